/*
 * Parcelable settings for SignInButton: a version, a button size, a color scheme and a deprecated
 * Scope array. SignInButton.applyConfig reads only the size and scheme, so configure throws for
 * either value outside 0 to 2. writeToParcel stores the four values under ids 1 to 4, matching the
 * @Param ids of the annotated constructor.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Class;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Constructor;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Field;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Param;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.VersionField;

@Class(creator = "SignInButtonConfigCreator")
public class SignInButtonConfig extends AbstractSafeParcelable {
    /**
     * Holds the ScopedRequestCreator instance that Android uses to rebuild these objects from a
     * parcel.
     */
    public static final Parcelable.Creator<SignInButtonConfig> CREATOR = new ScopedRequestCreator();
    @Field(getter = "getButtonSize", id = 2)
    private final int buttonSize;
    @Field(getter = "getColorScheme", id = 3)
    private final int colorScheme;
    @Deprecated
    @Field(getter = "getScopes", id = 4)
    private final Scope[] scopes;
    @VersionField(id = 1)
    private final int version;

    @Constructor
    public SignInButtonConfig(@Param(id = 1) int version, @Param(id = 2) int buttonSize, @Param(id = 3) int colorScheme, @Param(id = 4) Scope[] scopes) {
        this.version = version;
        this.buttonSize = buttonSize;
        this.colorScheme = colorScheme;
        this.scopes = scopes;
    }

    public SignInButtonConfig(int buttonSize, int colorScheme, Scope[] scopes) {
        // Fixes the version at 1 for callers that do not give one.
        this(1, buttonSize, colorScheme, null);
    }

    public int getButtonSize() {
        return this.buttonSize;
    }

    public int getColorScheme() {
        return this.colorScheme;
    }

    @Deprecated
    public Scope[] getScopes() {
        return this.scopes;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeInt(parcel, 2, getButtonSize());
        SafeParcelWriter.writeInt(parcel, 3, getColorScheme());
        // A null scopes array is left out of the parcel because the last argument is false.
        SafeParcelWriter.writeTypedArray(parcel, 4, getScopes(), flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
