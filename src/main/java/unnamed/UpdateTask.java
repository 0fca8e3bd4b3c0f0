package unnamed;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Applies the changes found in a watched location of the extension registry: scans the created
 * paths and reloads the changed extension files. Runs on the registry's executor, or through the
 * host when there is none.
 */
class UpdateTask implements Runnable
{
   UpdateTask(final ExtensionRegistry registry, final TaskCallbacks host, final Executor executor,
      final ContentFormat location, final Set created, final List oneTimeChanged)
   {
      assert AssertUtil.check(registry != null);
      assert AssertUtil.check(location != null);
      this.registry = registry;
      this.host = host;
      this.executor = executor;
      this.location = location;
      this.created = created;
      this.oneTimeChanged = oneTimeChanged;
   }

   public void start()
   {
      if (this.executor != null)
         this.executor.execute(this);
      else
         this.host.asyncExec(this);
   }

   @Override
   public void run()
   {
      this.registry.handleChanges(this.location, this.created, this.oneTimeChanged);
   }

   private final ExtensionRegistry registry;
   private final TaskCallbacks host;
   private final Executor executor;
   private final ContentFormat location;
   private final Set created;
   private final List oneTimeChanged;
}
