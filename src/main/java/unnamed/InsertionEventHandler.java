package unnamed;

/**
 * What an insertion composite does with an event over it (a drop of dragged content): it works out
 * where the content may land and hands the event on to the composite's view.
 */
public interface InsertionEventHandler {
    void handle(InsertionEventContext context, Object event, Object drag);
}
