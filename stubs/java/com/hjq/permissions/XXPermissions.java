package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

/**
 * Small stand-in for the XXPermissions library, written from this app's callers: a check that
 * every permission is granted, and a request made through Android's own permission call (the
 * activity's result registry, answered in its onRequestPermissionsResult).
 */
public class XXPermissions {

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for the permissions under the registry key and runs onAllGranted once the answer leaves
     * all of them granted. The context must be a ComponentActivity.
     */
    @SuppressWarnings("unchecked")
    public static void request(Context context, String key, Runnable onAllGranted, String... permissions) {
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) context).getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    if (isGranted(context, permissions)) {
                        onAllGranted.run();
                    }
                });
        launcher[0].launch(permissions);
    }
}
