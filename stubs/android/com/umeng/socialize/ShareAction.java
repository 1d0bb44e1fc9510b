// Stand-in for the Umeng social share SDK (an outside service: QQ/WeChat sharing): plain stand-in that lets the code run, nothing is sent. Only the members this app calls.
// share() reports onStart and then onResult to the callback at once.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/** One share: target, media and callback; share() reports success at once. */
public class ShareAction {

    private SHARE_MEDIA platform;
    private UMImage media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        callback.onStart(platform);
        callback.onResult(platform);
    }
}
