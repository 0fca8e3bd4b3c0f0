package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * The kind of content a track plays; as a binding, each kind has a stable number, as
 * {@link MonitorMode2}'s modes do.
 */
public enum TrackType implements NamedBinding {
    INSTRUMENT(0, "instrument"),
    AUDIO(1, "audio"),
    HYBRID(2, "hybrid"),
    MAIN_TRACK(3, "main_track");

    private final int value;
    private final String label;
    private ActionBinding binding;

    private TrackType(final int value, final String label) {
        assert label != null;
        assert !label.isEmpty();
        this.value = value;
        this.label = label;
    }

    /**
     * Returns the numeric value of the kind, not a length.
     */
    @Override
    public int getLength() {
        return this.value;
    }

    @Override
    public String getName() {
        return this.label;
    }

    @Override
    public int getOrder() {
        return 80500;
    }

    @Override
    public String getLabel() {
        return "float_core.track_type";
    }

    @Override
    public ActionBinding getDefinition() {
        return this.binding;
    }

    /**
     * The binding may be set only once per constant, and never to null.
     */
    public void setBinding(final ActionBinding binding) {
        assert binding != null;
        assert this.binding == null;
        this.binding = binding;
    }
}
