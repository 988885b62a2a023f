/*
 * Groups eleven public string constants whose values equal the digits in their names, 3001 through
 * 3011 in order.
 */
package ads.nativead;

import androidx.annotation.RecentlyNonNull;

@Deprecated
public class ErrorCodes {

  /**
   * Being compile-time constants, these values are copied into calling classes when those compile,
   * so changing one needs callers recompiled; being Strings, they compare with equals, not as
   * numbers.
   */
  public static final @RecentlyNonNull
  String ERROR_CODE_3001 = "3001";

  public static final @RecentlyNonNull
  String ERROR_CODE_3002 = "3002";

  public static final @RecentlyNonNull
  String ERROR_CODE_3003 = "3003";

  public static final @RecentlyNonNull
  String ERROR_CODE_3004 = "3004";

  public static final @RecentlyNonNull
  String ERROR_CODE_3005 = "3005";

  public static final @RecentlyNonNull
  String ERROR_CODE_3006 = "3006";

  public static final @RecentlyNonNull
  String ERROR_CODE_3007 = "3007";

  public static final @RecentlyNonNull
  String ERROR_CODE_3008 = "3008";

  public static final @RecentlyNonNull
  String ERROR_CODE_3009 = "3009";

  public static final @RecentlyNonNull
  String ERROR_CODE_3010 = "3010";

  public static final @RecentlyNonNull
  String ERROR_CODE_3011 = "3011";
}
