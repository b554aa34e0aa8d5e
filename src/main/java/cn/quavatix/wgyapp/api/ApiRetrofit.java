/*
 * Builds one shared Retrofit ApiService on an OkHttp client whose four interceptors run in the
 * order added. The header interceptor stamps the content type, token and version. The log
 * interceptor buffers each response body, logs it and opens the login screen when the body's ec is
 * 400000, 400001 or 400002. The base-URL interceptor swaps host and port when a whichUrl header
 * names another server, and the cache interceptor rewrites cache headers by network state.
 * getInstance() builds the client, Retrofit and service on first call, and getApiService() hands
 * out the service.
 */
package cn.quavatix.wgyapp.api;

import cn.quavatix.wgyapp.MyApplication;
import cn.quavatix.wgyapp.ui.activity.LoginActivity;
import cn.quavatix.wgyapp.utils.LogUtils;
import cn.quavatix.wgyapp.utils.NetWorkUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiRetrofit {

    private static ApiRetrofit mApiRetrofit;
    private ApiService mApiService;
    private OkHttpClient mClient;

    private final Retrofit mRetrofit;

    /**
     * Although the interceptor fields are written below the constructor, Java runs instance field
     * initializers before the constructor body, so they are already set when the builder reads
     * them.
     */
    public ApiRetrofit() {

        //缓存文件
        File httpCacheDirectory=new File( MyApplication.getContext().getCacheDir(), "responses" );
        // Responses are cached under the app cache dir's responses folder, capped at 10 * 1024 *
        // 1024 bytes = 10 MiB.
        Cache cache=new Cache( httpCacheDirectory, 10 * 1024 * 1024 );

        // Application interceptors see the request in the order added, so the headers exist before
        // the log step and the host rewrite happens after it. The read timeout is 3000 s (50
        // minutes), and the pool keeps at most 5 idle connections for 1 second each.
        mClient=new OkHttpClient.Builder()
                .addInterceptor( mHeaderInterceptor )
                .addInterceptor( mLogInterceptor )
                .addInterceptor( mBaseUrlInterceptor )
                .addInterceptor( mCacheInterceptor )
                .cache( cache )
                .connectTimeout( 20, TimeUnit.SECONDS )
                .readTimeout( 3000, TimeUnit.SECONDS )
                .connectionPool( new ConnectionPool( 5, 1, TimeUnit.SECONDS ) )
                .build();

        mRetrofit=new Retrofit.Builder()
                .baseUrl( ApiService.BaseURL )
                .addConverterFactory( GsonConverterFactory.create( new GsonBuilder().create() ) )
                .addCallAdapterFactory( RxJavaCallAdapterFactory.create() )
                .client( mClient )
                .build();

        mApiService=mRetrofit.create( ApiService.class );
    }

    private Interceptor mBaseUrlInterceptor=chain -> {
        Request request=chain.request();
        HttpUrl oldHttpUrl=request.url();
        HttpUrl  newBaseUrl;
        Request.Builder builder=request.newBuilder();
        List<String> mList=request.headers( "whichUrl" );
        if(mList != null && mList.size() > 0){//检测到为特殊接口
            String urlType=mList.get( 0 );
            if("InventoryBaseURL".equals( urlType )){
                newBaseUrl=HttpUrl.parse( ApiService.InventoryBaseURL );
            }else if("ImgBaseURL".equals( urlType )){//图片的
                newBaseUrl=HttpUrl.parse( "https://" + "photos.example" );
            }else {//不匹配，使用原来的baseurl
                // An unknown value keeps the old host and port, so the URL is rebuilt unchanged
                // but is still logged.
                newBaseUrl=oldHttpUrl;
            }
            HttpUrl newFullUrl=oldHttpUrl
                    .newBuilder()
                    .host( newBaseUrl.host() )
                    .port( newBaseUrl.port() )
                    .build();
            LogUtils.e( "Url","intercept: " + newFullUrl.toString() );
            return chain.proceed( builder.url( newFullUrl ).build() );
        }else {
            return chain.proceed( request );
        }
    };

    /**
     * Lazily creates the single instance on first call; the inner null check stops a thread that
     * waited on the lock from building a second client.
     */
    public static ApiRetrofit getInstance() {
        if (mApiRetrofit == null) {
            synchronized (Object.class) {
                if (mApiRetrofit == null) {

                    mApiRetrofit = new ApiRetrofit();
                }
            }
        }
        return mApiRetrofit;
    }

    public ApiService getApiService() {
        return mApiService;
    }

    /**
     * okhttp缓存拦截器，设置缓存相关的请求头和响应头
     */
    private Interceptor mCacheInterceptor=chain -> {
        CacheControl.Builder cacheBuilder=new CacheControl.Builder();
        // Used only when offline: max-age 0 with max-stale 100 days lets OkHttp's cache answer
        // from entries up to 100 days past expiry.
        cacheBuilder.maxAge( 0, TimeUnit.SECONDS );
        cacheBuilder.maxStale( 100, TimeUnit.DAYS );
        CacheControl cacheControl=cacheBuilder.build();

        Request request=chain.request();
        if(! NetWorkUtils.isNetworkAvailable( MyApplication.getContext() )){
            request=request.newBuilder()
                    .cacheControl( cacheControl )
                    .build();
        }
        Response response=chain.proceed( request );
        if(NetWorkUtils.isNetworkAvailable( MyApplication.getContext() )){
            int maxAge=0;
            // 有网络时, 不缓存, 最大保存时长为0
            return response.newBuilder()
                    .removeHeader( "Pragma" )
                    .header( "Cache-Control", "public ,max-age=" + maxAge )
                    .build();
        }else {
            // 无网络时，只使用缓存
            int maxStale=40320;
            // max-stale counts seconds, so 40320 allows responses up to 11.2 hours stale.
            return response.newBuilder()
                    .removeHeader( "Pragma" )
                    .header( "Cache-Control", "public, only-if-cached, max-stale=" + maxStale )
                    .build();
        }
    };
    /**
     * Every response body is read fully into memory here and passed on as a new body. If reading
     * fails, the response is closed and the exception is passed to the caller.
     */
    private Interceptor mLogInterceptor=chain -> {
        Request request=chain.request();

        long t1=System.currentTimeMillis();

        Response response=chain.proceed( chain.request() );
        long t2=System.currentTimeMillis();

        //这里不能直接使用response.body().string()的方式输出日志
        //因为response.body().string()之后，response中的流会被关闭，程序会报错，我们需要创建出一
        //个新的response给应用层处理
        MediaType mediaType=null;
        String bodyString="";

        try{
            mediaType=response.body().contentType();
            bodyString=response.body().string();
        }catch(Exception e){
            response.close();
            throw e;
        }
        //打印请求参数
        printParams( request.body() );

        LogUtils.e( "| Response:" + bodyString );
        // Runs on every response, including ones that are not JSON; those fail parsing in
        // loadResopnse and pass through untouched.
        loadResopnse( bodyString );
        return response.newBuilder()
                .body( ResponseBody.create( mediaType, bodyString ) )
                .build();
    };

    /**
     * Parses the body as a JSON object and opens LoginActivity for ec 400000, 400001 or 400002.
     * Bodies that are not JSON objects, or that lack an ec usable as an int, raise JSONException,
     * which is ignored, so the response continues unchanged either way.
     */
    private void loadResopnse(String bodyString) {
        try{
            JSONObject json=new JSONObject( bodyString );
            int ec=json.getInt( "ec" );
            if(ec == 400000 || ec == 400001 || ec == 400002){//token过期了
                OtherUtils.openActivity( MyApplication.getContext(),LoginActivity.class );
            }
        }catch(JSONException e){
        }
    }

    /**
     * addHeader appends rather than replaces, so it adds a value beside any the caller already
     * set. The token is read on each request, so a new token applies from the next call.
     */
    private Interceptor mHeaderInterceptor =chain -> {
            Request.Builder builder=chain.request().newBuilder();
            builder.addHeader( "Content-Type", "application/x-www-form-urlencoded" );
            builder.addHeader( "Authorization", TokenUtils.getToken() );
            builder.addHeader( "Version", OtherUtils.getAppInfos( MyApplication.getContext(), 1 ) );
            return chain.proceed( builder.build() );
    };


    /**
     * 记录请求参数
     *
     */
    private void printParams(RequestBody body) {
        if(body == null){
            return;
        }
        Buffer requestBuffer=new Buffer();
        try{
            body.writeTo( requestBuffer );
            Charset charset=Charset.forName( "UTF-8" );
            MediaType contentType=body.contentType();
            requestBuffer.readString( contentType != null ? contentType.charset( StandardCharsets.UTF_8 ) : charset );
        }catch(IOException e){
            e.printStackTrace();
        }
    }
}
