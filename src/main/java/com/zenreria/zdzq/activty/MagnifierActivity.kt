/*
 * Shows a live camera preview through MagnifierView inside flMagnifier and lets the buttons drive
 * it: zoom in steps, toggle the torch, freeze the preview, turn the display by quarter turns, or
 * turn the view itself in 5-degree steps. The camera opens only from the permission callback. One
 * Camera.Parameters object, read when the camera opens, is edited and written back by every
 * control. Zoom, torch and rotation do nothing while the camera is null or the preview is frozen.
 * onPause releases the camera and resets the controls, and onResume reopens it if a preview view
 * was built before.
 */
package com.zenreria.zdzq.activty

import android.Manifest
import android.hardware.Camera
import android.view.MotionEvent
import android.view.View
import com.zenreria.zdzq.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityMagnifierBinding
import com.zenreria.zdzq.util.MyPermissionsUtils
import com.zenreria.zdzq.view.MagnifierView
import java.util.Calendar
import kotlin.concurrent.thread

class MagnifierActivity : AdActivity<ActivityMagnifierBinding>(), View.OnTouchListener {
    private var mCamera: Camera? = null
    private var mMagnifierView: MagnifierView? = null
    private var mParameters: Camera.Parameters? = null
    /**
     * Stays 0 until initCamera reads it, so the zoom-in guard below blocks every press until then.
     */
    private var maxZoom = 0
    /**
     * Current zoom level, kept within 0..maxZoom by zoom().
     */
    private var zoom = 0;
    /**
     * Display orientation in degrees, always one of 0, 90, 180 or 270.
     */
    private var rotate = 90;
    /**
     * Rotation of the preview view in degrees, moved in 5-degree steps and wrapped within 0..360.
     */
    private var rotateLong = 0F;
    private var isFrozen = false

    override fun isStatusTextBlack(): Boolean {
        return false
    }

    override fun doOnInit() {
        showSecondPageAd_TwoBanner(binding.bannerView, findViewById(R.id.bannerView2))
        binding.ivMagnifier1.setOnClickListener { finish() }
        binding.ivMagnifier2.setOnClickListener { flashLamp() }
        binding.ivMagnifier3.setOnClickListener {
            if (zoom > 0) {
                zoom(false)
            }
        }
        binding.ivMagnifier6.setOnClickListener {
            if (zoom < maxZoom) {
                zoom(true)
            }
        }
        // The icon and isFrozen flip even when mCamera is null, because only the preview calls are
        // null-guarded.
        binding.ivMagnifier5.setOnClickListener {
            if (isFrozen) {
                //更换为正常
                mCamera?.startPreview()
                binding.ivMagnifier5.setBackgroundResource(R.mipmap.ic_magnifier3)
            } else {
                //更换为冻结
                mCamera?.stopPreview()
                binding.ivMagnifier5.setBackgroundResource(R.mipmap.ic_magnifier3_1)
            }
            //预览冻结/解冻
             isFrozen = !isFrozen;
            mMagnifierView?.setFrozen(isFrozen)
        }
        // Level 2 marks the torch as off, and flashLamp reads level 1 as on.
        binding.ivMagnifier2.setImageLevel(2);

        getPermission()

        // Both rotate buttons share onTouch, which tells them apart by comparing the view with
        // ivMagnifier4.
        binding.ivMagnifier4.setOnTouchListener(this)
        binding.ivMagnifier7.setOnTouchListener(this)
    }

    private fun getPermission() {
        MyPermissionsUtils.requestPermissionsTurn(
            this,
            "请求照相机权限,使用放大镜功能",
            "MagnifierActivityCAMERA",
            object : MyPermissionsUtils.HavePermissionListener {
                override fun havePermission() {
                    initCamera()
                }
            },
            Manifest.permission.CAMERA
        )
    }

    private fun initCamera() {
        // safeCameraOpen gives null on failure, and then no view is built and the controls stay
        // inert.
        mCamera = safeCameraOpen()
        if (mCamera != null) {
            mMagnifierView = MagnifierView(this, mCamera)
            binding.flMagnifier.removeAllViews()
            binding.flMagnifier.addView(mMagnifierView)
            // The controls change this kept object and write it back whole, so the torch, zoom and
            // rotation settings accumulate.
            mParameters = mCamera?.parameters
            maxZoom = mParameters?.maxZoom!!
        }
    }

    private fun safeCameraOpen(): Camera? {
        var qOpened: Camera? = null
        try {
            qOpened = Camera.open()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return qOpened
    }

    /**
     * Refocuses when the window regains focus. If autoFocus throws, the camera is reopened once
     * and focus is tried again.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            try {
                mCamera?.autoFocus(null)
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    mCamera?.release()
                    mCamera = null
                    initCamera()
                    mCamera?.autoFocus(null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        }
    }

    private var downTime = 0L
    /**
     * A hold longer than 500 ms rotates the view 5 degrees on each move event. A release within
     * 500 ms turns the display a quarter turn. Exactly 500 ms does neither. Returning true
     * consumes every event.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (null == mCamera)
            return true;
        val isLeft = v == binding.ivMagnifier4
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                v.isPressed = true
                downTime = Calendar.getInstance().timeInMillis
            }
            MotionEvent.ACTION_MOVE -> {
                val isLong = (Calendar.getInstance().timeInMillis - downTime) > 500
                if (isLong) {
                    rotateLongClick(isLeft)
                }
            }
            MotionEvent.ACTION_UP -> {
                v.isPressed = false
                val isShort = (Calendar.getInstance().timeInMillis - downTime) < 500
                if (isShort) {
                    rotateClick(isLeft)
                }
            }
        }
        return true
    }

    private fun flashLamp() {
        if (null != mCamera && !isFrozen) {
            thread {
                // Runs off the UI thread, and the icon level is the only record of the torch
                // state.
                val isOpen = binding.ivMagnifier2.drawable.level == 1
                if (isOpen) {
                    //关闭
                    mParameters?.flashMode = Camera.Parameters.FLASH_MODE_OFF
                    mCamera?.parameters = mParameters
                } else {
                    //打开
                    mParameters?.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                    mCamera?.parameters = mParameters
                }
                mCamera?.autoFocus(null)
                // The icon is updated back on the UI thread, after the parameters have been
                // applied.
                runOnUiThread {
                    if (isOpen) binding.ivMagnifier2.setImageLevel(2)
                    else binding.ivMagnifier2.setImageLevel(1)
                }
            }
        }
    }

    //缩放
    private fun zoom(isEnlarge: Boolean) {
        if (null != mCamera && !isFrozen) {

            if (isEnlarge) {
                // The step is maxZoom / 10 in integer division. With maxZoom 99 the step is 9,
                // giving 9, 18, … 90, then 99 after the clamp. With a maxZoom below 10 the step is
                // 0 and the buttons change nothing.
                zoom += maxZoom / 10;
                if (zoom > maxZoom) {
                    zoom = maxZoom
                }
            } else {
                zoom -= maxZoom / 10
                if (zoom < 0) {
                    zoom = 0;
                }
            }
            mParameters?.zoom = zoom
            mCamera?.parameters = mParameters
            mCamera?.autoFocus(null)
        }
    }

    //点击旋转90度
    private fun rotateClick(isLeft: Boolean) {
        if (null != mCamera && !isFrozen) {
            if (isLeft) {
                // Left adds 90 and wraps 270 to 0, so 90 becomes 180. Right subtracts 90 and wraps
                // 0 to 270.
                rotate += 90
                if (rotate > 270) {
                    rotate = 0
                }
            } else {
                rotate -= 90
                if (rotate < 0) {
                    rotate = 270
                }
            }
            mCamera?.setDisplayOrientation(rotate)
            // Sets the parameters' rotation as well as the display orientation, then writes both
            // back together.
            mParameters?.setRotation(rotate)
            mCamera?.parameters = mParameters
        }
    }

    private fun rotateLongClick(isLeft: Boolean) {
        if (null != mCamera && !isFrozen) {
            if (isLeft) {
                // At 355 a left step gives 360, which is not above 360, so it stays; the next step
                // gives 365 and resets to 0. A right step from 0 gives -5 and jumps to 360.
                rotateLong += 5F
                if (rotateLong > 360F) {
                    rotateLong = 0F
                }
            } else {
                rotateLong -= 5F
                if (rotateLong < 0F) {
                    rotateLong = 360F
                }
            }
            // Rotates the whole preview view, not the camera output.
            mMagnifierView?.rotation = rotateLong

        }
    }

    override fun onPause() {
        super.onPause()
        // Frees the camera for other apps while the screen is away; the preview view goes first,
        // so its surface stops the preview on a camera that is still open. Torch, zoom, freeze and
        // rotation end with the camera, so they go back to how a new preview starts.
        binding.flMagnifier.removeAllViews()
        mCamera?.release()
        mCamera = null
        binding.ivMagnifier2.setImageLevel(2)
        binding.ivMagnifier5.setBackgroundResource(R.mipmap.ic_magnifier3)
        isFrozen = false
        zoom = 0
        rotate = 90
        rotateLong = 0F
    }

    override fun onResume() {
        super.onResume()
        // Opens the camera again if it was open before the pause.
        if (mCamera == null && mMagnifierView != null) {
            initCamera()
        }
    }

    /**
     * If onPause already released the camera, mCamera is null here and this release is skipped.
     */
    override fun onDestroy() {
        super.onDestroy()
        mCamera?.release()
        mCamera = null
    }
}
