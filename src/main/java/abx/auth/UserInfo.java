/*
 * A read-only view of a user's profile for one provider. The name, photo, email and phone may be
 * null, while the UID and provider ID are declared non-null.
 */
package abx.auth;

import android.net.Uri;

import androidx.annotation.RecentlyNullable;

import androidx.annotation.NonNull;

public interface UserInfo {
    
    @RecentlyNullable
    String getDisplayName();

  
    @RecentlyNullable
    Uri getPhotoUrl();

    
    @RecentlyNullable
    String getEmail();

    
    @RecentlyNullable
    String getPhoneNumber();

    
    @NonNull
    String getUid();

    @NonNull
    String getProviderId();

    boolean isEmailVerified();
}
