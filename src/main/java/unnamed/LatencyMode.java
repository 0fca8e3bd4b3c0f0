package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * Latency mode of an audio node's processing; low-latency FIR is the default. The constants of
 * the "latency_mode" setting (LatencyModeParameter): getLength reports the index and getName the
 * name; each constant takes one binding, once, through apply.
 */
public enum LatencyMode implements NamedBinding {
    LOWLATENCYFIRDEFAULT(0, "lowlatencyfirdefault");

    private final int index;
    private final String key;
    private ActionBinding binding;

    LatencyMode(final int index, final String key) {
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
        // The id of LatencyModeParameter, the setting these constants belong to.
        return 28300;
    }

    @Override
    public String getLabel() {
        return "float_core.latency_mode";
    }

    @Override
    public ActionBinding getDefinition() {
        return binding;
    }

    public void apply(final ActionBinding binding) {
        assert binding != null;
        assert this.binding == null;
        this.binding = binding;
    }
}
