/*
 * Each request runs through a fresh ApiClient configured from the activity's settings. The call is
 * recorded so that onDestroy can cancel it, and the replies come back to this activity's onSuccess
 * or onError. isForeground tracks the resume and pause state. showToast keeps at most one toast,
 * and showMessage skips alerts while the activity is finishing.
 */
package en.blablaenm.blabla;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.dialog.AlertDialogs;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.http.ApiClient;
import retrofit2.Call;

/**
 * Base of the app's activities: sends requests through ApiClient with itself as the listener, so a
 * subclass handles replies in onSuccess / onError, matching on the request path (the URL without
 * its query) it gets there.
 */
public class BaseActivity extends AppCompatActivity implements ApiClient.ResponseListener {
    /** This activity, under the two names the subclasses use. */
    public Context context;
    public Context mContext;
    /** True between onResume and onPause; ApiClient drops failure alerts while it is false. */
    public boolean isForeground;
    /** Whether the next requests show the loading dialog and the server's error alert. */
    public boolean showProgress = true;
    public boolean showErrorAlert = true;

    /**
     * Every call sent from here is recorded. Only cancelRequests removes calls from this list, and
     * it removes all of them at once.
     */
    private final List<Call> calls = new ArrayList<>();
    private Toast toast;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any subclass code that runs after super.onCreate can use these fields.
        context = this;
        mContext = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy means no reply reaches an activity that is being torn
        // down.
        cancelRequests();
        super.onDestroy();
    }

    /**
     * Sends call with the current progress and error-alert settings. With no network only a toast
     * is shown and the call is not sent.
     */
    public void sendRequest(Call call) {
        sendRequestWithOptions(call, showProgress, showErrorAlert);
    }

    /** Like sendRequest, with the two settings given for this call only. */
    public void sendRequestWithOptions(Call call, boolean showProgress, boolean showErrorAlert) {
        // The call is not recorded or sent in this case, so no listener callback will follow for
        // it.
        if (!ApiClient.isNetworkAvailable(this)) {
            showToast(getString(R.string.network_error_msg));
            return;
        }
        // A new ApiClient is made per call, so the options set here apply to this request alone.
        ApiClient apiClient = new ApiClient(this);
        apiClient.setShowProgress(showProgress);
        apiClient.setShowErrorDialog(showErrorAlert);
        apiClient.setListener(this);
        // The call is recorded before it is sent, so a cancel can reach it even while it is in
        // flight.
        calls.add(call);
        apiClient.sendRequest(call);
    }

    /** Cancels the requests this activity sent that are still running; their replies are dropped. */
    public void cancelRequests() {
        for (Call call : calls) {
            call.cancel();
        }
        // Clearing the list after cancelling means a second call to this method does nothing.
        calls.clear();
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void setShowErrorAlert(boolean showErrorAlert) {
        this.showErrorAlert = showErrorAlert;
    }

    /**
     * The default implementations ignore replies. A subclass overrides these and matches on url to
     * tell its requests apart.
     */
    @Override
    public void onSuccess(String url, Call call, Object response) {
    }

    @Override
    public void onError(String url, Call call, ErrorDto errorDto) {
    }

    /** A short toast; a new message replaces the one still showing. */
    public void showToast(String message) {
        // Cancelling the earlier toast first stops messages from queueing up behind each other.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    /** An alert with the message and an OK button, unless the activity is closing. */
    public void showMessage(String message) {
        if (!isFinishing()) {
            AlertDialogs.showAlert(this, message, null);
        }
    }
}
