package cn.quavatix.wgyapp;

public final class BuildConfig {
	public static final boolean DEBUG = false;
	public static final String APPLICATION_ID = "cn.quavatix.wgyapp";
	public static final String BUILD_TYPE = "release";
	public static final String FLAVOR = "official";
	public static final int VERSION_CODE = 106;
	public static final String VERSION_NAME = "2.0.3";
}
