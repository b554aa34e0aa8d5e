/*
 * Holds four shared String constants: a debug flag name plus home news, group news and banner
 * labels.
 */
package cn.quavatix.wgyapp.api;

public class Constant {
    public static final String IS_DEBUG = "isDebug";

    public static final String HOME_NEWS = "homeNews";
    public static final String HOME_GROUP_NEWS = "homeGroupNews";
    public static final String BANNERS = "banners";
}
