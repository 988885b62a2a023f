/*
 * Empty marker interface; Typed uses it as the upper bound of its type parameter.
 */
package abx.auth.request;

public interface AuthMarker {

}
