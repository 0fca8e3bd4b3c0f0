package unnamed;

import com.drarovan.flt.packaging.core.PackageId;
import java.util.HashMap;
import java.util.Map;

/**
 * The states of the content packages, one per package whatever its version; one registry serves
 * every browser. A package's state is made when it is first looked up.
 */
public final class PackageStateRegistry
{
   private static final PackageStateRegistry instance = new PackageStateRegistry();

   private final Map<String, PackageState> states = new HashMap<>();

   public static PackageStateRegistry getInstance()
   {
      return instance;
   }

   private PackageStateRegistry()
   {
   }

   /** The state of the package with the id. */
   public synchronized PackageState find( final PackageId id )
   {
      return states.computeIfAbsent(id.getVendor() + "/" + id.getName(), key -> new PackageState(id));
   }
}
