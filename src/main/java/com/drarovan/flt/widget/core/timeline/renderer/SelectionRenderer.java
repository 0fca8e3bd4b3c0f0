/*
 * Fills each row's selection area as a rectangle between the fixed top and bottom given at
 * construction. The fill is the item color without its alpha, darkened half-way toward black for
 * primary clips. Unmuted, non-primary rows not in excludedItems are faded toward the skin's
 * inactive gray. The outline and highlight setters forward to the base renderer.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.LongRectangle;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.graphics.GraphicsContext;

import java.util.Collection;

import unnamed.Color;
import unnamed.Color2;
import unnamed.PathConnector;
import unnamed.RenderOptions;
import unnamed.Target;
import unnamed.ViewSettings;
import unnamed.InputState;
import com.drarovan.base.geom.Transform;
import com.drarovan.base.geom.Bounds;

public class SelectionRenderer extends BaseRenderer {

   private double top;
   private double bottom;
   private boolean highlighted;
   /**
    * Rows contained here keep their color instead of fading; null means no row is excluded.
    */
   private final Collection excludedItems;

   public SelectionRenderer(final GraphicsContext t, final Target o, final ValueQuantizer a, final InputState v,
      final Bounds inputX, final double top, final double bottom, final boolean active, final Collection excludedItems) {
      // The vertical range handed to the base renderer runs from 0 to the target's full height.
      super(t, o, a, v, inputX, null, null, 0, o.getHeight());
      this.top = top;
      this.bottom = bottom;
      this.highlighted = active;
      this.excludedItems = excludedItems;
   }

   @Override
   protected void drawItemDetails(final PathConnector rowModel, final GraphicsContext g, final Color2 col, final double x,
      final double w, final double y, final double totalHeight, final double length, final double rowX,
      final double viewportLeft, final double rowWidth, final double viewportRight, final boolean selected, final boolean muted,
      final boolean isPrimaryClip, final boolean hovered, final double primaryOverlapStart, final double primaryOverlapEnd,
      final double secondaryOverlap) {
      final BackgroundPainter skin = getTimelineItem();
      // Only red, green and blue are copied, so the fill is drawn at the color's default alpha.
      Color strokeColor = new Color(col.getRed(), col.getGreen(), col.getBlue());
      if (isPrimaryClip) {
         strokeColor = strokeColor.interpolate(Color.BLACK, 0.5f);
      }
      // Muted rows and primary clips never fade, and a null exclusion collection lets every other
      // row fade.
      if (!muted && !isPrimaryClip && (excludedItems == null || !excludedItems.contains(rowModel))) {
         final Color gray = skin.getInactiveColor().resolve(skin);
         strokeColor = strokeColor.interpolate(gray, isPrimaryClip ? 0.1f : 0.4f);
      }
      // Every row is filled between the same top and bottom, whatever the row's own y and height.
      fillRect(g, rowX, top, rowWidth, bottom, strokeColor);
   }

   protected void fillRect(final GraphicsContext g, final double startX, final double top2, final double rightEdgeX,
      final double bottom2, final Color color) {
      g.setColor(color);
      g.addRectangle(startX, top2, rightEdgeX, bottom2);
      g.fill();
   }

   /**
    * Whether the selection gets an outline: the box renderer's border.
    */
   public void outlined(final boolean outlined) {
      setBordered(outlined);
   }

   /**
    * Whether the selection is drawn highlighted.
    */
   public void highlighted(final boolean highlighted) {
      setHighlighted(highlighted);
   }
}
