/*
 * Dialog with two toggles: adult content (checkBox1) and subscription (checkBox2), seeded from the
 * constructor values. When blaDetail is non-null, both rows are locked and show an alert instead
 * of toggling. Otherwise a tap on a row flips its box. Confirm requires an authenticated adult
 * user whenever checkBox1 is ticked, then reports both states to onSettingsChanged and dismisses.
 * This code makes no network request.
 */
package en.blablaenm.blabla.dialog;

import androidx.annotation.NonNull;

import app.of.DialogBlashowSettingBinding;
import app.ui.dialog.AlertDialogs;
import app.ui.dialog.NetworkDialog;

import abx.util2.DateUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import en.blablaenm.blabla.GlobalApplication;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.dto.UserDto;

public class BlaShowSettingsDialog extends NetworkDialog {
    public interface ShowSettingsListener {
        void onSettingsChanged(boolean adultOn, boolean subscriptionOn);
    }

    public DialogBlashowSettingBinding binding;
    /**
     * Initial states; the locked rows also restore their boxes to these values after showing the
     * alert.
     */
    public boolean adultOn;
    public boolean subscriptionOn;
    public ShowSettingsListener listener;
    public BlaDetailDto blaDetail;

    public BlaShowSettingsDialog(@NonNull Context context, boolean adultOn, boolean subscriptionOn, BlaDetailDto blaDetail) {
        super(context);

        this.adultOn = adultOn;
        this.subscriptionOn = subscriptionOn;
        this.blaDetail = blaDetail;
    }

    private void setupViews() {
        binding.checkBox1.setChecked(adultOn);
        binding.checkBox2.setChecked(subscriptionOn);

        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // For an existing show, the alert is followed by a reset to adultOn, so the box cannot
        // move away from its original state.
        binding.linearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (blaDetail != null) {
                    AlertDialogs.showAlert(context, context.getString(R.string.show_adult_setting_modify_not_msg), null);
                    binding.checkBox1.setChecked(adultOn);
                } else {
                   binding.checkBox1.setChecked(!binding.checkBox1.isChecked());
                }
            }
        });

        // Same locking rule as the adult row, restoring subscriptionOn for an existing show.
        binding.linearLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (blaDetail != null) {
                    AlertDialogs.showAlert(context, context.getString(R.string.show_subscription_setting_modify_not_msg), null);
                    binding.checkBox2.setChecked(subscriptionOn);
                } else {
                    binding.checkBox2.setChecked(!binding.checkBox2.isChecked());
                }
            }
        });

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The age gate runs only when adult content is on. A user who is not authenticated
                // gets a toast, and a user whose hyphen-separated birth parts fail
                // DateUtils.isAdult gets an alert. Both paths return before the listener is
                // called.
                if (binding.checkBox1.isChecked()) {
                    UserDto dto = GlobalApplication.getCurrentUser();
                    if (dto.isAuth()) {
                        String[] birth = dto.getBirth().split("-");

                        if (!DateUtils.isAdult(Integer.parseInt(birth[0]), Integer.parseInt(birth[1]), Integer.parseInt(birth[2]))) {
                            AlertDialogs.showAlert(context, context.getString(R.string.adult_check_alert_msg), null);
                            return;
                        }
                    }

                    else {
                        showToast(context.getString(R.string.request_auth_msg));
                        return;
                    }
                }

                // The listener is optional; the dialog dismisses after confirming in either case.
                if (listener != null) {
                    listener.onSettingsChanged(binding.checkBox1.isChecked(), binding.checkBox2.isChecked());
                }

                dismiss();
            }
        });

        binding.checkBox1.setChecked(adultOn);
    }

    public void setListener(ShowSettingsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogBlashowSettingBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        setupViews();
    }
}
