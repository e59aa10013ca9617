package com.hjq.toast.style;

/**
 * Small stand-in for the Toaster library's white toast style, written from this app's callers: App
 * only passes an instance to Toaster.init.
 */
public class WhiteToastStyle {
}
