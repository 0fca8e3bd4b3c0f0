/*
 * Singleton setting whose options are the AutomationMode values.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public class AutomationModeSetting extends BaseSetting {

    public static final AutomationModeSetting INSTANCE = new AutomationModeSetting();

    private AutomationModeSetting() {
        super("automation_mode", 937);
    }

    public AutomationMode[] getModes() {
        return AutomationMode.values();
    }

    /**
     * Casts the binding's value to AutomationMode, so each binding passed here must carry one, and
     * the mode keeps the binding as its handler.
     */
    @Override
    protected void bind(final ActionBinding o) {
        ((AutomationMode)o.getValue()).setHandler(o);
    }

    @Override
    public NamedBinding[] getOptions() {
        return getModes();
    }
}
