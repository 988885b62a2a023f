/*
 * Empty class with no members beyond the implicit constructor.
 */
package abx.auth.request;

public class AuthPlaceholder {
}
