package com.quaratec.app.ui.home

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.dispatch.ScanFragmentCallback
import app.dispatch.ScanFragmentClickListener
import com.example.u.uitls.grantCameraPermission
import com.example.u.uitls.showCustomScanDialog
import com.google.common.util.concurrent.ListenableFuture
import com.google.zxing.BinaryBitmap
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.quaratec.app.MyApp
import com.quaratec.app.R
import com.quaratec.app.TransparentAdActivity
import com.quaratec.app.TransparentAdScanActivity
import com.quaratec.app.databinding.FragmentScanBinding
import com.quaratec.app.ui.MainActivityViewModel
import com.quaratec.app.ui.dialog2.SlideVerifyDialog
import com.quaratec.app.uitls.showToast
import com.slide.verify.SlideVerifyView
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import timber.log.Timber

/**
 * The home screen: a camera preview whose frames are decoded for barcodes (scan tab), or an
 * ingredient photo sent for additive analysis (additive tab); a picked image serves either tab.
 */
class ScanFragment : Fragment() {

    private lateinit var viewModel: ScanViewModel
    private lateinit var mainActivityViewModel: MainActivityViewModel

    /**
     * Set in onCreateView and cleared in onDestroyView. Callbacks that can outlive the view test
     * this for null instead of using binding, which throws once the view is gone.
     */
    private var _binding: FragmentScanBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * A single thread, so frames are decoded one at a time and off the main thread. It is shut
     * down with the view and made again for the next one.
     */
    private var cameraExecutor: ExecutorService? = null
    private var camera: Camera? = null
    private var torchOn = false

    /** false: the scan tab (barcodes), true: the additive tab (ingredient photo). */
    private var additiveTab = false

    /** Set while a barcode or photo is being looked up; frames that arrive meanwhile are skipped. */
    @Volatile
    private var busy = false

    internal var scanDialog: AlertDialog? = null
    private var slideVerifyDialog: SlideVerifyDialog? = null
    /**
     * Kept from the moment the camera app is launched until its result arrives. The result carries
     * no image, so the photo is read back from this file.
     */
    internal var photoScanFile: File? = null

    internal val picAdLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ScanFragmentCallback(this, 0) as ActivityResultCallback<ActivityResult>
    )

    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent(),
        ScanFragmentCallback(this, 1) as ActivityResultCallback<Uri?>
    )

    internal val scanAdLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ScanFragmentCallback(this, 2) as ActivityResultCallback<ActivityResult>
    )

    /** The interstitial shown while a photo is analysed, when the server has ads on. */
    private val adRunnable = Runnable {
        // This runs after a delay, so the fragment may already be detached.
        if (isAdded) startActivity(Intent(requireContext(), TransparentAdActivity::class.java))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(this).get(ScanViewModel::class.java)
        mainActivityViewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)

        _binding = FragmentScanBinding.inflate(inflater, container, false)
        cameraExecutor = Executors.newSingleThreadExecutor()

        enableClick()
        showTab()
        observe()

        viewModel.checkSearchStatus()
        viewModel.checkLoadAdvTime()
        viewModel.checkLoadAdvStatus()

        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            // The permission answer can arrive after the view is destroyed, hence the binding
            // check before starting the camera.
            grantCameraPermission(requireActivity()) { if (it && _binding != null) startCamera() }
        }
        return binding.root
    }

    private fun enableClick() {
        binding.ivGallery.setOnClickListener(ScanFragmentClickListener(this, 0))
        binding.ivSettings.setOnClickListener(ScanFragmentClickListener(this, 1))
        binding.ivHistory.setOnClickListener(ScanFragmentClickListener(this, 2))
        binding.layoutSearch.ivFlash.setOnClickListener(ScanFragmentClickListener(this, 3))
        binding.layoutSearch.tvSearch.setOnClickListener(ScanFragmentClickListener(this, 4))
        binding.tvScanAdditive.setOnClickListener(ScanFragmentClickListener(this, 5))
        binding.tvScanCode.setOnClickListener(ScanFragmentClickListener(this, 6))
        // 拍配料表: asks first, then (after the reward ad when ads are on) opens the camera
        binding.ivScanCode.setOnClickListener {
            scanDialog = showCustomScanDialog(requireContext()) { b ->
                b.tvTitle.text = "拍摄配料表"
                b.tvTitleTip.text = "请拍摄清晰完整的配料表，拍摄后将为您分析其中的添加剂"
                b.tvCancel.setOnClickListener(ScanClickListener(this, 0))
                b.tvOk.setOnClickListener(ScanClickListener(this, 1))
            }
        }
    }

    private fun observe() {
        viewModel.showSearch.observe(viewLifecycleOwner) {
            binding.layoutSearch.llSearchContent.visibility = if (viewModel.searched) View.VISIBLE else View.INVISIBLE
        }

        // 1 opens the detail, -2 asks for the slider captcha, and -3 opens the detail with only a
        // message. Every outcome except -2 clears busy so scanning resumes; -2 keeps it set until
        // the captcha ends.
        viewModel.scan.observe(viewLifecycleOwner) {
            binding.slv.visibility = View.GONE
            when (it) {
                1 -> {
                    mainActivityViewModel.detail = viewModel.data
                    mainActivityViewModel.showToastMsg = null
                    busy = false
                    findNavController().navigate(R.AppNavIds.action_scan2detail)
                }
                // the server wants the slider captcha first
                -2 -> {
                    val code = viewModel.getGCode()
                    if (code != null) viewModel.getVerifyImage(code) else busy = false
                }
                // removed products, tobacco and alcohol, unknown codes: the detail's error panel
                -3 -> {
                    mainActivityViewModel.detail = null
                    mainActivityViewModel.showToastMsg = viewModel.showToastMsg
                    busy = false
                    findNavController().navigate(R.AppNavIds.action_scan2detail)
                }
                else -> busy = false
            }
        }

        viewModel.getVerifyImage.observe(viewLifecycleOwner) {
            if (it == 1) showSlideVerify() else busy = false
        }

        // The dialog closes whatever the result. A pass rescans the code the captcha was issued
        // for.
        viewModel.checkVerifyData.observe(viewLifecycleOwner) {
            slideVerifyDialog?.dismissAllowingStateLoss()
            slideVerifyDialog = null
            val code = viewModel.getVerifyImageCode()
            if (it == 1 && code != null) scanBarcode(code) else busy = false
        }

        viewModel.scanItemImage.observe(viewLifecycleOwner) {
            // The result may come before the delayed interstitial is due, which is then cancelled,
            // or after it opened, which is then closed.
            binding.root.removeCallbacks(adRunnable)
            MyApp.myApp.allActivity.filterIsInstance<TransparentAdActivity>().forEach { ad -> ad.finish() }
            binding.slv.visibility = View.GONE
            busy = false
            if (it) {
                mainActivityViewModel.scanItemImageData = viewModel.scanItemImageData
                findNavController().navigate(R.AppNavIds.action_scan2additive_show)
            }
        }
    }

    private fun showTab() {
        binding.tvScanCode.setBackgroundResource(if (additiveTab) 0 else R.drawable.bg_round_scan_8)
        binding.tvScanAdditive.setBackgroundResource(if (additiveTab) R.drawable.bg_round_scan_8 else 0)
        binding.tvScanCode.setTextColor(ContextCompat.getColor(requireContext(), if (additiveTab) R.color.color_FFB0B0B0 else R.color.white))
        binding.tvScanAdditive.setTextColor(ContextCompat.getColor(requireContext(), if (additiveTab) R.color.white else R.color.color_FFB0B0B0))
        binding.ivScanCodeGif.visibility = if (additiveTab) View.INVISIBLE else View.VISIBLE
        binding.ivScanCode.visibility = if (additiveTab) View.VISIBLE else View.INVISIBLE
        binding.tvScanCodeTip.text = if (additiveTab) "拍摄商品配料表，分析其中的添加剂" else "将商品条形码放入框内，即可自动扫描"
    }

    private fun startCamera() {
        // The listener runs on the main executor because binding attaches the preview to a view.
        val future = ProcessCameraProvider.getInstance(requireContext())
        future.addListener({ onCameraProviderReady(this, future) }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun scanBarcode(code: String) {
        Timber.d("scan $code")
        // Set here as well, because a gallery image or a captcha pass reaches this without going
        // through the analyzer.
        busy = true
        binding.slv.visibility = View.VISIBLE
        viewModel.scan(code)
    }

    /** Uploads the ingredient photo at [path] for analysis. */
    private fun analyseImage(path: String) {
        busy = true
        binding.slv.visibility = View.VISIBLE
        // adTime is in seconds. With adTime 3 the interstitial opens 3000 ms after the upload
        // starts, unless the result comes first.
        if (viewModel.ad) binding.root.postDelayed(adRunnable, viewModel.adTime * 1000L)
        viewModel.uploadScanItemImage(path)
    }

    private fun showSlideVerify() {
        slideVerifyDialog = SlideVerifyDialog.newInstance(true).setCancelableOut(false)
            .setVerifyListener(object : SlideVerifyView.CaptchaListener {
                override fun onAccess(time: Long): String {
                    // the slider is solved here; the server then checks its own captcha's x
                    viewModel.getImageVerification()?.tuxing_yzm?.let { viewModel.checkVerifyData(it.x.toString()) }
                    return "验证通过"
                }

                override fun onFailed(failCount: Int): String = "拼图未对齐，请重试"

                // After the last allowed failure the dialog is dropped and busy is cleared, so the
                // camera can read the next code.
                override fun onMaxFailed(): String {
                    slideVerifyDialog?.dismissAllowingStateLoss()
                    slideVerifyDialog = null
                    busy = false
                    "验证失败，请重新扫描".showToast()
                    return "验证失败"
                }
            })
        slideVerifyDialog?.show(this)
    }

    private fun takePhoto() {
        grantCameraPermission(requireActivity()) { granted ->
            if (granted) {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val file = createImageFile(requireActivity())
                photoScanFile = file
                // The camera app writes the full photo to this file through the URI. The authority
                // is the package name plus ".fileprovider" and must match the declared provider.
                val uri = FileProvider.getUriForFile(requireActivity(), "${requireActivity().packageName}.fileprovider", file)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                picAdLauncher.launch(intent)
            }
        }
    }

    private fun createImageFile(context: Context): File =
        File.createTempFile("IMG_${System.currentTimeMillis()}_", ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES))

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs before _binding is cleared, since binding throws afterwards. It cancels a
        // pending interstitial.
        binding.root.removeCallbacks(adRunnable)
        scanDialog?.dismiss()
        // A decode already running may finish. No new frames arrive once the camera, bound to the
        // view lifecycle, is unbound.
        cameraExecutor?.shutdown()
        camera = null
        _binding = null
    }

    companion object {
        private val mainHandler = Handler(Looper.getMainLooper())

        /** The barcode text in [source], read as it is and turned a quarter, or null. */
        private fun decode(source: LuminanceSource): String? {
            // One reader serves both tries. reset clears what the first try kept, so it cannot
            // sway the second.
            val reader = MultiFormatReader()
            for (s in listOf(source, rotate(source))) {
                try {
                    return reader.decode(BinaryBitmap(HybridBinarizer(s))).text
                } catch (e: NotFoundException) {
                    // not in this orientation
                } finally {
                    reader.reset()
                }
            }
            return null
        }

        private fun rotate(source: LuminanceSource): LuminanceSource {
            val w = source.width
            val h = source.height
            val m = source.matrix
            val out = ByteArray(m.size)
            // Turns the image a quarter clockwise: pixel (x, y) goes to row x, column h-1-y, so
            // the result is h wide and w tall. For w=3 and h=2, the top-left pixel lands at index
            // 1, the right end of the first row.
            for (y in 0 until h) for (x in 0 until w) out[x * h + (h - 1 - y)] = m[y * w + x]
            // The bytes are taken as a bare luminance plane, which is all this source reads, so
            // RGB sources can be rotated too.
            return PlanarYUVLuminanceSource(out, h, w, 0, 0, h, w, false)
        }

        @JvmStatic
        fun onCameraProviderReady(fragment: ScanFragment, future: ListenableFuture<ProcessCameraProvider>) {
            // The view may be gone by the time the provider is ready.
            val binding = fragment._binding ?: return
            try {
                val provider = future.get()
                val preview = Preview.Builder().build()
                preview.surfaceProvider = binding.previewView.surfaceProvider
                // Keep-only-latest drops frames that arrive while one is being decoded, so the
                // preview never waits on decoding.
                val analysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                analysis.setAnalyzer(fragment.cameraExecutor!!, ScanFragmentCallback(fragment, 0))
                // Clears earlier bindings, such as those from a previous view of this fragment,
                // before binding to the current view's lifecycle.
                provider.unbindAll()
                fragment.camera = provider.bindToLifecycle(fragment.viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
            } catch (e: Exception) {
                // no usable camera: the gallery still works
                Timber.e(e, "camera not started")
            }
        }

        /** Decodes a barcode from the frame's luminance (Y) plane; the frame is always closed. */
        @JvmStatic
        fun analyzeImageProxy(fragment: ScanFragment, image: ImageProxy) {
            try {
                // Skipped frames are still closed by the finally block. Until a frame is closed,
                // CameraX delivers no further frames.
                if (fragment.additiveTab || fragment.busy) return
                val plane = image.planes[0]
                val buffer = plane.buffer
                val data = ByteArray(buffer.remaining())
                buffer.get(data)
                val rowStride = plane.rowStride
                // Rows are rowStride bytes apart, padding included, and the last row may fall
                // short of a full stride, so the row count rounds up. Stride 1280 with 921 500
                // bytes gives 719 full rows plus one partial, so 720. Cropping to image.width ×
                // image.height leaves the padding out.
                val source = PlanarYUVLuminanceSource(data, rowStride, data.size / rowStride + (if (data.size % rowStride > 0) 1 else 0),
                    0, 0, image.width, image.height, false)
                val code = decode(source) ?: return
                // Set on this thread before posting, so frames analysed before the main thread
                // runs scanBarcode are already skipped.
                fragment.busy = true
                // If the view is gone by then, the flag is cleared so a later view can scan.
                mainHandler.post { if (fragment._binding != null) fragment.scanBarcode(code) else fragment.busy = false }
            } finally {
                image.close()
            }
        }

        @JvmStatic
        fun onPicAdResult(fragment: ScanFragment, result: ActivityResult) {
            // The result data is not read. Success means the camera app wrote the photo to
            // photoScanFile.
            val path = fragment.photoScanFile?.absolutePath
            if (result.resultCode == RESULT_OK && path != null && fragment._binding != null) {
                fragment.analyseImage(path)
            }
        }

        @JvmStatic
        fun onPickImageResult(fragment: ScanFragment, uri: Uri?) {
            if (uri == null || fragment._binding == null) return
            val resolver = fragment.requireContext().contentResolver
            // The additive upload takes a file path, so the picked content is first copied to a
            // file of its own.
            if (fragment.additiveTab) {
                val file = fragment.createImageFile(fragment.requireContext())
                resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
                fragment.analyseImage(file.absolutePath)
                return
            }
            // The first pass reads only the dimensions.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            // large photos are read at a size that still keeps a barcode readable
            options.inSampleSize = maxOf(1, maxOf(options.outWidth, options.outHeight) / 2000)
            options.inJustDecodeBounds = false
            val bitmap: Bitmap? = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            if (bitmap == null) {
                "图片无法读取".showToast()
                return
            }
            // The bitmap pixels come out as packed ARGB ints, which RGBLuminanceSource turns into
            // luminance.
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val code = decode(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))
            if (code == null) {
                "未识别到条形码".showToast()
                return
            }
            fragment.scanBarcode(code)
        }

        @JvmStatic
        fun onScanAdResult(fragment: ScanFragment, result: ActivityResult) {
            // The photo is only offered once the reward ad returns RESULT_OK.
            if (result.resultCode == RESULT_OK && fragment._binding != null) fragment.takePhoto()
        }

        @JvmStatic
        fun onGalleryClick(fragment: ScanFragment, view: View) {
            fragment.pickImageLauncher.launch("image/*")
        }

        @JvmStatic
        fun onMineClick(fragment: ScanFragment, view: View) {
            fragment.findNavController().navigate(R.AppNavIds.action_scan2mine)
        }

        @JvmStatic
        fun onHistoryClick(fragment: ScanFragment, view: View) {
            fragment.findNavController().navigate(R.AppNavIds.action_scan2history)
        }

        @JvmStatic
        fun toggleTorch(fragment: ScanFragment, view: View) {
            fragment.torchOn = !fragment.torchOn
            // Without a bound camera, only the flag and the icon change.
            fragment.camera?.cameraControl?.enableTorch(fragment.torchOn)
            view.alpha = if (fragment.torchOn) 1f else 0.6f
        }

        @JvmStatic
        fun onSearchClick(fragment: ScanFragment, view: View) {
            // The text is trimmed, so blank input stops here with a toast.
            val text = fragment.binding.layoutSearch.etSearch.text?.toString()?.trim() ?: ""
            if (text.isEmpty()) {
                "请输入搜索内容".showToast()
                return
            }
            fragment.findNavController().navigate(
                R.AppNavIds.action_scan2search,
                Bundle().apply {
                    putString("search", text)
                    putString("from", "search")
                })
        }

        @JvmStatic
        fun onAdditiveTabClick(fragment: ScanFragment, view: View) {
            fragment.additiveTab = true
            fragment.showTab()
        }

        @JvmStatic
        fun selectScanTab(fragment: ScanFragment, view: View) {
            fragment.additiveTab = false
            fragment.showTab()
        }

        // 取消扫描
        @JvmStatic
        fun onCancelScanDialog(fragment: ScanFragment, view: View) {
            fragment.scanDialog?.dismiss()
        }

        // 开始扫描: the reward ad first when the server has ads on
        @JvmStatic
        fun onConfirmScanAd(fragment: ScanFragment, view: View) {
            fragment.scanDialog?.dismiss()
            // With ads on, the photo waits for onScanAdResult.
            if (fragment.viewModel.ad) {
                fragment.scanAdLauncher.launch(Intent(fragment.requireContext(), TransparentAdScanActivity::class.java))
            } else {
                fragment.takePhoto()
            }
        }
    }
}
