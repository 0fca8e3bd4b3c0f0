package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * The setting whose options are the {@link IconTextModeValue} constants (id 783, as the constants
 * give it): how a chooser shows its entries.
 */
public class IconTextModes extends BaseSetting {
    public static final IconTextModes DEFAULT = new IconTextModes();

    private IconTextModes() {
        super("icon_text_mode", 783);
    }

    @Override
    protected void bindValue(final ActionBinding binding) {
        ((IconTextModeValue) binding.getValue()).setTarget(binding);
    }

    @Override
    public NamedBinding[] getOptions() {
        return IconTextModeValue.values();
    }
}
