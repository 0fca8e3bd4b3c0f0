package unnamed;

import com.drarovan.base.geom.Edge;

/**
 * A widget that shows its content with an overlay along one edge (TimelineWidgetBase puts the
 * drop target of an editor's toolbar at its right edge); the overlay can be shown or hidden.
 */
public class OverlayPanel extends Widget {
   private final Edge edge;
   private final SettableKeyHandle dropTarget = new SettableKeyHandle(null);
   private Target content;
   private boolean overlayVisible;

   protected OverlayPanel(final Edge edge) {
      this.edge = edge;
   }

   public static OverlayPanel create(final Edge edge) {
      return new OverlayPanel(edge);
   }

   /** The edge the overlay lies along. */
   public Edge getEdge() {
      return edge;
   }

   public boolean isOverlayVisible() {
      return overlayVisible;
   }

   public void setOverlayVisible(final boolean overlayVisible) {
      this.overlayVisible = overlayVisible;
      invalidate();
   }

   public Target getContent() {
      return content;
   }

   /** Shows the widget as the panel's content, in place of the content shown before. */
   public void setContent(final Target newContent) {
      if (content != null) {
         removeChildWidget(content);
      }
      content = newContent;
      if (newContent != null) {
         addChildWidget(newContent);
      }
   }

   /** The drop target of the overlay, as a value a drop handler can be bound to. */
   public KeyHandle getDropTarget() {
      return dropTarget;
   }
}
