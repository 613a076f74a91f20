/*
 * Gives callers a ready Retrofit instance for the YouTube Data API calls.
 */
package bralanor.chemistryxii.youtube.utils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client: Gson for the JSON, RxJava observables for the calls. The system
 * property "youtube.base.url", when set, replaces the caller's base URL (the tests and the start
 * point it at a server on this machine).
 */
public class SetupRetrofit {

    public Retrofit getRetrofit(String baseUrl) {
        // Each call uses a fresh builder, and the property is read each time, so setting it before
        // a request takes effect for that request.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("youtube.base.url", baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
