/*
 * Locations named user_preset_discovery_locations with preset discovery turned on. getInstance
 * returns a shared instance, though the public constructor allows further instances.
 */
package unnamed;

public class UserPresetDiscoveryLocations extends AbstractLocations {
   private static final UserPresetDiscoveryLocations INSTANCE = new UserPresetDiscoveryLocations();
   
   public static UserPresetDiscoveryLocations getInstance() {
      return INSTANCE;
   }
   
   public UserPresetDiscoveryLocations() {
      super("user_preset_discovery_locations");
   }

   @Override
   protected boolean isPresetDiscoveryEnabled() {
      return true;
   }
}
