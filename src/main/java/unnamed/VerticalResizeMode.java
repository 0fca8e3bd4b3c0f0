package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * Singleton setting whose choices are the VerticalResizeModeValue constants; the constructor is
 * private so INSTANCE is the only one.
 */
public class VerticalResizeMode extends BaseSetting {
    public static final VerticalResizeMode INSTANCE = new VerticalResizeMode();

    private VerticalResizeMode() {
        super("vertical_resize_mode", 24743);
    }

    public VerticalResizeModeValue[] getValues() {
        return VerticalResizeModeValue.values();
    }

    @Override
    protected void applyValue(final ActionBinding actionBinding) {
        ((VerticalResizeModeValue) actionBinding.getValue()).apply(actionBinding);
    }

    @Override
    public NamedBinding[] getOptions() {
        return getValues();
    }
}
