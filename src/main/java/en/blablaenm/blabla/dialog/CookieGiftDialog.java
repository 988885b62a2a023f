/*
 * Shows a dialog that posts a sponsor record of a chosen number of cookies for the user whose id
 * is passed in. onCreate inflates the layout, registers a local broadcast receiver, wires the
 * views and then requests the current user's record, whose cookie balance fills textView1. The
 * amount comes from six preset buttons or from the text field, and both end in selectedCookie. The
 * send button checks that amount against the loaded balance before posting. onSuccess tells the
 * responses apart by URL suffix and closes the dialog once the sponsor request succeeds.
 */
package en.blablaenm.blabla.dialog;

import androidx.annotation.NonNull;
import app.of.DialogSponsorBinding;
import app.ui.dialog.AlertDialogs;
import app.ui.dialog.NetworkDialog;
import app.callbacks.NumberFormats;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.ui.ChargeActivity;

import java.text.DecimalFormat;

import retrofit2.Call;

public class CookieGiftDialog extends NetworkDialog {

    public DialogSponsorBinding binding;

    /**
     * Null until the getMe response arrives; the send button reads its cookie balance, and asks
     * for it again while it is still null.
     */
    public UserDto user;

    public int targetUserId;
    /**
     * Filled in setupViews from the ids layout_cookie_0 to layout_cookie_5; the length 6 sets how
     * many ids are looked up, and each must exist in the layout or setOnClickListener is called on
     * null.
     */
    public ViewGroup[] cookieButtons = new ViewGroup[6];
    /**
     * Amount to send; 0 means nothing chosen and blocks sending. Written by selectCookieAmount and
     * by the text watcher.
     */
    public int selectedCookie;

    /**
     * Last text the watcher wrote into the field; incoming text is compared with it so that the
     * watcher's own setText is recognised and skipped.
     */
    public String formattedAmount = "";

    public CookieGiftDialog(@NonNull Context context, int targetUserId) {
        super(context);
        this.targetUserId = targetUserId;
    }

    /**
     * Each preset's tag is a string of digits, e.g. "100" gives selectedCookie 100. Writing it
     * into the field also runs amountWatcher, which formats it and sets selectedCookie again to
     * the same value.
     */
    private void selectCookieAmount(View view) {
        for (ViewGroup cookieButton : this.cookieButtons) {
            int cookieAmount = Integer.parseInt((String) view.getTag());
            if (view == cookieButton) {
                this.selectedCookie = cookieAmount;
                cookieButton.setSelected(true);
                binding.editText.setText(cookieAmount + "");

            } else {
                cookieButton.setSelected(false);
            }
        }
    }

    private void setupViews() {
        // The scroll area that SponsorDialog2 fills with host rows stays hidden in this dialog.
        binding.scrollView.setVisibility(View.GONE);

        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Opens the charge screen directly; chargeReceiver refreshes the balance when the
        // charge-success broadcast arrives.
        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ChargeActivity.class);
                context.startActivity(intent);
            }
        });

        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: no amount, then no loaded user, then too few cookies. Only
                // when all three pass is the request sent.
                if (selectedCookie == 0) {
                    showToast(context.getString(R.string.select_cookie_msg));
                    return;
                }
                // When the amount is over the loaded balance, the charge screen is offered instead
                // of sending.
                // Without a loaded balance nothing is sent; the balance is requested again.
                if (user == null) {
                    loadUser();
                    return;
                }
                if (selectedCookie > user.getCookie()) {
                    AlertDialogs.showCancelableAlert(context, context.getString(R.string.charge_cookie_move_msg), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(context, ChargeActivity.class);
                            context.startActivity(intent);
                        }
                    });
                    return;
                }

                sendSponsor();
            }
        });

        // Must run after setContentView in onCreate, because findViewById searches the dialog's
        // content; the ids are resolved by name from the package resources.
        for (int i = 0; i < this.cookieButtons.length; i++) {
            this.cookieButtons[i] = findViewById(context.getResources().getIdentifier("layout_cookie_" + i, "id", context.getPackageName()));
            this.cookieButtons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectCookieAmount(view);
                }
            });
        }

        // Added after the presets are wired; every text change, typed or set by
        // selectCookieAmount, passes through it.
        binding.editText.addTextChangedListener(amountWatcher);
    }

    private void sendSponsor() {
        // selectedCookie is read at call time, so it is the last preset or typed value.
        execute(ApiClient.getApiService().postBlasRecordsSponsor(targetUserId, selectedCookie));
    }

    private void loadUser() {
        // onSuccess matches this response by the users/me suffix and stores it in user.
        execute(ApiClient.getApiService().getMe());
    }


    @Override
    public void onError(String url, Call call, ErrorDto error) {
        super.onError(url, call, error);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before setContentView and setupViews, which both use it.
        binding = DialogSponsorBinding.inflateView(LayoutInflater.from(context));

        IntentFilter filter = new IntentFilter("action_cookie_charge_success");
        // Paired with the unregister in onDetachedFromWindow.
        LocalBroadcastManager.getInstance(context).registerReceiver(chargeReceiver, filter);

        setContentView(binding.getRoot());

        setupViews();

        loadUser();
    }

    /**
     * Rewrites typed text as a grouped integer. Example: the field reads "12345"; the digits parse
     * to 12345, selectedCookie becomes 12345, and the field is rewritten as the formatter's
     * output, e.g. "12,345" with comma grouping, with the cursor at the end. That setText calls
     * back in with text equal to formattedAmount, and the call is then skipped.
     */
    public TextWatcher amountWatcher = new TextWatcher() {
        // Uses the default locale's number pattern, so grouping and separators follow the device
        // locale.
        public DecimalFormat formatter = new DecimalFormat();

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String newText = s.toString();

            if (newText.equals("")) { // an empty field counts as zero
                newText = "0";
            }

            if (!newText.toString().equals(formattedAmount)) { // skip when unchanged, so the setText below does not retrigger this endlessly

                // Keeps only Unicode decimal digits, so group separators from earlier formatting
                // and any other characters drop out.
                String dirtyString = newText.replaceAll("[^\\p{Nd}]", ""); //get the raw dirty string
                int cleanString;
                try {
                    // Throws when no digits are left, or when the value is above
                    // Integer.MAX_VALUE, such as 9999999999.
                    cleanString = Integer.parseInt(dirtyString); //string is now clean
                } catch (NumberFormatException e) {
                    // Not a usable amount, so the last formatted text is shown again.
                    binding.editText.setText(formattedAmount);
                    binding.editText.setSelection(formattedAmount.length());
                    return;
                }
                // An empty field arrives here as 0, which the send button then rejects.
                selectedCookie = cleanString;

                formattedAmount = formatter.format(cleanString); //clean string back to nicely formatted one
                binding.editText.setText(formattedAmount);
                binding.editText.setSelection(formattedAmount.length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public BroadcastReceiver chargeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("action_cookie_charge_success")) {
                loadUser();
            }
        }
    };

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        LocalBroadcastManager.getInstance(context).unregisterReceiver(chargeReceiver);
    }

    @Override
    public void onSuccess(String url, Call call, Object model) {
        super.onSuccess(url, call, model);

        if (url.endsWith("users/me")) {
            user = (UserDto) model;
            // Every reload, including one after a charge broadcast, rewrites the shown balance.
            binding.textView1.setText(NumberFormats.formatInt(user.getCookie()));
        } else if (url.endsWith("bla_records/sponsor")) {
            // Closes only after the sponsor request succeeds.
            dismiss();
        }
    }
}
