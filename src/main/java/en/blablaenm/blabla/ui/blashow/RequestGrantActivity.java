/*
 * Explains the audio permissions and asks for them when the user continues; once they are granted
 * it opens the creation chooser and closes itself.
 */
package en.blablaenm.blabla.ui.blashow;

import androidx.annotation.Nullable;
import app.of.RequestGrantBinding;
import androidx.databinding.DataBindingUtil;
import com.gun0912.tedpermission.PermissionListener;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gun0912.tedpermission.TedPermission;

import en.blablaenm.blabla.BaseActivity;
import en.blablaenm.blabla.R;

import java.util.List;

public class RequestGrantActivity extends BaseActivity {

    public RequestGrantBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_request_grant);
    }

    public void onCloseClick(View view) {
        finish();
    }

    public void onContinueClick(View view) {
        // Asks for audio recording and audio settings access. On denial the library shows
        // grant_denied_msg with settings and close buttons, and this listener does nothing more.
        TedPermission.with(this)
                .setPermissionListener(permissionListener)
                .setDeniedMessage(R.string.grant_denied_msg)
                .setPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)
                .setGotoSettingButtonText(R.string.setting)
                .setDeniedCloseButtonText(R.string.close)
                .check();
    }

    public PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
            Intent intent = new Intent(context, BlaCreateSelectActivity.class);
            startActivity(intent);
            // Finishing removes this screen, so backing out of the chooser does not come back
            // here.
            finish();
        }

        @Override
        public void onPermissionDenied(List<String> deniedPermissions) {

        }
    };

}
