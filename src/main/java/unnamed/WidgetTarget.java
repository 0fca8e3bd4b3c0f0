package unnamed;

/**
 * The widget that shows a console's text buffer in a frame (with or without a border) and in a
 * style.
 */
public class WidgetTarget extends BooleanPropertyHost {
   private final ConsoleBuffer buffer;
   private StyleTarget styleTarget;

   protected WidgetTarget(final ConsoleBuffer buffer) {
      this.buffer = buffer;
   }

   public static WidgetTarget create(final ConsoleBuffer buffer) {
      return new WidgetTarget(buffer);
   }

   public ConsoleBuffer getBuffer() {
      return buffer;
   }

   public void setBordered(final boolean bordered) {
      setBorderVisible(bordered);
   }

   public StyleTarget getStyleTarget() {
      return styleTarget;
   }

   public void setStyle(final StyleTarget style) {
      this.styleTarget = style;
      invalidate();
   }
}
