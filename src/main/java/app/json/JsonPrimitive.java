/*
 * Wraps one JSON scalar as a Gson JsonElement. Every constructor funnels into setValue, which
 * turns a Character into a one-character String and rejects anything that is not a Number, a
 * String or a listed boxed type, so the held value is a Boolean, a Number or a String. The getAs*
 * readers use a held number directly and otherwise parse getAsString(). equals and hashCode
 * compare integral numbers as longs and other numbers as doubles.
 */
package app.json;

import java.math.BigDecimal;
import java.math.BigInteger;

import com.google.android.gms.common.internal.Preconditions;

public final class JsonPrimitive extends com.google.gson.JsonElement {
   /**
    * Checked by isPrimitiveOrString besides String; a value passes when one of these classes is
    * assignable from its runtime class, so a Boolean matches Boolean.class.
    */
   private static final Class<?>[] PRIMITIVE_TYPES = new Class[]{Integer.TYPE, Long.TYPE, Short.TYPE, Float.TYPE, Double.TYPE, Byte.TYPE, Boolean.TYPE, Character.TYPE, Integer.class, Long.class, Short.class, Float.class, Double.class, Byte.class, Boolean.class, Character.class};
   /**
    * Written only by setValue.
    */
   private Object value;

   public JsonPrimitive(Boolean bool) {
      this.setValue(bool);
   }

   public JsonPrimitive(Number number) {
      this.setValue(number);
   }

   /**
    * Accepts any object, but setValue rejects whatever is not a Number, a String or a listed boxed
    * type.
    */
   public JsonPrimitive(Object primitive) {
      this.setValue(primitive);
   }

   public JsonPrimitive(String string) {
      this.setValue(string);
   }

   /**
    * Stored as a one-character String, so 'x' becomes "x" and isString() is true afterwards.
    */
   public JsonPrimitive(Character character) {
      this.setValue(character);
   }

   /**
    * True only for BigInteger, Long, Integer, Short or Byte; a BigDecimal, Float or Double counts
    * as non-integral even when its value is whole, such as 3.0.
    */
   private static boolean isIntegral(JsonPrimitive primitive) {
      boolean isNumber = primitive.value instanceof Number;
      boolean integral = false;
      if (isNumber) {
         Number number = (Number)primitive.value;
         if (number instanceof BigInteger || number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte) {
            integral = true;
         }

         return integral;
      } else {
         return false;
      }
   }

   /**
    * Walks PRIMITIVE_TYPES and stops at the first match. The target must be non-null, since
    * getClass is called on it.
    */
   private static boolean isPrimitiveOrString(Object target) {
      if (target instanceof String) {
         return true;
      } else {
         Class targetClass = target.getClass();
         Class[] types = PRIMITIVE_TYPES;
         int index = 0;

         for(int length = types.length; index < length; ++index) {
            if (types[index].isAssignableFrom(targetClass)) {
               return true;
            }
         }

         return false;
      }
   }

   public boolean isBoolean() {
      return this.value instanceof Boolean;
   }

   public boolean isNumber() {
      return this.value instanceof Number;
   }

   public boolean isString() {
      return this.value instanceof String;
   }

   /**
    * The Character branch runs first because Character.class is in PRIMITIVE_TYPES and would
    * otherwise be stored unchanged. Any other unsupported value fails checkArgument before the
    * assignment, so the old value stays.
    */
   public void setValue(Object newValue) {
      if (newValue instanceof Character) {
         this.value = String.valueOf((Character)newValue);
      } else {
         boolean valid;
         if (!(newValue instanceof Number) && !isPrimitiveOrString(newValue)) {
            valid = false;
         } else {
            valid = true;
         }

         Preconditions.checkArgument(valid);
         this.value = newValue;
      }
   }

   /**
    * A held BigDecimal is returned as is; anything else is rebuilt from its toString text, so
    * Double 0.1 gives exactly 0.1 from "0.1", while a Boolean throws NumberFormatException.
    */
   @Override
   public BigDecimal getAsBigDecimal() {
      Object current = this.value;
      return current instanceof BigDecimal ? (BigDecimal)current : new BigDecimal(this.value.toString());
   }

   /**
    * A held BigInteger is returned as is; others parse from toString, so Long 42 gives 42 but
    * Double 4.0 throws NumberFormatException on the text "4.0".
    */
   @Override
   public BigInteger getAsBigInteger() {
      Object current = this.value;
      return current instanceof BigInteger ? (BigInteger)current : new BigInteger(this.value.toString());
   }

   /**
    * Only another JsonPrimitive of exactly this class can match. Integer 5 equals Long 5 through
    * the long comparison. Integer 5 equals Double 5.0 through the double comparison. String "5"
    * never equals Integer 5, because mixed kinds fall through to the held value's own equals.
    */
   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (other != null && JsonPrimitive.class == other.getClass()) {
         JsonPrimitive that = (JsonPrimitive)other;
         if (this.value == null) {
            if (that.value != null) {
               result = false;
            }

            return result;
         } else if (isIntegral(this) && isIntegral(that)) {
            return this.getAsNumber().longValue() == that.getAsNumber().longValue();
         } else {
            Object thisValue = this.value;
            if (thisValue instanceof Number) {
               Object thatValue = that.value;
               if (thatValue instanceof Number) {
                  double thisDouble = this.getAsNumber().doubleValue();
                  double thatDouble = that.getAsNumber().doubleValue();
                  boolean same;
                  // Unequal doubles still count as equal when both are NaN; without this, two NaN
                  // primitives would compare unequal.
                  if (thisDouble != thatDouble && (!Double.isNaN(thisDouble) || !Double.isNaN(thatDouble))) {
                     same = false;
                  } else {
                     same = true;
                  }

                  return same;
               }
            }

            return thisValue.equals(that.value);
         }
      } else {
         return false;
      }
   }

   /**
    * Folds a 64-bit key into an int by XOR of its high and low halves. Integral values use the
    * long itself, so 5 hashes to 5 and -1 hashes to 0. Other numbers use the double's bit pattern,
    * and non-numbers use the held value's hashCode.
    */
   @Override
   public int hashCode() {
      Object current = this.value;
      if (current == null) {
         return 31;
      } else {
         long bits;
         if (isIntegral(this)) {
            bits = this.getAsNumber().longValue();
         } else {
            if (!(current instanceof Number)) {
               return current.hashCode();
            }

            bits = Double.doubleToLongBits(this.getAsNumber().doubleValue());
         }

         return (int)(bits >>> 32 ^ bits);
      }
   }

   @Override
   public JsonPrimitive deepCopy() {
      // A new instance, so a later setValue on either one leaves the other unchanged.
      return new JsonPrimitive(this.value);
   }

   /**
    * Non-Booleans go through Boolean.parseBoolean on their text, so "TRUE" gives true while "yes"
    * or the number 1 give false.
    */
   @Override
   public boolean getAsBoolean() {
      if (this.isBoolean()) {
         return this.getAsBooleanObject();
      } else {
         return Boolean.parseBoolean(this.getAsString());
      }
   }

   /**
    * A plain cast that throws ClassCastException unless isBoolean() holds; getAsBoolean and
    * getAsString check that first.
    */
   public Boolean getAsBooleanObject() {
      return (Boolean)this.value;
   }

   /**
    * Numbers narrow with byteValue, so 300 wraps to 44, whereas the string "300" makes
    * Byte.parseByte throw instead.
    */
   @Override
   public byte getAsByte() {
      byte result;
      if (this.isNumber()) {
         result = this.getAsNumber().byteValue();
      } else {
         result = Byte.parseByte(this.getAsString());
      }

      return result;
   }

   @Override
   public char getAsCharacter() {
      // An empty String makes charAt(0) throw StringIndexOutOfBoundsException; 12 gives '1'.
      return this.getAsString().charAt(0);
   }

   @Override
   public double getAsDouble() {
      double result;
      if (this.isNumber()) {
         result = this.getAsNumber().doubleValue();
      } else {
         result = Double.parseDouble(this.getAsString());
      }

      return result;
   }

   @Override
   public float getAsFloat() {
      float result;
      if (this.isNumber()) {
         result = this.getAsNumber().floatValue();
      } else {
         result = Float.parseFloat(this.getAsString());
      }

      return result;
   }

   /**
    * Numbers truncate or wrap through intValue, so Double 2.9 gives 2 and Long 4294967297 gives 1;
    * the string "2.9" throws NumberFormatException.
    */
   @Override
   public int getAsInt() {
      int result;
      if (this.isNumber()) {
         result = this.getAsNumber().intValue();
      } else {
         result = Integer.parseInt(this.getAsString());
      }

      return result;
   }

   @Override
   public long getAsLong() {
      long result;
      if (this.isNumber()) {
         result = this.getAsNumber().longValue();
      } else {
         // Long.parseLong rejects decimal text such as "1.5" and anything past the long range.
         result = Long.parseLong(this.getAsString());
      }

      return result;
   }

   /**
    * A String is wrapped in a LazilyParsedNumber, which parses its text only when a value method
    * is called; a held Boolean fails the cast.
    */
   @Override
   public Number getAsNumber() {
      Object current = this.value;
      Object result;
      if (current instanceof String) {
         result = new com.google.gson.internal.LazilyParsedNumber((String)current);
      } else {
         result = (Number)current;
      }

      return (Number)result;
   }

   /**
    * Numbers narrow with shortValue, so 70000 wraps to 4464; strings outside the short range make
    * Short.parseShort throw.
    */
   @Override
   public short getAsShort() {
      short result;
      if (this.isNumber()) {
         result = this.getAsNumber().shortValue();
      } else {
         result = Short.parseShort(this.getAsString());
      }

      return result;
   }

   /**
    * Numbers render through toString, so Double 1.0 gives "1.0" and Integer 1 gives "1"; a held
    * String is returned unchanged.
    */
   @Override
   public String getAsString() {
      if (this.isNumber()) {
         return this.getAsNumber().toString();
      } else if (this.isBoolean()) {
         return this.getAsBooleanObject().toString();
      } else {
         Object current = this.value;
         return (String)current;
      }
   }
}
