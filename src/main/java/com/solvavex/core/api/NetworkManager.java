/*
 * Builds one OkHttp client and a Retrofit service on top of it, and adds app headers to outgoing
 * API requests. The constructor creates the client first and then the Retrofit instance that wraps
 * it, so the service, getService and cancelAllRequests all share one client and its dispatcher.
 * Each request sent through that client passes the interceptor. The interceptor reads the token
 * and application type from DhowberPreferenceManager when the request is sent, so a token saved
 * after construction is used by later calls.
 */
package com.solvavex.core.api;

import android.content.Context;

import com.solvavex.core.R;
import com.solvavex.core.preference.DhowberPreferenceManager;

import dimitrovskif.smartcache.BasicCaching;
import dimitrovskif.smartcache.SmartCallFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkManager {

    private final Context context;
    private final OkHttpClient okHttpClient;
    private final DhowberApiService dhowberApiService;

    private static final String AUTHORIZATION = "Authorization";
    private static final String APPLICATION_TYPE = "App-type";
    private static final String LANGUAGE = "Language-preference";
    private static final String BEARER = "Bearer";
    // The API host; the system property dhowber.api.endpoint points the app at another one.
    private static final String DHOWBER_WEB_API_ENDPOINT = System.getProperty("dhowber.api.endpoint", "https://api.shipping.example");
    private static final int TIME_OUT = 60;

    public NetworkManager(Context context) {
        this.context = context;
        // Order matters here: init reads the okHttpClient field, so the client must be assigned
        // first or Retrofit would be handed a null client.
        this.okHttpClient = getRequestInterceptor();
        this.dhowberApiService = init();
    }

    private DhowberApiService init() {

        // The call adapter factory wraps Retrofit calls using the BasicCaching instance made from
        // this context.
        SmartCallFactory callFactory = new SmartCallFactory(BasicCaching.fromCtx(context));

        // Gson maps JSON bodies to the service's model types, and the shared client brings the
        // header interceptor and the timeouts with it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(DHOWBER_WEB_API_ENDPOINT)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .addCallAdapterFactory(callFactory)
                .build();

        return retrofit.create(DhowberApiService.class);
    }

    public void cancelAllRequests() {
        // Uses the client shared with the service, so cancelAll reaches calls made through it.
        okHttpClient.dispatcher().cancelAll();
    }

    /**
     * Adds the header interceptor and sets the connect, read and write timeouts to TIME_OUT
     * seconds each, so each phase has its own 60-second limit rather than one limit for the whole
     * call.
     */
    private OkHttpClient getRequestInterceptor() {

        OkHttpClient okHttpClient;

        if (context != null) {
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(getInterceptor())
                    .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .writeTimeout(TIME_OUT, TimeUnit.SECONDS).build();
        } else {
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(getInterceptor())
                    .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .writeTimeout(TIME_OUT, TimeUnit.SECONDS).build();
        }

        return okHttpClient;
    }

    private Interceptor getInterceptor() {
        return chain -> {
            Request request = null;
            // This runs on every request, before the host check, so requests to other hosts also
            // need a non-null context.
            String language = context.getResources().getString(R.string.application_language);

            // The test matches the endpoint anywhere in the full URL string. A call to the
            // configured host with any path gets headers, and a request to any other host goes out
            // without them.
            if (chain.request().url().toString().contains(DHOWBER_WEB_API_ENDPOINT)) {

                boolean isTokenAvailable = DhowberPreferenceManager.getInstance().accessTokenAvailable();
                String applicationType = DhowberPreferenceManager.getInstance().getApplicationType();
                // With a token, Authorization is "Bearer " followed by the stored token, for
                // example "Bearer abc123". Without one, only the language and application type are
                // sent. addHeader appends rather than replaces, so a service method that sets the
                // same header sends two values.
                if (isTokenAvailable) {
                    String bearerToken = BEARER + " " + DhowberPreferenceManager.getInstance().getUserAccessToken();
                    request = chain.request().newBuilder()

                            .addHeader(AUTHORIZATION, bearerToken)
                            .addHeader(LANGUAGE, language)
                            .addHeader(APPLICATION_TYPE, applicationType)
                            .build();
                } else {
                    request = chain.request().newBuilder()
                            .addHeader(LANGUAGE, language)
                            .addHeader(APPLICATION_TYPE, applicationType)
                            .build();
                }
            } else {
                request = chain.request().newBuilder()
                        .build();
            }

            return chain.proceed(request);
        };
    }

    /**
     * Returns the one service built in the constructor, the same instance on every call.
     */
    public DhowberApiService getService() {
        return dhowberApiService;
    }
}
