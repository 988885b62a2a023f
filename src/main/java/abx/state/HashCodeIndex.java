/*
 * Static lookup table that maps fixed hash strings to small integers. RemoteConfig hashes each
 * string config value and uses this map to decode it, so a value decodes only if its hash appears
 * here.
 */
package abx.state;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public final class HashCodeIndex {
    /**
     * Always null, so RemoteConfig.applyDefaults sets a null banned list when none is stored.
     */
    public static final JSONArray defaultEventList = null;

    /**
     * Filled once during class initialization and never changed afterwards in the code shown.
     */
    public static final Map<String, Integer> hashToIndex = new HashMap<String, Integer>();
    static {
        // The first group maps to 0 through 10, which covers the 0/1 flag values that RemoteConfig
        // compares against.
        hashToIndex.put("3a2cf27458c9aa3e358f8fc0f002bff6", 0);
        hashToIndex.put("8893dc16b1b2534bab7b03727145a2bb", 1);
        hashToIndex.put("b781cbb29054db12f88f08c6e161c199", 2);
        hashToIndex.put("fe01d67a002dfa0f3ac084298142eccd", 3);
        hashToIndex.put("3f24e567591e9cbab2a7d2f1f748a1d4", 4);
        hashToIndex.put("c7a4476fc64b75ead800da9ea2b7d072", 5);
        hashToIndex.put("495bf9840649ee1ec953d99f8e769889", 6);
        hashToIndex.put("de5949721e6352f01dfef317c3e898a8", 7);
        hashToIndex.put("889560d93572d538078ce1578567b91a", 8);
        hashToIndex.put("2d6128bc89c98dc7a4462e8b310997a4", 9);
        hashToIndex.put("72b302bf297a228a75730123efef7c41", 10);

        // From here on, entries map to multiples of ten and then hundreds, up to 1000.
        hashToIndex.put("a9a58fdf2d0f37bad48f6894f08c0dbf", 20);
        hashToIndex.put("792aa0c6be3e339be78732f13b430afd", 30);
        hashToIndex.put("4ff258784836201af40c76e8eab23a99", 40);
        hashToIndex.put("ccf6184efe5e38da61ef2e9a30d1c1ea", 50);
        hashToIndex.put("a784e16cad62de5c22b5eb96428fe683", 60);
        hashToIndex.put("006f87892f47ef9aa60fa5ed01a440fb", 70);
        hashToIndex.put("4e026537a7d32360c5a22b7cb2e7f61a", 80);
        hashToIndex.put("b3f952d5d9adea6f63bee9d4c6fceeaa", 90);
        hashToIndex.put("df5d07e9c21209fb3b498f4ddee0f04e", 100);

        hashToIndex.put("79a7b1f0b4044985f75e8a83533608f2", 200);
        hashToIndex.put("c48ba993d35c3abe0380f91738fe2a34", 300);
        hashToIndex.put("9944fe83a25e72559c62d612485de579", 400);
        hashToIndex.put("c378985d629e99a4e86213db0cd5e70d", 500);
        hashToIndex.put("328356824c8487cf314aa350d11ae145", 600);
        hashToIndex.put("287c683aedfe88bbfb62cea45b29bd08", 700);
        hashToIndex.put("ecbdb882ae865a07d87611437fda0772", 800);
        hashToIndex.put("57f7e96f370e04546066ee921424c760", 900);
        hashToIndex.put("cb2a6b634f36e7f2f79d58956819a2d8", 1000);

    }
}
