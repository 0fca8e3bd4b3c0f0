/*
 * Builds a clip timeline widget and keeps six flags and a selection that other code can watch.
 * Both create methods run the base initialize with their arguments cast to the base's parameter
 * types, then the no-argument initialize, then finishCreate. createTimeline and createView
 * override base hooks to supply the note editor descriptor and the arranger view, and
 * configureItem sets up each timeline item according to its kind. The flag setters and listener
 * methods share one NamedValueListeners keyed by flag name.
 */
package unnamed;

import com.drarovan.controlsurface.prefs.NamedValueListeners;

import com.drarovan.flt.widget.core.timeline.AbstractNoteTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ArrangerTimelineWidget;
import com.drarovan.flt.widget.core.timeline.LaneNoteWidget;
import com.drarovan.flt.widget.core.timeline.NoteTimelineDescriptor;
import com.drarovan.flt.widget.core.timeline.NoteTimelineWidget;
import com.drarovan.flt.widget.core.timeline.TimelineView;

public class TimelineWidget extends BaseClipWidget implements TimelineLifecycle {
   /**
    * Computed once when the class initializes. When true, the validity check in the first create
    * method is skipped.
    */
   static final boolean assertionsDisabled = !TimelineWidget.class.desiredAssertionStatus();

   /** The selection the widget shows; set through {@link #selectionProperty()}. */
   private Object selection;

   /**
    * Runs initialize, which also runs the no-argument initialize, before finishCreate. With
    * assertions on, a component that Checks.isValid rejects throws AssertionError instead of being
    * returned.
    */
   public static TimelineWidget create(TimelineContext context, ClipLaneContent content, SequenceRef sequence, ScalarParameter automationParam, TimeGrid timeGrid, NoteEditor2 noteEditor) {
      TimelineWidget timelineWidget = new TimelineWidget();
      timelineWidget.initialize(context, content, sequence, automationParam, timeGrid, noteEditor);
      timelineWidget.finishCreate();
      if (!assertionsDisabled && !Checks.isValid(timelineWidget.getComponent())) {
         throw new AssertionError();
      } else {
         return timelineWidget;
      }
   }

   /**
    * The tracks panel's form: the track, session, devices, zoom and clip selection in the roles the
    * form above gives its arguments, and the panel's editor context as the widget's context.
    */
   public static TimelineWidget create(TrackBase track, SessionContext session, com.drarovan.flt.document.core.master.device.DeviceChain devices, ScalarParameter zoom, ClipSelection selection, NoteEditorBase panel) {
      TimelineWidget timelineWidget = new TimelineWidget();
      // Each cast needs the argument to also be of that type, or a ClassCastException is thrown:
      // track must be a NoteSequenceSource, devices a SequenceRef, zoom a TimeAxis and selection a
      // KeyAxis. Unlike the other form, this one calls the no-argument initialize itself and makes
      // no validity check.
      timelineWidget.initialize((NoteSequenceSource) track, session, (SequenceRef) devices, (TimeAxis) zoom, (KeyAxis) selection, panel.getEditorContext(), true);
      timelineWidget.initialize();
      timelineWidget.finishCreate();
      return timelineWidget;
   }

   /**
    * Does no setup. The create methods run initialize and finishCreate after construction.
    */
   protected TimelineWidget() {
   }

   protected final void initialize(TimelineContext context, ClipLaneContent content, SequenceRef sequence, ScalarParameter automationParam, TimeGrid timeGrid, NoteEditor2 noteEditor) {
      // Each argument is cast to the base's parameter type, so context must be a
      // NoteSequenceSource, content a NoteClipSlotRef, automationParam a TimeAxis, timeGrid a
      // KeyAxis and noteEditor an EditorContext.
      super.initialize((NoteSequenceSource) context, (NoteClipSlotRef) content, sequence, (TimeAxis) automationParam, (KeyAxis) timeGrid, (EditorContext) noteEditor, true);
      this.initialize();
   }

   /**
    * Built from the widget's data, sequence and context. createTimeline returns this descriptor.
    */
   protected NoteTimelineDescriptor createEditor() {
      return NoteTimelineDescriptor.create(this.getData(), this.getSequence2(), this.getContext());
   }

   /**
    * The selection model comes from the sequence's host, and the sequence must be an
    * ArrangerSequenceRef for the cast to succeed. The root item is configured with the current
    * content before the view is returned.
    */
   protected ArrangerTimelineWidget createTimelineView(SequenceRef sequence) {
      ScalarParameter selectionModel = sequence.getHost().getSelectionModel();
      ArrangerTimelineWidget timelineView = ArrangerTimelineWidget.create((ArrangerSequenceRef)sequence, selectionModel, this.getTimeGrid(), this.isReadOnly(), true);
      this.configureItem(timelineView.getRootWidget(), this.getContent());
      return timelineView;
   }

   /**
    * The base setup runs first, and then only the first matching case applies. A LaneNoteWidget
    * takes its lane index from its track's mixer index, so a mixer at index 3 gives lane 3, and it
    * skips the content checks even when the content is a ClipLaneContent. Otherwise, lane content
    * gets its lane name, and a NoteEditorAdapter sets the view from its automation parameter's
    * value, which must be an AutomationView.
    */
   @Override
   protected void configureItem(AbstractNoteTimelineWidget item, ClipContent content) {
      super.configureItem(item, content);
      if (item instanceof LaneNoteWidget) {
         LaneNoteWidget laneNoteWidget = (LaneNoteWidget)item;
         laneNoteWidget.setLaneIndex(laneNoteWidget.getLaneContext().getTrack().getMixer().getIndex());
      } else if (content instanceof ClipLaneContent) {
         ClipLaneContent clipLaneContent = (ClipLaneContent)content;
         this.configureLane(item.getLaneContent(), clipLaneContent.getLaneName());
      } else if (content instanceof NoteEditorAdapter) {
         NoteEditorAdapter noteEditorAdapter = (NoteEditorAdapter)content;
         item.setView((AutomationView)noteEditorAdapter.getAutomationParam().getValue());
      }

   }

   @Override
   protected void onClipHeadersHiddenChanged(boolean hide) {
      super.onClipHeadersHiddenChanged(hide);
   }

   @Override
   protected NoteTimelineWidget createTimeline() {
      return this.createEditor();
   }

   @Override
   protected TimelineView createView(SequenceRef sequence) {
      return this.createTimelineView(sequence);
   }

   /**
    * One registry for all six flags, keyed by strings. A setter's key must match the key its add
    * and remove methods use for listeners to hear it, as "flag7600" does in all three.
    */
   private final NamedValueListeners listeners = new NamedValueListeners();
   boolean clipHeadersHidden;
   /**
    * Writing these fields directly skips the notification that the setters send.
    */
   boolean flag7600;
   boolean flag7601;
   boolean flag7602;
   boolean flag8958;
   boolean flag8960;
   boolean flag8961;

   public boolean isFlag7601() {
      return flag7601;
   }

   public boolean isFlag7600() {
      return flag7600;
   }

   public boolean isFlag7602() {
      return flag7602;
   }

   public boolean isFlag8958() {
      return flag8958;
   }

   public boolean isFlag8960() {
      return flag8960;
   }

   public boolean isFlag8961() {
      return flag8961;
   }

   /**
    * Notifies only on a real change, so setting the current value again sends nothing. The field
    * is written before listeners are told, so a listener that calls the getter sees the new value.
    * The other flag setters follow the same pattern.
    */
   public void setFlag7600(final boolean value) {
      if (flag7600 != value) {
         flag7600 = value;
         listeners.changed("flag7600", value);
      }
   }

   public void setFlag7602(final boolean value) {
      if (flag7602 != value) {
         flag7602 = value;
         listeners.changed("flag7602", value);
      }
   }

   public void setFlag8958(final boolean value) {
      if (flag8958 != value) {
         flag8958 = value;
         listeners.changed("flag8958", value);
      }
   }

   public void setFlag8960(final boolean value) {
      if (flag8960 != value) {
         flag8960 = value;
         listeners.changed("flag8960", value);
      }
   }

   public void setFlag8961(final boolean value) {
      if (flag8961 != value) {
         flag8961 = value;
         listeners.changed("flag8961", value);
      }
   }

   /**
    * Registers under the same key that the matching setter notifies with.
    */
   public void addFlag7600Listener(final ParameterValue listener) {
      listeners.listen("flag7600", listener);
   }

   public void addFlag7601Listener(final ParameterValue listener) {
      listeners.listen("flag7601", listener);
   }

   public void addFlag7602Listener(final ParameterValue listener) {
      listeners.listen("flag7602", listener);
   }

   public void addFlag8958Listener(final ParameterValue listener) {
      listeners.listen("flag8958", listener);
   }

   public void addFlag8960Listener(final ParameterValue listener) {
      listeners.listen("flag8960", listener);
   }

   public void addFlag8961Listener(final ParameterValue listener) {
      listeners.listen("flag8961", listener);
   }

   /**
    * Removes from the same key that the matching add method registered under.
    */
   public void removeFlag7600Listener(final ParameterValue listener) {
      listeners.unlisten("flag7600", listener);
   }

   public void removeFlag7601Listener(final ParameterValue listener) {
      listeners.unlisten("flag7601", listener);
   }

   public void removeFlag7602Listener(final ParameterValue listener) {
      listeners.unlisten("flag7602", listener);
   }

   public void removeFlag8958Listener(final ParameterValue listener) {
      listeners.unlisten("flag8958", listener);
   }

   public void removeFlag8960Listener(final ParameterValue listener) {
      listeners.unlisten("flag8960", listener);
   }

   public void removeFlag8961Listener(final ParameterValue listener) {
      listeners.unlisten("flag8961", listener);
   }

   /** The selection the widget shows, as a value that bindings can follow and set. */
   public KeyHandle selectionProperty() {
      // Each call returns a new handle whose getter reads the field when it is called. Its setter
      // stores the value and calls changed("selection") every time, even when the value is
      // unchanged, unlike the flag setters.
      return new PropertyHandle("selection", () -> selection, value -> {
         selection = value;
         changed("selection");
      });
   }

}
