package unnamed;

/**
 * A live boolean parameter of a device: the concrete class of AbstractBooleanParameter (whose copies
 * are BooleanParameters) that DeviceConverter and NoteExpressions find among a device's parameters.
 * The descriptors that build boolean members (ChangeContext, DisplaySettings, ColorDividerWidget) use
 * BooleanParameter2.
 */
public class BooleanParameter extends AbstractBooleanParameter implements AnalysisAtomObject, Setting2 {

    /**
     * A device's boolean parameter is an automation target: DeviceConverter carries its lanes of
     * BooleanPoints over to the converted device.
     */
    @Override
    public boolean isAutomatable() {
        return true;
    }

    /** A device's boolean parameter carries no lock flags. */
    @Override
    public int getFlags() {
        return 0;
    }

    /** Whether the parameter is on: its value. */
    @Override
    public boolean isEnabled() {
        return getValue();
    }

    /**
     * Whether a normalized automation value sets the parameter on: from 0.5 up, as NoteExpressions
     * reads the points of its lanes.
     */
    public boolean isOn(final double normalized) {
        return NoteExpressions.toBoolean(normalized);
    }
}
