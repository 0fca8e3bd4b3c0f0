package unnamed;

/**
 * A record filed under a long key.
 */
public class LongRecord {
  private final long key;

  public LongRecord(long key) {
    this.key = key;
  }

  public long getKey() {
    return key;
  }
}
