package unnamed;

import com.drarovan.ramona.core.VisitPolicy;

/**
 * How a merge copies tracks: whether the target takes over the sources' settings, whether the
 * sources are prepared first, and the options the devices are copied with.
 */
public class CloningPolicy
{
   public final boolean transferSettings;

   public final boolean prepareSources;

   private final VisitPolicy copyOptions;

   public CloningPolicy(final boolean transferSettings, final boolean prepareSources,
      final VisitPolicy copyOptions)
   {
      this.transferSettings = transferSettings;
      this.prepareSources = prepareSources;
      this.copyOptions = copyOptions;
   }

   public VisitPolicy getCopyOptions()
   {
      return copyOptions;
   }
}
