/*
 * Asks the user to confirm cancelling one subscription, identified by id and shown by name. The
 * second button sends a cancel request through NetworkDialog.execute. The reply arrives in
 * onSuccess, which shows a toast, notifies the optional OnCancelledListener and closes the dialog.
 * The close image and the first button only dismiss, without sending a request.
 */
package en.blablaenm.blabla.dialog.subscription;

import androidx.annotation.NonNull;
import app.of.DialogSubscriptionCancelBinding;
import app.ui.dialog.NetworkDialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.http.ApiClient;

import java.util.HashMap;

import retrofit2.Call;

public class SubscriptionCancelDialog extends NetworkDialog {

    public DialogSubscriptionCancelBinding binding;
    public int subscriptionId;
    public String subscriptionName;
    /**
     * Optional. If it is not set before the reply arrives, the cancellation is not reported to the
     * caller.
     */
    public OnCancelledListener listener;

    public void setListener(OnCancelledListener listener) {
        this.listener = listener;
    }

    public SubscriptionCancelDialog(@NonNull Context context, int id, String name) {
        super(context);
        this.subscriptionId = id;
        this.subscriptionName = name;
    }

    @Override
    public void onError(String url, Call call, ErrorDto error) {
        super.onError(url, call, error);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogSubscriptionCancelBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        setupViews();
    }

    private void setupViews() {
        // The subscription name fills the format placeholder of the string resource.
        String msg = String.format(context.getString(R.string.subscription_cancel_msg), subscriptionName);

        // The subscription name is expected at the start of the message
        SpannableStringBuilder spannable = new SpannableStringBuilder(msg);
        // Bolds the first subscriptionName.length() characters. With the name "Gold", indices 0 to
        // 3 are bold, which only matches the name if the formatted text starts with it.
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, subscriptionName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.firstText.setText(spannable);

        binding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No confirmation beyond this dialog itself: one tap sends the request, and
                // repeated taps send repeated requests.
                requestCancel();
            }
        });
    }

    private void requestCancel() {
        HashMap<String, Object> arguments = new HashMap<>();
        // The subscription is identified to the server only by its id, under the key "id".
        arguments.put("id", subscriptionId);

        Call<?> cancelCall = ApiClient.getApiService().cancelSubscribe(arguments);
        execute(cancelCall);
    }

    @Override
    public void onSuccess(String tag, Call call, Object response) {
        super.onSuccess(tag, call, response);

        // Only a reply whose tag ends in subscribes/cancel is acted on. Errors go through onError,
        // which leaves the dialog open.
        if (tag.endsWith("subscribes/cancel")) {
            showToast(context.getString(R.string.subscription_cancel_success));

            // The listener runs before dismiss, and only after a successful cancel.
            if (listener != null) {
                listener.onCancelled();
            }
            dismiss();
        }
    }

    public interface OnCancelledListener {
        void onCancelled();
    }
}
