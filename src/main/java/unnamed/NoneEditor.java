package unnamed;

/**
 * None editor. The descriptor ClipEditorBase answers with.
 */
public abstract class NoneEditor extends BaseItemType implements StyleProvider, DefaultsProvider {
    protected NoneEditor(final String id, final int valueClass) {
        super(id, valueClass);
    }
}
