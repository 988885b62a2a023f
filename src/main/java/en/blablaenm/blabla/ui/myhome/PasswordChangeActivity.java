/*
 * Runs a password change in two steps. The user enters an email and asks for a code, then submits
 * email, code and new password; on success the returned user replaces the stored session and the
 * app goes back to MainActivity. Each field's text watcher passes a tag to updateFieldState, which
 * revalidates that one field's flag and then sets the submit button from the code and password
 * flags. The views serve other roles than their names: newPasswordEdit holds the email,
 * currentPasswordEdit the code and confirmPasswordEdit the new password.
 */
package en.blablaenm.blabla.ui.myhome;

import androidx.annotation.Nullable;
import app.of.PasswordChangeBinding;
import app.prefs.PreferenceUtil;
import abx.util2.StringUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import en.blablaenm.blabla.BaseActivity;
import en.blablaenm.blabla.GlobalApplication;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.ui.MainActivity;
import androidx.databinding.DataBindingUtil;

public class PasswordChangeActivity extends BaseActivity {
    public PasswordChangeBinding binding;
    /**
     * Each flag starts false and changes only when its own field's text changes.
     */
    public boolean emailValid;
    public boolean codeValid;
    public boolean passwordValid;

    /**
     * Static entry that lets the anonymous watchers reach the private validation method.
     */
    public static void notifyFieldChanged(PasswordChangeActivity activity, String tag) {
        activity.updateFieldState(tag);
    }

    private void setupTextWatchers() {
        binding.newPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke in the email field revalidates only the email flag.
                PasswordChangeActivity.notifyFieldChanged(PasswordChangeActivity.this, "email");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.currentPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                PasswordChangeActivity.notifyFieldChanged(PasswordChangeActivity.this, "code");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.confirmPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                PasswordChangeActivity.notifyFieldChanged(PasswordChangeActivity.this, "password");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (PasswordChangeBinding) DataBindingUtil.setContentView(this, R.layout.activity_password_change);
        setupTextWatchers();

    }

    public void onCloseClick(View v){
        finish();
    }

    /**
     * Sends the trimmed email, code and password in that order; changePassword labels these
     * positions differently but passes them to the request in the same order.
     */
    public void onLoginClck(View v) {
        changePassword(binding.newPasswordEdit.getText().toString().trim(), binding.currentPasswordEdit.getText().toString().trim(), binding.confirmPasswordEdit.getText().toString().trim());
    }

    public void onCodeSendClick(View v) {
        String email = binding.newPasswordEdit.getText().toString().trim();
        // Stops with a message unless the email passed validation on its last edit; a field never
        // edited counts as invalid.
        if (!emailValid) {
            showMessage(getString(R.string.email_));
            return;
        }
        sendCode(email);
    }

    public void onPwdVisibleClick(View v) {
        // A non-null transformation means the text is masked, so it is removed to show plain text
        // and the icon switches; otherwise masking is put back.
        if (binding.confirmPasswordEdit.getTransformationMethod() != null) {
            binding.newToggleImage.setBackgroundResource(R.drawable.icon_eye_off);
            binding.confirmPasswordEdit.setTransformationMethod(null); // 텍스트 보기
            // Puts the cursor back at the end of the text after the swap.
            binding.confirmPasswordEdit.setSelection(binding.confirmPasswordEdit.getText().length());
        } else {
            binding.newToggleImage.setBackgroundResource(R.drawable.icon_eye_on);
            binding.confirmPasswordEdit.setTransformationMethod(new PasswordTransformationMethod()); // 비밀번호로 가리기
            binding.confirmPasswordEdit.setSelection(binding.confirmPasswordEdit.getText().length());
        }
    }
    @Override
    public void onError(String apiName, retrofit2.Call call, ErrorDto errorDto) {
        super.onError(apiName, call, errorDto);
    }

    @Override
    public void onSuccess(String apiName, retrofit2.Call call, Object body) {
        super.onSuccess(apiName, call, body);

        // Responses are told apart by the end of the api name; any other response gets only the
        // base handling.
        if (apiName.endsWith("password/code")) {
            showMessage(getString(R.string.code_send_success_text));
        } else if (apiName.endsWith("password/change")) {
            UserDto userDto = (UserDto) body;
            // The returned user's id, code, nickname and token overwrite the stored session, and
            // the same user becomes the app-wide current user before navigating.
            PreferenceUtil.setUserId(context, userDto.getId());
            PreferenceUtil.setUserCode(context, userDto.getCode());
            PreferenceUtil.setNickname(context, userDto.getNickname());
            PreferenceUtil.setToken(context, userDto.getToken());

            GlobalApplication.setCurrentUser(userDto);

            Intent myIntent = new Intent(context, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task and removes the
            // activities above it, this one included, instead of stacking a new copy.
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            myIntent.putExtra("move_tab", 0);
            startActivity(myIntent);
        }

    }

    private void sendCode(String email) {
        sendRequest(ApiClient.getApiService().postPasswordCode(email));
    }

    private void changePassword(String email, String current_password, String new_password) {
        sendRequest(ApiClient.getApiService().postPasswordChange(email, current_password, new_password));
    }

    private void updateFieldState(String tag) {
        String email = binding.newPasswordEdit.getText().toString().trim();
        String code = binding.currentPasswordEdit.getText().toString().trim();
        String password = binding.confirmPasswordEdit.getText().toString().trim();

        // All three fields are read, but only the flag named by the tag is recomputed.
        switch (tag) {
            case "email":
                if (StringUtils.isValidEmail(email)) {
                    emailValid = true;
                } else {
                    emailValid = false;
                }
                break;
            case "code":
                // A code counts once its trimmed length reaches 6; for example "12345 " trims to
                // five characters and stays invalid.
                if (code.length() >= 6) {
                    codeValid = true;
                } else {
                    codeValid = false;
                }
                break;
            case "password":
                if (StringUtils.isValidPassword(password)) {
                    passwordValid = true;
                    // The error text is cleared for a valid password and set to the rule message
                    // otherwise, so it always reflects the latest edit.
                    binding.errorText.setText("");
                } else {
                    passwordValid = false;
                    binding.errorText.setText(R.string.password_);
                }
                break;

        }
        // Submit depends only on the code and password; the email flag is checked separately
        // before a code is sent.
        if (codeValid && passwordValid) {
            binding.submitButton.setEnabled(true);
        } else {
            binding.submitButton.setEnabled(false);
        }
    }
}
