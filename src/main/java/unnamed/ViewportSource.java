package unnamed;

/**
 * Viewport used as a source.
 */
public interface ViewportSource extends Viewport
{
}
