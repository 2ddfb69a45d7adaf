/*
 * An ImageView that shows a bitmap from a file in the app cache directory, center-cropped, each
 * time it is attached to a window. The file name starts from a fixed decoded default and can be
 * replaced through setCacheFileName. Loading happens only in onAttachedToWindow, so a new name
 * takes effect at the next attach. A missing or undecodable file only logs an error and leaves the
 * current image unchanged.
 */
package com.telnoro.xciptv;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;

import sckit.runtime.StringDecoder;

public class BackgroundView extends ImageView {

    private static String TAG = StringDecoder.decode("ScKit-12e7184dbf9a5f01c7e6963345d19c8b", "ScKit-2948b15cffa8968e");
    private String fileName = StringDecoder.decode("ScKit-12b14d15588e6a19213e73069c983cd9", "ScKit-2948b15cffa8968e");

    public BackgroundView(Context context) {
        super(context);
        init();
    }

    public BackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors call this, so crop scaling applies however the view is created, from
     * code or from a layout.
     */
    private void init() {
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        loadImageFromCache();
    }

    private void loadImageFromCache() {
        File imageFile = new File(getContext().getCacheDir(), fileName);
        if (imageFile.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
            if (bitmap != null) {
                setImageBitmap(bitmap);
                Log.d(TAG, StringDecoder.decode("ScKit-28b72ed43e70496e964e2f14f1591267e35e0df903a95a2b7900f3366c9593b205bee9cf41a5a777abac70efb0cd58df", "ScKit-2948b15cffa8968e"));
            } else {
                Log.e(TAG, StringDecoder.decode("ScKit-293565772c8632bd9dcc78c6eab3e1e1f1d944e10453cd0579a9b336fc423de576035f24c02b21f351979021363f0519", "ScKit-2948b15cffa8968e"));
            }
        } else {
            Log.e(TAG, StringDecoder.decode("ScKit-0225062c924e8d22ec59176ac979a981", "ScKit-7245385edd72c986") + fileName + StringDecoder.decode("ScKit-fec69e85088e19b02de0fd6bedde2a24af0cee43c3ce67812a9758ffecd4f1e333f05f9ca704f5648523dccebd856ed6", "ScKit-7245385edd72c986"));
        }
    }

    /**
     * Does not reload the image; call it before the view is attached, or the new file shows only
     * after it is reattached.
     */
    public void setCacheFileName(String fileName) {
        this.fileName = fileName;
    }
}
