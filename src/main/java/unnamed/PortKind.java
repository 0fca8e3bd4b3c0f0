package unnamed;

import com.drarovan.nitro.PortKindType;
import com.drarovan.ramona.core.NamedBinding;

/**
 * The kinds of port a Nitro component has: audio streams, events, and values. They are the options
 * of the {@link PortKindType} setting; each constant takes its binding once.
 */
public enum PortKind implements NamedBinding {
    AUDIO,
    EVENT,
    VALUE;

    private ActionBinding binding;

    /**
     * The key of the kind: its constant's name in lower case.
     */
    @Override
    public String getName() {
        return name().toLowerCase();
    }

    @Override
    public int getLength() {
        return ordinal();
    }

    @Override
    public int getOrder() {
        return PortKindType.INSTANCE.getId();
    }

    @Override
    public String getLabel() {
        return PortKindType.INSTANCE.getName();
    }

    @Override
    public ActionBinding getDefinition() {
        return binding;
    }

    public void applyTo(final ActionBinding binding) {
        assert binding != null && this.binding == null;
        this.binding = binding;
    }
}
