/*
 * Reports a lane count, finds an ancestor by type, and applies values to lanes.
 */
package unnamed;

public interface LaneOwner {
  int getLaneCount();

  <T> T findAncestor(Class<T> type);

  void apply(String[] strings, int value, boolean value2, double value3, Envelope envelope);

  void apply(String[] strings, int value, boolean value2, double value3);
}
