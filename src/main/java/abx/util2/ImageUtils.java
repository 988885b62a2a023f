/*
 * Bitmap helpers that decode from a file path or a content Uri, correct EXIF orientation,
 * recompress to JPEG in app-private storage, and mask bitmaps to rounded corners.
 * compressImageToFile chains readExifOrientation and rotateBitmap before writing, while
 * scaleImageToFile picks its decoder by API level. Most methods catch errors and print them rather
 * than throwing.
 */
package abx.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageUtils {
    /**
     * Drops Glide's memory cache and bitmap pool.
     */
    public static void clearMemory(Context context) {
        // Glide requires this call on the main thread and throws when it is called from another.
        com.bumptech.glide.Glide.get(context).clearMemory();
    }

    /**
     * Deletes each direct entry of the internal files directory, including the images the methods
     * below write there. File.delete fails on non-empty subdirectories, and its results are
     * ignored.
     */
    public static void deleteAllFiles(Context context) {
        File dir = context.getFilesDir();
        File[] fileArr = dir.listFiles();
        for(File f :fileArr) {
            f.delete();
        }

    }

    /**
     * Returns the raw EXIF orientation tag, or 0 when the tag is missing or the file cannot be
     * read; rotateBitmap treats 0 as no change.
     */
    public static int readExifOrientation(String filePath) {
        int orientation = 0;
        try {
            ExifInterface exif = new ExifInterface(filePath);
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            Logger2.logVerbose("#orientation : " + orientation);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return orientation;
    }

    /**
     * The uri argument is read as a file-system path by both ExifInterface and BitmapFactory. The
     * upright bitmap is written as JPEG at quality 50 to a file named from the current time in
     * milliseconds.
     */
    public static File compressImageToFile(Context context, String uri) {

        int orientation = readExifOrientation(uri);
        File file = null;
        try {
            Bitmap originalImage = BitmapFactory.decodeFile(uri);

            // rotateBitmap may recycle originalImage and returns null on OutOfMemoryError; a null
            // here makes the compress call throw, and the catch below handles it.
            Bitmap rotatedImage = rotateBitmap(originalImage, orientation);


            File cacheDir = context.getFilesDir();
            file = new File(cacheDir, System.currentTimeMillis() + ".png");

            // try-with-resources closes the stream even when compress throws.
            try (OutputStream out = new FileOutputStream(file)) {
                rotatedImage.compress(Bitmap.CompressFormat.JPEG, 50, out);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }


        return file;
    }


    /**
     * 모서리 커브 Bitmap 생성하기
     *
     * @param context       : Context
     * @param source        : 원본 이미지
     * @param round         : 커브 정도(pixel density)
     * @param width         : 결과 생성 이미지 폭
     * @param height        : 결과 생성 이미지 높이
     * @param topLeft       : 좌측 상단 직각 처리 여부
     * @param topRight      : 우측 상단 직각 처리 여부
     * @param bottomLeft    : 좌측 하단 직각 처리 여부
     * @param bottomRight   : 우측 하단 직각 처리 여부
     * @return              : 모서리가 curved가 된 Bitmap 이미지
     */
    public static Bitmap createRoundedBitmap(Context context, Bitmap source,
                                             int round, int width, int height,
                                             boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight)
    {

        // The output has the requested size whatever the source size. The source is drawn unscaled
        // at 0,0, so a larger one is cropped to its top-left part, and a smaller one leaves the
        // uncovered area transparent.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(result);
        float densityMultiplier = context.getResources().getDisplayMetrics().density;

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, width, height);
        final RectF rectF = new RectF(rect);
        // round is in dp and is converted to pixels: 8 on a density 3.0 screen gives a 24 px
        // radius.
        final float roundPx = round * densityMultiplier;

        paint.setAntiAlias(true);
        // Clears to fully transparent, so everything outside the mask stays empty after
        // compositing.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);

        // 우선..전체 영역에 대한 라운드 처리
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        // 각 변에 대한 직각 처리
        if (topLeft)
            canvas.drawRect(0, 0, width / 2, height / 2, paint);
        // A true flag fills that quarter of the mask, which squares the corner the rounded rect
        // had curved; a false flag leaves it rounded.
        if (topRight)
            canvas.drawRect(width / 2, 0, width, height / 2, paint);
        if (bottomLeft)
            canvas.drawRect(0, height / 2, width / 2, height, paint);
        if (bottomRight)
            canvas.drawRect(width / 2, height / 2, width, height, paint);

        // SRC_IN keeps source pixels only where the opaque mask was drawn, so the grey mask colour
        // never appears in the result.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, paint);

        return result;
    }


    /**
     * Decodes a content Uri, makes a same-size copy, and writes it as JPEG at quality 50 to
     * internal storage. Returns a file Uri, or null on IOException.
     */
    public static Uri scaleImageToFile(Context context, Uri uri) {

        Bitmap newBitmap = null;
        Bitmap bitmap = null;
        Uri newUri = null;

        try {

            // ImageDecoder exists from API 28; older releases decode through MediaStore instead.
            if (Build.VERSION.SDK_INT < 28) {
                bitmap = MediaStore.Images.Media.getBitmap(
                        context.getContentResolver(),
                        uri);
            } else {
                ImageDecoder.Source decode = ImageDecoder.createSource(context.getContentResolver(), uri);
                bitmap = ImageDecoder.decodeBitmap(decode);
            }

            newBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);

            if(newBitmap != null) {

                File cacheDir = context.getFilesDir();
                File file = new File(cacheDir, System.currentTimeMillis() + ".png");

                try (OutputStream out = new FileOutputStream(file)) {
                    newBitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
                }

                newUri = Uri.fromFile(file);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return newUri;
    }

    /**
     * Builds a matrix for each of the eight EXIF orientations. ORIENTATION_NORMAL, 0 and any
     * unknown value return the input untouched. The flip cases apply a horizontal mirror through
     * postScale, so the mirror acts after the rotation.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int orientation) {
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_NORMAL:
                return bitmap;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1.0f, 1.0f);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180.0f);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setRotate(180.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90.0f);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90.0f);
                break;
            default:
                return bitmap;
        }

        try {
            // On success the input bitmap is recycled, so callers must not use it afterwards; on
            // OutOfMemoryError null is returned and the input is left intact.
            Bitmap images = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            bitmap.recycle();
            return images;
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
