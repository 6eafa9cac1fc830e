// Part of the PictureSelector stand-in (com.luck.picture:library): reads the device's images
// from MediaStore, newest first.
package com.luck.picture.lib.basic;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

final class MediaStoreImages {
    private MediaStoreImages() { }

    /**
     * Unlike PictureSelector's loader, this makes one unpaged query over images only, without
     * album buckets or size filters, and leaves width, height, size and date unset.
     */
    static List<LocalMedia> query(Context context) {
        List<LocalMedia> result = new ArrayList<>();
        Uri table = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.MIME_TYPE
        };
        try (Cursor cursor = context.getContentResolver().query(table, projection, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            if (cursor == null) return result;
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                LocalMedia media = new LocalMedia();
                media.setId(id);
                media.setPath(ContentUris.withAppendedId(table, id).toString());
                media.setRealPath(cursor.getString(1));
                media.setFileName(cursor.getString(2));
                media.setMimeType(cursor.getString(3));
                result.add(media);
            }
        } catch (RuntimeException e) {
            // No read permission, or no media provider: the picker opens empty.
            e.printStackTrace();
        }
        return result;
    }

    /** The DATA column of one media-store row, or null. */
    static String realPathOf(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) return cursor.getString(0);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }
}
