package com.zenreria.zdzq.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base of every screen: inflates the screen's view binding VB, binds ButterKnife fields, registers
 * EventBus subscribers, then runs doOnInit().
 * <p>
 * The ad parts are a plain stand-in for the ad service: no ad network is linked into this build, so
 * showVideoAd() ends at once in adCloseCallBack() and the banner and feed calls place no ad.
 */
public abstract class AdActivity<VB extends ViewBinding> extends AppCompatActivity {

    protected VB binding;
    protected Activity mActivity;
    protected Context mContext;
    private QMUITipDialog loadingDialog;

    protected abstract void doOnInit();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        if (isStatusTextBlack()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
        binding = inflateBinding();
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        if (hasSubscriber()) {
            EventBus.getDefault().register(this);
        }
        doOnInit();
    }

    /**
     * VB is the screen's generic superclass argument; its static inflate(LayoutInflater) builds it.
     */
    @SuppressWarnings("unchecked")
    private VB inflateBinding() {
        Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            Method inflate = type.getMethod("inflate", LayoutInflater.class);
            return (VB) inflate.invoke(null, getLayoutInflater());
        } catch (Exception e) {
            throw new IllegalStateException("Cannot inflate " + type.getName(), e);
        }
    }

    private boolean hasSubscriber() {
        for (Method method : getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Dark status-bar text unless a screen says no.
     */
    protected boolean isStatusTextBlack() {
        return true;
    }

    protected void showLoading(String msg) {
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A short failure tip, closed again after a moment.
     */
    protected void showErrorTip(View view, String msg) {
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        view.postDelayed(tipDialog::dismiss, 1500);
    }

    /**
     * Ad stand-in: no video ad is shown, so the ad is closed at once.
     */
    protected void showVideoAd() {
        adCloseCallBack();
    }

    /**
     * Called when the video ad closes; screens override it to go on.
     */
    protected void adCloseCallBack() {
    }

    /**
     * Ad stand-in: places no feed ad.
     */
    protected void showFeedAd(ViewGroup container) {
    }

    /**
     * Ad stand-in: places no banner.
     */
    protected void showSecondPage_OneBanner(ViewGroup container) {
    }

    /**
     * Ad stand-in: places no banners.
     */
    protected void showSecondPageAd_TwoBanner(ViewGroup container, ViewGroup container2) {
    }
}
