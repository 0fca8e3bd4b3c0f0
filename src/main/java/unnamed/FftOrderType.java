/*
 * Singleton setting registered as "analysis_fft_order" with the number 3728, whose allowed values
 * are the FftOrder constants.
 */
package unnamed;

public class FftOrderType extends BaseSetting {
    public static final FftOrderType INSTANCE = new FftOrderType();

    private FftOrderType() {
        super("analysis_fft_order", 3728);
    }

    /**
     * Enum.values returns a new array on each call, so a caller may modify the result freely.
     */
    public FftOrder[] getValues() {
        return FftOrder.values();
    }

    /**
     * Casts the bound value to FftOrder and lets that constant apply itself to the binding.
     */
    @Override
    protected void applyValue(final ActionBinding actionBinding) {
        ((FftOrder) actionBinding.getValue()).apply(actionBinding);
    }

    @Override
    public com.drarovan.ramona.core.NamedBinding[] getAllValues() {
        return this.getValues();
    }
}
