package com.zenreria.zdzq.util;

import android.content.Context;

import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * Runs an action that needs permissions: at once when they are granted, otherwise after the user
 * has read why they are needed and granted them all.
 */
public class MyPermissionsUtils {

    public interface HavePermissionListener {
        void havePermission();
    }

    /**
     * key names the request, so requests of different screens are answered apart.
     */
    public static void requestPermissionsTurn(Context context, String reason, String key,
                                              HavePermissionListener listener, String... permissions) {
        if (XXPermissions.isGranted(context, permissions)) {
            listener.havePermission();
            return;
        }
        new QMUIDialog.MessageDialogBuilder(context)
                .setTitle("权限申请")
                .setMessage(reason)
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    dialog.dismiss();
                    XXPermissions.request(context, key, listener::havePermission, permissions);
                })
                .show();
    }
}
