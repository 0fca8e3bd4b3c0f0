package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * The setting whose options are the {@link PanelBrightness} constants (id 1707, as the constants
 * give it): the begin and end of a gradient panel item.
 */
public class PanelBrightnessType extends BaseSetting {
    public static final PanelBrightnessType INSTANCE = new PanelBrightnessType();

    private PanelBrightnessType() {
        super("panel_container_brightness", 1707);
    }

    @Override
    protected void bindValue(final ActionBinding binding) {
        ((PanelBrightness) binding.getValue()).setOwner(binding);
    }

    @Override
    public NamedBinding[] getOptions() {
        return PanelBrightness.values();
    }
}
