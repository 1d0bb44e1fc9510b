/*
 * Handles JPush broadcasts according to their action. It logs the registration id and any custom
 * message text, and it passes on the arrival of a notification as a plain notification_about
 * broadcast for other receivers to react to. When the user taps a notification, it parses the
 * extra JSON and opens NoticeListActivity. Any other action is only logged.
 */
package com.example.zrzr.CatOnTheCloud.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.example.zrzr.CatOnTheCloud.activity.dudao.NoticeListActivity;
import com.example.zrzr.CatOnTheCloud.entity.JPushReceiverBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class PushReceiver extends BroadcastReceiver {

    private Gson gson = new GsonBuilder().create();
    @Override
    public void onReceive(Context context, Intent intent) {
        //极光推送的内容都是封装到bundle里面
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            System.out.println("[MyReceiver] 接收Registration Id : " + regId);



        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            System.out.println("收到了自定义消息。消息内容是：" + message);

            // 自定义消息不会展示在通知栏，完全要开发者写代码去处理

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            System.out.println("收到了通知");
            // 在这里可以做些统计，或者做些其他工作
            context.sendBroadcast(new Intent("notification_about"));

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            System.out.println("用户点击打开了通知");
            // 在这里可以自己写代码去定义用户点击后的行为
            String data = bundle.getString(JPushInterface.EXTRA_EXTRA);//获取JPush的extra字段
            Log.i("push",String.valueOf(data));
            // Gson returns null when data is null or empty, so the null check below covers
            // notifications sent without an extra payload.
            JPushReceiverBean bean = new Gson().fromJson(data,JPushReceiverBean.class);
            if (bean != null) {
                bean.getPushtype();
            }
            Intent intent_Notice= new Intent(context,NoticeListActivity.class);
            // NEW_TASK is required because the activity is started from a receiver context rather
            // than from an activity. CLEAR_TOP clears activities above an existing
            // NoticeListActivity instead of piling a new copy on top of them.
            intent_Notice.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent_Notice);

        } else {
            System.out.println("Unhandled intent - " + intent.getAction());
        }

    }
}
