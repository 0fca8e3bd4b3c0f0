package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * The note value a groove's shuffle acts on: the constants of the "shuffle_rate" setting
 * (ShuffleRateParameter). getLength reports the index and getName the name; each constant takes
 * one binding, once, through setParameter.
 */
public enum ShuffleRate implements NamedBinding {
    EIGHTH(0, "eighth"),
    SIXTEENTH(1, "sixteenth");

    private final int index;
    private final String key;
    private ActionBinding binding;

    ShuffleRate(final int index, final String key) {
        this.index = index;
        this.key = key;
    }

    @Override
    public int getLength() {
        return index;
    }

    @Override
    public String getName() {
        return key;
    }

    @Override
    public int getOrder() {
        // The id of ShuffleRateParameter, the setting these constants belong to.
        return 967;
    }

    @Override
    public String getLabel() {
        return "float_core.shuffle_rate";
    }

    @Override
    public ActionBinding getDefinition() {
        return binding;
    }

    public void setParameter(final ActionBinding binding) {
        assert binding != null;
        assert this.binding == null;
        this.binding = binding;
    }
}
