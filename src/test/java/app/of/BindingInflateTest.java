/*
 * Checks that data binding maps each layout to its own binding class. Inflating or binding a
 * layout gives the concrete subclass, each named field is the same view object found by id in the
 * inflated tree, and binding an already bound root returns the same binding. One test inflates
 * through DataBindingUtil and watches the pending flag clear after the main looper runs. A second
 * sets an activity's content view, and a third binds a row that was inflated with plain
 * View.inflate.
 */
package app.of;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import en.blablaenm.blabla.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void loginLayoutInflatesToItsImplWithItsViews() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // The declared type is the base binding, while the object made is the layout's own
        // implementation, which the next line checks.
        BaseLoginBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false);

        assertTrue(binding instanceof LoginBinding);
        View root = binding.getRoot();
        assertSame(root.findViewById(R.id.et_email), binding.idInput);
        assertSame(root.findViewById(R.id.et_pwd), binding.passwordInput);
        assertSame(root.findViewById(R.id.cb_email_save), binding.saveIdCheck);
        assertSame(root.findViewById(R.id.btn_login), binding.loginButton);
        assertSame(root.findViewById(R.id.tv_terms), binding.guideText);
        // bind on a root that already carries a binding returns that binding instead of making a
        // second one.
        assertSame(binding, DataBindingUtil.bind(root));

        // The bindings run later on the main looper, so they stay pending until the looper is
        // idled.
        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void setContentViewBindsTheActivityContent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseWithdrawBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_withdraw);

        assertTrue(binding instanceof WithdrawBinding);
        assertSame(activity.findViewById(R.id.btn_withdraw), binding.withdrawButton);
        assertSame(activity.findViewById(R.id.cb_all), binding.agreeAllCheck);
    }

    @Test
    public void rowInflatedWithoutBindingIsBoundByItsTag() {
        View row = View.inflate(RuntimeEnvironment.getApplication(), R.layout.item_bla_msg, null);
        // View.inflate leaves no binding behind, so bind must pick the binding class from the tag
        // on the row's root.
        BlaMsgBinding binding = DataBindingUtil.bind(row);

        assertTrue(binding instanceof ChatMsgItemBinding);
        assertSame(row, binding.getRoot());
        assertEquals(R.id.tv_msg, binding.messageText.getId());
        assertSame(binding, DataBindingUtil.bind(row));
    }
}
