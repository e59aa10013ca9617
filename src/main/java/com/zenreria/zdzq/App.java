/*
 * Holds the one Application instance in a static field and, at startup, sets up LitePal,
 * swipe-back handling, RxHttp, the toast style and the SQLHelper database. It also offers path
 * helpers that build folders under the app's private storage or the public Pictures, Movies,
 * Downloads and DCIM directories, creating them as needed. getContext() and getAlbumDir() read the
 * static field, so they work only after onCreate has run. initum() is separate from onCreate and
 * runs only when other code calls it.
 */
package com.zenreria.zdzq;

import android.content.Context;
import android.os.Environment;

import androidx.multidex.MultiDex;

import com.doris.media.picker.app.MediaPickerApp;
import com.hjq.toast.Toaster;
import com.hjq.toast.style.WhiteToastStyle;
import com.zenreria.zdzq.ad.AdConfig;
import com.zenreria.zdzq.util.FileUtils;
import com.zenreria.zdzq.util.RxHttpManager;
import com.zenreria.zdzq.util.SQLHelper;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;

import org.litepal.LitePal;

public class App extends MediaPickerApp {
    /**
     * Set in onCreate. Until then getContext() returns null and getAlbumDir() throws a
     * NullPointerException when it dereferences it.
     */
    private static App context;

    public static App getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before the setup calls, so getContext() already returns this instance while
        // they run.
        context = this;

        LitePal.initialize(this);

        // 滑动返回基类的初始化
        QMUISwipeBackActivityManager.init(this);
        // RxHttp 设置
        RxHttpManager.init(this);

        Toaster.init(this,new WhiteToastStyle());
        //DB数据创建
        new SQLHelper().openDatabase();
    }

    /**
     * Only pre-initializes UMConfigure with AdConfig.UmengId and the channel string resource.
     * onCreate does not call it, so the caller decides when it happens.
     */
    public void initum() {
        UMConfigure.preInit(this, AdConfig.UmengId, getString(R.string.channel));

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so the secondary dex files are loadable before onCreate
        // touches any class stored in them.
        MultiDex.install(this);
    }

    public static String getAlbumDir() {
        // The trailing slash lets callers append a file name directly. mkdirs also creates missing
        // parents, its result is ignored, and the path is returned even if creation fails.
        String str = context.getFilesDir() + "/album/";
        File file = new File(str);
        if (!file.exists()) {
            file.mkdirs();
        }
        return str;
    }

    public String getImgPath() {
        // Gives, for example, ".../Pictures/<app_name>" with no trailing slash, unlike
        // getAlbumDir. The boolean from createFolder is only printed to stdout.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(FileUtils.createFolder(path));
        return path;
    }
    public String getVideoPath() {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(FileUtils.createFolder(path));
        return path;
    }
    public String getDownloadPath() {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(FileUtils.createFolder(path));
        return path;
    }
    public  String getSystemScreenshotPath(int position) {
        /*
        尽量不要写死路径这种方式，建议使用MediaStore方式获取图片路径
         */
        String path = "";
        // Only position 1 selects DCIM/Screenshots. Any other value, including 0 or negatives,
        // selects Pictures/Screenshots.
        if(position==1) {
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Screenshots";
        }else{
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/Screenshots";

        }
        System.out.println("getSystemScreenshotPath: "+path);
        FileUtils.createFolder(path);
        return path;
    }


    public String getAudioPath() {
       // getExternalFilesDir creates the app-specific "ringtones" folder itself, so no mkdirs is
       // needed. A trailing slash is appended here.
       return getExternalFilesDir("ringtones").getPath()+"/";
    }

}
