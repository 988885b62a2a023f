/*
 * Parcelable request carrying a list of UserInfo entries, written to and read from an Android
 * Parcel in SafeParcel form with the list at field id 2 and id 1 reserved. Instances come from the
 * no-argument constructor, which gives a mutable list, or from copy.
 * GetAccountInfoUserListRequestCreator calls the list constructor instead, so decoded instances
 * hold a read-only list.
 */
package abx.auth.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.u;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import abx.safeparcel.AbstractSafeParcelable;
import abx.safeparcel.SafeParcelWriter;
import abx.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "GetAccountInfoUserListCreator")
@SafeParcelable.Reserved(1)
public final class GetAccountInfoUserListRequest extends AbstractSafeParcelable {

    public static final Parcelable.Creator<GetAccountInfoUserListRequest> CREATOR = new GetAccountInfoUserListRequestCreator();

    /**
     * Never null, because every constructor assigns a list, so writeToParcel always emits field 2.
     */
    @SafeParcelable.Field(getter = "getUsers", id = 2)
    private final List<UserInfo> users;

    public GetAccountInfoUserListRequest() {
        this.users = new ArrayList<>();
    }

    /**
     * Builds a fresh instance on the no-argument constructor and adds the source's users to its
     * mutable list, so the copy can be changed even when the source was read from a parcel; a null
     * or empty source list leaves the copy empty.
     */
    public static GetAccountInfoUserListRequest copy(GetAccountInfoUserListRequest getAccountInfoRequest) {
        u.k(getAccountInfoRequest);
        List<UserInfo> list = getAccountInfoRequest.users;
        GetAccountInfoUserListRequest getAccountInfoUserListRequest = new GetAccountInfoUserListRequest();
        if (list != null && !list.isEmpty()) {
            getAccountInfoUserListRequest.users.addAll(list);
        }
        return getAccountInfoUserListRequest;
    }

    /**
     * Returns the live list, not a copy; adding to it throws UnsupportedOperationException when
     * the instance was built by the list constructor.
     */
    public final List<UserInfo> getUsers() {
        return this.users;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeTypedList(dest, 2, this.users, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @SafeParcelable.Constructor
    public GetAccountInfoUserListRequest(@SafeParcelable.Param(id = 2) List<UserInfo> list) {
        // A missing field 2 arrives here as null from the creator and becomes an immutable empty
        // list.
        this.users = list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
    }
}
