/*
 * The Parcelable creator for MdtaMetadataEntry, which lets Android rebuild entries and arrays of
 * entries from a Parcel.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads an MdtaMetadataEntry back in the order its writeToParcel wrote it.
 */
public final class MetadataEntryCreator implements Parcelable.Creator<MdtaMetadataEntry> {
    @Override
    public final MdtaMetadataEntry createFromParcel(Parcel parcel) {
        return new MdtaMetadataEntry(parcel, this);
    }

    @Override
    public final MdtaMetadataEntry[] newArray(int size) {
        // Returns an array of the requested size whose slots are all null, for the platform to
        // fill.
        return new MdtaMetadataEntry[size];
    }
}
