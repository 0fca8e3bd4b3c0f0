package unnamed;

/**
 * The MIDI channels an edit applies to.
 */
public interface ChannelMask {

    boolean isEnabled(int channel);
}
