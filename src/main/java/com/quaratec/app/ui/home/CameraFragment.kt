/*
 * Shows a live back-camera preview on a TextureView through camera2 and takes single JPEG stills,
 * which are saved and handed back to the screen that opened this one. Once permission is granted,
 * startCamera waits for the texture surface. openCamera2 then picks the camera and sizes, builds
 * the ImageReader and opens the device, and createCameraPreviewSession starts a repeating preview
 * on a session that also holds the reader's surface. A shutter click sends one still request to
 * that session, and the reader's listener calls saveImage. saveImage reports the file path through
 * CameraViewModel, whose observer posts it to MainActivityViewModel and pops the back stack.
 * onPause closes the session, reader and device, and onResume reopens them.
 */
package com.quaratec.app.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.media.ImageReader
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Size
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController

import com.example.u.uitls.grantCameraPermission
import com.quaratec.app.R
import com.quaratec.app.databinding.FragmentCameraBinding
import com.quaratec.app.ui.MainActivityViewModel
import com.quaratec.app.ui.home.preview.PreSize
import com.quaratec.app.uitls.CameraUtils
import com.quaratec.app.uitls.showToast

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class CameraFragment : Fragment() {

    private var _binding: FragmentCameraBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Set in onOpened and closed and cleared in onPause; while null, takePicture builds no request
     * and returns early.
     */
    private var cameraDevice: CameraDevice? = null
    private var textureView: TextureView? = null
    private lateinit var cameraManager: CameraManager
    /**
     * Assigned in openCamera2 and read by takePicture and turnTorch to look up the opened camera's
     * characteristics.
     */
    private var cameraId: String = ""
    private lateinit var viewModel: CameraViewModel
    private lateinit var mainActivityViewModel: MainActivityViewModel
    /**
     * Main-looper handler that receives the CameraDevice state callbacks.
     */
    private lateinit var handler: Handler
    /**
     * Assigned in onResume; the reader listener, the repeating preview and still captures all
     * deliver their callbacks here.
     */
    private lateinit var backgroundHandler: Handler
    /**
     * JPEG reader holding one image; its surface is an output of the capture session, and
     * onTakePictureClick treats null as "camera not set up yet".
     */
    private var imageReader: ImageReader? = null
    /**
     * Preview request builder kept after the session starts so turnTorch can change its flash mode
     * and resubmit it.
     */
    private var captureRequestBuilder: CaptureRequest.Builder? = null
    private var captureSession: CameraCaptureSession? = null
    /**
     * Flipped by onTorchClick before the matching turnOnTorch or turnOffTorch call.
     */
    private var torchOn: Boolean = false
    private lateinit var btn: ImageView

    /**
     * Maps Surface.ROTATION_* constants to degrees, e.g. ROTATION_270 gives 270; unknown values
     * give 0.
     */
    private fun getRotationDegrees(rotation: Int): Int {
        return when (rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
    }

    private fun getRotationDegrees(): Int {
        val rotation = requireActivity().windowManager.defaultDisplay.rotation
        return getRotationDegrees(rotation)
    }

    /**
     * Swaps the window's width and height into the target size, so a 1080x2400 window becomes
     * 2400x1080, and returns the first entry CameraUtils.getBestPreviewOrder ranks against that
     * target.
     */
    private fun chooseOptimalSize(outputSizes: Array<Size>?): Size {

        val screenSizeTemp = getScreenSize()
        Timber.d("chooseOptimalSize screenSizeTemp=$screenSizeTemp")
        val screenSize = Size(screenSizeTemp.height, screenSizeTemp.width)
        // Fallback used only when the stream map lists no sizes: the first listed size, or
        // 1920x1080 when the array itself is null.
        var bestPreviewOrder = outputSizes?.get(0) ?: Size(1920, 1080)
        if (outputSizes != null) {
            val temp = java.util.ArrayList<PreSize>()
            for (outputSize in outputSizes) {
                temp.add(PreSize(outputSize.width, outputSize.height))
            }
            val bestSizes =
                CameraUtils.getBestPreviewOrder(
                    temp,
                    PreSize(screenSize.width, screenSize.height),
                    true
                )
            // Relies on getBestPreviewOrder returning at least one entry.
            bestPreviewOrder = bestSizes[0].let { Size(it.width, it.height) }
            Timber.d("chooseOptimalSize 0 screenSize=${Size(screenSize.width, screenSize.height)}")
            Timber.d("chooseOptimalSize 0 bestPreviewOrder=$bestPreviewOrder")
        } else {
            Timber.d("chooseOptimalSize 1 bestPreviewOrder=$bestPreviewOrder")
        }
        return bestPreviewOrder
    }

    /**
     * Accepts either orientation and returns the first match in array order, e.g. [4000x3000,
     * 1280x720, 1920x1080] gives 1920x1080 because the 1080p pass runs before the 720p pass. The
     * candidates are the SurfaceTexture output sizes passed in by openCamera2.
     */
    private fun choosePictureSize(outputSizes: Array<Size>?): Size {
        // 默认回退值，若设备未提供合适的尺寸时使用
        val defaultSize = outputSizes?.get(0) ?: Size(1920, 1080)

        // 先检查目标图片尺寸（1080x1920）是否可用
        if (outputSizes != null) {
            for (outputSize in outputSizes) {
                if ((outputSize.width == 1080 && outputSize.height == 1920)||
                    (outputSize.width == 1920 && outputSize.height == 1080)) {
                    return outputSize
                }
            }
        }

        // 再检查尺寸（1280x720）是否可用
        if (outputSizes != null) {
            for (outputSize in outputSizes) {
                if ((outputSize.width == 1280 && outputSize.height == 720) ||
                    (outputSize.width == 720 && outputSize.height == 1280)) {
                    return outputSize
                }
            }
        }

        // 都不可用，返回默认值
        return defaultSize
    }

    /**
     * The preview request targets only the preview surface, but the session is created with the
     * reader surface too, so takePicture can target the reader later without reconfiguring. With a
     * null handler, the session callbacks run on the calling thread's looper, which is the main
     * thread here because onOpened is delivered on handler.
     */
    private fun createCameraPreviewSession(camera: CameraDevice, surface: Surface) {
        try {
            captureRequestBuilder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            captureRequestBuilder?.addTarget(surface)
            captureRequestBuilder!![CaptureRequest.CONTROL_AE_MODE] = CaptureRequest.CONTROL_AE_MODE_ON
            val previewRequest = captureRequestBuilder?.build()

            // 创建捕获会话
            camera.createCaptureSession(
                listOf(surface, imageReader?.surface),
                object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(session: CameraCaptureSession) {
                        // Stored so takePicture, turnTorch and onPause can reach the session.
                        captureSession = session
                        // Keeps frames flowing to the TextureView until the session closes or
                        // turnTorch replaces this repeating request.
                        captureSession?.setRepeatingRequest(previewRequest!!, null, backgroundHandler)
                    }

                    // Only a toast is shown; captureSession stays null, so later capture calls
                    // through the safe call do nothing.
                    override fun onConfigureFailed(session: CameraCaptureSession) {
                        // 配置失败
                        showToast("Failed to configure camera")
                    }
                },
                null
            )
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the first id in cameraIdList order whose LENS_FACING is back. It returns null when
     * no camera faces back or listing throws, and openCamera2 then falls back to the first listed
     * id.
     */
    private fun getBackCameraId(): String? {
        try {
            val cameraIds = cameraManager.cameraIdList
            for (id in cameraIds) {
                val characteristics = cameraManager.getCameraCharacteristics(id)
                val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    return id
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Adds display rotation to sensor orientation modulo 360, e.g. sensor 90 and rotation 270 give
     * 0. The !! throws if the characteristic is absent.
     */
    private fun getCameraOrientation(cameraId: String): Int {
        val characteristics = cameraManager.getCameraCharacteristics(cameraId)
        val sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)!!
        val deviceRotation =  getRotationDegrees()
        return (sensorOrientation + deviceRotation) % 360
    }

    /**
     * Same search as getBackCameraId but for LENS_FACING_FRONT.
     */
    private fun getFrontCameraId(): String? {
        try {
            val cameraIds = cameraManager.cameraIdList
            for (id in cameraIds) {
                val characteristics = cameraManager.getCameraCharacteristics(id)
                val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                    return id
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * From API level S it uses the current window's bounds; below that it uses the display's real
     * size from getRealSize.
     */
    @SuppressLint("ObsoleteSdkInt")
    private fun getScreenSize(): Size {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val windowMetrics = requireActivity().windowManager.currentWindowMetrics
            Size(windowMetrics.bounds.width(), windowMetrics.bounds.height())
        } else {
            val windowManager = requireActivity().windowManager
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getRealSize(size)
            Size(size.x, size.y)
        }
    }

    /**
     * Does nothing until the TextureView has a SurfaceTexture. The reader is built before the
     * device opens because createCameraPreviewSession lists its surface among the session outputs.
     */
    private fun openCamera2() {

        textureView?.surfaceTexture?.let { surface ->
            try {
                Timber.d("openCamera2")
                cameraId = getBackCameraId() ?: cameraManager.cameraIdList[0]

                val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                val outputSizes = map?.getOutputSizes(SurfaceTexture::class.java)

                // 选择合适的预览尺寸
                val previewSize = chooseOptimalSize(outputSizes)
                val pictureSize = choosePictureSize(outputSizes)

                // With maxImages 1, each image must be closed, as saveImage does in its finally
                // block, before the next capture can be acquired.
                imageReader = ImageReader.newInstance(pictureSize.width, pictureSize.height, ImageFormat.JPEG, /* maxImages */1)
                imageReader?.setOnImageAvailableListener({ reader ->
                    // 当 ImageReader 有可用图像时的回调
                    saveImage(null)
                }, backgroundHandler)

                // Without CAMERA permission it returns silently after the reader has been created,
                // and the device is not opened.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    return
                }
                Timber.d("openCamera2 previewSize=${previewSize.width}, ${previewSize.height}")
                // Device callbacks arrive on the main-looper handler.
                cameraManager.openCamera(cameraId, object : CameraDevice.StateCallback() {
                    override fun onOpened(camera: CameraDevice) {
                        cameraDevice = camera
                        // 设置预览尺寸并创建捕获会话
                        surface.setDefaultBufferSize(previewSize.width, previewSize.height)
                        createCameraPreviewSession(camera, Surface(surface))
                    }

                    override fun onDisconnected(camera: CameraDevice) {
                        cameraDevice?.close()
                    }

                    override fun onError(camera: CameraDevice, error: Int) {
                        // 记录错误
                        Timber.e("Camera error: $error")
                    }
                }, this.handler)
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs on backgroundHandler's thread from the reader listener. It copies the JPEG bytes into a
     * file in the app's external files directory, named from the yyyyMMdd_HHmmss pattern. It then
     * copies the file to the gallery and reports the path. On IOException it reports an empty
     * string, which the observer in onCreateView ignores.
     */
    private fun saveImage(result: TotalCaptureResult?) {
        val image = imageReader?.acquireLatestImage()
        image?.let {
            // A JPEG image carries its compressed bytes in a single plane.
            val buffer = it.planes[0].buffer
            val bytes = ByteArray(buffer.remaining())
            buffer.get(bytes)
            val outputFile = File(requireActivity().getExternalFilesDir(null), "photo_${
                SimpleDateFormat(
                    "yyyyMMdd_HHmmss",
                    Locale.CHINA
                ).format(Date())
            }.jpg"
            )
            try {
                Timber.d("onCaptureCompleted outputStream ${outputFile.absolutePath}")
                val outputStream = FileOutputStream(outputFile)
                outputStream.write(bytes)
                outputStream.close()
                CameraUtils.copyImageToGallery(requireContext(), outputFile.absolutePath)
                viewModel.takePhoto(outputFile.absolutePath)
                Timber.d("onCaptureCompleted Photo saved to ${outputFile.absolutePath}")
            } catch (e: IOException) {
                e.printStackTrace()
                viewModel.takePhoto("")
            } finally {
                // Frees the reader's only image slot whether or not writing succeeded.
                it.close()
            }
        }
    }

    /**
     * Only installs the listener; the camera opens when the texture becomes available. If the
     * surface already exists the listener will not fire for it, which is why onResume calls
     * openCamera2 directly in that case.
     */
    internal fun startCamera() {
        textureView!!.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                openCamera2()
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                Timber.e("onSurfaceTextureSizeChanged width=$width height=$height")
            }

            // Returning false tells TextureView not to release the SurfaceTexture itself.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                return false
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }
    }

    /**
     * Builds a fresh still-capture request aimed at the reader surface, sets the JPEG orientation,
     * and submits one capture on the existing preview session.
     */
    private fun takePicture() {
        try {
            val captureRequestBuilder =
                cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
            val surface = imageReader?.surface
            if (surface != null) {
                captureRequestBuilder?.addTarget(surface)
            }

            val characteristics = cameraManager.getCameraCharacteristics(cameraId)
            val lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING)
            val sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
            val deviceRotation = getRotationDegrees(requireActivity().windowManager.defaultDisplay.rotation)

            // 根据摄像头类型调整方向
            val jpegOrientation = when (lensFacing) {
                // Front adds the device rotation and back subtracts it; e.g. front sensor 270 and
                // rotation 180 give 450 % 360 = 90. Any other facing gets 0.
                CameraCharacteristics.LENS_FACING_FRONT -> (sensorOrientation + deviceRotation) % 360
                // Adding 360 keeps the result non-negative: sensor 90 with rotation 270 gives (90
                // - 270 + 360) % 360 = 180.
                CameraCharacteristics.LENS_FACING_BACK -> (sensorOrientation - deviceRotation + 360) % 360
                else -> 0
            }

            // Tells the camera how to orient the encoded JPEG relative to the sensor.
            captureRequestBuilder?.set(CaptureRequest.JPEG_ORIENTATION, jpegOrientation)

            // Saving the image is driven by the reader listener set in openCamera2, not by this
            // callback.
            val captureCallback = object : CameraCaptureSession.CaptureCallback() {
                override fun onCaptureCompleted(
                    session: CameraCaptureSession,
                    request: CaptureRequest,
                    result: TotalCaptureResult,
                ) {
                    super.onCaptureCompleted(session, request, result)
                    viewModel.viewModelScope.launch(Dispatchers.IO) {

                    }
                }
            }

            // Returns without capturing when no device is open, since the builder is then null.
            val stillRequest = captureRequestBuilder?.build() ?: return
            captureSession?.capture(
                stillRequest,
                captureCallback,
                backgroundHandler
            )
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    private fun turnOffTorch() {
        turnTorch(CameraCharacteristics.FLASH_MODE_OFF)
    }

    private fun turnOnTorch() {
        turnTorch(CameraCharacteristics.FLASH_MODE_TORCH)
    }

    /**
     * Acts only when the camera reports a flash unit and a preview builder exists. It changes the
     * shared preview builder, so the mode persists in that builder, then resubmits it as the
     * repeating request, replacing the running preview request.
     */
    private fun turnTorch(flashMode: Int) {
        val characteristics = cameraManager.getCameraCharacteristics(cameraId)
        val hasFlash = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
        if (hasFlash == true) {
            try {
                val builder = captureRequestBuilder ?: return
                builder.set(CaptureRequest.FLASH_MODE, flashMode)
                val captureRequest = builder.build()
                captureSession?.setRepeatingRequest(captureRequest, null, backgroundHandler)
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * viewModel is scoped to this fragment, while mainActivityViewModel is scoped to the activity
     * so the posted photo outlives this fragment after popBackStack. startCamera is passed as the
     * callback to grantCameraPermission.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewModel = ViewModelProvider(this)[CameraViewModel::class.java]
        mainActivityViewModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]

        _binding = FragmentCameraBinding.inflate(inflater, container, false)
        val root: View = binding.root

        textureView = binding.textureView
        btn = binding.ivTake
        handler = Handler(Looper.getMainLooper())
        cameraManager = requireActivity().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // 检查并请求相机权限
        requireActivity().grantCameraPermission { startCamera() }
        btn.setOnClickListener { onTakePictureClick(this, it) }
        // A non-empty path is forwarded with the "type" argument and the fragment pops; without a
        // "type" argument the fragment stays open.
        viewModel.takePhoto.observe(viewLifecycleOwner) {
            if (!TextUtils.isEmpty(it)) {
                arguments ?.getString("type") ?.let { type ->
                    mainActivityViewModel.takePhoto.postValue(Pair(type, it))
                    findNavController().popBackStack()
                }
            }
        }
        binding.layoutSearch.ivFlash.setOnClickListener { onTorchClick(this, it) }
        binding.layoutSearch.tvSearch.setOnClickListener { onSearchClick(this, it) }
        return root
    }

    /**
     * After this, the binding getter throws, so the companion click handlers must not run once the
     * view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The session is closed before the device it belongs to; the session and device references are
     * cleared so the next resume starts a new device and session.
     */
    override fun onPause() {
        super.onPause()
        this.captureSession?.close()
        captureSession = null
        this.imageReader?.close()
        this.cameraDevice?.close()
        cameraDevice = null
    }

    override fun onResume() {
        super.onResume()

        // 相机回调使用当前线程的 Handler
        backgroundHandler = Handler(Looper.myLooper()!!)
        if (requireContext().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // An already available texture will not trigger the listener again, so the camera is
            // opened directly; otherwise the listener opens it once the surface appears.
            if (textureView?.isAvailable == true) {
                openCamera2()
            } else {
                startCamera()
            }
        }

    }

    /**
     * The click handlers take the fragment explicitly and reach its private members from the
     * companion.
     */
    companion object {
        private fun onTorchClick(fragment: CameraFragment, view: View) {
            if (fragment.torchOn) {
                fragment.torchOn = false
                fragment.turnOffTorch()
            } else {
                fragment.torchOn = true
                fragment.turnOnTorch()
            }
        }

        /**
         * A null reader means openCamera2 has never run, so it asks for permission and installs
         * the texture listener instead of capturing.
         */
        private fun onTakePictureClick(fragment: CameraFragment, view: View) {
            if (fragment.imageReader == null) {
                fragment.requireActivity().grantCameraPermission { fragment.startCamera() }
                return
            }
            fragment.takePicture()
        }

        /**
         * Navigates with the search field's text under the "search" key, including empty text; it
         * does nothing only when the text is null.
         */
        private fun onSearchClick(fragment: CameraFragment, view: View) {
            fragment.binding.layoutSearch.etSearch.text?.let {
                fragment.findNavController().navigate(
                    R.AppNavIds.action_camera2search,
                    Bundle().apply { putString("search", it.toString()) })
            }
        }
    }
}
