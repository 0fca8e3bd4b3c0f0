/*
 * Declares one accessor through which an implementer supplies its ChannelTrack.
 */
package unnamed;

public interface TrackClip {
    ChannelTrack getChannelTrack();
}
