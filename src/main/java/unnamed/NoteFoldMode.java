package unnamed;

/**
 * Which notes a note editor shows as rows: only the used and named ones (drum view) or all of
 * them (piano roll). The options of the track display setting "note_pitch_filter"
 * (NotePitchFilterType).
 */
public enum NoteFoldMode implements NotePitchFilter {
    USED_AND_NAMED_NOTES,
    ALL_NOTES;

    @Override
    public String getName() {
        return name().toLowerCase();
    }

    @Override
    public String getLabel() {
        return "float_core.note_pitch_filter";
    }

    @Override
    public int getLength() {
        return ordinal();
    }

    @Override
    public int getOrder() {
        return 30000;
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
