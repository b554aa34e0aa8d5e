/*
 * Builds the app's two Retrofit service clients, one per base URL, each parsing JSON with Gson.
 * Both are created on first use and cached in static fields. Every call passes through the header
 * interceptor, then the logging interceptor, before it reaches the network.
 */
package cn.quavatix.wgyapp.utils;

import cn.quavatix.wgyapp.MyApplication;
import cn.quavatix.wgyapp.api.ApiService;
import cn.quavatix.wgyapp.http.httpinterface.APPHttpInterface;
import cn.quavatix.wgyapp.http.httpinterface.APPHttpInterfaceLumen;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpUtils {
    
    private static APPHttpInterface request;

    private static APPHttpInterfaceLumen inventoryRequest;

    /**
     * Built on first call and kept. Each service gets its own OkHttpClient from getOkHttpClient,
     * so the two share no connection pool.
     */
    public static APPHttpInterface getRequest() {
        if (request==null){
            request=new Retrofit.Builder()
                    .baseUrl(ApiService.BaseURL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(getOkHttpClient())
                    .build()
                    .create(APPHttpInterface.class);
        }
        return request;
    }

    public static APPHttpInterfaceLumen getInventoryRequest() {
        if (inventoryRequest==null){
            inventoryRequest=new Retrofit.Builder()
                    .baseUrl(ApiService.InventoryBaseURL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(getOkHttpClient())
                    .build()
                    .create(APPHttpInterfaceLumen.class);
        }
        return inventoryRequest;
    }

    /**
     * header replaces any Content-Type already set, while addHeader appends a Version header whose
     * value is computed again for every request.
     */
    private static Interceptor mHeaderInterceptor= chain -> {
        //设置header
        Request.Builder builder = chain.request().newBuilder();
        builder.header("Content-Type","application/json");
        builder.addHeader("Version", OtherUtils.getAppInfos(MyApplication.getContext(),1));
        return chain.proceed(builder.build());
    };

    /**
     * Added after the header interceptor, so the logged request already carries those headers. A
     * response body can be consumed only once, so it is read whole into a string and logged. It is
     * then replaced by a new body built from the same text and media type, so Retrofit can still
     * parse it.
     */
    private static Interceptor mLogInterceptor=chain -> {
            long t1;
            //拦截
            Request request = chain.request();
            t1 = System.currentTimeMillis();
            Response response = chain.proceed(chain.request());
            long t2 = System.currentTimeMillis();
            //请求后解析
            MediaType mediaType=null;
            // If reading fails, the response is closed and the exception is passed to the caller.
            String content = "";
        try {
            mediaType = response.body().contentType();
            content = response.body().string();
        } catch (Exception e) {
            response.close();
            throw e;
        }
            LogUtils.e("| " + request.toString());
            LogUtils.e("| Response:" + content);
            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();

    };

    /**
     * Read timeout is 3000 seconds; the pool keeps at most 5 idle connections, each for 1 second.
     */
    private static OkHttpClient getOkHttpClient(){
        return new OkHttpClient.Builder()
                .addInterceptor(mHeaderInterceptor)
                .addInterceptor(mLogInterceptor)
                .connectTimeout(20,TimeUnit.SECONDS)
                .readTimeout(3000,TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(5, 1, TimeUnit.SECONDS))
                .build();
    }

}
