/*
 * Builds a clip timeline widget in fixed steps: create constructs it, initialize runs the host's
 * setup and then onCreate, finishInit completes it, and an assertion checks that it ended
 * initialized. When the host asks for timeline content, createWidget builds it from the context
 * document's settings plus this widget's own range and cursor models, then points the content's
 * grid reference at the grid settings.
 */
package unnamed;

public class ClipTimelineWidget extends AbstractWidgetHost implements NoteTimelineView, CompositeWidget, Component, com.drarovan.flt.widget.core.timeline.ContainerWidget {

   public static ClipTimelineWidget create(SourceModel source, ArrangerContext arranger, ClipContext context, TimelineSettings settings, ClipModel model, DetailSettings detailSettings) {
      ClipTimelineWidget widget = new ClipTimelineWidget();
      widget.initialize(source, arranger, context, settings, model, detailSettings);
      widget.finishInit();

      assert Assertions.checkState(widget.isInitialized());

      return widget;
   }

   /**
    * Protected so that instances come from create, which runs the required initialization steps in
    * order.
    */
   protected ClipTimelineWidget() {}

   protected final void initialize(SourceModel source, ArrangerContext arranger, ClipContext context, TimelineSettings settings, ClipModel model, DetailSettings detailSettings) {
      super.setup(source, arranger, context, settings, model, detailSettings);
      this.onCreate();
   }

   protected com.drarovan.flt.widget.core.timeline.ClipTimelineContent createWidget(ClipContext context) {
      com.drarovan.flt.widget.core.timeline.ClipTimelineContent timeline = com.drarovan.flt.widget.core.timeline.ClipTimelineContent.create(context, context.getDocument().getSettings(), this.getRangeModel(), this.getCursorModel(), true);
      this.bind(timeline.getGrid(), this.getGridSettings());
      return timeline;
   }

   /**
    * Field initializers run in the constructor, before initialize, so both models already exist
    * when content is created; the range starts empty at 0 to 0.
    */
   private final com.drarovan.flt.widget.core.timeline.TimelineViewRange rangeModel = new com.drarovan.flt.widget.core.timeline.TimelineViewRange(0, 0);

   private final com.drarovan.flt.widget.core.timeline.TimelineCursor cursorModel = new com.drarovan.flt.widget.core.timeline.TimelineCursor();

   /** The range of time the widget shows its clip's timeline over. */
   public com.drarovan.flt.widget.core.timeline.TimelineViewRange getRangeModel() {
      return this.rangeModel;
   }

   /** Where the widget's time cursor stands. */
   public com.drarovan.flt.widget.core.timeline.TimelineCursor getCursorModel() {
      return this.cursorModel;
   }

   /** Makes the timeline's grid the given grid settings. */
   protected void bind(java.util.concurrent.atomic.AtomicReference<TimeGrid> grid, TimeGrid settings) {
      // Replaces the reference's current value, so a later call overwrites this one.
      grid.set(settings);
   }

   @Override
   protected com.drarovan.flt.widget.core.timeline.TimelineContent createTimelineContent(ClipContext context) {
      return this.createWidget(context);
   }
}
