/*
 * Drives the magnifier screen as a user reaches it: the test opens it from the home screen's
 * entry, presses its buttons, and reads back the camera the activity holds. setUp grants the
 * camera permission and sets the camera's zoom range before the activity is built. It keeps the
 * controller, the activity and the camera in fields for each test. Each test checks one behaviour:
 * zoom steps and bounds, the torch, rotation, freezing the preview, or releasing the camera on
 * pause. Zoom, flash and orientation are read from the reflected mCamera, so that field must be
 * read again whenever the activity opens a new camera.
 */
package com.zenreria.zdzq.activty;

import static com.zenreria.zdzq.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.zenreria.zdzq.R;
import com.zenreria.zdzq.view.MagnifierView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MagnifierActivityTest {

    private ActivityController<MagnifierActivity> controller;
    private MagnifierActivity activity;
    private Camera camera;

    @Before
    public void setUp() {
        // The permission is granted before the activity is set up, since the screen opens the
        // camera while it is created.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        // The shadow keeps one Parameters per camera id; give the device a zoom range of 0..35 (steps of 3).
        Camera device = Camera.open();
        Camera.Parameters parameters = device.getParameters();
        parameters.set("max-zoom", 35);
        device.setParameters(parameters);
        // The camera is released so the activity can open the same camera id, and it gets the
        // max-zoom set here.
        device.release();

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View entry = find(home.getWindow().getDecorView(), "放大镜");
        // The matched view is the label, which may not carry the click listener itself, so the
        // loop climbs to the nearest ancestor that does.
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
        // The magnifier is built from the intent home actually started, so the test checks that
        // the entry leads to this screen with whatever extras it sends.
        Intent intent = shadowOf(home).getNextStartedActivity();
        controller = Robolectric.buildActivity(MagnifierActivity.class, intent).setup();
        activity = controller.get();
        // The camera is read by reflection because the activity exposes no getter; zoom, flash and
        // orientation are all checked on this object.
        camera = ReflectionHelpers.getField(activity, "mCamera");
    }

    @Test
    public void magnifierZoomsLightsAndRotates() throws Exception {
        ViewGroup preview = activity.findViewById(R.id.fl_magnifier);
        assertTrue(preview.getChildAt(0) instanceof MagnifierView);

        // Each click on iv_magnifier6 raises the zoom by 3, so two clicks from 0 give 6, and one
        // click on iv_magnifier3 takes it back to 3.
        click(R.id.iv_magnifier6);
        click(R.id.iv_magnifier6);
        assertEquals(6, camera.getParameters().getZoom());
        click(R.id.iv_magnifier3);
        assertEquals(3, camera.getParameters().getZoom());

        ImageView torch = activity.findViewById(R.id.iv_magnifier2);
        torch.performClick();
        // The torch click returns before the icon changes, so the test waits for level 1 (torch
        // on) here and later for level 2 (off).
        awaitLevel(torch, 1);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        torch.performClick();
        awaitLevel(torch, 2);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());

        // The rotate buttons react to touch events, not clicks, hence tap rather than click.
        tap(R.id.iv_magnifier4);
        assertEquals(180, shadowOf(camera).getDisplayOrientation());
        tap(R.id.iv_magnifier7);
        // Two taps on iv_magnifier7 bring the orientation from 180 back to 0.
        tap(R.id.iv_magnifier7);
        assertEquals(0, shadowOf(camera).getDisplayOrientation());
    }

    @Test
    public void zoomStaysWithinZeroAndMax() {
        // Twelve clicks at steps of 3 would reach 36, one past max-zoom, so the last step must
        // stop at 35. Twelve clicks down from 35 would pass below zero, so they must stop at 0.
        for (int i = 0; i < 12; i++) {
            click(R.id.iv_magnifier6);
        }
        assertEquals(35, camera.getParameters().getZoom());
        for (int i = 0; i < 12; i++) {
            click(R.id.iv_magnifier3);
        }
        assertEquals(0, camera.getParameters().getZoom());
    }

    @Test
    public void frozenPreviewIgnoresZoomTorchAndRotation() throws Exception {
        View freeze = activity.findViewById(R.id.iv_magnifier5);
        // Freezing stops the preview and swaps the button's background to the frozen icon.
        freeze.performClick();
        assertFalse(shadowOf(camera).isPreviewing());
        assertEquals(R.mipmap.ic_magnifier3_1, shadowOf(freeze.getBackground()).getCreatedFromResId());

        int orientation = shadowOf(camera).getDisplayOrientation();
        click(R.id.iv_magnifier6);
        tap(R.id.iv_magnifier4);
        ImageView torch = activity.findViewById(R.id.iv_magnifier2);
        torch.performClick();
        // This gives the torch's worker thread time to post back, so an unchanged level means the
        // click was ignored rather than not yet handled.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, camera.getParameters().getZoom());
        assertEquals(orientation, shadowOf(camera).getDisplayOrientation());
        // Level 2 is the level the first test pairs with FLASH_MODE_OFF.
        assertEquals(2, torch.getDrawable().getLevel());

        freeze.performClick();
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(R.mipmap.ic_magnifier3, shadowOf(freeze.getBackground()).getCreatedFromResId());
        // After unfreezing, zoom goes on from the 0 it kept while frozen, so one click reads 3.
        click(R.id.iv_magnifier6);
        assertEquals(3, camera.getParameters().getZoom());
    }

    @Test
    public void pauseFreesTheCameraAndResumeOpensItAgain() {
        click(R.id.iv_magnifier6);
        controller.pause();
        // Pausing must release the camera the activity held.
        assertTrue(shadowOf(camera).isReleased());
        controller.resume();
        // Resume opens a new Camera object, so the field is read again; the old object stays
        // released.
        camera = ReflectionHelpers.getField(activity, "mCamera");
        assertFalse(shadowOf(camera).isReleased());
        assertTrue(((ViewGroup) activity.findViewById(R.id.fl_magnifier)).getChildAt(0) instanceof MagnifierView);
        click(R.id.iv_magnifier6);
        // Zoom starts again from 0 on the new camera: one click reads 3, not the 6 two clicks
        // would give if the zoom carried over the pause.
        assertEquals(3, camera.getParameters().getZoom());
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /** A press released at once: the rotate buttons' touch listener takes it as a tap. */
    private void tap(int id) {
        View button = activity.findViewById(id);
        long now = SystemClock.uptimeMillis();
        // Down and up share one timestamp, so the press has zero length.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** The torch runs on a worker thread and sets the icon level back on the main thread. */
    private static void awaitLevel(ImageView torch, int level) throws InterruptedException {
        // The loop polls up to 200 times, 10 ms apart (about two seconds), and runs the main
        // looper each time so the posted level change can land. The final assert reports a timeout
        // as a plain mismatch.
        for (int i = 0; i < 200 && torch.getDrawable().getLevel() != level; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(level, torch.getDrawable().getLevel());
    }
}
