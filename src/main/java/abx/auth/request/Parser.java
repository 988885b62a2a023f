/*
 * Abstract base whose subclasses turn a character sequence into an EmptyHolder.
 */
package abx.auth.request;

public abstract class Parser {
  public Parser() {}

  public abstract EmptyHolder parse(CharSequence charSequence);
}
