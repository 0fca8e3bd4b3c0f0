package unnamed;

/** An audio lane of a timeline track: a secondary child of the track, placed by group and key. */
public class SecondaryChild extends TrackLaneNode implements SecondaryElement {
   public static SecondaryChild create(final int group, final int key, final TimelineTrack2 track) {
      final SecondaryChild result = new SecondaryChild();
      result.initialize(track, group, key);
      result.applyDefaults();
      result.completeCreation();
      assert AssertUtil.checkValid(result.checkInvariants());
      return result;
   }

   protected SecondaryChild() {
   }
}
