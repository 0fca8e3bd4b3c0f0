package unnamed;

import java.util.concurrent.Executor;

/**
 * One scan of a scanner's locations (controller scripts, extensions), run on the scanner's own
 * single-thread executor, or at once on the calling thread when the scanner has none.
 */
public final class ScanTask
{
   private final Runnable scan;
   private final Executor executor;

   public ScanTask (final ControllerScriptScanner scanner, final TaskCallbacks context, final Executor executor)
   {
      this.scan = scanner::runScan;
      this.executor = executor;
   }

   public ScanTask (final ExtensionRegistry registry, final TaskCallbacks context, final Executor executor)
   {
      this.scan = registry::scan;
      this.executor = executor;
   }

   public void start ()
   {
      if (executor != null)
         executor.execute (scan);
      else
         scan.run ();
   }
}
