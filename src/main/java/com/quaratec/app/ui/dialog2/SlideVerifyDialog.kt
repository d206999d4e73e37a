/*
 * Hosts a SlideVerifyView slide puzzle in a dialog built from R.layout.dialog_slide_verify.
 * initView fixes the dim and sizes the window from the portrait flag that onCreate reads out of
 * the arguments. It then picks one of six bundled images at random for the puzzle and installs a
 * listener that forwards each verification event to the one given through setVerifyListener.
 */
package com.quaratec.app.ui.dialog2

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import com.quaratec.app.R
import com.quaratec.app.databinding.DialogSlideVerifyBinding
import com.quaratec.app.uitls.DisplayUtils
import com.slide.verify.SlideVerifyView
import kotlin.math.roundToInt

/**
 * 滑动验证对话框
 */
class SlideVerifyDialog : BaseDialogFragment<DialogSlideVerifyBinding>() {

    companion object {
        val PORTRAIT_FLAG = "portrait_flag"

        fun newInstance(portrait: Boolean): SlideVerifyDialog {
            return SlideVerifyDialog()
                .apply {
                    arguments = Bundle().apply {
                        putBoolean(PORTRAIT_FLAG, portrait)
                    }
                }
        }
    }

    private var mPortrait = false

    private var mDrawableId: Int = 0

    /**
     * This is read at each callback rather than in initView, so a listener set after the view is
     * built still gets events; while it is null, every callback returns an empty string.
     */
    private var l: SlideVerifyView.CaptchaListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_slide_verify
    }

    override fun initView() {

        // The dim is fixed at 0.2 here, and this dialog has no setter to change it.
        dimAmount = 0.2f
        if (mPortrait) {
            widthPercent = 0.92f
        } else {
            width = DisplayUtils.dp2px(requireContext(), 300f)
        }
        if (mDrawableId != 0) {
            val drawable = ResourcesCompat.getDrawable(resources, mDrawableId, null)
            mBinding.clBg.background = drawable
        }

        val testData = mutableListOf<Int>(
            R.drawable.cat,
            R.drawable.demo_01,
            R.drawable.demo_02,
            R.drawable.demo_03,
            R.drawable.demo_04,
            R.drawable.demo_05
        )
        val size = testData.size
        // Subtracting 0.5 before rounding gives six equal-width buckets: Math.random() times 6
        // minus 0.5 lies in [-0.5, 5.5), and roundToInt rounds ties upward, giving an index from 0
        // to 5. For example, 0.3 gives 1.3, which rounds to index 1, demo_01.
        val rd = (Math.random() * size - 0.5).roundToInt()

        val sv = mBinding.sv

        if (rd < testData.size) {
            sv.setBitmap(testData[rd])
        } else {
            sv.setBitmap(testData[0])
        }

        sv.setVerifyListener(object : SlideVerifyView.CaptchaListener {
            override fun onAccess(time: Long): String {
                l?.let {
                    return it.onAccess(time)
                }
                return ""
            }

            override fun onFailed(count: Int): String {
                l?.let {
                    return it.onFailed(count)
                }
                return ""
            }

            override fun onMaxFailed(): String {
                l?.let {
                    return it.onMaxFailed()
                }
                return ""
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            mPortrait = getBoolean(PORTRAIT_FLAG)
        }
    }


    fun setCancelableOut(canCancel: Boolean): SlideVerifyDialog {
        outCancel = canCancel
        return this
    }

    fun setVerifyListener(listener: SlideVerifyView.CaptchaListener): SlideVerifyDialog {
        this.l = listener
        return this
    }
}
