/*
 * Builds Retrofit service proxies against clsConstants.BASE_URL with Gson conversion.
 * createService uses a default OkHttpClient, and createServiceFile uses one with 60-second
 * connect, write and read timeouts. Both go through build, which also routes callbacks to the main
 * thread.
 */
package com.caldaza.awl.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.caldaza.awl.utills.clsConstants;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClient {

    public static <S> S createService(Class<S> serviceClass) {
        // A new OkHttpClient and Retrofit are built on every call, so the services returned share
        // no connection pool.
        return build(new OkHttpClient()).create(serviceClass);
    }

    // The upload to fileupload.php: a photo takes longer than a form.
    public static <S> S createServiceFile(Class<S> serviceClass) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        return build(client).create(serviceClass);
    }

    private static Retrofit build(OkHttpClient client) {
        // Posting each callback to a Handler on the main Looper lets enqueue callbacks touch views
        // directly.
        final Handler handler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(clsConstants.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        handler.post(command);
                    }
                })
                .build();
    }
}
