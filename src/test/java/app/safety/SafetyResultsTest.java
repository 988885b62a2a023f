/*
 * Checks the parcelable SafetyNet result types by passing each through Parcels.roundTrip and
 * reading fields or raw bytes back. The bytes helper marshals a value so two objects can be
 * compared by their written form where no equality is available. SafeBrowsingData is checked in
 * two setups. With a temporary directory, pending bytes travel in a file that is unlinked at once
 * and read back once through a file descriptor. Without one, only the metadata travels.
 */
package app.safety;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import abx.auth.Parcels;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SafetyNet results through a Parcel, and safe-browsing data carried in a temporary file. */
@RunWith(RobolectricTestRunner.class)
public class SafetyResultsTest {
    /**
     * A fresh directory for each test, removed afterwards; the file-count check depends on it
     * starting empty.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static byte[] bytes(Parcelable value) {
        // recycle sits in finally so the Parcel goes back to the pool even when writeToParcel
        // throws.
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void attestationAndRecaptchaResultsThroughParcel() {
        assertEquals("jws.payload.sig", Parcels.<AttestationData>roundTrip(new AttestationData("jws.payload.sig"),
                AttestationData.CREATOR).getJwsResult());
        assertEquals("captcha-token", Parcels.<RecaptchaResultData>roundTrip(new RecaptchaResultData("captcha-token"),
                RecaptchaResultData.CREATOR).getTokenResult());
    }

    @Test
    public void harmfulAppsThroughParcel() {
        HarmfulAppsData app = new HarmfulAppsData("com.bad.app", new byte[]{1, 2, 3}, 4);
        HarmfulAppsInfo info = new HarmfulAppsInfo(123L, new HarmfulAppsData[]{app}, 2, true);
        HarmfulAppsInfo read = Parcels.roundTrip(info, HarmfulAppsInfo.CREATOR);
        assertEquals(123L, read.scanTimeMillis);
        assertEquals(2, read.scanType);
        assertEquals("com.bad.app", read.harmfulApps[0].packageName);
        assertArrayEquals(new byte[]{1, 2, 3}, read.harmfulApps[0].certificateHash);
        assertEquals(4, read.harmfulApps[0].category);
        // A null app array with the flag false reads back a scan type of -1, though 2 was written.
        assertEquals("no details: the scan type is not known", -1,
                Parcels.<HarmfulAppsInfo>roundTrip(new HarmfulAppsInfo(1L, null, 2, false), HarmfulAppsInfo.CREATOR).scanType);
        RemoveHarmfulAppData remove = new RemoveHarmfulAppData(7, true);
        // RemoveHarmfulAppData is compared through its marshalled bytes, so any field lost or
        // reordered in the round trip shows as a byte difference.
        assertArrayEquals(bytes(remove), bytes(Parcels.<RemoveHarmfulAppData>roundTrip(remove, RemoveHarmfulAppData.CREATOR)));
    }

    @Test
    public void safeBrowsingDataCarriesPendingBytesInATempFile() {
        SafeBrowsingData data = new SafeBrowsingData(99L, new byte[]{9});
        data.setTempDir(folder.getRoot());
        data.setPendingBytes(new byte[]{10, 20, 30});
        // Writing creates the file in the temp dir and reading opens it, so the file checks below
        // see the state after both.
        SafeBrowsingData read = Parcels.roundTrip(data, SafeBrowsingData.CREATOR);
        assertEquals(99L, read.getLastUpdateTimeMs());
        assertArrayEquals(new byte[]{9}, read.getState());
        assertEquals("the temp file is unlinked at once", 0, folder.getRoot().list().length);
        assertNotNull(read.getFileDescriptor());
        assertArrayEquals(new byte[]{10, 20, 30}, read.readPendingBytes());
        assertNull("the bytes are read once", read.readPendingBytes());
    }

    @Test
    public void safeBrowsingDataWithoutTempDirSendsNoFile() {
        SafeBrowsingData data = new SafeBrowsingData("metadata");
        data.setPendingBytes(new byte[]{1});
        SafeBrowsingData read = Parcels.roundTrip(data, SafeBrowsingData.CREATOR);
        assertEquals("metadata", read.getMetadata());
        // With no temp dir set, the pending bytes are dropped: no descriptor crosses and nothing
        // can be read.
        assertNull(read.getFileDescriptor());
        assertNull(read.readPendingBytes());
        assertFalse(CommonStatusCodes.CODE_12000 == CommonStatusCodes.SUCCESS);
    }
}
