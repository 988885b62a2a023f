/*
 * Resolves a layout resource id to the concrete binding class for that layout and constructs it
 * over the given view. The Base binding factories in this package each pass their own layout id
 * through ViewDataBinding, and the object built here is what they return, cast to their own type.
 * The shown Impl constructors then map the view tree into slots and request a first rebind. The
 * mapper holds no state, and each call creates a new binding; an id without a case gets null.
 */
package app.of;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

/**
 * The table from each bound layout to the binding class that binds it, which DataBindingUtil asks
 * for every inflate, setContentView and bind(View).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * component goes straight to the binding constructor and may be the null default component,
     * which the shown Impl constructors accept as Nullable. view is the root of the inflated or
     * existing hierarchy. The chosen constructor relies on that view really belonging to layoutId,
     * because nothing here checks it.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Lookup is on the integer id alone. The cases follow layout-name order for easy finding;
        // that order has no effect on matching. Class names often do not follow layout names, so
        // locate a layout's binding by its case here rather than by name.
        switch (layoutId) {
            case R.layout.activity_add_input:
                return new NicknameGenderBindingImpl(component, view);
            case R.layout.activity_app_setting:
                return new AppSettingBindingImpl(component, view);
            // BaseShowDescBinding.inflate and bind return this result as BaseShowDescBinding, so
            // ShowDescBinding has to extend it; otherwise the factory fails with
            // ClassCastException.
            case R.layout.activity_bla_create_select:
                return new ShowDescBinding(component, view);
            // activity_bla_record_play gets VideoPlayerBinding, which is a different class from
            // VideoPlayBinding; the latter belongs to fragment_pre_play_record further down.
            case R.layout.activity_bla_record_play:
                return new VideoPlayerBinding(component, view);
            case R.layout.activity_bla_record_plus_play:
                return new BlaPlayerBinding(component, view);
            case R.layout.activity_blaparty_create:
                return new PartySettingsBinding(component, view);
            case R.layout.activity_blaparty_host:
                return new BaseMessage(component, view);
            case R.layout.activity_blaparty_play:
                return new LiveRoomBinding3(component, view);
            // BlashowCreateBindingImpl maps fourteen slots and casts hash_tag_input to
            // HashTagEditTextView. The view passed here must therefore be a LinearLayout root
            // holding views of those types.
            case R.layout.activity_blashow_create:
                return new BlashowCreateBindingImpl(component, view);
            case R.layout.activity_blashow_host:
                return new LivePlayBinding(component, view);
            case R.layout.activity_blashow_play:
                return new LiveChatBinding(component, view);
            // Returned to CookieHelpBaseBinding's factories as that type, so CookieHelpBinding
            // must extend it. dialog_charge is a separate layout with its own case below.
            case R.layout.activity_charge:
                return new CookieHelpBinding(component, view);
            case R.layout.activity_email_sign_up:
                return new SignUpBindingImpl(component, view);
            // activity_exchange and activity_terms_webview map to WebViewBindingImpl and
            // WebViewBindingImpl2, activity_webview maps to WebViewContainerBindingImpl, and
            // dialog_auth maps to WebViewBinding. Similar names here do not mean a shared layout.
            case R.layout.activity_exchange:
                return new WebViewBindingImpl(component, view);
            // BaseLoginBinding's factories take this result as a BaseLoginBinding, so LoginBinding
            // must extend it. activity_password_change, further down, gets LoginBinding2 instead.
            case R.layout.activity_login:
                return new LoginBinding(component, view);
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(component, view);
            case R.layout.activity_myhome_myblabla_update_user:
                return new UserEditBinding(component, view);
            case R.layout.activity_otherhome:
                return new ProfileBinding(component, view);
            case R.layout.activity_password_change:
                return new LoginBinding2(component, view);
            case R.layout.activity_pre_play:
                return new ViewPagerBinding(component, view);
            case R.layout.activity_request_grant:
                return new RequestGrantBindingImpl(component, view);
            case R.layout.activity_search:
                return new SearchBinding(component, view);
            case R.layout.activity_search_category:
                return new SearchResultBinding(component, view);
            case R.layout.activity_sign_up_impossible:
                return new DialogCloseBinding(component, view);
            case R.layout.activity_terms_webview:
                return new WebViewBindingImpl2(component, view);
            case R.layout.activity_webview:
                return new WebViewContainerBindingImpl(component, view);
            case R.layout.activity_welcome:
                return new WelcomeBindingImpl(component, view);
            // BaseWithdrawBinding's factories receive this object as a BaseWithdrawBinding, so
            // WithdrawBinding must be a subclass of it.
            case R.layout.activity_withdraw:
                return new WithdrawBinding(component, view);
            // dialog_adult_warring_info maps to DialogConfirmBinding, while dialog_confirm maps to
            // DialogConfirmBinding2; the numeric suffix does not follow layout order.
            case R.layout.dialog_adult_warring_info:
                return new DialogConfirmBinding(component, view);
            case R.layout.dialog_auth:
                return new WebViewBinding(component, view);
            case R.layout.dialog_bla_party_invite:
                return new InviteFriendsBinding(component, view);
            case R.layout.dialog_bla_party_join_request:
                return new JoinAnswerBinding(component, view);
            case R.layout.dialog_bla_party_join_user_list:
                return new MemberListBinding(component, view);
            case R.layout.dialog_bla_party_join_user_list_for_member:
                return new JoinUserListBindingImpl(component, view);
            case R.layout.dialog_bla_user_list:
                return new DialogBlaBinding(component, view);
            case R.layout.dialog_blaparty_setting:
                return new PartyDialogBindingImpl(component, view);
            case R.layout.dialog_blashow_setting:
                return new ConsentDialogBindingImpl(component, view);
            // CategorySelectDialogBindingImpl expects a LinearLayout root and a LinearLayout
            // carrying R.id.layout. Any other view type in either place throws ClassCastException
            // in its constructor.
            case R.layout.dialog_category_select:
                return new CategorySelectDialogBindingImpl(component, view);
            // ChargeDialogBindingImpl binds only the FrameLayout root of dialog_charge.
            // activity_charge has its own case above and a different class.
            case R.layout.dialog_charge:
                return new ChargeDialogBindingImpl(component, view);
            case R.layout.dialog_chats_users_list:
                return new ManagerPickBinding(component, view);
            case R.layout.dialog_cohost_pick_select:
                return new CohostPickBinding(component, view);
            case R.layout.dialog_confirm:
                return new DialogConfirmBinding2(component, view);
            case R.layout.dialog_cookie_send:
                return new CookieSendBinding(component, view);
            case R.layout.dialog_host_contents:
                return new BlaRecordsBinding(component, view);
            case R.layout.dialog_main_popup:
                return new ImageCheckBinding(component, view);
            case R.layout.dialog_manager_pick_select:
                return new DialogManagerPickSelectBindingImpl(component, view);
            case R.layout.dialog_myhome_anncmnt:
                return new DialogMyhomeAnncmntBindingImpl(component, view);
            case R.layout.dialog_myhome_cover_image:
                return new ProfileEditBinding(component, view);
            case R.layout.dialog_notice:
                return new NoticeDialogBindingImpl2(component, view);
            case R.layout.dialog_notice_write:
                return new NoticeDialogBindingImpl(component, view);
            case R.layout.dialog_profile_upload:
                return new ProfileUploadBinding(component, view);
            case R.layout.dialog_receive_sponsor_list:
                return new SponsorListDialogBindingImpl(component, view);
            case R.layout.dialog_records_upload:
                return new DialogRecordsUploadBindingImpl(component, view);
            case R.layout.dialog_report:
                return new MenuDialogBinding(component, view);
            case R.layout.dialog_sponsor:
                return new CookieSendBinding2(component, view);
            case R.layout.dialog_sponsor_ani:
                return new SimpleImageBinding(component, view);
            case R.layout.dialog_subscription:
                return new DialogSubscriptionBindingImpl(component, view);
            case R.layout.dialog_subscription_benefit:
                return new TitleBarBinding(component, view);
            case R.layout.dialog_subscription_cancel:
                return new DialogSubscriptionCancelBindingImpl(component, view);
            case R.layout.dialog_user_profile:
                return new UserProfileBinding(component, view);
            // Returned through BlapartyListBaseBinding's factories as that type, so
            // BlapartyListBinding must extend that class.
            case R.layout.fragment_bla_party:
                return new BlapartyListBinding(component, view);
            case R.layout.fragment_bla_record:
                return new RecordFragmentBindingImpl(component, view);
            case R.layout.fragment_bla_show:
                return new ListFragmentBindingImpl(component, view);
            case R.layout.fragment_blaview_bla_record_play:
                return new RecordPlayBindingImpl2(component, view);
            case R.layout.fragment_blaview_blashow:
                return new FragmentBlaviewBlashowBindingImpl(component, view);
            case R.layout.fragment_home:
                return new HomeFragmentBinding2(component, view);
            case R.layout.fragment_myhome:
                return new MyProfileBindingImpl(component, view);
            case R.layout.fragment_myhome_blarecord_list:
                return new BlaRecordListBinding(component, view);
            case R.layout.fragment_myhome_fan_board:
                return new FanboardBinding(component, view);
            case R.layout.fragment_myhome_friend_list:
                return new FragmentMyhomeFriendListBindingImpl(component, view);
            case R.layout.fragment_myhome_myblabla:
                return new MyPageBinding(component, view);
            case R.layout.fragment_myhome_myblabla_blaparty:
                return new PartyItemBinding(component, view);
            case R.layout.fragment_myhome_mycookie:
                return new CookieChargeBindingImpl(component, view);
            case R.layout.fragment_myhome_mysubscription:
                return new MySubscriptionBindingImpl(component, view);
            case R.layout.fragment_otherhome_blarecord_list:
                return new RecordPlayBindingImpl(component, view);
            case R.layout.fragment_otherhome_fan_board:
                return new FragmentOtherhomeFanBoardBindingImpl(component, view);
            case R.layout.fragment_otherhome_friend_list:
                return new ProfileFragmentBinding(component, view);
            case R.layout.fragment_otherhome_myblabla:
                return new ProfileBinding2(component, view);
            case R.layout.fragment_otherhome_myblabla_anncmnt:
                return new NoticeBindingImpl(component, view);
            case R.layout.fragment_otherhome_myblabla_blaparty:
                return new ContentCardBinding(component, view);
            // BaseVideoPlayBinding's factories return this as their own type, so VideoPlayBinding
            // must extend BaseVideoPlayBinding.
            case R.layout.fragment_pre_play_record:
                return new VideoPlayBinding(component, view);
            // BlaMsgBinding.inflate reaches this case for every chat row it inflates, so each row
            // gets its own ChatMsgItemBinding, which must extend BlaMsgBinding.
            case R.layout.item_bla_msg:
                return new ChatMsgItemBinding(component, view);
            // Each item_bla_msg variant has its own class and they are not interchangeable.
            // IconMessageBinding2 binds the two-hour notice, IconMessageBinding binds freeze and
            // IconMessageBindingImpl binds notice.
            case R.layout.item_bla_msg_2hour_notice:
                return new IconMessageBinding2(component, view);
            case R.layout.item_bla_msg_force_end:
                return new ItemBlaMsgForceEndBindingImpl(component, view);
            case R.layout.item_bla_msg_freeze:
                return new IconMessageBinding(component, view);
            case R.layout.item_bla_msg_like:
                return new LikeMsgBindingImpl(component, view);
            case R.layout.item_bla_msg_notice:
                return new IconMessageBindingImpl(component, view);
            case R.layout.item_bla_msg_sponsor:
                return new ItemBlaMsgSponsorBindingImpl(component, view);
            case R.layout.item_bla_msg_subscribe:
                return new MessageItemBinding(component, view);
            case R.layout.item_bla_party_invites_list:
                return new ApprovalBindingImpl(component, view);
            case R.layout.item_bla_record_list:
                return new VideoItemBindingImpl(component, view);
            case R.layout.item_bla_user_list:
                return new ProfileDetailBinding(component, view);
            case R.layout.item_blaparty_list:
                return new ItemBlapartyListBindingImpl(component, view);
            case R.layout.item_blashow_list:
                return new ItemBlashowListBindingImpl(component, view);
            case R.layout.item_category:
                return new CategoryItemBinding2(component, view);
            case R.layout.item_chats_users_list:
                return new SubscriptionItemBindingImpl(component, view);
            case R.layout.item_cookie_charge_list:
                return new ItemCookieChargeListBindingImpl(component, view);
            case R.layout.item_follow_friend:
                return new ProfileCircleBinding(component, view);
            case R.layout.item_invite_add:
                return new ItemInviteAddBindingImpl(component, view);
            // item_main_banner maps to ProfileItemBindingImpl, while
            // item_my_subscription_user_list maps to ProfileItemBindingImpl2. Check the case, not
            // the class name, before changing either.
            case R.layout.item_main_banner:
                return new ProfileItemBindingImpl(component, view);
            case R.layout.item_manager_pick_select:
                return new ItemManagerPickSelectBindingImpl(component, view);
            case R.layout.item_my_bla_show_history:
                return new BroadcastItemBinding(component, view);
            case R.layout.item_my_profile:
                return new SelectableBindingImpl(component, view);
            case R.layout.item_my_subscription_user_list:
                return new ProfileItemBindingImpl2(component, view);
            case R.layout.item_myhome_myblabla_blashow_hosts:
                return new LiveProfileBinding(component, view);
            case R.layout.item_popular:
                return new ItemPopularBindingImpl(component, view);
            case R.layout.item_receive_sponsor_list:
                return new ItemReceiveSponsorListBindingImpl(component, view);
            case R.layout.item_recommend_friend:
                return new FriendItemBindingImpl(component, view);
            case R.layout.item_search_user:
                return new ItemSearchUserBindingImpl(component, view);
            case R.layout.recycler_myhome_fan_board_item:
                return new BoardCommentBinding(component, view);
            case R.layout.recycler_myhome_fan_board_sub_item:
                return new RecyclerMyhomeFanBoardSubItemBindingImpl(component, view);
            case R.layout.recycler_myhome_friend_item:
                return new CardItemBindingImpl(component, view);
            case R.layout.recycler_myhome_mycookie_charged_item:
                return new ChargedCardBinding(component, view);
            case R.layout.recycler_myhome_mycookie_received_item:
                return new ReceivedItemBinding(component, view);
            case R.layout.recycler_myhome_mycookie_refund_item:
                return new RefundItemBindingImpl(component, view);
            case R.layout.recycler_myhome_mycookie_send_item:
                return new SendedCardBindingImpl(component, view);
            // recycler_myhome_user_update_item_category gets CategoryItemBinding, and
            // item_category, further up, gets CategoryItemBinding2.
            case R.layout.recycler_myhome_user_update_item_category:
                return new CategoryItemBinding(component, view);
            case R.layout.recycler_notice_item:
                return new NoticeItemBinding(component, view);
            case R.layout.recycler_otherhome_fan_board_item:
                return new RecyclerOtherhomeFanBoardItemBindingImpl(component, view);
            case R.layout.recycler_otherhome_fan_board_sub_item:
                return new FanBoardSubItemBindingImpl(component, view);
            case R.layout.recycler_otherhome_friend_item:
                return new CardItemBindingImpl2(component, view);
            case R.layout.recycler_otherhome_myblabla_bla_party_item:
                return new RecyclerPartyItemBindingImpl(component, view);
            // Any layout id not listed, including layouts without data binding, returns null from
            // this mapper. The NonNull Base factories in this package do not expect that, so their
            // layouts need to stay listed.
            default:
                return null;
        }
    }
}
