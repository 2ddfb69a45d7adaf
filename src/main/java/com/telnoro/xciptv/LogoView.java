/*
 * Shows a bitmap read from a file in the app's cache directory, the same directory Down writes to,
 * scaled with CENTER_CROP. Every constructor sets a default file name and then the scale type. The
 * image is loaded only in onAttachedToWindow, so setCacheFileName has to be called before the view
 * is attached. A missing or undecodable file leaves the current image in place and logs an error.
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

public class LogoView extends ImageView {
    private static String TAG = StringDecryptor.decrypt("ScKit-9249a209d6be7a893431eca34da6b3fd", "ScKit-b293c0aa1b54775f");
    private String fileName;

    public LogoView(Context context) {
        super(context);
        this.fileName = StringDecryptor.decrypt("ScKit-bff4532c3bb843319d21b489fce5e289", "ScKit-b293c0aa1b54775f");
        init();
    }

    public LogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.fileName = StringDecryptor.decrypt("ScKit-bff4532c3bb843319d21b489fce5e289", "ScKit-b293c0aa1b54775f");
        init();
    }

    public LogoView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        this.fileName = StringDecryptor.decrypt("ScKit-bff4532c3bb843319d21b489fce5e289", "ScKit-b293c0aa1b54775f");
        init();
    }

    private void init() {
        setScaleType(ScaleType.CENTER_CROP);
    }

    /**
     * This only stores the name and does not reload the image; the new name takes effect at the
     * next attach.
     */
    public void setCacheFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, so the file is read from disk again each time the view is added
        // back to a window.
        loadImageFromCache();
    }

    private void loadImageFromCache() {
        File file = new File(getContext().getCacheDir(), this.fileName);
        if (file.exists()) {
            // decodeFile returns null when the file cannot be decoded. The image is decoded at
            // full size, with no downsampling.
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (bitmap != null) {
                setImageBitmap(bitmap);
                Log.d(TAG, StringDecryptor.decrypt("ScKit-606dfab2de9ff2ee7f9e3cc43b7556ba3e9210e69659839543efa8edb097cb6ce1637bef47a4e2d7935310d0d6c452dd", "ScKit-b293c0aa1b54775f"));
                return;
            }
            Log.e(TAG, StringDecryptor.decrypt("ScKit-7a1e2d1231701c6b0c07d70609888031e9247500bb1158c94c9dfc90fa743fceefc65d451de19bf4cf1126a593a13798", "ScKit-b293c0aa1b54775f"));
            return;
        }
        // Reached only when the file does not exist. The log message is built from a prefix, the
        // file name and a suffix.
        StringBuilder stringBuilder2 = new StringBuilder(StringDecryptor.decrypt("ScKit-60cef8baee44a19b30986b58e27b12f6", "ScKit-b293c0aa1b54775f"));
        stringBuilder2.append(this.fileName);
        stringBuilder2.append(StringDecryptor.decrypt("ScKit-50796a2767f7979e2caab326dc77f883de34fc8a8347765be23a0a4197387d5666865875b4d551a4586d73c0777bc878", "ScKit-b293c0aa1b54775f"));
        Log.e(TAG, stringBuilder2.toString());
    }
}
