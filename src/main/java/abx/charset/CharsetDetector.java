/*
 * Guesses the text encoding of a byte array. A character-set hint wins outright; otherwise a
 * single pass tests UTF-8, Latin-1 and Shift_JIS at once, dropping each candidate when a byte
 * breaks its rules while counters collect evidence. An ordered chain then picks a Java charset
 * name from the survivors, falling back to the platform default.
 */
package abx.charset;

import com.google.zxing.DecodeHintType;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * 인코딩 추정 유틸
 */
public final class CharsetDetector {

	public static final String shiftJis = "SJIS";
	public static final String gb2312 = "GB2312";
	private static final String eucJp = "EUC_JP";
	private static final String utf8 = "UTF8";
	private static final String isoLatin1 = "ISO8859_1";

	private CharsetDetector() {}

	/**
	 * Read once at class load. A Japanese platform default lets Shift_JIS win whenever its byte
	 * rules still hold.
	 */
	private static final String defaultCharset = Charset.defaultCharset().name();
	private static final boolean defaultIsJapanese = shiftJis.equalsIgnoreCase(defaultCharset) || eucJp.equalsIgnoreCase(defaultCharset);

	public static String detect(byte[] input, Map<DecodeHintType, ?> hints) {
		// The hint value is returned through toString without checking that it names a real
		// charset, and the input is never scanned.
		if (hints != null && hints.containsKey(DecodeHintType.CHARACTER_SET)) {

			return hints.get(DecodeHintType.CHARACTER_SET).toString();

		} else {

			int state = 0; // UTF8: 남은 후속 바이트 수
			int sjisBytesLeft = 0; // SJIS: 남은 두번째 바이트 수
			int length = input.length;
			// 판단을 위한 정보 저장
			boolean sawLatin1 = true;
			boolean sawJpMb = true;
			boolean sawUtf8 = true;

			// UTF-8 BOM
			boolean b_utf8 = (input.length > 3 && (input[0] & 0xff) == 0xEF && (input[1] & 0xff) == 0xBB && (input[2] & 0xff) == 0xBF);
			// Hankaku kata
			int numCloseSJString = 0;
			// UTF8
			int numB1ToB3 = 0; // 2-byte sequences
			int numB4ToBC = 0; // 3-byte sequences
			int numBDToBF = 0; // 4-byte sequences
			// Latin1
			int numMultiByteAccentLetters = 0;
			// SJIS
			int maxCloseShortMB = 0;
			int curCloseShortMB = 0;
			int maxShortMB = 0;
			int curShortMB = 0;

			for (int i = 0; i < length; i++) {

				// Safe break
				if (!sawLatin1 && !sawJpMb && !sawUtf8) {
					break;
				}

				int current = input[i] & 0xff; // signed byte를 unsigned int로 변환
				// UTF8
				if (sawUtf8) {
					// Each extra leading 1 bit of a UTF-8 lead byte adds one expected continuation
					// byte: 110xxxxx adds 1, 1110xxxx adds 2 and 11110xxx adds 3. A 11111xxx byte,
					// a stray continuation byte, or an ASCII byte inside a sequence rules UTF-8
					// out.
					if (state > 0) {
						if ((current & 0x80) != 0) {
							state--;
						} else {
							sawUtf8 = false;
						}
					} else if ((current & 0x80) != 0) {
						if ((current & 0x40) != 0) {
							state++;
							if ((current & 0x20) == 0) {
								/* 110xxxxx */
								numB1ToB3++;
							} else {
								state++;
								if ((current & 0x10) == 0) {
									/* 1110xxxx */
									numB4ToBC++;
								} else {
									state++;
									if ((current & 0x08) == 0) {
										/* 11110xxx */
										numBDToBF++;
									} else {
										sawUtf8 = false;
									}
								}
							}
						} else {
							sawUtf8 = false;
						}
					}
				}
				// Latin1
				if (sawLatin1) {
					// Bytes 0x80–0x9F are control codes in ISO-8859-1 and rule it out. Bytes
					// 0xA0–0xBF, 0xD7 and 0xF7 are counted as symbols rather than letters.
					if (current > 0x7F ) { // 8비트 문자 코드
						if (current < 0xA0) { // 제어 문자 영역
							sawLatin1 = false;
						} else if (current > 0x9F) {
							if (current < 0xC0 || current == 0xD7 || current == 0xF7) { // 기호 문자 (×, ÷ 포함)
								numMultiByteAccentLetters++;
							}
						}
					}
				}
				// SJIS: 0x80, 0xA0 및 0xEF 초과 바이트는 허용하지 않음
				if (sawJpMb) {
					if (sjisBytesLeft > 0) {
						sjisBytesLeft--;
						if ((current < 0x40) || (current == 0x7F) || (current > 0xFC)) {
							sawJpMb = false; // Unlikely to be MBS
						}
					} else if (current == 0x80 || current == 0xA0 || current > 0xEF) {
							sawJpMb = false; // Unlikely to be MBS
					} else if (current > 0xA0 && current < 0xE0) {
						numCloseSJString++;
						curCloseShortMB++;
						if (curCloseShortMB > maxCloseShortMB) {
							maxCloseShortMB = curCloseShortMB;
						}
						curShortMB = 0;
					} else if (current > 0x7F) {
						sjisBytesLeft++;
						curShortMB++;
						if (curShortMB > maxShortMB) {
							maxShortMB = curShortMB;
						}
						curCloseShortMB = 0;
					} else {
						curCloseShortMB = curShortMB = 0;
					}
				}
			}

			// A sequence cut off by the end of the input rules that encoding out.
			if (sawUtf8 && state > 0) {
				sawUtf8 = false; // Unlikely to be UTF-8
			}

			if (sawJpMb && sjisBytesLeft > 0) {
				sawJpMb = false; // Unlikely to be MBS
			}

			// UTF-8 needs a BOM or at least one multi-byte sequence. For example, C3 A9 counts one
			// 2-byte sequence and returns UTF8, even though both bytes also pass the Latin-1 and
			// katakana checks.
			if (sawUtf8 ? b_utf8 || numB1ToB3 + numB4ToBC + numBDToBF > 0 : false) {

				return utf8;

			} else if (sawJpMb ? defaultIsJapanese || maxCloseShortMB >= 3 || maxShortMB >= 3 : false) {

				return shiftJis;

			} else if (sawLatin1 ? sawJpMb : false) {

				// With both Latin-1 and Shift_JIS alive, the result tips to Shift_JIS when the
				// only katakana bytes are one adjacent pair, or when symbols make up a tenth of
				// the input: 20 bytes with 2 symbols gives 20 >= 20. Empty input gives 0 >= 0 and
				// so Shift_JIS. Plain ASCII gives ISO8859_1 unless the platform default is
				// Japanese.
				return (maxCloseShortMB == 2 && numCloseSJString == 2) || (numMultiByteAccentLetters * 10 >= length)? shiftJis : isoLatin1;

			} else if (sawLatin1) {

				return isoLatin1;

			} else if (sawJpMb) {
			  
				return shiftJis;

			} else if (sawUtf8) {

				return utf8;

			} else {

				return defaultCharset;

			}
		}
	}


}
