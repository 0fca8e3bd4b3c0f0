package unnamed;

/**
 * None editor. The descriptor ClipEditorBase answers with.
 */
public abstract class NoneEditor extends WidgetSpec {
    protected NoneEditor(final String id, final int valueClass) {
        super(id, valueClass);
    }
}
