/*
 * Acts on a permission result and does nothing when it is denied. When it is granted, it asks the
 * fragment to create a file, stores that file in photoScanFile and starts the camera capture
 * intent through picAdLauncher. The intent's output is a FileProvider URI for the file.
 */
package com.quaratec.app.ui.home

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import java.io.File

public class ImageCaptureCallback public constructor(fragment: DetailFragment) : (Boolean) -> Unit {
  private val fragment: DetailFragment = fragment

  public override fun invoke(granted: Boolean) {
    if (granted) {
      val intent: Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
      val activity: FragmentActivity = fragment.requireActivity()
      fragment.photoScanFile = fragment.createImageFile(activity)
      // getUriForFile needs a provider declared under this exact authority, the package name
      // followed by .fileprovider.
      val authority: String = "${fragment.requireActivity().packageName}.fileprovider"
      val file: File = fragment.photoScanFile!!
      val uriForFile: Uri = FileProvider.getUriForFile(fragment.requireActivity(), authority, file)
      intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile)
      fragment.picAdLauncher.launch(intent)
    }
  }
}
