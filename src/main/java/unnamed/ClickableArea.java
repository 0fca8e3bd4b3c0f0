package unnamed;

/**
 * A widget that shows its content and takes the clicks on it (TimelineWidgetBase makes an editor's
 * title clickable): the two flags say whether it takes clicks and whether it is highlighted while
 * the pointer is over it.
 */
public class ClickableArea extends Widget {
   private final Target content;
   private final boolean clickable;
   private final boolean highlighted;

   protected ClickableArea(final Target content, final boolean clickable, final boolean highlighted) {
      this.content = content;
      this.clickable = clickable;
      this.highlighted = highlighted;
      addChildWidget(content);
   }

   public static ClickableArea create(final Target content, final boolean clickable, final boolean highlighted) {
      return new ClickableArea(content, clickable, highlighted);
   }

   public Target getContent() {
      return content;
   }

   public boolean isClickable() {
      return clickable;
   }

   public boolean isHighlighted() {
      return highlighted;
   }
}
