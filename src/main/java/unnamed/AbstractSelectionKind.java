package unnamed;

/**
 * Base of the selection kinds made from a document selection source: a {@link WidgetSelectionKind}
 * registered under that source. Their own selection kinds derive from {@link #BASE_KIND}.
 */
public abstract class AbstractSelectionKind extends WidgetSelectionKind {
    public static final SelectionKind BASE_KIND = new SelectionKind("selection");

    protected AbstractSelectionKind(final SelectionSource selectionSource) {
        super(selectionSource);
    }
}
