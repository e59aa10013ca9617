/*
 * Calls a remote translation service for text and for images, signing each request with an MD5
 * hash of the app id, the content, a per-call salt and the secret key. Text replies are parsed and
 * their translated segments joined, while image replies are passed back as raw JSON. Replies are
 * delivered through RxLife on the lifecycle owner to the caller's Callback, and onFail is used
 * only when the HTTP request itself fails.
 */
package com.zenreria.zdzq.util.baidu;

import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.ResourceObserver;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class TranslateUtils {

    /**
     * Shared by both methods, both as the appid field and inside every signature.
     */
    public static final String appid = "YOUR_APP_ID";
    public static final String securityKey = "YOUR_SECURITY_KEY";

    public static void getTransResult(LifecycleOwner lifecycleOwner, String query, String from, String to, final Callback callback) {
        // The current time in milliseconds serves as the salt, so the signature changes from call
        // to call.
        String salt = String.valueOf(System.currentTimeMillis());
        // Example: appid a, query hi, salt 123 and key k give the signed text ahi123k; the query
        // is hashed exactly as passed in.
        String src = appid + query + salt + securityKey;

        RxHttp.postForm("http://api.fanyi.baidu.com/api/trans/vip/translate")
                .add("q", query)
                .add("from", from)
                .add("to", to)
                .add("appid", appid)
                .add("salt", salt)
                .add("sign", MD5.md5(src))
                .asString()
                .to(RxLife.toMain(lifecycleOwner))
                .subscribe(new ResourceObserver<String>() {
                    @Override
                    public void onNext(@NonNull String s) {
                        if (callback != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // A service error is printed and reported as an empty successful
                                // result, not through onFail.
                                if (jsonObject.has("error_code")) {

                                    String errorMsg = jsonObject.getString("error_msg");
                                    System.out.println(errorMsg);
                                    callback.onSuccess("");
                                }
                                if (jsonObject.has("trans_result")) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("trans_result");
                                    // Each line of the query comes back as its own segment; the
                                    // segments are joined again line by line.
                                    StringBuilder dst = new StringBuilder();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        dst.append(i > 0 ? "\n" : "").append(jsonArray.getJSONObject(i).getString("dst"));
                                    }
                                    callback.onSuccess(dst.toString());

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Malformed JSON also yields an empty successful result.
                                callback.onSuccess("");
                            }


                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (callback != null) {
                            callback.onFail("request error");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uploads the image file as multipart data along with the signing fields. The cuid and mac
     * values sent must be the same strings that were hashed into the signature.
     */
    public static void getPicResult(LifecycleOwner lifecycleOwner, String path, String from, String to, final Callback callback) {
        String url = "https://fanyi-api.baidu.com/api/trans/sdk/picture";//在线翻译写成：http://api.fanyi.baidu.com/api/trans/vip/translate
        String cuid = "APICUID";
        String mac = "mac";

        String salt = String.valueOf(System.currentTimeMillis());
        // The same file is hashed locally for the signature and also uploaded as the image field.
        File file = new File(path);

        // sign = md5(appid + md5(image) + salt + cuid + mac + key)
        String sign = MD5.md5(appid + MD5.md5(file) + salt + cuid + mac + securityKey);

        // MD5.md5 already produces lowercase hex, so this leaves the value unchanged.
        sign = sign.toLowerCase();

        RxHttp.postForm(url)
                .addFile("image", file)
                .add("from", from)
                .add("to", to)
                .add("appid", appid)
                .add("salt", salt)
                .add("sign",sign)
                .add("cuid",cuid)
                .add("mac",mac)
                .add("version", "3")
                .add("paste","1")
                .asString()
                .to(RxLife.toMain(lifecycleOwner))
                .subscribe(new ResourceObserver<String>() {
                    @Override
                    public void onNext(@NonNull String s) {
                        if (callback != null) {
                            // The reply is not parsed here; the caller receives the raw JSON text.
                            callback.onSuccess(s);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (callback != null) {
                            callback.onFail("request error");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


}
