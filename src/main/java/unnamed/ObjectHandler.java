package unnamed;

/**
 * Acts on the objects a container holds; a container lists its handlers so that each can report
 * the errors it meets on one of the objects.
 */
public interface ObjectHandler {
    boolean handleError(Object value, int index, Exception exception);
}
