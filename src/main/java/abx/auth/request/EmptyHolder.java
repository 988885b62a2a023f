/*
 * Empty class with no state; Parser.parse declares it as its result type.
 */
package abx.auth.request;

public class EmptyHolder {
}
