/*
 * Rebuilds a PublisherAdViewOptions from a safe-parcel encoded Parcel by reading fields 1 to 3
 * under the same ids writeToParcel uses. It then passes them to the annotated constructor, which
 * wraps the app event binder itself.
 */
package ads.nativead;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import ads.safeparcel.SafeParcelReader;

public final class PublisherAdViewOptionsCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    IBinder appEventListenerBinder = null;
    IBinder delayedBannerAdListenerBinder = null;
    // Defaults for fields absent from the parcel: false and two null binders.
    boolean manualImpressionsEnabled = false;
    // Loops over tagged fields until the end offset; field order is not fixed, and unknown ids are
    // skipped so a parcel with extra fields still reads.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          manualImpressionsEnabled = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 2:
          appEventListenerBinder = SafeParcelReader.readIBinder(parcel, header);
          break;
        case 3:
          delayedBannerAdListenerBinder = SafeParcelReader.readIBinder(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Confirms that reading stopped at the end offset the header gave.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new PublisherAdViewOptions(manualImpressionsEnabled, appEventListenerBinder, delayedBannerAdListenerBinder);
  }

  @Override
  public final Object[] newArray(int i) {
    // Returns a null-filled array of the requested length, as Parcelable.Creator requires.
    return new PublisherAdViewOptions[i];
  }

}
