/*
 * Binds the login screen, a LinearLayout holding two EditText fields, a save-email CheckBox,
 * sign-up and reset texts, a login button, terms text and four more buttons. Construction scans
 * the root once with mapBindings into a twelve-slot array, casts the slots into the superclass
 * fields and registers the binding on the root. With no variables, the only runtime state is
 * dirtyFlags. invalidateAll raises it, executeBindings clears it and hasPendingBindings reports
 * it, each under the instance lock.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public class LoginBinding extends BaseLoginBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable private static final SparseIntArray viewsWithIds;
    static {
        // The ids take slots 1 to 11; slot 0 is reserved for the root LinearLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.et_email, 1);
        viewsWithIds.put(R.id.et_pwd, 2);
        viewsWithIds.put(R.id.cb_email_save, 3);
        viewsWithIds.put(R.id.email_signup_button, 4);
        viewsWithIds.put(R.id.password_reset_button, 5);
        viewsWithIds.put(R.id.btn_login, 6);
        viewsWithIds.put(R.id.tv_terms, 7);
        viewsWithIds.put(R.id.btn_google, 8);
        viewsWithIds.put(R.id.btn_facebook, 9);
        viewsWithIds.put(R.id.btn_apple, 10);
        viewsWithIds.put(R.id.btn_twitter, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass first takes five buttons (slots 10, 9, 8, 6, 11), then the check box, the
        // sign-up text, the two edit fields and the remaining texts. Each cast must match the view
        // type in the layout, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[11]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first rebind is requested here, so hasPendingBindings returns true until the
        // scheduled executeBindings runs.
        invalidateAll();
    }
    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
