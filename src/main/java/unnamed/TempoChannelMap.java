package unnamed;

import java.util.Map;
import java.util.TreeMap;

/**
 * The channel changes along an arrangement's time line: from each change's time on, new clips play
 * on its channel (TimelineTrack2 reads the channel at a new clip's start). Before the first change
 * the default channel holds.
 */
public class TempoChannelMap {
    private final TreeMap<Double, Integer> changes = new TreeMap<>();

    /** The channel in force at the time: that of the last change at or before it. */
    public int getChannel(final double time) {
        final Map.Entry<Double, Integer> change = changes.floorEntry(time);
        return change != null ? change.getValue() : ChannelDefaults.defaultChannel();
    }

    /** From the time on, the channel is the one given. */
    public void setChannel(final double time, final int channel) {
        changes.put(time, channel);
    }
}
