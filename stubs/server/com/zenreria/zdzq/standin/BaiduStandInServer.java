/*
 * dispatch routes each request by its path. Translate and OCR read a URL-encoded form body, and
 * picture reads a multipart one. Any exception while answering becomes a 500 whose body is the
 * exception text. Tokens live only in this server's memory, so OCR succeeds only with a token
 * issued by the same instance.
 */
package com.zenreria.zdzq.standin;

import java.io.Closeable;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A plain stand-in for the Baidu web APIs (OAuth token, the six OCR calls, text and picture
 * translation) for runs and tests, on OkHttp's MockWebServer. It answers from each request: it
 * checks tokens and signs the way the app builds them, translates with a small word table of its
 * own and reads an OCR image's bytes as text lines.
 *
 * <pre>
 * BaiduStandInServer server = new BaiduStandInServer(TranslateUtils.appid, TranslateUtils.securityKey);
 * RxHttpPlugins.init(server.client());   // the Baidu hosts now reach this server
 * ...
 * server.close();
 * </pre>
 */
public class BaiduStandInServer extends Dispatcher implements Closeable {

    private static final Set<String> HOSTS = Set.of("api.fanyi.baidu.com", "fanyi-api.baidu.com", "aip.baidubce.com");

    private static final String[][] WORDS = {
            {"你好", "Hello"}, {"世界", "world"}, {"我们", "we"}, {"我", "I"}, {"你", "you"},
            {"爱", "love"}, {"喜欢", "like"}, {"学习", "study"}, {"英语", "English"}, {"数学", "math"},
            {"今天", "today"}, {"天气", "weather"}, {"很好", "very good"}, {"谢谢", "thank you"},
            {"老师", "teacher"}, {"学生", "student"},
    };

    private final MockWebServer server = new MockWebServer();
    private final InetAddress address;
    private final String appid;
    private final String securityKey;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    public BaiduStandInServer(String appid, String securityKey) throws IOException {
        this.appid = appid;
        this.securityKey = securityKey;
        address = InetAddress.getByName("127.0.0.1");
        server.setDispatcher(this);
        server.start(address, 0);
    }

    /** An OkHttp client that sends requests for the Baidu hosts to this server (path and query kept). */
    public OkHttpClient client() {
        return new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            if (HOSTS.contains(request.url().host())) {
                HttpUrl url = request.url().newBuilder()
                        .scheme("http").host(address.getHostAddress()).port(server.getPort()).build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }).build();
    }

    /** How many requests the server has received so far. */
    public int requestCount() {
        return server.getRequestCount();
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        try {
            String path = request.getRequestUrl().encodedPath();
            JSONObject answer;
            if (path.equals("/oauth/2.0/token")) {
                answer = token(request.getRequestUrl());
            } else if (path.equals("/api/trans/vip/translate")) {
                answer = translate(form(request));
            } else if (path.equals("/api/trans/sdk/picture")) {
                answer = picture(request);
            } else if (path.startsWith("/rest/2.0/ocr/v1/")) {
                answer = ocr(path.substring("/rest/2.0/ocr/v1/".length()), form(request));
            } else {
                return new MockResponse().setResponseCode(404);
            }
            return new MockResponse().setHeader("Content-Type", "application/json;charset=utf-8")
                    .setBody(answer.toString());
        } catch (Exception e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }

    private JSONObject token(HttpUrl url) throws Exception {
        // Unlike the real service, any non-empty client id and secret get a token; only the grant
        // type must match exactly.
        if (!"client_credentials".equals(url.queryParameter("grant_type"))
                || isEmpty(url.queryParameter("client_id")) || isEmpty(url.queryParameter("client_secret"))) {
            return new JSONObject().put("error", "invalid_client").put("error_description", "unknown client id");
        }
        String token = "24." + UUID.randomUUID().toString().replace("-", "");
        tokens.add(token);
        return new JSONObject().put("access_token", token).put("expires_in", 2592000);
    }

    private JSONObject translate(Map<String, String> form) throws Exception {
        String q = form.get("q");
        if (!md5((appid + q + form.get("salt") + securityKey).getBytes(StandardCharsets.UTF_8)).equals(form.get("sign"))) {
            return invalidSign();
        }
        JSONObject result = new JSONObject().put("src", q).put("dst", translate(q));
        return new JSONObject().put("from", form.get("from")).put("to", form.get("to"))
                .put("trans_result", new JSONArray().put(result));
    }

    /** Greedy longest match over the word table; text with no known word comes back marked. */
    private static String translate(String q) {
        StringBuilder dst = new StringBuilder();
        StringBuilder unknown = new StringBuilder();
        boolean known = false;
        for (int i = 0; i < q.length(); ) {
            String[] match = null;
            for (String[] word : WORDS) {
                if (q.startsWith(word[0], i) && (match == null || word[0].length() > match[0].length())) {
                    match = word;
                }
            }
            if (match == null) {
                unknown.append(q.charAt(i++));
                continue;
            }
            known = true;
            append(dst, unknown.toString().trim());
            unknown.setLength(0);
            append(dst, match[1]);
            i += match[0].length();
        }
        append(dst, unknown.toString().trim());
        return known ? dst.toString() : "[untranslated] " + q;
    }

    private static void append(StringBuilder dst, String part) {
        if (!part.isEmpty()) {
            dst.append(dst.length() == 0 ? "" : " ").append(part);
        }
    }

    private JSONObject picture(RecordedRequest request) throws Exception {
        Map<String, String> form = new LinkedHashMap<>();
        byte[] image = new byte[0];
        MediaType type = MediaType.get(request.getHeader("Content-Type"));
        try (MultipartReader reader = new MultipartReader(ResponseBody.create(request.getBody(), type, -1))) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = part.headers().get("Content-Disposition");
                String name = disposition.replaceAll(".*\\bname=\"([^\"]*)\".*", "$1");
                if (disposition.contains("filename=")) {
                    image = part.body().readByteArray();
                } else {
                    form.put(name, part.body().readUtf8());
                }
            }
        }
        String src = appid + md5(image) + form.get("salt") + form.get("cuid") + form.get("mac") + securityKey;
        if (!md5(src.getBytes(StandardCharsets.UTF_8)).equals(form.get("sign"))) {
            return invalidSign();
        }
        // The data carries only the two languages and the image size, none of the recognised or
        // translated text that the real picture service returns.
        JSONObject data = new JSONObject().put("from", form.get("from")).put("to", form.get("to"))
                .put("imageSize", image.length);
        return new JSONObject().put("error_code", "0").put("error_msg", "success").put("data", data);
    }

    private JSONObject ocr(String api, Map<String, String> form) throws Exception {
        // Tokens never expire here, although the token answer states an expiry.
        if (!tokens.contains(form.get("access_token"))) {
            return new JSONObject().put("error_code", 110).put("error_msg", "Access token invalid or no longer valid");
        }
        String image = form.get("image");
        String text;
        try {
            // When the field is not Base64 of valid UTF-8, the raw field value itself is split
            // into lines instead.
            byte[] bytes = Base64.getDecoder().decode(image);
            text = StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes)).toString();
        } catch (Exception e) {
            text = image;
        }
        JSONArray lines = new JSONArray();
        JSONObject fields = new JSONObject();
        Map<String, String> values = new LinkedHashMap<>();
        for (String line : text.split("\\r?\\n")) {
            if (line.trim().isEmpty()) {
                continue;
            }
            lines.put(new JSONObject().put("words", line));
            // A line such as "bank_name: X" also fills the key-value fields, split at the first
            // ASCII or full-width colon.
            String[] pair = line.split("[:：]", 2);
            if (pair.length == 2) {
                fields.put(pair[0].trim(), new JSONObject().put("words", pair[1].trim()));
                values.put(pair[0].trim(), pair[1].trim());
            }
        }
        switch (api) {
            case "accurate_basic":
            case "receipt":
                return new JSONObject().put("words_result", lines).put("words_result_num", lines.length());
            case "idcard":
            case "business_license":
            case "business_card":
                return new JSONObject().put("words_result", fields);
            case "bankcard":
                JSONObject result = new JSONObject()
                        .put("bank_card_number", values.getOrDefault("bank_card_number", ""))
                        .put("valid_date", values.getOrDefault("valid_date", ""))
                        .put("bank_card_type", Integer.parseInt(values.getOrDefault("bank_card_type", "0")))
                        .put("bank_name", values.getOrDefault("bank_name", ""));
                return new JSONObject().put("result", result);
            default:
                return new JSONObject().put("error_code", 3).put("error_msg", "Unsupported openapi method");
        }
    }

    private static JSONObject invalidSign() throws Exception {
        return new JSONObject().put("error_code", "54001").put("error_msg", "Invalid Sign");
    }

    private static Map<String, String> form(RecordedRequest request) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : request.getBody().readUtf8().split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String md5(byte[] bytes) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
        return String.format("%032x", new BigInteger(1, digest));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
