/*
 * Parcelable request that carries an Account, an int session id and an optional
 * GoogleSignInAccount hint, tagged with a format version. All values are fixed at construction.
 * writeToParcel stores them under SafeParcel field ids 1 to 4, and CREATOR is the object Android
 * uses to rebuild instances from a parcel. The annotations tie each field and constructor
 * parameter to the same id, so renumbering one side alone breaks the match.
 */
package app.connection;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Class;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Constructor;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Field;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Param;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.VersionField;

@Class(creator = "ResolveAccountRequestCreator")
public class ResolveAccountRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResolveAccountRequest> CREATOR = new ResolveAccountRequestCreator();
    @Field(getter = "getAccount", id = 2)
    private final Account account;
    @Field(getter = "getSessionId", id = 3)
    private final int sessionId;
    @Field(getter = "getSignInAccountHint", id = 4)
    private final GoogleSignInAccount signInAccountHint;
    @VersionField(id = 1)
    private final int version;

    @Constructor
    public ResolveAccountRequest(@Param(id = 1) int version, @Param(id = 2) Account account, @Param(id = 3) int sessionId, @Param(id = 4) GoogleSignInAccount googleSignInAccount) {
        this.version = version;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccountHint = googleSignInAccount;
    }

    public ResolveAccountRequest(Account account, int sessionId, GoogleSignInAccount googleSignInAccount) {
        // Callers that give no version get 2, which writeToParcel records as field 1.
        this(2, account, sessionId, googleSignInAccount);
    }

    public int getSessionId() {
        return this.sessionId;
    }

    @Nullable
    public GoogleSignInAccount getSignInAccountHint() {
        return this.signInAccountHint;
    }

    public Account getAccount() {
        return this.account;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header start is kept so finishObjectHeader can write the object's total length,
        // which lets a reader find the end and skip ids it does not know, as
        // ServiceRequestCreator.createFromParcel does.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeParcelable(parcel, 2, getAccount(), flags, false);
        SafeParcelWriter.writeInt(parcel, 3, getSessionId());
        // Because the last argument is false, a null hint is left out of the parcel rather than
        // written as an empty field.
        SafeParcelWriter.writeParcelable(parcel, 4, getSignInAccountHint(), flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
