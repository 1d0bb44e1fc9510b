// Stand-in for the Umeng social share SDK (an outside service: QQ/WeChat sharing): plain stand-in that lets the code run, nothing is sent. Only the members this app calls.
package com.umeng.socialize.media;

import android.content.Context;

/** An image to share, with an optional thumbnail and compression style. */
public class UMImage {

    /** How the image is shrunk before sending. */
    public enum CompressStyle {
        SCALE
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    private final byte[] data;
    private UMImage thumb;

    public UMImage(Context context, byte[] data) {
        this.data = data;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
