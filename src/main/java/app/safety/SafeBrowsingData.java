/*
 * Holds a metadata string, a DataHolder, a file descriptor, an update time and a state byte array
 * as safe-parcel fields 2 to 6, with SafeBrowsingDataCreator.writeData doing the field writes. A
 * sender can also set pendingBytes and tempDir; writeToParcel then copies the bytes into an
 * unlinked temp file and sends that file as the descriptor, and the receiver recovers them with
 * readPendingBytes. Both writeToParcel and readPendingBytes clear the descriptor after use.
 */
package app.safety;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "SafeBrowsingDataCreator")
@SafeParcelable.Reserved({1})
public class SafeBrowsingData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SafeBrowsingData> CREATOR = new SafeBrowsingDataCreator();
    private static final String TAG = SafeBrowsingData.class.getSimpleName();

    @SafeParcelable.Field(getter = "getMetadata", id = 2)
    private String metadata;
    @SafeParcelable.Field(getter = "getBlacklistsDataHolder", id = 3)
    private DataHolder blacklistsDataHolder;
    @SafeParcelable.Field(getter = "getFileDescriptor", id = 4)
    private ParcelFileDescriptor fileDescriptor;
    @SafeParcelable.Field(getter = "getLastUpdateTimeMs", id = 5)
    private long lastUpdateTimeMs;
    @SafeParcelable.Field(getter = "getState", id = 6)
    private byte[] state;

    // Not declared as safe-parcel fields; they only feed the temp-file path in writeToParcel.
    private byte[] pendingBytes;
    private File tempDir;

    public SafeBrowsingData() {
        this(null, null, null, 0L, null);
    }

    public SafeBrowsingData(long lastUpdateTimeMs, byte[] state) {
        this(null, null, null, lastUpdateTimeMs, state);
    }

    public SafeBrowsingData(String metadata) {
        this(metadata, null, null, 0L, null);
    }

    public SafeBrowsingData(String metadata, DataHolder blacklistsDataHolder) {
        this(metadata, blacklistsDataHolder, null, 0L, null);
    }

    @SafeParcelable.Constructor
    public SafeBrowsingData(@SafeParcelable.Param(id = 2) String metadata, @SafeParcelable.Param(id = 3) DataHolder blacklistsDataHolder, @SafeParcelable.Param(id = 4) ParcelFileDescriptor fileDescriptor, @SafeParcelable.Param(id = 5) long lastUpdateTimeMs, @SafeParcelable.Param(id = 6) byte[] state) {
        this.metadata = metadata;
        this.blacklistsDataHolder = blacklistsDataHolder;
        this.fileDescriptor = fileDescriptor;
        this.lastUpdateTimeMs = lastUpdateTimeMs;
        this.state = state;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        FileOutputStream fileOutputStream;
        boolean writePendingBytesToFileDescriptor = false;
        // Runs only when no descriptor is set and bytes are pending; without a tempDir,
        // openTempOutputStream returns null and nothing is written.
        if (fileDescriptor == null && pendingBytes != null) {
            fileOutputStream = openTempOutputStream();
            if (fileOutputStream != null) {
                DataOutputStream dataOutputStream = new DataOutputStream(new BufferedOutputStream(fileOutputStream));
                try {
                    // The layout is a 4-byte big-endian length followed by the bytes, which
                    // readPendingBytes reads in the same order; for example, {7, 8, 9} becomes 00
                    // 00 00 03 07 08 09.
                    dataOutputStream.writeInt(pendingBytes.length);
                    dataOutputStream.write(pendingBytes);
                    writePendingBytesToFileDescriptor = true;
                } catch (IOException e) {
                    // the pending bytes are not marked as written
                } finally {
                    closeQuietly(dataOutputStream);
                }
            }
        }
        // The value 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE; it is added only when the
        // pending bytes reached the file.
        SafeBrowsingDataCreator.writeData(this, parcel, writePendingBytesToFileDescriptor ? flags | 1 : flags);
        // Because the field is cleared, a second writeToParcel with pendingBytes still set builds
        // a new temp file.
        fileDescriptor = null;
    }

    private final FileOutputStream openTempOutputStream() {
        if (tempDir == null) {
            return null;
        }

        File file = null;
        try {
            // The stream and the read-only descriptor both stay open, so the delete in finally
            // removes only the file's name; the data stays readable through the descriptor, and no
            // file is left behind in tempDir.
            file = File.createTempFile("xlb", ".tmp", tempDir);
            FileOutputStream lastWrittenFileOutputStream = new FileOutputStream(file);
            fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            return lastWrittenFileOutputStream;
        } catch (IOException e) {
            return null;
        } finally {
            if (file != null) {
                file.delete();
            }
        }
    }

    private static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException e) {
            // ignored
        }
    }

    public long getLastUpdateTimeMs() {
        return lastUpdateTimeMs;
    }

    public String getMetadata() {
        return metadata;
    }

    public byte[] readPendingBytes() {
        // Returns null when no descriptor is held, including after an earlier read.
        if (fileDescriptor == null) {
            return null;
        }

        DataInputStream lastWrittenFileInputStream = new DataInputStream(new ParcelFileDescriptor.AutoCloseInputStream(fileDescriptor));
        try {
            // The length prefix sizes the buffer; if fewer bytes follow, readFully throws an
            // IOException and the method returns null.
            byte buffer[] = new byte[lastWrittenFileInputStream.readInt()];
            lastWrittenFileInputStream.readFully(buffer);
            return buffer;
        } catch (IOException e) {
            return null;
        } finally {
            closeQuietly(lastWrittenFileInputStream);
            // AutoCloseInputStream closes the descriptor together with the stream, so the field is
            // cleared and the closed descriptor is not returned again.
            fileDescriptor = null;
        }
    }

    public DataHolder getBlacklistsDataHolder() {
        return blacklistsDataHolder;
    }

    public ParcelFileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    public void setPendingBytes(byte[] pendingBytes) {
        this.pendingBytes = pendingBytes;
    }

    public void setTempDir(File tempDir) {
        // A null argument is ignored, so once tempDir is set it cannot be cleared here.
        if (tempDir != null) {
            this.tempDir = tempDir;
        }
    }

    public byte[] getState() {
        return state;
    }
}
