/*
 * Starts the app's home screen in Robolectric with RxHttp pointed at a local server and prints
 * every visible non-empty text. If the open property is set, it taps the view showing that text
 * and prints the screen that the tap starts. start drives the run. print flattens an activity's
 * view tree through collect, a depth-first walk that keeps tree order.
 */
package com.zenreria.zdzq;

import static com.zenreria.zdzq.Views.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenreria.zdzq.activty.MainActivity;
import com.zenreria.zdzq.standin.BaiduStandInServer;
import com.zenreria.zdzq.util.baidu.TranslateUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rxhttp.RxHttpPlugins;

/**
 * The README's start: App, then the launcher, in Robolectric, with the Baidu stand-in server on
 * 127.0.0.1. Prints what the home screen shows; -Dopen=ENTRY taps that entry and prints the screen
 * it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void start() throws Exception {
        try (BaiduStandInServer server = new BaiduStandInServer(TranslateUtils.appid, TranslateUtils.securityKey)) {
            // This swaps in the server's client for RxHttp calls before MainActivity is built, so
            // requests made while the screens start already go to the local server.
            RxHttpPlugins.init(server.client());
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            print(home);
            String open = System.getProperty("open");
            if (open != null) {
                tap(home.getWindow().getDecorView(), open);
                // Under Robolectric the tap only records the Intent; getNextStartedActivity takes
                // that Intent off the recorded queue.
                Intent intent = shadowOf(home).getNextStartedActivity();
                // The target class is loaded by the name in the intent's component and built with
                // that same intent, so the extras set by the home screen reach it.
                print(Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get());
            }
        }
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        // Both INVISIBLE and GONE subtrees are skipped, so texts the user can't see are not
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons extend TextView, so their labels are printed along with plain texts.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
