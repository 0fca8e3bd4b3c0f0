package unnamed;

/**
 * What a scan of a track's range (TimelineTrack2.scanRange, scanRangeFiltered) hands each clip it
 * meets to: the clip with the part of the scanned range that lies in it, in arranger time, and the
 * time the scan's output starts at.
 */
public interface RangeWriter {
   void write(Clip3 clip, double start, double end, double offset);
}
