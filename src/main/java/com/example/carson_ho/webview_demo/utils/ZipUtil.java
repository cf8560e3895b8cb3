/*
 * Copies each entry of an asset zip, in archive order, to the same relative path under outputDir.
 */
package com.example.carson_ho.webview_demo.utils;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtil {

    /**
     * Unpacks the asset zip into outputDir, folders included. Failures are thrown to the caller.
     */
    public static void UnZipAssetsFolder(Context context, String assetName, String outputDir, Activity activity) throws IOException {
        ZipInputStream zis = new ZipInputStream(context.getAssets().open(assetName));
        byte[] buffer = new byte[8192];
        ZipEntry entry;
        while ((entry = zis.getNextEntry()) != null) {
            // Entry names are used as relative paths, e.g. web1/index.html becomes
            // outputDir/web1/index.html.
            File file = new File(outputDir, entry.getName());
            if (entry.isDirectory()) {
                file.mkdirs();
                continue;
            }
            // A file entry can come before its folder's entry, so its parent folders are created
            // here as well.
            file.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            int count;
            // read returns -1 at the end of the current entry, not of the archive, so this loop
            // copies exactly one file.
            while ((count = zis.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
            out.close();
        }
        zis.close();
    }
}
