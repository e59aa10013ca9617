/*
 * Checks text translation through the app's screens against a local BaiduStandInServer. The
 * server's client is installed into RxHttp so the app's requests reach it. open builds that server
 * with a key, then follows home's 翻译 entry and EnActivity's qib1 button to the translation screen,
 * keeping its input, result and start views. Replies arrive off the main thread, so await polls
 * while running the main looper, and each test asserts after it returns. The server is closed
 * after each test.
 */
package com.zenreria.zdzq.activty;

import static com.zenreria.zdzq.Views.find;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenreria.zdzq.R;
import com.zenreria.zdzq.standin.BaiduStandInServer;
import com.zenreria.zdzq.util.baidu.TranslateUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rxhttp.RxHttpPlugins;

@RunWith(RobolectricTestRunner.class)
public class TextTranslateTest {

    private BaiduStandInServer server;
    private EditText input;
    private TextView result;
    private View start;

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void translatesTypedSentences() throws Exception {
        open(TranslateUtils.securityKey);
        translate("你好世界");
        // await returns once the reply lands; if it never does, the assert after it reports the
        // actual text.
        await(() -> "Hello world".contentEquals(result.getText()));
        assertEquals("Hello world", result.getText().toString());
        translate("我喜欢学习英语");
        await(() -> "I like study English".contentEquals(result.getText()));
        assertEquals("I like study English", result.getText().toString());

        int requests = server.requestCount();
        // Empty input clears the result at once and sends no request.
        translate("");
        assertEquals("", result.getText().toString());
        // Waiting and idling here gives any late reply time to land; the request count must still
        // be unchanged afterwards.
        Thread.sleep(200);
        shadowOf(getMainLooper()).idle();
        assertEquals("", result.getText().toString());
        assertEquals(requests, server.requestCount());
    }

    @Test
    public void wrongSignShowsEmptyText() throws Exception {
        // The server is built with a key other than TranslateUtils.securityKey, so the app's
        // signed request does not match it.
        open("another key");
        // The result is seeded with text so the test can see it being cleared, not merely left
        // empty.
        result.setText("旧结果");
        translate("你好");
        await(() -> result.getText().length() == 0);
        assertEquals("", result.getText().toString());
        assertEquals(1, server.requestCount());
    }

    @Test
    public void picResultHandsBackTheAnswer() throws Exception {
        server = new BaiduStandInServer(TranslateUtils.appid, TranslateUtils.securityKey);
        RxHttpPlugins.init(server.client());
        File image = File.createTempFile("pic", ".jpg");
        image.deleteOnExit();
        // The file is seven bytes long, so the reply's imageSize must read 7.
        Files.write(image.toPath(), new byte[]{1, 2, 3, 4, 5, 6, 7});
        EnActivity owner = Robolectric.buildActivity(EnActivity.class).setup().get();
        // A one-slot array lets the callback lambda store the answer.
        String[] got = new String[1];
        TranslateUtils.getPicResult(owner, image.getPath(), "zh", "en", answer -> got[0] = answer);
        await(() -> got[0] != null);
        JSONObject data = new JSONObject(got[0]).getJSONObject("data");
        assertEquals(7, data.getInt("imageSize"));
        assertEquals("zh", data.getString("from"));
        assertEquals("en", data.getString("to"));
    }

    /** Home 翻译, then EnActivity's 文字翻译, with the stand-in server signing with key. */
    private void open(String key) throws Exception {
        server = new BaiduStandInServer(TranslateUtils.appid, key);
        RxHttpPlugins.init(server.client());
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View entry = find(home.getWindow().getDecorView(), "翻译");
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
        EnActivity en = Robolectric.buildActivity(EnActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Idling runs any work the click posts before the started intent is read.
        en.findViewById(R.id.qib1).performClick();
        shadowOf(getMainLooper()).idle();
        ActivityTextTranslate screen = Robolectric.buildActivity(ActivityTextTranslate.class,
                shadowOf(en).getNextStartedActivity()).setup().get();
        input = screen.findViewById(R.id.et_translate);
        result = screen.findViewById(R.id.tv_translate);
        start = screen.findViewById(R.id.start);
    }

    private void translate(String text) {
        input.setText(text);
        start.performClick();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // The loop makes at most 500 turns of 10 ms, about five seconds. It returns early once
        // done holds and never fails on its own.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
    }
}
