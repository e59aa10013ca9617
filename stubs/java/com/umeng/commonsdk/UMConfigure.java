package com.umeng.commonsdk;

import android.content.Context;

/**
 * Plain stand-in for the analytics service's SDK: no analytics service is linked into this build,
 * so pre-initialisation sends nothing.
 */
public class UMConfigure {

    public static void preInit(Context context, String appKey, String channel) {
    }
}
