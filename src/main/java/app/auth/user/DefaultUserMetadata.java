/*
 * Stores a creation and a last sign-in timestamp and carries them through a Parcel. writeToParcel
 * puts the last sign-in time under id 1 and the creation time under id 2; CREATOR reads the same
 * ids and passes them to the constructor in that order, so swapping either side would swap the two
 * times.
 */
package app.auth.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import abx.auth.TimestampedInfo;
import abx.auth.UserMetadata;

/**
 * When a user was created and last signed in, in milliseconds (ids 1 and 2).
 */
public final class DefaultUserMetadata extends UserMetadata implements TimestampedInfo {
    public static final Parcelable.Creator<DefaultUserMetadata> CREATOR = new Parcelable.Creator<DefaultUserMetadata>() {
        @Override
        public DefaultUserMetadata createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // A timestamp whose field is missing reads as 0.
            long lastSignIn = 0L;
            long creation = 0L;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: lastSignIn = SafeParcelReader.readLong(parcel, header); break;
                    case 2: creation = SafeParcelReader.readLong(parcel, header); break;
                    // Unknown ids are skipped; as the last branch of the switch it needs no break.
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws if reading did not end exactly at the header's end position.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new DefaultUserMetadata(lastSignIn, creation);
        }

        @Override
        public DefaultUserMetadata[] newArray(int size) {
            return new DefaultUserMetadata[size];
        }
    };

    private final long lastSignInTimestamp;
    private final long creationTimestamp;

    /**
     * Last sign-in comes first; e.g. new DefaultUserMetadata(200L, 100L) reports creation 100 and
     * last sign-in 200.
     */
    public DefaultUserMetadata(long lastSignInTimestamp, long creationTimestamp) {
        this.lastSignInTimestamp = lastSignInTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    @Override
    public long getCreationTimestamp() {
        return creationTimestamp;
    }

    @Override
    public long getLastSignInTimestamp() {
        return lastSignInTimestamp;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, lastSignInTimestamp);
        SafeParcelWriter.writeLong(parcel, 2, creationTimestamp);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
