package unnamed;

/**
 * Told when the value of a slider of a UI builder's automation editor changes: the
 * new value goes to the parameter (shown, not yet committed).
 */
public class AutomationChangeListener implements ParameterValue {
    protected AbstractUiBuilder builder;
    protected DoubleParamAccess access;

    public AutomationChangeListener(final AbstractUiBuilder builder, final DoubleParamAccess access) {
        this.builder = builder;
        this.access = access;
    }

    /**
     * The event is the slider whose value changed.
     */
    @Override
    public void eventOccurred(final Object event) {
        access.update(((Slider) event).getValue());
    }
}
