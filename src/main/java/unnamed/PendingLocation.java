package unnamed;

/**
 * A search path location of the extension registry: the location, whether it is to be watched
 * for changes, and the watcher once one is set up.
 */
class PendingLocation
{
   PendingLocation(final ContentFormat location, final boolean watch)
   {
      this.location = location;
      this.watch = watch;
   }

   final ContentFormat location;
   final boolean watch;
   Object watcher;
}
