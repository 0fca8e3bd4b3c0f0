package unnamed;

/**
 * A named set of library locations; each kind of set says whether presets are discovered in its
 * locations.
 */
public abstract class AbstractLocations {
   private final String name;

   protected AbstractLocations(final String name) {
      this.name = name;
   }

   public String getName() {
      return name;
   }

   /**
    * Whether the presets in these locations are discovered (scanned and listed).
    */
   protected abstract boolean isPresetDiscoveryEnabled();
}
