package unnamed;

import java.util.function.Function;

/**
 * A widget that shows items as a tree: each item is turned into its root node by the root
 * resolver, and the item chosen in the tree is held in its selection.
 */
public class TreeBuilder extends Target {
    private final ObservableHolder selection = new ObservableHolder();
    private Function<Object, Object> rootResolver = item -> item;

    public static TreeBuilder create() {
        return new TreeBuilder();
    }

    public void setRootResolver(final Function<Object, Object> rootResolver) {
        this.rootResolver = rootResolver;
    }

    public Object resolveRoot(final Object item) {
        return rootResolver.apply(item);
    }

    /**
     * Builds the tree and hands on its selection.
     */
    public KeyHandle build() {
        return selection;
    }
}
