package unnamed;

/**
 * Which MIDI channels a note editor shows: all of them, the selected ones among the others, or
 * only the selected ones with the others hidden.
 */
public enum ChannelFilterMode {
    ALL_CHANNELS,
    SELECTED_CHANNELS_IN_CONTEXT,
    SELECTED_CHANNELS_ISOLATED
}
