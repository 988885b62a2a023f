/*
 * Shows the settings screen, whose switch mirrors and writes the stored auto-login preference.
 */
package en.blablaenm.blabla.ui.myhome;

import androidx.annotation.Nullable;
import app.of.AppSettingBinding;
import androidx.databinding.DataBindingUtil;
import app.prefs.PreferenceUtil;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import en.blablaenm.blabla.BaseActivity;
import en.blablaenm.blabla.R;

public class AppSettingActivity extends BaseActivity
{
    public AppSettingBinding binding;

    /**
     * The switch is set from preferences before the listener is attached, so the initial sync does
     * not trigger a write. Every later toggle is saved immediately.
     */
    private void setupAutoLoginSwitch()
    {
        //  Switch설정을 동기화한다.
        binding.checkBox.setChecked(PreferenceUtil.isAutoLogin(context));

        //  Switch상태변화에 대한 리스너설정
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked)
            {
                //  설정변화를 보관한다.
                PreferenceUtil.setAutoLogin(context, checked);
            }
        });
    }

    /*
    Listeners
     */

    public void onCloseClick(View target)
    {
        // Only closes the screen; the preference was already saved on each toggle.
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_setting);
        setupAutoLoginSwitch();
    }
}
