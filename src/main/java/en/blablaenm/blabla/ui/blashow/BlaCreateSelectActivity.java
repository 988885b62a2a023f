/*
 * Shows a choice screen for creating a show or a party, where each click handler starts the
 * matching creation activity or closes the screen.
 */
package en.blablaenm.blabla.ui.blashow;

import androidx.annotation.Nullable;
import app.of.BaseShowDescBinding;
import androidx.databinding.DataBindingUtil;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import en.blablaenm.blabla.BaseActivity;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.ui.blaparty.BlaPartyCreateActivity;

public class BlaCreateSelectActivity extends BaseActivity {

    public BaseShowDescBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_bla_create_select);
    }

    /**
     * Neither start call finishes this activity, so backing out of a creation form returns to this
     * chooser.
     */
    public void onBlashowClick(View view) {
        startActivity(new Intent(this, BlashowCreateActivity.class));
    }

    public void onBlapartyClick(View view) {
        startActivity(new Intent(this, BlaPartyCreateActivity.class));
    }

    public void onCloseClick(View view) {
        finish();
    }
}
