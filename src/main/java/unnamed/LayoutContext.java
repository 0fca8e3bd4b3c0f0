package unnamed;

/**
 * What a widget lays out its children in: a child attached at an edge of the parent surface
 * ({@link ParentSurface#START}, {@link ParentSurface#END}) is kept at that edge.
 */
public interface LayoutContext {
    void attach(Target widget, String edge);
}
