package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * The modes of an automation lane, the options of AutomationModeSetting.
 */
public enum AutomationMode implements NamedBinding {
    ABSOLUTE;

    @Override
    public String getName() {
        return name().toLowerCase();
    }

    @Override
    public String getLabel() {
        return "float_core.automation_mode";
    }

    @Override
    public int getLength() {
        return ordinal();
    }

    @Override
    public int getOrder() {
        return 937;
    }

    @Override
    public ActionBinding getDefinition() {
        return binding;
    }

    /**
     * Each constant takes one binding, the one its setting hands it.
     */
    public void setHandler(ActionBinding binding) {
        assert binding != null;
        assert this.binding == null;
        this.binding = binding;
    }

    private ActionBinding binding;
}
