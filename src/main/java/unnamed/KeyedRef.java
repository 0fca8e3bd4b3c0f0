package unnamed;

/**
 * A value reference known only by its key, as RefInfo.forKey makes it.
 */
final class KeyedRef implements RefInfo {
  private final String key;

  KeyedRef(final String key) {
    this.key = key;
  }

  @Override
  public String getKey() {
    return key;
  }
}
