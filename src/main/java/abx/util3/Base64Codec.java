package abx.util3;

import io.selvedex.sdk.utils.CommonUtils;

import java.util.Arrays;

/**
 * Base64 encoding / decoding in Java
 */
final public class Base64Codec {
    // Mapping table from 6-bit nibbles to Base64 characters.
    private static char[] alphabet = new char[64];
	/**
	 * Maps an ASCII code to its 6-bit value, or -1 for characters outside the alphabet. It has
	 * only 128 entries, so chars above 127 must be rejected before indexing.
	 */
	private static byte[] decodeTable;

    static {
        int i = 0;
        for (char c='A'; c<='Z'; c++) alphabet[i++] = c;
        for (char c='a'; c<='z'; c++) alphabet[i++] = c;
        for (char c='0'; c<='9'; c++) alphabet[i++] = c;
        alphabet[i++] = '+';

        alphabet[i++] = '/';

        decodeTable = new byte[128];
        Arrays.fill( decodeTable, (byte) -1 );
        // Built from alphabet so the two tables stay exact inverses. It must run after alphabet is
        // fully filled.
        for (i=0; i<64; i++) decodeTable[alphabet[i]] = (byte) i;
    }

    /**
     * Encodes the bytes of the specified string as a Base64 string.
     *
     * @param value value to be encoded
     * @return encoded value, or an empty string for null or empty input
     */
    public static String encode(String value) {
        // Null and empty input both give an empty string rather than an exception.
        if(CommonUtils.isNullOrEmpty(value)) return "";

        // getBytes() and new String() use the platform default charset, so encode and decode agree
        // only when both sides use the same one.
        return new String( encodeToChars( value.getBytes() ) );
    }

    /**
     * Translates the specified Base64 characters into a byte array.
     *
     * @param s the characters to be decoded
     * @return the value decoded from Base64 characters
     */
    private static byte[] decodeToBytes(char[] s) {
        int sLen = s.length;
        if (sLen%4 != 0)
            throw new IllegalArgumentException(
                    "Length of Base64 encoded input string is not a multiple of 4.");
        // Strips every trailing '=' before sizing the output. For example, "TWE=" leaves sLen 3,
        // which gives 3*3/4 = 2 bytes.
        while (sLen>0 && s[sLen-1]=='=')
            sLen--;
        int resultLen = sLen*3/4;
        byte[] result = new byte[resultLen];

        int i = 0;
        int r = 0;
        while (i<sLen) {
            // Read the next 4 characters; missing ones at the end count as 'A'.
            char c0 = s[i++];
            char c1 = s[i++];
            char c2 = i<sLen ? s[i++] : 'A';
            char c3 = i<sLen ? s[i++] : 'A';
            // Checked first because decodeTable has only 128 slots.
            if (c0 > 127 || c1 > 127 || c2 > 127 || c3 > 127) {
                throw new IllegalArgumentException(
                        "Illegal character in Base64 encoded data.");
            }
            byte b0 = decodeTable[c0];
            byte b1 = decodeTable[c1];
            byte b2 = decodeTable[c2];
            byte b3 = decodeTable[c3];
            if (b0<0 || b1<0 || b2<0 || b3<0) {
                throw new IllegalArgumentException(
                        "Illegal character in Base64 encoded data.");
            }

            // Write out the next three bytes built from the four 6-bit values.
            int o1 = ((b1 & 0xf) << 4) | (b2 >>> 2);
            int o2 = ((b2 & 3) << 6) | b3;
            result[r++] = (byte) ((b0 << 2) | (b1 >>> 4));
            // These guards skip the bytes that come only from padding or from the 'A' fill-ins.
            if (r<resultLen)
                result[r++] = (byte) o1;
            if (r<resultLen)
                result[r++] = (byte) o2;
        }

        return result;
    }

    /**
     * Translates the specified byte array into Base64 string.
     *
     * @param value the byte array (not null)
     * @return the translated Base64 string (not null)
     */
    private static char[] encodeToChars(byte[] value) {
        int len=value.length;
        // dLen counts the characters that carry data. For 2 bytes, dLen is (8+2)/3 = 3 and out has
        // (2+2)/3*4 = 4 chars, so one '=' is added.
        int dLen = (len*4+2)/3;
        char[] out = new char[(len + 2) / 3 * 4];
        int i=0;
        int d=0;
        while (i<len) {
            // Take up to three bytes; missing ones at the end count as 0.
            int b0 = value[i++]&0xff;
            int b1 = i<len ? value[i++]&0xff : 0;
            int b2 = i<len ? value[i++]&0xff : 0;

            // Split the three bytes into four 6-bit indexes into the alphabet array.
            int o0 = b0 >>> 2;
            int o1 = ((b0 & 3) << 4) | (b1 >>> 4);
            int o2 = ((b1 & 0xf) << 2) | (b2 >>> 6);
            int o3 = b2 & 0x3f;

            out[d++] = alphabet[o0];
            out[d++] = alphabet[o1];
            // Positions at or past dLen get '=' padding instead of a data character.
            out[d] = d<dLen ? alphabet[o2] : '=';
            d++;
            out[d] = d<dLen ? alphabet[o3] : '=';
            d++;
        }

        return out;
    }

    /**
     * Translates the specified Base64 string into a string.
     *
     * @param s the string to be decoded
     * @return the value decoded from Base64 string, or an empty string for null or empty input
     */
    public static String decode(String s) {
        if(CommonUtils.isNullOrEmpty(s)) return "";

        return new String( decodeToBytes( s.toCharArray() ) );
    }

}
