package app.network;

import retrofit2.Callback;

/**
 * Retrofit's Callback under the name the app uses for the replies of calls it enqueues itself.
 */
public interface ApiCallback<T> extends Callback<T> {
}
