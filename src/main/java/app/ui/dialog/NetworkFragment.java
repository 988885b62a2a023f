/*
 * A DialogFragment that survives activity recreation and sends Retrofit calls through ApiClient,
 * registering itself as the response listener; its onSuccess and onError are empty here. Its flags
 * and listener fields persist across recreation, while onAttach refreshes the activity-bound
 * context and drops the old toast. The Callback interface and onClick carry no behavior in this
 * class.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.callbacks.BaseFragment;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.http.ApiClient;

import retrofit2.Call;

public class NetworkFragment extends androidx.fragment.app.DialogFragment implements ApiClient.ResponseListener, View.OnClickListener {

    public Context context;
    /**
     * Holds the host activity returned by getActivity(), not a FragmentManager.
     */
    public androidx.fragment.app.FragmentActivity fragmentManager;
    public BaseFragment listener;
    /** Told of the caller's choice; subclasses that report none leave it null. */
    public Callback callback;
    public boolean loadingEnabled = true;
    public boolean errorEnabled = true;

    public Toast toast;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retaining the instance keeps fields such as callback, listener and the two flags across
        // configuration changes instead of rebuilding the fragment.
        setRetainInstance(true);
    }

    /**
     * context and fragmentManager are filled here, on each attach (a retained instance is attached
     * again to each new activity), so execute and showToast need this to have run first.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        fragmentManager = getActivity();
        this.context = context;
        // Drops any Toast built on the previous context; the next showToast creates one from the
        // newly attached context.
        toast = null;
    }

    /**
     * Reads the two flags at call time; without network nothing is sent and only the network error
     * toast appears.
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

    public void showToast(String message) {
        if (toast == null) {
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            toast.show();
        } else {
            toast.setText(message);
            toast.show();
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Reports a chosen or dismissed position as an int index; nothing in this class calls it.
     */
    public interface Callback {
        void onSelected(int pos);

        void onDismissed(int pos);
    }
}
