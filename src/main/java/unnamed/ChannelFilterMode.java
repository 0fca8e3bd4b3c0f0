package unnamed;

/**
 * Which MIDI channels a note editor shows: all of them, the selected ones among the others, or
 * only the selected ones with the others hidden. The options of the track display setting
 * "note_channel_edit_mode" (NoteChannelEditModeType).
 */
public enum ChannelFilterMode implements NoteChannelEditMode {
    ALL_CHANNELS,
    SELECTED_CHANNELS_IN_CONTEXT,
    SELECTED_CHANNELS_ISOLATED;

    @Override
    public String getName() {
        return name().toLowerCase();
    }

    @Override
    public String getLabel() {
        return "float_core.note_channel_edit_mode";
    }

    @Override
    public int getLength() {
        return ordinal();
    }

    @Override
    public int getOrder() {
        return 30001;
    }

    @Override
    public ActionBinding getDefinition() {
        return binding;
    }

    /**
     * Each constant takes one binding, the one its setting hands it.
     */
    public void applyTo(final ActionBinding binding) {
        assert binding != null;
        this.binding = binding;
    }

    private ActionBinding binding;
}
