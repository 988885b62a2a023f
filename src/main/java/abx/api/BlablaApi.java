/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface; Retrofit generates the
 * implementation at run time, and each method returns a Call that sends nothing until execute or
 * enqueue runs it, after which the reply body is converted into the declared DTO type. Relative
 * paths resolve against the Retrofit instance's base URL. Parameter annotations decide where each
 * value goes: @Path into the path, @Query into the query string, @Field into a form body, @Body
 * through the configured converter, and @Part or @PartMap into a multipart body.
 */
package abx.api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import retrofit2.http.DELETE;

import en.blablaenm.blabla.dto.BaseDto;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.dto.BlaInvitesDto;
import en.blablaenm.blabla.dto.BlaLikeUserDto;
import en.blablaenm.blabla.dto.BlaPartyDto;
import en.blablaenm.blabla.dto.BlaRecordDto;
import en.blablaenm.blabla.dto.BlaShowDto;
import en.blablaenm.blabla.dto.BlaUsersUpdateDto;
import en.blablaenm.blabla.dto.BlaViewDto;
import en.blablaenm.blabla.dto.BlasJoinUserDto;
import en.blablaenm.blabla.dto.BlockDto;
import en.blablaenm.blabla.dto.CategoryDto;
import en.blablaenm.blabla.dto.CategorySearchDto;
import en.blablaenm.blabla.dto.ChatUsersDto;
import en.blablaenm.blabla.dto.CheckDto;
import en.blablaenm.blabla.dto.ConfigDto;
import en.blablaenm.blabla.dto.FollowDto;
import en.blablaenm.blabla.dto.FreezeDto;
import en.blablaenm.blabla.dto.FriendsCountDto;
import en.blablaenm.blabla.dto.ImgUploadDto;
import en.blablaenm.blabla.dto.InviteJoinDto;
import en.blablaenm.blabla.dto.JoinDto;
import en.blablaenm.blabla.dto.MainPopupDto;
import en.blablaenm.blabla.dto.ReceiveSponsorDto;
import en.blablaenm.blabla.dto.SearchDto;
import en.blablaenm.blabla.dto.SponsorDto;
import en.blablaenm.blabla.dto.TopBannerDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.dto.UserShotDto;
import en.blablaenm.blabla.dto.blarecord.BlaRecordDetailDto;
import en.blablaenm.blabla.dto.blarecord.BlaRecordListDto;
import en.blablaenm.blabla.dto.blarecord.BlaRecordPlusDetailDto;
import en.blablaenm.blabla.dto.blarecord.BlaRecordPlusListDto;
import en.blablaenm.blabla.dto.myhome.MyFormHistoryCheckDto;
import en.blablaenm.blabla.dto.myhome.MyhomeBlockUsersDto;
import en.blablaenm.blabla.dto.myhome.MyhomeCheckNicknameDto;
import en.blablaenm.blabla.dto.myhome.MyhomeFanBoardCommentDto;
import en.blablaenm.blabla.dto.myhome.MyhomeFanBoardCommentsDto;
import en.blablaenm.blabla.dto.myhome.MyhomeFriendListFanDto;
import en.blablaenm.blabla.dto.myhome.MyhomeMyBlablaAnncmntDto;
import en.blablaenm.blabla.dto.myhome.MyhomeMyBlablaBlaShowHostsDto;
import en.blablaenm.blabla.dto.myhome.MyhomeMyBlablaImageDto;
import en.blablaenm.blabla.dto.myhome.MyhomeMyBlablaStatDto;
import en.blablaenm.blabla.dto.myhome.MyhomeMyCookieBoughtDto;
import en.blablaenm.blabla.dto.myhome.MyhomeMyCookieExchangedDto;
import en.blablaenm.blabla.dto.myhome.MyhomeMyCookieReceivedDto;
import en.blablaenm.blabla.dto.myhome.MyhomeMyCookieSendedDto;
import en.blablaenm.blabla.dto.myhome.SubCharsDto;
import en.blablaenm.blabla.dto.notification.NotificationDto;
import en.blablaenm.blabla.dto.otherhome.OtherhomeFanBoardCommentDto;
import en.blablaenm.blabla.dto.otherhome.OtherhomeFanBoardCommentsDto;
import en.blablaenm.blabla.dto.otherhome.OtherhomeFriendListFanDto;
import en.blablaenm.blabla.dto.otherhome.OtherhomeMyBlablaAnncmntDto;
import en.blablaenm.blabla.dto.otherhome.OtherhomeMyBlablaLivesDto;
import en.blablaenm.blabla.dto.otherhome.OtherhomeMyBlablaStatDto;
import en.blablaenm.blabla.dto.subscription.SubscriptionListDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Several methods share one endpoint and differ only in parameters or in the DTO the reply is
 * parsed into, so a change to a server route may need edits in more than one method.
 */
public interface BlablaApi {
  /**
   * The raw HashMap is serialized whole by the configured converter; because it is untyped, the
   * compiler checks neither keys nor values, and the caller must put in every field the server
   * expects.
   */
  @POST("users")
  Call<UserDto> createUser( @Body final HashMap params);

  @POST("auth")
  @FormUrlEncoded
  Call<UserDto> authenticate(@Field("imp_uid") String uid);

  /**
   * The signed-in user's identity-verification state (UserDto.auth), read by the home screen.
   */
  @GET("auth")
  Call<UserDto> getAuth();

  /**
   * Takes no id, unlike getUser, so the server must identify the user from the request itself.
   */
  @GET("users/me")
  Call<UserDto> getMe();

  /**
   * page and per are sent as decimal text, so page 2 and per 20 give page=2&per=20 plus sort; a
   * null sort String is left out of the query by Retrofit.
   */
  @GET("blas/shows")
  Call<BlaShowDto> getBlaShows(@Query("page") int page, @Query("per") int per, @Query("sort") String sort);

  /**
   * The int id is written into the path, so id 42 requests blas/info/42.
   */
  @GET("blas/info/{id}")
  Call<BlaDetailDto> getBlaDetail(@Path("id") int blaId);

  /**
   * Replies with a BlaDetailDto, the same type returned by getBlaDetail, updateBla, refreshBlaKey
   * and endBla.
   */
  @POST("blas")
  Call<BlaDetailDto> createBla(@Body  final HashMap params);

  /**
   * Only the path id is typed; the map's entries go out through the converter exactly as the
   * caller filled them.
   */
  @PUT("blas/{id}")
  Call<BlaDetailDto> updateBla(@Path("id") int blaId, @Body  final HashMap params);

  /**
   * No body parameter is declared, so Retrofit sends this POST with an empty request body; the
   * same holds for the other body-less POSTs here.
   */
  @POST("blas/{id}/key_refresh")
  Call<BlaDetailDto> refreshBlaKey(@Path("id") int blaId);

  /**
   * Unlike start, pause, ping and delete, which return only a BaseDto, ending yields a full
   * BlaDetailDto.
   */
  @POST("blas/{id}/end")
  Call<BlaDetailDto> endBla(@Path("id") int blaId);

  @POST("blas/{id}/start")
  Call<BaseDto> startBla(@Path("id") int blaId);

  @POST("blas/{id}/pause")
  Call<BaseDto> pauseBla(@Path("id") int blaId);

  /**
   * Nothing here schedules pings; each ping is a separate Call that the caller must create and
   * run.
   */
  @POST("blas/{id}/ping")
  Call<BaseDto> pingBla(@Path("id") int blaId);

  @POST("blas/{id}/delete")
  Call<BaseDto> deleteBla(@Path("id") int blaId);

  /**
   * page and per are primitive ints, so they are sent even when 0, whereas a null sort is dropped.
   */
  @GET("bla_users")
  Call<BlasJoinUserDto> getBlaUsers(
      @Query("bla_id") int id,
      @Query("page") int curPage,
      @Query("per") int perPage,
      @Query("sort") String sort);

  @GET("bla_likes/users")
  Call<BlaLikeUserDto> getUsersWhoLikeBla(@QueryMap HashMap<String, Object> params);

  /**
   * Booleans in form fields are sent as the text true or false, so a host join posts host=true
   * together with bla_id and device_info.
   */
  @FormUrlEncoded
  @POST("bla_users/join")
  Call<JoinDto> joinBla(@Field("bla_id") int blaId, @Field("host") boolean isHost, @Field("device_info") String deviceInfo);

  /**
   * Shares the key_refresh name with refreshBlaKey but posts the id as a form field to a different
   * path; both parse a BlaDetailDto.
   */
  @FormUrlEncoded
  @POST("bla_users/key_refresh")
  Call<BlaDetailDto> refreshBlaUserKey(@Field("bla_id") int blaId);

  @POST("bla_likes")
  @FormUrlEncoded
  Call<BaseDto> likeBla(@Field("bla_id") int blaId);

  @GET("blas/bla_view")
  Call<BlaViewDto> getBlaView();

  /**
   * The reply is only a BaseDto; nothing in this call touches locally stored state.
   */
  @POST("users/logout")
  Call<BaseDto> logout();

  @GET("users/{id}")
  Call<UserDto> getUser(@Path("id") int id);

  @GET
  Call<ConfigDto> getConfigByUrl(@Url String url, @Query("region") String region);

  /**
   * Posts one form field, follower_id, and parses the reply as a UserShotDto rather than a plain
   * status.
   */
  @FormUrlEncoded
  @POST("follows")
  Call<UserShotDto> follow(@Field("follower_id") int followerId);

  /**
   * Retrofit keeps the full generic return type, so the converter parses the reply as a list of
   * CategoryDto.
   */
  @GET("categories")
  Call<List<CategoryDto>> getCategories();

  /**
   * Returns a bare list, so the only paging information is the page and per the caller sent.
   */
  @GET("bla_invites")
  Call<List<BlaInvitesDto>> getBlaInvites(@Query("bla_id") int blaId, @Query("page") int page, @Query("per") int per);

  @POST("bla_reports")
  @FormUrlEncoded
  Call<BaseDto> reportBla(@FieldMap HashMap<String, Object> params);

  /**
   * Both notification posts, this one and notifyParty, send the id as a form field named id.
   */
  @POST("blas/notification")
  @FormUrlEncoded
  Call<BaseDto> notifyBla(@Field("id") int id);

  @POST("blas/party_notification")
  @FormUrlEncoded
  Call<BaseDto> notifyParty(@Field("id") int id);

  @GET("notifications")
  Call<NotificationDto> getNotifications(@Query("page") int page, @Query("per") int per);

  /**
   * subscribe and cancelSubscribe post caller-built field maps to sibling paths under subscribes.
   */
  @FormUrlEncoded
  @POST("subscribes")
  Call<BaseDto> subscribe(@FieldMap HashMap<String, Object> params);

  @FormUrlEncoded
  @POST("subscribes/cancel")
  Call<BaseDto> cancelSubscribe(@FieldMap HashMap<String, Object> params);


  /**
   * A null q omits the parameter; otherwise the value is URL-encoded, so spaces and non-ASCII
   * letters are escaped.
   */
  @GET("search")
  Call<SearchDto> getSearch(@Query("q") String q);

  /**
   * The code String is URL-encoded into the path, so a slash in it becomes %2F and stays within
   * one segment.
   */
  @GET("users/friends_count/{code}")
  Call<FriendsCountDto> getUserFriendsCount(@Path("code") String code);


  // Payment
  @FormUrlEncoded
  @POST("payments/aos_verify")
  Call<BaseDto> postPaymentAosVerify(@Field("package_name") String packageName,
      @Field("product_id") String productId, @Field("token") String token,
      @Field("price_amount_micros") long priceAmountMicros,
      @Field("price_currency_code") String priceCurrencyCode);

  /**
   * sort and order are separate query values, and a null in either is left out.
   */
  @GET("chats/users")
  Call<ChatUsersDto> getChatUsers(@Query("bla_id") int blaId, @Query("sort") String sort, @Query("order") String order);

  /**
   * Sends the frozen flag as chat_off=true or chat_off=false alongside the bla id.
   */
  @FormUrlEncoded
  @POST("chats/freeze")
  Call<FreezeDto> setChatFrozen(@Field("bla_id") int blaId, @Field("chat_off") boolean onOff);

  /**
   * Both the bla and the user to remove travel as form fields, not in the path.
   */
  @FormUrlEncoded
  @POST("bla_users/force_exit")
  Call<BaseDto> forceExitBlaUser(@Field("bla_id") int blaId, @Field("user_id") int userId);

  /**
   * The mike flag goes out as true or false, and the reply is parsed as a BlaUsersUpdateDto.
   */
  @FormUrlEncoded
  @POST("bla_users/update")
  Call<BlaUsersUpdateDto> updateBlaUser(@Field("bla_id") int blaId, @Field("mike") boolean mike);


  // Subscriptions
  @GET("subscribes/receives")
  Call<SubscriptionListDto> getSubscribeReceives(@Query("page") int page, @Query("per") int per);

  /**
   * Same page and per shape as the receives list, parsed into the same SubscriptionListDto.
   */
  @GET("subscribes/sends")
  Call<SubscriptionListDto> getSubscribeSends(@Query("page") int page, @Query("per") int per);

  /**
   * All four values are form fields; count is sent as decimal text and sponsor_type as given.
   */
  @FormUrlEncoded
  @POST("sponsors")
  Call<SponsorDto> postSponsor(@Field("bla_id") int blaId, @Field("sponsor_user_id") int sponsorUserId, @Field("count") int count, @Field("sponsor_type") String sponsorType);

  @GET("bla_users/host_sponsors")
  Call<ReceiveSponsorDto> getHostSponsors(@Query("bla_id") int blaId, @Query("page") int page, @Query("per") int per, @Query("sort") String sort, @Query("order") String order);

  /**
   * Sends a String-to-String map through the converter, unlike the form-encoded password calls
   * further down.
   */
  @POST("password")
  Call<BaseDto> updatePassword(@Body HashMap<String, String> params);

  @GET("bla_records/sponsor_user")
  Call<ReceiveSponsorDto> getBlaRecordSponsorUser(@Query("bla_record_id") int blaRecordId, @Query("page") int page, @Query("per") int per, @Query("sort") String sort, @Query("order") String order);

  /**
   * Shares users/stats with getOtherhomeMyBlablaStat; the two differ only in the DTO the reply is
   * parsed into.
   */
  @GET("users/stats")
  Call<MyhomeMyBlablaStatDto> getUserStats(@Query("user_id") int userId);

  /**
   * The exchanges, buys and sponsors/sends lists all take the same page, per, sort and order query
   * values.
   */
  @GET("exchanges")
  Call<MyhomeMyCookieExchangedDto> getExchanges(@Query("page") int page, @Query("per") int per, @Query("sort") String sort, @Query("order") String order);

  @GET("buys")
  Call<MyhomeMyCookieBoughtDto> getBuys(@Query("page") int page, @Query("per") int per, @Query("sort") String sort, @Query("order") String order);

  @GET("sponsors/sends")
  Call<MyhomeMyCookieSendedDto> getSponsorsSends(@Query("page") int page, @Query("per") int per, @Query("sort") String sort, @Query("order") String order);

  // Resources

  @Multipart
  @POST("image/upload")
  Call<ImgUploadDto> uploadImage(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> fields);

  /**
   * Each map key becomes a part name carrying its RequestBody, while the file part brings its own
   * name and headers from MultipartBody.Part.
   */
  @Multipart
  @POST("bla_records")
  Call<BlaRecordDto> uploadBlaRecord(@PartMap Map<String, RequestBody> fields, @Part MultipartBody.Part file);

  @GET("home/hot_party")
  Call<BlaPartyDto> getHotParty(@Query("page") int page, @Query("per") int per);

  @GET("home/recommend_show")
  Call<BlaShowDto> getRecommendShow(@Query("page") int page, @Query("per") int per);

  @FormUrlEncoded
  @POST("password/code")
  Call<BaseDto> postPasswordCode(@Field("email") String email);

  /**
   * checkEmail and postUserCheckNickname both parse their replies as a CheckDto.
   */
  @FormUrlEncoded
  @POST("users/check_email")
  Call<CheckDto> checkEmail(@Field("email") String email);

  @GET("users/sub_chars")
  Call<SubCharsDto> getSubChars();

  /**
   * users/update is also reached by updateUserProfile and updateUserSettings with different map
   * types; all three send the map through the converter.
   */
  @POST("users/update")
  Call<UserDto> updateProfile(@Body HashMap<String, Object> fields);

  // Home

  @GET("home/popup")
  Call<MainPopupDto> getHomePopup();

  @GET("home/top_banners")
  Call<List<TopBannerDto>> getHomeTopBanners();

  /**
   * Parsed as a single UserShotDto even though it is paged, unlike the two list-returning home
   * calls after it.
   */
  @GET("home/follow_friends")
  Call<UserShotDto> getHomeFollowFriends(@Query("page") int curPage, @Query("per") int perPage);

  @GET("home/recommend_friend")
  Call<List<UserShotDto>> getHomeRecommendFriend();

  @GET("home/popular_users")
  Call<List<UserShotDto>> getHomePopularUser();

  /**
   * The bla_records_add calls use PUT with a form body that carries bla_record_id.
   */
  @FormUrlEncoded
  @PUT("bla_records_add/like")
  Call<BaseDto> postBlaRecordLikeAdd(@Field("bla_record_id") int blaRecordId);

  /**
   * The doubled parentheses around the field name are only grouping and yield the same
   * bla_record_id field.
   */
  @FormUrlEncoded
  @PUT("bla_records_add/play")
  Call<BaseDto> postBlaRecordAddPlay(@Field(("bla_record_id")) int blaRecordId);

  /**
   * Sends email, password_code and the new password as form fields and parses the reply as a
   * UserDto.
   */
  @FormUrlEncoded
  @POST("password/change")
  Call<UserDto> postPasswordChange(
      @Field("email") String email,
      @Field("password_code") String password_code,
      @Field("password") String password);

  @GET("user_applications/history")
  Call<MyFormHistoryCheckDto> getUserApplicationHistory();

  /**
   * Form-encoded, whereas checkNickname posts to the same path with a converter body and parses a
   * MyhomeCheckNicknameDto.
   */
  @FormUrlEncoded
  @POST("users/check_nickname")
  Call<CheckDto> postUserCheckNickname(@Field("nickname") String nickname);

  /**
   * Same path and verb as putAnnouncements, but this call sends content and visible in a form body
   * while that one sends an empty body.
   */
  @FormUrlEncoded
  @PUT("announcements/{id}")
  Call<MyhomeMyBlablaAnncmntDto> putMyhomeMyBlablaAnncmnt(@Path("id") int id, @Field("content") String content, @Field("visible") boolean visible);

  /**
   * The Myhome and Otherhome comment calls hit identical board_comments paths and differ only in
   * the reply DTO.
   */
  @POST("board_comments/{id}/like")
  Call<MyhomeFanBoardCommentDto> likeMyhomeFanBoardComment(@Path("id") int commentId);

  @FormUrlEncoded
  @POST("board_comments/{id}/reply")
  Call<MyhomeFanBoardCommentDto> postMyhomeFanBoardCommentReply(@Path("id") int commentId, @Field("content") String content);

  /**
   * The comment id goes into the path while user_id and content go into the form body.
   */
  @FormUrlEncoded
  @PUT("board_comments/{id}")
  Call<MyhomeFanBoardCommentDto> putMyhomeFanBoardComment(@Path("id") int commentId, @Field("user_id") int userId, @Field("content") String content);

  @DELETE("board_comments/{id}")
  Call<MyhomeFanBoardCommentDto> deleteMyhomeFanBoardComment(@Path("id") int commentId);

  @FormUrlEncoded
  @POST("bla_invites/join_request")
  Call<BaseDto> postBlasJoinRequest(@Field("bla_id") int blasId, @Field("content") String content);

  /**
   * With no body parameter, this PUT goes out with an empty body.
   */
  @PUT("announcements/{id}")
  Call<MyhomeMyBlablaAnncmntDto> putAnnouncements(@Path("id") int id);

  /**
   * Sends a list of maps as one converter body and expects a list of announcements back.
   */
  @PUT("announcements/update_multiple")
  Call<ArrayList<MyhomeMyBlablaAnncmntDto>> putAnnouncementsUpdateMultiple(@Body ArrayList<HashMap<String, Object>> params);

  /**
   * A null searchText drops q from the query, which makes the request the same as getBlockedUsers.
   */
  @GET("block_users")
  Call<MyhomeBlockUsersDto> getBlockUsers(
      @Query("page") int curPage,
      @Query("per") int perPage,
      @Query("q") String searchText
  );

  @GET("notifications/{id}")
  Call<BaseDto> getNotification(@Path("id") int noticeId);

  @GET("categories/{id}/bla_parties")
  Call<CategorySearchDto> getCategoryBlaParties(
      @Path("id") int id,
      @Query("page") int curPage,
      @Query("per") int perPage);

  @FormUrlEncoded
  @POST("bla_users/party_exit")
  Call<BaseDto> postBlasPartyExit(@Field("bla_id") int blaId);

  /**
   * Returns a bare list; no paging values are sent.
   */
  @GET("announcements")
  Call<List<OtherhomeMyBlablaAnncmntDto>> getOtherhomeMyBlablaAnncmnt(
          @Query("user_id") int userId);

  @GET("users/stats")
  Call<OtherhomeMyBlablaStatDto> getOtherhomeMyBlablaStat(
      @Query("user_id") int userId);

  @GET("channel/lives")
  Call<OtherhomeMyBlablaLivesDto> getOtherhomeMyBlablaLives(
      @Query("user_id") int userId,
      @Query("page") int curPage,
      @Query("per") int perPage);

  /**
   * sponsors/users is also used by getFriendListFan and getMyhomeFriendListFan, which add q or
   * parse a different DTO.
   */
  @GET("sponsors/users")
  Call<OtherhomeFriendListFanDto> getOtherhomeFriendListFan(
      @Query("user_id") int userId,
      @Query("page") int curPage,
      @Query("per") int perPage);


  @GET("board_comments/list")
  Call<OtherhomeFanBoardCommentsDto> getOtherhomeFanBoardComments(
      @Query("user_id") int userId,
      @Query("page") int curPage,
      @Query("per") int perPage);

  /**
   * Posts a new comment but parses the reply as the list type OtherhomeFanBoardCommentsDto, not
   * the single-comment type.
   */
  @FormUrlEncoded
  @POST("board_comments")
  Call<OtherhomeFanBoardCommentsDto> postOtherhomeFanBoardComment(
      @Field("user_id") int userId,
      @Field("content") String content);

  @POST("board_comments/{id}/like")
  Call<OtherhomeFanBoardCommentDto> likeOtherhomeFanBoardComment(
      @Path("id") int commentId);

  @FormUrlEncoded
  @POST("board_comments/{id}/reply")
  Call<OtherhomeFanBoardCommentDto> postOtherhomeFanBoardCommentReply(
      @Path("id") int commentId,
      @Field("content") String content);

  @FormUrlEncoded
  @PUT("board_comments/{id}")
  Call<OtherhomeFanBoardCommentDto> putOtherhomeFanBoardComment(
      @Path("id") int commentId,
      @Field("user_id") int userId,
      @Field("content") String content);

  @DELETE("board_comments/{id}")
  Call<OtherhomeFanBoardCommentDto> deleteOtherhomeFanBoardComment(
      @Path("id") int commentId);

  @GET("categories/{id}/bla_shows")
  Call<CategorySearchDto> getCategoryBlaShows(
      @Path("id") int id,
      @Query("page") int curPage,
      @Query("per") int perPage);


  @FormUrlEncoded
  @POST("bla_records/sponsor")
  Call<BaseDto> postBlasRecordsSponsor(
      @Field("bla_record_id") int blasRecordId,
      @Field("count") int count);

  @GET("blas/parties")
  Call<BlaPartyDto> getBlaPartyList(
      @Query("page") int curPage,
      @Query("per") int perPage,
      @Query("sort") String sort,
      @Query("order") String order);

  /**
   * sort_type is a single String, unlike the sort and order pair used by other lists.
   */
  @GET("bla_records/shows")
  Call<BlaRecordListDto> getBlaRecordShowList(
      @Query("sort_type") String sortType,
      @Query("page") int curPage,
      @Query("per") int perPage);

  @GET("bla_records_category")
  Call<List<CategoryDto>> getBlaRecordCategoryList ();

  /**
   * The category id is a String here, so it is URL-encoded into the path;
   * getBlaRecordListFromCategory does the same.
   */
  @GET("bla_records_category/{id}")
  Call<BlaRecordPlusListDto> getBlaRecordPlusShowPage(
      @Path("id") String categoryId,
      @Query("sort_type") String sortType,
      @Query("page") int curPage,
      @Query("per") int perPage);

  @GET("bla_records_add/{id}")
  Call<BlaRecordPlusDetailDto> getBlaRecordPlusDetail (
      @Path("id") int id
  );

  @GET("bla_records/user")
  Call<BlaRecordListDto> getBlaRecordListFromUser (
      @Query("user_id") int userId,
      @Query("sort_type") String sortType,
      @Query("page") int curPage,
      @Query("per") int perPage
  );

  /**
   * Same path as getCategoryBlaRecords, which takes an int id and sends no sort_type.
   */
  @GET("categories/{id}/bla_records")
  Call<BlaRecordListDto> getBlaRecordListFromCategory (
      @Path("id") String categoryId,
      @Query("sort_type") String sortType,
      @Query("page") int curPage,
      @Query("per") int perPage
  );
  @GET("bla_records/{id}")
  Call<BlaRecordDetailDto> getBlaRecordDetail(
      @Path("id") int id
  );
  /**
   * Posts to bla_records/like, while postBlaRecordLikeAdd sends a PUT to bla_records_add/like.
   */
  @FormUrlEncoded
  @POST("bla_records/like")
  Call<BaseDto> postBlaRecordLike(@Field("bla_record_id") int blaRecordId);

  @GET("bla_likes/users")
  Call<BlaLikeUserDto> getBlaLikeUsers (
      @Query("bla_id") int blaId,
      @Query("page") int curPage,
      @Query("per") int perPage
  );

  @GET("block_users")
  Call<MyhomeBlockUsersDto> getBlockedUsers (
      @Query("page") int curPage,
      @Query("per") int perPage
  );


  @FormUrlEncoded
  @PUT("bla_records/play")
  Call<BaseDto> putBlasRecordPlay(
      @Field("bla_record_id") int blaRecordId);


  @GET("categories/{id}/bla_records")
  Call<BlaRecordListDto> getCategoryBlaRecords(
      @Path("id") int categoryId,
      @Query("page") int curPage,
      @Query("per") int perPage
  );


  /**
   * Both this call and putBlaRecordsStatus send to bla_records/update; Retrofit leaves a null
   * String field out of the form, so a null title or tags is not sent.
   */
  @FormUrlEncoded
  @PUT("bla_records/update")
  Call<BlaRecordDetailDto> putBlaRecordsUpdate(
          @Field("bla_record_id") int blaRecordId,
          @Field("title") String title,
          @Field("tags") String tags,
          @Field("status") String status);

  /**
   * Sends only the id and status, so the server receives no title or tags fields.
   */
  @FormUrlEncoded
  @PUT("bla_records/update")
  Call<BlaRecordDetailDto> putBlaRecordsStatus(
          @Field("bla_record_id") int blaRecordId,
          @Field("status") String status);

  /**
   * With a null q the request matches getMyhomeFriendListFan's request, apart from the reply type.
   */
  @GET("sponsors/users")
  Call<MyhomeFriendListFanDto> getFriendListFan(
      @Query("user_id") int userId,
      @Query("page") int curPage,
      @Query("per") int perPage,
      @Query("q") String q
  );

  @GET("users/categories")
  Call<List<CategoryDto>> getUserCategories();

  @POST("users/withdraw")
  Call<BaseDto> withdraw();

  /**
   * The path keeps its trailing slash, so the request goes to follows/followers/; every followers
   * and followings call here uses that form.
   */
  @GET("follows/followers/")
  Call<FollowDto> getFollowers(
      @Query("page") int page,
      @Query("per") int per
  );

  /**
   * Adds q to the followers request; with a null q it sends the same request as getFollowers.
   */
  @GET("follows/followers/")
  Call<FollowDto> searchFollowers(
      @Query("page") int page,
      @Query("per") int per,
      @Query("q") String q
  );
  /**
   * user_id selects whose followings are listed; the variants without it send no user_id.
   */
  @GET("follows/followings/")
  Call<FollowDto> getOtherhomeFollowings (
      @Query("user_id") int userId,
      @Query("page") int curPage,
      @Query("per") int perPage
  );
  @GET("follows/followings/")
  Call<FollowDto> searchFollowings(
      @Query("page") int page,
      @Query("per") int per,
      @Query("q") String q
  );
  @GET("follows/followings/")
  Call<FollowDto> getFollowings(
      @Query("page") int page,
      @Query("per") int per
  );
  @GET("follows/followers/")
  Call<FollowDto> getOtherhomeFollowers (
      @Query("user_id") int userId,
      @Query("page") int curPage,
      @Query("per") int perPage
  );

  /**
   * Integer rather than int, so a null page or per leaves that query value out entirely.
   */
  @GET("my/bla_shows")
  Call<BlaShowDto> getMyBlaShows (
      @Query("page") Integer curPage,
      @Query("per") Integer perPage
  );


  @GET("my/bla_parties")
  Call<BlaPartyDto> getMyBlaParties (
      @Query("page") Integer curPage,
      @Query("per") Integer perPage
  );

  /**
   * getChannelBlaJoinPartyWithPage and getChannelBlaJoinParty declare the same path, parameters
   * and reply type, so they build identical requests.
   */
  @GET("channel/bla_join_parties")
  Call<BlaPartyDto> getChannelBlaJoinPartyWithPage (
      @Query("user_id") int userId,
      @Query("page")  Integer curPage,
      @Query("per") Integer perPage
  );

  @GET("channel/bla_join_parties")
  Call<BlaPartyDto> getChannelBlaJoinParty (
      @Query("user_id") int userId,
      @Query("page")  Integer curPage,
      @Query("per") Integer perPage
  );
  @GET("channel/bla_parties")
  Call<BlaPartyDto> getChannelBlaParties (
      @Query("user_id") int userId,
      @Query("page") Integer curPage,
      @Query("per") Integer perPage
  );

  /**
   * The map goes through the converter rather than into a form body.
   */
  @POST("users/check_nickname")
  Call<MyhomeCheckNicknameDto> checkNickname(@Body HashMap<String, String> params);

  @POST("users/update")
  Call<UserDto> updateUserProfile(@Body HashMap<String, Object> params);

  @GET("sponsors/receives_subs")
  Call<MyhomeMyCookieReceivedDto> getReceivedSponsors(
      @Query("page") int curPage,
      @Query("per") int perPage
  );

  @GET("my/bla_show_hosts")
  Call<MyhomeMyBlablaBlaShowHostsDto> getMyBlaShowHosts(
      @Query("page") Integer curPage,
      @Query("per") Integer perPage
  );

  @FormUrlEncoded
  @POST("announcements")
  Call<BaseDto> postAnnouncement(@Field("content") String content, @Field("visible") boolean visible);

  @POST("bla_users/host")
  Call<BaseDto> postBlaUserHost(@Body HashMap params);

  @Multipart
  @POST("image/upload")
  Call<MyhomeMyBlablaImageDto> uploadMyhomeImage(@PartMap Map<String, RequestBody> fields);

  @FormUrlEncoded
  @POST("bla_users/invite_join")
  Call<InviteJoinDto> inviteJoinBla(@Field("key") String key);

  @GET("board_comments/list")
  Call<MyhomeFanBoardCommentsDto> getMyhomeFanBoardComments(
      @Query("user_id") int userId,
      @Query("page") int curPage,
      @Query("per") int perPage);

  /**
   * Email and password travel as form fields in the request body, not in the URL.
   */
  @FormUrlEncoded
  @POST("login")
  Call<UserDto> login(@Field("email") String email, @Field("password") String password);

  @FormUrlEncoded
  @POST("block_users")
  Call<BlockDto> blockUser(@Field("blocked_user_id") int blockedUserId);

  /**
   * A body-less POST that identifies the invite only by the id in the path.
   */
  @POST("bla_invites/{id}/approve")
  Call<BlaUsersUpdateDto> approveBlaInvite(@Path("id") int inviteId);

  /**
   * Three form fields; a null socialSecret is left out of the form.
   */
  @FormUrlEncoded
  @POST("login/social")
  Call<UserDto> loginSocial(
      @Field("social") String social,
      @Field("social_token") String socialToken,
      @Field("social_secret") String socialSecret);

  /**
   * Nested raw HashMaps are serialized by the converter, so each inner map becomes a nested value
   * in the body.
   */
  @POST("users/update")
  Call<UserDto> updateUserSettings(@Body HashMap<String, HashMap> params);

  @POST("bla_invites")
  Call<BaseDto> postBlaInvite(@Body HashMap params);

  /**
   * Unlike postBlasPartyExit, which returns a BaseDto, this exit parses the reply as a JoinDto.
   */
  @FormUrlEncoded
  @POST("bla_users/exit")
  Call<JoinDto> exitBla(@Field("bla_id") int blaId);

  /**
   * Looks a user up by a code in the query string rather than by a numeric id in the path.
   */
  @GET("users/code")
  Call<UserDto> getUserByCode(@Query("code") String code);

  @GET("announcements/{id}")
  Call<MyhomeMyBlablaAnncmntDto> getAnnouncement(@Path("id") int id);

  @GET("sponsors/users")
  Call<MyhomeFriendListFanDto> getMyhomeFriendListFan(
      @Query("user_id") int userId,
      @Query("page") int curPage,
      @Query("per") int perPage);

  @POST("bla_users/manager")
  Call<BaseDto> postBlaUserManager(@Body HashMap params);

  /**
   * my is a primitive boolean, so it is always sent, as my=true or my=false.
   */
  @GET("notifications")
  Call<NotificationDto> getMyNotifications(
      @Query("my") boolean my,
      @Query("page") int curPage,
      @Query("per") int perPage);

  /**
   * Same announcements path as getOtherhomeMyBlablaAnncmnt, with the reply parsed into the Myhome
   * DTO.
   */
  @GET("announcements")
  Call<List<MyhomeMyBlablaAnncmntDto>> getMyhomeMyBlablaAnncmnt(
      @Query("user_id") int userId);
}
