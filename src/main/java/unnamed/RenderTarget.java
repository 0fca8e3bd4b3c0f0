package unnamed;

/**
 * What a note drag renders its preview into.
 */
public interface RenderTarget {
}
