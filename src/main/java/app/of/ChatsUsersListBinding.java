/*
 * Typed holder for the views of the dialog_chats_users_list layout: an image, a button, a linear
 * layout, a plain view, a list and two labels. The constructor only stores the references it is
 * given. The static factories either inflate that layout or wrap a tree already inflated from it,
 * and each ends in inflateInternal or bind with that layout id. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). The variants that take a component are marked
 * deprecated.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatsUsersListBinding extends ViewDataBinding  {

    @NonNull
    public final ImageView imageView; //IMAGE VIEW
    @NonNull
    public final Button button; //BUTTON
    @NonNull
    public final LinearLayout linearLayout; //LAYOUT
    /**
     * Typed only as View, so callers can use just the base View methods on it without a cast.
     */
    @NonNull
    public final View view; //VIEW
    @NonNull
    public final RecyclerView recyclerView; //RECYCLERVIEW
    @NonNull
    public final TextView textViewFirst, textViewSecond; //TEXT VIEW

    /**
     * Views arrive by position. Swapping two parameters of the same type, such as the two
     * TextViews, still compiles but stores the wrong view in each field.
     */
    public ChatsUsersListBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView,
                                    Button button, LinearLayout linearLayout, View view,
                                    RecyclerView recyclerView, TextView textViewFirst, TextView textViewSecond) {

        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.button = button;
        this.linearLayout = linearLayout;
        this.view = view;
        this.recyclerView = recyclerView;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
    }

    @NonNull
    public static ChatsUsersListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The caller places getRoot() where it
        // belongs.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatsUsersListBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Sends the call to the deprecated four-argument form with the default component.
        return inflateWithParentAndComponent(
                inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatsUsersListBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent,
                                                                      boolean attachToParent,
                                                                      @Nullable Object bindingComponent) {
        // The cast works only because the object inflateInternal builds for this layout id is a
        // ChatsUsersListBinding.
        return (ChatsUsersListBinding)
                inflateInternal(inflater, en.blablaenm.blabla.R.layout.dialog_chats_users_list, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ChatsUsersListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                             @Nullable Object bindingComponent) {
        return (ChatsUsersListBinding)
                inflateInternal(inflater, en.blablaenm.blabla.R.layout.dialog_chats_users_list, null, false, bindingComponent);
    }

    /**
     * root must be the top view of a tree inflated from dialog_chats_users_list.
     */
    public static ChatsUsersListBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatsUsersListBinding bindViewWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
        // Wraps the existing tree without inflating it again.
        return (ChatsUsersListBinding)
                bind(bindingComponent, root, en.blablaenm.blabla.R.layout.dialog_chats_users_list);
    }
}
