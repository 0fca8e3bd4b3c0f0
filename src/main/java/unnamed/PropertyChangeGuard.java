/*
 * Property change adapter that marks its owning model changed before a stored child property
 * changes, unless the new value is excluded or the property id is in a fixed list.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyChangeAdapter;

class PropertyChangeGuard extends PropertyChangeAdapter
{

  PropertyChangeGuard(final ObservedModel outer)
  {
    super();
    this.owner = outer;
  }

  @Override
  protected void aboutToChangeProperty(final Component2 child, final com.drarovan.ramona.core.ModelObject newValue)
  {
    int property = child.getId();

    // Unstored children and excluded new values never mark the owner, whatever the id.
    if (!com.drarovan.ramona.core.NodeChecks.isExcluded(newValue) && child.isStored())
    {
      // Changes to these properties do not mark the owner as changed
      switch (property)
      {
        case 11066:
        case 11067:
        case 11834:
        case 11835:
        case 11860:
        case 11861:
        case 11840:
        case 11841:
        case 12112:
        case 12092:
        case 12093:
        case 11912:
        case 12123:
        case 12124:
          break;
        default:
          owner.markChanged();
      }
    }
  }

  final ObservedModel owner;
}
