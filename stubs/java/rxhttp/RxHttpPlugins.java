package rxhttp;

import okhttp3.OkHttpClient;

/**
 * A small stand-in for RxHttp's RxHttpPlugins, written from this app's callers: it only holds the
 * OkHttpClient that RxHttp's calls use (a plain default client if init was never called).
 */
public class RxHttpPlugins {

    private static OkHttpClient okHttpClient;

    public static synchronized void init(OkHttpClient client) {
        okHttpClient = client;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }
}
