package unnamed;

import java.util.List;

/**
 * Readies a merge's queued source tracks before they are copied into the target group.
 */
final class MergePreparation
{
   private MergePreparation()
   {
   }

   /**
    * With a task given, the target group is registered on it, so the task covers the copies of the
    * queued tracks; without one, or with nothing queued, nothing is to be readied.
    */
   static void prepare(final List tracks, final DeviceEventSink target, final CompositeTask task)
   {
      if (task != null && !tracks.isEmpty())
      {
         task.register(target);
      }
   }
}
