package unnamed;

/**
 * What an editor view's label and drop calls run over the events: the view hands it on to its
 * content's setEventLabel and dropEvent, which take it as an {@link EventVisitor}.
 */
public interface EventBlock extends EventVisitor {
}
