package unnamed;

/**
 * A live boolean parameter of a device: the concrete class of AbstractBooleanParameter (whose copies
 * are BooleanParameters) that DeviceConverter and NoteExpressions find among a device's parameters.
 * It still extends the descriptor member BooleanParameter2 only because it is in the build's includes
 * while AbstractBooleanParameter reaches classes that don't compile yet; the descriptors that build
 * boolean members (ChangeContext, DisplaySettings, ColorDividerWidget) use BooleanParameter2 itself.
 */
public class BooleanParameter extends BooleanParameter2 implements AnalysisAtomObject, Setting2 {
    public BooleanParameter(final String name, final int id, final ItemFactory owner, final Boolean defaultValue, final int flags) {
        super(name, id, owner, defaultValue, flags);
    }
}
