package unnamed;

import java.util.List;

/**
 * A group of the zones of a multi-sample. Besides the groups the user makes, a multi-sample has
 * one default group holding the zones that are in no other group (its unassigned group); a drop
 * on it goes before the first group.
 */
public interface ZoneGroup
{
   /** Whether this is the multi-sample's group of unassigned zones. */
   boolean isDefault();

   /** The zones of the group, in order. */
   List<?> getZones();
}
