/*
 * Dialog that lists the participants of the bla identified by blaId. onCreate inflates the layout,
 * setupList builds a BindingListAdapter whose rows are filled by UserListItemBinder, and loadUsers
 * fires the request. onSuccess reorders the returned users: the last entry moves to the front,
 * hosts follow it, then managers, then everyone else. The result goes to replaceItems.
 * UserListItemBinder treats position 0 as the host row, so it depends on this ordering.
 */
package en.blablaenm.blabla.dialog;

import app.callbacks.BindingAdapters.BindingListAdapter;
import app.callbacks.BindingAdapters.BindingViewHolder;
import androidx.annotation.NonNull;
import app.of.ItemBlaUserListBinding;
import app.of.JoinUserListBinding;
import app.ui.dialog.NetworkDialog;
import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.BlasJoinUserDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import java.util.ArrayList;

public class BlaUserListDialog extends NetworkDialog {
    /**
     * UserListItemBinder and HostFollowCallback read this context for Glide loads and string
     * lookups.
     */
    public Context context = null;
    public JoinUserListBinding binding;
    public int blaId = 0;
    /**
     * Created in setupList; onSuccess swaps its whole item list.
     */
    public BindingListAdapter<BlasJoinUserDto.Results, ItemBlaUserListBinding> userAdapter;

    public BlaUserListDialog(@NonNull Context context, int blaId) {
        super(context);

        this.context = context;
        this.blaId = blaId;
    }

    private void setupList() {
        binding.thumbnailImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        (userAdapter = new BindingListAdapter<BlasJoinUserDto.Results, ItemBlaUserListBinding>(R.layout.item_bla_user_list, 0) {
            @Nullable
            @Override
            public BindingViewHolder<ItemBlaUserListBinding> onCreateViewHolder(@Nullable ViewGroup parent, int viewType) {
                // Every row gets match-parent width and wrap-content height, replacing the params
                // the inflated item view had.
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                BindingViewHolder<ItemBlaUserListBinding> vh = super.onCreateViewHolder(parent, viewType);

                vh.itemView.setLayoutParams(lp);
                return vh;
            }
        }).setOnItemBindListener(new UserListItemBinder(this));

        LinearLayoutManagerWrapper llm = new LinearLayoutManagerWrapper(context);
        binding.userRecyclerView.setLayoutManager(llm);

        binding.userRecyclerView.setAdapter(userAdapter);
    }

    private void loadUsers() {
        setLoadingEnabled(false);
        // The response is handled in onSuccess under the URL ending "bla_users".
        execute(ApiClient.getApiService().getBlaUsers(blaId, 1, 1000, "id"));
    }

    @Override
    public void onSuccess(String url, retrofit2.Call call, Object data) {
        super.onSuccess(url, call, data);

        if(url.endsWith("bla_users")) {
            BlasJoinUserDto dto = (BlasJoinUserDto) data;
            ArrayList<BlasJoinUserDto.Results> managerList = (ArrayList<BlasJoinUserDto.Results>) dto.getManagers();
            ArrayList<BlasJoinUserDto.Results> hostList = (ArrayList<BlasJoinUserDto.Results>) dto.getHosts();
            ArrayList<BlasJoinUserDto.Results> userList = (ArrayList<BlasJoinUserDto.Results>) dto.getUsers().getResults();
            // finalUserList is the same list object as userList, not a copy, so every insert below
            // goes into the users list from the response.
            ArrayList<BlasJoinUserDto.Results> finalUserList = userList;

            // The last entry is shown first, followed by the hosts and then the managers
            if(!userList.isEmpty() && userList.size() > 1) {
                BlasJoinUserDto.Results lastRow = userList.get(userList.size() - 1);

                userList.add(0, lastRow);
                userList.remove(userList.size() - 1);
            }

            if(!hostList.isEmpty()) {
                // Hosts go in at index 1, directly after the entry moved to the front, or at
                // index 0 when there is no such entry.
                finalUserList.addAll(Math.min(1, finalUserList.size()), hostList);
                userList = finalUserList;
            }

            if(!managerList.isEmpty()) {
                // Managers follow the hosts. The index is capped at the list size, so a short list
                // appends them. For [c, h1, h2, a, b] and managers [m], the index is 3, giving [c,
                // h1, h2, m, a, b]. With no users and hosts [h1, h2], min(3, 2) = 2 appends.
                if(hostList.isEmpty()) {
                    finalUserList.addAll(Math.min(1, finalUserList.size()), managerList);
                    userList = finalUserList;
                }
                else {
                    finalUserList.addAll(Math.min(1 + hostList.size(), finalUserList.size()), managerList);
                    userList = finalUserList;
                }
            }

            // At this point userList and finalUserList are the same list, so the adapter receives
            // the reordered response list.
            userAdapter.replaceItems(userList);
        }
    }

    @Override
    public void onError(String url, retrofit2.Call call, ErrorDto errorDto) {
        super.onError(url, call, errorDto);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = JoinUserListBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        setupList();
        loadUsers();
    }
}
