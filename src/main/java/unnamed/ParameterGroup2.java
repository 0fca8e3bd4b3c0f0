/*
 * Keeps a parallel set of duplicated take lanes with an amount. The constructor duplicates each
 * given lane into that lane's own take lane, records the original on the copy, and keeps the
 * copies. Attaching and every setAmount call run the subclass's update, and detaching removes each
 * copy from its take lane.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ParameterGroup2 extends ParameterGroupBase
{

  /**
   * Holds the collection exactly as it was passed in.
   */
  private final Collection sourceItems;

  private final List items;

  private double amount;

  public ParameterGroup2(final Project2 project, final Collection items,
    final double initialAmount)
  {
    super(project);
    this.sourceItems = items;
    this.amount = initialAmount;
    final int size = items.size();
    this.items = new ArrayList(size);
    // Every element must be an AbstractTakeLane and a TakeReference, or the casts fail.
    for (final AbstractTakeLane abstractTakeLane : (Collection<AbstractTakeLane>)this.sourceItems)
    {
      final TakeLane all = abstractTakeLane.getTakeLane();
      final AbstractTakeLane copy = abstractTakeLane.duplicate();
      copy.rememberTake((TakeReference)abstractTakeLane);
      all.add(copy);
      this.items.add(copy);
    }
  }

  @Override
  public void onAttach() {
    this.update();
  }

  @Override
  public void onDetach() {
    for (final AbstractTakeLane abstractTakeLane : (List<AbstractTakeLane>)this.items)
    {
      final TakeLane takeLane = abstractTakeLane.getTakeLane();
      // A copy whose take lane has gone is skipped; the assertion is only a lenient check.
      assert Debug.checkLenient(takeLane != null);
      if (takeLane == null)
      {
        continue;
      }
      takeLane.remove(abstractTakeLane, true);
    }
  }

  /**
   * Returns the duplicated lanes, not the source items.
   */
  public Collection getItems() {
    return this.items;
  }

  public double getAmount() {
    return this.amount;
  }

  public void setAmount(final double amount) {
    this.amount = amount;
    this.update();
  }

  protected abstract void update();
}
