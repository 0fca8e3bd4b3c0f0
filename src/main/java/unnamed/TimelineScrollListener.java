package unnamed;

/**
 * The listener a timeline widget registers on its scroll model; it stands for the widget there, so
 * the same instance can be found again when the widget leaves.
 */
public class TimelineScrollListener implements ScrollChangeListener {
   private final TimelineWidgetBase widget;

   public TimelineScrollListener(final TimelineWidgetBase widget) {
      this.widget = widget;
   }

   public TimelineWidgetBase getWidget() {
      return this.widget;
   }
}
