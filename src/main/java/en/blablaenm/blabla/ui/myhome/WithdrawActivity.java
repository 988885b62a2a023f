/*
 * Lets the user delete their account after ticking four agreement boxes. An all-agree box and the
 * four items are kept in step by two listeners, and these also control whether the withdraw button
 * is enabled. A successful withdraw call clears all stored preferences, shows a message and goes
 * back to MainActivity.
 */
package en.blablaenm.blabla.ui.myhome;

import androidx.annotation.Nullable;
import app.of.BaseWithdrawBinding;
import app.prefs.PreferenceUtil;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import en.blablaenm.blabla.BaseActivity;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.ui.MainActivity;
import androidx.databinding.DataBindingUtil;

public class WithdrawActivity extends BaseActivity {
    public BaseWithdrawBinding binding;

    /**
     * Shared by all four item boxes. When every one is checked, it ticks the all-agree box and
     * enables withdraw.
     */
    public CompoundButton.OnCheckedChangeListener itemCheckedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(binding.agreeCheck1.isChecked() && binding.agreeCheck2.isChecked()
            && binding.agreeCheck3.isChecked() && binding.agreeCheck4.isChecked()) {
                binding.agreeAllCheck.setChecked(true);
                binding.withdrawButton.setEnabled(true);
            }else {
                // The all-agree box's listener copies its new state to the four items. So
                // unchecking one item after all four were checked clears the other three and
                // disables withdraw.
                binding.agreeAllCheck.setChecked(false);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (BaseWithdrawBinding) DataBindingUtil.setContentView(this, R.layout.activity_withdraw);
        setupListeners();
    }

    private void setupListeners() {
        binding.agreeCheck1.setOnCheckedChangeListener(itemCheckedListener);
        binding.agreeCheck2.setOnCheckedChangeListener(itemCheckedListener);
        binding.agreeCheck3.setOnCheckedChangeListener(itemCheckedListener);
        binding.agreeCheck4.setOnCheckedChangeListener(itemCheckedListener);
        // Ticking or unticking all-agree sets all four items to the same state and enables or
        // disables withdraw to match.
        binding.agreeAllCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                binding.agreeCheck1.setChecked(isChecked);
                binding.agreeCheck2.setChecked(isChecked);
                binding.agreeCheck3.setChecked(isChecked);
                binding.agreeCheck4.setChecked(isChecked);
                binding.withdrawButton.setEnabled(isChecked);
            }
        });
    }

    public void onCloseClick(View v){
        finish();
    }

    public void onWithdrawClick(View v){
        requestWithdraw();
    }

    @Override
    public void onError(String apiName, retrofit2.Call call, ErrorDto errorDto) {
        super.onError(apiName, call, errorDto);
    }

    @Override
    public void onSuccess(String apiName, retrofit2.Call call, Object body) {
        super.onSuccess(apiName, call, body);

        // Only the withdraw response is acted on: stored preferences are wiped before returning to
        // MainActivity with CLEAR_TOP and SINGLE_TOP and move_tab 0.
        if (apiName.endsWith("users/withdraw")) {
            PreferenceUtil.clear(context);
            showMessage(getString(R.string.withdraw_success));

            Intent myIntent = new Intent(context, MainActivity.class);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            myIntent.putExtra("move_tab", 0);
            startActivity(myIntent);
        }
    }

    private void requestWithdraw() {
        sendRequest(ApiClient.getApiService().withdraw());
    }
}
