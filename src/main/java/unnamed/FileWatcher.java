/*
 * watch() opens one WatchService, registers the root folder (or, when recursive, every folder
 * found by walking the tree) and then starts a daemon thread that runs run(). That thread blocks
 * on the service, maps each signalled key back to its folder through the folders map, turns each
 * event into a name relative to the root, and passes it to the callback. The folders map is filled
 * by the calling thread in start() and by the watch thread when sub-folders appear, which is why
 * it is synchronized. close() closes the service, and the loop then ends.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.ClosedWatchServiceException;
import java.nio.file.FileSystemException;
import java.nio.file.FileSystems;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Watches a folder (and, when recursive, its sub-folders) and tells the callback which names,
 * relative to the folder, were created, deleted or modified. The event mask is kept as given; every
 * kind of change is reported. watch() returns the handle; close() stops the watching.
 */
public final class FileWatcher implements AutoCloseable
{
   /**
    * The folders are registered before the thread starts. An IOException from registering reaches
    * the caller, and no thread is started.
    */
   public static FileWatcher watch(final File folder, final int events, final boolean recursive,
      final WatchCallback callback) throws IOException
   {
      final FileWatcher watcher = new FileWatcher(folder.toPath(), events, recursive, callback);
      watcher.start();
      return watcher;
   }

   /**
    * Only opens the service on the default file system. Nothing is watched until start() registers
    * the root.
    */
   private FileWatcher(final Path root, final int events, final boolean recursive, final WatchCallback callback)
      throws IOException
   {
      this.root = root;
      this.events = events;
      this.recursive = recursive;
      this.callback = callback;
      this.service = FileSystems.getDefault().newWatchService();
   }

   public int getEvents()
   {
      return this.events;
   }

   @Override
   public void close() throws IOException
   {
      // A thread blocked in take() then gets ClosedWatchServiceException, which run() treats as a
      // stop.
      this.service.close();
   }

   private void start() throws IOException
   {
      register(this.root);
      final Thread thread = new Thread(this::run, "File watcher " + this.root);
      // As a daemon, the watch thread does not keep the JVM running.
      thread.setDaemon(true);
      thread.start();
   }

   private void register(final Path folder) throws IOException
   {
      if (!this.recursive)
      {
         registerOne(folder);
         return;
      }
      // preVisitDirectory is called for folder itself and for each folder beneath it, so the whole
      // tree is registered.
      Files.walkFileTree(folder, new SimpleFileVisitor<Path>()
      {
         @Override
         public FileVisitResult preVisitDirectory(final Path dir, final BasicFileAttributes attrs) throws IOException
         {
            registerOne(dir);
            return FileVisitResult.CONTINUE;
         }
      });
   }

   private void registerOne(final Path folder) throws IOException
   {
      final WatchKey key = folder.register(this.service, StandardWatchEventKinds.ENTRY_CREATE,
         StandardWatchEventKinds.ENTRY_DELETE, StandardWatchEventKinds.ENTRY_MODIFY);
      // Events only carry a name relative to their own folder, so run() needs this map to rebuild
      // the full path.
      this.folders.put(key, folder);
   }

   private void run()
   {
      try
      {
         while (true)
         {
            final WatchKey key = this.service.take();
            final Path folder = this.folders.get(key);
            for (final WatchEvent<?> event : key.pollEvents())
            {
               // An OVERFLOW event means events were lost, and its context is not a path. An
               // unmapped key has no folder to resolve against.
               if (folder == null || event.kind() == StandardWatchEventKinds.OVERFLOW)
                  continue;
               final Path path = folder.resolve((Path) event.context());
               // For example, with root /a, folder /a/b and context c.txt, the reported name is
               // "b/c.txt".
               final Set<String> name = Collections.singleton(this.root.relativize(path).toString());
               if (event.kind() == StandardWatchEventKinds.ENTRY_CREATE)
               {
                  if (this.recursive && Files.isDirectory(path))
                  {
                     try
                     {
                        // The new sub-folder and its own sub-folders are registered so that
                        // changes inside them are reported later.
                        register(path);
                     }
                     catch (final FileSystemException e)
                     {
                        // The sub-folder went away or cannot be read; keep watching the rest.
                     }
                  }
                  // Created names go in the first set, deleted names in the second and modified
                  // names in the third. The other two sets are null.
                  this.callback.filesChanged(name, null, null);
               }
               else if (event.kind() == StandardWatchEventKinds.ENTRY_DELETE)
                  this.callback.filesChanged(null, name, null);
               else
                  this.callback.filesChanged(null, null, name);
            }
            // reset() re-arms the key for more events. When it returns false the folder can no
            // longer be watched, so its entry is dropped.
            if (!key.reset())
               this.folders.remove(key);
         }
      }
      catch (final InterruptedException | ClosedWatchServiceException e)
      {
         // Stopped.
      }
      catch (final IOException e)
      {
         // Any other failure to watch a new sub-folder ends the watching.
      }
   }

   private final Path root;
   private final int events;
   private final boolean recursive;
   private final WatchCallback callback;
   private final WatchService service;
   private final Map<WatchKey, Path> folders = Collections.synchronizedMap(new HashMap<>());
}
