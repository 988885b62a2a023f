/*
 * Holds the search action string and the "query" extra key, and cannot be instantiated.
 */
package app.actions;

import androidx.annotation.RecentlyNonNull;

public class SearchIntents {

    @RecentlyNonNull
    public static final String SEARCH_ACTION = "com.google.android.gms.actions.SEARCH_ACTION";

    @RecentlyNonNull
    public static final String QUERY = "query";

    private SearchIntents() { }
}
