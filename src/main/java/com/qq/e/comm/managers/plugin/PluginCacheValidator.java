/*
 * Checks that a cached plugin file and its info file exist and agree, and keeps the version,
 * checksum and raw text read from the info file. validateCache reads the info text, splits it into
 * a version part and a checksum part, and has PluginSecurity's verifier check that checksum
 * against the plugin file before storing either value. On Android 14 and above, when the app
 * targets API 34 or higher and armCheck is set, it also requires the plugin file to end up
 * read-only. verifyFiles copies both files to new paths unless the paths already match.
 */
package com.qq.e.comm.managers.plugin;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.comm.util.GDTLogger;

import java.io.File;

class PluginCacheValidator {
  private final File infoFile;
  private final File pluginFile;
  
  private String checksum;
  private int version;
  private String infoContent;
  
  public PluginCacheValidator(File f, File i) {
    this.pluginFile = f;
    this.infoFile = i;
  }
  
  public String getChecksum() {
    return this.checksum;
  }
  
  public int getVersion() {
    return this.version;
  }
  
  public String getInfoContent() {
    return this.infoContent;
  }
  
  public boolean verifyFiles(File newPlugin, File newInfo, Context c) {
    // The && short-circuits, so if the plugin copy fails the info file is not copied at all.
    return (newPlugin.equals(this.pluginFile) || PluginFileUtil.copyFile(this.pluginFile, newPlugin, c, true)) &&
            (newInfo.equals(this.infoFile) || PluginFileUtil.copyFile(this.infoFile, newInfo, c, false));
  }


  public boolean validateCache(Context ctx, boolean armCheck) {
    try {
      if (!this.infoFile.exists() || !this.pluginFile.exists()) 
        return false; 
      this.infoContent = PluginFileUtil.readFile(this.infoFile);
      if (TextUtils.isEmpty(this.infoContent))
        return false; 
      // The info file holds "<version>#####<checksum>"
      String[] contentSplited = this.infoContent.split("#####");
      // Splitting "12#####" drops the trailing empty part, giving length 1, so a missing checksum
      // fails here.
      if (contentSplited.length != 2)
        return false; 
      String newChecksum = contentSplited[1];
      String newVersionStr = contentSplited[0];

      int classesCount = 0;
      try {
       // A version part that is not a number, such as "v2", leaves the version at 0 rather than
       // failing.
       classesCount = Integer.parseInt(newVersionStr);
      } catch (Throwable th) {}
      if (!PluginSecurity.INSTANCE.verifier.verify(newChecksum, this.pluginFile))
        return false; 
      this.checksum = newChecksum;
      this.version = classesCount;
      // On older devices, or with no usable context, a verified checksum is enough.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE || ctx == null || ctx.getApplicationInfo() == null)
        return true; 
      if (ctx.getApplicationInfo().targetSdkVersion >= 34 && armCheck) {
        // A writable or executable file passes only if setReadOnly succeeds.
        if (this.pluginFile.canWrite() || this.pluginFile.canExecute())
          return this.pluginFile.setReadOnly(); 
        return this.pluginFile.canRead();
      } 
    } catch (Throwable t) {
      GDTLogger.d("Exception while checking plugin");
      return false;
    } 
    // Reached when the target SDK is below 34 or armCheck is false.
    return true;
  }
}
