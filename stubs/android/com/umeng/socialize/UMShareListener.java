// Stand-in for the Umeng social share SDK (an outside service: QQ/WeChat sharing): plain stand-in that lets the code run, nothing is sent. Only the members this app calls.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Progress of one share. */
public interface UMShareListener {

    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
