/*
 * Turns a byte array into lowercase hexadecimal, two characters per byte, high nibble first.
 */
package abx.auth.request;

public final class HexEncoder {
  private static final String HEX_DIGITS = "0123456789abcdef";

  public static String toHex(byte[] bytes) {
    int len = bytes.length;
    StringBuilder out = new StringBuilder(len + len);
    for (byte b : bytes) {
      // Masking removes sign extension: byte -1 becomes 255, giving "ff" instead of a negative
      // index.
      int value = b & 0xFF;
      out.append(HEX_DIGITS.charAt(value >> 4));
      out.append(HEX_DIGITS.charAt(value & 0x0f));
    }
    return out.toString();
  }
}
