package com.doris.media.picker.app;

import android.app.Application;

/**
 * Small stand-in for the media-picker library's Application base class, written from this app's
 * callers: App only extends it, so it is a plain Application.
 */
public class MediaPickerApp extends Application {
}
