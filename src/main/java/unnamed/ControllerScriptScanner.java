/*
 * Keeps a list of ControllerScript objects loaded from registered locations and tells listeners
 * when scripts are registered, replaced, removed or fail to reload. Callers queue locations with
 * addFile, then runScan walks each queued location for script files and attaches a file watcher
 * once to entries marked for watching. Reported changes arrive in detectChanges, which removes
 * affected scripts at once and hands additions and reloads, with the changed path, to an
 * ApplyTask. The controllers list guards itself and the listeners list, while the scanning flag is
 * guarded by a separate lock object.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A generic class with can scan for ControllerScript objects and optionally watch files and
 * directories to automatically handle changes in the locations.
 */
public abstract class ControllerScriptScanner
{
   /**
    * An executor is created only when a script context is given; without one, watching is not
    * allowed (see addFile) and the tasks are handed a null executor.
    */
   protected ControllerScriptScanner (final StringPairListener notifier, final TaskCallbacks scriptContext,
                                      final Timer timer)
   {
      this.notifier = notifier;
      this.scriptContext = scriptContext;
      this.timer = timer;
      if (this.scriptContext != null)
         this.executor = Executors.newSingleThreadExecutor ();
      else
         this.executor = null;
   }


   /**
    * Load a ControllerScript from the given location.
    */
   protected abstract ControllerScript loadScript (final ContentFormat file) throws ScriptLoadException, NonLocalFileException;


   /**
    * Decides by file name alone whether a file is a script; used both when filtering changed names
    * and when loading added files.
    */
   protected abstract boolean isScriptFile (final String name);


   /**
    * Queues a location to be scanned without a watcher.
    */
   public final void queueFile (final ContentFormat file)
   {
      addFile (file, false);
   }


   /**
    * Only records the entry; nothing is read until runScan. Watching requires both a script
    * context and a timer, as the assertions check.
    */
   public void addFile (final ContentFormat path, final boolean watch)
   {
      assert AssertUtil.check (path != null);
      assert AssertUtil.check (!watch || scriptContext != null);
      assert AssertUtil.check (!watch || timer != null);

      final PendingEntry entry = new PendingEntry (path, watch);
      pendingEntries.add (entry);
   }


   /**
    * The flag is tested and set in one synchronized block, so of two overlapping calls only the
    * first starts a ScanTask; runScan clears the flag when it finishes.
    */
   public void startScan ()
   {
      synchronized (lock)
      {
         // Can't run 2 scans in parallel 
         if (scanning)
            return;
         scanning = true;
      }

      final ScanTask task = new ScanTask (this, scriptContext, executor);
      task.start ();
   }
   
   
   
   public boolean isScanning ()
   {
      synchronized (lock)
      {
         return scanning;
      }
   }


   /**
    * Walks every queued entry each time it runs, not only new ones; the watcher == null test keeps
    * a watched entry from getting a second watcher on a later scan. A failure to add a watcher is
    * logged and the loop goes on with the next entry.
    */
   public void runScan ()
   {
      synchronized (lock)
      {
         scanning = true;
      }
      
      for (final PendingEntry pending: pendingEntries)
      {
         final ContentFormat path = pending.path;
         registerDirectory (path);
         if (pending.watch && pending.watcher == null)
         {
            final File file = path.toFile ();
            assert AssertUtil.check (file != null);
            if (file != null)
            {
               final int events = 27;
               try
               {
                  pending.watcher = FileWatcher.watch (file, events, true, new WatchCallback (this, timer, 2000L, path));
               }
               catch (final IOException ex)
               {
                  AssertUtil.logger.error ("Error adding file system watcher for " + path, ex);
               }
            }
         }
      }

      synchronized (lock)
      {
         scanning = false;
         // Wakes any thread blocked in waitForScan now that the flag is false.
         lock.notifyAll ();
      }
   }
   
   
   
   public void waitForScan ()
   {
      synchronized (lock)
      {
         // Waits on the lock until notifyAll from runScan clears the flag. An interrupt is logged
         // and restored once the scan has finished.
         boolean interrupted = false;
         while (scanning)
         {
            try
            {
               lock.wait ();
            }
            catch (InterruptedException ex)
            {
               AssertUtil.logger.error ("Error waiting for scan to complete", ex);
               interrupted = true;
            }
         }
         if (interrupted)
            Thread.currentThread ().interrupt ();
         assert AssertUtil.check (!scanning);
      }
   }
   

   /**
    * Called with a directory and the names that changed below it. A registered script under that
    * directory is removed at once when a removed entry matches it, or queued for reload when a
    * changed entry sits beside or above it. Changed script-file names not already queued become
    * additions, and an ApplyTask is started only if there is at least one addition or reload.
    */
   void detectChanges (final ContentFormat path, final ChangeSet changeSet)
   {
      assert AssertUtil.check (path != null);
      assert AssertUtil.check (changeSet != null);
      
      final Set<String> removed = changeSet.getRemoved ();
      Set<String> added = changeSet.getAdded ();
      final Set<String> changed = changeSet.getChanged ();

      List<ControllerScript> reloaded = null;
      Set<FilePath> reloadedFiles = null;
      
      synchronized (controllers)
      {
         // Iterates over a copy because unregisterScript removes from controllers inside the loop,
         // which would break an iterator over the list itself.
         for (final ControllerScript controller: new ArrayList<> (controllers))
         {

            final ContentFormat cpath = controller.getPath ();
            assert AssertUtil.check (cpath != null);
            if (cpath.contains (path))
            {
               // Determine the relative path of the controller to the change
               // entry 
               final FilePath controllerRelative = path.getFilePath ().relativize (cpath.getFilePath ());

               // Example: with path /s and a script at /s/a/x.js the relative path is a/x.js; a
               // removed entry x.js matches by file name, and an entry a matches when a/x.js
               // starts with it, so the script is unregistered.
               if (matchesAny (controllerRelative, removed))
               {
                  // One of the removed files contains the location of the
                  // controller -> remove it from the controller list
                  unregisterScript (controller);
               }
               else if (isUnderAny (controllerRelative, changed))
               {
                  // At least one of the changed paths is part of the location
                  // of the controller -> reload the controller.
                  if (reloaded == null)
                  {
                     reloaded = new ArrayList<> (3);
                     reloadedFiles = new HashSet<> (3);
                  }

                  assert AssertUtil.check (reloaded != null);
                  assert AssertUtil.check (!reloaded.contains (controller));

                  reloaded.add (controller);
                  reloadedFiles.add (controllerRelative);
                  
                  // Runs while the controllers lock is held, once for each script queued for
                  // reload.
                  onScriptAdded (cpath);
               }
            }
         }
      }
      
      // Fan out `changed` and ignore files that are already reloaded
      if (changed != null)
      {
         for (final String name: changed)
         {
            if (!isScriptFile (name))
               continue;
            
            // Compares against the relative paths queued for reload, so a script that is being
            // reloaded is not also loaded as new.
            if (reloadedFiles != null && reloadedFiles.contains (FilePath.of (name)))
               continue;
            
            // The change set may supply no added set; one is made only when a name actually needs
            // adding.
            if (added == null)
               added = new HashSet<> (Math.min (5, changed.size ()));
            added.add (name);
         }
      }
      
      if (added != null || reloaded != null)
      {
         final ApplyTask task = new ApplyTask (this, scriptContext, executor, path, added, reloaded);
         task.start ();
      }
   }


   /**
    * Hook for subclasses; the base does nothing. It is called from detectChanges under the
    * controllers lock, so an override should not wait on another thread that needs that lock.
    */
   protected void onScriptAdded (ContentFormat file)
   {
      // Empty template method
   }


   /**
    * Each added name is resolved against path: names starting with a dot are skipped, directories
    * are walked like a queued location, and script files are loaded and registered. Each reloaded
    * script is loaded again; on success the old object is swapped for the new one and listeners
    * get onTransition, while on an IOException the old object stays registered and listeners get
    * onError.
    */
   final void processChanges (final ContentFormat path, final Set<String> added, final List<ControllerScript> reloaded)
   {
      if (added != null)
      {
         for (final String name: added)
         {
            if (name.startsWith ("."))
               continue;
            final ContentFormat added2 = path.resolve (name);
            if (added2.isDirectory ())
               registerDirectory (added2);
            else if (added2.isFile () && isScriptFile (added2.getName ()))
                  scanFile (added2);
         }
      }

      if(reloaded != null)
      {
         for (final ControllerScript controller: reloaded)
         {
            final ContentFormat cpath = controller.getPath ();
            assert AssertUtil.check (cpath != null);
            try
            {
               final ControllerScript updated = loadScriptInfo (cpath);
               synchronized(controllers)
               {
                  controllers.remove (controller);
                  controllers.add (updated);
                  for (final ResultListener2 listener: listeners)
                     listener.onTransition (controller, updated);
               }
            }
            catch (final IOException ex)
            {
               AssertUtil.logger.error ("Error reloading modified controller script file: " + cpath.toString (), ex);
               synchronized(controllers)
               {
                  for (final ResultListener2 listener: listeners)
                     listener.onError (controller, ex);
               }
            }
         }
      }
   }
   
   
   
   /**
    * True when the file name itself is among the names, or when any name, read as a path, starts
    * with the parent of filePath. Example: for a/x.js the parent is a, so a changed a/y.js also
    * returns true and a sibling change reloads the script. A path with no parent is matched only
    * by name.
    */
   private static boolean isUnderAny (final FilePath filePath, final Set<String> patterns)
   {
      if (patterns == null)
         return false;
      
      if (patterns.contains (filePath.getFileName ()))
         return true;

      final FilePath p = filePath.getParent ();
      if (p == null)
         return false;
      for (final String pattern: patterns)
      {
         if (FilePath.of (pattern).startsWith (p))
            return true;
      }
      return false;
   }


   /**
    * True when the file name is among the names or filePath starts with one of them, so removing
    * the file itself or any folder above it counts; unlike isUnderAny, siblings never match.
    */
   private static boolean matchesAny (final FilePath filePath, final Set<String> patterns)
   {
      if (patterns == null)
         return false;
      
      if (patterns.contains (filePath.getFileName ()))
         return true;

      for (final String pattern: patterns)
      {
         if (filePath.startsWith (FilePath.of (pattern)))
            return true;
      }
      return false;
   }



   /**
    * Walks path following symbolic links and lets a ScriptVisitor handle what it finds; an
    * IOException from the walk is logged and swallowed, so the caller carries on.
    */
   private void registerDirectory (final ContentFormat path)
   {
      try
      {
         final ScriptVisitor visitor = new ScriptVisitor (this, path);
         path.walk (EnumSet.of (LinkOption.FOLLOW_SYMLINKS), EnumSet.noneOf (VisitOption.class), visitor);
      }
      catch (final IOException ex)
      {
         AssertUtil.logger.error ("Error registering scripts below directory " + path, ex);
      }
   }



   /**
    * Load errors are logged here and not rethrown; loadScriptInfo has already reported
    * IOExceptions to the notifier.
    */
   public void scanFile (final ContentFormat file)
   {
      try
      {
         final ControllerScript controller = loadScriptInfo (file);
         assert AssertUtil.check (controller != null);
         assert AssertUtil.check (controller.getController () != null);
         registerScript (controller);
      }
      catch (final BankStateException | IOException ex)
      {
         AssertUtil.logger.error ("Error scanning file " + file.getName (), ex);
      }
   }



   private ControllerScript loadScriptInfo (final ContentFormat path) throws IOException
   {
      assert AssertUtil.check (path != null);

      try
      {
         final File file = path.toLocalFile ();
         assert AssertUtil.check (file != null);

         final ControllerScript controller = loadScript (path);
         // Versions above 18 are rejected. Example: a script reporting 19 becomes an IOException
         // that is reported below and rethrown.
         if (controller.getApiVersion () > 18)
            throw new IOException (path.toString () + " requires a later API version that we support: " + controller.getApiVersion ());
         return controller;
      }
      catch (final IOException ex)
      {
         // Every IOException is reported here before it is rethrown, so callers only need to log
         // it.
         reportLoadError (path, ex);
         throw ex;
      }
   }



   /**
    * Overridable; the base logs the message together with the formatted error and also passes it
    * to the notifier.
    */
   protected void reportLoadError (final ContentFormat file, final IOException ex)
   {
      final String message = "Error loading control surface script information for " + file.getDisplayName () + "\n" + ErrorFormatter.format (ex);
      AssertUtil.logger.error (message, ex);
      notifier.onValueCleared ("", message);
   }



   /**
    * Listeners are called while the list lock is held, so none sees the list change between the
    * add and its onSuccess call.
    */
   private void registerScript (final ControllerScript controller)
   {
      assert AssertUtil.check (controller != null);
      assert AssertUtil.check (controller.getController () != null);
      assert AssertUtil.check (controller.getApiVersion () <= 18);

      synchronized (controllers)
      {
         controllers.add (controller);
         for (final ResultListener2 listener: listeners)
            listener.onSuccess (controller);
      }
   }


   /**
    * Listeners hear onFailure only after the script has left the list.
    */
   private void unregisterScript (final ControllerScript controller)
   {
      assert AssertUtil.check (controller != null);
      assert AssertUtil.check (controller.getController () != null);

      synchronized (controllers)
      {
         assert AssertUtil.check (controllers.contains (controller));
         controllers.remove (controller);
         for (final ResultListener2 listener: listeners)
            listener.onFailure (controller);
      }
   }



   /**
    * Replays every registered script to the new listener with onSuccess under the same lock that
    * guards registration, so the listener misses none and hears none twice.
    */
   public void addListener (final ResultListener2 listener)
   {
      assert AssertUtil.check (listener != null);

      synchronized (controllers)
      {
         assert AssertUtil.check (!listeners.contains (listener));
         listeners.add (listener);
         for (final ControllerScript controller: controllers)
            listener.onSuccess (controller);
      }
   }


   /**
    * Guarded by synchronizing on this list, which also guards listeners.
    */
   private final List<ControllerScript> controllers = new ArrayList<> ();
   private final StringPairListener notifier;
   private final List<PendingEntry> pendingEntries = new ArrayList<> (2);
   private final List<ResultListener2> listeners = new ArrayList<> ();
   private final TaskCallbacks scriptContext;
   private final Timer timer;
   /**
    * Null when no script context was given.
    */
   private final Executor executor;
   /**
    * Read and written only while holding lock.
    */
   private boolean scanning = false;
   private final Object lock = new Object ();
}
