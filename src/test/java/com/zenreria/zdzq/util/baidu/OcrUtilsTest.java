/*
 * Runs OcrUtils' recognition calls against the local BaiduStandInServer, which setUp makes the
 * RxHttp client for every request, using TranslateUtils' id and key. An EnActivity serves as the
 * LifecycleOwner the calls bind their results to. call() turns each callback into a returned
 * string by polling while idling the main looper. The assertions show which results come back raw
 * (accurateBasic) and which are reshaped (full-width colons, card type names), and that token and
 * file failures reach the caller as onFail.
 */
package com.zenreria.zdzq.util.baidu;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.lifecycle.LifecycleOwner;

import com.zenreria.zdzq.activty.EnActivity;
import com.zenreria.zdzq.standin.BaiduStandInServer;
import com.zenreria.zdzq.util.FileUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rxhttp.RxHttpPlugins;

@RunWith(RobolectricTestRunner.class)
public class OcrUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BaiduStandInServer server;
    private LifecycleOwner owner;

    @Before
    public void setUp() throws Exception {
        server = new BaiduStandInServer(TranslateUtils.appid, TranslateUtils.securityKey);
        RxHttpPlugins.init(server.client());
        // The activity only has to be alive so that the lifecycle-bound results are delivered, not
        // disposed.
        owner = Robolectric.buildActivity(EnActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // Closing the server in failedTokenReachesTheCaller first makes this a second close.
        server.close();
    }

    @Test
    public void readsTheTextOfEachFile() throws Exception {
        String notes = file("春眠不觉晓\n处处闻啼鸟\n");
        String card = file("姓名: 张三\n住址: 北京市\n");
        // accurateBasic takes the Base64 image content itself; the other calls take a file path.
        assertEquals("春眠不觉晓\n处处闻啼鸟\n",
                call(cb -> OcrUtils.accurateBasic(owner, Base64Util.encode(FileUtils.readFileByBytes(notes)), cb)));
        assertEquals("姓名: 张三\n住址: 北京市\n",
                call(cb -> OcrUtils.accurateBasic(owner, Base64Util.encode(FileUtils.readFileByBytes(card)), cb)));
        // idcard turns each ": " into a full-width "：".
        assertEquals("姓名：张三\n住址：北京市\n", call(cb -> OcrUtils.idcard(owner, card, cb)));
    }

    @Test
    public void bankCardNamesItsType() throws Exception {
        // Indexed by bank_card_type: types 1 to 4 are named, type 5 maps to 未识别到, and index 0 is
        // never reached by the loop.
        String[] labels = {"未识别到", "借记卡", "贷记卡", "准贷记卡", "预付费卡", "未识别到"};
        for (int type = 1; type <= 5; type++) {
            String path = file("bank_name: 工商银行\nbank_card_number: 6222 0200\nvalid_date: 12/30\nbank_card_type: " + type + "\n");
            assertEquals("工商银行\n卡号：6222 0200\n有限期：12/30\n类型：" + labels[type],
                    call(cb -> OcrUtils.bankCard(owner, path, cb)));
        }
    }

    @Test
    public void missingFileFailsBeforeTheImageIsSent() throws Exception {
        String missing = new File(folder.getRoot(), "none.jpg").getPath();
        // The missing file is reported as "File error", and only one request reaches the server,
        // so no image is sent.
        assertEquals("fail:File error", call(cb -> OcrUtils.receipt(owner, missing, cb)));
        assertEquals(1, server.requestCount());
    }

    @Test
    public void businessCardHandsBackItsWords() throws Exception {
        String card = file("姓名: 李四\n电话: 010-12345678\n");
        assertEquals("姓名：李四\n电话：010-12345678\n", call(cb -> OcrUtils.businessCard(owner, card, cb)));
    }

    @Test
    public void failedTokenReachesTheCaller() throws Exception {
        String path = file("姓名: 王五\n");
        server.close();
        // With the server closed, each of the five calls fails with "request error" instead of
        // hanging or throwing.
        assertEquals("fail:request error", call(cb -> OcrUtils.idcard(owner, path, cb)));
        assertEquals("fail:request error", call(cb -> OcrUtils.bankCard(owner, path, cb)));
        assertEquals("fail:request error", call(cb -> OcrUtils.businessCard(owner, path, cb)));
        assertEquals("fail:request error", call(cb -> OcrUtils.receipt(owner, path, cb)));
        assertEquals("fail:request error", call(cb -> OcrUtils.businessLicense(owner, path, cb)));
    }

    private String file(String text) throws Exception {
        // Created in the rule's folder, which is removed after each test.
        File file = folder.newFile();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file.getPath();
    }

    /** Makes the call and waits for its answer; a failure comes back as "fail:" + message. */
    private static String call(Consumer<Callback> request) throws InterruptedException {
        // A one-element array lets the anonymous callback hand its result out.
        String[] got = new String[1];
        request.accept(new Callback() {
            @Override
            public void onSuccess(String result) {
                got[0] = result;
            }

            @Override
            public void onFail(String msg) {
                got[0] = "fail:" + msg;
            }
        });
        // Waits up to 500 rounds of 10 ms, about 5 seconds, idling the main looper each time so
        // results posted there run. On timeout it returns null.
        for (int i = 0; i < 500 && got[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        return got[0];
    }
}
