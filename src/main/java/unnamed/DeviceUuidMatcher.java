/*
 * Matches one device item by whether its device UUID is in a given set. The set is stored by
 * reference, not copied. The matcher keeps no state of its own, so clearMatches and reset do
 * nothing, and getMatchType returns MATCHES_SOME_FILES_IN_DIRECTORY whatever it is asked.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceItem;

import java.util.Set;
import java.util.UUID;

class DeviceUuidMatcher extends ItemMatcher {
   private final Set uuidSet;
   private final DeviceItem device;

   public DeviceUuidMatcher(final Set uuidSet, final DeviceItem device) {
      this.uuidSet = uuidSet;
      this.device = device;
   }

   @Override
   public void clearMatches() {


   }

   @Override
   protected boolean matches() {
      UUID uuid = this.device.getDeviceUuid();
      return this.uuidSet.contains(uuid);
   }

   @Override
   protected MatchType getMatchType(MatchType onlyNeeded) {
      return MatchType.MATCHES_SOME_FILES_IN_DIRECTORY;
   }

   @Override
   protected void reset() {

   }
}
