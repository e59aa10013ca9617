package com.hjq.toast;

import android.app.Application;

import com.hjq.toast.style.WhiteToastStyle;

/**
 * Small stand-in for the Toaster library, written from this app's callers: App only initialises it
 * with the application and a style, which it keeps.
 */
public class Toaster {

    private static Application sApplication;
    private static WhiteToastStyle sStyle;

    public static void init(Application application, WhiteToastStyle style) {
        sApplication = application;
        sStyle = style;
    }
}
