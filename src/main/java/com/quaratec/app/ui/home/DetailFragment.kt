/*
 * Shows one product's detail screen. It has a header with image, name and grade, an additive
 * section, a nutrition section and a grid of related category items, all drawn from the GoodDetail
 * held by the activity-scoped MainActivityViewModel. onCreateView reads that detail, calls
 * initLayout to set every section's visibility, then initListener subscribes to DetailViewModel. A
 * scan result replaces the detail and runs initLayout again over the same binding. Camera and
 * gallery photos are uploaded as the additive or nutrition item according to openGalleryType, and
 * a successful upload starts a rescan by product code. Nested adapters render additive groups,
 * expandable entries, labels, categories and nutrition level bars.
 */
package com.quaratec.app.ui.home

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cj.mobile.CJNativeExpress
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.example.u.uitls.grantCameraPermission
import com.example.u.uitls.grantGalleryPermission
import com.example.u.uitls.setStatusBarAndNavBar
import com.example.u.uitls.showCustomScanDialog
import com.quaratec.app.Common
import com.quaratec.app.R
import com.quaratec.app.databinding.FragmentDetailBinding
import com.quaratec.app.databinding.ItemRecyclerViewAdditiveBinding
import com.quaratec.app.databinding.ItemRecyclerViewAdditiveDetailBinding
import com.quaratec.app.databinding.ItemRecyclerViewAdditiveDetailListBinding
import com.quaratec.app.databinding.ItemRecyclerViewAdditiveDetailTipBinding
import com.quaratec.app.databinding.ItemRecyclerViewCateBinding
import com.quaratec.app.databinding.ItemRecyclerViewNutritionBinding
import com.quaratec.app.net.model.GoodDetail
import com.quaratec.app.net.model.content.Cate
import com.quaratec.app.net.model.content.Info
import com.quaratec.app.net.model.content.Item
import com.quaratec.app.net.model.content.ItemX
import com.quaratec.app.net.model.content.Nutrition
import com.quaratec.app.provider.GetProvider
import com.quaratec.app.ui.MainActivityViewModel
import com.quaratec.app.ui.dialog.LoadingDialog
import com.quaratec.app.ui.dialog2.TextDialog
import com.quaratec.app.ui.dialog2.TextImgDialog
import com.quaratec.app.uitls.DisplayUtils
import com.quaratec.app.uitls.ViewUtils
import com.quaratec.app.uitls.showToast
import com.quaratec.app.view.WrapContentRight2LeftLayoutManager
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File
import timber.log.Timber

/**
 * Fragment whose view state lives in _binding between onCreateView and onDestroyView. Its
 * ViewModels are fetched in onCreateView, and its activity-result launchers are registered as
 * property initializers so they exist before the fragment starts.
 */
class DetailFragment : Fragment() {


    /**
     * Assigned in onCreateView and set back to null in onDestroyView. Read it through binding only
     * while the view exists.
     */
    private var _binding: FragmentDetailBinding? = null
    /**
     * Created in initAd and destroyed in onDestroyView. It stays null when the ad flag is off.
     */
    private var nativeExpress: CJNativeExpress? = null
    /**
     * Created on a delayed post in initAd, so it can still be null when onDestroyView runs; the
     * safe call there covers that.
     */
    private var nativeExpress2: CJNativeExpress? = null
    private lateinit var viewModel: DetailViewModel
    private lateinit var mainActivityViewModel: MainActivityViewModel
    /**
     * Assigned only in initLayout, and only to true, when the additive list is non-empty and the
     * product counts as scanned. The showAd observer loads ads only once this is true.
     */
    private var showAdwWithAdditive = false
    /**
     * Created only in shareToWeChat. Until the first share it is null and isWeChatInstalled
     * reports false.
     */
    private var iwxapi: IWXAPI? = null

    // 存储拍照文件路径
    private var photoFile: File? = null

    /**
     * One shared slot for whichever loading dialog is showing. Every upload, scan or picture flow
     * shows a fresh dialog here, and the matching observer or result callback dismisses the
     * current one with dismissAllowingStateLoss, so it can run after state is saved.
     */
    internal var loadingDialog: LoadingDialog? = null


    /**
     * Read by picAdLauncher once the capture activity returns OK. If it is still null, the result
     * is ignored and nothing is uploaded.
     */
    internal var photoScanFile: File? = null


    /**
     * Receives the result of an activity started through this launcher. Only an OK result whose
     * "close" extra passes the check below goes on to the camera flow.
     */
    internal val scanAdLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            Timber.d("scanAdLauncher result ..")

            // Dismissed before the result code is checked, so the loading dialog closes on cancel
            // and on failure as well as on success.
            loadingDialog?.dismissAllowingStateLoss()

            if (result.resultCode == RESULT_OK) {
                val data = result.data
                // A missing result intent or a missing extra both become an empty string, so the
                // check below has a single empty case to handle.
                val isClose = data?.getStringExtra("close") ?: ""



                // Example: close = "1" starts the camera. close = "0" or an absent extra does
                // nothing more after the dialog is dismissed.
                if (!TextUtils.isEmpty(isClose) && !TextUtils.equals("0", isClose)) {


                    Timber.d("take picture ")

                    // ImageCaptureCallback takes the photo into photoScanFile and hands it to
                    // picAdLauncher, which sends it to the ingredient analysis.
                    grantCameraPermission(requireActivity(), ImageCaptureCallback(this))

                }

            }

        }

    /**
     * Second stage of the scan-ad flow. After the capture activity writes into photoScanFile, the
     * file path is sent to uploadScanItemImage. The scanItemImage observer later dismisses the
     * dialog and navigates.
     */
    internal val picAdLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val imagePath = photoScanFile?.absolutePath

                Timber.d("cameraPickerLauncher imagePath=$imagePath")
                if (imagePath != null) {
                    // Not cancelable by construction argument. It stays up until the scanItemImage
                    // observer fires.
                    loadingDialog = LoadingDialog.newInstance(false)
                    loadingDialog?.show(requireActivity())
                    viewModel.uploadScanItemImage(imagePath)
                }
            }
        }

    /**
     * Makes a new empty JPEG file in the app's external Pictures directory. The millisecond prefix
     * plus createTempFile's random part keeps names distinct. If getExternalFilesDir returns null
     * (storage unavailable), Java's createTempFile falls back to the default temporary directory,
     * and any I/O failure is thrown to the caller.
     */
    internal fun createImageFile(context: Context): File {
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "IMG_${System.currentTimeMillis()}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )
    }

    /**
     * Starts loading one native express ad into container. The listener built here receives the ad
     * and its container, so placing the result in the view is up to that listener.
     */
    private fun getAd(ad: CJNativeExpress, container: ViewGroup, positionId: String) {

        Timber.d("express $ad")

        // Width is the container's current pixel width at the moment of the call, so an unmeasured
        // container passes 0. Height is a fixed 144 dp converted to pixels.
        ad.loadAd(
            GetProvider.get().context,
            container.width, // Banner 宽度
            DisplayUtils.dp2px(GetProvider.get().context, 144f),  // Banner 高度
            positionId,
            ExpressAdListener(ad, container)
        )
    }

    /**
     * Throws a NullPointerException if touched before onCreateView assigns _binding or after
     * onDestroyView clears it. Callbacks that fire after the view is gone must not reach it.
     */
    private val binding get() = _binding!!


    /**
     * Shows both ad slots and loads them when the view model's ad flag is set; otherwise both
     * slots are hidden. Called from the showAd observer.
     */
    private fun initAd() {
        if (viewModel.ad) {
            binding.ad01.visibility = View.VISIBLE
            nativeExpress = CJNativeExpress()
            getAd(nativeExpress!!, binding.ad01, Common.NativeExpress0)

            binding.ad02.visibility = View.VISIBLE
            val ad02 = binding.ad02
            // The second load is posted 10 ms later rather than run inline. The container is
            // captured in a local, but binding is not rechecked when the post runs.
            binding.ad02.postDelayed({
                nativeExpress2 = CJNativeExpress()
                getAd(nativeExpress2!!, ad02, Common.NativeExpress)
            }, 10)

        } else {
            binding.ad01.visibility = View.GONE
            binding.ad02.visibility = View.GONE
        }
    }

    /**
     * Builds every section from the current detail field. It runs from onCreateView and again
     * after each scan result, over views that may already hold an earlier product's state. For
     * that reason most branches set both the shown and the hidden view of each pair.
     */
    private fun initLayout() {

        // A null detail (none passed in, or a rescan that did not return 1) shows the error panel.
        // It hides the content and the mend/collect/forward actions, and uses the activity's toast
        // text as the tip when one is set.
        if (detail == null) {
            binding.clDetailError.visibility = View.VISIBLE
            binding.tvDetailTip.visibility = View.VISIBLE
            val showToastMsg = mainActivityViewModel.showToastMsg
            if (showToastMsg != null) {
                Timber.d("detail == null, $showToastMsg")
                binding.tvDetailTip.text = showToastMsg
            }
            binding.nv.visibility = View.GONE

            binding.ivMend.visibility = View.GONE
            binding.ivCollect.visibility = View.GONE
            binding.ivForward.visibility = View.GONE
            // The error panel's button only pops back, so the user leaves this screen to scan
            // again.
            binding.tvScan.setOnClickListener {
                findNavController().popBackStack()
            }
        } else {
            binding.clDetailError.visibility = View.GONE
            binding.nv.visibility = View.VISIBLE

            // Only is_favorite == 0 shows the not-collected icon. Any other value shows the
            // collected icon, and that includes a null info, because the safe call then compares
            // null with 0.
            if (detail?.info?.is_favorite == 0) {
                binding.ivCollect.setImageResource(R.drawable.icon_title_collect)
            } else {
                binding.ivCollect.setImageResource(R.drawable.icon_title_collected)
            }

            // scanFlag is false only when is_scan is exactly 0. For example, is_scan = null →
            // true, 1 → true, 0 → false.
            val scanFlag =
                if (detail?.info?.is_scan == null || detail?.info?.is_scan != 0) true else false
            val itemSize = detail?.item_list?.size ?: 0
            // hasGoods is false only for a scanned product with an empty or missing item list. For
            // example, is_scan 1 with 0 items → false; is_scan 0 with 0 items → true.
            val hasGoods = if (scanFlag && itemSize == 0) false else true
            // Only is_zero == 0 counts as non-empty. A null is_zero makes isEmptyGoods true.
            val isEmptyGoods = if (detail?.info?.is_zero == 0) false else true
            // A missing grade is treated like the "-" no-grade marker in the checks below.
            val infoGrade = detail?.info?.grade ?: "-"

            Timber.e("is_scan " + detail?.info?.is_scan)
            Timber.e("item_no_res " + detail?.item_no_res)
            Timber.e("item_list " + detail?.item_list)
            Timber.e("code " + detail?.info?.code)
            Timber.e("typeMain " + hasGoods)

            val info = detail?.info
            if (info != null) {


                // With an empty image URL no load is started, so the image view keeps whatever it
                // showed before this pass.
                if (!TextUtils.isEmpty(info.data_image)) {
                    Glide.with(GetProvider.get().context)
                        .load(info.data_image)
                        .centerCrop()
                        .placeholder(R.drawable.gilde_default_error) // 设置占位图
                        .error(R.drawable.gilde_default_error) // 加载失败时显示的图片
                        .into(binding.layoutAbout.ivFoodImg)
                }

                // A color resource id chosen from the grade string and resolved through
                // GetProvider when applied. It is used for both the grade symbol and the grade
                // texts.
                val colorId = ViewUtils.getGradeTextColor(info.grade)
                binding.layoutAbout.tvFoodName.text = info.name
                binding.layoutAbout.tvFoodCorporate.text = info.corporate
                binding.layoutAbout.tvFoodDataSpecs.text = "规格:" + info.data_specs




                // The not-yet-checked panel replaces the grade panel only for an unlocked,
                // scanned, non-empty product that has no grade. Any other combination shows the
                // grade panel.
                if (info.is_zero == 0 && info.is_scan == 1 && infoGrade == "-" && info.is_locked == 0) {
                    binding.layoutAbout.clFoodGrade.visibility = View.GONE
                    binding.layoutAbout.clFoodGradeNotCheck.visibility = View.VISIBLE
                } else {
                    binding.layoutAbout.clFoodGrade.visibility = View.VISIBLE
                    binding.layoutAbout.clFoodGradeNotCheck.visibility = View.GONE


                    // The "-" grade hides all three grade texts. Any other grade fills them with
                    // the grade, its title and its color.
                    if (TextUtils.equals(info.grade, "-")) {
                        binding.layoutAbout.tvFoodGradeTxt.visibility = View.GONE
                        binding.layoutAbout.tvFoodGradeTxtTip.visibility = View.GONE
                        binding.layoutAbout.tvFoodGradeHan.visibility = View.GONE

                    } else {
                        binding.layoutAbout.tvFoodGradeTxt.visibility = View.VISIBLE
                        binding.layoutAbout.tvFoodGradeTxtTip.visibility = View.VISIBLE
                        binding.layoutAbout.tvFoodGradeHan.visibility = View.VISIBLE


                        binding.layoutAbout.tvFoodGradeTxt.text = "${info.grade}级"
                        binding.layoutAbout.tvFoodGradeTxtTip.text = info.grade_title
                        binding.layoutAbout.tvFoodGradeHan.setTextColor(
                            GetProvider.get().getColor(colorId)
                        )

                    }

                }


                // Tapping the grade panel opens its description dialog for this info, whatever the
                // panel's current visibility.
                binding.layoutAbout.clFoodGrade.setOnClickListener {
                    showGradeDescDialog(info)
                }



                // Runs after the block above and sets clFoodGrade again, so this second pass
                // decides the panel's final visibility.
                if (info.is_zero == 0 && info.is_scan == 1 && infoGrade == "-" && info.is_locked == 0) {
                    binding.layoutAbout.clFoodGrade.visibility = View.GONE
                } else {

                    // Visible needs a non-empty grade plus either listed items or the
                    // scanned-empty case; otherwise INVISIBLE keeps its space. Example: is_scan 0,
                    // 0 items, grade "B" gives hasGoods = true and itemSize = 0, so the panel is
                    // INVISIBLE.
                    if ((itemSize > 0 && !TextUtils.isEmpty(info.grade)) || (!hasGoods && !TextUtils.isEmpty(
                            info.grade
                        ))
                    ) {
                        binding.layoutAbout.clFoodGrade.visibility = View.VISIBLE
                    } else {
                        binding.layoutAbout.clFoodGrade.visibility = View.INVISIBLE
                    }

                }


                // The grade band strip appears only for a scanned product with at least one listed
                // item. Only then are the grade texts recolored and the matching band highlighted.
                if (!scanFlag || itemSize <= 0) {
                    binding.layoutAbout.clFoodGradeTip.visibility = View.GONE
                } else {
                    binding.layoutAbout.clFoodGradeTip.visibility = View.VISIBLE
                    binding.layoutAbout.tvFoodGradeTxt.setTextColor(colorId.let {
                        GetProvider.get().getColor(
                            it
                        )
                    })
                    binding.layoutAbout.tvFoodGradeTxtTip.setTextColor(colorId.let {
                        GetProvider.get().getColor(
                            it
                        )
                    })


                    // Highlights only the band that matches the grade. Grades outside A, B, B-, C
                    // and D leave every band as laid out.
                    when (info.grade) {
                        "A" -> {
                            binding.layoutAbout.llFoodGradeTxtA.setBackgroundResource(R.drawable.rounded_green_background_top_4)
                            binding.layoutAbout.tvFoodGradeTxtATxt.setTextColor(Color.WHITE)

                        }

                        "B" -> {
                            binding.layoutAbout.llFoodGradeTxtB.setBackgroundResource(R.drawable.rounded_green1_background_top_4)
                            binding.layoutAbout.tvFoodGradeTxtBTxt.setTextColor(Color.WHITE)

                        }

                        "B-" -> {
                            binding.layoutAbout.llFoodGradeTxtBN.setBackgroundResource(R.drawable.rounded_green2_background_top_4)
                            binding.layoutAbout.tvFoodGradeTxtBNTxt.setTextColor(Color.WHITE)

                        }

                        "C" -> {
                            binding.layoutAbout.llFoodGradeTxtC.setBackgroundResource(R.drawable.rounded_green3_background_top_4)
                            binding.layoutAbout.tvFoodGradeTxtCTxt.setTextColor(Color.WHITE)

                        }

                        "D" -> {
                            binding.layoutAbout.llFoodGradeTxtD.setBackgroundResource(R.drawable.rounded_green4_background_top_4)
                            binding.layoutAbout.tvFoodGradeTxtDTxt.setTextColor(Color.WHITE)
                        }

                    }

                }


            }



            // Unlocked, scanned, non-empty product with no grade: it shows the item_text message
            // and a scan button instead of the list or the upload prompt.
            if (!isEmptyGoods && scanFlag && infoGrade == "-" && info?.is_locked == 0) {


                if (info?.is_locked == 0) {
                    binding.layoutAdditive.tvAdditiveRvTip.visibility = View.VISIBLE
                } else {
                    binding.layoutAdditive.tvAdditiveRvTip.visibility = View.GONE

                }

                binding.layoutAdditive.tvAdditiveNone.visibility = View.VISIBLE
                binding.layoutAdditive.layoutAdditiveAdd.clAdd.visibility = View.GONE
                binding.layoutAdditive.rvAdditive.visibility = View.GONE


                // Falls back to an empty message when info or item_text is missing.
                val item_text = detail?.info?.item_text ?: ""
                binding.layoutAdditive.tvAdditiveNone.text = item_text


                if (info?.is_locked == 0) {
                    binding.layoutAdditive.tvAdditiveScan.visibility = View.VISIBLE
                    binding.layoutAdditive.tvAdditiveScan.background =
                        ViewUtils.getRectRadiusHorizontalDrawable(
                            resources.getColor(R.color.color_FF3668EB),
                            DisplayUtils.dp2px(GetProvider.get().context, 20f)
                        )

                    // The returned dialog is kept in scanDialog. Each tap replaces the stored
                    // reference.
                    binding.layoutAdditive.tvAdditiveScan.setOnClickListener {
                        scanDialog = showCustomScanDialog(requireContext(), ScanDialogBinder8(this))
                    }

                } else {
                    binding.layoutAdditive.tvAdditiveScan.visibility = View.GONE

                }


            } else {


                // Reached only when the product is scanned but has no listed items (hasGoods
                // false). It shows the no-additive panel, and unlocked products also get the
                // second scan button.
                if (!hasGoods) {
                    binding.layoutAdditive.llAdditive.visibility = View.GONE
                    binding.layoutAdditive.clAdditiveNone.visibility = View.VISIBLE
                    binding.layoutAdditive.layoutAdditiveAdd.llAdd.visibility = View.GONE
                    binding.layoutAdditive.rvAdditive.visibility = View.GONE

                    if (info?.is_locked == 0) {
                        binding.layoutAdditive.tvFoodAdditiveTitleTxt.visibility = View.VISIBLE

                    } else {
                        binding.layoutAdditive.tvFoodAdditiveTitleTxt.visibility = View.GONE

                    }

                    binding.layoutAdditive.tvAdditiveScan.visibility = View.GONE



                    if (info?.is_locked == 0) {
                        binding.layoutAdditive.tvAdditiveScan2.visibility = View.VISIBLE



                        binding.layoutAdditive.tvAdditiveScan2.background =
                            ViewUtils.getRectRadiusHorizontalDrawable(
                                resources.getColor(R.color.color_FF3668EB),
                                DisplayUtils.dp2px(GetProvider.get().context, 20f)
                            )

                        binding.layoutAdditive.tvAdditiveScan2.setOnClickListener {

                            // Same custom scan dialog as the other buttons, built with its own
                            // binder.
                            showScanDialogFromAdditive()

                        }

                    } else {
                        binding.layoutAdditive.tvAdditiveScan2.visibility = View.GONE

                    }


                } else {

                    // Reached when the product is unscanned or has items. A null item_list skips
                    // the block below and leaves its views as they were.
                    binding.layoutAdditive.llAdditive.visibility = View.VISIBLE

                    detail?.item_list?.let { itemList ->

                        if (itemList.isNotEmpty() && scanFlag) {
                            showAdwWithAdditive = true
                            binding.layoutAdditive.tvAdditiveNone.visibility = View.GONE
                            binding.layoutAdditive.layoutAdditiveAdd.clAdd.visibility = View.GONE

                            if (info?.is_locked == 0) {
                                binding.layoutAdditive.tvAdditiveRvTip.visibility = View.VISIBLE
                            } else {
                                binding.layoutAdditive.tvAdditiveRvTip.visibility = View.GONE
                            }



                            binding.layoutAdditive.clAdditiveNone.visibility = View.GONE
                            binding.layoutAdditive.rvAdditive.visibility = View.VISIBLE


                            // A new adapter is built on every initLayout pass. Nested scrolling is
                            // off so the outer scroll view owns scrolling.
                            binding.layoutAdditive.rvAdditive.run {
                                layoutManager = LinearLayoutManager(requireContext())
                                val mAdapter = AdditiveOneAdapter(itemList)
                                this.adapter = mAdapter
                                this.isNestedScrollingEnabled = false
                            }


                            if (info?.is_locked == 0) {
                                binding.layoutAdditive.tvAdditiveScan.visibility = View.VISIBLE


                                binding.layoutAdditive.tvAdditiveScan.background =
                                    ViewUtils.getRectRadiusHorizontalDrawable(
                                        resources.getColor(R.color.color_FF3668EB),
                                        DisplayUtils.dp2px(GetProvider.get().context, 20f)
                                    )


                                binding.layoutAdditive.tvAdditiveScan.setOnClickListener {

                                    // Binder differs from the one used in the no-grade branch; its
                                    // behavior is defined by that class.
                                    scanDialog = showCustomScanDialog(
                                        requireContext(),
                                        ScanDialogBinder10(this)
                                    )

                                }
                            } else {
                                binding.layoutAdditive.tvAdditiveScan.visibility = View.GONE
                            }

                        } else {
                            // Upload prompt for the additive table: it hides the list, the tips
                            // and the scan button, and shows the add card with its hint and camera
                            // label.
                            binding.layoutAdditive.tvAdditiveScan.visibility = View.GONE
                            binding.layoutAdditive.tvAdditiveNone.visibility = View.GONE
                            binding.layoutAdditive.layoutAdditiveAdd.clAdd.visibility = View.VISIBLE
                            binding.layoutAdditive.layoutAdditiveAdd.llAddResult.visibility =
                                View.INVISIBLE
                            binding.layoutAdditive.rvAdditive.visibility = View.GONE
                            binding.layoutAdditive.clAdditiveNone.visibility = View.GONE
                            binding.layoutAdditive.tvAdditiveRvTip.visibility = View.GONE
                            binding.layoutAdditive.layoutAdditiveAdd.llAdd.visibility = View.VISIBLE


                            binding.layoutAdditive.layoutAdditiveAdd.tvHint.text =
                                "一张图拍摄不全时\n可在“从相册选择”中上传多张"
                            binding.layoutAdditive.layoutAdditiveAdd.tvClick.text = "配料表拍照"
                            binding.layoutAdditive.layoutAdditiveAdd.tvClick.background =
                                ViewUtils.getRectRadiusHorizontalDrawable(
                                    resources.getColor(R.color.color_FF3668EB),
                                    DisplayUtils.dp2px(GetProvider.get().context, 25f)
                                )
                            binding.layoutAdditive.layoutAdditiveAdd.ivTip.setBackgroundResource(R.drawable.img_additive)

                            if (scanFlag) {
                                binding.layoutAdditive.layoutAdditiveAdd.llAdd.visibility =
                                    View.INVISIBLE
                                binding.layoutAdditive.layoutAdditiveAdd.llAddResult.visibility =
                                    View.VISIBLE
                                info?.data_image_all?.let {
                                    Glide.with(GetProvider.get().context).load(it)
                                        .centerCrop()
                                        .placeholder(R.drawable.gilde_default_error) // 设置占位图
                                        .error(R.drawable.gilde_default_error) // 加载失败时显示的图片
                                        .into(binding.layoutAdditive.layoutAdditiveAdd.ivResultTip)
                                }

                            } else {
                                binding.layoutAdditive.layoutAdditiveAdd.llAdd.visibility =
                                    View.VISIBLE
                                binding.layoutAdditive.layoutAdditiveAdd.llAddResult.visibility =
                                    View.INVISIBLE
                            }

                            // Gallery picks from here are uploaded as the additive item, because
                            // openGallery records "additive" before the picker opens.
                            binding.layoutAdditive.layoutAdditiveAdd.tvAdd.setOnClickListener {
                                openGallery("additive")
                            }

                            // Camera shots from here are uploaded as the additive item through
                            // cameraPickerLauncher.
                            binding.layoutAdditive.layoutAdditiveAdd.tvClick.setOnClickListener {
                                openCamera("additive")
                            }


                            binding.layoutAdditive.layoutAdditiveAdd.ivTip.setOnClickListener {
                                // Shows a sample image of the expected additive photo.
                                showAdditiveTipDialog()
                            }
                        }


                    }
                }

            }



            // A null nutrition_no_res counts as 1, so missing data shows the no-nutrition message
            // with an 18 dp top margin rather than an empty list or prompt.
            if ((info?.nutrition_no_res ?: 1) == 1) {


                binding.layoutNutrition.layoutNutritionAdd.clAdd.visibility = View.GONE
                binding.layoutNutrition.rvNutrition.visibility = View.GONE
                binding.layoutNutrition.tvNutritionEndTip.visibility = View.VISIBLE


                // The cast assumes the tip sits inside a LinearLayout; any other parent throws
                // ClassCastException.
                val params = binding.layoutNutrition.tvNutritionEndTip.layoutParams as LinearLayout.LayoutParams
                params.topMargin = DisplayUtils.dp2px(GetProvider.get().context, 18f)
                binding.layoutNutrition.tvNutritionEndTip.layoutParams = params
                binding.layoutNutrition.tvNutritionEndTip.text = "该商品无营养成分"
            } else {
                // Nutrition rows come from detail.nutrition. is_scan_nutrition defaults to 0 when
                // missing, which selects the photo prompt below.
                val itemList = detail?.nutrition
                val nutritionSize = itemList?.size ?: 0
                val scanNutritionFlag = detail?.info?.is_scan_nutrition ?: 0



                // hasGoods appears on both sides with opposite values, so the list shows whenever
                // at least one nutrition row exists and is_scan_nutrition is positive.
                if ((!hasGoods && nutritionSize > 0 && scanNutritionFlag > 0) || (hasGoods && nutritionSize > 0 && scanNutritionFlag > 0)) {

                    binding.layoutNutrition.rvNutrition.visibility = View.VISIBLE
                    binding.layoutNutrition.layoutNutritionAdd.clAdd.visibility = View.GONE

                    if (detail?.nutrition != null) {
                        binding.layoutNutrition.rvNutrition.layoutManager =
                            LinearLayoutManager(requireContext())
                        val mAdapter = NutritionAdapter(detail?.nutrition!!)
                        binding.layoutNutrition.rvNutrition.adapter = mAdapter
                        binding.layoutNutrition.rvNutrition.isNestedScrollingEnabled = false
                    }

                    // The end tip is shown under the list only for unlocked products.
                    if (info?.is_locked == 0) {
                        binding.layoutNutrition.tvNutritionEndTip.visibility = View.VISIBLE
                    } else {
                        binding.layoutNutrition.tvNutritionEndTip.visibility = View.GONE

                    }


                } else {



                    Timber.d("is_scan_nutrition $scanNutritionFlag")
                    // 0 means no nutrition photo has been processed: it shows the camera/gallery
                    // prompt. Any other value shows the submitted photo in place of the buttons.
                    if (scanNutritionFlag == 0) {
                        binding.layoutNutrition.layoutNutritionAdd.clAdd.visibility = View.VISIBLE
                        binding.layoutNutrition.layoutNutritionAdd.llAddResult.visibility =
                            View.INVISIBLE
                        binding.layoutNutrition.tvNutritionEndTip.visibility = View.GONE
                        binding.layoutNutrition.rvNutrition.visibility = View.GONE


                        binding.layoutNutrition.layoutNutritionAdd.tvHint.text =
                            "照片模糊、反光、褶皱会影响分析"
                        binding.layoutNutrition.layoutNutritionAdd.tvClick.text = "营养成分拍照"
                        binding.layoutNutrition.layoutNutritionAdd.tvClick.background =
                            ViewUtils.getRectRadiusHorizontalDrawable(
                                resources.getColor(R.color.color_FF3668EB),
                                DisplayUtils.dp2px(GetProvider.get().context, 25f)
                            )
                        binding.layoutNutrition.layoutNutritionAdd.ivTip.setBackgroundResource(R.drawable.img_nutrition)



                        // The nutrition prompt's gallery and camera buttons tag the upload as
                        // "nutrition" so the launchers pick the nutrition item.
                        binding.layoutNutrition.layoutNutritionAdd.tvAdd.setOnClickListener {

                            openGallery("nutrition")
                        }

                        binding.layoutNutrition.layoutNutritionAdd.tvClick.setOnClickListener {

                            openCamera("nutrition")
                        }

                        // Shows a sample image of the expected nutrition photo.
                        binding.layoutNutrition.layoutNutritionAdd.ivTip.setOnClickListener {
                            showNutritionTipDialog()


                        }


                    } else {

                        binding.layoutNutrition.tvNutritionEndTip.visibility = View.GONE
                        binding.layoutNutrition.layoutNutritionAdd.llAdd.visibility =
                            View.INVISIBLE
                        binding.layoutNutrition.layoutNutritionAdd.tvResultTip.visibility =
                            View.VISIBLE
                        binding.layoutNutrition.layoutNutritionAdd.llAddResult.visibility =
                            View.VISIBLE

                        val ivResultTip = binding.layoutNutrition.layoutNutritionAdd.ivResultTip

                        // Preview source order is local URIs kept for the nutrition item, then
                        // uploaded URLs for it, then the server's data_nutrition image. Each
                        // source is used only when its list is non-empty, and only the first
                        // element is shown.
                        if (viewModel.mapUri.get(viewModel.mNutritionItem) != null && viewModel.mapUri.get(
                                viewModel.mNutritionItem
                            )!!.isNotEmpty()
                        ) {
                            Glide.with(GetProvider.get().context)
                                .load(viewModel.mapUri[viewModel.mNutritionItem]?.get(0))
                                .transform(
                                    RoundedCorners(
                                        DisplayUtils.dp2px(
                                            GetProvider.get().context,
                                            3f
                                        )
                                    )
                                )
                                .into(ivResultTip)
                        } else if (viewModel.mapUrl.get(viewModel.mNutritionItem) != null && viewModel.mapUrl.get(
                                viewModel.mNutritionItem
                            )!!.isNotEmpty()
                        ) {
                            Glide.with(GetProvider.get().context)
                                .load(viewModel.mapUrl[viewModel.mNutritionItem]?.get(0))
                                .transform(
                                    RoundedCorners(
                                        DisplayUtils.dp2px(
                                            GetProvider.get().context,
                                            3f
                                        )
                                    )
                                )
                                .into(ivResultTip)
                        } else {
                            info?.data_nutrition?.let {

                                Glide.with(GetProvider.get().context).load(it)
                                    .transform(
                                        RoundedCorners(
                                            DisplayUtils.dp2px(
                                                GetProvider.get().context,
                                                3f
                                            )
                                        )
                                    )
                                    .into(ivResultTip)

                            }
                        }
                    }

                }

            }


            // Overrides the nutrition section titles only when the server sends non-empty texts;
            // otherwise the layout's text stays.
            val nutritionRt = detail?.text_content
            if (nutritionRt != null) {
                val text_rll1 = detail?.text_content?.text_rll1
                if (!TextUtils.isEmpty(text_rll1)) {
                    binding.layoutNutrition.tvNutritionTitleTip.text = text_rll1
                }
                val text_rll2 = detail?.text_content?.text_rll2
                if (!TextUtils.isEmpty(text_rll2)) {
                    // The second title gets a fixed suffix appended after the server text.
                    binding.layoutNutrition.tvNutritionTitleTip2.text = text_rll2 + "计算"
                }


            }




            // A null category list leaves the section untouched. An empty list, or an unscanned
            // product, shows the empty placeholder.
            val cateList = detail?.cate_list

            if (cateList != null) {

                val rv = binding.layoutCate.rvCate

                val llCateNone = binding.layoutCate.llCateNone


                if (cateList.isNotEmpty() && scanFlag) {

                    llCateNone.visibility = View.GONE
                    rv.visibility = View.VISIBLE
                    // Three-column vertical grid. A new CateAdapter is built on each initLayout
                    // pass.
                    rv.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
                    rv.adapter = CateAdapter(cateList)
                    rv.isNestedScrollingEnabled = false

                } else {
                    llCateNone.visibility = View.VISIBLE
                    rv.visibility = View.GONE
                }
            }
        }


    }


    /**
     * Uses the server's grade description, or a fixed fallback message when it is empty. The title
     * comes from grade_title.
     */
    private fun showGradeDescDialog(info: Info) {
        var msg = ""
        if (!TextUtils.isEmpty(info.grade_desc)) {
            msg = info.grade_desc
        } else {
            msg = "暂无等级介绍，请联系管理员处理"
        }
        TextDialog.newInstance(true)
            .setTitle(info.grade_title)
            .setMessage(msg)
            .setCancelableOut(true)
            .show(this)
    }

    /**
     * Opens the scan dialog for the no-additive panel and keeps it in scanDialog.
     */
    private fun showScanDialogFromAdditive() {

        scanDialog = showCustomScanDialog(requireContext(), ScanDialogBinder9(this))

    }

    /**
     * Tip dialog with the additive sample image. Touching outside closes it.
     */
    private fun showAdditiveTipDialog() {
        TextImgDialog.newInstance(true)
            .setTitle("添加剂”示意图")
            .setMessage("请将“添加剂”拍成如上图效果,且完整、清晰")
            .setImg(R.drawable.img_additive)
            .setCancelableOut(true)
            .show(this)
    }

    /**
     * Tip dialog with the nutrition sample image. Touching outside closes it.
     */
    private fun showNutritionTipDialog() {
        TextImgDialog.newInstance(true)
            .setTitle("营养成分表”示意图")
            .setMessage("请将“添加剂”拍成如上图效果,且完整、清晰")
            .setImg(R.drawable.img_nutrition)
            .setCancelableOut(true)
            .show(this)

    }

    /**
     * The product being shown. It starts as the activity's detail and is replaced by the scan
     * observer. A null value makes initLayout draw the error state.
     */
    private var detail: GoodDetail? = null

    /**
     * Subscribes to every DetailViewModel result and starts the grade-info and ad-status requests.
     * It must run after initLayout so that showAdwWithAdditive already reflects the first detail
     * when showAd is delivered.
     */
    private fun initListener() {
        // Starts the request whose result arrives through the gradeInfo observer below, which
        // fills the band labels.
        viewModel.getGradeInfo_2()
        // Fired after an entry click in AdditiveTwoViewHolder calls getGoodItemDetail. A value of
        // 1 copies the loaded additive into the activity view model before navigating, so the next
        // screen can read it. The lambda parameter hides the detail field inside this block.
        viewModel.getGoodItemDetail.observe(viewLifecycleOwner) { detail ->
            if (detail != null && detail == 1) {
                mainActivityViewModel.additive = viewModel.additive
                findNavController().navigate(R.AppNavIds.action_detail2additive_detail)
            }
        }

        // Upload result from addItem. On true it rescans the current code so the fresh detail
        // reloads the layout, and it marks which section was updated from openGalleryType. The
        // dialog is dismissed for any value.
        viewModel.add.observe(viewLifecycleOwner) {
            if (it == true) {
                Timber.d("add openGalleryType=$openGalleryType")
                if (openGalleryType == "additive") {
                    detail?.info?.code?.let {
                        viewModel.scan(it)
                    }
                    showAdditiveResult = true

                } else {
                    showNutritionResult = true
                    detail?.info?.code?.let {
                        viewModel.scan(it)
                    }
                }


            }

            // Also closes the dialog on a failed upload, since the rescan path shows no dialog of
            // its own.
            loadingDialog?.dismissAllowingStateLoss()
        }


        if (detail != null) {


            viewModel.collect.observe(viewLifecycleOwner) {

            }

        }

        // Photo requests published on the activity view model. first names the section and second
        // is the file path, which is sent as the fourth addItem argument like a camera shot.
        mainActivityViewModel.takePhoto.observe(viewLifecycleOwner) {

            openGalleryType = it.first
            loadingDialog = LoadingDialog.newInstance(false)
            loadingDialog?.show(requireActivity())

            // Only the exact string "nutrition" selects the nutrition item; every other value is
            // treated as additive.
            val same = TextUtils.equals(it.first, "nutrition")

            if (same) { //营养成分表 营养
                viewModel.nutritionUrl = it.second
                detail?.info?.code?.let {
                    viewModel.addItem(
                        viewModel.mNutritionItem,
                        it,
                        emptyList(),
                        arrayListOf(viewModel.nutritionUrl)
                    )
                }
            } else {
                viewModel.additiveUrl = it.second
                detail?.info?.code?.let {
                    viewModel.addItem(
                        viewModel.mAdditiveItem,
                        it,
                        emptyList(),
                        arrayListOf(viewModel.additiveUrl)
                    )
                }
            }

        }



        // Rescan result. 0 only closes the dialog and keeps the current screen. 1 with data swaps
        // in the new detail. Any other nonzero value clears the detail so initLayout shows the
        // error state.
        viewModel.scan.observe(viewLifecycleOwner) {
            loadingDialog?.dismissAllowingStateLoss()

            Timber.d("scan " + it)

            // Example: scan returns 2, so mainActivityViewModel.detail becomes null, initLayout
            // shows the error panel, and the header actions hide.
            if (it != 0) {
                if (it == 1) {
                    if (viewModel.data != null) {
                        mainActivityViewModel.detail = viewModel.data!!
                        detail = mainActivityViewModel.detail
                    }
                } else {
                    mainActivityViewModel.detail = null
                    detail = mainActivityViewModel.detail
                }
                initLayout()
            }
        }
        // Requests the ad status; its answer comes back through showAd below.
        viewModel.checkLoadAdvStatus()

        viewModel.showAd.observe(viewLifecycleOwner) {
            Timber.d("showAd $showAdwWithAdditive")
            // Ads load only when the status is true and the current layout showed the additive
            // list.
            if (it == true && showAdwWithAdditive) {
                initAd()
            }
        }


        // Replaces the five band captions with server titles when grade info has loaded. A null
        // payload leaves the layout's captions.
        viewModel.gradeInfo.observe(viewLifecycleOwner) {
            val gradeInfo = viewModel.gradeInfoData

            if (gradeInfo != null) {
                Timber.d("更新 gradeInfo")
                binding.layoutAbout.tvFoodGradeTxtATxt.text = gradeInfo.level_sub_title_A
                binding.layoutAbout.tvFoodGradeTxtBTxt.text = gradeInfo.level_sub_title_B
                binding.layoutAbout.tvFoodGradeTxtBNTxt.text = gradeInfo.level_sub_title_B1
                binding.layoutAbout.tvFoodGradeTxtCTxt.text = gradeInfo.level_sub_title_C
                binding.layoutAbout.tvFoodGradeTxtDTxt.text = gradeInfo.level_sub_title_D


            }
        }


        // Result of uploadScanItemImage from picAdLauncher. On success it hands the parsed data to
        // the activity view model and opens the result screen; a true value with null data does
        // nothing.
        viewModel.scanItemImage.observe(viewLifecycleOwner) {
            Timber.d("scanItemImage " + it)

            loadingDialog?.dismissAllowingStateLoss()

            if (it == true) {


                val scanItemImageData = viewModel.scanItemImageData
                if (scanItemImageData != null) {
                    mainActivityViewModel.scanItemImageData = scanItemImageData

                    findNavController().navigate(R.AppNavIds.action_detail2additive_show)


                }

            }
        }
    }

    /**
     * False until shareToWeChat has created the API object.
     */
    private fun isWeChatInstalled(): Boolean {
        return iwxapi?.isWXAppInstalled ?: false
    }

    // Launch the camera to take a picture
    private fun openCamera(who: String) {


        // Recorded before the permission prompt because cameraPickerLauncher reads it only when
        // the camera returns.
        openGalleryType = who
        grantCameraPermission(requireActivity()) { isGranted ->
            if (isGranted) {
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                // A new file for every shot. The path is kept in photoFile because, with
                // EXTRA_OUTPUT set, the camera writes the image there instead of returning it in
                // the result intent.
                photoFile = createImageFile(requireActivity())
                // The authority must match a FileProvider declared for this package. Otherwise
                // getUriForFile throws IllegalArgumentException.
                val photoURI = FileProvider.getUriForFile(
                    requireActivity(),
                    "${requireActivity().packageName}.fileprovider",
                    photoFile!!
                )

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                cameraPickerLauncher.launch(takePictureIntent)
            }
        }
    }

    /**
     * Section that the next photo belongs to: "additive" or "nutrition". The launchers compare it
     * only with "additive", so any other value, including the initial empty string, uploads as
     * nutrition.
     */
    private var openGalleryType = ""

    // Open the gallery to select an image
    @SuppressLint("InlinedApi")
    private fun openGallery(who: String) {
        // Set before the picker opens so pickImageLauncher can route the returned URI.
        openGalleryType = who
        grantGalleryPermission(requireActivity()) { gailed ->
            if (gailed) {
                // GetContent returns a single content URI, or null when the user backs out.
                pickImageLauncher.launch("image/*")
            }
        }
    }

    /**
     * Builds the API object on each call, registers it, and sends a web-page message to a chat
     * session. If the app is missing or sendReq returns false, it only shows a toast.
     */
    private fun shareToWeChat(url: String, title: String, description: String) {
        iwxapi = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID", false)
        iwxapi?.registerApp("YOUR_WECHAT_APP_ID")
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = description

        val req = SendMessageToWX.Req()
        // A millisecond timestamp used as the request's transaction id.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession  // 分享给好友

        if (isWeChatInstalled()) {
            val result = iwxapi!!.sendReq(req)
            if (!result) {
                showToast("分享失败")
            }
        } else {
            showToast("未安装微信，无法分享")
        }
    }

    /**
     * Order matters here: ViewModels are fetched first, the binding is inflated, detail is taken
     * from the activity, listeners are attached, and only then do initLayout and initListener run,
     * since both need the binding and the ViewModels.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewModel =
            ViewModelProvider(this).get(DetailViewModel::class.java)
        // Scoped to the activity, so detail, toast text and photo requests are shared with other
        // screens.
        mainActivityViewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)

        _binding = FragmentDetailBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // Only this read happens here; later updates reach detail through the scan observer.
        detail = mainActivityViewModel.detail



        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // Opens the correction screen. No argument is passed here, so that screen reads its data
        // elsewhere.
        binding.ivMend.setOnClickListener {
            findNavController().navigate(R.AppNavIds.action_detail2re_correct)
        }
        // Flips is_favorite locally, sends the request, and updates the icon without waiting for
        // the server. Example: is_favorite 1 becomes 0, then setCollectOrNot(code, "1") runs and
        // the not-collected icon is set. Nothing happens when the code is null.
        binding.ivCollect.setOnClickListener {

            detail?.info?.code?.let {
                val isFavorite = detail?.info?.is_favorite == 0
                detail?.info?.is_favorite = if (isFavorite) 1 else 0
                if (detail?.info?.is_favorite == 0) {
                    viewModel.setCollectOrNot(it, "1")
                } else {
                    viewModel.setCollectOrNot(it, "0")
                }
                if (detail?.info?.is_favorite == 0) {
                    binding.ivCollect.setImageResource(R.drawable.icon_title_collect)
                } else {
                    binding.ivCollect.setImageResource(R.drawable.icon_title_collected)
                }
            }

        }

        // Sharing is enabled only when the product has a code. The shared link, title and empty
        // description are fixed and do not depend on the product.
        binding.ivForward.setOnClickListener {
            detail?.info?.code?.let {
                shareToWeChat("https://share.example/upload/images/downImg/android.png", "剂安安", "")
            }
        }

        // initLayout runs before initListener so the first layout sets the ad gate before
        // observers deliver values.
        initLayout()
        initListener()
        return root
    }

    /**
     * A picked gallery image is sent as a URI list, the third addItem argument, to the item chosen
     * by openGalleryType. A null URI from a cancelled pick does nothing.
     */
    private val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) { // 检查URI是否有效

                loadingDialog = LoadingDialog.newInstance(false)
                loadingDialog?.show(requireActivity())

                // Only "additive" selects the additive item; anything else, including an empty
                // type, goes to nutrition.
                val same = TextUtils.equals(openGalleryType, "additive")

                if (same) { //添加剂 营养

                    detail?.info?.code?.let {
                        // Gallery picks pass the URI list as the third argument; camera shots pass
                        // an empty list there and the file path list as the fourth.
                        viewModel.addItem(
                            viewModel.mAdditiveItem,
                            it,
                            arrayListOf(uri)
                        )
                    }
                } else {

                    detail?.info?.code?.let {


                        viewModel.addItem(
                            viewModel.mNutritionItem,
                            it,
                            arrayListOf(uri)
                        )
                    }
                }


            }

        }

    /**
     * Camera result for the additive and nutrition prompts. On OK it uploads the file that
     * openCamera created, and the add observer then dismisses the dialog and rescans.
     */
    private val cameraPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // 获取拍照后的文件路径

            val imagePath = photoFile?.absolutePath

            Timber.d("cameraPickerLauncher imagePath=$imagePath")
            if (imagePath != null) {
                // 上传图片
                loadingDialog = LoadingDialog.newInstance(false)
                loadingDialog?.show(requireActivity())


                // Same routing rule as the gallery path: exactly "additive" or else nutrition.
                val same = TextUtils.equals(openGalleryType, "additive")


                if (same) { //添加剂 营养

                    detail?.info?.code?.let {
                        viewModel.addItem(
                            viewModel.mAdditiveItem,
                            it,
                            emptyList(),
                            arrayListOf(imagePath)
                        )
                    }
                } else {

                    detail?.info?.code?.let {


                        viewModel.addItem(
                            viewModel.mNutritionItem,
                            it,
                            emptyList(),
                            arrayListOf(imagePath)
                        )
                    }
                }
            }

        }
    }


    /**
     * The binding is released so views are not held past the view lifecycle. The ad objects are
     * destroyed afterwards.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        nativeExpress?.destroy()
        nativeExpress2?.destroy()
    }

    /**
     * Reapplies white status and navigation bars on every resume, since other screens may change
     * them.
     */
    override fun onResume() {
        super.onResume()

        val window = requireActivity().window


        setStatusBarAndNavBar(window, Color.WHITE, true)

    }


    /**
     * Holds the dialog last returned by showCustomScanDialog. It is reassigned on each open.
     */
    internal var scanDialog: AlertDialog? = null


    /**
     * Set by the add observer after an upload; which flag is set depends on openGalleryType.
     */
    private var showAdditiveResult = false
    private var showNutritionResult = false


    /**
     * One additive group row: a name, a grade badge, and a count that expands a nested list of the
     * group's entries. Expansion state is per holder.
     */
    inner class AdditiveOneViewHolder(private val binding: ItemRecyclerViewAdditiveBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * True while the nested entry list is open. It is reset on every bind.
         */
        var isSwitch: Boolean = false

        @SuppressLint("SetTextI18n")
        fun bind(item: Item) {
            // Resets the collapsed state because holders are recycled and may have been expanded
            // for another group.
            isSwitch = false
            binding.rvAdditiveDetail.visibility = View.GONE
            binding.executePendingBindings()

            if (!TextUtils.isEmpty(item.name)) {
                Timber.d("AdditiveOneViewHolder bind 1")
                binding.tvAdditiveGradeTip.text = item.name
            }
            // Grade text, colors and the expand control are set only when the group has a grade; a
            // group without one keeps what the recycled holder showed.
            if (!TextUtils.isEmpty(item.grade)) {
                Timber.d("AdditiveOneViewHolder bind 2")
                val colorId = ViewUtils.getGradeTextColor(item.grade)
                binding.tvAdditiveGradeName.text = item.grade + "级"
                binding.tvAdditiveGradeTip.setTextColor(GetProvider.get().getColor(colorId))
                binding.tvAdditiveGradeTip.background =
                    ViewUtils.getGradeCircleR(item.grade)

                binding.ivAdditiveGradeImg.background =
                    ViewUtils.getGradeCircleRT12(item.grade)

                binding.ivAdditiveGradeSizeImg.background =
                    ViewUtils.getGradeCircleRT12(item.grade)


                binding.ivAdditiveGradeSwitchLine.visibility = View.GONE
                binding.ivAdditiveGradeSwitch.setImageResource(R.drawable.icon_switch_down)

                // Only groups with entries get a count and the expand toggle.
                if (item.item.isNotEmpty()) {

                    // Example: a group with 3 entries shows "3" followed by the unit suffix.
                    binding.tvAdditiveGradeSizeName.text = item.item.size.toString() + "个"
                    binding.llGradeSize.setOnClickListener {
                        if (!isSwitch) {
                            binding.rvAdditiveDetail.visibility = View.VISIBLE

                            isSwitch = true
                            // A new adapter is created on each expand. Collapsing only hides the
                            // list.
                            binding.rvAdditiveDetail.run {
                                layoutManager = LinearLayoutManager(requireContext())
                                val mAdapter = AdditiveTwoAdapter(item.item)
                                this.adapter = mAdapter
                                this.isNestedScrollingEnabled = false
                            }

                            binding.ivAdditiveGradeSwitchLine.visibility = View.VISIBLE
                            binding.ivAdditiveGradeSwitch.setImageResource(R.drawable.icon_switch_up)

                        } else {
                            isSwitch = false
                            binding.rvAdditiveDetail.visibility = View.GONE
                            binding.ivAdditiveGradeSwitchLine.visibility = View.GONE
                            binding.ivAdditiveGradeSwitch.setImageResource(R.drawable.icon_switch_down)
                        }
                    }
                }
            }

        }

    }


    /**
     * Adapter for the top-level additive groups; one AdditiveOneViewHolder per Item.
     */
    inner class AdditiveOneAdapter(
        private val items: List<Item>
    ) : RecyclerView.Adapter<AdditiveOneViewHolder>() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditiveOneViewHolder {
            val binding = ItemRecyclerViewAdditiveBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return AdditiveOneViewHolder(binding)
        }

        override fun onBindViewHolder(holder: AdditiveOneViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * One additive entry: an underlined name that opens its detail, a grade badge, and a flow list
     * of labels.
     */
    inner class AdditiveTwoViewHolder(private val binding: ItemRecyclerViewAdditiveDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Time of the last accepted click, used to drop repeat taps.
         */
        var lastClickTime: Long = 0

        init {
            binding.rvAdditiveLabelName.run {
                // This runs on every layout pass, sizing the list to the total height of the layout
                // manager that the last bind set and adding a 5 dp top margin once that height passes
                // 40 dp. One listener per holder, added once.
                viewTreeObserver.addOnGlobalLayoutListener {
                    val headerFlowLayoutManager = layoutManager as? WrapContentRight2LeftLayoutManager
                        ?: return@addOnGlobalLayoutListener
                    val layoutParams =
                        binding.rvAdditiveLabelName.layoutParams as ConstraintLayout.LayoutParams
                    // Setting the same height again asks for another layout pass, which calls this again.
                    if (layoutParams.height == headerFlowLayoutManager.getTotalHeight()) return@addOnGlobalLayoutListener
                    layoutParams.height = headerFlowLayoutManager.getTotalHeight()
                    // 设置高度、间距
                    val length = DisplayUtils.dp2px(GetProvider.get().context, 40f)
                    if (layoutParams.height > length) {
                        val margin = DisplayUtils.dp2px(GetProvider.get().context, 5f)
                        layoutParams.topMargin = margin
                    }
                    binding.rvAdditiveLabelName.layoutParams = layoutParams
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: ItemX) {
            binding.executePendingBindings()
            if (!TextUtils.isEmpty(item.name)) {
                // The name is wrapped in an underline tag and parsed as HTML.
                binding.tvAdditiveGradeName.text = Html.fromHtml("<u>" + item.name + "</u>")
                binding.root.setOnClickListener {
                    val currentTime = System.currentTimeMillis()
                    // Taps within 1000 ms of the last accepted tap are ignored. Example: accepted
                    // at 5000, tap at 5600 dropped, tap at 6100 accepted. Only accepted taps
                    // update lastClickTime, and they start getGoodItemDetail, whose observer
                    // navigates.
                    if (currentTime - lastClickTime < 1000) {
                        return@setOnClickListener
                    }
                    viewModel.getGoodItemDetail(item.id.toString())

                    lastClickTime = currentTime

                }
            }
            if (!TextUtils.isEmpty(item.grade)) {
                binding.ivAdditiveNameImg.background =
                    ViewUtils.getGradeCircleRT12(item.grade)
            }


            // An entry with no labels still shows one placeholder label, so the flow list never
            // has zero rows.
            val labelList: MutableList<String> = mutableListOf()

            if (item.lable_name_arr.isNotEmpty()) {
                labelList.addAll(item.lable_name_arr)
            } else {
                labelList.add("暂无标签")
            }


            binding.rvAdditiveLabelName.run {
                // A new layout manager on each bind. The global layout listener in init reads
                // whichever one is current to size the list.
                val headerFlowLayoutManager = WrapContentRight2LeftLayoutManager()
                layoutManager = headerFlowLayoutManager
                val mAdapter = AdditiveDetailTipAdapter(labelList, item.grade)
                this.adapter = mAdapter
                this.isNestedScrollingEnabled = false
                setOnClickListener {

                }

            }
        }
    }

    /**
     * Adapter for the entries inside one additive group; one AdditiveTwoViewHolder per ItemX.
     */
    inner class AdditiveTwoAdapter(
        private val items: List<ItemX>
    ) : RecyclerView.Adapter<AdditiveTwoViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditiveTwoViewHolder {
            val binding = ItemRecyclerViewAdditiveDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return AdditiveTwoViewHolder(binding)
        }

        override fun onBindViewHolder(holder: AdditiveTwoViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * Plain text row set through the data-binding variable; pending bindings are applied at once
     * so the row is correct on first draw.
     */
    inner class AdditiveThreeViewHolder(private val binding: ItemRecyclerViewAdditiveDetailListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String) {
            binding.item = item
            binding.executePendingBindings()
        }
    }

    /**
     * Adapter for a list of plain strings, one AdditiveThreeViewHolder per string.
     */
    inner class AdditiveThreeAdapter(
        private val items: List<String>
    ) : RecyclerView.Adapter<AdditiveThreeViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): AdditiveThreeViewHolder {
            val binding = ItemRecyclerViewAdditiveDetailListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return AdditiveThreeViewHolder(binding)
        }

        override fun onBindViewHolder(holder: AdditiveThreeViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * Label chips for one entry. Every chip gets the background for the same grade that the
     * adapter was built with.
     */
    inner class AdditiveDetailTipAdapter(
        private val items: List<String>,
        val grade: String,

        ) : RecyclerView.Adapter<AdditiveDetailTipAdapter.ViewHolder>() {

        inner class ViewHolder(private val binding: ItemRecyclerViewAdditiveDetailTipBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(item: String) {
                binding.executePendingBindings()
                binding.tvName.text = item
                // The background depends only on the adapter's grade, not on the label text.
                binding.ll.background = ViewUtils.getGradeCircleRT4(grade)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): ViewHolder {
            val binding = ItemRecyclerViewAdditiveDetailTipBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * Adapter for the related-product grid built in initLayout.
     */
    inner class CateAdapter(
        private val items: List<Cate>
    ) : RecyclerView.Adapter<CateViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CateViewHolder {
            return CateViewHolder(
                ItemRecyclerViewCateBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: CateViewHolder, position: Int) {
            holder.bind(items[position], position)
        }

        override fun getItemCount() = items.size
    }

    /**
     * One related product tile. Its click listener is set once in init and reads the cate field
     * that bind updates.
     */
    inner class CateViewHolder(private val binding: ItemRecyclerViewCateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The product bound last. It is null before the first bind, and a click in that state does
         * nothing.
         */
        var cate: Cate? = null


        init {
            // A tap rescans the tapped product's code. The scan observer then swaps in its detail
            // and redraws this screen instead of navigating.
            binding.root.setOnClickListener {
                cate?.let { it2 ->
                    loadingDialog = LoadingDialog.newInstance(false)
                    loadingDialog?.show(requireActivity())
                    viewModel.scan(it2.code)
                }
            }
        }


        @SuppressLint("SetTextI18n")
        fun bind(item: Cate, pos: Int) {
            // Stored before any view work so a click during binding already sees this item.
            cate = item

            binding.executePendingBindings()


            // The image load always starts, even with an empty URL; Glide decides what to show
            // then.
            Glide.with(GetProvider.get().context).load(item.data_image)

                .transform(RoundedCorners(DisplayUtils.dp2px(GetProvider.get().context, 10f)))
                .into(binding.ivCateImg)

            if (!TextUtils.isEmpty(item.name)) {
                binding.tvCateTitle.text = item.name
            }
            // Grade text and color are set only when a grade exists; recycled holders otherwise
            // keep the old values.
            if (!TextUtils.isEmpty(item.grade)) {
                binding.tvCateTitleDes.text = item.grade + "级"
                val colorId = ViewUtils.getGradeTextColor(item.grade)
                binding.tvCateTitleDes.setTextColor(GetProvider.get().getColor(colorId))

            }


        }
    }

    /**
     * Adapter for the nutrition list. Each row shows an icon, the amount, the current level
     * description and a level bar.
     */
    inner class NutritionAdapter(
        private val items: List<Nutrition>
    ) :
        RecyclerView.Adapter<NutritionAdapter.ViewHolder>() {

        inner class ViewHolder(private val binding: ItemRecyclerViewNutritionBinding) :
            RecyclerView.ViewHolder(binding.root) {

            @SuppressLint("SetTextI18n")
            fun bind(item: Nutrition) {
                binding.executePendingBindings()


                // Picks the icon by exact title match. Unknown titles reuse the trans-fat icon.
                when (item.title) {
                    "能量" -> {
                        binding.ivTitleImg.setBackgroundResource(R.drawable.icon_energy)
                    }

                    "蛋白质" -> {
                        binding.ivTitleImg.setBackgroundResource(R.drawable.icon_protein)
                    }

                    "脂肪" -> {
                        binding.ivTitleImg.setBackgroundResource(R.drawable.icon_fat)
                    }

                    "碳水化合物" -> {
                        binding.ivTitleImg.setBackgroundResource(R.drawable.icon_carbohydrate)
                    }

                    "钠" -> {
                        binding.ivTitleImg.setBackgroundResource(R.drawable.icon_sodium)
                    }

                    "反式脂肪" -> {
                        binding.ivTitleImg.setBackgroundResource(R.drawable.icon_anti_fat)
                    }

                    else -> {
                        binding.ivTitleImg.setBackgroundResource(R.drawable.icon_anti_fat)
                    }
                }

                binding.tvTitle.text = item.title

                // With an empty unit the amount text is left unset. When num_other exists it is
                // added in parentheses.
                if (!TextUtils.isEmpty(item.unit)) {
                    if (TextUtils.isEmpty(item.num_other)) {
                        binding.tvTitleDes.text = item.num.toString() + item.unit
                    } else {
                        binding.tvTitleDes.text = item.num.toString() + item.unit + "(" + item.num_other + ")"
                    }
                }

                // Uses level as an index into stage, so it must lie within 0 until stage.size;
                // otherwise an IndexOutOfBoundsException is thrown.
                if (item.stage.isNotEmpty()) {
                    binding.tvTipTitle.text = item.stage[item.level].desc
                    binding.ivTipImg.setParam(item.stage[item.level].color)
                }

                val levels = mutableListOf<String>()
                val colors = mutableListOf<String>()
                // Each stage adds its first bound and its color; the last stage also adds its
                // second bound. Example: 3 stages give 4 bounds and 3 colors. Every stage needs
                // data[0], and the last needs data[1].
                item.stage.forEachIndexed { index, stage ->

                    levels.add(stage.data[0])
                    colors.add(stage.color)
                    //最后一个需要添数据索引1
                    if (index == item.stage.size - 1) {
                        levels.add(stage.data[1])
                    }

                }


                // judge == 2 places the marker by the nrv value instead of the raw amount. Either
                // value must parse as a float.
                var number = item.num.toFloat()
                if (item.judge == 2) {
                    number = item.nrv.toFloat()
                }
                binding.clvNutritionLevel.setParam(levels, colors, number)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                ItemRecyclerViewNutritionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount() = items.size
    }


}
