/*
 * Singleton setting whose options are the OversamplingMode values. Applying a binding casts its
 * value to OversamplingMode and lets that mode apply itself, so the binding must hold one.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public class OversamplingParameter extends BaseSetting
{
    public static final OversamplingParameter INSTANCE;

    private OversamplingParameter() {
        super("oversampling", 942);
    }

    public OversamplingMode[] getValues() {
        return OversamplingMode.values();
    }

    @Override
    protected void apply(ActionBinding binding) {
        ((OversamplingMode)binding.getValue()).apply(binding);
    }

    @Override
    public NamedBinding[] getOptions() {
        return this.getValues();
    }

    static {
        INSTANCE = new OversamplingParameter();
    }
}
