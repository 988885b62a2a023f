/*
 * Holds the detail record of one "bla" entry as it arrives in JSON, with Gson mapping each
 * snake_case key to a field through its @SerializedName annotation. The outer class carries the
 * entry's own flags, counters, timestamps and strings. It also holds lists of two nested
 * participant types, BlaHost and BlaUsers, which share the same eleven fields. Nothing here
 * parses, validates or derives values: every accessor reads or writes one field directly. The
 * hand-written equals, hashCode and toString give value semantics over the fields declared in this
 * file, and the nested classes supply their own versions so lists of them compare by content.
 */
package en.blablaenm.blabla.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data carrier for the detail response, extending BaseDto. Gson fills it through the public
 * no-argument constructor at the end of the class and then sets fields by reflection. A key absent
 * from the JSON leaves its field at the Java default: 0 for int, false for boolean, null for
 * String, List and object fields. Callers therefore cannot tell a missing number from a real zero.
 */
public class BlaDetailDto extends BaseDto {

    /**
     * Several hosts as a list of the nested BlaHost type. Its equality is element by element and
     * order-sensitive, because it relies on List.equals together with BlaHost.equals.
     */
    @SerializedName("bla_hosts")
    private List<BlaHost> blaHosts;

    /**
     * Participant list using the nested BlaUsers type. That type has the same JSON keys as
     * BlaHost, but its instances never compare equal to BlaHost instances.
     */
    @SerializedName("bla_users")
    private List<BlaUsers> blaUsers;

    /**
     * Plain int copied from the JSON. Nothing here relates it to the cookie field further down or
     * to the per-participant cookie counts.
     */
    @SerializedName("received_cookie")
    private int receivedCookie;

    /**
     * Kept as the raw string sent under "my_invite". A missing key leaves it null.
     */
    @SerializedName("my_invite")
    private String myInvite;

    /**
     * Role text as sent. It is compared by String.equals, so case and spacing differences make two
     * otherwise equal records unequal.
     */
    @SerializedName("my_role")
    private String myRole;

    /**
     * Single BlaHost object sent under "bla_host", held alongside the blaHosts list. No code here
     * keeps the two in agreement.
     */
    @SerializedName("bla_host")
    private BlaHost blaHost;

    /**
     * Host list typed as UserShotDto rather than BlaHost. Its equality therefore depends on
     * UserShotDto.equals.
     */
    @SerializedName("hosts")
    private List<UserShotDto> hosts;

    /**
     * Nested category object. The separate categoryId int further down is filled independently,
     * and no setter syncs the two.
     */
    @SerializedName("category")
    private CategoryDto category;

    /**
     * Single UserShotDto sent under "user". It is distinct from the userId int and from the user
     * inside each participant entry.
     */
    @SerializedName("user")
    private UserShotDto user;

    /**
     * Counter read from "all_join_count". It stays 0 when the key is missing.
     */
    @SerializedName("all_join_count")
    private int allJoinCount;

    /**
     * Flag from the "like" key. Its getter is isLike, and the likeCount counter is a separate
     * field.
     */
    @SerializedName("like")
    private boolean like;

    /**
     * Timestamps are kept as unparsed strings. Ordering or comparing them as times must be done by
     * the caller, and equals treats them purely as text.
     */
    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("deleted_at")
    private String deletedAt;

    /**
     * Boolean stored next to deletedAt. The class does not require deletedAt to be non-null when
     * this is true.
     */
    @SerializedName("deleted")
    private boolean deleted;

    /**
     * Alarm times "alarm_5_at" and "alarm_10_at" are raw strings like the other timestamps, and
     * null when absent.
     */
    @SerializedName("alarm_5_at")
    private String alarm5At;

    @SerializedName("alarm_10_at")
    private String alarm10At;

    /**
     * Each end and start is stored twice: a time string and a boolean flag. The class never checks
     * that a true flag has a time, or the other way round.
     */
    @SerializedName("end_at")
    private String endAt;

    @SerializedName("end")
    private boolean end;

    @SerializedName("start_at")
    private String startAt;

    @SerializedName("start")
    private boolean start;

    /**
     * Flag read from "recommend". It defaults to false when the key is missing.
     */
    @SerializedName("recommend")
    private boolean recommend;

    /**
     * Free text that goes with the joinRequest int below. The two are filled and compared
     * independently.
     */
    @SerializedName("join_request_message")
    private String joinRequestMessage;

    /**
     * An int, not a boolean. Any value the server sends, including negatives, is stored as is.
     */
    @SerializedName("join_request")
    private int joinRequest;

    /**
     * List of invite strings. The list is stored and returned by reference, so changes made
     * through the getter change this object.
     */
    @SerializedName("invites")
    private List<String> invites;

    /**
     * Two independent booleans. The outer mike flag is separate from the mike flag inside each
     * BlaHost or BlaUsers entry.
     */
    @SerializedName("chat_off")
    private boolean chatOff;

    @SerializedName("mike")
    private boolean mike;

    /**
     * Score counters are plain ints with no range checks. Values come straight from the JSON or a
     * setter.
     */
    @SerializedName("recent_score")
    private int recentScore;

    @SerializedName("score")
    private int score;

    /**
     * The record-level cookie count, separate from receivedCookie and from each participant's
     * cookie field.
     */
    @SerializedName("cookie")
    private int cookie;

    /**
     * Counters from invite_count through like_count are plain ints. Gson leaves each at 0 when its
     * key is absent.
     */
    @SerializedName("invite_count")
    private int inviteCount;

    @SerializedName("warning_count")
    private int warningCount;

    @SerializedName("report_count")
    private int reportCount;

    /**
     * The maximum join count, stored next to joinCount. Nothing here makes joinCount stay at or
     * below this value.
     */
    @SerializedName("max_join_count")
    private int maxJoinCount;

    @SerializedName("anonymous_count")
    private int anonymousCount;

    @SerializedName("join_count")
    private int joinCount;

    @SerializedName("like_count")
    private int likeCount;

    /**
     * Kept as one string even if the server sends structured text. Nothing here parses its
     * content.
     */
    @SerializedName("sendbird_info")
    private String sendbirdInfo;

    /**
     * Visibility flag for the notice text below. The text can be non-null while the flag is false,
     * and the reverse.
     */
    @SerializedName("notice_visible")
    private boolean noticeVisible;

    @SerializedName("notice")
    private String notice;

    /**
     * Flag read from "adult". It defaults to false.
     */
    @SerializedName("adult")
    private boolean adult;

    /**
     * Declared as String rather than boolean. Callers compare its text, and a missing key yields
     * null, not false.
     */
    @SerializedName("subscriber_only")
    private String subscriber_only;

    /**
     * Raw expiry time string, unparsed, like the other *_at fields.
     */
    @SerializedName("expected_expire_at")
    private String expected_expire_at;

    /**
     * Fields from here on keep snake_case Java names. Their accessors copy those names, for
     * example isHost_subscriber and getUser_like_count.
     */
    @SerializedName("host_subscriber")
    private boolean host_subscriber;

    @SerializedName("user_like_count")
    private int user_like_count;

    /**
     * Cover image reference kept as a string. The class does not check its format.
     */
    @SerializedName("cover_img")
    private String coverImg;

    /**
     * Greeting texts for end and start. They are stored as sent and may be null.
     */
    @SerializedName("end_greeting")
    private String endGreeting;

    @SerializedName("start_greeting")
    private String startGreeting;

    /**
     * Tag list, stored and returned by reference with no copy or null replacement.
     */
    @SerializedName("tags")
    private List<String> tags;

    /**
     * Title text taken from the "title" key as is.
     */
    @SerializedName("title")
    private String title;

    /**
     * Key string held for the record. Each participant entry also has its own key field.
     */
    @SerializedName("key")
    private String key;

    /**
     * Another key-like string kept under its JSON name "remon_key", separate from key above.
     */
    @SerializedName("remon_key")
    private String remon_key;

    /**
     * Channel identifier string, separate from the agora_channel string further down.
     */
    @SerializedName("channel_id")
    private String channelId;

    /**
     * Kind text as sent. Nothing here limits it to a fixed set of values.
     */
    @SerializedName("kind")
    private String kind;

    /**
     * Numeric category id, held apart from the category object above.
     */
    @SerializedName("category_id")
    private int categoryId;

    /**
     * Numeric user id. It is 0, not null, when the JSON lacks "user_id".
     */
    @SerializedName("user_id")
    private int userId;

    /**
     * Primary numeric id of the record. It is compared along with every other field in equals, not
     * on its own.
     */
    @SerializedName("id")
    private int id;
    /**
     * Invite link string, stored without any format check.
     */
    @SerializedName("invite_link")
    private String invite_link;

    /**
     * Elements use the Bla_record type nested in BlaRecordDto. List equality depends on that
     * type's own equals.
     */
    @SerializedName("bla_records")
    private List<BlaRecordDto.Bla_record> bla_records;

    /**
     * Count read from "host_bla_party_count". It is 0 when absent.
     */
    @SerializedName("host_bla_party_count")
    private int host_bla_party_count;

    /**
     * Int read from "max_play_time". No unit conversion or bounds are applied here.
     */
    @SerializedName("max_play_time")
    private int max_play_time;

    /**
     * Channel and token strings for the "agora_" keys are stored verbatim, and toString prints
     * both.
     */
    @SerializedName("agora_channel")
    private String agora_channel;

    @SerializedName("agora_token")
    private String agora_token;

    /**
     * Count read from "party_join_count". It is independent of joinCount and allJoinCount.
     */
    @SerializedName("party_join_count")
    private int party_join_count;

    /**
     * Boolean fields whose names start with "is_". Their accessors are named
     * is_host_calling/set_host_calling and is_fan/set_fan. Gson still maps them, because it works
     * on fields and the annotations rather than on method names.
     */
    @SerializedName("is_host_calling")
    private boolean is_host_calling;
    @SerializedName("is_fan")
    private boolean is_fan;

    /**
     * Int id read from "broadcast_user_id". It is 0 when absent.
     */
    @SerializedName("broadcast_user_id")
    private int broadcast_user_id;

    /**
     * Returns the stored list itself, not a copy, and null if the JSON had no "bla_hosts".
     */
    public List<BlaHost> getBlaHosts() {
        return blaHosts;
    }

    public List<BlaUsers> getBlaUsers() {
        return blaUsers;
    }

    public int getReceivedCookie() {
        return receivedCookie;
    }

    public String getMyInvite() {
        return myInvite;
    }

    public String getMyRole() {
        return myRole;
    }

    /**
     * Returns the single BlaHost held under "bla_host", or null when it was not sent.
     */
    public BlaHost getBlaHost() {
        return blaHost;
    }

    public List<UserShotDto> getHosts() {
        return hosts;
    }

    public CategoryDto getCategory() {
        return category;
    }

    public UserShotDto getUser() {
        return user;
    }

    public int getAllJoinCount() {
        return allJoinCount;
    }

    public boolean isLike() {
        return like;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public String getAlarm5At() {
        return alarm5At;
    }

    public String getAlarm10At() {
        return alarm10At;
    }

    public String getEndAt() {
        return endAt;
    }

    public boolean isEnd() {
        return end;
    }

    public String getStartAt() {
        return startAt;
    }

    public boolean isStart() {
        return start;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public String getJoinRequestMessage() {
        return joinRequestMessage;
    }

    public int getJoinRequest() {
        return joinRequest;
    }

    public List<String> getInvites() {
        return invites;
    }

    public boolean isChatOff() {
        return chatOff;
    }

    public boolean isMike() {
        return mike;
    }

    public int getRecentScore() {
        return recentScore;
    }

    public int getScore() {
        return score;
    }

    public int getCookie() {
        return cookie;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public int getWarningCount() {
        return warningCount;
    }

    public int getReportCount() {
        return reportCount;
    }

    public int getMaxJoinCount() {
        return maxJoinCount;
    }

    public int getAnonymousCount() {
        return anonymousCount;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getSendbirdInfo() {
        return sendbirdInfo;
    }

    public boolean isNoticeVisible() {
        return noticeVisible;
    }

    public String getNotice() {
        return notice;
    }

    public boolean isAdult() {
        return adult;
    }

    /**
     * Returns the raw String for "subscriber_only", so a missing key gives null rather than false.
     */
    public String getSubscriber_only() {
        return subscriber_only;
    }

    public String getExpected_expire_at() {
        return expected_expire_at;
    }

    public boolean isHost_subscriber() {
        return host_subscriber;
    }

    public int getUser_like_count() {
        return user_like_count;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getEndGreeting() {
        return endGreeting;
    }

    public String getStartGreeting() {
        return startGreeting;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }

    public String getRemon_key() {
        return remon_key;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getKind() {
        return kind;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getUserId() {
        return userId;
    }

    public int getId() {
        return id;
    }

    public String getInvite_link() {
        return invite_link;
    }

    public List<BlaRecordDto.Bla_record> getBla_records() {
        return bla_records;
    }

    public int getHost_bla_party_count() {
        return host_bla_party_count;
    }

    public int getMax_play_time() {
        return max_play_time;
    }

    public String getAgora_channel() {
        return agora_channel;
    }

    public String getAgora_token() {
        return agora_token;
    }

    public int getParty_join_count() {
        return party_join_count;
    }

    /**
     * Getter for is_host_calling. Its name breaks the getX/isX pattern of the other getters, so
     * code that finds accessors by bean naming may not pair it with set_host_calling.
     */
    public boolean is_host_calling() {
        return is_host_calling;
    }

    /**
     * Setters assign the given reference or value directly. They do no null checks, range checks
     * or defensive copies, so a list passed in stays shared with the caller.
     */
    public void setBlaHosts(List<BlaHost> blaHosts) {
        this.blaHosts = blaHosts;
    }

    public void setBlaUsers(List<BlaUsers> blaUsers) {
        this.blaUsers = blaUsers;
    }

    public void setReceivedCookie(int receivedCookie) {
        this.receivedCookie = receivedCookie;
    }

    public void setMyInvite(String myInvite) {
        this.myInvite = myInvite;
    }

    public void setMyRole(String myRole) {
        this.myRole = myRole;
    }

    public void setBlaHost(BlaHost blaHost) {
        this.blaHost = blaHost;
    }

    public void setHosts(List<UserShotDto> hosts) {
        this.hosts = hosts;
    }

    public void setCategory(CategoryDto category) {
        this.category = category;
    }

    public void setUser(UserShotDto user) {
        this.user = user;
    }

    public void setAllJoinCount(int allJoinCount) {
        this.allJoinCount = allJoinCount;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setAlarm5At(String alarm5At) {
        this.alarm5At = alarm5At;
    }

    public void setAlarm10At(String alarm10At) {
        this.alarm10At = alarm10At;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public void setStart(boolean start) {
        this.start = start;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public void setJoinRequestMessage(String joinRequestMessage) {
        this.joinRequestMessage = joinRequestMessage;
    }

    public void setJoinRequest(int joinRequest) {
        this.joinRequest = joinRequest;
    }

    public void setInvites(List<String> invites) {
        this.invites = invites;
    }

    public void setChatOff(boolean chatOff) {
        this.chatOff = chatOff;
    }

    public void setMike(boolean mike) {
        this.mike = mike;
    }

    public void setRecentScore(int recentScore) {
        this.recentScore = recentScore;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setCookie(int cookie) {
        this.cookie = cookie;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public void setWarningCount(int warningCount) {
        this.warningCount = warningCount;
    }

    public void setReportCount(int reportCount) {
        this.reportCount = reportCount;
    }

    /**
     * Accepts any int, even one smaller than joinCount or negative. No cross-field rule is
     * enforced.
     */
    public void setMaxJoinCount(int maxJoinCount) {
        this.maxJoinCount = maxJoinCount;
    }

    public void setAnonymousCount(int anonymousCount) {
        this.anonymousCount = anonymousCount;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setSendbirdInfo(String sendbirdInfo) {
        this.sendbirdInfo = sendbirdInfo;
    }

    public void setNoticeVisible(boolean noticeVisible) {
        this.noticeVisible = noticeVisible;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    public void setSubscriber_only(String subscriber_only) {
        this.subscriber_only = subscriber_only;
    }

    public void setExpected_expire_at(String expected_expire_at) {
        this.expected_expire_at = expected_expire_at;
    }

    public void setHost_subscriber(boolean host_subscriber) {
        this.host_subscriber = host_subscriber;
    }

    public void setUser_like_count(int user_like_count) {
        this.user_like_count = user_like_count;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setEndGreeting(String endGreeting) {
        this.endGreeting = endGreeting;
    }

    public void setStartGreeting(String startGreeting) {
        this.startGreeting = startGreeting;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setRemon_key(String remon_key) {
        this.remon_key = remon_key;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvite_link(String invite_link) {
        this.invite_link = invite_link;
    }

    public void setBla_records(List<BlaRecordDto.Bla_record> bla_records) {
        this.bla_records = bla_records;
    }

    public void setHost_bla_party_count(int host_bla_party_count) {
        this.host_bla_party_count = host_bla_party_count;
    }

    public void setMax_play_time(int max_play_time) {
        this.max_play_time = max_play_time;
    }

    public void setAgora_channel(String agora_channel) {
        this.agora_channel = agora_channel;
    }

    public void setAgora_token(String agora_token) {
        this.agora_token = agora_token;
    }

    public void setParty_join_count(int party_join_count) {
        this.party_join_count = party_join_count;
    }

    /**
     * Setter for is_host_calling. Its name matches neither the field nor the getter prefix.
     */
    public void set_host_calling(boolean is_host_calling) {
        this.is_host_calling = is_host_calling;
    }

    public boolean is_fan() {
        return is_fan;
    }

    /**
     * Setter for is_fan, named set_fan to pair with the is_fan() getter above.
     */
    public void set_fan(boolean is_fan) {
        this.is_fan = is_fan;
    }

    public int getBroadcast_user_id() {
        return broadcast_user_id;
    }

    public void setBroadcast_user_id(int broadcast_user_id) {
        this.broadcast_user_id = broadcast_user_id;
    }

    /**
     * One participant entry inside a bla record: user, flags, cookie count, key and three ids.
     * Serializable is declared on this class. Its equals, hashCode and toString cover all eleven
     * fields so lists of hosts compare and print by content.
     */
    public static class BlaHost implements Serializable {
        /**
         * Nested user object. Equality of whole BlaHost entries depends on UserShotDto.equals for
         * this field.
         */
        @SerializedName("user")
        private UserShotDto user;

        @SerializedName("mike")
        private boolean mike;

        @SerializedName("cookie")
        private int cookie;

        /**
         * forceExit and exit are independent flags. Nothing stops both from being true or requires
         * one to imply the other.
         */
        @SerializedName("force_exit")
        private boolean forceExit;

        @SerializedName("exit")
        private boolean exit;

        /**
         * host and manager are separate booleans, and both may be set on the same entry.
         */
        @SerializedName("host")
        private boolean host;

        @SerializedName("manager")
        private boolean manager;

        @SerializedName("key")
        private String key;

        @SerializedName("user_id")
        private int userId;

        /**
         * Id of the owning bla record, stored as sent. Nothing checks that it matches the outer
         * record's id.
         */
        @SerializedName("bla_id")
        private int blaId;

        /**
         * Row id of this entry. It defaults to 0 when the key is missing.
         */
        @SerializedName("id")
        private int id;

        /**
         * Accessors read or write a single field each. equals, hashCode and toString below go
         * through these getters rather than the fields.
         */
        public UserShotDto getUser() {
            return user;
        }

        public boolean isMike() {
            return mike;
        }

        public int getCookie() {
            return cookie;
        }

        public boolean isForceExit() {
            return forceExit;
        }

        public boolean isExit() {
            return exit;
        }

        public boolean isHost() {
            return host;
        }

        public boolean isManager() {
            return manager;
        }

        public String getKey() {
            return key;
        }

        public int getUserId() {
            return userId;
        }

        public int getBlaId() {
            return blaId;
        }

        public int getId() {
            return id;
        }

        public void setUser(UserShotDto user) {
            this.user = user;
        }

        public void setMike(boolean mike) {
            this.mike = mike;
        }

        public void setCookie(int cookie) {
            this.cookie = cookie;
        }

        public void setForceExit(boolean forceExit) {
            this.forceExit = forceExit;
        }

        public void setExit(boolean exit) {
            this.exit = exit;
        }

        public void setHost(boolean host) {
            this.host = host;
        }

        public void setManager(boolean manager) {
            this.manager = manager;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setBlaId(int blaId) {
            this.blaId = blaId;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns true only for BlaHost or a subclass. equals calls it on the other object, so a
         * subclass that overrides it can refuse equality in both directions.
         */
        public boolean canEqual(Object other) {
            return other instanceof BlaDetailDto.BlaHost;
        }

        /**
         * Value equality over all eleven fields in declaration order. It returns false at the
         * first field that differs. Example: two entries that differ only in cookie, 3 against 5,
         * pass the user, mike and first flag checks and return false at the cookie comparison.
         */
        public boolean equals(Object o) {
            // Identity shortcut, so comparing an object with itself skips the field walk.
            if (o == this) return true;
            // The instanceof test also rejects null, so equals(null) returns false without an
            // exception.
            if (!(o instanceof BlaDetailDto.BlaHost)) return false;
            BlaDetailDto.BlaHost other = (BlaDetailDto.BlaHost) o;
            // Checking the other side's canEqual keeps equals symmetric when one side is a
            // subclass that narrows what it accepts.
            if (!other.canEqual(this)) return false;
            Object this$user = this.getUser();
            Object other$user = other.getUser();
            // Null-safe comparison: two null users match, one null and one non-null do not, and
            // otherwise UserShotDto.equals decides.
            if (this$user == null ? other$user != null : !this$user.equals(other$user)) return false;
            // Primitive fields are compared with != directly. Boolean flags and ints need no null
            // handling.
            if (this.isMike() != other.isMike()) return false;
            if (this.getCookie() != other.getCookie()) return false;
            if (this.isForceExit() != other.isForceExit()) return false;
            if (this.isExit() != other.isExit()) return false;
            if (this.isHost() != other.isHost()) return false;
            if (this.isManager() != other.isManager()) return false;
            Object this$key = this.getKey();
            Object other$key = other.getKey();
            // Same null-safe pattern for the key string, using String.equals.
            if (this$key == null ? other$key != null : !this$key.equals(other$key)) return false;
            if (this.getUserId() != other.getUserId()) return false;
            if (this.getBlaId() != other.getBlaId()) return false;
            if (this.getId() != other.getId()) return false;
            // Reached only when every field has matched.
            return true;
        }

        /**
         * Combines the same fields that equals compares, in the same order. Entries that are equal
         * field by field hash alike, provided UserShotDto keeps equals and hashCode consistent.
         */
        public int hashCode() {
            // Each step multiplies the running result by 59 before adding the next field's part.
            final int PRIME = 59;
            int result = 1;
            Object $user = this.getUser();
            // A null user adds 43. For an entry with every field at its default, this step gives 1
            // * 59 + 43 = 102.
            result = result * PRIME + ($user == null ? 43 : $user.hashCode());
            // A boolean adds 79 when true and 97 when false. Continuing the default example, mike
            // false gives 102 * 59 + 97 = 6115.
            result = result * PRIME + (this.isMike() ? 79 : 97);
            // Ints are added as they are. With cookie 0 the running value becomes 6115 * 59 + 0 =
            // 360785.
            result = result * PRIME + this.getCookie();
            result = result * PRIME + (this.isForceExit() ? 79 : 97);
            result = result * PRIME + (this.isExit() ? 79 : 97);
            result = result * PRIME + (this.isHost() ? 79 : 97);
            result = result * PRIME + (this.isManager() ? 79 : 97);
            Object $key = this.getKey();
            result = result * PRIME + ($key == null ? 43 : $key.hashCode());
            result = result * PRIME + this.getUserId();
            result = result * PRIME + this.getBlaId();
            result = result * PRIME + this.getId();
            // Int arithmetic wraps silently on overflow, which happens after a few steps. Negative
            // results are normal and carry no meaning.
            return result;
        }

        /**
         * Builds a readable line of every field through the getters. Null values print as "null",
         * and the nested user prints through its own toString.
         */
        public String toString() {
            return "BlaDetailDto.BlaHost(user=" + this.getUser()
                + ", mike=" + this.isMike()
                + ", cookie=" + this.getCookie()
                + ", forceExit=" + this.isForceExit()
                + ", exit=" + this.isExit()
                + ", host=" + this.isHost()
                + ", manager=" + this.isManager()
                + ", key=" + this.getKey()
                + ", userId=" + this.getUserId()
                + ", blaId=" + this.getBlaId()
                + ", id=" + this.getId()
                + ")";
        }

        /**
         * No-argument constructor that leaves every field at its Java default. Gson can use it to
         * build entries before filling fields from JSON.
         */
        public BlaHost() {
        }
    }

    /**
     * Participant entry with the same eleven fields, JSON keys and behaviour as BlaHost. It is a
     * separate type: a BlaUsers and a BlaHost with identical values are never equal, because each
     * equals first checks instanceof for its own class.
     */
    public static class BlaUsers implements Serializable {
        /**
         * Nested user object. Entry equality delegates to UserShotDto.equals for it.
         */
        @SerializedName("user")
        private UserShotDto user;

        @SerializedName("mike")
        private boolean mike;

        @SerializedName("cookie")
        private int cookie;

        /**
         * forceExit and exit are stored independently here as well.
         */
        @SerializedName("force_exit")
        private boolean forceExit;

        @SerializedName("exit")
        private boolean exit;

        /**
         * host and manager flags are kept per participant, independent of each other and of the
         * outer record's fields.
         */
        @SerializedName("host")
        private boolean host;

        @SerializedName("manager")
        private boolean manager;

        @SerializedName("key")
        private String key;

        @SerializedName("user_id")
        private int userId;

        /**
         * Owning record id as sent. It is not checked against the outer id.
         */
        @SerializedName("bla_id")
        private int blaId;

        @SerializedName("id")
        private int id;

        /**
         * Accessors map one to one onto the fields above. The equality and hashing methods read
         * through them.
         */
        public UserShotDto getUser() {
            return user;
        }

        public boolean isMike() {
            return mike;
        }

        public int getCookie() {
            return cookie;
        }

        public boolean isForceExit() {
            return forceExit;
        }

        public boolean isExit() {
            return exit;
        }

        public boolean isHost() {
            return host;
        }

        public boolean isManager() {
            return manager;
        }

        public String getKey() {
            return key;
        }

        public int getUserId() {
            return userId;
        }

        public int getBlaId() {
            return blaId;
        }

        public int getId() {
            return id;
        }

        public void setUser(UserShotDto user) {
            this.user = user;
        }

        public void setMike(boolean mike) {
            this.mike = mike;
        }

        public void setCookie(int cookie) {
            this.cookie = cookie;
        }

        public void setForceExit(boolean forceExit) {
            this.forceExit = forceExit;
        }

        public void setExit(boolean exit) {
            this.exit = exit;
        }

        public void setHost(boolean host) {
            this.host = host;
        }

        public void setManager(boolean manager) {
            this.manager = manager;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setBlaId(int blaId) {
            this.blaId = blaId;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Accepts only BlaUsers or a subclass. equals consults it on the other side to keep
         * equality symmetric.
         */
        public boolean canEqual(Object other) {
            return other instanceof BlaDetailDto.BlaUsers;
        }

        /**
         * Compares all fields in the same order as BlaHost.equals. Object fields use a null-safe
         * check and primitives use !=.
         */
        public boolean equals(Object o) {
            // Same-reference shortcut.
            if (o == this) return true;
            // Null and BlaHost instances both fail here, so this class never equals a BlaHost.
            if (!(o instanceof BlaDetailDto.BlaUsers)) return false;
            BlaDetailDto.BlaUsers other = (BlaDetailDto.BlaUsers) o;
            // Lets a subclass that overrides canEqual decline the comparison from either side.
            if (!other.canEqual(this)) return false;
            Object this$user = this.getUser();
            Object other$user = other.getUser();
            // Two null users count as equal. One null and one non-null do not.
            if (this$user == null ? other$user != null : !this$user.equals(other$user)) return false;
            if (this.isMike() != other.isMike()) return false;
            if (this.getCookie() != other.getCookie()) return false;
            if (this.isForceExit() != other.isForceExit()) return false;
            if (this.isExit() != other.isExit()) return false;
            if (this.isHost() != other.isHost()) return false;
            if (this.isManager() != other.isManager()) return false;
            Object this$key = this.getKey();
            Object other$key = other.getKey();
            // Key strings are compared with the same null-safe rule.
            if (this$key == null ? other$key != null : !this$key.equals(other$key)) return false;
            if (this.getUserId() != other.getUserId()) return false;
            if (this.getBlaId() != other.getBlaId()) return false;
            if (this.getId() != other.getId()) return false;
            // All fields matched.
            return true;
        }

        /**
         * Same 59-multiplier scheme as BlaHost.hashCode. An all-default BlaUsers therefore hashes
         * the same as an all-default BlaHost, even though the two are never equal.
         */
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            Object $user = this.getUser();
            // A null user contributes 43. Otherwise it contributes its own hashCode.
            result = result * PRIME + ($user == null ? 43 : $user.hashCode());
            // Booleans contribute 79 for true and 97 for false, so flipping any one flag changes
            // the hash.
            result = result * PRIME + (this.isMike() ? 79 : 97);
            result = result * PRIME + this.getCookie();
            result = result * PRIME + (this.isForceExit() ? 79 : 97);
            result = result * PRIME + (this.isExit() ? 79 : 97);
            result = result * PRIME + (this.isHost() ? 79 : 97);
            result = result * PRIME + (this.isManager() ? 79 : 97);
            Object $key = this.getKey();
            result = result * PRIME + ($key == null ? 43 : $key.hashCode());
            result = result * PRIME + this.getUserId();
            result = result * PRIME + this.getBlaId();
            result = result * PRIME + this.getId();
            // Result may be negative after int overflow, which is expected.
            return result;
        }

        /**
         * Prints every field through the getters, prefixed with the nested class name.
         */
        public String toString() {
            return "BlaDetailDto.BlaUsers(user=" + this.getUser()
                + ", mike=" + this.isMike()
                + ", cookie=" + this.getCookie()
                + ", forceExit=" + this.isForceExit()
                + ", exit=" + this.isExit()
                + ", host=" + this.isHost()
                + ", manager=" + this.isManager()
                + ", key=" + this.getKey()
                + ", userId=" + this.getUserId()
                + ", blaId=" + this.getBlaId()
                + ", id=" + this.getId()
                + ")";
        }

        /**
         * No-argument constructor that leaves every field at its default until Gson or the setters
         * fill it.
         */
        public BlaUsers() {
        }

    }

    /**
     * True only for BlaDetailDto or a subclass. equals calls it on the other operand for symmetry.
     */
    public boolean canEqual(Object other) {
        return other instanceof BlaDetailDto;
    }

    /**
     * Compares every field declared in this class in declaration order, from blaHosts through
     * broadcast_user_id. It does not call super.equals, so fields held in BaseDto play no part
     * here. It returns at the first difference.
     */
    public boolean equals(Object o) {
        // Identity shortcut that skips the long field walk.
        if (o == this) return true;
        // Rejects null and any object that is not a BlaDetailDto.
        if (!(o instanceof BlaDetailDto)) return false;
        BlaDetailDto other = (BlaDetailDto) o;
        // A subclass overriding canEqual can refuse equality, and this keeps the result the same
        // in both directions.
        if (!other.canEqual(this)) return false;
        Object this$blaHosts = this.getBlaHosts();
        Object other$blaHosts = other.getBlaHosts();
        // Null-safe list comparison. Both null is equal. Otherwise List.equals checks size, order
        // and each BlaHost with BlaHost.equals.
        if (this$blaHosts == null ? other$blaHosts != null : !this$blaHosts.equals(other$blaHosts)) return false;
        Object this$blaUsers = this.getBlaUsers();
        Object other$blaUsers = other.getBlaUsers();
        // Same rule for the BlaUsers list. Identical entries in a different order make the records
        // unequal.
        if (this$blaUsers == null ? other$blaUsers != null : !this$blaUsers.equals(other$blaUsers)) return false;
        if (this.getReceivedCookie() != other.getReceivedCookie()) return false;
        Object this$myInvite = this.getMyInvite();
        Object other$myInvite = other.getMyInvite();
        if (this$myInvite == null ? other$myInvite != null : !this$myInvite.equals(other$myInvite)) return false;
        Object this$myRole = this.getMyRole();
        Object other$myRole = other.getMyRole();
        if (this$myRole == null ? other$myRole != null : !this$myRole.equals(other$myRole)) return false;
        Object this$blaHost = this.getBlaHost();
        Object other$blaHost = other.getBlaHost();
        // The single blaHost is compared with BlaHost.equals defined above.
        if (this$blaHost == null ? other$blaHost != null : !this$blaHost.equals(other$blaHost)) return false;
        Object this$hosts = this.getHosts();
        Object other$hosts = other.getHosts();
        // Host list equality relies on UserShotDto.equals for each element.
        if (this$hosts == null ? other$hosts != null : !this$hosts.equals(other$hosts)) return false;
        Object this$category = this.getCategory();
        Object other$category = other.getCategory();
        if (this$category == null ? other$category != null : !this$category.equals(other$category)) return false;
        Object this$user = this.getUser();
        Object other$user = other.getUser();
        if (this$user == null ? other$user != null : !this$user.equals(other$user)) return false;
        if (this.getAllJoinCount() != other.getAllJoinCount()) return false;
        if (this.isLike() != other.isLike()) return false;
        Object this$updatedAt = this.getUpdatedAt();
        Object other$updatedAt = other.getUpdatedAt();
        // Timestamps are compared as plain strings. Two texts that stand for the same moment in
        // different formats count as different.
        if (this$updatedAt == null ? other$updatedAt != null : !this$updatedAt.equals(other$updatedAt)) return false;
        Object this$createdAt = this.getCreatedAt();
        Object other$createdAt = other.getCreatedAt();
        if (this$createdAt == null ? other$createdAt != null : !this$createdAt.equals(other$createdAt)) return false;
        Object this$deletedAt = this.getDeletedAt();
        Object other$deletedAt = other.getDeletedAt();
        if (this$deletedAt == null ? other$deletedAt != null : !this$deletedAt.equals(other$deletedAt)) return false;
        if (this.isDeleted() != other.isDeleted()) return false;
        Object this$alarm5At = this.getAlarm5At();
        Object other$alarm5At = other.getAlarm5At();
        if (this$alarm5At == null ? other$alarm5At != null : !this$alarm5At.equals(other$alarm5At)) return false;
        Object this$alarm10At = this.getAlarm10At();
        Object other$alarm10At = other.getAlarm10At();
        if (this$alarm10At == null ? other$alarm10At != null : !this$alarm10At.equals(other$alarm10At)) return false;
        Object this$endAt = this.getEndAt();
        Object other$endAt = other.getEndAt();
        if (this$endAt == null ? other$endAt != null : !this$endAt.equals(other$endAt)) return false;
        if (this.isEnd() != other.isEnd()) return false;
        Object this$startAt = this.getStartAt();
        Object other$startAt = other.getStartAt();
        if (this$startAt == null ? other$startAt != null : !this$startAt.equals(other$startAt)) return false;
        if (this.isStart() != other.isStart()) return false;
        if (this.isRecommend() != other.isRecommend()) return false;
        Object this$joinRequestMessage = this.getJoinRequestMessage();
        Object other$joinRequestMessage = other.getJoinRequestMessage();
        if (this$joinRequestMessage == null ? other$joinRequestMessage != null : !this$joinRequestMessage.equals(other$joinRequestMessage))
            return false;
        if (this.getJoinRequest() != other.getJoinRequest()) return false;
        Object this$invites = this.getInvites();
        Object other$invites = other.getInvites();
        // Invite lists must match element for element and in order.
        if (this$invites == null ? other$invites != null : !this$invites.equals(other$invites)) return false;
        if (this.isChatOff() != other.isChatOff()) return false;
        // The outer mike flag is compared here. Participant mike flags are compared inside the
        // list checks above.
        if (this.isMike() != other.isMike()) return false;
        if (this.getRecentScore() != other.getRecentScore()) return false;
        if (this.getScore() != other.getScore()) return false;
        if (this.getCookie() != other.getCookie()) return false;
        if (this.getInviteCount() != other.getInviteCount()) return false;
        if (this.getWarningCount() != other.getWarningCount()) return false;
        if (this.getReportCount() != other.getReportCount()) return false;
        if (this.getMaxJoinCount() != other.getMaxJoinCount()) return false;
        if (this.getAnonymousCount() != other.getAnonymousCount()) return false;
        if (this.getJoinCount() != other.getJoinCount()) return false;
        if (this.getLikeCount() != other.getLikeCount()) return false;
        Object this$sendbirdInfo = this.getSendbirdInfo();
        Object other$sendbirdInfo = other.getSendbirdInfo();
        if (this$sendbirdInfo == null ? other$sendbirdInfo != null : !this$sendbirdInfo.equals(other$sendbirdInfo))
            return false;
        if (this.isNoticeVisible() != other.isNoticeVisible()) return false;
        Object this$notice = this.getNotice();
        Object other$notice = other.getNotice();
        if (this$notice == null ? other$notice != null : !this$notice.equals(other$notice)) return false;
        if (this.isAdult() != other.isAdult()) return false;
        Object this$subscriber_only = this.getSubscriber_only();
        Object other$subscriber_only = other.getSubscriber_only();
        // subscriber_only is compared as text, so null differs from any non-null string.
        if (this$subscriber_only == null ? other$subscriber_only != null : !this$subscriber_only.equals(other$subscriber_only))
            return false;
        Object this$expected_expire_at = this.getExpected_expire_at();
        Object other$expected_expire_at = other.getExpected_expire_at();
        if (this$expected_expire_at == null ? other$expected_expire_at != null : !this$expected_expire_at.equals(other$expected_expire_at))
            return false;
        if (this.isHost_subscriber() != other.isHost_subscriber()) return false;
        if (this.getUser_like_count() != other.getUser_like_count()) return false;
        Object this$coverImg = this.getCoverImg();
        Object other$coverImg = other.getCoverImg();
        if (this$coverImg == null ? other$coverImg != null : !this$coverImg.equals(other$coverImg)) return false;
        Object this$endGreeting = this.getEndGreeting();
        Object other$endGreeting = other.getEndGreeting();
        if (this$endGreeting == null ? other$endGreeting != null : !this$endGreeting.equals(other$endGreeting))
            return false;
        Object this$startGreeting = this.getStartGreeting();
        Object other$startGreeting = other.getStartGreeting();
        if (this$startGreeting == null ? other$startGreeting != null : !this$startGreeting.equals(other$startGreeting))
            return false;
        Object this$tags = this.getTags();
        Object other$tags = other.getTags();
        // Tag lists compare in order, so identical tags listed differently make the records
        // unequal.
        if (this$tags == null ? other$tags != null : !this$tags.equals(other$tags)) return false;
        Object this$title = this.getTitle();
        Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        Object this$key = this.getKey();
        Object other$key = other.getKey();
        if (this$key == null ? other$key != null : !this$key.equals(other$key)) return false;
        Object this$remon_key = this.getRemon_key();
        Object other$remon_key = other.getRemon_key();
        if (this$remon_key == null ? other$remon_key != null : !this$remon_key.equals(other$remon_key)) return false;
        Object this$channelId = this.getChannelId();
        Object other$channelId = other.getChannelId();
        if (this$channelId == null ? other$channelId != null : !this$channelId.equals(other$channelId)) return false;
        Object this$kind = this.getKind();
        Object other$kind = other.getKind();
        if (this$kind == null ? other$kind != null : !this$kind.equals(other$kind)) return false;
        if (this.getCategoryId() != other.getCategoryId()) return false;
        if (this.getUserId() != other.getUserId()) return false;
        // id is just one of many fields: two records with the same id but any other field
        // different are unequal.
        if (this.getId() != other.getId()) return false;
        Object this$invite_link = this.getInvite_link();
        Object other$invite_link = other.getInvite_link();
        if (this$invite_link == null ? other$invite_link != null : !this$invite_link.equals(other$invite_link))
            return false;
        Object this$bla_records = this.getBla_records();
        Object other$bla_records = other.getBla_records();
        // Record list equality depends on the element type from BlaRecordDto and its own equals.
        if (this$bla_records == null ? other$bla_records != null : !this$bla_records.equals(other$bla_records))
            return false;
        if (this.getHost_bla_party_count() != other.getHost_bla_party_count()) return false;
        if (this.getMax_play_time() != other.getMax_play_time()) return false;
        Object this$agora_channel = this.getAgora_channel();
        Object other$agora_channel = other.getAgora_channel();
        if (this$agora_channel == null ? other$agora_channel != null : !this$agora_channel.equals(other$agora_channel))
            return false;
        Object this$agora_token = this.getAgora_token();
        Object other$agora_token = other.getAgora_token();
        if (this$agora_token == null ? other$agora_token != null : !this$agora_token.equals(other$agora_token))
            return false;
        if (this.getParty_join_count() != other.getParty_join_count()) return false;
        if (this.is_host_calling() != other.is_host_calling()) return false;
        if (this.is_fan() != other.is_fan()) return false;
        // Last field checked. Any difference ends the walk before this point.
        if (this.getBroadcast_user_id() != other.getBroadcast_user_id()) return false;
        // Every declared field matched.
        return true;
    }

    /**
     * Mixes the same fields in the same order as equals, starting from 1 and multiplying by 59
     * before each addition. Records equal under equals hash alike as long as the nested types keep
     * equals and hashCode consistent.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $blaHosts = this.getBlaHosts();
        // A null list adds 43. For a freshly built record the first step gives 1 * 59 + 43 = 102.
        result = result * PRIME + ($blaHosts == null ? 43 : $blaHosts.hashCode());
        Object $blaUsers = this.getBlaUsers();
        // The next null list gives 102 * 59 + 43 = 6061. Non-null lists add List.hashCode, which
        // combines each element's hash.
        result = result * PRIME + ($blaUsers == null ? 43 : $blaUsers.hashCode());
        // Ints are added directly, so a receivedCookie of 0 adds nothing beyond the
        // multiplication.
        result = result * PRIME + this.getReceivedCookie();
        Object $myInvite = this.getMyInvite();
        result = result * PRIME + ($myInvite == null ? 43 : $myInvite.hashCode());
        Object $myRole = this.getMyRole();
        result = result * PRIME + ($myRole == null ? 43 : $myRole.hashCode());
        Object $blaHost = this.getBlaHost();
        result = result * PRIME + ($blaHost == null ? 43 : $blaHost.hashCode());
        Object $hosts = this.getHosts();
        result = result * PRIME + ($hosts == null ? 43 : $hosts.hashCode());
        Object $category = this.getCategory();
        result = result * PRIME + ($category == null ? 43 : $category.hashCode());
        Object $user = this.getUser();
        result = result * PRIME + ($user == null ? 43 : $user.hashCode());
        result = result * PRIME + this.getAllJoinCount();
        // Booleans add 79 for true and 97 for false, never 0, so false still moves the hash.
        result = result * PRIME + (this.isLike() ? 79 : 97);
        Object $updatedAt = this.getUpdatedAt();
        result = result * PRIME + ($updatedAt == null ? 43 : $updatedAt.hashCode());
        Object $createdAt = this.getCreatedAt();
        result = result * PRIME + ($createdAt == null ? 43 : $createdAt.hashCode());
        Object $deletedAt = this.getDeletedAt();
        result = result * PRIME + ($deletedAt == null ? 43 : $deletedAt.hashCode());
        result = result * PRIME + (this.isDeleted() ? 79 : 97);
        Object $alarm5At = this.getAlarm5At();
        result = result * PRIME + ($alarm5At == null ? 43 : $alarm5At.hashCode());
        Object $alarm10At = this.getAlarm10At();
        result = result * PRIME + ($alarm10At == null ? 43 : $alarm10At.hashCode());
        Object $endAt = this.getEndAt();
        result = result * PRIME + ($endAt == null ? 43 : $endAt.hashCode());
        result = result * PRIME + (this.isEnd() ? 79 : 97);
        Object $startAt = this.getStartAt();
        result = result * PRIME + ($startAt == null ? 43 : $startAt.hashCode());
        result = result * PRIME + (this.isStart() ? 79 : 97);
        result = result * PRIME + (this.isRecommend() ? 79 : 97);
        Object $joinRequestMessage = this.getJoinRequestMessage();
        result = result * PRIME + ($joinRequestMessage == null ? 43 : $joinRequestMessage.hashCode());
        result = result * PRIME + this.getJoinRequest();
        Object $invites = this.getInvites();
        result = result * PRIME + ($invites == null ? 43 : $invites.hashCode());
        result = result * PRIME + (this.isChatOff() ? 79 : 97);
        result = result * PRIME + (this.isMike() ? 79 : 97);
        result = result * PRIME + this.getRecentScore();
        result = result * PRIME + this.getScore();
        result = result * PRIME + this.getCookie();
        result = result * PRIME + this.getInviteCount();
        result = result * PRIME + this.getWarningCount();
        result = result * PRIME + this.getReportCount();
        result = result * PRIME + this.getMaxJoinCount();
        result = result * PRIME + this.getAnonymousCount();
        result = result * PRIME + this.getJoinCount();
        result = result * PRIME + this.getLikeCount();
        Object $sendbirdInfo = this.getSendbirdInfo();
        result = result * PRIME + ($sendbirdInfo == null ? 43 : $sendbirdInfo.hashCode());
        result = result * PRIME + (this.isNoticeVisible() ? 79 : 97);
        Object $notice = this.getNotice();
        result = result * PRIME + ($notice == null ? 43 : $notice.hashCode());
        result = result * PRIME + (this.isAdult() ? 79 : 97);
        Object $subscriber_only = this.getSubscriber_only();
        result = result * PRIME + ($subscriber_only == null ? 43 : $subscriber_only.hashCode());
        Object $expected_expire_at = this.getExpected_expire_at();
        result = result * PRIME + ($expected_expire_at == null ? 43 : $expected_expire_at.hashCode());
        result = result * PRIME + (this.isHost_subscriber() ? 79 : 97);
        result = result * PRIME + this.getUser_like_count();
        Object $coverImg = this.getCoverImg();
        result = result * PRIME + ($coverImg == null ? 43 : $coverImg.hashCode());
        Object $endGreeting = this.getEndGreeting();
        result = result * PRIME + ($endGreeting == null ? 43 : $endGreeting.hashCode());
        Object $startGreeting = this.getStartGreeting();
        result = result * PRIME + ($startGreeting == null ? 43 : $startGreeting.hashCode());
        Object $tags = this.getTags();
        result = result * PRIME + ($tags == null ? 43 : $tags.hashCode());
        Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        Object $key = this.getKey();
        result = result * PRIME + ($key == null ? 43 : $key.hashCode());
        Object $remon_key = this.getRemon_key();
        result = result * PRIME + ($remon_key == null ? 43 : $remon_key.hashCode());
        Object $channelId = this.getChannelId();
        result = result * PRIME + ($channelId == null ? 43 : $channelId.hashCode());
        Object $kind = this.getKind();
        result = result * PRIME + ($kind == null ? 43 : $kind.hashCode());
        result = result * PRIME + this.getCategoryId();
        result = result * PRIME + this.getUserId();
        result = result * PRIME + this.getId();
        Object $invite_link = this.getInvite_link();
        result = result * PRIME + ($invite_link == null ? 43 : $invite_link.hashCode());
        Object $bla_records = this.getBla_records();
        result = result * PRIME + ($bla_records == null ? 43 : $bla_records.hashCode());
        result = result * PRIME + this.getHost_bla_party_count();
        result = result * PRIME + this.getMax_play_time();
        Object $agora_channel = this.getAgora_channel();
        result = result * PRIME + ($agora_channel == null ? 43 : $agora_channel.hashCode());
        Object $agora_token = this.getAgora_token();
        result = result * PRIME + ($agora_token == null ? 43 : $agora_token.hashCode());
        result = result * PRIME + this.getParty_join_count();
        result = result * PRIME + (this.is_host_calling() ? 79 : 97);
        result = result * PRIME + (this.is_fan() ? 79 : 97);
        // Final contribution. By now the int has usually wrapped many times, and negative results
        // are normal.
        result = result * PRIME + this.getBroadcast_user_id();
        // The returned value is only meaningful for hashing in collections, not as an identifier.
        return result;
    }

    /**
     * Prints all fields declared here through their getters. Nested lists print through
     * List.toString and the nested classes' own toString. Nulls print as "null" and no value is
     * hidden or shortened.
     */
    public String toString() {
        return "BlaDetailDto(blaHosts=" + this.getBlaHosts()
            + ", blaUsers=" + this.getBlaUsers()
            + ", receivedCookie=" + this.getReceivedCookie()
            + ", myInvite=" + this.getMyInvite()
            + ", myRole=" + this.getMyRole()
            + ", blaHost=" + this.getBlaHost()
            + ", hosts=" + this.getHosts()
            + ", category=" + this.getCategory()
            + ", user=" + this.getUser()
            + ", allJoinCount=" + this.getAllJoinCount()
            + ", like=" + this.isLike()
            + ", updatedAt=" + this.getUpdatedAt()
            + ", createdAt=" + this.getCreatedAt()
            + ", deletedAt=" + this.getDeletedAt()
            + ", deleted=" + this.isDeleted()
            + ", alarm5At=" + this.getAlarm5At()
            + ", alarm10At=" + this.getAlarm10At()
            + ", endAt=" + this.getEndAt()
            + ", end=" + this.isEnd()
            + ", startAt=" + this.getStartAt()
            + ", start=" + this.isStart()
            + ", recommend=" + this.isRecommend()
            + ", joinRequestMessage=" + this.getJoinRequestMessage()
            + ", joinRequest=" + this.getJoinRequest()
            + ", invites=" + this.getInvites()
            + ", chatOff=" + this.isChatOff()
            + ", mike=" + this.isMike()
            + ", recentScore=" + this.getRecentScore()
            + ", score=" + this.getScore()
            + ", cookie=" + this.getCookie()
            + ", inviteCount=" + this.getInviteCount()
            + ", warningCount=" + this.getWarningCount()
            + ", reportCount=" + this.getReportCount()
            + ", maxJoinCount=" + this.getMaxJoinCount()
            + ", anonymousCount=" + this.getAnonymousCount()
            + ", joinCount=" + this.getJoinCount()
            + ", likeCount=" + this.getLikeCount()
            + ", sendbirdInfo=" + this.getSendbirdInfo()
            + ", noticeVisible=" + this.isNoticeVisible()
            + ", notice=" + this.getNotice()
            + ", adult=" + this.isAdult()
            + ", subscriber_only=" + this.getSubscriber_only()
            + ", expected_expire_at=" + this.getExpected_expire_at()
            + ", host_subscriber=" + this.isHost_subscriber()
            + ", user_like_count=" + this.getUser_like_count()
            + ", coverImg=" + this.getCoverImg()
            + ", endGreeting=" + this.getEndGreeting()
            + ", startGreeting=" + this.getStartGreeting()
            + ", tags=" + this.getTags()
            + ", title=" + this.getTitle()
            + ", key=" + this.getKey()
            + ", remon_key=" + this.getRemon_key()
            + ", channelId=" + this.getChannelId()
            + ", kind=" + this.getKind()
            + ", categoryId=" + this.getCategoryId()
            + ", userId=" + this.getUserId()
            + ", id=" + this.getId()
            + ", invite_link=" + this.getInvite_link()
            + ", bla_records=" + this.getBla_records()
            + ", host_bla_party_count=" + this.getHost_bla_party_count()
            + ", max_play_time=" + this.getMax_play_time()
            + ", agora_channel=" + this.getAgora_channel()
            + ", agora_token=" + this.getAgora_token()
            + ", party_join_count=" + this.getParty_join_count()
            + ", is_host_calling=" + this.is_host_calling()
            + ", is_fan=" + this.is_fan()
            + ", broadcast_user_id=" + this.getBroadcast_user_id()
            + ")";
    }

    /**
     * Public no-argument constructor that leaves every field at its default. Gson can use it to
     * create instances before filling fields from the JSON keys.
     */
    public BlaDetailDto() {
    }

    }
