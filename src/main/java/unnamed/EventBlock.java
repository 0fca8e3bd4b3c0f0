package unnamed;

/**
 * What an editor view's drop call runs over the events: NamedRenderTask hands it on to its
 * content's dropEvent, which takes it as an {@link EventVisitor}.
 */
public interface EventBlock extends EventVisitor {
}
