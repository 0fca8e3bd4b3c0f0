package unnamed;

import com.drarovan.extension.ExtensionDefinition;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The driver registry keeps track of what extension definitions are available
 * on the system. It is responsible to scan through the file system for any
 * available extension definitions.
 */
public class ExtensionRegistry {
   private static final StreamWorker LOGGER = StreamWorker.get("extension-registry");

   /**
    * The program the registries were installed for; it installs them once, as it starts (as
    * ModuleRegistry keeps it).
    */
   private static ProgramBootstrap program;

   public static void install(final ProgramBootstrap bootstrap)
   {
      program = bootstrap;
   }

   public static ProgramBootstrap getProgram()
   {
      return program;
   }

   /**
    * The executor exists only when a host is given; without one, only synchronous scanning and no
    * watching are possible.
    */
   public ExtensionRegistry(final TaskCallbacks host, final Timer timer)
   {
      this.host = host;
      this.timer = timer;
      if (this.host != null)
         this.executor = Executors.newSingleThreadExecutor();
      else
         this.executor = null;
   }

   /**
    * Gets a list of all extensions currently available on the system. The list
    * returned may change after the call to ExtensionRegistry#scan() has been
    * invoked.
    * 
    * @return a collection of all extensions available on the system
    */
   public List getExtensions()
   {
      final List list;
      synchronized (this.extensions)
      {
         // Manually added definitions follow scanned ones; pending definitions are never
         // registered with listeners or file mappings.
         list = new ArrayList(this.extensions.size() + this.pendingDefinitions.size());
         list.addAll(this.extensions);
         list.addAll(this.pendingDefinitions);
      }
      return list;
   }

   /**
    * Adds a filesystem search path location used to find extension files.
    * 
    * @param location The search path location
    */
   public final void addLocation(final ContentFormat location)
   {
      this.addWatchedLocation(location, false);
   }

   /**
    * Adds a filesystem search path location used to find extension files.
    * 
    * @param location The search path location
    * @param watch If set, the location will be watched for changes using a
    *           filesystem watcher
    */
   public void addWatchedLocation(final ContentFormat location, final boolean watch)
   {
      assert AssertUtil.check(location != null);
      // Watching needs a host for update tasks and a timer for the watch callback, so both must be
      // set when watch is true.
      assert AssertUtil.check(watch ? this.host != null : true);
      assert AssertUtil.check(watch ? this.timer != null : true);

      this.locations.add(new PendingLocation(location, watch));
   }

   /**
    * Scans all added locations for driver files.
    */
   public void startScan()
   {
      synchronized (this.lock)
      {
         // A second call while a scan runs returns at once, so only one asynchronous scan is
         // started at a time.
         if (this.scanning)
            return;
         this.scanning = true;
      }

      new ScanTask(this, this.host, this.executor).start();
   }

   /**
    * Returns whether is currently scanning for drivers in the registered
    * locations.
    * 
    * @return True if scanning for drivers is currently in progress, otherwise
    *         false
    */
   public boolean isScanning()
   {
      synchronized (this.lock)
      {
         return this.scanning;
      }
   }

   /**
    * Performs a scan synchronously for driver files in all added locations.
    */
   public void scan()
   {
      synchronized (this.lock)
      {
         this.scanning = true;
      }

      // Already-watched locations are rescanned but not watched twice, since a watcher is only
      // created when none exists.
      for (final PendingLocation location : (List<PendingLocation>) this.locations)
      {
         final ContentFormat locationPath = location.location;
         this.scanDirectory(locationPath);

         if (location.watch && location.watcher == null)
         {
            final File file = locationPath.toFile();
            if (file != null)
            {
               final int ADVISORY = 27;
               try
               {
                  // The callback receives the timer and a delay of 2000 ms along with the location
                  // it reports changes for.
                  location.watcher = FileWatcher.watch(file, ADVISORY, true, new WatchCallback(this,
                     this.timer, 2000L, locationPath));
               } catch (final IOException e)
               {
                  LOGGER.error("Error adding file system watcher for " + locationPath, e);
               }
            } else
               ExtensionRegistry.LOGGER
                  .warn("Cannot watch extension registry location for changes " + locationPath
                     + " because it is not a path on the local file system");
         }
      }

      // Clearing the flag and notifying under the lock wakes every thread blocked in awaitScan.
      synchronized (this.lock)
      {
         this.scanning = false;
         this.lock.notifyAll();
      }
   }

   /**
    * Awaits the completion of any ongoing scan.
    */
   public void awaitScan()
   {
      synchronized (this.lock)
      {
         // The wait is repeated until the scan has ended; an interrupt returns early and keeps the
         // interrupt status.
         while (this.scanning)
            try
            {
               this.lock.wait();
            } catch (final InterruptedException e)
            {
               ExtensionRegistry.LOGGER.error("Error waiting for scan to complete", e);
               Thread.currentThread().interrupt();
               return;
            }
         assert AssertUtil.check(!this.scanning);
      }
   }

   void updateLocation(final ContentFormat location, final FileChanges changes)
   {
      assert AssertUtil.check(location != null);
      assert AssertUtil.check(changes != null);

      final Set deleted = changes.getDeleted();
      Set created = changes.getCreated();
      final Set modified = changes.getModified();

      FilePath filePath;
      List oneTimeChanged = null;
      Set deletedFilter = null;

      // Get a snapshot of all currently known files to prevent concurrent
      // modifications (and unnecessary synchronization while loading files)
      List files;
      // Each file is listed once even when it holds several definitions, so it is reloaded or
      // removed only once.
      synchronized (this.extensions)
      {
         files = new ArrayList(this.extensions.size());
         for (final ExtensionDefinition extension : (List<ExtensionDefinition>) this.extensions)
         {
            final ExtensionFile file = this.getFile(extension);
            if (file != null && !files.contains(file))
               files.add(file);
         }
      }

      for (final ExtensionFile file : (List<ExtensionFile>) files)
      {
         final ContentFormat location2 = file.getLocation();
         assert AssertUtil.check(location2 != null);

         // Only files below the changed location are considered; deletion takes precedence over
         // modification.
         if (location2.isWithin(location))
         {
            // Paths are made relative to the watched location so they can be compared with the
            // names in the change sets.
            filePath = FilePath.of(location.getPath().relativize(location2.getPath()).toString().replace('\\', '/'));
            if (ExtensionRegistry.matchesAny(filePath, deleted))
            {
               for (final ExtensionDefinition extension : (List<ExtensionDefinition>) file.getDefinitions())
                  if (this.getFile(extension) == file)
                     this.unregisterDefinition(file, extension);
            } else if (ExtensionRegistry.matchesFilter(file, filePath, modified))
            {
               // Collect the files that need to be reloaded
               if (oneTimeChanged == null)
               {
                  oneTimeChanged = new ArrayList(3);
                  deletedFilter = new HashSet(3);
               }

               assert AssertUtil.check(oneTimeChanged != null);
               assert AssertUtil.check(!oneTimeChanged.contains(file));

               oneTimeChanged.add(file);
               deletedFilter.add(filePath);
            }
         }
      }

      // A modified .bwextension path with no known file is treated as created; for example a file
      // that failed its first load is scanned again.
      if (modified != null)
         for (final String path : (Set<String>) modified)
         {
            // Modified extension files that are not reloaded are scanned as new
            if (path.endsWith(".bwextension"))
               if (deletedFilter == null
                  || !deletedFilter.contains(FilePath.parse(path)))
               {
                  if (created == null)
                     created = new HashSet(Math.min(5, modified.size()));
                  created.add(path);
               }
         }

      // Loading runs on the executor; nothing is started when there is neither a new path nor a
      // file to reload.
      if (created != null || oneTimeChanged != null)
         new UpdateTask(this, this.host, this.executor, location,
            created, oneTimeChanged).start();
   }

   void handleChanges(final ContentFormat watched, final Set created,
      final List oneTimeChanged)
   {
      if (created != null)
         for (final String name : (Set<String>) created)
         {
            // Scan the direct child directory for any drivers
            if (name.startsWith("."))
               continue;

            final ContentFormat child = watched.resolve(name);
            if (child.isDirectory())
               this.scanDirectory(child);
            else if (child.isFile() && child.getName().endsWith(".bwextension"))
               this.scanFile(child);
         }

      if (oneTimeChanged != null)
         for (final ExtensionFile oldExtensionFile : (List<ExtensionFile>) oneTimeChanged)
         {
            final ContentFormat oldExtensionLocation = oldExtensionFile.getLocation();
            try
            {
               // Try loading the new extensions..
               final ExtensionFile newExtensionFile = this
                  .loadFile(oldExtensionLocation);

               final List oldExtensions = oldExtensionFile.getDefinitions();

               // The file loaded, replace any previous driver with the same
               // id in the file with the new one
               synchronized (this.extensions)
               {
                  // Check if any of the new drivers are new drivers. If so,
                  // just add them as new
                  for (final ExtensionDefinition newExtension : (List<ExtensionDefinition>) newExtensionFile
                     .getDefinitions())
                  {
                     // Definitions are matched by id, not identity, so a reload with the same id
                     // is reported as a replacement rather than a removal and an addition.
                     final ExtensionDefinition oldExtension = ExtensionRegistry
                        .findById(oldExtensions, newExtension.getId());
                     if (oldExtension == null || this.getFile(oldExtension) != oldExtensionFile)
                        this.registerDefinition(newExtensionFile, newExtension);
                     else if (newExtension.getRequiredAPIVersion() > 18)
                     {
                        this.unregisterDefinition(oldExtensionFile, oldExtension);
                        this.registerDefinition(newExtensionFile, newExtension);
                     }
                     else
                     {
                        // Otherwise, replace the existing driver with the new
                        // driver and notify listeners (removal will not happen
                        // below in the second loop)
                        this.extensions.remove(oldExtension);

                        final ExtensionFile removed = (ExtensionFile) this.extensionFiles
                           .remove(oldExtension);
                        // The mapping is identity based, so the removed file must be the exact
                        // object being replaced.
                        assert AssertUtil.check(removed == oldExtensionFile);

                        this.extensions.add(newExtension);
                        this.extensionFiles.put(newExtension,
                           newExtensionFile);

                        for (final ExtensionListener listener : (List<ExtensionListener>) this.listeners)
                           listener.extensionReplaced(oldExtensionFile, oldExtension,
                              newExtensionFile, newExtension);
                     }
                  }

                  // Go over existing drivers for the path and unregister any
                  // of the ones no longer present
                  for (final ExtensionDefinition extension : (List<ExtensionDefinition>) oldExtensions)
                     if (ExtensionRegistry.findById(newExtensionFile.getDefinitions(),
                        extension.getId()) == null && this.getFile(extension) == oldExtensionFile)
                        this.unregisterDefinition(oldExtensionFile, extension);
               }
            } catch (final IOException e)
            {
               // Notify the listeners of the failure
               ExtensionRegistry.LOGGER
                  .error("Error reloading modified extension file: "
                     + oldExtensionLocation.toString(), e);

               // On failure the old definitions stay registered and each listener is told that
               // every one of them failed.
               synchronized (this.extensions)
               {
                  for (final ExtensionDefinition extension : (List<ExtensionDefinition>) oldExtensionFile
                     .getDefinitions())
                  {
                     final ExtensionFile associated = this.getFile(extension);
                     for (final ExtensionListener listener : (List<ExtensionListener>) this.listeners)
                        listener.extensionFailed(associated, extension, e);
                  }
               }
            }
         }
   }

   private static ExtensionDefinition findById(final Collection definitions,
      final UUID id)
   {
      assert AssertUtil.check(definitions != null);
      assert AssertUtil.check(id != null);

      for (final ExtensionDefinition extension : (Collection<ExtensionDefinition>) definitions)
         if (extension.getId().equals(id))
            return extension;

      return null;
   }

   private static boolean matchesFilter(final ExtensionFile oldExtensionFile,
      final FilePath path, final Set filter)
   {
      if (filter == null)
         return false;

      // Filter by last component for now
      if (filter.contains(path.getLastComponent()))
         return true;

      return false;
   }

   private static boolean matchesAny(final FilePath path, final Set filter)
   {
      if (filter == null)
         return false;

      // Filter on name for now
      if (filter.contains(path.getLastComponent()))
         return true;

      // Check if the path is within any of the filtered directories
      for (final String entry : (Set<String>) filter)
         if (path.startsWith(FilePath.parse(entry)))
            return true;

      return false;
   }

   /**
    * Symbolic links are followed during the walk; an IOException is logged and the scan continues
    * with other locations.
    */
   private void scanDirectory(final ContentFormat location)
   {
      try
      {
         // We always follow links for now
         location.walk(EnumSet.of(LinkOption.FOLLOW_SYMLINKS),
            EnumSet.noneOf(VisitOption.class), new DirectoryScanner(this, location));
      } catch (final IOException e)
      {
         ExtensionRegistry.LOGGER.error(
            "Error registering extensions below directory " + location, e);
      }
   }

   /**
    * Queries for extensions in the given file and registers them for later use.
    * 
    * @param location The location of the file to scan for extensions
    */
   public void scanFile(final ContentFormat location)
   {
      try
      {
         final ExtensionFile file = this.loadFile(location);
         final List extensions = file.readDefinitions();
         for (final ExtensionDefinition extension : (List<ExtensionDefinition>) extensions)
         {
            assert AssertUtil.check(extension != null);
            assert AssertUtil.check(extension.getId() != null);
            this.registerDefinition(file, extension);
         }
      } catch (final IOException e)
      {
         ExtensionRegistry.LOGGER.error("" + "Error scanning extension file "
            + location.getName(), e);
      }
   }

   private ExtensionFile loadFile(final ContentFormat location)
      throws IOException
   {
      final ExtensionFile file = ExtensionFile.load(location);
      assert AssertUtil.check(file != null);

      return file;
   }

   private ExtensionFile getFile(final ExtensionDefinition extension)
   {
      synchronized (this.extensions)
      {
         return (ExtensionFile) this.extensionFiles.get(extension);
      }
   }

   private void registerDefinition(final ExtensionFile file,
      final ExtensionDefinition extension)
   {
      assert AssertUtil.check(file != null);
      assert AssertUtil.check(extension != null);
      assert AssertUtil.check(extension.getId() != null);

      final int requiredApiVersion = extension.getRequiredAPIVersion();
      // Definitions needing an API version above 18 are skipped with a warning instead of being
      // registered.
      if (requiredApiVersion <= 18)
         synchronized (this.extensions)
         {
            // Assert that we have not previously registered the same extension
            assert AssertUtil.check(!this.extensions.contains(extension));
            // A definition may be registered only once; the same object appears in the list and as
            // a key of the identity map.
            assert AssertUtil.check(!this.extensionFiles.containsKey(extension));
            this.extensions.add(extension);
            this.extensionFiles.put(extension, file);

            for (final ExtensionListener listener : (List<ExtensionListener>) this.listeners)
               listener.extensionAdded(file, extension);
         }
      else
         ExtensionRegistry.LOGGER.warn("" + "Extension " + extension.getName()
            + " in " + file.getLocation()
            + " not supported by this version (18) - requires version " + requiredApiVersion);
   }

   private void unregisterDefinition(final ExtensionFile file,
      final ExtensionDefinition extension)
   {
      assert AssertUtil.check(file != null);
      assert AssertUtil.check(extension != null);
      assert AssertUtil.check(extension.getId() != null);

      synchronized (this.extensions)
      {
         // Assert that the extension is actually contained in the list
         assert AssertUtil.check(this.extensions.contains(extension));
         // Unregistering requires the definition to be mapped to this exact file object.
         assert AssertUtil.check(this.extensionFiles.get(extension) == file);

         this.extensions.remove(extension);
         this.extensionFiles.remove(extension);

         for (final ExtensionListener listener : (List<ExtensionListener>) this.listeners)
            listener.extensionRemoved(file, extension);
      }
   }

   /**
    * Registers an ExtensionDefinition manually.
    * 
    * @param extension the extension to be added to the internal list of known
    *           drivers
    */
   public void addDefinition(final ExtensionDefinition extension)
   {
      assert AssertUtil.check(extension != null);
      assert AssertUtil.check(!this.pendingDefinitions.contains(extension));

      // Unlike scanned files, a manual definition with an unsupported version throws instead of
      // being skipped.
      if (extension.getRequiredAPIVersion() > 18)
         throw new IllegalStateException(
            "Could not load driver " + extension.getName()
               + " because it requires the API version "
               + extension.getRequiredAPIVersion()
               + " while the current version of Example Host supports API version up to 18");

      this.pendingDefinitions.add(extension);
   }

   /**
    * Registers a custom @see ExtensionListener with this
    * ExtensionRegistry-instance.
    * 
    * @param listener an instance of a custom implemented extension listener
    */
   public void addListener(final ExtensionListener listener)
   {
      assert AssertUtil.check(listener != null);

      // Use synchronization while registering to ensure only a single
      // notification per driver is received

      synchronized (this.extensions)
      {
         this.listeners.add(listener);

         for (final ExtensionDefinition extension : (List<ExtensionDefinition>) this.getExtensions())
            listener.extensionAdded(this.getFile(extension), extension);
      }
   }

   private final List extensions = new ArrayList();
   /**
    * Keys are compared by identity, so two equal definitions from different files stay distinct.
    */
   private final Map extensionFiles = new IdentityHashMap();
   private final List pendingDefinitions = new ArrayList();
   private final List locations = new ArrayList(2);
   private final List listeners = new ArrayList();
   private final TaskCallbacks host;
   private final Timer timer;
   private final Executor executor;
   private boolean scanning;
   private final Object lock = new Object();
}
