/*
 * Loads the sponsor list 25 rows per page into a RecyclerView, starting with page 1 in onCreate.
 * Each successful response appends its rows and stores the server's current and total page
 * numbers. The scroll listener uses those numbers to ask for the next page. The loading flag keeps
 * the scroll listener from sending a second page request while one is pending. Picking an order
 * from the title's popup menu changes sortKey, empties the list and reloads from page 1.
 */
package en.blablaenm.blabla.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callbacks.BindingAdapters;
import app.callbacks.NumberFormats;
import app.of.ItemReceiveSponsorListBinding;
import app.of.SponsorListDialogBinding;
import app.ui.dialog.NetworkDialog;

import abx.util2.DateUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.Page;
import en.blablaenm.blabla.dto.ReceiveSponsorDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged sponsor list with two sources. In recordMode it lists blaRecordId's sponsors, otherwise the
 * host sponsors of blaId. Both sort descending by sortKey, and scrolling near the end loads the next
 * page.
 */
public class SponsorListDialog extends NetworkDialog {
    public SponsorListDialogBinding binding;
	public BindingAdapters.BindingListAdapter adapter;
	public LinearLayoutManager layoutManager;

    public int blaId;
	public int blaRecordId;
	public boolean recordMode;

    /**
     * Last page received, set from the server's page info; the next scroll request asks for
     * currentPage + 1.
     */
    public int currentPage = 1;
	/**
	 * Page count reported by the server; 0 until the first response, which blocks scroll loading
	 * before then.
	 */
	public int totalPages = 0;
	/**
	 * Set when the scroll listener requests a page and cleared on both success and error.
	 */
	public boolean loading = false;
    /**
     * Sort field sent with every request, always in descending order; "id" is the default order.
     */
    public String sortKey = "id";

    public SponsorListDialog(@NonNull Context context, int blaId, int blaRecordId, boolean recordMode) {
        super(context);
        this.blaId = blaId;
		this.blaRecordId = blaRecordId;
		this.recordMode = recordMode;
    }

    private void setupList() {
	    binding.imageView.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		    	dismiss();
		    }
	    });
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = View.inflate(context, R.layout.layout_receive_sponsor_list_order_menu, null);
                // Measuring with unspecified specs gives the menu's natural width, which becomes
                // the popup's width.
                view.measure(0, 0);
                PopupWindow popup = new PopupWindow(view, view.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                popup.setOutsideTouchable(true);
                popup.setFocusable(false);
                // A background drawable is set so touches outside can dismiss the non-focusable
                // popup.
                popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                view.findViewById(R.id.tv_lastet).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView view = (TextView)v;
                        binding.titleText.setText(view.getText().toString());
                        // Switching to this order resets the key to "id", empties the rows and
                        // restarts from page 1, so pages of different orders are never mixed.
                        sortKey = "id";
                        adapter.clearItems();
                        popup.dismiss();
                        if(recordMode) {
                            requestBlaRecordSponsors(1);
                        } else {
                            requestHostSponsors(1);
                        }
                    }
                });
                view.findViewById(R.id.tv_many).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView view = (TextView)v;
                        binding.titleText.setText(view.getText().toString());
                        // The "many" order uses a different key per source: "cookie" for record
                        // sponsors, "count" for host sponsors.
                        if(recordMode) {
                            sortKey = "cookie";
                        } else {
                            sortKey = "count";
                        }
                        adapter.clearItems();
                        popup.dismiss();
                        if(recordMode) {
                            requestBlaRecordSponsors(1);
                        } else {
                            requestHostSponsors(1);
                        }
                    }
                });
                popup.showAsDropDown(v);
            }
        });

	    int resourceId = R.layout.item_receive_sponsor_list;
	    // Rows get MATCH_PARENT width and WRAP_CONTENT height on creation so each spans the list.
	    adapter = new BindingAdapters.BindingListAdapter<ReceiveSponsorDto.Results, ItemReceiveSponsorListBinding>(resourceId, 0) {
		    @Nullable
		    @Override
		    public BindingAdapters.BindingViewHolder<ItemReceiveSponsorListBinding> onCreateViewHolder(@Nullable ViewGroup parent, int viewType) {
			    RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			    BindingAdapters.BindingViewHolder<ItemReceiveSponsorListBinding> holder = super.onCreateViewHolder(parent, viewType);
			    holder.itemView.setLayoutParams(params);
			    return holder;
		    }
	    };
	    adapter.setOnItemBindListener(new BindingAdapters.BindingListAdapter.OnItemBindListener() {
		    @Override
		    public void onItemBind(@Nullable BindingAdapters.BindingViewHolder<?> holder, @Nullable List<?> items, int position) {
			    ReceiveSponsorDto.Results results = (ReceiveSponsorDto.Results)items.get(position);
			    ReceiveSponsorDto.User user = results.getUser();
			    ItemReceiveSponsorListBinding binding = (ItemReceiveSponsorListBinding)holder.getBinding();

			    //  프로파일 아이콘
			    Glide.with(context)
					    .load(user.getImg())
					    .circleCrop()
					    .placeholder(R.drawable.img_profile_default)
					    .error(R.drawable.img_profile_default)
					    .into(binding.iconImage);

			    //  닉네임
                binding.countText.setText(user.getNickname());

                //  Code
                binding.messageText.setText("(" + user.getCode() + ")");

			    //  일시
			    binding.timeText.setText(DateUtils.formatDateTime(results.getCreatedAt()));

                //  Count
                binding.nameText.setText(NumberFormats.formatInt(results.getCount()));

                //  Listeners
                binding.iconImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a sponsor's picture opens that user's profile dialog with their
                        // id and nickname.
                        UserProfileDialog dialog = new UserProfileDialog(context, user.getId(), user.getNickname());
                        dialog.show();
                    }
                });
		    }
	    });
	    layoutManager = new LinearLayoutManagerWrapper(context);
	    binding.recyclerView.setLayoutManager(layoutManager);
	    // The same listener object is reused, and it reads this dialog's layoutManager and page
	    // fields.
	    binding.recyclerView.addOnScrollListener(scrollListener);
	    binding.recyclerView.setAdapter(adapter);
    }

    //  ===============================================================
	/**         NETWORK COMMUNICATION
	 *  ===============================================================                                                                                */

    private void requestHostSponsors(int page) {
        // Host sponsors of blaId, 25 per page, sorted by sortKey in descending order.
        execute(ApiClient.getApiService().getHostSponsors(blaId, page, 25, sortKey, "DESC"));
    }

	private void requestBlaRecordSponsors(int page) {
		// Record sponsors of blaRecordId, with the same page size and ordering as the host
		// request.
		execute(ApiClient.getApiService().getBlaRecordSponsorUser(blaRecordId, page, 25, sortKey, "DESC"));
	}

    //  ===============================================================
    /**         OVERRIDES
     *  ===============================================================                                                                                */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SponsorListDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setupList();

        // Initial load after the adapter exists, so the first response has somewhere to append.
        if(recordMode) {
        	requestBlaRecordSponsors(1);
		} else {
        	requestHostSponsors(1);
		}
    }

    @Override
    public void onError(String action, retrofit2.Call call, ErrorDto errorDto) {
        super.onError(action, call, errorDto);
        // Clearing the flag lets the next scroll retry, and because currentPage is unchanged it
        // requests the same page again.
        loading = false;
    }

    @Override
    public void onSuccess(String action, retrofit2.Call call, Object object) {
        super.onSuccess(action, call, object);
        // Cleared for every response, including ones this dialog does not match below.
        loading = false;

        //  Sponsor List
        if(action.endsWith("bla_users/host_sponsors")) {
		    // Host sponsor response: page counters are taken from the server and non-empty rows
		    // appended to the end.
		    ReceiveSponsorDto result = (ReceiveSponsorDto)object;
		    ArrayList<ReceiveSponsorDto.Results> items = (ArrayList<ReceiveSponsorDto.Results>)result.getResults();
		    Page page = result.getPage();
		    currentPage = page.getCurrent();
		    totalPages = page.getPages();
		    // An empty page leaves the rows untouched, but the page counters above are still
		    // updated.
		    if(!items.isEmpty()) {
			    adapter.appendItems(items);
            }
        } else if(action.endsWith("bla_records/sponsor_user")) {
	        // Record sponsor response, handled the same way as the host branch.
	        ReceiveSponsorDto result = (ReceiveSponsorDto)object;
	        ArrayList<ReceiveSponsorDto.Results> items = (ArrayList<ReceiveSponsorDto.Results>)result.getResults();
	        Page page = result.getPage();
	        currentPage = page.getCurrent();
	        totalPages = page.getPages();
	        if(!items.isEmpty()) {
		        adapter.appendItems(items);
	        }
        }
    }


    //	===============================================================
    //	Listeners
    //	===============================================================

	public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
		@Override
		public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
			super.onScrollStateChanged(recyclerView, newState);
		}

		@Override
		public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
			super.onScrolled(recyclerView, dx, dy);
			int accountCount = binding.recyclerView.getChildCount();
			int totalItemCount = layoutManager.getItemCount();
			int visiblePosition = layoutManager.findFirstVisibleItemPosition();
			// Near the end when on-screen rows plus the first visible position reach the item
			// count, e.g. 9 children, first visible 16 and 25 items give 25 >= 25.
			boolean needLoad = (accountCount + visiblePosition >= totalItemCount);
			// No request while one is in flight or after the last page, e.g. currentPage 2 of
			// totalPages 2 stops loading.
			if(needLoad && !loading && currentPage < totalPages) {
				loading = true;
				if(recordMode) {
					requestBlaRecordSponsors(currentPage + 1);
				} else {
					requestHostSponsors(currentPage + 1);
				}
			}
		}
	};
}
