/*
 * Track lane node built through create, which initialises it with a range and a track, completes
 * creation and checks invariants; it does not support editing.
 */
package unnamed;

public class WindowedContainer extends TrackLaneNode implements PrimaryElement {
   public static WindowedContainer create(final int from, final int to, final TimelineTrack2 track) {
      final WindowedContainer result = new WindowedContainer();
      result.initializeWith(from, to, track);
      result.completeCreation();
      assert AssertUtil.checkValid(result.checkInvariants());
      return result;
   }

   protected WindowedContainer() {
   }

   /**
    * The superclass takes the track first and then from and to, so the argument order differs from
    * create's. Defaults are applied after that base setup.
    */
   protected final void initializeWith(final int from, final int to, final TimelineTrack2 track) {
      super.initialize(track, from, to);
      this.applyDefaults();
   }

   @Override
   public boolean supportsEditing() {
      return false;
   }
}
