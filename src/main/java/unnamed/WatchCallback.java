package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Collects the changes a file system watcher reports for a location of the extension registry (or
 * of a controller script scanner) and hands them to the registry (or the scanner) once no further
 * change has come for the given delay, so that a burst of changes is applied once.
 */
class WatchCallback
{
   WatchCallback(final ExtensionRegistry registry, final Timer timer, final long delay,
      final ContentFormat location)
   {
      assert AssertUtil.check(registry != null);
      assert AssertUtil.check(timer != null);
      this.registry = registry;
      this.scanner = null;
      this.timer = timer;
      this.delay = delay;
      this.location = location;
   }

   WatchCallback(final ControllerScriptScanner scanner, final Timer timer, final long delay,
      final ContentFormat location)
   {
      assert AssertUtil.check(scanner != null);
      assert AssertUtil.check(timer != null);
      this.registry = null;
      this.scanner = scanner;
      this.timer = timer;
      this.delay = delay;
      this.location = location;
   }

   /**
    * Called by the watcher with the names (relative to the location) that were created, deleted
    * or modified; any of the sets may be null.
    */
   public void filesChanged(final Set created, final Set deleted, final Set modified)
   {
      synchronized (this)
      {
         if (created != null)
            this.created.addAll(created);
         if (deleted != null)
            this.deleted.addAll(deleted);
         if (modified != null)
            this.modified.addAll(modified);

         if (this.pending != null)
            this.pending.cancel();
         this.pending = new TimerTask()
         {
            @Override
            public void run()
            {
               flush();
            }
         };
         this.timer.schedule(this.pending, this.delay);
      }
   }

   private void flush()
   {
      final Set created;
      final Set deleted;
      final Set modified;
      synchronized (this)
      {
         created = this.created.isEmpty() ? null : new HashSet(this.created);
         deleted = this.deleted.isEmpty() ? null : new HashSet(this.deleted);
         modified = this.modified.isEmpty() ? null : new HashSet(this.modified);
         this.created.clear();
         this.deleted.clear();
         this.modified.clear();
         this.pending = null;
      }

      if (this.scanner != null)
      {
         // The scanner reads the created names as added, the deleted as removed and the modified
         // as changed.
         this.scanner.detectChanges(this.location, new ChangeSet()
         {
            @Override
            public Set<String> getRemoved()
            {
               return deleted;
            }

            @Override
            public Set<String> getAdded()
            {
               return created;
            }

            @Override
            public Set<String> getChanged()
            {
               return modified;
            }
         });
         return;
      }

      this.registry.updateLocation(this.location, new FileChanges()
      {
         @Override
         public Set getCreated()
         {
            return created;
         }

         @Override
         public Set getDeleted()
         {
            return deleted;
         }

         @Override
         public Set getModified()
         {
            return modified;
         }
      });
   }

   private final ExtensionRegistry registry;
   private final ControllerScriptScanner scanner;
   private final Timer timer;
   private final long delay;
   private final ContentFormat location;
   private final Set created = new HashSet();
   private final Set deleted = new HashSet();
   private final Set modified = new HashSet();
   private TimerTask pending;
}
