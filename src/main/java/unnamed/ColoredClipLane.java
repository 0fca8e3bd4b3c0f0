/*
 * Group lane that takes at most one clip document, recolours every clip in its lane to a fixed
 * colour, and copies the document's length in beats and its name onto its browser preview lane.
 * Instances come from create(), which lays out the base and controls before setup and then checks
 * validity.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.IndexedTable;
import java.util.ArrayList;
import java.util.List;

public class ColoredClipLane extends LaneBase implements LaneInterface {

   private static final Color2 TRACK_COLOR = new Color2(0.21176471f, 0.6431373f, 0.8784314f);

   private int laneCount;

   public static ColoredClipLane create() {
      final ColoredClipLane model = new ColoredClipLane();
      model.initLayout();
      model.setup();
      assert AssertUtil.check(model.isValid());
      return model;
   }

   protected ColoredClipLane() {
   }

   protected final void initLayout() {
      super.setupBase();
      initControls();
   }

   @Override
   public boolean isGroup() {
      return true;
   }

   public BrowserPreview getLane() {
      return (BrowserPreview) getDelegate();
   }

   /** The number of lanes the group shows (the browser preview's lane shows one). */
   public void setLaneCount(final int laneCount) {
      this.laneCount = laneCount;
   }

   @Override
   protected ParameterType getDefaultMode() {
      return ParameterType.STRETCH;
   }

   @Override
   protected void insertItems(ItemList itemList, int position, int layerDepth, boolean openNewEditors, SelectionTarget selectionTarget) {
      assert AssertUtil.check(itemList.size() <= 1);
      assert AssertUtil.check(layerDepth == 0);
      assert AssertUtil.check(getOwner() != null);
      // Assertions may be off, so a missing owner is also handled by returning without inserting
      // anything.
      if (getOwner() == null) {
         return;
      }
      // Iterates over a copy so detach can change the track list without disturbing the loop.
      for (AbstractTrack track : new ArrayList<>(getTracks())) {
         detach(track);
         setAttached(track, true);
      }

      super.insertItems(itemList, position, layerDepth, openNewEditors, selectionTarget);

      List clips = new ArrayList();
      // layerDepth is asserted to be 0, so this reads the lane at depth 0.
      getLaneAt(layerDepth).collectInto(clips);

      for (NoteClip2 clip : (List<NoteClip2>)clips) {
         clip.setColor(TRACK_COLOR);
      }

      // With an empty list the preview keeps its previous length and name.
      if (itemList.size() == 1) {
         final ClipDocument doc = (ClipDocument) itemList.get(0).getValue();
         double length = doc.getLengthBeats();
         getLane().setLength(length);
         getLane().setName(doc.getClipName());
      }
   }

   @Override
   public IndexedTable getTable() {
      return null;
   }

   @Override
   protected void onTrackChanged(ChannelTrack track, Project2 old) {
      track.getPendingErrorListeners().clear();
   }

}
