/*
 * Holds one taxi reservation action string, and its private constructor blocks instantiation.
 */
package app.actions;

import androidx.annotation.RecentlyNonNull;

public class TaxiActions {

    @RecentlyNonNull
    public static final String RESERVE_TAXI_RESERVATION =
            "com.google.android.gms.actions.RESERVE_TAXI_RESERVATION";

    private TaxiActions() { }
}
