package unnamed;

/**
 * HandlerPayload: the type its users hold, pass and cast to.
 */
public interface HandlerPayload {
}
