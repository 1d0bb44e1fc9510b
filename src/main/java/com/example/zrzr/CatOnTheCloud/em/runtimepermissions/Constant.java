/*
 * Holds shared String constants: three account status values, fixed ids for the group, chat room,
 * robot and new-friend list items, one message attribute key, and two action names.
 */
package com.example.zrzr.CatOnTheCloud.em.runtimepermissions;

/**
 * 常量
 */
public class Constant {

    public static final String ACCOUNT_CONFLICT="conflict";
    public static final String ACCOUNT_REMOVED="account_removed";
    public static final String ACCOUNT_FORBIDDEN="user_forbidden";

    /**
     * 申请群为固定群名
     */
    public static final String GROUP_USERNAME = "item_groups";
    /**
     * 我的聊天室：为固定id
     */
    public static final String CHAT_ROOM = "item_chatroom";
    /**
     * 消息中自定义：消息类型标签
     */
    public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";
    /**
     * 聊天机器人为固定id
     */
    public static final String CHAT_ROBOT = "item_robots";


    /**
     * The two action values are distinct strings, so a sender and a receiver match only when both
     * use the same constant.
     */
    public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";
    public static final String ACTION_GROUP_CHANAGED = "action_group_changed";

    public static final String NEW_FRIENDS_USERNAME = "item_new_friends";

}
