/*
 * Holds one user record in the shape Gson reads from JSON. Each field carries a @SerializedName
 * key, and a key missing from the JSON leaves its field at the Java default: false, 0 or null. The
 * outer class is a mutable bean with plain getters and setters, plus hand-written equals, hashCode
 * and toString that all walk the same set of fields declared here. The nested Push class repeats
 * that pattern for ten notification flags and takes part in the outer equality as a single field.
 * canEqual keeps equality between classes symmetric, and clone passes copying to the superclass.
 */
package en.blablaenm.blabla.dto;

import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;

public class UserDto extends BaseDto implements Cloneable {
    /**
     * The boolean flags are primitives, so a JSON null or a missing key both read back as false,
     * and a caller cannot tell "absent" from "false" through these fields.
     */
    @SerializedName("new_board")
    private boolean newBoard;
    @SerializedName("new_follow")
    private boolean newFollow;
    @SerializedName("new_notification")
    private boolean newNotification;
    @SerializedName("fan")
    private boolean fan;

    /**
     * This field keeps its snake_case name, and its accessors are is_bestcrew() and set_bestcrew()
     * rather than bean-style names. A search for a conventional getter or setter will not find
     * them, while equals, hashCode and toString do include it.
     */
    @SerializedName("is_bestcrew")
    private boolean is_bestcrew;

    @SerializedName("following")
    private boolean following;
    @SerializedName("me")
    private boolean me;

    /**
     * The String fields hold text exactly as it arrives. Nothing here trims, parses or checks it,
     * and null stays null, so every caller has to handle null for each of these values.
     */
    @SerializedName("social")
    private String social;
    @SerializedName("sendbird_token")
    private String sendbirdToken;
    @SerializedName("guardian_unique_key")
    private String guardianUniqueKey;

    /**
     * The cookie and commission amounts are plain int. A JSON number that has a fraction or lies
     * outside the int range makes Gson reject the whole parse instead of truncating it, and a
     * missing key leaves 0.
     */
    @SerializedName("commission")
    private int commission;
    @SerializedName("cookie_exchange_sum_amount")
    private int cookieExchangeSumAmount;
    @SerializedName("cookie_exchange_sum")
    private int cookieExchangeSum;
    @SerializedName("cookie_sponsored_sum")
    private int cookieSponsoredSum;
    @SerializedName("cookie_sponsor_sum")
    private int cookieSponsorSum;
    @SerializedName("cookie_buy_sum")
    private int cookieBuySum;
    @SerializedName("cookie_received")
    private int cookieReceived;
    @SerializedName("cookie")
    private int cookie;

    /**
     * Holds the nested "push" JSON object as a Push instance. It is null when the key is absent or
     * explicitly null, and equals, hashCode and toString all handle that null.
     */
    @SerializedName("push")
    private Push push;
    @SerializedName("unique_in_site")
    private String uniqueInSite;
    @SerializedName("unique_key")
    private String uniqueKey;
    @SerializedName("token")
    private String token;

    /**
     * The timestamp fields are kept as raw Strings and never parsed into dates. equals therefore
     * compares them as text, so two spellings of the same instant count as different values.
     */
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("nickname_updated_at")
    private String nicknameUpdatedAt;
    @SerializedName("report_at")
    private String reportAt;
    @SerializedName("login_at")
    private String loginAt;
    @SerializedName("deleted_at")
    private String deletedAt;
    @SerializedName("withdraw_at")
    private String withdrawAt;
    /**
     * The withdraw flag and withdrawAt are separate fields, and no code in this class keeps them
     * consistent with each other. The same holds for live and liveAt.
     */
    @SerializedName("withdraw")
    private boolean withdraw;
    @SerializedName("speaker")
    private boolean speaker;
    @SerializedName("recommend")
    private boolean recommend;
    @SerializedName("suspend_reason")
    private String suspendReason;
    @SerializedName("connect")
    private boolean connect;
    @SerializedName("live_at")
    private String liveAt;
    @SerializedName("live")
    private boolean live;
    @SerializedName("sendbird_info")
    private String sendbirdInfo;
    @SerializedName("guardian_auth_info")
    private String guardianAuthInfo;
    @SerializedName("guardian_unique_in_site")
    private String guardianUniqueInSite;
    @SerializedName("guardian_email")
    private String guardianEmail;
    @SerializedName("guardian_name")
    private String guardianName;
    @SerializedName("auth_info")
    private String authInfo;
    @SerializedName("active_status")
    private String activeStatus;
    @SerializedName("from")
    private String from;
    @SerializedName("country")
    private String country;

    /**
     * These counters and tallies are int with a default of 0. The setters accept any int, negative
     * values included, and no method here adds them up or checks them against each other.
     */
    @SerializedName("bla_party_times")
    private int blaPartyTimes;
    @SerializedName("bla_show_times")
    private int blaShowTimes;
    @SerializedName("like_count")
    private int likeCount;
    @SerializedName("inquiry_count")
    private int inquiryCount;
    @SerializedName("reported_count")
    private int reportedCount;
    @SerializedName("report_count")
    private int reportCount;
    @SerializedName("blocked_count")
    private int blockedCount;
    @SerializedName("block_count")
    private int blockCount;
    @SerializedName("sponsor_count")
    private int sponsorCount;
    @SerializedName("follower_count")
    private int followerCount;
    @SerializedName("follow_count")
    private int followCount;
    @SerializedName("friend_count")
    private int friendCount;
    @SerializedName("blas_count")
    private int blasCount;

    @SerializedName("push_token")
    private String pushToken;
    @SerializedName("social_id")
    private String socialId;
    @SerializedName("comment")
    private String comment;
    @SerializedName("cover_img")
    private String coverImg;
    @SerializedName("img")
    private String img;
    @SerializedName("status")
    private String status;
    @SerializedName("auth")
    private boolean auth;
    @SerializedName("auth_guardian")
    private String authGuardian;
    @SerializedName("child")
    private boolean child;
    @SerializedName("birth")
    private String birth;
    @SerializedName("gender")
    private String gender;
    @SerializedName("code")
    private String code;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("phone")
    private String phone;
    @SerializedName("email")
    private String email;
    /**
     * The id defaults to 0 when the key is absent. equals treats it like every other field, so two
     * objects with the same id but any other field different are not equal.
     */
    @SerializedName("id")
    private int id;
    /**
     * This field keeps its snake_case name, and its accessors are getSub_char_code and
     * setSub_char_code.
     */
    @SerializedName("sub_char_code")
    private String sub_char_code;
    
    @SerializedName("subscribe")
    private boolean subscribe;

    /**
     * This field is also held as an unparsed String and uses the snake_case accessors
     * getExpected_expire_at and setExpected_expire_at.
     */
    @SerializedName("expected_expire_at")
    private String expected_expire_at;

    /**
     * Overrides the canEqual declared higher in the class hierarchy. equals calls it on the other
     * object, so a subclass that narrows canEqual to its own type is never equal to a plain
     * UserDto, in either order of comparison.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof UserDto;
    }

    @Override
    @NonNull
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Compares every field declared in this class and none from the superclass, because
     * super.equals is never called. The checks run one after another and return false at the first
     * mismatch, so their order affects only speed, not the result. Adding a field means adding it
     * here, in hashCode and in toString, or equal objects could end up with different hash codes.
     */
    @Override
    public boolean equals(Object o) {
        // The identity short-cut returns true before any getter runs, and it also makes
        // x.equals(x) hold for every object.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without any separate
        // null check.
        if (!(o instanceof UserDto)) return false;
        final UserDto other = (UserDto) o;
        // The argument is passed the other way round so that its own canEqual decides. A subclass
        // instance whose canEqual rejects UserDto then fails here, which keeps a.equals(b) equal
        // to b.equals(a).
        if (!other.canEqual((Object) this)) return false;
        if (this.isNewBoard() != other.isNewBoard()) return false;
        if (this.isNewFollow() != other.isNewFollow()) return false;
        if (this.isNewNotification() != other.isNewNotification()) return false;
        if (this.isFan() != other.isFan()) return false;
        if (this.isFollowing() != other.isFollowing()) return false;
        if (this.isMe() != other.isMe()) return false;
        // Reference fields use the same null-safe pattern throughout. When both values are null
        // they match, when only one is null they differ, and otherwise String.equals decides. For
        // example, a social value of null against "a" returns false, while null against null moves
        // on to the next field.
        final Object this$social = this.getSocial();
        final Object other$social = other.getSocial();
        if (this$social == null ? other$social != null : !this$social.equals(other$social))
            return false;
        final Object this$sendbirdToken = this.getSendbirdToken();
        final Object other$sendbirdToken = other.getSendbirdToken();
        if (this$sendbirdToken == null ? other$sendbirdToken != null : !this$sendbirdToken.equals(other$sendbirdToken))
            return false;
        final Object this$guardianUniqueKey = this.getGuardianUniqueKey();
        final Object other$guardianUniqueKey = other.getGuardianUniqueKey();
        if (this$guardianUniqueKey == null ? other$guardianUniqueKey != null : !this$guardianUniqueKey.equals(other$guardianUniqueKey))
            return false;
        // The int fields are compared with != directly, so equal numbers always match and no
        // boxing takes place.
        if (this.getCommission() != other.getCommission()) return false;
        if (this.getCookieExchangeSumAmount() != other.getCookieExchangeSumAmount()) return false;
        if (this.getCookieExchangeSum() != other.getCookieExchangeSum()) return false;
        if (this.getCookieSponsoredSum() != other.getCookieSponsoredSum()) return false;
        if (this.getCookieSponsorSum() != other.getCookieSponsorSum()) return false;
        if (this.getCookieBuySum() != other.getCookieBuySum()) return false;
        if (this.getCookieReceived() != other.getCookieReceived()) return false;
        if (this.getCookie() != other.getCookie()) return false;
        // Equality of the push field calls Push.equals, which compares its ten flags. Two distinct
        // Push objects with the same flags therefore count as equal.
        final Object this$push = this.getPush();
        final Object other$push = other.getPush();
        if (this$push == null ? other$push != null : !this$push.equals(other$push)) return false;
        final Object this$uniqueInSite = this.getUniqueInSite();
        final Object other$uniqueInSite = other.getUniqueInSite();
        if (this$uniqueInSite == null ? other$uniqueInSite != null : !this$uniqueInSite.equals(other$uniqueInSite))
            return false;
        final Object this$uniqueKey = this.getUniqueKey();
        final Object other$uniqueKey = other.getUniqueKey();
        if (this$uniqueKey == null ? other$uniqueKey != null : !this$uniqueKey.equals(other$uniqueKey))
            return false;
        final Object this$token = this.getToken();
        final Object other$token = other.getToken();
        if (this$token == null ? other$token != null : !this$token.equals(other$token)) return false;
        final Object this$updatedAt = this.getUpdatedAt();
        final Object other$updatedAt = other.getUpdatedAt();
        if (this$updatedAt == null ? other$updatedAt != null : !this$updatedAt.equals(other$updatedAt))
            return false;
        final Object this$createdAt = this.getCreatedAt();
        final Object other$createdAt = other.getCreatedAt();
        if (this$createdAt == null ? other$createdAt != null : !this$createdAt.equals(other$createdAt))
            return false;
        final Object this$nicknameUpdatedAt = this.getNicknameUpdatedAt();
        final Object other$nicknameUpdatedAt = other.getNicknameUpdatedAt();
        if (this$nicknameUpdatedAt == null ? other$nicknameUpdatedAt != null : !this$nicknameUpdatedAt.equals(other$nicknameUpdatedAt))
            return false;
        final Object this$reportAt = this.getReportAt();
        final Object other$reportAt = other.getReportAt();
        if (this$reportAt == null ? other$reportAt != null : !this$reportAt.equals(other$reportAt))
            return false;
        final Object this$loginAt = this.getLoginAt();
        final Object other$loginAt = other.getLoginAt();
        if (this$loginAt == null ? other$loginAt != null : !this$loginAt.equals(other$loginAt))
            return false;
        final Object this$deletedAt = this.getDeletedAt();
        final Object other$deletedAt = other.getDeletedAt();
        if (this$deletedAt == null ? other$deletedAt != null : !this$deletedAt.equals(other$deletedAt))
            return false;
        final Object this$withdrawAt = this.getWithdrawAt();
        final Object other$withdrawAt = other.getWithdrawAt();
        if (this$withdrawAt == null ? other$withdrawAt != null : !this$withdrawAt.equals(other$withdrawAt))
            return false;
        if (this.isWithdraw() != other.isWithdraw()) return false;
        if (this.isSpeaker() != other.isSpeaker()) return false;
        if (this.isRecommend() != other.isRecommend()) return false;
        final Object this$suspendReason = this.getSuspendReason();
        final Object other$suspendReason = other.getSuspendReason();
        if (this$suspendReason == null ? other$suspendReason != null : !this$suspendReason.equals(other$suspendReason))
            return false;
        if (this.isConnect() != other.isConnect()) return false;
        final Object this$liveAt = this.getLiveAt();
        final Object other$liveAt = other.getLiveAt();
        if (this$liveAt == null ? other$liveAt != null : !this$liveAt.equals(other$liveAt))
            return false;
        if (this.isLive() != other.isLive()) return false;
        final Object this$sendbirdInfo = this.getSendbirdInfo();
        final Object other$sendbirdInfo = other.getSendbirdInfo();
        if (this$sendbirdInfo == null ? other$sendbirdInfo != null : !this$sendbirdInfo.equals(other$sendbirdInfo))
            return false;
        final Object this$guardianAuthInfo = this.getGuardianAuthInfo();
        final Object other$guardianAuthInfo = other.getGuardianAuthInfo();
        if (this$guardianAuthInfo == null ? other$guardianAuthInfo != null : !this$guardianAuthInfo.equals(other$guardianAuthInfo))
            return false;
        final Object this$guardianUniqueInSite = this.getGuardianUniqueInSite();
        final Object other$guardianUniqueInSite = other.getGuardianUniqueInSite();
        if (this$guardianUniqueInSite == null ? other$guardianUniqueInSite != null : !this$guardianUniqueInSite.equals(other$guardianUniqueInSite))
            return false;
        final Object this$guardianEmail = this.getGuardianEmail();
        final Object other$guardianEmail = other.getGuardianEmail();
        if (this$guardianEmail == null ? other$guardianEmail != null : !this$guardianEmail.equals(other$guardianEmail))
            return false;
        final Object this$guardianName = this.getGuardianName();
        final Object other$guardianName = other.getGuardianName();
        if (this$guardianName == null ? other$guardianName != null : !this$guardianName.equals(other$guardianName))
            return false;
        final Object this$authInfo = this.getAuthInfo();
        final Object other$authInfo = other.getAuthInfo();
        if (this$authInfo == null ? other$authInfo != null : !this$authInfo.equals(other$authInfo))
            return false;
        final Object this$activeStatus = this.getActiveStatus();
        final Object other$activeStatus = other.getActiveStatus();
        if (this$activeStatus == null ? other$activeStatus != null : !this$activeStatus.equals(other$activeStatus))
            return false;
        final Object this$from = this.getFrom();
        final Object other$from = other.getFrom();
        if (this$from == null ? other$from != null : !this$from.equals(other$from)) return false;
        final Object this$country = this.getCountry();
        final Object other$country = other.getCountry();
        if (this$country == null ? other$country != null : !this$country.equals(other$country))
            return false;
        if (this.getBlaPartyTimes() != other.getBlaPartyTimes()) return false;
        if (this.getBlaShowTimes() != other.getBlaShowTimes()) return false;
        if (this.getLikeCount() != other.getLikeCount()) return false;
        if (this.getInquiryCount() != other.getInquiryCount()) return false;
        if (this.getReportedCount() != other.getReportedCount()) return false;
        if (this.getReportCount() != other.getReportCount()) return false;
        if (this.getBlockedCount() != other.getBlockedCount()) return false;
        if (this.getBlockCount() != other.getBlockCount()) return false;
        if (this.getSponsorCount() != other.getSponsorCount()) return false;
        if (this.getFollowerCount() != other.getFollowerCount()) return false;
        if (this.getFollowCount() != other.getFollowCount()) return false;
        if (this.getFriendCount() != other.getFriendCount()) return false;
        if (this.getBlasCount() != other.getBlasCount()) return false;
        final Object this$pushToken = this.getPushToken();
        final Object other$pushToken = other.getPushToken();
        if (this$pushToken == null ? other$pushToken != null : !this$pushToken.equals(other$pushToken))
            return false;
        final Object this$socialId = this.getSocialId();
        final Object other$socialId = other.getSocialId();
        if (this$socialId == null ? other$socialId != null : !this$socialId.equals(other$socialId))
            return false;
        final Object this$comment = this.getComment();
        final Object other$comment = other.getComment();
        if (this$comment == null ? other$comment != null : !this$comment.equals(other$comment))
            return false;
        final Object this$coverImg = this.getCoverImg();
        final Object other$coverImg = other.getCoverImg();
        if (this$coverImg == null ? other$coverImg != null : !this$coverImg.equals(other$coverImg))
            return false;
        final Object this$img = this.getImg();
        final Object other$img = other.getImg();
        if (this$img == null ? other$img != null : !this$img.equals(other$img)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status))
            return false;
        if (this.isAuth() != other.isAuth()) return false;
        final Object this$authGuardian = this.getAuthGuardian();
        final Object other$authGuardian = other.getAuthGuardian();
        if (this$authGuardian == null ? other$authGuardian != null : !this$authGuardian.equals(other$authGuardian))
            return false;
        if (this.isChild() != other.isChild()) return false;
        final Object this$birth = this.getBirth();
        final Object other$birth = other.getBirth();
        if (this$birth == null ? other$birth != null : !this$birth.equals(other$birth)) return false;
        final Object this$gender = this.getGender();
        final Object other$gender = other.getGender();
        if (this$gender == null ? other$gender != null : !this$gender.equals(other$gender))
            return false;
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        final Object this$nickname = this.getNickname();
        final Object other$nickname = other.getNickname();
        if (this$nickname == null ? other$nickname != null : !this$nickname.equals(other$nickname))
            return false;
        final Object this$phone = this.getPhone();
        final Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) return false;
        final Object this$email = this.getEmail();
        final Object other$email = other.getEmail();
        if (this$email == null ? other$email != null : !this$email.equals(other$email)) return false;
        // The id is only one field among all the others, so equal ids alone never make two users
        // equal.
        if (this.getId() != other.getId()) return false;

        // The last four fields sit after id in all three of equals, hashCode and toString, so the
        // three methods still cover exactly the same set of fields.
        if (this.is_bestcrew() != other.is_bestcrew()) return false;
        final Object this$sub_char_code = this.getSub_char_code();
        final Object other$sub_char_code = other.getSub_char_code();
        if (this$sub_char_code == null ? other$sub_char_code != null : !this$sub_char_code.equals(other$sub_char_code)) return false;
        
        if (this.isSubscribe() != other.isSubscribe()) return false;

        final Object this$expected_expire_at = this.getExpected_expire_at();
        final Object other$expected_expire_at = other.getExpected_expire_at();
        if (this$expected_expire_at == null ? other$expected_expire_at != null : !this$expected_expire_at.equals(other$expected_expire_at)) return false;
        // Reaching this point means every declared field matched.
        return true;
    }

    /**
     * The getters return the stored values with no conversion, and a String that was never set
     * comes back as null. equals, hashCode and toString read the fields through these getters, so
     * a subclass that overrides a getter changes all three.
     */
    public String getActiveStatus() {
        return this.activeStatus;
    }

    public String getAuthGuardian() {
        return this.authGuardian;
    }

    public String getAuthInfo() {
        return this.authInfo;
    }

    public String getBirth() {
        return this.birth;
    }

    public int getBlaPartyTimes() {
        return this.blaPartyTimes;
    }

    public int getBlaShowTimes() {
        return this.blaShowTimes;
    }

    public int getBlasCount() {
        return this.blasCount;
    }

    public int getBlockCount() {
        return this.blockCount;
    }

    public int getBlockedCount() {
        return this.blockedCount;
    }

    public String getCode() {
        return this.code;
    }

    public String getComment() {
        return this.comment;
    }

    public int getCommission() {
        return this.commission;
    }

    public int getCookie() {
        return this.cookie;
    }

    public int getCookieBuySum() {
        return this.cookieBuySum;
    }

    public int getCookieExchangeSum() {
        return this.cookieExchangeSum;
    }

    public int getCookieExchangeSumAmount() {
        return this.cookieExchangeSumAmount;
    }

    public int getCookieReceived() {
        return this.cookieReceived;
    }

    public int getCookieSponsorSum() {
        return this.cookieSponsorSum;
    }

    public int getCookieSponsoredSum() {
        return this.cookieSponsoredSum;
    }

    public String getCountry() {
        return this.country;
    }

    public String getCoverImg() {
        return this.coverImg;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public String getDeletedAt() {
        return this.deletedAt;
    }

    public String getEmail() {
        return this.email;
    }

    public String getExpected_expire_at() {
        return this.expected_expire_at;
    }

    public int getFollowCount() {
        return this.followCount;
    }

    public int getFollowerCount() {
        return this.followerCount;
    }

    public int getFriendCount() {
        return this.friendCount;
    }

    public String getFrom() {
        return this.from;
    }

    public String getGender() {
        return this.gender;
    }

    public String getGuardianAuthInfo() {
        return this.guardianAuthInfo;
    }

    public String getGuardianEmail() {
        return this.guardianEmail;
    }

    public String getGuardianName() {
        return this.guardianName;
    }

    public String getGuardianUniqueInSite() {
        return this.guardianUniqueInSite;
    }

    public String getGuardianUniqueKey() {
        return this.guardianUniqueKey;
    }

    public int getId() {
        return this.id;
    }

    public String getImg() {
        return this.img;
    }

    public int getInquiryCount() {
        return this.inquiryCount;
    }

    public int getLikeCount() {
        return this.likeCount;
    }

    public String getLiveAt() {
        return this.liveAt;
    }

    public String getLoginAt() {
        return this.loginAt;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getNicknameUpdatedAt() {
        return this.nicknameUpdatedAt;
    }

    public String getPhone() {
        return this.phone;
    }

    /**
     * Returns the stored Push object itself, not a copy. Changing flags on the result changes this
     * user's equals and hashCode outcome.
     */
    public Push getPush() {
        return this.push;
    }

    public String getPushToken() {
        return this.pushToken;
    }

    public String getReportAt() {
        return this.reportAt;
    }

    public int getReportCount() {
        return this.reportCount;
    }

    public int getReportedCount() {
        return this.reportedCount;
    }

    public String getSendbirdInfo() {
        return this.sendbirdInfo;
    }

    public String getSendbirdToken() {
        return this.sendbirdToken;
    }

    public String getSocial() {
        return this.social;
    }

    public String getSocialId() {
        return this.socialId;
    }

    public int getSponsorCount() {
        return this.sponsorCount;
    }

    public String getStatus() {
        return this.status;
    }

    public String getSub_char_code() {
        return this.sub_char_code;
    }

    public String getSuspendReason() {
        return this.suspendReason;
    }

    public String getToken() {
        return this.token;
    }

    public String getUniqueInSite() {
        return this.uniqueInSite;
    }

    public String getUniqueKey() {
        return this.uniqueKey;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    public String getWithdrawAt() {
        return this.withdrawAt;
    }

    /**
     * Mixes each field into a running value with result = result * 59 + part, in the same field
     * order as equals, so equal objects always get equal codes. Integer overflow simply wraps
     * around, which Java int arithmetic allows, and so the result can be negative.
     */
    @Override
    public int hashCode() {
        // Uses a multiplier of 59, so each earlier field's contribution is shifted before the next
        // is added. Swapping two fields' values therefore usually changes the result.
        final int PRIME = 59;
        int result = 1;
        // A true flag adds 79 and a false flag adds 97. With newBoard true, result becomes 1*59+79
        // = 138; if newFollow is then false, it becomes 138*59+97 = 8239.
        result = result * PRIME + (this.isNewBoard() ? 79 : 97);
        result = result * PRIME + (this.isNewFollow() ? 79 : 97);
        result = result * PRIME + (this.isNewNotification() ? 79 : 97);
        result = result * PRIME + (this.isFan() ? 79 : 97);
        result = result * PRIME + (this.isFollowing() ? 79 : 97);
        result = result * PRIME + (this.isMe() ? 79 : 97);
        final Object $social = this.getSocial();
        // A null reference adds 43 in place of a hash code. This keeps null fields from failing
        // and gives them a fixed contribution.
        result = result * PRIME + ($social == null ? 43 : $social.hashCode());
        final Object $sendbirdToken = this.getSendbirdToken();
        result = result * PRIME + ($sendbirdToken == null ? 43 : $sendbirdToken.hashCode());
        final Object $guardianUniqueKey = this.getGuardianUniqueKey();
        result = result * PRIME + ($guardianUniqueKey == null ? 43 : $guardianUniqueKey.hashCode());
        // The int fields are added with no change. A counter rising from 4 to 5 changes the
        // running value by exactly 1 at this step, before later multiplications spread that change
        // out.
        result = result * PRIME + this.getCommission();
        result = result * PRIME + this.getCookieExchangeSumAmount();
        result = result * PRIME + this.getCookieExchangeSum();
        result = result * PRIME + this.getCookieSponsoredSum();
        result = result * PRIME + this.getCookieSponsorSum();
        result = result * PRIME + this.getCookieBuySum();
        result = result * PRIME + this.getCookieReceived();
        result = result * PRIME + this.getCookie();
        final Object $push = this.getPush();
        // The nested Push adds its own hashCode, or 43 when it is null, which matches how equals
        // delegates to Push.equals.
        result = result * PRIME + ($push == null ? 43 : $push.hashCode());
        final Object $uniqueInSite = this.getUniqueInSite();
        result = result * PRIME + ($uniqueInSite == null ? 43 : $uniqueInSite.hashCode());
        final Object $uniqueKey = this.getUniqueKey();
        result = result * PRIME + ($uniqueKey == null ? 43 : $uniqueKey.hashCode());
        final Object $token = this.getToken();
        result = result * PRIME + ($token == null ? 43 : $token.hashCode());
        final Object $updatedAt = this.getUpdatedAt();
        result = result * PRIME + ($updatedAt == null ? 43 : $updatedAt.hashCode());
        final Object $createdAt = this.getCreatedAt();
        result = result * PRIME + ($createdAt == null ? 43 : $createdAt.hashCode());
        final Object $nicknameUpdatedAt = this.getNicknameUpdatedAt();
        result = result * PRIME + ($nicknameUpdatedAt == null ? 43 : $nicknameUpdatedAt.hashCode());
        final Object $reportAt = this.getReportAt();
        result = result * PRIME + ($reportAt == null ? 43 : $reportAt.hashCode());
        final Object $loginAt = this.getLoginAt();
        result = result * PRIME + ($loginAt == null ? 43 : $loginAt.hashCode());
        final Object $deletedAt = this.getDeletedAt();
        result = result * PRIME + ($deletedAt == null ? 43 : $deletedAt.hashCode());
        final Object $withdrawAt = this.getWithdrawAt();
        result = result * PRIME + ($withdrawAt == null ? 43 : $withdrawAt.hashCode());
        result = result * PRIME + (this.isWithdraw() ? 79 : 97);
        result = result * PRIME + (this.isSpeaker() ? 79 : 97);
        result = result * PRIME + (this.isRecommend() ? 79 : 97);
        final Object $suspendReason = this.getSuspendReason();
        result = result * PRIME + ($suspendReason == null ? 43 : $suspendReason.hashCode());
        result = result * PRIME + (this.isConnect() ? 79 : 97);
        final Object $liveAt = this.getLiveAt();
        result = result * PRIME + ($liveAt == null ? 43 : $liveAt.hashCode());
        result = result * PRIME + (this.isLive() ? 79 : 97);
        final Object $sendbirdInfo = this.getSendbirdInfo();
        result = result * PRIME + ($sendbirdInfo == null ? 43 : $sendbirdInfo.hashCode());
        final Object $guardianAuthInfo = this.getGuardianAuthInfo();
        result = result * PRIME + ($guardianAuthInfo == null ? 43 : $guardianAuthInfo.hashCode());
        final Object $guardianUniqueInSite = this.getGuardianUniqueInSite();
        result = result * PRIME + ($guardianUniqueInSite == null ? 43 : $guardianUniqueInSite.hashCode());
        final Object $guardianEmail = this.getGuardianEmail();
        result = result * PRIME + ($guardianEmail == null ? 43 : $guardianEmail.hashCode());
        final Object $guardianName = this.getGuardianName();
        result = result * PRIME + ($guardianName == null ? 43 : $guardianName.hashCode());
        final Object $authInfo = this.getAuthInfo();
        result = result * PRIME + ($authInfo == null ? 43 : $authInfo.hashCode());
        final Object $activeStatus = this.getActiveStatus();
        result = result * PRIME + ($activeStatus == null ? 43 : $activeStatus.hashCode());
        final Object $from = this.getFrom();
        result = result * PRIME + ($from == null ? 43 : $from.hashCode());
        final Object $country = this.getCountry();
        result = result * PRIME + ($country == null ? 43 : $country.hashCode());
        result = result * PRIME + this.getBlaPartyTimes();
        result = result * PRIME + this.getBlaShowTimes();
        result = result * PRIME + this.getLikeCount();
        result = result * PRIME + this.getInquiryCount();
        result = result * PRIME + this.getReportedCount();
        result = result * PRIME + this.getReportCount();
        result = result * PRIME + this.getBlockedCount();
        result = result * PRIME + this.getBlockCount();
        result = result * PRIME + this.getSponsorCount();
        result = result * PRIME + this.getFollowerCount();
        result = result * PRIME + this.getFollowCount();
        result = result * PRIME + this.getFriendCount();
        result = result * PRIME + this.getBlasCount();
        final Object $pushToken = this.getPushToken();
        result = result * PRIME + ($pushToken == null ? 43 : $pushToken.hashCode());
        final Object $socialId = this.getSocialId();
        result = result * PRIME + ($socialId == null ? 43 : $socialId.hashCode());
        final Object $comment = this.getComment();
        result = result * PRIME + ($comment == null ? 43 : $comment.hashCode());
        final Object $coverImg = this.getCoverImg();
        result = result * PRIME + ($coverImg == null ? 43 : $coverImg.hashCode());
        final Object $img = this.getImg();
        result = result * PRIME + ($img == null ? 43 : $img.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        result = result * PRIME + (this.isAuth() ? 79 : 97);
        final Object $authGuardian = this.getAuthGuardian();
        result = result * PRIME + ($authGuardian == null ? 43 : $authGuardian.hashCode());
        result = result * PRIME + (this.isChild() ? 79 : 97);
        final Object $birth = this.getBirth();
        result = result * PRIME + ($birth == null ? 43 : $birth.hashCode());
        final Object $gender = this.getGender();
        result = result * PRIME + ($gender == null ? 43 : $gender.hashCode());
        final Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $nickname = this.getNickname();
        result = result * PRIME + ($nickname == null ? 43 : $nickname.hashCode());
        final Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        final Object $email = this.getEmail();
        result = result * PRIME + ($email == null ? 43 : $email.hashCode());
        // The id is added raw, just like the other int fields.
        result = result * PRIME + this.getId();

        result = result * PRIME + (this.is_bestcrew() ? 79 : 97);
        final Object $sub_char_code = this.getSub_char_code();
        result = result * PRIME + ($sub_char_code == null ? 43 : $sub_char_code.hashCode());
        
        result = result * PRIME + (this.isSubscribe() ? 79 : 97);

        final Object $expected_expire_at = this.getExpected_expire_at();
        result = result * PRIME + ($expected_expire_at == null ? 43 : $expected_expire_at.hashCode());

        // The result depends on every mutable field. Calling any setter on an object already used
        // as a HashMap key or stored in a HashSet changes its bucket, and it can then no longer be
        // found there.
        return result;
    }

    /**
     * The boolean getters return the primitive as stored, false when Gson found no key for it.
     */
    public boolean isAuth() {
        return this.auth;
    }

    public boolean isChild() {
        return this.child;
    }

    public boolean isConnect() {
        return this.connect;
    }

    public boolean isFan() {
        return this.fan;
    }

    public boolean isFollowing() {
        return this.following;
    }

    public boolean isLive() {
        return this.live;
    }

    public boolean isMe() {
        return this.me;
    }

    public boolean isNewBoard() {
        return this.newBoard;
    }

    public boolean isNewFollow() {
        return this.newFollow;
    }

    public boolean isNewNotification() {
        return this.newNotification;
    }

    public boolean isRecommend() {
        return this.recommend;
    }

    public boolean isSpeaker() {
        return this.speaker;
    }

    /**
     * The subscribe flag is read the same way, and equals and hashCode both include it.
     */
    public boolean isSubscribe() {
        return this.subscribe;
    }

    public boolean isWithdraw() {
        return this.withdraw;
    }

    /**
     * This is the getter for the is_bestcrew field; the field name is repeated here rather than
     * following the usual is prefix pattern.
     */
    public boolean is_bestcrew() {
        return this.is_bestcrew;
    }

    /**
     * The setters store their argument as given, with no validation, trimming or null check, and
     * they take effect immediately in equals, hashCode and toString.
     */
    public void setActiveStatus(final String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setAuth(final boolean auth) {
        this.auth = auth;
    }

    public void setAuthGuardian(final String authGuardian) {
        this.authGuardian = authGuardian;
    }

    public void setAuthInfo(final String authInfo) {
        this.authInfo = authInfo;
    }

    public void setBirth(final String birth) {
        this.birth = birth;
    }

    public void setBlaPartyTimes(final int blaPartyTimes) {
        this.blaPartyTimes = blaPartyTimes;
    }

    public void setBlaShowTimes(final int blaShowTimes) {
        this.blaShowTimes = blaShowTimes;
    }

    public void setBlasCount(final int blasCount) {
        this.blasCount = blasCount;
    }

    public void setBlockCount(final int blockCount) {
        this.blockCount = blockCount;
    }

    public void setBlockedCount(final int blockedCount) {
        this.blockedCount = blockedCount;
    }

    public void setChild(final boolean child) {
        this.child = child;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setComment(final String comment) {
        this.comment = comment;
    }

    public void setCommission(final int commission) {
        this.commission = commission;
    }

    public void setConnect(final boolean connect) {
        this.connect = connect;
    }

    /**
     * Any int is accepted here, including negative values, and nothing adjusts the related cookie
     * sums.
     */
    public void setCookie(final int cookie) {
        this.cookie = cookie;
    }

    public void setCookieBuySum(final int cookieBuySum) {
        this.cookieBuySum = cookieBuySum;
    }

    public void setCookieExchangeSum(final int cookieExchangeSum) {
        this.cookieExchangeSum = cookieExchangeSum;
    }

    public void setCookieExchangeSumAmount(final int cookieExchangeSumAmount) {
        this.cookieExchangeSumAmount = cookieExchangeSumAmount;
    }

    public void setCookieReceived(final int cookieReceived) {
        this.cookieReceived = cookieReceived;
    }

    public void setCookieSponsorSum(final int cookieSponsorSum) {
        this.cookieSponsorSum = cookieSponsorSum;
    }

    public void setCookieSponsoredSum(final int cookieSponsoredSum) {
        this.cookieSponsoredSum = cookieSponsoredSum;
    }

    public void setCountry(final String country) {
        this.country = country;
    }

    public void setCoverImg(final String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreatedAt(final String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeletedAt(final String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    /**
     * Behaves like the other setters; leaving out the final modifier on the parameter changes
     * nothing for callers.
     */
    public void setExpected_expire_at(String expected_expire_at) {
        this.expected_expire_at = expected_expire_at;
    }

    public void setFan(final boolean fan) {
        this.fan = fan;
    }

    public void setFollowCount(final int followCount) {
        this.followCount = followCount;
    }

    public void setFollowerCount(final int followerCount) {
        this.followerCount = followerCount;
    }

    public void setFollowing(final boolean following) {
        this.following = following;
    }

    public void setFriendCount(final int friendCount) {
        this.friendCount = friendCount;
    }

    public void setFrom(final String from) {
        this.from = from;
    }

    public void setGender(final String gender) {
        this.gender = gender;
    }

    public void setGuardianAuthInfo(final String guardianAuthInfo) {
        this.guardianAuthInfo = guardianAuthInfo;
    }

    public void setGuardianEmail(final String guardianEmail) {
        this.guardianEmail = guardianEmail;
    }

    public void setGuardianName(final String guardianName) {
        this.guardianName = guardianName;
    }

    public void setGuardianUniqueInSite(final String guardianUniqueInSite) {
        this.guardianUniqueInSite = guardianUniqueInSite;
    }

    public void setGuardianUniqueKey(final String guardianUniqueKey) {
        this.guardianUniqueKey = guardianUniqueKey;
    }

    /**
     * Changing the id changes hashCode as well, which matters if this object is already inside a
     * hash-based collection.
     */
    public void setId(final int id) {
        this.id = id;
    }

    public void setImg(final String img) {
        this.img = img;
    }

    public void setInquiryCount(final int inquiryCount) {
        this.inquiryCount = inquiryCount;
    }

    public void setLikeCount(final int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLive(final boolean live) {
        this.live = live;
    }

    public void setLiveAt(final String liveAt) {
        this.liveAt = liveAt;
    }

    public void setLoginAt(final String loginAt) {
        this.loginAt = loginAt;
    }

    public void setMe(final boolean me) {
        this.me = me;
    }

    public void setNewBoard(final boolean newBoard) {
        this.newBoard = newBoard;
    }

    public void setNewFollow(final boolean newFollow) {
        this.newFollow = newFollow;
    }

    public void setNewNotification(final boolean newNotification) {
        this.newNotification = newNotification;
    }

    public void setNickname(final String nickname) {
        this.nickname = nickname;
    }

    public void setNicknameUpdatedAt(final String nicknameUpdatedAt) {
        this.nicknameUpdatedAt = nicknameUpdatedAt;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    /**
     * Stores the given Push reference, or null, without copying it. The caller and this DTO then
     * share the same flags object.
     */
    public void setPush(final Push push) {
        this.push = push;
    }

    public void setPushToken(final String pushToken) {
        this.pushToken = pushToken;
    }

    public void setRecommend(final boolean recommend) {
        this.recommend = recommend;
    }

    public void setReportAt(final String reportAt) {
        this.reportAt = reportAt;
    }

    public void setReportCount(final int reportCount) {
        this.reportCount = reportCount;
    }

    public void setReportedCount(final int reportedCount) {
        this.reportedCount = reportedCount;
    }

    public void setSendbirdInfo(final String sendbirdInfo) {
        this.sendbirdInfo = sendbirdInfo;
    }

    public void setSendbirdToken(final String sendbirdToken) {
        this.sendbirdToken = sendbirdToken;
    }

    public void setSocial(final String social) {
        this.social = social;
    }

    public void setSocialId(final String socialId) {
        this.socialId = socialId;
    }

    public void setSpeaker(final boolean speaker) {
        this.speaker = speaker;
    }

    public void setSponsorCount(final int sponsorCount) {
        this.sponsorCount = sponsorCount;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setSub_char_code(final String sub_char_code) {
        this.sub_char_code = sub_char_code;
    }

    public void setSubscribe(final boolean subscribe) {
        this.subscribe = subscribe;
    }

    public void setSuspendReason(final String suspendReason) {
        this.suspendReason = suspendReason;
    }

    public void setToken(final String token) {
        this.token = token;
    }

    public void setUniqueInSite(final String uniqueInSite) {
        this.uniqueInSite = uniqueInSite;
    }

    public void setUniqueKey(final String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    public void setUpdatedAt(final String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWithdraw(final boolean withdraw) {
        this.withdraw = withdraw;
    }

    public void setWithdrawAt(final String withdrawAt) {
        this.withdrawAt = withdrawAt;
    }

    /**
     * This is the setter for is_bestcrew; it takes the value and assigns it unchanged.
     */
    public void set_bestcrew(boolean is_bestcrew) {
        this.is_bestcrew = is_bestcrew;
    }

    /**
     * Builds a one-line dump of every declared field, in the same order as equals. A null
     * reference prints as "null", and push is shown through Push.toString. The string is rebuilt
     * on every call and nothing is cached.
     */
    @Override
    public String toString() {
        return "UserDto(newBoard=" + this.isNewBoard() + ", newFollow=" + this.isNewFollow() + ", newNotification=" +
                this.isNewNotification() + ", fan=" + this.isFan() + ", following=" + this.isFollowing() + ", me=" + this.isMe() +
                ", social=" + this.getSocial() + ", sendbirdToken=" + this.getSendbirdToken() + ", guardianUniqueKey=" + this.getGuardianUniqueKey() +
                ", commission=" + this.getCommission() + ", cookieExchangeSumAmount=" + this.getCookieExchangeSumAmount() +
                ", cookieExchangeSum=" + this.getCookieExchangeSum() + ", cookieSponsoredSum=" + this.getCookieSponsoredSum() +
                ", cookieSponsorSum=" + this.getCookieSponsorSum() + ", cookieBuySum=" + this.getCookieBuySum() +
                ", cookieReceived=" + this.getCookieReceived() + ", cookie=" + this.getCookie() + ", push=" + this.getPush() +
                ", uniqueInSite=" + this.getUniqueInSite() + ", uniqueKey=" + this.getUniqueKey() + ", token=" + this.getToken() +
                ", updatedAt=" + this.getUpdatedAt() + ", createdAt=" + this.getCreatedAt() + ", nicknameUpdatedAt=" +
                this.getNicknameUpdatedAt() + ", reportAt=" + this.getReportAt() + ", loginAt=" + this.getLoginAt() +
                ", deletedAt=" + this.getDeletedAt() + ", withdrawAt=" + this.getWithdrawAt() + ", withdraw=" + this.isWithdraw() +
                ", speaker=" + this.isSpeaker() + ", recommend=" + this.isRecommend() + ", suspendReason=" +
                this.getSuspendReason() + ", connect=" + this.isConnect() + ", liveAt=" + this.getLiveAt() + ", live=" +
                this.isLive() + ", sendbirdInfo=" + this.getSendbirdInfo() + ", guardianAuthInfo=" + this.getGuardianAuthInfo() +
                ", guardianUniqueInSite=" + this.getGuardianUniqueInSite() + ", guardianEmail=" + this.getGuardianEmail() +
                ", guardianName=" + this.getGuardianName() + ", authInfo=" + this.getAuthInfo() + ", activeStatus=" +
                this.getActiveStatus() + ", from=" + this.getFrom() + ", country=" + this.getCountry() + ", blaPartyTimes=" +
                this.getBlaPartyTimes() + ", blaShowTimes=" + this.getBlaShowTimes() + ", likeCount=" + this.getLikeCount() +
                ", inquiryCount=" + this.getInquiryCount() + ", reportedCount=" + this.getReportedCount() + ", reportCount=" +
                this.getReportCount() + ", blockedCount=" + this.getBlockedCount() + ", blockCount=" + this.getBlockCount() +
                ", sponsorCount=" + this.getSponsorCount() + ", followerCount=" + this.getFollowerCount() + ", followCount=" +
                this.getFollowCount() + ", friendCount=" + this.getFriendCount() + ", blasCount=" + this.getBlasCount() +
                ", pushToken=" + this.getPushToken() + ", socialId=" + this.getSocialId() + ", comment=" +
                this.getComment() + ", coverImg=" + this.getCoverImg() + ", img=" + this.getImg() + ", status=" +
                this.getStatus() + ", auth=" + this.isAuth() + ", authGuardian=" + this.getAuthGuardian() +
                ", child=" + this.isChild() + ", birth=" + this.getBirth() + ", gender=" + this.getGender() +
                ", code=" + this.getCode() + ", nickname=" + this.getNickname() + ", phone=" +
                this.getPhone() + ", email=" + this.getEmail() + ", id=" + this.getId() + ", is_bestcrew=" + this.is_bestcrew() + ", sub_char_code=" + this.getSub_char_code() + ", subscribe=" + this.isSubscribe() +", expected_expire_at=" + this.getExpected_expire_at() + ")";
    }

    /**
     * Holds the "push" JSON object as ten boolean flags, each false when its key is missing. It is
     * static, so an instance holds no reference to a UserDto and can be built or parsed on its
     * own.
     */
    public static class Push {
        /**
         * These keys are read only inside the "push" object. Its "new_board" is a separate value
         * from the outer "new_board" field, even though both have the same key name.
         */
        @SerializedName("new_friend")
        private boolean newFriend;
        @SerializedName("friend_notice")
        private boolean friendNotice;
        @SerializedName("friend_create_broadcast")
        private boolean friendCreateBroadcast;
        @SerializedName("party_start")
        private boolean partyStart;
        @SerializedName("party_invite")
        private boolean partyInvite;
        @SerializedName("new_board")
        private boolean newBoard;
        @SerializedName("party_join")
        private boolean partyJoin;
        @SerializedName("party_join_request")
        private boolean partyJoinRequest;
        @SerializedName("friend_new_bla_record")
        private boolean friendNewBlaRecord;
        @SerializedName("sponsored_history")
        private boolean sponsoredHistory;

        public boolean canEqual(final Object other) {
            return other instanceof Push;
        }

        /**
         * Two Push objects are equal exactly when all ten flags match. The identity check,
         * instanceof and canEqual steps work just as they do in the outer equals.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof Push)) return false;
            final Push other = (Push) o;
            if (!other.canEqual((Object) this)) return false;
            if (this.isNewFriend() != other.isNewFriend()) return false;
            if (this.isFriendNotice() != other.isFriendNotice()) return false;
            if (this.isFriendCreateBroadcast() != other.isFriendCreateBroadcast()) return false;
            if (this.isPartyStart() != other.isPartyStart()) return false;
            if (this.isPartyInvite() != other.isPartyInvite()) return false;
            if (this.isNewBoard() != other.isNewBoard()) return false;
            if (this.isPartyJoin() != other.isPartyJoin()) return false;
            if (this.isPartyJoinRequest() != other.isPartyJoinRequest()) return false;
            if (this.isFriendNewBlaRecord() != other.isFriendNewBlaRecord()) return false;
            if (this.isSponsoredHistory() != other.isSponsoredHistory()) return false;
            return true;
        }

        /**
         * Follows the same 59/79/97 scheme as the outer hashCode. With every flag false, result
         * goes 1*59+97 = 156, then 156*59+97 = 9301, and so on through all ten flags.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + (this.isNewFriend() ? 79 : 97);
            result = result * PRIME + (this.isFriendNotice() ? 79 : 97);
            result = result * PRIME + (this.isFriendCreateBroadcast() ? 79 : 97);
            result = result * PRIME + (this.isPartyStart() ? 79 : 97);
            result = result * PRIME + (this.isPartyInvite() ? 79 : 97);
            result = result * PRIME + (this.isNewBoard() ? 79 : 97);
            result = result * PRIME + (this.isPartyJoin() ? 79 : 97);
            result = result * PRIME + (this.isPartyJoinRequest() ? 79 : 97);
            result = result * PRIME + (this.isFriendNewBlaRecord() ? 79 : 97);
            result = result * PRIME + (this.isSponsoredHistory() ? 79 : 97);
            return result;
        }

        /**
         * The Push getters return the stored flags directly, and equals and hashCode read them
         * through these methods.
         */
        public boolean isFriendCreateBroadcast() {
            return this.friendCreateBroadcast;
        }

        public boolean isFriendNewBlaRecord() {
            return this.friendNewBlaRecord;
        }

        public boolean isFriendNotice() {
            return this.friendNotice;
        }

        public boolean isNewBoard() {
            return this.newBoard;
        }

        public boolean isNewFriend() {
            return this.newFriend;
        }

        public boolean isPartyInvite() {
            return this.partyInvite;
        }

        public boolean isPartyJoin() {
            return this.partyJoin;
        }

        public boolean isPartyJoinRequest() {
            return this.partyJoinRequest;
        }

        public boolean isPartyStart() {
            return this.partyStart;
        }

        public boolean isSponsoredHistory() {
            return this.sponsoredHistory;
        }

        /**
         * The Push setters assign the flag with no other effect. Because UserDto.getPush returns
         * the shared instance, calling them also changes the owning user's equality and hash code.
         */
        public void setFriendCreateBroadcast(final boolean friendCreateBroadcast) {
            this.friendCreateBroadcast = friendCreateBroadcast;
        }

        public void setFriendNewBlaRecord(final boolean friendNewBlaRecord) {
            this.friendNewBlaRecord = friendNewBlaRecord;
        }

        public void setFriendNotice(final boolean friendNotice) {
            this.friendNotice = friendNotice;
        }

        public void setNewBoard(final boolean newBoard) {
            this.newBoard = newBoard;
        }

        public void setNewFriend(final boolean newFriend) {
            this.newFriend = newFriend;
        }

        public void setPartyInvite(final boolean partyInvite) {
            this.partyInvite = partyInvite;
        }

        public void setPartyJoin(final boolean partyJoin) {
            this.partyJoin = partyJoin;
        }

        public void setPartyJoinRequest(final boolean partyJoinRequest) {
            this.partyJoinRequest = partyJoinRequest;
        }

        public void setPartyStart(final boolean partyStart) {
            this.partyStart = partyStart;
        }

        public void setSponsoredHistory(final boolean sponsoredHistory) {
            this.sponsoredHistory = sponsoredHistory;
        }

        /**
         * Lists all ten flags in the same order as equals, and the outer UserDto.toString embeds
         * this text where push appears.
         */
        @Override
        public String toString() {
            return "UserDto.Push(newFriend=" + this.isNewFriend() + ", friendNotice=" + this.isFriendNotice() +
                    ", friendCreateBroadcast=" + this.isFriendCreateBroadcast() + ", partyStart=" +
                    this.isPartyStart() + ", partyInvite=" + this.isPartyInvite() + ", newBoard=" +
                    this.isNewBoard() + ", partyJoin=" + this.isPartyJoin() + ", partyJoinRequest=" +
                    this.isPartyJoinRequest() + ", friendNewBlaRecord=" + this.isFriendNewBlaRecord() +
                    ", sponsoredHistory=" + this.isSponsoredHistory() + ")";
        }
    }
}
