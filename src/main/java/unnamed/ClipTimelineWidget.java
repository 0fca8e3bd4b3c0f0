package unnamed;

/**
 * Use create so that finishInit runs and the widget is checked as initialized before it is
 * returned.
 */
public class ClipTimelineWidget extends AbstractWidgetHost implements NoteTimelineView, CompositeWidget, Component, com.drarovan.flt.widget.core.timeline.ContainerWidget {

   public static ClipTimelineWidget create(SourceModel source, ArrangerContext arranger, ClipContext context, TimelineSettings settings, ClipModel model, DetailSettings detailSettings) {
      ClipTimelineWidget widget = new ClipTimelineWidget();
      widget.initialize(source, arranger, context, settings, model, detailSettings);
      widget.finishInit();

      assert Assertions.checkState(widget.isInitialized());

      return widget;
   }

   protected ClipTimelineWidget() {}

   protected final void initialize(SourceModel source, ArrangerContext arranger, ClipContext context, TimelineSettings settings, ClipModel model, DetailSettings detailSettings) {
      super.setup(source, arranger, context, settings, model, detailSettings);
      this.onCreate();
   }

   /**
    * Creates the clip timeline and keeps its grid bound to this widget's grid settings.
    */
   protected com.drarovan.flt.widget.core.timeline.ClipTimeline createWidget(ClipContext context) {
      com.drarovan.flt.widget.core.timeline.ClipTimeline timeline = com.drarovan.flt.widget.core.timeline.ClipTimeline.create(context, context.getDocument().getSettings(), this.getRangeModel(), this.getCursorModel(), true);
      this.bind(timeline.getGrid(), this.getGridSettings());
      return timeline;
   }

   @Override
   protected com.drarovan.flt.widget.core.timeline.TimelineContent createTimelineContent(ClipContext context) {
      return this.createWidget(context);
   }
}
