package abx.auth;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import androidx.annotation.NonNull;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import org.json.JSONObject;

/**
 * Defines the auth multi factor info interface. MultiFactorInfos provides details about a second factor for
 * multi-factor authentication.
 */
public abstract class MultiFactorInfo extends AbstractSafeParcelable {

  /**
   * This is a compile-time constant, so other classes inline its value. Changing the string only
   * takes effect in them after they are recompiled.
   */
  @RecentlyNonNull
  public static final String FACTOR_ID_KEY = "factorIdKey";

  /**
   * Factor id which represents a multi factor second factor in the factor info.
   *
   * @return String representing the FactorID.
   */
  @NonNull
  public abstract String getFactorId();

  /**
   * Returns the uid which represents a enrolled second factor in the factor info.
   *
   * @return String representing the uid.
   */
  @NonNull
  public abstract String getUid();

  /**
   * Returns the user friendly name of the current second factor.
   *
   * @return String representing the display name.
   */
  @RecentlyNullable
  public abstract String getDisplayName();

  /**
   * Returns the enrollment timestamp of the second factor.
   *
   * @return long representing the enrollment date.
   */
  public abstract long getEnrollmentTimestamp();

  /**
   * Returns data required to be stored for a multi-factor info.
   *
   * @return The Json representation of a MultiFactorInfo.
   */
  @RecentlyNullable
  public abstract JSONObject toJson();
}
