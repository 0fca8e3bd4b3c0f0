package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A task made of the groups registered with it: a merge registers each group it queued tracks
 * on while the group was not materialized yet.
 */
public class CompositeTask
{
   private final List<DeviceEventSink> groups = new ArrayList<>();

   public void register(final DeviceEventSink group)
   {
      if (!groups.contains(group))
      {
         groups.add(group);
      }
   }
}
