/*
 * Shows the text passed in the data extra and leads back to MainActivity. Both the close and start
 * handlers go through goToMain, and the back key is swallowed, so those two handlers are the
 * screen's only exits.
 */
package en.blablaenm.blabla.ui.myhome;

import androidx.annotation.Nullable;
import app.of.WelcomeBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import en.blablaenm.blabla.BaseActivity;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.ui.MainActivity;
import androidx.databinding.DataBindingUtil;

public class WelcomeActivity extends BaseActivity {
    public WelcomeBinding binding;
    public String dataText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent i = getIntent();
        // With no data extra this is null, and the text view then shows empty text.
        dataText = i.getStringExtra("data");

        binding = (WelcomeBinding) DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        showData();
    }

    private void showData() {
        binding.textView.setText(dataText);
    }

    private void goToMain() {
        Intent myIntent = new Intent(context, MainActivity.class);
        // Reuses a MainActivity already in the task and clears what sits above it, passing
        // move_tab 0; this activity is not finished directly.
        myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        myIntent.putExtra("move_tab", 0);
        startActivity(myIntent);
    }

    public void onCloseClick(View v) {
        goToMain();
    }

    public void onStartClick(View v) {
        goToMain();
    }

    /**
     * Left empty so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
