/*
 * In-memory event record with three constructors for different event kinds, each stamping the
 * creation time and, except the third, generating its own uuid.
 */
package abx.payload;

import io.selvedex.sdk.utils.CommonUtils;

import java.util.Map;

public final class SessionEvent {
    public final String createdAt;
    public final String parentId;

    /**
     * eventUuid and sessionId are not final, so they can be reassigned after construction, unlike
     * the other fields.
     */
    public String eventUuid;
    public final String eventName;
    public final String eventGroup;
    public final Map<String, Object> params;
    public final long sessionInterval;
    public final long sessionLength;
    public String sessionId;

    /**
     * Used when session numbers and params are known but no session id is; both sessionId and
     * parentId start null.
     */
    public SessionEvent(String eventGroup, String eventName, Map<String, Object> params,
                        long sessionInterval, long sessionLength) {
        // createdAt is taken at construction, not when the event is sent.
        this.createdAt = CommonUtils.getCurrentUTCInDBFormat();
        this.parentId = null;
        this.eventUuid = CommonUtils.randomUUIDWithCurrentTime();
        this.eventName = eventName;
        this.eventGroup = eventGroup;
        this.params = params;
        this.sessionInterval = sessionInterval;
        this.sessionLength = sessionLength;
        this.sessionId = null;
    }

    /**
     * Used for session-scoped events that carry no params; sessionInterval is fixed at 0.
     */
    public SessionEvent(String eventGroup, String eventName, long sessionLength, String sessionId) {
        this.createdAt = CommonUtils.getCurrentUTCInDBFormat();
        this.parentId = null;
        this.eventUuid = CommonUtils.randomUUIDWithCurrentTime();
        this.eventName = eventName;
        this.eventGroup = eventGroup;
        this.params = null;
        this.sessionInterval = 0;
        this.sessionLength = sessionLength;
        this.sessionId = sessionId;
    }

    /**
     * The caller supplies the uuid and parent id; both session numbers are fixed at 0.
     */
    public SessionEvent(String eventUuid, String parentId, String eventGroup, String eventName,
                        Map<String, Object> params, String sessionId) {

        this.createdAt = CommonUtils.getCurrentUTCInDBFormat();
        this.parentId = parentId;
        this.eventUuid = eventUuid;
        this.eventName = eventName;
        this.eventGroup = eventGroup;
        this.params = params;
        this.sessionInterval = 0;
        this.sessionLength = 0;
        this.sessionId = sessionId;
    }
}
