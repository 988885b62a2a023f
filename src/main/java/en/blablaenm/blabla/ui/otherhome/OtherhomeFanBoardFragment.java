/*
 * Shows the fan board of one user's home page: a paged list of top-level comments, each with its
 * nested replies, plus a field for posting a new comment. Requests go out through sendRequest, and
 * results come back in onSuccess or onError, which tell calls apart by the end of the API name and
 * the HTTP method. A successful list load fills or extends the adapter, while a successful post or
 * delete reloads page 1. The public static helpers let this package's listener classes reach the
 * fragment's context and its private request methods.
 */
package en.blablaenm.blabla.ui.otherhome;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.callbacks.BaseFragment;
import app.callbacks.MultiBindingAdapters;
import org.jetbrains.annotations.NotNull;
import app.of.FragmentOtherhomeFanBoardBinding;
import app.of.RecyclerOtherhomeFanBoardItemBinding;
import app.ui.dialog.AlertDialogs;
import app.prefs.PreferenceUtil;
import abx.util2.StringUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.dto.otherhome.OtherhomeFanBoardCommentsDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class OtherhomeFanBoardFragment extends BaseFragment {
    public FragmentOtherhomeFanBoardBinding binding;
    /**
     * Filled from the users/me result in onSuccess and used as the writer of a pending reply row;
     * it is null until then.
     */
    public UserDto currentUser;

    /**
     * Id of the comment last sent for deletion; onSuccess rebuilds the DELETE path from it to
     * recognise that answer.
     */
    private int selectedCommentId = -1;

    /**
     * Id of the user whose board is shown, read from the user_id argument in onCreateView and -1
     * unless set. It is sent with the list, post and edit requests.
     */
    public int userId = -1;
    /**
     * Page numbers follow the server's page info; the next-page button loads currentPage + 1.
     */
    public int currentPage = 1;
    public int totalPages;

    /**
     * Adapter of the main list; its subAdapters map, created in setupViews, holds one reply
     * adapter per top-level comment id.
     */
    public MultiBindingAdapters.MultiTypeListAdapter commentAdapter;

    public OtherhomeFanBoardFragment() {
    }

    /**
     * The board owner's id is taken through this constructor and kept in the arguments, so a
     * fragment the system re-creates shows the same board.
     */
    public OtherhomeFanBoardFragment(int userId) {
        this.userId = userId;
        Bundle args = new Bundle();
        args.putInt("user_id", userId);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Reading the argument here covers both constructors; with the empty one, userId stays -1
        // unless an argument is present.
        if (getArguments() != null)
            userId = getArguments().getInt("user_id", -1);
        binding = DataBindingUtil.inflate(layoutInflater,R.layout.fragment_otherhome_fan_board, viewGroup,false);
        return binding.getRoot();
    }

    @Override
    public void onError(String apiName, Call call, ErrorDto error) {
        super.onError(apiName, call, error);
        String method = call.request().method();
        // Only a failed list load is shown, as a toast with the server message; other failures get
        // only the handling in super.onError.
        if(apiName.endsWith("board_comments/list") && method.equalsIgnoreCase("GET")) {
            showToast(error.getMessage());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views and adapters are set up before any request is sent, since the list result is
        // written into commentAdapter.
        setupViews();
        if(StringUtils.isNotEmpty(PreferenceUtil.getToken(context)))
            loadCurrentUser();
        loadCommentPage(1);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Calls are told apart by the suffix of apiName and the HTTP method; for example, a GET ending
     * in board_comments/list is a page of the board.
     */
    @Override
    public void onSuccess(String apiName, Call call, Object callData) {
        super.onSuccess(apiName, call, callData);
        String method = call.request().method();

        // For example, with selectedCommentId 12 the path to match is board_comments/12; before
        // any delete it is board_comments/-1.
        String detailUrl = "board_comments/{id}".replace("{id}", Integer.toString(selectedCommentId));
        if(apiName.endsWith("users/me") && method.equalsIgnoreCase("GET")) { //현재의 유저
            currentUser = (UserDto) callData;
        } else if(apiName.endsWith("board_comments/list") && method.equalsIgnoreCase("GET")) { //댓글 가져오기
            OtherhomeFanBoardCommentsDto commentsDto = (OtherhomeFanBoardCommentsDto) callData;
            // currentPage and totalPages come from the response's page info, not from the page
            // that was requested.
            currentPage = commentsDto.getPage().getCurrent();
            totalPages = commentsDto.getPage().getPages();
            ArrayList<OtherhomeFanBoardCommentsDto.Results> resultsList = (ArrayList<OtherhomeFanBoardCommentsDto.Results>) commentsDto.getResults();
            for(int i=0; i<resultsList.size(); i++) {
                OtherhomeFanBoardCommentsDto.Results results = (OtherhomeFanBoardCommentsDto.Results) resultsList.get(i);
                ArrayList<OtherhomeFanBoardCommentsDto.Comment> commentArrayList = (ArrayList<OtherhomeFanBoardCommentsDto.Comment>) results.getComments();
                ArrayList<OtherhomeFanBoardCommentsDto.Comment> commentArrayList1 = new ArrayList<OtherhomeFanBoardCommentsDto.Comment>();
                // Reply lists that are null or empty are left as received.
                if(commentArrayList != null &&  commentArrayList.size() > 0) {
                    // replies are shown in reverse of the received order
                    for (int j=commentArrayList.size()-1; j >= 0; j--) {
                        OtherhomeFanBoardCommentsDto.Comment comment = (OtherhomeFanBoardCommentsDto.Comment) commentArrayList.get(j);
                        commentArrayList1.add(comment);
                    }
                    // For example, replies received as a, b, c are stored as c, b, a, replacing
                    // the item's list.
                    results.setComments(commentArrayList1);
                }
            }
            // Page 1 clears the list and replaces its items, which also serves the reloads after a
            // post or delete; later pages are appended below.
            if(currentPage == 1) {
                commentAdapter.clearItems();
                commentAdapter.replaceItems(resultsList);
            } else {
                commentAdapter.appendItems(resultsList);
            }
            // The next-page button shows while pages remain: page 2 of 3 shows it, and page 3 of 3
            // hides it.
            if(currentPage < totalPages) binding.backButton.setVisibility(View.VISIBLE);
            else binding.backButton.setVisibility(View.GONE);
        } else if(apiName.endsWith("board_comments") && method.equalsIgnoreCase("POST")) { //댓글 달기
            // A new comment is not added locally; page 1 is reloaded to show it.
            loadCommentPage(1);
        } else if(apiName.endsWith(detailUrl) && method.equalsIgnoreCase("DELETE")) {
            // A matched delete, whether of a top-level comment or a reply, also reloads page 1.
            loadCommentPage(1);
        }
    }

    /**
     * Stores the id first and then sends the delete request for it, so onSuccess can match the
     * answer by path.
     */
    private void loadBoardComment(int id) {
        selectedCommentId = id;
        sendRequest(ApiClient.getApiService().deleteOtherhomeFanBoardComment(selectedCommentId));
    }

    private void loadCommentPage(int page) {
        // Requests one page of the board owner's comments with a page size of 20.
        sendRequest(ApiClient.getApiService().getOtherhomeFanBoardComments(userId, page, 20));
    }

    private void loadCurrentUser() {
        sendRequest(ApiClient.getApiService().getMe());
    }

    private void updateComment(int commentId, String newContent) {
        sendRequest(ApiClient.getApiService().putOtherhomeFanBoardComment(commentId, userId,newContent));
    }

    /**
     * Posts a new top-level comment on the board owner's board; onSuccess reloads page 1 when it
     * succeeds.
     */
    private void postComment(String content) {
        sendRequest(ApiClient.getApiService().postOtherhomeFanBoardComment(userId, content));
    }

    private void setupViews() {
        // Nested scrolling is turned off on both views, so the board list does not scroll on its
        // own inside scrollView.
        binding.scrollView.setNestedScrollingEnabled(false);
        binding.boardRecyclerView.setNestedScrollingEnabled(false);
        binding.reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The input is trimmed. An empty or whitespace-only entry only shows an alert;
                // other text, such as '  hello ' sent as 'hello', clears the field and is posted.
                String content = binding.searchEditText.getText().toString().trim();
                if(content.length() == 0) {
                    AlertDialogs.showAlert(getToastContext(OtherhomeFanBoardFragment.this), getString(R.string.fan_board_input_msg), null);
                } else {
                    binding.searchEditText.setText("");
                    submitComment(OtherhomeFanBoardFragment.this, content);
                }
            }
        });

        // Each created row view gets full-width, content-height layout params, replacing those it
        // was inflated with.
        commentAdapter = new MultiBindingAdapters.MultiTypeListAdapter<OtherhomeFanBoardCommentsDto.Results, RecyclerOtherhomeFanBoardItemBinding>(R.layout.recycler_otherhome_fan_board_item, 0, context) {
            @NotNull
            @Override
            public MultiBindingAdapters.MultiTypeViewHolder<RecyclerOtherhomeFanBoardItemBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                MultiBindingAdapters.MultiTypeViewHolder vh = super.onCreateViewHolder(parent, viewType);
                vh.itemView.setLayoutParams(layoutParams);
                return vh;
            }
        };
        // The map must exist before any bind, since FanBoardListBinder stores a reply adapter in
        // it on every bind.
        commentAdapter.subAdapters = new HashMap<>();
        commentAdapter.setOnBindListener(new FanBoardListBinder(this));
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(context);
        binding.boardRecyclerView.setLayoutManager(layoutManager);
        binding.boardRecyclerView.setAdapter(commentAdapter);
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The next page is computed from the last page the server reported, not from a
                // count of pages loaded.
                int page = currentPage + 1;
                loadNextPage(OtherhomeFanBoardFragment.this, page);
            }
        });
    }
    /**
     * Every static getter below returns the same context field, and the void helpers forward to
     * the private request methods, so the listener classes in this package can use them.
     */
    public static Context getToastContext(OtherhomeFanBoardFragment otherhomeFanBoardFragment) {
        return otherhomeFanBoardFragment.context;
    }
    public static void submitComment(OtherhomeFanBoardFragment otherhomeFanBoardFragment, String content) {
        otherhomeFanBoardFragment.postComment(content);
    }
    /**
     * Used by all three delete confirm listeners, for top-level comments and replies alike.
     */
    public static void deleteCommentById(OtherhomeFanBoardFragment otherhomeFanBoardFragment, int id) {
        otherhomeFanBoardFragment.loadBoardComment(id);
    }
    public static Context getLoginCheckContext(OtherhomeFanBoardFragment otherhomeFanBoardFragment) {
        return otherhomeFanBoardFragment.context;
    }
    public static Context getLoginStateContext(OtherhomeFanBoardFragment otherhomeFanBoardFragment) {
        return otherhomeFanBoardFragment.context;
    }
    public static Context getLikeDialogContext(OtherhomeFanBoardFragment otherhomeFanBoardFragment) {
        return otherhomeFanBoardFragment.context;
    }
    public static Context getSubAdapterContext(OtherhomeFanBoardFragment otherhomeFanBoardFragment) {
        return otherhomeFanBoardFragment.context;
    }
    public static Context getReplyImageContext(OtherhomeFanBoardFragment otherhomeFanBoardFragment) {
        return otherhomeFanBoardFragment.context;
    }
    public static Context getProfileDialogContext(OtherhomeFanBoardFragment otherhomeFanBoardFragment) {
        return otherhomeFanBoardFragment.context;
    }
    public static Context getInputMethodContext(OtherhomeFanBoardFragment otherhomeFanBoardFragment) {
        return otherhomeFanBoardFragment.context;
    }
    public static Context getReplyEditDialogContext(OtherhomeFanBoardFragment otherhomeFanBoardFragment) {
        return otherhomeFanBoardFragment.context;
    }
    public static Context getNestedInputMethodContext(OtherhomeFanBoardFragment otherhomeFanBoardFragment) {
        return otherhomeFanBoardFragment.context;
    }
    public static Context getResultImageContext(OtherhomeFanBoardFragment otherhomeFanBoardFragment) {
        return otherhomeFanBoardFragment.context;
    }
    public static Context getReplyDeleteDialogContext(OtherhomeFanBoardFragment otherhomeFanBoardFragment) {
        return otherhomeFanBoardFragment.context;
    }
    public static Context getNestedLikeDialogContext(OtherhomeFanBoardFragment otherhomeFanBoardFragment) {
        return otherhomeFanBoardFragment.context;
    }
    public static Context getSubImageContext(OtherhomeFanBoardFragment otherhomeFanBoardFragment) {
        return otherhomeFanBoardFragment.context;
    }
    public static Context getSubProfileDialogContext(OtherhomeFanBoardFragment otherhomeFanBoardFragment) {
        return otherhomeFanBoardFragment.context;
    }
    public static Context getSubLoginContext(OtherhomeFanBoardFragment otherhomeFanBoardFragment) {
        return otherhomeFanBoardFragment.context;
    }
    public static Context getSubSessionContext(OtherhomeFanBoardFragment otherhomeFanBoardFragment) {
        return otherhomeFanBoardFragment.context;
    }
    public static Context getSubUserIdContext(OtherhomeFanBoardFragment otherhomeFanBoardFragment) {
        return otherhomeFanBoardFragment.context;
    }
    public static Context getReplyEditContext(OtherhomeFanBoardFragment otherhomeFanBoardFragment) {
        return otherhomeFanBoardFragment.context;
    }
    public static Context getReplyInputContext(OtherhomeFanBoardFragment otherhomeFanBoardFragment) {
        return otherhomeFanBoardFragment.context;
    }
    public static Context getReplyDeleteContext(OtherhomeFanBoardFragment otherhomeFanBoardFragment) {
        return otherhomeFanBoardFragment.context;
    }
    public static Context getCommentProfileContext(OtherhomeFanBoardFragment otherhomeFanBoardFragment) {
        return otherhomeFanBoardFragment.context;
    }
    public static Context getSubLikeDialogContext(OtherhomeFanBoardFragment otherhomeFanBoardFragment) {
        return otherhomeFanBoardFragment.context;
    }
    public static Context getLayoutContext(OtherhomeFanBoardFragment otherhomeFanBoardFragment) {
        return otherhomeFanBoardFragment.context;
    }
    public static void loadNextPage(OtherhomeFanBoardFragment otherhomeFanBoardFragment, int page) {
        otherhomeFanBoardFragment.loadCommentPage(page);
    }
    public static Context getLoginContext(OtherhomeFanBoardFragment otherhomeFanBoardFragment) {
        return otherhomeFanBoardFragment.context;
    }
    public static Context getSessionContext(OtherhomeFanBoardFragment otherhomeFanBoardFragment) {
        return otherhomeFanBoardFragment.context;
    }
    public static Context getUserIdContext(OtherhomeFanBoardFragment otherhomeFanBoardFragment) {
        return otherhomeFanBoardFragment.context;
    }
    public static Context getModifyDialogContext(OtherhomeFanBoardFragment otherhomeFanBoardFragment) {
        return otherhomeFanBoardFragment.context;
    }
    public static Context getModifyInputContext(OtherhomeFanBoardFragment otherhomeFanBoardFragment) {
        return otherhomeFanBoardFragment.context;
    }
    public static Context getDeleteDialogContext(OtherhomeFanBoardFragment otherhomeFanBoardFragment) {
        return otherhomeFanBoardFragment.context;
    }
}
