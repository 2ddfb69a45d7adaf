/*
 * An ImageView that shows a bitmap decoded from a file in the app's cache directory, scaled to
 * fill its bounds with cropping. The file is read each time the view is attached to a window. A
 * name passed to setCacheFileName only shows up on the next attach.
 */
package com.telnoro.xciptv;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;

import sckit.runtime.StringDecryptor;

public class AdsView extends ImageView {
    /**
     * Relative name under getCacheDir(). It is replaced by setCacheFileName.
     */
    private String fileName = StringDecryptor.decrypt("ScKit-ca9c0f60fa60fc461778b18ab76b2259","ScKit-c4bb1beb8a0eb193");
    private static String TAG = StringDecryptor.decrypt("ScKit-2f7ce94d97a1bb298d9f3c77c6c7667f","ScKit-c4bb1beb8a0eb193");

    public AdsView(Context context) {
        super(context);
        init();
    }

    public AdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors call this, so every way of creating the view gets the same scale
     * type.
     */
    private void init() {
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The decode runs synchronously inside the attach callback, on the UI thread.
        loadImageFromCache();
    }

    private void loadImageFromCache() {
        File imgFile = new File(getContext().getCacheDir(), fileName);
        // A missing or undecodable file leaves the current drawable unchanged and is only logged.
        if (imgFile.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
            // decodeFile returns null when the file content is not a decodable image.
            if (bitmap != null) {
                setImageBitmap(bitmap);

                Log.d(TAG, StringDecryptor.decrypt("ScKit-98085ea9b86fa0156af215ea04ec5785ec55804ac09db7ee8800bd3e01693cde06aab5e8aff27d5a70576c1bd61a8bbd","ScKit-c4bb1beb8a0eb193"));
            } else {
                Log.e(TAG, StringDecryptor.decrypt("ScKit-0ae0d7b87fceec74c90fbd95814d28c8cd98629b85a40cd1a225f19d30168f7ea9587580ea7485861afefa722c48f58d","ScKit-c4bb1beb8a0eb193"));
            }
        } else {
            Log.e(TAG, StringDecryptor.decrypt("ScKit-9978536e117db32e08ac6226e229d271","ScKit-c4bb1beb8a0eb193") + fileName + StringDecryptor.decrypt("ScKit-c440b20e15cfa96f8f869eb91d8eb1f679ce3bc3e3207d1a6b5a5f3d0114fb761f5a454acad24b0a1fc39265996568c0","ScKit-c4bb1beb8a0eb193"));
        }
    }

    /**
     * This does not reload the image. The new name is used on the next attach.
     */
    public void setCacheFileName(String name) {
        fileName = name;
    }
}
