/*
 * A span on a channel track, given by its start and end.
 */
package unnamed;

public interface ClipEntry {
    ChannelTrack getTrack();

    double getStart();

    double getEnd();
}
