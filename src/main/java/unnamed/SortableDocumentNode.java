package unnamed;

/**
 * A sortable node built on {@link AbstractDocumentNode6} as the copies it makes are: the first
 * commit hands a copy back under the name DocumentNode, which the ramona model's node interface
 * and this package's value node class also bear.
 */
public abstract class SortableDocumentNode extends AbstractDocumentNode6 {
    protected SortableDocumentNode() {
    }
}
