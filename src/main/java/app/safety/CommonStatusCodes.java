/*
 * Extends the library's CommonStatusCodes with int constants 12000 to 12018, each named after its
 * own value, with 12016 absent. Callers reach both the inherited codes and these through one
 * class, which cannot be instantiated.
 */
package app.safety;


public final class CommonStatusCodes extends com.google.android.gms.common.api.CommonStatusCodes {
    private CommonStatusCodes() {}

    public static final int CODE_12000 = 12000;
    public static final int CODE_12001 = 12001;
    public static final int CODE_12002 = 12002;
    public static final int CODE_12003 = 12003;
    public static final int CODE_12004 = 12004;
    public static final int CODE_12005 = 12005;
    public static final int CODE_12006 = 12006;

    public static final int CODE_12007 = 12007;
    public static final int CODE_12008 = 12008;
    public static final int CODE_12009 = 12009;
    public static final int CODE_12010 = 12010;
    public static final int CODE_12011 = 12011;
    public static final int CODE_12012 = 12012;
    public static final int CODE_12013 = 12013;
    public static final int CODE_12014 = 12014;
    public static final int CODE_12015 = 12015;

    public static final int CODE_12017 = 12017;
    public static final int CODE_12018 = 12018;
}
