// Stand-in for com.gun0912.tedpermission.TedPermission of TedPermission 2.x (not served). It asks the host's real
// permission state: when every permission is granted the listener hears so at once; otherwise it shows the denied
// message with its close and settings buttons (settings opens the app's system settings page), and the listener
// gets the denied permissions. The library's own request screen is not rebuilt: a host without a person to answer
// the system prompt grants or denies permissions itself.
package com.gun0912.tedpermission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class TedPermission {
    private TedPermission() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private PermissionListener listener;
        private String[] permissions = new String[0];
        private CharSequence deniedMessage;
        private CharSequence settingButtonText;
        private CharSequence closeButtonText;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setDeniedMessage(int stringRes) {
            deniedMessage = context.getText(stringRes);
            return this;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder setGotoSettingButtonText(int stringRes) {
            settingButtonText = context.getText(stringRes);
            return this;
        }

        public Builder setDeniedCloseButtonText(int stringRes) {
            closeButtonText = context.getText(stringRes);
            return this;
        }

        /**
         * With no listener or no permissions set, this goes on quietly, and an empty permission
         * list counts as granted; TedPermission 2.x throws IllegalArgumentException for either.
         */
        public void check() {
            final List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            if (denied.isEmpty()) {
                if (listener != null) {
                    listener.onPermissionGranted();
                }
                return;
            }
            if (deniedMessage == null) {
                deny(denied);
                return;
            }
            AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                    .setMessage(deniedMessage)
                    .setCancelable(false)
                    .setNegativeButton(closeButtonText != null ? closeButtonText : context.getText(android.R.string.cancel), (d, which) -> deny(denied));
            if (settingButtonText != null) {
                dialog.setPositiveButton(settingButtonText, (d, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
                    if (!(context instanceof android.app.Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                    deny(denied);
                });
            }
            dialog.show();
        }

        private void deny(List<String> denied) {
            if (listener != null) {
                listener.onPermissionDenied(denied);
            }
        }
    }
}
