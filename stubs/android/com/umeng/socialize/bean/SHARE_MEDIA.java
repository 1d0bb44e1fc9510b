// Stand-in for the Umeng social share SDK (an outside service: QQ/WeChat sharing): plain stand-in that lets the code run, nothing is sent. Only the members this app calls.
package com.umeng.socialize.bean;

/** Share targets. */
public enum SHARE_MEDIA {
    QQ, WEIXIN
}
