package unnamed;

import java.util.Arrays;

/**
 * The MIDI channels an editor works on in a track: all 16 when made; each can be turned off and
 * on again.
 */
public class TrackChannelMask implements ChannelMask {
    private final boolean[] enabled = new boolean[16];

    public TrackChannelMask() {
        Arrays.fill(enabled, true);
    }

    @Override
    public boolean isEnabled(final int channel) {
        return enabled[channel];
    }

    public void setEnabled(final int channel, final boolean flag) {
        enabled[channel] = flag;
    }
}
