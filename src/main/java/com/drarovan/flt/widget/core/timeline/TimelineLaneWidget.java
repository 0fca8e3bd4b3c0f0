/*
 * Builds a track lane. create() runs initLane, then completeInit. initLane stores the lane model,
 * binds the track and adds a header made by LaneHeaderFactory with a LaneContext on this lane.
 * createLaneContent makes a child list holding a LaneItemFactory, and the list's viewport follows
 * the track settings' name.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.document.core.iface.TrackGroup2;

import unnamed.Checks;
import unnamed.ChildList;
import unnamed.Cursor2;
import unnamed.LaneHeaderBuilder;
import unnamed.LaneHeaderFactory;
import unnamed.LaneListener;
import unnamed.LaneModel;
import unnamed.LaneSource;
import unnamed.Target;

public class TimelineLaneWidget extends LaneWidgetBase implements LaneListener {

   LaneModel laneModel;

   public static TimelineLaneWidget create(final TrackGroup2 vi, final LaneModel laneModel) {
      final TimelineLaneWidget laneWidget = new TimelineLaneWidget();
      laneWidget.initLane(vi, laneModel);
      laneWidget.completeInit();
      assert Checks.check(laneWidget.isInitComplete());
      return laneWidget;
   }

   protected TimelineLaneWidget() {
   }

   protected final void initLane(final TrackGroup2 vi, final LaneModel laneModel) {
      // Stored before the header is built; the header receives both this lane and the model.
      this.laneModel = laneModel;
      super.bindTrack(vi);
      this.getEditorContext();
      this.addChild(LaneHeaderFactory.create(vi, false, new LaneContext(this), laneModel));
   }

   /** The grid the lane's widgets are laid out on: its lane model, which holds the mute slot. */
   LaneModel getGridSpec() {
      return laneModel;
   }

   protected Target createLaneHeader(final TrackGroup2 vi) {
      return LaneHeaderBuilder.create(vi, laneModel);
   }

   protected Target createLaneContent(final TrackGroup2 vi) {
      final LaneSource laneSource = laneModel.getLaneSource();
      final Cursor2 h = vi.getCursor();
      final ChildList childList = ChildList.empty();
      // The item factory gets this lane, the track's cursor, the lane model's source and the
      // track.
      childList.add(new LaneItemFactory(this, h, laneSource, vi));

      ChildList.attach(childList.getViewport(), vi.getSettings().getName());
      return childList;
   }
}
