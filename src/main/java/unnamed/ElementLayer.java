package unnamed;

/**
 * A layer of a hardware section's elements, made for an element host.
 */
public interface ElementLayer {
}
