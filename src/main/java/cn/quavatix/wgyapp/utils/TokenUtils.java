/*
 * Keeps session data in two tiers: strings with save times in the default SPUtils preference file,
 * and objects cached in static fields. getToken and getQiniuToken return a stored token only while
 * its saved seconds-since-epoch time lies within a freshness window, and null otherwise.
 * saveQiniuTokens writes one token per bucket name plus one shared timestamp, which getQiniuToken
 * checks. The user-info and banner getters load from a SnappyDB store on first use and keep the
 * result in memory, while their setters only replace the in-memory value.
 */
package cn.quavatix.wgyapp.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.quavatix.wgyapp.MyApplication;
import cn.quavatix.wgyapp.http.http_entity.public_bean.UserInfoBean;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondBannersEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondHeadlineNewsRecommendEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondQiniuTokens;

import com.snappydb.DB;
import com.snappydb.DBFactory;
import com.snappydb.SnappydbException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class TokenUtils {

	public static final String QINIUTOKEN_TIME = "qiniuToken_time";

	/**
	 * Read once at class load, so MyApplication must have its context ready before any TokenUtils
	 * method is first called.
	 */
	private static Context context= MyApplication.getContext();
	private static UserInfoBean userInfo;
	private static RespondHeadlineNewsRecommendEntity headlineEntity;
	private static RespondBannersEntity bannersEntity;


	public static List<String> getPermissions() {

		String data1 = (String) SPUtils.get(context, "permissions", "");

		if (TextUtils.isEmpty(data1)) {
			return new ArrayList<>();
		}

		// The comma-separated text becomes a fixed-size list from Arrays.asList, so callers cannot
		// add or remove entries; the empty case returns a growable ArrayList instead.
		return Arrays.asList(data1.split(","));
	}

	public static String getToken() {
		String token = (String) SPUtils.get(context, "token", "");
		// token_time must have been stored as an Integer, because a Long stored under that key
		// makes SharedPreferences throw ClassCastException.
		int s2 = (Integer) SPUtils.get(context, "token_time", 0);

		// The token is valid for 7 * 24 * 3600 = 604800 seconds after token_time: one saved 604799
		// seconds ago is returned, while at 604800 the result is null. With no token_time saved,
		// s2 is 0, the age is the whole epoch and null results.
		if (token != null && (( (new Date().getTime() / 1000) - s2)) < 7 * 24 * 3600) {

			return token;

		}


		return null;
	}

	public static String getQiniuToken(String name) {
		String token = (String) SPUtils.get(context, name, "");

		int s2 = (Integer) SPUtils.get(context, QINIUTOKEN_TIME, 0);
		// Unlike getToken, an empty token counts as absent here. The window is 86000 seconds, a
		// little under one day, and one shared timestamp covers every bucket.
		if (!token.equals("") && (( (new Date().getTime() / 1000) - s2)) < 86000) {

			return token;

		}
		return null;
	}

	public static void saveQiniuTokens(RespondQiniuTokens respondQiniuTokens){
		if (respondQiniuTokens!=null){
			// The timestamp is written even when the list is missing, which restarts the window
			// for bucket tokens saved earlier.
			SPUtils.put(context, QINIUTOKEN_TIME, respondQiniuTokens.getTimestamp());
			if (respondQiniuTokens.getData()!=null && respondQiniuTokens.getData().getList()!=null){

				for (RespondQiniuTokens.DataBean.ListBean listBean:respondQiniuTokens.getData().getList()){
					SPUtils.put(context, listBean.getBucketName(), listBean.getToken());
				}
			}
		}
	}

	public static String getChairmanAvatar() {


		return (String) SPUtils.get(context, "chairman_avatar", "");
	}

	public static String getChairmanName() {
		return  (String) SPUtils.get(context, "chairman_name", "");
	}

	public static void setChairmanAvatar(String s) {
		SPUtils.put(context, "chairman_avatar", s);
	}

	public static void setChairmanName(String s) {
		SPUtils.put(context, "chairman_name",  s);
	}

	public static void setUserInfo(UserInfoBean info) {
		userInfo= info;
	}

	public static RespondHeadlineNewsRecommendEntity getHeadlineEntity() {
		return headlineEntity;
	}

	public static void setHeadlineEntity(RespondHeadlineNewsRecommendEntity headlineEntity) {
		TokenUtils.headlineEntity = headlineEntity;
	}

	public static RespondBannersEntity getBannersEntity() {
		// A failed read leaves the field null, so the next call tries the store again; the finally
		// block closes the DB even if getObject throws.
		if (bannersEntity==null) {
			try {
				DB db = DBFactory.open(MyApplication.getContext());
				try {
					bannersEntity=db.getObject("banners",RespondBannersEntity.class);
				} finally {
					db.close();
				}
			} catch (SnappydbException e) {
				e.printStackTrace();
			}
		}
		return bannersEntity;
	}

	public static void setBannersEntity(RespondBannersEntity bannersEntity) {
		TokenUtils.bannersEntity = bannersEntity;
	}

	public static UserInfoBean getUserInfo() {

		// Same lazy load as the banners: the first successful read is cached, and setUserInfo
		// replaces only this in-memory copy.
		if (userInfo == null) {
			try {
				DB db = DBFactory.open(MyApplication.getContext());
				try {
					userInfo = db.getObject("userInfo", UserInfoBean.class);
				} finally {
					db.close();
				}
			} catch (SnappydbException e) {
				e.printStackTrace();
			}


		}

		return userInfo;
	}

}
