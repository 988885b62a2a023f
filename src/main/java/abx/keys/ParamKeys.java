/*
 * Holds string constants whose values are the exact spellings of request parameters, JSON field
 * names, HTTP header names and enumerated option values. Nothing in it computes anything: every
 * member is a public static final String set from a literal. Callers read these fields instead of
 * repeating the literals, so a change to one value changes the wire spelling everywhere that field
 * is referenced. Several entries differ only by case, separator or word split, so the field must
 * be chosen by its exact value, not by a similar-looking name.
 */
package abx.keys;

/**
 * Every field is a static final String set from a literal, so it is a compile-time constant that
 * javac copies into each class that reads it; after a value changes, every class that reads it
 * must be recompiled, or it keeps sending the old spelling. Compare values with equals, because
 * the comparison is case-sensitive and exact.
 */
public class ParamKeys {
    /**
     * Field names are camelCase while most values are snake_case, but the mapping is not
     * mechanical: idKey holds "id", nameKey holds "name" and valueKey holds "value", so read the
     * literal rather than infer it from the name.
     */
    public static final String senderIds = "sender_ids";
    public static final String applicationAttributes = "application_attributes";
    public static final String superChannelOnly = "super_channel_only";
    public static final String operatorIds = "operator_ids";
    public static final String errorCode = "error_code";
    /**
     * withSortedMetaArray splits the word as "meta_array", while metaarray, metaarrayKeyOrder and
     * sortedMetaarray further down write it as one word; these are distinct keys.
     */
    public static final String withSortedMetaArray = "with_sorted_meta_array";
    public static final String idKey = "id";
    public static final String nonSuperChannelOnly = "non_super_channel_only";
    public static final String deleteAll = "delete_all";
    public static final String silent = "silent";
    public static final String includeReactions = "include_reactions";
    public static final String url = "url";
    public static final String publicChannelFilter = "public_channel_filter";
    public static final String profileImageEncryption = "profile_image_encryption";
    public static final String forceUpdateLastMessage = "force_update_last_message";
    public static final String includeThreadInfo = "include_thread_info";
    public static final String nameKey = "name";
    public static final String unreadChannelFilter = "unread_channel_filter";
    /**
     * userAuthKey uses hyphens, unlike the snake_case entries around it; replacing them with
     * underscores gives a different key.
     */
    public static final String userAuthKey = "user-auth-key";
    public static final String requestState = "request_state";
    public static final String includeReplies = "include_replies";
    public static final String emojiCategories = "emoji_categories";
    public static final String unreadMessage = "unread_message";
    /**
     * ogTag is snake_case, while ogTitle, ogUrl, ogDescription and ogImage use the Open Graph
     * "og:" prefix with a colon, so the two styles are not interchangeable.
     */
    public static final String ogTag = "og_tag";
    public static final String thumbnails = "thumbnails";
    public static final String includeParentMessageText = "include_parent_message_text";
    public static final String emojiCategoryId = "emoji_category_id";
    public static final String hiddenChannelFilter = "hidden_channel_filter";
    public static final String ogTitle = "og:title";
    public static final String requireAuth = "require_auth";
    public static final String valueKey = "value";
    public static final String emojis = "emojis";
    public static final String unhidden = "unhidden";
    public static final String ogUrl = "og:url";
    public static final String custom = "custom";
    /**
     * The type...Code entries hold short upper-case codes rather than snake_case names; an equals
     * check against a lower-case or padded string will not match them.
     */
    public static final String typeMessageCode = "MESG";
    public static final String showMember = "show_member";
    public static final String hidden = "hidden";
    public static final String ogDescription = "og:description";
    public static final String fileKey = "file";
    public static final String typeFileCode = "FILE";
    public static final String showReadReceipt = "show_read_receipt";
    public static final String hiddenAllowAutoUnhide = "hidden_allow_auto_unhide";
    public static final String ogImage = "og:image";
    public static final String size = "size";
    public static final String typeAdminCode = "ADMM";
    public static final String showDeliveryReceipt = "show_delivery_receipt";
    public static final String hiddenPreventAutoUnhide = "hidden_prevent_auto_unhide";
    public static final String secureUrl = "secure_url";
    public static final String vendor = "vendor";
    public static final String typeBroadcastCode = "BRDM";
    public static final String showEmpty = "show_empty";
    public static final String privateType = "private";
    public static final String width = "width";
    public static final String detail = "detail";
    public static final String typeMethodCode = "MTHD";
    public static final String showFrozen = "show_frozen";
    public static final String channels = "channels";
    public static final String height = "height";
    public static final String plugins = "plugins";
    public static final String typeMediaCode = "MEDI";
    public static final String customTypes = "custom_types";
    public static final String next = "next";
    public static final String alt = "alt";
    /**
     * sendbirdName, sendBirdName and sendbirdLower differ only in letter case, so equals treats
     * them as three different strings; pick the one whose exact casing the receiver expects.
     */
    public static final String sendbirdName = "Sendbird";
    public static final String typeFeedCode = "FEDI";
    public static final String userId = "user_id";
    public static final String latestLastMessage = "latest_last_message";
    public static final String showMemberIsMuted = "show_member_is_muted";
    public static final String typeAdminEditCode = "AEDI";
    public static final String guestId = "guest_id";
    /**
     * chronological, latestLastMessage, channelNameAlphabetical, memberNicknameAlphabetical,
     * metadataValueAlphabetical and operatorThenMemberAlphabetical are ordering option values, set
     * under the order key rather than used as keys themselves.
     */
    public static final String chronological = "chronological";
    public static final String isMuted = "is_muted";
    /**
     * platformAndroid starts with a capital letter, unlike most values here, so a lower-case
     * comparison will not match it.
     */
    public static final String platformAndroid = "Android";
    public static final String limit = "limit";
    public static final String channelNameAlphabetical = "channel_name_alphabetical";
    public static final String memberNicknameAlphabetical = "member_nickname_alphabetical";
    public static final String none = "none";
    public static final String member = "member";
    public static final String metadataValueAlphabetical = "metadata_value_alphabetical";
    public static final String operatorThenMemberAlphabetical = "operator_then_member_alphabetical";
    /**
     * coreName, syncManagerName and uikitName are component names; two of them carry an "sb_"
     * prefix and coreName does not.
     */
    public static final String coreName = "core";
    public static final String order = "order";
    public static final String invitedOnly = "invited_only";
    public static final String operator = "operator";
    public static final String syncManagerName = "sb_syncmanager";
    public static final String distinctMode = "distinct_mode";
    public static final String invitedByFriend = "invited_by_friend";
    public static final String role = "role";
    public static final String uikitName = "sb_uikit";
    public static final String publicMode = "public_mode";
    public static final String invitedByNonFriend = "invited_by_non_friend";
    public static final String isOpMsg = "is_op_msg";
    /**
     * shortKeyS, shortKeyC and shortKeyU hold single-character values, so they can collide only
     * with other one-character keys, not with the longer names in this class.
     */
    public static final String shortKeyS = "s";
    public static final String publicKey = "public";
    public static final String joinedOnly = "joined_only";
    public static final String requireAuthForProfileImage = "require_auth_for_profile_image";
    public static final String shortKeyC = "c";
    public static final String nameContains = "name_contains";
    public static final String unreadFilter = "unread_filter";
    public static final String nonoperator = "nonoperator";
    public static final String shortKeyU = "u";
    public static final String urlContains = "url_contains";
    public static final String hiddenMode = "hidden_mode";
    public static final String operatorFilter = "operator_filter";
    public static final String sendBirdName = "SendBird";
    /**
     * customTypeStartswith and customTypeStartsWith further down are separate keys,
     * "custom_type_startswith" and "custom_type_starts_with"; choosing the wrong field silently
     * sends a different parameter name.
     */
    public static final String customTypeStartswith = "custom_type_startswith";
    public static final String unhiddenOnly = "unhidden_only";
    public static final String msgId = "msg_id";
    public static final String connectionName = "Connection";
    /**
     * metadataOrderKey holds "metadata_order_key", while metaDataOrderKey further down holds
     * "meta_data_order_key"; the two differ only by the extra underscore.
     */
    public static final String metadataOrderKey = "metadata_order_key";
    public static final String hiddenOnly = "hidden_only";
    public static final String ts = "ts";
    public static final String error = "error";
    public static final String memberStateFilter = "member_state_filter";
    /**
     * andOperator and orOperator are upper-case, while andKey and orKey further down hold the
     * lower-case "and" and "or"; they are not equal under equals.
     */
    public static final String andOperator = "AND";
    public static final String createdBy = "created_by";
    public static final String messageSurvivalSeconds = "message_survival_seconds";
    public static final String message = "message";
    public static final String channelUrls = "channel_urls";
    public static final String orOperator = "OR";
    /**
     * accept, userAgent, sbUserAgent, sessionKeyHeader, requestSentTimestamp, appIdHeader and
     * accessTokenHeader are hyphenated Title-Case header names; HTTP treats header names
     * case-insensitively, but any equals check in Java does not.
     */
    public static final String accept = "Accept";
    public static final String rootMessageId = "root_message_id";
    public static final String code = "code";
    public static final String superMode = "super_mode";
    public static final String deleted = "deleted";
    public static final String userAgent = "User-Agent";
    public static final String parentMessageId = "parent_message_id";
    public static final String key = "key";
    public static final String superKey = "super";
    public static final String deviceTokens = "device_tokens";
    public static final String sbUserAgent = "SB-User-Agent";
    public static final String parentMessageText = "parent_message_text";
    public static final String ekey = "ekey";
    public static final String nonsuper = "nonsuper";
    /**
     * gcm, apns, apnsVoip and huawei are push token type values; gcmRegToken and huaweiDeviceToken
     * further down are separate field names that carry the tokens themselves.
     */
    public static final String gcm = "gcm";
    /**
     * sessionKeyHeader ("Session-Key") and sessionKey ("session_key") name the same idea in header
     * style and in body or parameter style; they are not interchangeable.
     */
    public static final String sessionKeyHeader = "Session-Key";
    public static final String channelUrl = "channel_url";
    /**
     * pingInterval and pongTimeout are read as a pair of keys; the constants carry no unit or
     * range, only the key spelling.
     */
    public static final String pingInterval = "ping_interval";
    public static final String publicMembershipMode = "public_membership_mode";
    public static final String apns = "apns";
    public static final String requestSentTimestamp = "Request-Sent-Timestamp";
    public static final String channelType = "channel_type";
    public static final String pongTimeout = "pong_timeout";
    public static final String joined = "joined";
    public static final String apnsVoip = "apns_voip";
    public static final String showSubchannelMessagesOnly = "show_subchannel_messages_only";
    public static final String type = "type";
    public static final String loginTs = "login_ts";
    public static final String user = "user";
    public static final String huawei = "huawei";
    public static final String fileSize = "file_size";
    public static final String messages = "messages";
    /**
     * reconnect, interval, maxInterval and retryCnt form a group of related keys; the values
     * themselves are plain lower-case snake_case.
     */
    public static final String reconnect = "reconnect";
    public static final String hasNext = "has_next";
    public static final String gcmRegToken = "gcm_reg_token";
    public static final String allowFriendDiscovery = "allow_friend_discovery";
    public static final String messageId = "message_id";
    public static final String interval = "interval";
    public static final String includeEmpty = "include_empty";
    public static final String huaweiDeviceToken = "huawei_device_token";
    public static final String appIdHeader = "App-Id";
    public static final String updatedAt = "updated_at";
    public static final String maxInterval = "max_interval";
    public static final String includeFrozen = "include_frozen";
    public static final String isUnique = "is_unique";
    public static final String accessTokenHeader = "Access-Token";
    public static final String token = "token";
    public static final String mul = "mul";
    public static final String metaDataOrderKey = "meta_data_order_key";
    public static final String alwaysPush = "always_push";
    public static final String newKey = "new_key";
    public static final String hasMore = "has_more";
    public static final String retryCnt = "retry_cnt";
    public static final String filterMode = "filter_mode";
    public static final String defaultKey = "default";
    public static final String expiringSession = "expiring_session";
    public static final String changeTs = "change_ts";
    /**
     * bcDuration and several neighbours use abbreviated spellings such as "bc", "cnt" and "ts", so
     * search by literal rather than by an expanded word.
     */
    public static final String bcDuration = "bc_duration";
    public static final String membersExactlyIn = "members_exactly_in";
    public static final String alternative = "alternative";
    public static final String sessionKey = "session_key";
    public static final String sendbirdLower = "sendbird";
    public static final String unreadCnt = "unread_cnt";
    public static final String membersIncludeIn = "members_include_in";
    public static final String mentionOnly = "mention_only";
    public static final String expiresIn = "expires_in";
    public static final String threadInfo = "thread_info";
    public static final String all = "all";
    public static final String membersNicknameContains = "members_nickname_contains";
    public static final String off = "off";
    public static final String reason = "reason";
    public static final String replyCount = "reply_count";
    /**
     * maxUnreadCntOnSuperGroup abbreviates "cnt", matching unreadCnt above; the full word "count"
     * appears only in replyCount.
     */
    public static final String maxUnreadCntOnSuperGroup = "max_unread_cnt_on_super_group";
    public static final String queryType = "query_type";
    public static final String pushTriggerOption = "push_trigger_option";
    public static final String reqId = "req_id";
    public static final String mostReplies = "most_replies";
    public static final String oldValues = "old_values";
    public static final String andKey = "and";
    public static final String doNotDisturb = "do_not_disturb";
    public static final String requestId = "request_id";
    public static final String lastRepliedAt = "last_replied_at";
    public static final String mentionType = "mention_type";
    public static final String orKey = "or";
    /**
     * startHour, startMin, endHour and endMin are four separate keys for the hour and minute parts
     * of a time window, not one combined value.
     */
    public static final String startHour = "start_hour";
    public static final String data = "data";
    public static final String isSdk = "is_sdk";
    public static final String users = "users";
    public static final String filter = "filter";
    public static final String startMin = "start_min";
    public static final String createdAt = "created_at";
    public static final String messageTs = "message_ts";
    public static final String channel = "channel";
    public static final String customTypeStartsWith = "custom_type_starts_with";
    public static final String endHour = "end_hour";
    public static final String translations = "translations";
    public static final String prevLimit = "prev_limit";
    public static final String mentionedUserIds = "mentioned_user_ids";
    public static final String memberState = "member_state";
    public static final String endMin = "end_min";
    public static final String mentionedUsers = "mentioned_users";
    public static final String nextLimit = "next_limit";
    public static final String updated = "updated";
    public static final String searchQuery = "search_query";
    public static final String timezone = "timezone";
    public static final String reactions = "reactions";
    public static final String include = "include";
    public static final String premiumFeatureList = "premium_feature_list";
    public static final String searchFields = "search_fields";
    public static final String snoozeEnabled = "snooze_enabled";
    /**
     * metaarray, metaarrayKeyOrder and sortedMetaarray write "metaarray" as one lower-case word,
     * unlike withSortedMetaArray near the top.
     */
    public static final String metaarray = "metaarray";
    public static final String reverse = "reverse";
    public static final String fileUploadSizeLimit = "file_upload_size_limit";
    public static final String memberNickname = "member_nickname";
    public static final String snoozeStartTs = "snooze_start_ts";
    public static final String metaarrayKeyOrder = "metaarray_key_order";
    public static final String messageType = "message_type";
    public static final String emojiHash = "emoji_hash";
    public static final String channelName = "channel_name";
    public static final String snoozeEndTs = "snooze_end_ts";
    public static final String sortedMetaarray = "sorted_metaarray";
    public static final String customType = "custom_type";
    public static final String useReaction = "use_reaction";
    public static final String superChannelFilter = "super_channel_filter";
    public static final String pushSound = "push_sound";
    /**
     * isGlobalBlock ends the table; any new constant is an independent literal, and nothing here
     * checks it against the existing values for duplicates.
     */
    public static final String isGlobalBlock = "is_global_block";
}
