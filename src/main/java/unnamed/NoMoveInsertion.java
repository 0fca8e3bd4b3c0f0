package unnamed;

/**
 * The plan of a move onto the place the items already have: it changes nothing, and running it
 * only hands the result to the callback, as a plan that moved them would.
 */
public class NoMoveInsertion implements PlannedInsertion {
  private final InsertResult result;

  public NoMoveInsertion(final InsertionSource source, final InsertionPoint2 dest, final InsertResult result) {
    this.result = result;
  }

  @Override
  public void run(final Action action) {
    if (action != null) {
      action.complete(result);
    }
  }
}
