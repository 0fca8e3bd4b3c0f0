/*
 * An event's grid object together with its start, end and inset.
 */
package unnamed;

public interface ClipEvent {
  Object getGrid();

  double getStart();

  double getEnd();

  double getInset();
}
