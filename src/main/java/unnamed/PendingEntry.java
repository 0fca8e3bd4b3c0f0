package unnamed;

/**
 * A script folder the controller script scanner is to walk, whether it is to be watched for
 * changes, and the watch on it once one is set up.
 */
public class PendingEntry
{
   final ContentFormat path;
   final boolean watch;
   /** The handle FileWatcher.watch returned for the folder, or null while it is not watched. */
   Object watcher;

   public PendingEntry (final ContentFormat path, final boolean watch)
   {
      this.path = path;
      this.watch = watch;
   }
}
