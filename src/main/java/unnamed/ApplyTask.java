package unnamed;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Applies the changes found below one location of a controller script scanner: the added names are
 * walked or loaded and the reloaded scripts replaced ({@link ControllerScriptScanner#processChanges}).
 * It runs on the scanner's own single-thread executor, or at once on the calling thread when the
 * scanner has none.
 */
public final class ApplyTask
{
   private final Runnable apply;
   private final Executor executor;

   public ApplyTask (final ControllerScriptScanner scanner, final TaskCallbacks context, final Executor executor,
                     final ContentFormat path, final Set<String> added, final List<ControllerScript> reloaded)
   {
      this.apply = () -> scanner.processChanges (path, added, reloaded);
      this.executor = executor;
   }

   public void start ()
   {
      if (executor != null)
         executor.execute (apply);
      else
         apply.run ();
   }
}
