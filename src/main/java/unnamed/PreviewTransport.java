package unnamed;

/**
 * PreviewTransport: the type its users hold, pass and cast to.
 */
public interface PreviewTransport {
}
