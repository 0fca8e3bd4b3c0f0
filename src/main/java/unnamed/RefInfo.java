package unnamed;

/**
 * A handle to a value reference, known by its key.
 */
public interface RefInfo {
  String getKey();
}
