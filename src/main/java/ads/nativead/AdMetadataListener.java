/*
 * Callback interface whose single method receives a non-null AdMetadata object.
 */
package ads.nativead;

import ads.metadata.AdMetadata;

import androidx.annotation.RecentlyNonNull;

public interface AdMetadataListener {
  void onAdMetadata(@RecentlyNonNull AdMetadata adMetadata);
}
