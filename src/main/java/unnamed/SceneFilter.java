package unnamed;

/**
 * Decides which scenes take part in a launcher operation.
 */
@FunctionalInterface
public interface SceneFilter {

    boolean accepts(Object scene);
}
