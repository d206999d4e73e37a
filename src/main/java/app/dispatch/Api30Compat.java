/*
 * Static wrappers over Android calls that exist from API level 30: SDK extension lookup, resource
 * loaders and providers, media route discovery preferences and in-memory file descriptors. Nothing
 * here checks the running API level, so callers must gate these calls themselves.
 */
package app.dispatch;

import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.media.RouteDiscoveryPreference;
import android.os.ParcelFileDescriptor;
import android.os.ext.SdkExtensions;
import android.system.ErrnoException;
import android.system.Os;

import com.google.common.collect.ImmutableList;

import java.io.FileDescriptor;
import java.io.IOException;

public abstract class Api30Compat {
  public static void noOp() {
  }

  public static int getSdkExtensionVersion() {
    return SdkExtensions.getExtensionVersion(30);
  }

  public static ResourcesLoader createResourcesLoader() {
    return new ResourcesLoader();
  }

  /**
   * Loads a resource table from the descriptor with no assets provider attached, and I/O failures
   * surface as IOException.
   */
  public static ResourcesProvider loadResourcesProvider(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
    return ResourcesProvider.loadFromTable(parcelFileDescriptor, null);
  }

  /**
   * The false flag asks for passive rather than active route scanning.
   */
  public static RouteDiscoveryPreference.Builder createDiscoveryPreferenceBuilder(ImmutableList immutableList) {
    return new RouteDiscoveryPreference.Builder(immutableList, false);
  }

  public static FileDescriptor createTempDescriptor() throws ErrnoException {
    return Os.memfd_create("temp.arsc", 0);
  }

  public static void doNothing() {
  }
}
