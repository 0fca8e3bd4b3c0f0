package unnamed;

import java.util.UUID;

/**
 * Matches a device item whose UUID is the one UUID a query found, in the index context it was
 * made for.
 */
class SingleUuidMatcher extends ItemMatcher {
   private final UUID uuid;
   private final DeviceItem device;
   private final IndexContext context;

   public SingleUuidMatcher(final UUID uuid, final DeviceItem device, final IndexContext context) {
      this.uuid = uuid;
      this.device = device;
      this.context = context;
   }

   public IndexContext getContext() {
      return this.context;
   }

   @Override
   public void clearMatches() {
   }

   @Override
   protected boolean matches() {
      return this.uuid.equals(this.device.getDeviceUuid());
   }

   @Override
   protected MatchType getMatchType(MatchType onlyNeeded) {
      return MatchType.MATCHES_SOME_FILES_IN_DIRECTORY;
   }

   @Override
   protected void reset() {
   }
}
