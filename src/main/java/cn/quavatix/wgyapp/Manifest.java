/*
 * Holds permission names as string constants: one push-service permission built from this app's
 * package, and three platform permissions.
 */
package cn.quavatix.wgyapp;

public final class Manifest {
	public static final class permission {
		public static final String wgyapp = "getui.permission.GetuiService.cn.quavatix.wgyapp";
		public static final String BIND_JOB_SERVICE = "android.permission.BIND_JOB_SERVICE";
		public static final String READ_LOGS = "android.permission.READ_LOGS";
		public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
	}
}
