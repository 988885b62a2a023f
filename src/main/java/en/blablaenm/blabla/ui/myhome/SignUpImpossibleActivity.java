/*
 * Shows a close-only screen from its layout and finishes when the close handler runs; setupView
 * adds nothing beyond the layout.
 */
package en.blablaenm.blabla.ui.myhome;

import app.of.DialogCloseBaseBinding;

import android.os.Bundle;
import android.view.View;

import en.blablaenm.blabla.BaseActivity;
import en.blablaenm.blabla.R;
import androidx.databinding.DataBindingUtil;

public class SignUpImpossibleActivity extends BaseActivity {
    public DialogCloseBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (DialogCloseBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_sign_up_impossible);

        setupView();
    }

    private void setupView() {
    }

    public void onCloseClick(View v) {
        finish();
    }
}
