/*
 * Base fragment that sends API requests and gives subclasses default callbacks. onCreate caches
 * the context and activity into public fields, so these are null until it has run. sendRequest and
 * sendRequestWithOptions check connectivity, then build a fresh ApiClient that reports back to
 * this fragment through onSuccess and onError, which are empty here for subclasses to override.
 * The showProgress and showDialog fields are read on each sendRequest call, so setting them
 * changes only requests sent afterwards. showToast keeps one Toast per fragment.
 */
package app.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ui.dialog.NetworkFragment;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.http.ApiClient;

import retrofit2.Call;

///////////////////////////////////////////////////////////////////////////
// Base Fragment class.
//
// Common callbacks and reusable fragment utilities

public class BaseFragment extends Fragment implements View.OnClickListener, ApiClient.ResponseListener, NetworkFragment.Callback {
    /**
     * Assigned in onCreate from getContext(); stays null if read earlier.
     */
    public Context context;
    /** The same as context, under the name some subclasses use. */
    public Context mContext;
    public FragmentActivity activity;
    /**
     * Created lazily by the first showToast call and reused by later ones.
     */
    public Toast toast;
    public boolean showProgress = true;
    public boolean showDialog = true;
    public View view;

    /**
     * When offline, a toast is shown and nothing else happens: no ApiClient is built and no
     * callback fires. Otherwise each call gets its own ApiClient with this fragment as listener.
     */
    public void sendRequest(Call req){
        boolean hasInternet = ApiClient.isNetworkAvailable(getActivity());
        if(!hasInternet){
            showToast(getResources().getString(R.string.network_error_msg));
            return;
        }
        ApiClient apiClient = new ApiClient(getActivity());
        apiClient.setShowProgress(showProgress);
        apiClient.setShowErrorDialog(showDialog);
        apiClient.setListener(this);
        apiClient.sendRequest(req);
    }

    /**
     * Works like sendRequest but takes its flags from the arguments instead of the fields; the
     * third argument is passed to setShowErrorDialog.
     */
    public void sendRequestWithOptions(Call req, boolean showProgress, boolean showProgressText){
        boolean hasInternet = ApiClient.isNetworkAvailable(getActivity());
        if(!hasInternet){
            showToast(getResources().getString(R.string.network_error_msg));
            return;
        }
        ApiClient apiClient = new ApiClient(getActivity());
        apiClient.setShowProgress(showProgress);
        apiClient.setShowErrorDialog(showProgressText);
        apiClient.setListener(this);
        apiClient.sendRequest(req);
    }

    public void onRequestStart() {

    }

    public void onRequestEnd() {

    }

    @Override
    public void onError(String message, Call req, ErrorDto errorDto) {

    }

    @Override
    public void onSuccess(String message, Call req, Object obj) {

    }

    /**
     * Detaching and then attaching the same fragment in one transaction tears down and rebuilds
     * its view. The commit runs asynchronously, not before this method returns.
     */
    public void showFragment(Fragment fragment, FragmentManager supportFragmentManager) {
        supportFragmentManager.beginTransaction()
                .detach(fragment)
                .attach(fragment)
                .commit();
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    // shows fragment toast object
    public void showToast(String message){
        // Reusing one Toast through setText makes a new message replace the current one rather
        // than queue behind it.
        if (toast == null) {
            toast = Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT);
            toast.show();
        } else {
            toast.setText(message);
            toast.show();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onSelected(int buttonId) {

    }

    @Override
    public void onDismissed(int buttonId) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getContext();
        mContext = context;
        activity = getActivity();
    }
}
