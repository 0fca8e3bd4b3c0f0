/*
 * Draws notes as flat rectangles darkened by level and places each note's row by its item index
 * within the minLevel to maxLevel range, plus four spare rows at each end. Drawing enters through
 * the drawDimmedNote hook of the base class, and zeroOffset gives the vertical position used for
 * each row.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Rectangle;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.CursorControl;
import unnamed.Checks;
import unnamed.Color2;
import unnamed.Cursor2;
import unnamed.InputState;
import unnamed.MuteableItem;
import unnamed.NoteShape;
import unnamed.NoteState;
import unnamed.PathConnector;
import unnamed.Target;

public class DimmedRowRenderer extends NonSelectableRenderer {

   private int minLevel;
   private int maxLevel;
   private final boolean fading;

   public DimmedRowRenderer(GraphicsContext renderer, Target timeline, ValueQuantizer laneSpec,
      InputState laneState, int minLevel, int maxLevel, Rectangle bounds, boolean fading) {
      super(renderer, timeline, laneSpec, laneState, bounds);
      assert Checks.holds(maxLevel >= minLevel);
      this.minLevel = minLevel;
      this.maxLevel = maxLevel;
      this.fading = fading;
   }

   @Override
   protected void drawDimmedNote(GraphicsContext renderer, NoteState state, NoteShape shape, Cursor2 cursor, int depth,
      double leftEdge, double topEdge, double scrollBase, double rightEdge, double fillStart, boolean selected, boolean shade,
      boolean markStyle, boolean moveItem, boolean rawLaneMode, DoubleRectangle clip) {
      assert Checks.holds(renderer != null);
      assert Checks.holds(state != null);
      Color2 color = shape.getColor();
      // Alpha is 0.1 for dimmed notes, else 0.2 plus 0.7 times the level; highlighting halves it
      // and fading turns it into (1 - alpha) * 0.8. Example: level 0.5 gives 0.55, highlighted
      // 0.275, then 0.58 when fading.
      float alpha = (float) (state.isDimmed() ? 0.1
         : 0.2 + 0.7 * state.getLevel());
      if (shape.isHighlighted()) {
         alpha *= 0.5;
      }
      if (fading) {
         alpha = (1.0f - alpha) * 0.8f;
      }
      Color2 fillColor = color.interpolate(Color2.BLACK, alpha);
      // The rectangle is raised half a pixel, and an empty one returns before the color is set.
      DoubleRectangle bounds = new DoubleRectangle(clip.getX(),
         clip.getY() - 0.5,
         clip.getWidth(), clip.getHeight());
      if (bounds.isEmpty()) {
         return;
      }
      renderer.setColor(fillColor);
      renderer.addRect(bounds);
      renderer.fill();
   }

   @Override
   protected DoubleRectangle computeRect(CursorControl timeline, PathConnector shape, long tick, double value,
      double leftEdge, double scrollBase) {
      DoubleRectangle clip = super.computeRect(timeline, shape, tick, value, leftEdge, scrollBase);
      // A new rectangle with the base values is returned, so callers get their own instance.
      return new DoubleRectangle(clip.getX(),
         clip.getY(), clip.getWidth(), clip.getHeight());
   }

   @Override
   protected double zeroOffset(Object obj, double snapX, CursorControl timeline, MuteableItem shape) {
      assert Checks.holds(obj != null);
      int event = getItemIndex(obj);
      assert Checks.holds(event >= minLevel);
      assert Checks.holds(event <= maxLevel);
      final int margin = 4; // add some margin for display
      // Example: levels 10 to 20 give firstRow 6 and rowCount 18; in a height of 180, index 10
      // lands at 180 - 180 * 4 / 18 = 140 and index 20 at 40, so higher indexes sit higher.
      int firstRow = minLevel - margin;
      int rowCount = maxLevel + margin - firstRow;
      double height = getTarget().getHeight();
      double row = (event - firstRow);
      double y = height - height * row / rowCount;
      return TimelineUtils.snapToPixelCenter(y);
   }

   @Override
   protected double measureWidth(Object note, double dimension) {
      return getDefaultWidth();
   }
}
