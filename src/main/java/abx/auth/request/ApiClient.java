/*
 * Concrete, final GoogleApi subclass whose one constructor passes context, api, options and
 * settings to GoogleApi unchanged.
 */
package abx.auth.request;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public final class ApiClient<O extends Api.ApiOptions> extends GoogleApi<O> {
  public ApiClient(Context context, Api<O> api, O options,
                   GoogleApi.Settings settings) {
    super(context, api, options, settings);
  }
}
