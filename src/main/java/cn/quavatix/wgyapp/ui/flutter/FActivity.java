/*
 * Hosts a Flutter screen and answers Dart calls on the token channel with session data read from
 * TokenUtils. onCreate builds the Qiniu upload manager and, when no Qiniu token is cached under
 * "wgy-inspect", requests the tokens over HTTP and saves them. configureFlutterEngine registers
 * one handler that dispatches on the method name. String lookups reply with an UNAVAILABLE error
 * when the stored value is empty, and unknown names get notImplemented.
 */
package cn.quavatix.wgyapp.ui.flutter;

import android.os.Bundle;

import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondQiniuTokens;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FActivity extends FlutterActivity {

    /**
     * Must match the channel name used on the Dart side exactly, or its calls reach no handler
     * here.
     */
    private static final String TOKEN_CHANNEL = "cn.quavatix/token";
    MethodChannel methodChannel;

    /**
     * Built when the activity object is created; onCreate replaces this manager with a new one
     * built the same way.
     */
    Configuration config = new Configuration.Builder().build();
    UploadManager uploadManager = new UploadManager(config);


    /**
     * Returns the subclassed builder, so callers can start this activity with its own new engine,
     * for example withNewEngine(FActivity.class).
     */
    public static NewMyEngineIntentBuilder withNewEngine(Class<? extends FlutterActivity> activityClass) {
        return new NewMyEngineIntentBuilder(activityClass);
    }

    /**
     * 定制一个NewEngineIntentBuilder
     */
    public static class NewMyEngineIntentBuilder extends NewEngineIntentBuilder {
        NewMyEngineIntentBuilder(Class<? extends FlutterActivity> activityClass) {
            super(activityClass);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化七牛云
        Configuration configuration = new Configuration.Builder().build();
        uploadManager = new UploadManager(configuration);
        // The request is asynchronous, so a getQNToken call from Dart that comes before the
        // response arrives gets whatever TokenUtils holds at that moment.
        getQNToken();
    }

    /**
     * 获取七牛云Token
     */
    void getQNToken() {
        // Only the "wgy-inspect" entry is checked, but when it is missing the whole token response
        // is saved.
        if (TokenUtils.getQiniuToken("wgy-inspect") == null) {
            HttpUtils.getRequest().getQiniuTokens(TokenUtils.getToken())
                    .enqueue(new Callback<RespondQiniuTokens>() {
                        @Override
                        public void onResponse(Call<RespondQiniuTokens> call, Response<RespondQiniuTokens> response) {
                            RespondQiniuTokens qiniuTokens = response.body();
                            // body() is null for non-success responses, and onFailure ignores
                            // network errors; in both cases nothing is stored, so the cache stays
                            // empty and the next onCreate requests again.
                            if (qiniuTokens != null) {
                                TokenUtils.saveQiniuTokens(qiniuTokens);
                            }
                        }

                        @Override
                        public void onFailure(Call<RespondQiniuTokens> call, Throwable t) {
                        }
                    });
        }
    }


    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        // The handler is bound to this engine's Dart executor; each call carries its own result
        // object, which is how the reply reaches the waiting Dart future.
        methodChannel = new MethodChannel(flutterEngine.getDartExecutor(), TOKEN_CHANNEL);
        //方法调用
        methodChannel.setMethodCallHandler((methodCall, result) -> {
            switch (methodCall.method) {
                //获取Token
                case "getToken": {
                    String token = TokenUtils.getToken();
                    // Only an empty string counts as missing and becomes an UNAVAILABLE error; a
                    // null token passes this test and is sent as a success with a null value.
                    if (!"".equals(token)) {
                        result.success(token);
                    } else {
                        result.error("UNAVAILABLE", "Get token fall.", null);
                    }
                    break;
                }
                //获取工号
                case "getWorkCode": {
                    // The profile cases below follow the same pattern, each reading one field from
                    // the stored user info and treating "" as missing.
                    String workCode = TokenUtils.getUserInfo().getWorkcode();
                    if (!"".equals(workCode)) {
                        result.success(workCode);
                    } else {
                        result.error("UNAVAILABLE", "Get workCode fall.", null);
                    }
                    break;
                }
                //获取姓名
                case "getLastName": {
                    String lastName = TokenUtils.getUserInfo().getLastname();
                    if (!"".equals(lastName)) {
                        result.success(lastName);
                    } else {
                        result.error("UNAVAILABLE", "Get lastName fall.", null);
                    }
                    break;
                }
                //获取部门代码
                case "getDepartmentCode": {
                    String departmentMark = TokenUtils.getUserInfo().getDepartmentCode();
                    if (!"".equals(departmentMark)) {
                        result.success(departmentMark);
                    } else {
                        result.error("UNAVAILABLE", "Get departmentCode fall.", null);
                    }
                    break;
                }
                //获取职位代码
                case "getJobTitleMark": {
                    String jobTitleMark = TokenUtils.getUserInfo().getJobtitleMark();
                    if (!"".equals(jobTitleMark)) {
                        result.success(jobTitleMark);
                    } else {
                        result.error("UNAVAILABLE", "Get jobTitleMark fall.", null);
                    }
                    break;
                }
                //获取头像
                case "getAvatar": {
                    String avatar = TokenUtils.getUserInfo().getAvatar();
                    if (!"".equals(avatar)) {
                        result.success(avatar);
                    } else {
                        result.error("UNAVAILABLE", "Get avatar fall.", null);
                    }
                    break;
                }
                //获取所有权限
                case "getPermissions": {
                    // Unlike the string cases, only null counts as missing; an empty list is sent
                    // back as a success.
                    List<String> permissions = TokenUtils.getPermissions();
                    if (permissions != null) {
                        result.success(permissions);
                    } else {
                        result.error("UNAVAILABLE", "Get permissions fall.", null);
                    }
                    break;
                }
                //返回上一页
                case "getReturn": {
                    // No reply is sent for this call; the activity handles back as if the user had
                    // pressed it.
                    onBackPressed();
                    break;
                }
                //获取七牛云token
                case "getQNToken": {
                    // The argument is the token key, such as "wgy-inspect"; the stored value is
                    // returned as is, null included, so this case has no error path.
                    result.success(TokenUtils.getQiniuToken((String) methodCall.arguments));
                    break;
                }
                case "uploadImage": {
                    // The argument must be a String path; any other type throws
                    // ClassCastException, and as with getReturn no reply is sent.
                    String path = (String) methodCall.arguments;
                    File file = new File(path);
                    upload(file);
                    break;
                }
                default:
                    // Any other method name, a misspelled one included, resolves the Dart call as
                    // not implemented rather than as an error.
                    result.notImplemented();
            }
        });

        // super runs after the channel is set up, so the base class's own engine configuration
        // still takes effect.
        super.configureFlutterEngine(flutterEngine);
    }

    private void upload(File image) {
    }


}
