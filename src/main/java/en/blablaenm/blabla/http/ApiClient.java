/*
 * Wraps Retrofit and OkHttp for the app's BlablaApi. createApiService builds one shared client
 * with platform-trust TLS, 20-second timeouts, an in-memory cookie jar and an interceptor that
 * adds the stored auth token. It also creates the static service; initApi later rebuilds that
 * service for another base URL on the same client, so createApiService must run first. Each
 * ApiClient instance holds a Context, a listener and two flags. sendRequest shows a loading
 * dialog, enqueues the call, and on the main thread sends 200 replies to onSuccess and every other
 * outcome through error alerts, onError, or both.
 */
package en.blablaenm.blabla.http;

import okhttp3.JavaNetCookieJar;
import com.google.gson.JsonSyntaxException;

import abx.api.BlablaApi;
import app.network.ApiCallback;
import common.config.Const;
import app.prefs.PreferenceUtil;
import app.ui.dialog.AlertDialogs;
import common.dialog.LoadingDialog;
import abx.util2.Logger2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import en.blablaenm.blabla.BaseActivity;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.BaseDto;
import en.blablaenm.blabla.dto.ErrorDto;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.SocketTimeoutException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static final String SUCCESS_CODE = "200";
    /**
     * Shared by all callers; null until createApiService or initApi assigns it.
     */
    private static BlablaApi apiService;
    /**
     * Created lazily on the first sendRequest made over a live Activity, then reused for this
     * instance's later requests.
     */
    public LoadingDialog progressDialog;
    public boolean showProgress = true;
    public boolean showErrorDialog = true;
    /**
     * These three timeouts are in seconds, as passed to the builder with TimeUnit.SECONDS.
     */
    public static final int CONNECT_TIMEOUT = 20;
    public static final int READ_TIMEOUT = 20;
    public static final int WRITE_TIMEOUT = 20;
    /**
     * Only createApiService assigns this; initApi hands it straight to Retrofit, which rejects a
     * null client, so the order of those two calls matters.
     */
    private static OkHttpClient httpClient;
    /**
     * Replies are handed over on the main thread, as Retrofit does by itself only when it runs on
     * Dalvik/ART; listeners update views.
     */
    private static final Executor MAIN_THREAD = new Handler(Looper.getMainLooper())::post;

    /**
     * May be null; each callback path checks it before calling.
     */
    private ResponseListener listener;

    private Context context;

    public ApiClient(Context context) {
        this.context = context;
    }

    private static final TrustManager[] trustManagers;

    private static final SSLContext sslContext;

    static {
        try {
            // Certificates are checked against the platform's default trust store
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            trustManagers = trustManagerFactory.getTrustManagers();
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, new SecureRandom());
        } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException e) {
            // A failure here surfaces as an ExceptionInInitializerError the first time the class
            // is used.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static initializers run in textual order, so this must stay below the static block; placed
     * above it, it would read sslContext while still null.
     */
    private static final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

    /**
     * Callbacks for the rebuilt service are still posted through MAIN_THREAD, so listeners can
     * touch views.
     */
    public static void initApi(String baseUrl) {
        apiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(MAIN_THREAD)
                .build()
                .create(BlablaApi.class);
    }


    public static RequestBody createTextBody(String original) {
        // Text parts are sent with the multipart/form-data media type, matching how form fields
        // are uploaded.
        RequestBody body = RequestBody.create(MultipartBody.FORM, original);
        return body;
    }

    public static MultipartBody.Part createFilePart(String type, File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData(type, file.getName(), requestFile);
    }

    public static BlablaApi getApiService() {
        return apiService;
    }

    /**
     * Synchronized so concurrent callers cannot interleave the two static assignments. Each call
     * builds a fresh client and cookie jar, so cookies held by an earlier client are dropped.
     */
    public static synchronized BlablaApi createApiService(Context context) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Level NONE makes this network interceptor log nothing.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);

        JavaNetCookieJar jar = new JavaNetCookieJar(cookieManager);


        httpClient = ApiClient.applySsl(new OkHttpClient().newBuilder())
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .cookieJar(jar)
                .addNetworkInterceptor(logging)
                .addInterceptor(new AuthInterceptor(context))
                .build();

        apiService = new Retrofit.Builder()
                .baseUrl(Const.SERVER_BASE_DOMAIN)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(MAIN_THREAD)
                .build()
                .create(BlablaApi.class);

        return apiService;
    }

    public static class AuthInterceptor implements Interceptor {
        public Context context;

        public AuthInterceptor(Context c) {
            context = c;
        }

        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            okhttp3.Response originalResponse = chain.proceed(
                    chain.request().newBuilder()
                            .addHeader("X-BLABLA-TOKEN", PreferenceUtil.getToken(context))
                            .build()
            );
            return originalResponse;
        }
    }

    public static Boolean isNetworkAvailable(Context ctx) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                ctx.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when no network is active, and that case reports
        // false.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static OkHttpClient.Builder applySsl(OkHttpClient.Builder builder) {
        // The default factory on Android yields an X509TrustManager first, which OkHttp needs
        // alongside the socket factory for certificate checks.
        builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);
        builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
        return builder;
    }

    public void sendRequest(Call<BaseDto> call) {
        // The query string is cut so listeners and the endpoint checks below match on the path
        // alone; for example, a URL ending "login/social?x=1" becomes one ending "login/social".
        String url = call.request().url().toString();

        int index = url.indexOf("?");
        if (index != -1) {
            url = url.substring(0, index);
        }
        if (showProgress) {
            // The dialog is shown only over an Activity that is not finishing; an application
            // context silently skips it.
            if ((context != null) && context instanceof Activity && !((Activity) context).isFinishing()) {
                if (progressDialog == null) {
                    progressDialog = new LoadingDialog(context);
                }
                progressDialog.show();
            }
        }

        String finalUrl = url;
        call.enqueue(new ApiCallback<BaseDto>() {

            @Override
            public void onResponse(Call<BaseDto> enqueuedCall, Response<BaseDto> response) {
                Logger2.logVerbose("#onResponse - > " + response.body());
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    // This early return runs only when a dialog was showing; otherwise the checks
                    // further down decide whether the listener is called.
                    if ((context == null) || ((context instanceof Activity) && ((Activity) context).isFinishing())) {
                        return;
                    }
                }
                // Only exactly 200 counts as success: a 201 or 204 goes to the error branch, and
                // its error body is parsed as ErrorDto.
                if (response.code() == 200) {
                    if ((context != null) && !((context instanceof Activity) && ((Activity) context).isFinishing()) && listener != null) {
                        listener.onSuccess(finalUrl, enqueuedCall, response.body());
                    }
                } else {
                    try {
                        // Non-JSON text lands in the JsonSyntaxException handler; any other
                        // exception, such as a missing error body, lands in the generic handler
                        // with the network-error message.
                        ErrorDto errorDto = new Gson().fromJson(response.errorBody().string(), ErrorDto.class);

                        if (showErrorDialog) {
                            if ((context instanceof BaseActivity) && ((context == null) || ((BaseActivity) context).isFinishing())) {
                                return;
                            }
                            // A join failure raised from PrePlayActivity skips the alert and goes
                            // straight to the listener, leaving that screen to handle it.
                            if (finalUrl.endsWith("bla_users/join") && context != null && context.getClass().getSimpleName().equals("PrePlayActivity")) {
                                if (listener != null) {
                                    listener.onError(finalUrl, enqueuedCall, errorDto);
                                }
                                return;
                            }
                            // A social-login error with code 12002 likewise skips the alert so the
                            // caller can react to it directly.
                            if (finalUrl.endsWith("login/social") && errorDto.getCode() == 12002) {
                                if (listener != null) {
                                    listener.onError(finalUrl, enqueuedCall, errorDto);
                                }
                                return;
                            }

                            // In every other case, onError waits until the user clicks the alert's
                            // button.
                            AlertDialogs.showAlert(context, errorDto.getMessage(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (listener != null) {
                                        listener.onError(finalUrl, enqueuedCall, errorDto);
                                    }
                                }
                            });

                        } else {
                            // When error dialogs are off, the listener hears about the error at
                            // once, unless the context is gone or its Activity is finishing.
                            if ((context == null) || ((context instanceof Activity) && ((Activity) context).isFinishing())) {
                                return;
                            }
                            if (listener != null) {
                                listener.onError(finalUrl, enqueuedCall, errorDto);
                            }
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        AlertDialogs.showAlert(context, context.getString(R.string.server_json_error_msg), null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        AlertDialogs.showAlert(context, context.getString(R.string.network_server_error_msg), null);
                    }
                }
            }

            // Reached for transport failures and for replies that could not be converted into
            // BaseDto.
            @Override
            public void onFailure(Call<BaseDto> enqueuedCall, Throwable t) {
                Logger2.logVerbose("#onFailure url : " + finalUrl);
                Logger2.logVerbose("#onFailure : " + t);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (showErrorDialog) {
                    // While a BaseActivity is in the background or finishing, neither the alert
                    // nor the listener fires.
                    if ((context instanceof BaseActivity) && (!((BaseActivity) context).isForeground || ((BaseActivity) context).isFinishing())) {
                        return;
                    }
                    // The message starts as a generic network error and is refined by exception
                    // type; for example, a SocketTimeoutException after the 20-second read timeout
                    // picks the time-out text.
                    String errorMessage = context.getResources().getString(R.string.network_server_error_msg);
                    if (t instanceof ConnectException) {
                        errorMessage = context.getResources().getString(R.string.server_not_connect_msg);
                    } else if ((t instanceof SocketTimeoutException) || (t instanceof TimeoutException)) {
                        errorMessage = context.getResources().getString(R.string.server_time_out_msg);
                    } else if ((t instanceof JsonSyntaxException)) {
                        errorMessage = context.getResources().getString(R.string.server_json_error_msg);
                    }

                    AlertDialogs.showAlert(context, errorMessage, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (listener != null) {
                                // There is no server body on a failure, so the listener receives
                                // an empty ErrorDto.
                                listener.onError(finalUrl, enqueuedCall, new ErrorDto());
                            }
                        }
                    });
                } else {
                    if (context != null) {
                        if (!((BaseActivity) context).isFinishing()) {
                            if (listener != null) {
                                listener.onError(finalUrl, enqueuedCall, new ErrorDto());
                            }
                        }
                    }
                }

            }
        });

    }

    /**
     * showProgress is read when sendRequest starts, so it must be set before that call to have any
     * effect.
     */
    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void setListener(ResponseListener listener) {
        this.listener = listener;
    }

    /**
     * This flag is read when the reply arrives, so a change made after sendRequest still applies
     * to that call's callback.
     */
    public void setShowErrorDialog(boolean showErrorDialog) {
        this.showErrorDialog = showErrorDialog;
    }

    public interface ResponseListener {
        /**
         * finalUrl has no query string, and response is the raw body as an Object, so
         * implementations cast it to the DTO they expect.
         */
        void onSuccess(String finalUrl, Call call, Object response);

        void onError(String finalUrl, Call call, ErrorDto errorDto);
    }
}
