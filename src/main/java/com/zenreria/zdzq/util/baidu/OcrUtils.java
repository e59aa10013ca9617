/*
 * Reads text from images through a remote OCR service in two chained asynchronous steps: an OAuth
 * client-credentials call obtains an access token, and the token is then posted with the image to
 * a recognition endpoint. accurateBasic forwards its image value unchanged and uses the token
 * overload that takes credentials. The file-based methods share one helper that reads and
 * Base64-encodes the file, and they use the second token overload. Raw JSON replies are flattened
 * to plain text, by one of two parsers or, for bank cards, by inline code, before reaching the
 * caller's Callback. Nothing here stores a token between calls, so each public call makes two
 * requests.
 */
package com.zenreria.zdzq.util.baidu;

import androidx.lifecycle.LifecycleOwner;

import com.zenreria.zdzq.util.FileUtils;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.ResourceObserver;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class OcrUtils {

    /**
     * Used only by accurateBasic; the file-based methods use the credentials inlined in the
     * two-argument getAccessToken.
     */
    private static final String clientId1 = "YOUR_CLIENT_ID";
    private static final String clientSecret1 = "YOUR_CLIENT_SECRET";

    /**
     * Chains the token fetch and the recognition request: the inner callback receives the token as
     * result, and recognized lines reach the caller one per line through analysisOnlyWords.
     */
    public static void accurateBasic(LifecycleOwner owner, String image, final Callback callback) {
        getAccessToken(owner, clientId1, clientSecret1, new Callback() {
            @Override
            public void onSuccess(String result) {
                // Argument order differs from request: the callback comes first, then the token,
                // then the image.
                requestAccurateBasic(owner,new Callback() {
                    @Override
                    public void onSuccess(String result) {
                        // A null caller callback still lets both requests run; only the delivery
                        // is skipped.
                        if (callback != null) {
                            callback.onSuccess(analysisOnlyWords(result));
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (callback != null) {
                            callback.onFail(msg);
                        }
                    }
                }, result, image);
            }

            @Override
            public void onFail(String msg) {
                // A token failure stops the chain here, so recognition is never requested.
                if (callback != null) {
                    callback.onFail(msg);
                }
            }
        });
    }

    /**
     * On success the callback receives only the access_token string, not the whole JSON reply.
     */
    private static void getAccessToken(LifecycleOwner owner, String clientId, String clientSecret, final Callback callback) {
        RxHttp.get("https://aip.baidubce.com/oauth/2.0/token")
                .add("grant_type", "client_credentials")
                .add("client_id", clientId)
                .add("client_secret", clientSecret)
                .asString()
                .to(RxLife.toMain(owner))
                .subscribe(new ResourceObserver<String>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // getString throws when access_token is absent, as in an error reply,
                            // and the catch turns that into onFail.
                            String accessToken = jsonObject.getString("access_token");
                            if (callback != null) {
                                callback.onSuccess(accessToken);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onFail("accessToken is null");
                            }
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // Network and HTTP failures arrive here with a different message than a
                        // reply that lacks a token, so the caller can tell the two apart.
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onFail("accessToken request error");
                        }
                    }

                    // Completion carries no data, because the result was already delivered in
                    // onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    // image is sent to the API as given, without reading or encoding it here
    private static void requestAccurateBasic(LifecycleOwner owner, final Callback callback, String accessToken, String image) {
        // The try covers exceptions thrown while building or subscribing to the request;
        // asynchronous failures arrive in onError instead.
        try {
            // Form-posted, so the token and image travel as form fields rather than in the query
            // string.
            RxHttp.postForm("https://aip.baidubce.com/rest/2.0/ocr/v1/accurate_basic")
                    .add("access_token", accessToken)
                    .add("image", image)
                    .asString()
                    .to(RxLife.toMain(owner))
                    .subscribe(new ResourceObserver<String>() {
                        @Override
                        public void onNext(@io.reactivex.rxjava3.annotations.NonNull String s) {
                            if (callback != null) {
                                // The raw JSON body is passed on unparsed; the wrapper in
                                // accurateBasic extracts the words.
                                callback.onSuccess(s);
                            }
                        }

                        @Override
                        public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                            e.printStackTrace();
                            if (callback != null) {
                                // Recognition failures carry a fixed message distinct from the
                                // token-fetch messages.
                                callback.onFail("请求错误");
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFail("异常错误");
            }
        }
    }


    /**
     * Reads the front side of an identity card from an image file; the query parameter in the
     * endpoint URL selects the side.
     */
    public static void idcard(LifecycleOwner lifecycleOwner, String imagePath, final Callback callback) {
        // Uses the two-argument token overload with its inline credentials.
        getAccessToken(lifecycleOwner, new Callback() {
            @Override
            public void onSuccess(String result) {
                // result here is the access token, passed into request's varargs between the URL
                // and the file path.
                request(lifecycleOwner, new Callback() {
                    @Override
                    public void onSuccess(String result) {
                        if (callback != null) {
                            // Fields come back as keyed objects, so analysis yields one labelled
                            // line per field.
                            callback.onSuccess(analysis(result));
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (callback != null) {
                            callback.onFail(msg);
                        }
                    }
                }, "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard?id_card_side=front", result, imagePath);
            }

            @Override
            public void onFail(String msg) {
                if (callback != null) {
                    callback.onFail(msg);
                }
            }
        });
    }

    /**
     * Reads a bank card and formats the bank name, number, validity and card type as labelled
     * lines, with inline parsing instead of a shared parser.
     */
    public static void bankCard(LifecycleOwner lifecycleOwner, String imagePath, final Callback callback) {
        getAccessToken(lifecycleOwner, new Callback() {
            @Override
            public void onSuccess(String result) {
                request(lifecycleOwner, new Callback() {
                    @Override
                    public void onSuccess(String result) {
                        if (callback != null) {
                            StringBuilder stringBuilder = new StringBuilder();
                            try {
                                // The fields sit under a result object, not under words_result as
                                // with the other endpoints.
                                JSONObject jsonObject = new JSONObject(result).getJSONObject("result");

                                stringBuilder.append(jsonObject.getString("bank_name")).append("\n");
                                stringBuilder.append("卡号：").append(jsonObject.getString("bank_card_number")).append("\n");
                                stringBuilder.append("有限期：").append(jsonObject.getString("valid_date")).append("\n");
                                // Type codes 1 to 4 map to fixed labels; any other value,
                                // including 0, gets the fallback label.
                                int type = jsonObject.getInt("bank_card_type");
                                stringBuilder.append("类型：");
                                switch (type) {
                                    case 1:
                                        stringBuilder.append("借记卡");
                                        break;
                                    case 2:
                                        stringBuilder.append("贷记卡");
                                        break;
                                    case 3:
                                        stringBuilder.append("准贷记卡");
                                        break;
                                    case 4:
                                        stringBuilder.append("预付费卡");
                                        break;
                                    default:
                                        stringBuilder.append("未识别到");
                                        break;
                                }
                            } catch (Exception e) {
                                // A missing or malformed field throws partway, and parsing stops
                                // without failing the call.
                                e.printStackTrace();
                            }
                            // Runs even after a parse failure, so the caller sees success with
                            // whatever text was built, possibly empty.
                            callback.onSuccess(stringBuilder.toString());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (callback != null) {
                            callback.onFail(msg);
                        }
                    }
                }, "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard", result, imagePath);
            }

            @Override
            public void onFail(String msg) {
                if (callback != null) {
                    callback.onFail(msg);
                }
            }
        });
    }

    /**
     * Business-card fields are keyed objects, so analysis labels each line with its key.
     */
    public static void businessCard(LifecycleOwner lifecycleOwner, String imagePath, final Callback callback) {
        getAccessToken(lifecycleOwner, new Callback() {
            @Override
            public void onSuccess(String result) {
                request(lifecycleOwner, new Callback() {
                    @Override
                    public void onSuccess(String result) {
                        if (callback != null) {
                            callback.onSuccess(analysis(result));
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (callback != null) {
                            callback.onFail(msg);
                        }
                    }
                }, "https://aip.baidubce.com/rest/2.0/ocr/v1/business_card", result, imagePath);
            }

            @Override
            public void onFail(String msg) {
                if (callback != null) {
                    callback.onFail(msg);
                }
            }
        });
    }

    /**
     * Receipt text comes back as a list of lines, so analysisOnlyWords is used, as in
     * accurateBasic.
     */
    public static void receipt(LifecycleOwner lifecycleOwner, String imagePath, final Callback callback) {
        getAccessToken(lifecycleOwner, new Callback() {
            @Override
            public void onSuccess(String result) {
                request(lifecycleOwner, new Callback() {
                    @Override
                    public void onSuccess(String result) {
                        if (callback != null) {
                            callback.onSuccess(analysisOnlyWords(result));
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (callback != null) {
                            callback.onFail(msg);
                        }
                    }
                }, "https://aip.baidubce.com/rest/2.0/ocr/v1/receipt", result, imagePath);
            }

            @Override
            public void onFail(String msg) {
                if (callback != null) {
                    callback.onFail(msg);
                }
            }
        });
    }

    /**
     * Business-license fields are keyed objects, handled by analysis like the identity card.
     */
    public static void businessLicense(LifecycleOwner lifecycleOwner, String imagePath, final Callback callback) {
        getAccessToken(lifecycleOwner, new Callback() {
            @Override
            public void onSuccess(String result) {
                request(lifecycleOwner, new Callback() {
                    @Override
                    public void onSuccess(String result) {
                        if (callback != null) {
                            callback.onSuccess(analysis(result));
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (callback != null) {
                            callback.onFail(msg);
                        }
                    }
                }, "https://aip.baidubce.com/rest/2.0/ocr/v1/business_license", result, imagePath);
            }

            @Override
            public void onFail(String msg) {
                if (callback != null) {
                    callback.onFail(msg);
                }
            }
        });
    }

    /**
     * Expects words_result as an array and emits each entry's words on its own line. For example,
     * entries with words A and B give A, a newline, B and a trailing newline.
     */
    private static String analysisOnlyWords(String result) {
       StringBuilder stringBuilder = new StringBuilder();
        try {
            JSONArray jsonArray = new JSONObject(result).getJSONArray("words_result");
            // An empty array yields an empty string.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                stringBuilder.append(jsonObject.getString("words")).append("\n");
            }
        } catch (Exception e) {
            // On malformed JSON, the lines parsed so far are returned, or an empty string if there
            // are none.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Expects words_result as an object whose values each hold a words field. An entry name
     * holding words X becomes the key, a full-width colon, then X, with one line per key in the
     * order keys() yields.
     */
    private static String analysis(String result) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            JSONObject words_result = new JSONObject(result).getJSONObject("words_result");
            Iterator<String> iterator = words_result.keys();
            while (iterator.hasNext()) {
                String next = iterator.next();
                stringBuilder.append(next).append("：");
                // getJSONObject throws if a value is not an object, which ends the loop with the
                // lines collected so far.
                JSONObject jsonObject = words_result.getJSONObject(next);
                stringBuilder.append(jsonObject.getString("words")).append("\n");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    // params: [0] request url, [1] access token, [2] image file path
    private static void request(LifecycleOwner lifecycleOwner,final Callback callback, String... params) {
        try {
            // The whole file is read into memory and then Base64-encoded before anything is sent.
            byte[] fileBytes = FileUtils.readFileByBytes(params[2]);
            // A null read result reports failure at once, and no request is made.
            if (fileBytes == null) {
                if (callback != null) {
                    callback.onFail("File error");
                }
                return;
            }
            String base64Encode = Base64Util.encode(fileBytes);

            RxHttp.postForm(params[0])
                    .add("access_token", params[1])
                    .add("image", base64Encode)
                    .asString()
                    .to(RxLife.toMain(lifecycleOwner))
                    .subscribe(new ResourceObserver<String>() {
                        // The raw body goes to the wrapper in the public method, which chooses the
                        // parser.
                        @Override
                        public void onNext(@io.reactivex.rxjava3.annotations.NonNull String s) {
                            if (callback != null) {
                                callback.onSuccess(s);
                            }
                        }

                        @Override
                        public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                            // All transport failures map to one fixed message; the Throwable
                            // itself is only printed.
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onFail("request error");
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Token request with fixed credentials for the file-based methods. It parses the reply the
     * same way as the other overload, but reports a network failure with a different message.
     */
    private static void getAccessToken(LifecycleOwner lifecycleOwner, final Callback callback) {
        RxHttp.get("https://aip.baidubce.com/oauth/2.0/token")
                .add("grant_type", "client_credentials")
                .add("client_id", "YOUR_CLIENT_ID_2")
                .add("client_secret", "YOUR_CLIENT_SECRET_2")
                .asString()
                .to(RxLife.toMain(lifecycleOwner))
                .subscribe(new ResourceObserver<String>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull String s) {

                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // A reply without access_token throws here and is reported as a null
                            // token.
                            String accessToken = jsonObject.getString("access_token");

                            if (callback != null) {
                                callback.onSuccess(accessToken);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onFail("accessToken is null");
                            }

                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        e.printStackTrace();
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
