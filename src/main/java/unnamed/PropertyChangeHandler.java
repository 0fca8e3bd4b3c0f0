/*
 * Property change adapter that reacts before a property changes by scheduling a rebuild,
 * invalidating or just refreshing its owning model, depending on the property id.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyChangeAdapter;

class PropertyChangeHandler extends PropertyChangeAdapter
{

  PropertyChangeHandler(final ObservedModel outer)
  {
    super();
    this.owner = outer;
  }

  @Override
  protected void aboutToChangeProperty(final Component2 property, final ModelObject newValue)
  {
    super.aboutToChangeProperty(property, newValue);
    final int childId = property.getId();

    if (childId == 11844)
    {
      final ObservedModel currentOwner = this.owner;

      // The rebuild is scheduled, not run now; for every id, refresh still runs immediately
      // afterwards.
      this.owner.schedule(() -> currentOwner.rebuild());

    }
    else
    {
      switch (childId)
      {
        case 11845:
        case 11849:
        case 11850:
        case 11851:
          owner.invalidate();
      }
    }

    owner.refresh();
  }

  final ObservedModel owner;
}
