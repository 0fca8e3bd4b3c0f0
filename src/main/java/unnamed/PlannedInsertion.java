/*
 * Single-method callback whose run method receives an Action to act on.
 */
package unnamed;

public interface PlannedInsertion {
  void run(Action action);
}
