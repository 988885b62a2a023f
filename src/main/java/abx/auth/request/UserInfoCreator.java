/*
 * Decodes a UserInfo from a parcel by switching on each field id from 2 to 14: six strings, two
 * booleans, two longs, two nested parcelables and a typed list. Id 1 and any id above 14 fall to
 * the default branch and are skipped. The thirteen decoded values are passed to the UserInfo
 * constructor in field id order.
 */
package abx.auth.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.mk;
import com.google.android.gms.internal.firebase_auth_api.ok;

import java.util.ArrayList;

import abx.safeparcel.SafeParcelReader;

public final class UserInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Primitive longs and booleans default to 0 and false, so an absent field cannot be told
        // apart from one sent with that value.
        long firstLong = 0;
        // Object-typed values stay null when their field is missing from the parcel.
        ArrayList entries = null;
        abx.wb.b1 credential = null;
        String firstText = null;
        ok okData = null;
        String secondText = null;
        String thirdText = null;
        String fourthText = null;
        String fifthText = null;
        String sixthText = null;
        boolean secondFlag = false;
        boolean firstFlag = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long secondLong = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // A repeated id overwrites the value read earlier for that id.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    firstText = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    thirdText = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    fourthText = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    okData = SafeParcelReader.createParcelable(parcel, header, ok.CREATOR);
                    break;
                case 8:
                    fifthText = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    sixthText = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    firstLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case 11:
                    secondLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    credential = SafeParcelReader.createParcelable(parcel, header, abx.wb.b1.CREATOR);
                    break;
                case 14:
                    // Elements are built with mk.CREATOR; the list stays null if field 14 never
                    // appears.
                    entries = SafeParcelReader.createTypedList(parcel, header, mk.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails unless the loop stopped exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order follows ids 2 through 14; for example, firstFlag (id 4) sits third,
        // between the strings from ids 3 and 5.
        return new UserInfo(firstText, secondText, firstFlag, thirdText, fourthText, okData, fifthText, sixthText,
                firstLong, secondLong, secondFlag, credential, entries);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UserInfo[i];
    }
}
