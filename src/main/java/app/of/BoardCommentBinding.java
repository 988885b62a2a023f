/*
 * Binds a board comment list item: mapBindings finds the root and fourteen id-mapped views in one
 * pass over the view tree, and the private constructor hands the fourteen to the parent
 * constructor. No variables are held and executeBindings writes nothing into the views, so the
 * dirty flag only records whether a rebind is pending. The constructor must map the views before
 * the parent receives them, then tag the root and schedule the first rebind.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class BoardCommentBinding extends RecyclerMyhomeFanBoardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, all bits set, so hasPendingBindings reports true until the first
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout layoutRoot;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills; slot 0 holds the root, as
        // the private constructor reads it, so ids start at 1 and the array length passed below is
        // 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(en.blablaenm.blabla.R.id.my_comment_layout, 1);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.my_profile_image, 2);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.my_comment_edit_layout, 3);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.my_comment, 4);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.my_comment_edit_text, 5);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.my_comment_edit_button, 6);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.my_nickname_code, 7);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.my_comment_time, 8);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.my_reply, 9);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.my_reply_count, 10);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.my_bottom, 11);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.my_like_icon, 12);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.my_like_count, 13);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.board_comment_reply_recycler_view, 14);
    }

    public BoardCommentBinding(@Nullable DataBindingComponent token, @NonNull View root) {
        this(token, root, mapBindings(token, root, 15, sIncludes, sViewsWithIds));
    }
    private BoardCommentBinding(DataBindingComponent token, View root, Object[] objects) {
        // Arguments follow the parent constructor's parameter order, not slot order: my_comment
        // sits in slot 4 yet is the third view passed, so any change to the mapping above must be
        // mirrored here.
        super(token, root, 0 , (RecyclerView)objects[14] , (LinearLayout)objects[11] 
            , (TextView)objects[4] 
            , (TextView)objects[6] 
            , (ConstraintLayout)objects[3] 
            , (EditText)objects[5] 
            , (ConstraintLayout)objects[1] 
            , (TextView)objects[8] 
            , (TextView)objects[13] 
            , (ImageView)objects[12] 
            , (TextView)objects[7] 
            , (CircleImageView)objects[2] 
            , (TextView)objects[9] 
            , (TextView)objects[10] 
            );
        this.layoutRoot = (FrameLayout) objects[0];
        // Clears the tag the root carried while mapBindings located it; setRootTag then stores
        // this binding on the root so it can be looked up from the view later.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit rather than clearing, so hasPendingBindings turns true until the
            // pass scheduled by requestRebind runs executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object value)  {
        boolean variableSet = true;
        return variableSet;
    }
}
