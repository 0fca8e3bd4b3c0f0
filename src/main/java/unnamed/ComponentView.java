package unnamed;

/**
 * A view that stands as a view component without being the ViewComponent widget class: the
 * implementer reading of that name (AbstractViewBase, the timeline's TimelineView2). It asks for
 * no members of its own.
 */
public interface ComponentView {
}
