package unnamed;

import com.drarovan.flt.widget.core.timeline.AbstractNoteTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ArrangerTimelineWidget;
import com.drarovan.flt.widget.core.timeline.LaneNoteWidget;
import com.drarovan.flt.widget.core.timeline.NoteTimelineDescriptor;
import com.drarovan.flt.widget.core.timeline.NoteTimelineWidget;
import com.drarovan.flt.widget.core.timeline.TimelineView;

/**
 * Clip widget that presents a sequence as an arranger timeline together with a note timeline
 * editor.
 */
public class TimelineWidget extends BaseClipWidget implements TimelineLifecycle {
   static final boolean $assertionsDisabled = !TimelineWidget.class.desiredAssertionStatus();

   /**
    * The order is fixed: construct, initialize, then finishCreate. When assertions are enabled,
    * the finished widget must have a valid component.
    */
   public static TimelineWidget create(TimelineContext context, ClipLaneContent content, SequenceRef sequence, ScalarParameter automationParam, TimeGrid timeGrid, NoteEditor2 noteEditor) {
      TimelineWidget timelineWidget = new TimelineWidget();
      timelineWidget.initialize(context, content, sequence, automationParam, timeGrid, noteEditor);
      timelineWidget.finishCreate();
      if (!$assertionsDisabled && !Checks.isValid(timelineWidget.getComponent())) {
         throw new AssertionError();
      } else {
         return timelineWidget;
      }
   }

   protected TimelineWidget() {
   }

   protected final void initialize(TimelineContext context, ClipLaneContent content, SequenceRef sequence, ScalarParameter automationParam, TimeGrid timeGrid, NoteEditor2 noteEditor) {
      // The trailing true is passed to the base initializer; the no-argument initialize then
      // completes this widget's own setup.
      super.initialize(context, content, sequence, automationParam, timeGrid, noteEditor, true);
      this.initialize();
   }

   protected NoteTimelineDescriptor createEditor() {
      return NoteTimelineDescriptor.create(this.getData(), this.getSequence2(), this.getContext());
   }

   protected ArrangerTimelineWidget createTimelineView(SequenceRef sequence) {
      ScalarParameter selectionModel = sequence.getHost().getSelectionModel();
      // The cast assumes the sequence is an ArrangerSequenceRef and throws otherwise. The view
      // shares the host's selection model and honours read-only mode.
      ArrangerTimelineWidget timelineView = ArrangerTimelineWidget.create((ArrangerSequenceRef)sequence, selectionModel, this.getTimeGrid(), this.isReadOnly(), true);
      this.configureItem(timelineView.getRootWidget(), this.getContent());
      return timelineView;
   }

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
         // The automation parameter's value is cast to AutomationView.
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
}
