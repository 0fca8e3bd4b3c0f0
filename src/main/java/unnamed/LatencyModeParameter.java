package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * Singleton setting whose values are all LatencyMode constants; apply delegates to the mode held
 * in the binding.
 */
public class LatencyModeParameter extends BaseSetting
{
    public static final LatencyModeParameter INSTANCE;

    private LatencyModeParameter() {
        super("latency_mode", 28300);
    }

    public LatencyMode[] getValues() {
        return LatencyMode.values();
    }

    @Override
    protected void apply(ActionBinding binding) {
        ((LatencyMode)binding.getValue()).apply(binding);
    }

    @Override
    public NamedBinding[] getOptions() {
        return this.getValues();
    }

    static {
        INSTANCE = new LatencyModeParameter();
    }
}
