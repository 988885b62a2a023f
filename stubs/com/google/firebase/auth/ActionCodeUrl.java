// Stand-in for com.google.firebase.auth.ActionCodeUrl (firebase-auth, not served): parses the action link that a
// Firebase e-mail carries (apiKey, oobCode, mode, also inside a "link" wrapper) into its operation.
package com.google.firebase.auth;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public class ActionCodeUrl {
    public static final int PASSWORD_RESET = 0;
    public static final int VERIFY_EMAIL = 1;
    public static final int RECOVER_EMAIL = 2;
    public static final int ERROR = 3;
    public static final int EMAIL_SIGN_IN = 4;
    public static final int VERIFY_BEFORE_CHANGE_EMAIL = 5;
    public static final int REVERT_SECOND_FACTOR_ADDITION = 6;

    /**
     * Keeps only key, code and operation; the library's ActionCodeUrl also reads the continue URL,
     * language code and tenant id.
     */
    private final String apiKey;
    private final String code;
    private final int operation;

    private ActionCodeUrl(String apiKey, String code, int operation) {
        this.apiKey = apiKey;
        this.code = code;
        this.operation = operation;
    }

    /** Returns null when the link lacks an apiKey, oobCode or mode. */
    @Nullable
    public static ActionCodeUrl parseLink(String link) {
        Uri uri = Uri.parse(link);
        String apiKey = param(uri, "apiKey");
        String code = param(uri, "oobCode");
        String mode = param(uri, "mode");
        if (apiKey == null || code == null || mode == null) {
            return null;
        }
        return new ActionCodeUrl(apiKey, code, operationOf(mode));
    }

    /** Looks in the link itself, then in a wrapped "link" (dynamic link) or its "deep_link_id". */
    @Nullable
    private static String param(Uri uri, String name) {
        try {
            String value = uri.getQueryParameter(name);
            if (TextUtils.isEmpty(value)) {
                String inner = uri.getQueryParameter("link");
                if (TextUtils.isEmpty(inner)) {
                    inner = uri.getQueryParameter("deep_link_id");
                }
                value = TextUtils.isEmpty(inner) ? null : Uri.parse(inner).getQueryParameter(name);
            }
            return TextUtils.isEmpty(value) ? null : value;
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }

    private static int operationOf(String mode) {
        switch (mode) {
            case "resetPassword": return PASSWORD_RESET;
            case "verifyEmail": return VERIFY_EMAIL;
            case "recoverEmail": return RECOVER_EMAIL;
            case "signIn": return EMAIL_SIGN_IN;
            case "verifyAndChangeEmail": return VERIFY_BEFORE_CHANGE_EMAIL;
            case "revertSecondFactorAddition": return REVERT_SECOND_FACTOR_ADDITION;
            default: return ERROR;
        }
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getCode() {
        return code;
    }

    public int getOperation() {
        return operation;
    }
}
