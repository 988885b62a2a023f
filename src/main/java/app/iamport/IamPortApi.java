/*
 * Declares the Retrofit calls for the Iamport API and builds the one Retrofit instance they share.
 * A caller first posts the key pair to getToken, then passes the returned access token as the
 * Authorization header of certifySms with the certification id.
 */
package app.iamport;

import android.os.Handler;
import android.os.Looper;

import common.config.Const;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The Iamport REST API (identity verification) as AuthDialog calls it: an access token for the
 * app's key pair, then the certification that the verification page reported.
 */
public interface IamPortApi {
    /**
     * Base URL of the Iamport API, ending in "/". Taken from the system property
     * "iamport.server.url"; by default the app's own REST server (Const.SERVER_BASE_DOMAIN).
     */
    String BASE_URL = System.getProperty("iamport.server.url", Const.SERVER_BASE_DOMAIN);

    /**
     * Interface fields are static and final, so this instance is built once, on first use of the
     * interface. Gson maps the JSON replies, and callbacks run on the main thread through a
     * Handler.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(new Handler(Looper.getMainLooper())::post)
            .build();

    /**
     * Relative to BASE_URL; Retrofit rejects a base URL that does not end in "/".
     */
    @POST("users/getToken")
    Call<IamPortBase<TokenResponse>> getToken(@Body IamportAuth auth);

    /** impUid is the certification id the verification page hands to the app; the reply holds it again once certified. */
    @GET("certifications/{imp_uid}")
    Call<IamPortBase<SMSAuthResponse>> certifySms(@Header("Authorization") String accessToken, @Path("imp_uid") String impUid);
}
