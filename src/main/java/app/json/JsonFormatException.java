/*
 * Gson parse exception subtype that carries a message, a cause, or both, passing each straight to
 * its superclass.
 */
package app.json;

public final class JsonFormatException extends com.google.gson.JsonParseException {
   private static final long serialVersionUID = 1L;

   public JsonFormatException(String message) {
      super(message);
   }

   public JsonFormatException(String message, Throwable cause) {
      super(message, cause);
   }

   public JsonFormatException(Throwable cause) {
      super(cause);
   }
}
