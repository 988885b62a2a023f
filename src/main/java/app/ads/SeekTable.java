/*
 * SeekMap backed by two parallel arrays that returns the seek points bracketing a requested time.
 * The positionUs array is the one searched by time and gives each point its time. The timeUs array
 * gives each point its position.
 */
package app.ads;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekMap.SeekPoints;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class SeekTable implements SeekMap {
    private final long[] timeUs;

    private final long[] positionUs;
    private final long durationUs;
    private final boolean seekable;

    public SeekTable(long[] timeUs, long[] positionUs, long durationUs) {
        int timeLength = timeUs.length;
        int positionLength = positionUs.length;

        // The arrays must have equal length; a mismatch makes the assertion throw
        // IllegalArgumentException.
        Assertions.checkArgument(timeLength == positionLength);

        // An empty table is not seekable, and every lookup then returns the start point twice.
        boolean hasPoints = (positionLength > 0);

        this.seekable = hasPoints;

        // Example: positionUs {500, 900} becomes {0, 500, 900}, and a 0 is prepended to timeUs as
        // well, so a request for 200 floors to the new first entry.
        if (hasPoints && positionUs[0] > 0L) {
            // Prepend a zero entry so lookups before the first point resolve.
            this.timeUs = new long[positionLength + 1];
            this.positionUs = new long[this.timeUs.length];

            System.arraycopy(timeUs, 0, this.timeUs, 1, positionLength);
            System.arraycopy(positionUs, 0, this.positionUs, 1, positionLength);
        } else {
            this.timeUs = timeUs;
            this.positionUs = positionUs;
        }
        this.durationUs = durationUs;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        if (!this.seekable) {
            SeekPoint start;

            return new SeekPoints(start = SeekPoint.START, start);
        }
        // With inclusive matching and stay-in-bounds set, a time before every entry still returns
        // index 0.
        int number = Util.binarySearchFloor(this.positionUs, timeUs, true, true);
        SeekPoint target = new SeekPoint(this.positionUs[number], this.timeUs[number]);

        // An exact hit or the last entry returns one point twice; otherwise the next entry is the
        // upper bound, so 700 in {0, 500, 900} gives 500 and 900.
        if (target.timeUs == timeUs || number == this.positionUs.length - 1)
            return new SeekPoints(target, target);
        SeekPoint secondTarget = new SeekPoint(this.positionUs[number + 1], this.timeUs[number + 1]);

        return new SeekPoints(target, secondTarget);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return this.seekable;
    }
}
