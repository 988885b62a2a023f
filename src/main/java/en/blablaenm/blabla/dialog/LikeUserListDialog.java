/*
 * Shows the users who liked a bla, a record or a record addition, chosen by mode. onCreate builds
 * the list with LikeUserBinder, then picks a loader by mode; both loaders send their request
 * through NetworkDialog's execute, and results arrive in onSuccess. The layout is shared with the
 * chat user list, which is why setupList sets the title.
 */
package en.blablaenm.blabla.dialog;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import app.callbacks.BindingAdapters.BindingListAdapter;
import app.callbacks.BindingAdapters.BindingViewHolder;
import app.of.DialogBlaUserListBinding;
import app.of.ItemBlaUserListBinding;
import app.ui.dialog.NetworkDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.BlaLikeUserDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class LikeUserListDialog extends NetworkDialog {
    /**
     * mode picks the request: MODE_BLA queries by blaId, the two record modes query by targetId
     * under different keys, and any other value loads nothing.
     */
    public static final int MODE_BLA = 0;
    public static final int MODE_RECORD = 1;
    public static final int MODE_RECORD_ADD = 2;

    public BindingListAdapter adapter;
    public boolean enabled;
    public DialogBlaUserListBinding binding;
    public Context dialogContext;

    public int blaId;
    /**
     * Used only in the record modes, sent as bla_record_id or bla_records_add_id.
     */
    public int targetId;
    public int mode;

    public LikeUserListDialog(@NonNull Context context, int blaId, int targetId, int mode) {
        super(context);
        dialogContext = context;
        this.blaId = blaId;
        this.targetId = targetId;
        this.mode = mode;
    }

    //==============================================================================================
    // MARK: setup
    //==============================================================================================

    private void setupList() {

        binding.titleText.setText(R.string.like_user_list);

        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Items are BlaLikeUserDto.Results, and each holder gets full-width, wrap-content layout
        // params, as in the chat list.
        adapter = new BindingListAdapter<BlaLikeUserDto.Results, ItemBlaUserListBinding>(R.layout.item_bla_user_list, 0) {
            @NotNull
            @Override
            public BindingViewHolder<ItemBlaUserListBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                BindingViewHolder<ItemBlaUserListBinding> holder = super.onCreateViewHolder(parent, viewType);
                holder.itemView.setLayoutParams(lp);

                return holder;
            }
        };
        adapter.setOnItemBindListener(new LikeUserBinder(this));

        LinearLayoutManagerWrapper llManager = new LinearLayoutManagerWrapper(dialogContext);
        binding.userList.setLayoutManager(llManager);
        binding.userList.setAdapter(adapter);
    }

    private void loadLikes() {

        setLoadingEnabled(false);

        // Makes one request for page 1 with a page size of 1000; no further pages are fetched.
        execute(ApiClient.getApiService().getBlaLikeUsers(blaId, 1, 1000));
    }

    private void loadRecordLikes() {

        setLoadingEnabled(false);

        // Uses the same paging as loadLikes, sent as a query map so the id key can vary by mode.
        HashMap<String, Object> query = new HashMap<>();
        query.put("page", 1);
        query.put("per", 1000);

        // MODE_BLA never reaches here, because onCreate calls this method only for the two record
        // modes.
        if (mode == MODE_RECORD) {
            query.put("bla_record_id", targetId);
        } else if (mode == MODE_RECORD_ADD) {
            query.put("bla_records_add_id", targetId);
        }

        execute(ApiClient.getApiService().getUsersWhoLikeBla(query));
    }

    //==============================================================================================
    // MARK: system
    //==============================================================================================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogBlaUserListBinding.inflateView(LayoutInflater.from(dialogContext));
        setContentView(binding.getRoot());
        setupList();

        // setupList must come first, because onSuccess fills the adapter it creates.
        if (mode == MODE_BLA) {
            loadLikes();
        } else if (mode == MODE_RECORD || mode == MODE_RECORD_ADD) {
            loadRecordLikes();
        }
    }

    @Override
    public void onError(String endPoint, Call apiCall, ErrorDto error) {
        super.onError(endPoint, apiCall, error);
    }

    @Override
    public void onSuccess(String endPoint, Call apiCall, Object result) {
        super.onSuccess(endPoint, apiCall, result);

        // Only an endpoint ending in bla_likes/users fills the list; any other success is only
        // passed on to NetworkDialog.
        if (endPoint.endsWith("bla_likes/users")) {

            BlaLikeUserDto likes = (BlaLikeUserDto) result;
            ArrayList<BlaLikeUserDto.Results> likeUsers = (ArrayList<BlaLikeUserDto.Results>) likes.getResults();

            // An empty result leaves the adapter untouched instead of replacing its items with
            // nothing.
            if (!likeUsers.isEmpty()) {
                adapter.replaceItems(likeUsers);
            }
        }
    }
}
