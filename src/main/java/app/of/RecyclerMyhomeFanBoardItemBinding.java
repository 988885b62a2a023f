/*
 * Declares fourteen views of the recycler_myhome_fan_board_item layout as public final fields, all
 * assigned once in the constructor. The layout includes a nested RecyclerView, a CircleImageView
 * avatar, an EditText and two ConstraintLayout panels. Static bind helpers map an existing view
 * and inflate helpers create one; both end in ViewDataBinding.bind or inflateInternal with this
 * layout id and cast the result. Overloads lacking a component pass DataBindingUtil's default
 * component to the deprecated variants.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import en.blablaenm.blabla.R;

public abstract class RecyclerMyhomeFanBoardItemBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final RecyclerView boardList;
    @NonNull
    public final TextView commentCount;
    @NonNull
    public final TextView content;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final EditText input;
    @NonNull
    public final TextView likeCount;
    @NonNull
    public final ConstraintLayout profilePanel;
    @NonNull
    public final ImageView photo;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout actionPanel;
    @NonNull
    public final TextView userName;

    /**
     * Parameter order (boardList, header, title, subtitle, profilePanel, input, actionPanel,
     * likeCount, commentCount, photo, timeText, avatar, userName, content) is not the field order.
     * Seven TextView parameters and two ConstraintLayout parameters mean that misordered arguments
     * still compile but fill the wrong fields.
     */
    public RecyclerMyhomeFanBoardItemBinding(Object obj, View view, int i, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, TextView textView2, ConstraintLayout constraintLayout, EditText editText, ConstraintLayout constraintLayout2, TextView textView3, TextView textView4, ImageView imageView, TextView textView5, CircleImageView circleImageView, TextView textView6, TextView textView7) {
        super(obj, view, i);
        // Each assignment pairs one constructor argument with one field; the fields are final, so
        // this is the only place they are set.
        this.boardList = recyclerView;
        this.header = linearLayout;
        this.title = textView;
        this.subtitle = textView2;
        this.profilePanel = constraintLayout;
        this.input = editText;
        this.actionPanel = constraintLayout2;
        this.likeCount = textView3;
        this.commentCount = textView4;
        this.photo = imageView;
        this.timeText = textView5;
        this.avatar = circleImageView;
        this.userName = textView6;
        this.content = textView7;
    }

    public static RecyclerMyhomeFanBoardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerMyhomeFanBoardItemBinding bind(@NonNull View view, @Nullable Object obj) {
        // Looks up the binding for an inflated view by the recycler_myhome_fan_board_item layout
        // id, then casts it to this abstract type.
        return (RecyclerMyhomeFanBoardItemBinding) ViewDataBinding.bind(obj, view, R.layout.recycler_myhome_fan_board_item);
    }

    @NonNull
    public static RecyclerMyhomeFanBoardItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Forwards the default component to the overload that inflates without a parent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerMyhomeFanBoardItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing attachToParent as true attaches the row to viewGroup immediately. RecyclerView adapters need
        // false and let the list add the row.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerMyhomeFanBoardItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // Both inflate paths meet here; the layout id and the cast are the only parts specific to
        // this class.
        return (RecyclerMyhomeFanBoardItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.recycler_myhome_fan_board_item, viewGroup, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static RecyclerMyhomeFanBoardItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Null parent and false attach return a detached root; no parent supplies LayoutParams
        // from its layout_ attributes.
        return (RecyclerMyhomeFanBoardItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.recycler_myhome_fan_board_item, null, false, obj);
    }
}
