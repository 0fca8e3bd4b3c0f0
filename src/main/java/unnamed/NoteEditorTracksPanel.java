/*
 * Builds the track-based tab of the note editor. The factory sets the panel up against a session
 * and a track context, and the overrides supply lanes, toolbars, the timeline widget and the
 * editor to the base class. Lanes are built per clip slot with a bound header, while toolbar and
 * timeline widgets are bound to the visible range and the track selection. On each change the
 * panel moves its view to the current timeline selection if there is one, and the session held by
 * the base class is read back through casts.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRange;
import com.drarovan.flt.document.core.iface.TrackTimeline;
import com.drarovan.flt.widget.core.timeline.LaneHeader;
import com.drarovan.flt.widget.core.timeline.LaneWidget;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.widget.core.timeline.TimelineLane;
import com.drarovan.flt.widget.core.timeline.TimelineLayout;
import com.drarovan.flt.widget.core.timeline.TrackTimelineEditor;

public class NoteEditorTracksPanel extends NoteEditorBase implements TrackListener {

   private final TrackBinding trackBinding = new TrackBinding();

   /**
    * initialize must run before finishInit; when assertions are enabled, the check confirms that
    * the two calls left the panel initialized.
    */
   public static NoteEditorTracksPanel create(SessionContext session, TrackContext context) {
      NoteEditorTracksPanel panel = new NoteEditorTracksPanel();
      panel.initialize(session, context);
      panel.finishInit();
      assert Checks.check(panel.isInitialized());

      return panel;
   }

   protected NoteEditorTracksPanel() {
   }

   protected final void initialize(SessionContext session, TrackContext context) {
      // Sets up the base with the tab model of the TRACKS tab before initDefaults, so defaults are
      // added to a panel that is already set up.
      super.setup(session, context, context.getTabModel(NoteEditorTab.TRACKS));
      this.initDefaults();
   }

   @Override
   protected ModelContext createTimelineItem(ClipSlotRef slotRef, TimelineLayout layout, ViewContext viewContext) {
      TrackTimeline timeline = slotRef.getTrackTimeline();
      TimelineLane lane = TimelineLane.create(slotRef.getLauncherSlot(), this.getSession2(), timeline.getGrid(), this.getClipSelection(), viewContext);
      lane.setLayout(layout);
      this.addLane(lane);
      LaneHeader header = LaneHeader.create(lane);
      this.bind(header.nameProperty(), slotRef.getName());
      this.bind(header.gridProperty(), timeline.getGrid().getResolution());
      LaneWidget widget = this.createLaneWidget(header, lane);
      widget.setExpandable(true);
      return widget;
   }

   @Override
   protected TimelineEditor newEditor() {
      return TrackTimelineEditor.create(this.getRoot().getProject().getSettings().getNoteSettings(), this.getSession2(), this);
   }

   @Override
   protected ModelContext createTimelineItem(AbstractCompositeView view, ClipArea area) {
      ToolbarWidget toolbar = ToolbarWidget.create();
      toolbar.setHandler(new TrackCallback(this, view));
      this.bind(toolbar.rangeProperty(), area.getVisibleRange());
      return toolbar;
   }

   @Override
   protected String getLabel() {
      return "Click into the arrangement editor to edit the notes of the respective target track here.";
   }

   @Override
   protected boolean isTrackBased() {
      return true;
   }

   @Override
   protected boolean hasDeviceChain() {
      return true;
   }

   @Override
   protected DoubleRange getTimeRange(TimelineSelection selection, double position, boolean useSelection) {
      return useSelection ? new DoubleRange(selection.getStart(), selection.getEnd()) : new DoubleRange(position, position);
   }

   @Override
   protected AbstractNoteEditorWidget createTimelineWidget() {
      ScalarParameter zoom = this.getRoot().getProject().getZoomParameter();
      TimelineWidget timelineWidget = TimelineWidget.create(this.getTrack(), this.getSession2(), this.getDevices(), zoom, this.getClipSelection(), this);
      this.bind(timelineWidget.selectionProperty(), this.getTrackSelection());
      return timelineWidget;
   }

   @Override
   protected String getStateName() {
      return "note_editor.tracks_tab";
   }

   @Override
   protected void onChange(ChangeEvent event) {
      super.onChange(event);
      TimelineSelection value = (TimelineSelection) this.getPanel().selectionParameter().getValue();
      if (value != null) {
         this.showRange(value, value.getStart(), true, true);
      }
   }

   /**
    * Both getters call super and cast what the base returns to SessionContext, so they do not loop
    * back into the overrides below that delegate to them.
    */
   public SessionContext getSession() {
      return (SessionContext) super.getClipContent();
   }

   public SessionContext getSession2() {
      return (SessionContext) super.getCompositeView();
   }

   @Override
   public ClipContent getClipContent() {
      return this.getSession();
   }

   @Override
   public ClipSlotRef getClipSlotRef() {
      return this.getSession2();
   }

   @Override
   public AbstractCompositeView getCompositeView() {
      return this.getSession2();
   }
}
