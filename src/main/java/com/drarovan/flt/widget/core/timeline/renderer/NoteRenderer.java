package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Geometry;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ClipSource;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.AbstractCompositeView;
import unnamed.Color2;
import unnamed.ColorPalette;
import unnamed.CursorControl;
import unnamed.MuteableItem;
import unnamed.NoteFilter;
import unnamed.NoteGroup;
import unnamed.ParameterResult;
import unnamed.PathConnector;
import unnamed.ValueTarget;

public class NoteRenderer extends AbstractTimelineRenderer {

   public NoteRenderer(GraphicsContext graphics, AbstractTimelineWidget tar, ValueQuantizer quantizer,
      ClipSource model, NoteFilter noteFilter, Geometry geometry, boolean enabled, NoteGroup group, long offset,
      int scale) {
      super(graphics, tar, quantizer, model, noteFilter, geometry, enabled, group, offset, scale);
   }

   /**
    * Drops are allowed only onto active connectors.
    */
   @Override
   public boolean canDropOn(ParameterResult result, PathConnector connector) {
      return connector.isActive();
   }

   @Override
   protected boolean isDraggable() {
      return true;
   }

   @Override
   public Color2 getFillColor(boolean muted, boolean selected, CursorControl target, MuteableItem item, boolean front) {
      // target must also be a ValueTarget, otherwise the cast throws.
      final ValueTarget tvr = (ValueTarget) target;
      // The palette comes from the layout spec, which must be an AbstractCompositeView.
      final ColorPalette colorPalette = ((AbstractCompositeView) getLayout().getLayoutSpec()).getClipHighlight()
         .getValue();
      final Color2 col = TimelineColors
         .colorFor(item.getColor(), tvr.getStart(), target.getLaneIndex(), tvr.getRange(), 1.0f, colorPalette);
      return TimelineColors.mutedColor(col, muted);
   }

   /**
    * While this renderer is selected, colours go through getFillColor and so pick up the muted
    * treatment; otherwise the raw palette colour is returned.
    */
   @Override
   public Color2 colorFor(boolean muted, boolean selected, CursorControl target, MuteableItem item) {
      if (isSelected()) {
         return getFillColor(muted, selected, target, item, false);
      }
      final ValueTarget tvr = (ValueTarget) target;
      final ColorPalette colorPalette = ((AbstractCompositeView) getLayout().getLayoutSpec()).getClipHighlight()
         .getValue();
      return TimelineColors.colorFor(item.getColor(), tvr.getStart(), target.getLaneIndex(), tvr.getRange(), 1.0f,
         colorPalette);
   }

}
