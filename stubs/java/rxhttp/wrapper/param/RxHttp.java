/*
 * Nothing is sent until asString is subscribed. The request is rebuilt each time from the params
 * and files collected so far, and a get ignores any added files.
 */
package rxhttp.wrapper.param;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;

/**
 * A small stand-in for the RxHttp library's RxHttp, written from this app's callers: get/postForm,
 * add (query parameter of a get, form field of a post), addFile (the post becomes multipart) and
 * asString, handing the work to OkHttp with the client set by RxHttpPlugins.init. The call runs
 * on Schedulers.io(); an HTTP error status or an IO failure reaches onError.
 */
public class RxHttp {

    private final String url;
    private final boolean post;
    private final List<String[]> params = new ArrayList<>();
    private final List<Object[]> files = new ArrayList<>();

    private RxHttp(String url, boolean post) {
        this.url = url;
        this.post = post;
    }

    public static RxHttp get(String url) {
        return new RxHttp(url, false);
    }

    public static RxHttp postForm(String url) {
        return new RxHttp(url, true);
    }

    public RxHttp add(String key, Object value) {
        params.add(new String[]{key, String.valueOf(value)});
        return this;
    }

    public RxHttp addFile(String key, File file) {
        files.add(new Object[]{key, file});
        return this;
    }

    public Observable<String> asString() {
        return Observable.fromCallable(() -> {
            try (Response response = RxHttpPlugins.getOkHttpClient().newCall(buildRequest()).execute()) {
                if (!response.isSuccessful()) {
                    // RxHttp itself reports a failing status as its HttpStatusCodeException. Here
                    // it is a plain IOException carrying the code and url.
                    throw new IOException("HTTP " + response.code() + " " + url);
                }
                return response.body().string();
            }
        }).subscribeOn(Schedulers.io());
    }

    private Request buildRequest() {
        if (!post) {
            HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
            for (String[] param : params) {
                builder.addQueryParameter(param[0], param[1]);
            }
            return new Request.Builder().url(builder.build()).build();
        }
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] param : params) {
                form.add(param[0], param[1]);
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Object[] part : files) {
                File file = (File) part[1];
                multipart.addFormDataPart((String) part[0], file.getName(),
                        RequestBody.create(file, MediaType.get("application/octet-stream")));
            }
            for (String[] param : params) {
                multipart.addFormDataPart(param[0], param[1]);
            }
            body = multipart.build();
        }
        return new Request.Builder().url(url).post(body).build();
    }
}
