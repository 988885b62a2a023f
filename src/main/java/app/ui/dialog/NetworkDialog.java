/*
 * Wraps a plain Dialog, configured as a title-less, transparent, full-screen window, around
 * sending Retrofit calls through ApiClient. Each execute creates a fresh ApiClient, passes it the
 * loading and error-dialog flags, and registers this dialog as its response listener; with no
 * network it only shows a toast. onSuccess and onError are empty here, so results are dropped
 * unless a subclass overrides them.
 */
package app.ui.dialog;

import androidx.annotation.NonNull;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.http.ApiClient;

import retrofit2.Call;

public class NetworkDialog extends Dialog implements ApiClient.ResponseListener {

    public Context context;

    public boolean loadingEnabled = true;
    public boolean errorEnabled = true;

    private Toast toast;

    /**
     * Window setup runs in the constructor, since title removal through requestWindowFeature has
     * to happen before any content is set.
     */
    public NetworkDialog(@NonNull Context context) {
        super(context);
        this.context = context;

        /** Hide title */
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        /** Make it transparent */
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        /** Expand full screen */
        getWindow().getAttributes().width = RelativeLayout.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = RelativeLayout.LayoutParams.MATCH_PARENT;

        /** Dialog attributes */
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Uses the loadingEnabled and errorEnabled fields as they are at call time; changing them
     * later does not affect requests already sent.
     */
    public void execute(Call call) {
        if (ApiClient.isNetworkAvailable(context)) {
            ApiClient client = new ApiClient(context);
            client.setShowProgress(loadingEnabled);
            client.setShowErrorDialog(errorEnabled);
            client.setListener(this);
            client.sendRequest(call);
        } else {
            showToast(context.getResources().getString(R.string.network_error_msg));
        }
    }

    /**
     * The parameters shadow the fields, so this overrides the flags for one request without
     * changing loadingEnabled or errorEnabled.
     */
    public void executeWith(Call call, boolean loadingEnabled, boolean errorEnabled) {
        if (ApiClient.isNetworkAvailable(context)) {
            ApiClient client = new ApiClient(context);
            client.setShowProgress(loadingEnabled);
            client.setShowErrorDialog(errorEnabled);
            client.setListener(this);
            client.sendRequest(call);
        } else {
            showToast(context.getResources().getString(R.string.network_error_msg));
        }
    }

    public void setLoadingEnabled(boolean loadingEnabled) {
        this.loadingEnabled = loadingEnabled;
    }

    public void setErrorEnabled(boolean errorEnabled) {
        this.errorEnabled = errorEnabled;
    }

    @Override
    public void onSuccess(String url, Call call, Object response) {
    }

    @Override
    public void onError(String url, Call call, ErrorDto error) {
    }

    /**
     * Keeps one Toast and swaps its text, so repeated messages replace each other instead of
     * queuing separate toasts.
     */
    public void showToast(String message) {
        if (toast == null) {
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            toast.show();
        } else {
            toast.setText(message);
            toast.show();
        }
    }

}
