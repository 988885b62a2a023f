/*
 * Pairs an m call object for client type A with a name for that call.
 */
package abx.auth.request;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.m;

public interface ApiCallable<A extends Api.AnyClient, ResultT> {
  m<A, ResultT> getApiCall();

  String getApiName();
}
