package unnamed;

/**
 * A boolean property declared by a settings descriptor, with its default value: the descriptor
 * member BooleanParameter2 under the name some generated descriptors give it.
 */
public class BooleanParameter extends BooleanParameter2 implements AnalysisAtomObject, Setting2 {
    public BooleanParameter(final String name, final int id, final ItemFactory owner, final Boolean defaultValue, final int flags) {
        super(name, id, owner, defaultValue, flags);
    }
}
