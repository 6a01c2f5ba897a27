package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector v2. It picks through the system picker: openGallery(...).forResult
 * starts it, and obtainMultipleResult copies the returned files into the cache dir (and compresses
 * them when the selection asked for it) so callers get plain file paths.
 */
public final class PictureSelector {
    private static final String TAG = "PictureSelector";
    /** Application context and compression settings of the last selection started. */
    static Context sAppContext;
    static boolean sCompress;
    static int sMinimumCompressKb = 100;

    private final Activity mActivity;
    private final Fragment mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
        sAppContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    void startForResult(Intent intent, int requestCode) {
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, requestCode);
        } else {
            mActivity.startActivityForResult(intent, requestCode);
        }
    }

    /** Opens the picture at position in the system viewer. */
    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        if (medias == null || position < 0 || position >= medias.size()) {
            return;
        }
        LocalMedia media = medias.get(position);
        Uri uri = media.getUri() != null ? media.getUri() : Uri.fromFile(new File(media.getPath()));
        // Only this one picture is shown; the other entries of medias cannot be paged through as
        // in the library's own preview screen.
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            mActivity.startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "no viewer", e);
        }
    }

    /** The picked files of a picker result, as local copies. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        // If no selector was made in this process, for example after a restart while the picker
        // was open, this gives an empty list; the library reads the selection from the result
        // intent itself.
        if (data == null || sAppContext == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        File dir = new File(sAppContext.getCacheDir(), "picture");
        dir.mkdirs();
        long stamp = System.currentTimeMillis();
        for (int i = 0; i < uris.size(); i++) {
            // Paths point at these extension-less copies, not at the picked originals.
            File file = new File(dir, "IMG_" + stamp + "_" + i);
            try (InputStream in = sAppContext.getContentResolver().openInputStream(uris.get(i));
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            } catch (Exception e) {
                // An unreadable file is dropped, so the list can be shorter than the number of
                // files picked.
                Log.e(TAG, "copy failed: " + uris.get(i), e);
                continue;
            }
            LocalMedia media = new LocalMedia(file.getAbsolutePath(), uris.get(i));
            if (sCompress) {
                media.setCompressPath(compress(file));
            }
            result.add(media);
        }
        return result;
    }

    /** A JPEG copy at most 1280 px on its long side, or the file itself when it is small enough. */
    private static String compress(File file) {
        if (file.length() <= sMinimumCompressKb * 1024L) {
            return file.getAbsolutePath();
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
        int sample = 1;
        while (Math.max(opts.outWidth, opts.outHeight) / sample > 1280) {
            sample *= 2;
        }
        opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
        if (bitmap == null) {
            return file.getAbsolutePath();
        }
        File out = new File(file.getParentFile(), file.getName() + "_c.jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            return out.getAbsolutePath();
        } catch (Exception e) {
            Log.e(TAG, "compress failed", e);
            return file.getAbsolutePath();
        } finally {
            bitmap.recycle();
        }
    }
}
