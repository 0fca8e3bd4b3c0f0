package unnamed;

/**
 * A handle to a value reference, known by its key.
 */
public interface RefInfo {
  /** The reference known by the key: a new one made from it; null when there is no key. */
  static RefInfo forKey(final String key) {
    return key != null ? new KeyedRef(key) : null;
  }

  String getKey();
}
