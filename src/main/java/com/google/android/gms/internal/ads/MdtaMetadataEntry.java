/*
 * Holds one metadata entry made of a key string, a raw byte value, a type indicator and a locale.
 * It has value-based equals and hashCode and can be written to and read from a Parcel.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.Util;
import androidx.annotation.Nullable;

public final class MdtaMetadataEntry implements Metadata.Entry {
    /**
     * Used by the Parcelable machinery to rebuild entries.
     */
    public static final Parcelable.Creator<MdtaMetadataEntry> CREATOR = new MetadataEntryCreator();
    public final String key;
    public final int locale;
    public final int typeIndicator;
    public final byte[] value;

    public MdtaMetadataEntry(String key, byte[] value, int typeIndicator, int locale) {
        this.key = key;
        this.value = value;
        this.typeIndicator = typeIndicator;
        this.locale = locale;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && MdtaMetadataEntry.class == other.getClass()) {
            MdtaMetadataEntry mdtaMetadataEntry = (MdtaMetadataEntry) other;
            // Arrays.equals compares the byte contents rather than array identity, so two
            // separately parsed entries with the same bytes are equal. A null key in this entry
            // would throw here.
            if (this.key.equals(mdtaMetadataEntry.key) && Arrays.equals(this.value, mdtaMetadataEntry.value) && this.typeIndicator == mdtaMetadataEntry.typeIndicator && this.locale == mdtaMetadataEntry.locale) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, starting from 17 * 31 = 527, so it stays consistent
        // with equals, which compares the same four fields.
        return ((((((this.key.hashCode() + 527) * 31) + Arrays.hashCode(this.value)) * 31) + this.typeIndicator) * 31) + this.locale;
    }

    /**
     * Left empty, so this entry adds nothing to MediaMetadata.
     */
    @Override // com.google.android.exoplayer2.metadata.Metadata.Entry
    public final void populateMediaMetadata(MediaMetadata.Builder metadataSink) {
    }

    @Override
    public final String toString() {
        String str = String.valueOf(this.key);
        // Only the key is shown; a null key prints as "mdta: key=null".
        return str.length() != 0 ? "mdta: key=".concat(str) : new String("mdta: key=");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order of key, value, type indicator and locale must match the read order in
        // the Parcel constructor.
        parcel.writeString(this.key);
        parcel.writeByteArray(this.value);
        parcel.writeInt(this.typeIndicator);
        parcel.writeInt(this.locale);
    }

    public MdtaMetadataEntry(Parcel parcel, MetadataEntryCreator metadataEntryCreator) {
        this.key = parcel.readString();
        int unused = Util.SDK_INT;
        // The value is read as a byte array and cast to non-null.
        this.value = Util.castNonNull(parcel.createByteArray());
        this.typeIndicator = parcel.readInt();
        this.locale = parcel.readInt();
    }
}
