package unnamed;

/**
 * A live boolean parameter of a device: the concrete class of AbstractBooleanParameter (whose copies
 * are BooleanParameters) that DeviceConverter and NoteExpressions find among a device's parameters.
 * The descriptors that build boolean members (ChangeContext, DisplaySettings, ColorDividerWidget) use
 * BooleanParameter2.
 */
public class BooleanParameter extends AbstractBooleanParameter implements AnalysisAtomObject, Setting2 {
}
