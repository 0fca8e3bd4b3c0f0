package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.IntRectangle;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ClipSource;
import com.drarovan.flt.widget.core.timeline.HorizontalQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.AbstractCompositeView;
import unnamed.Color2;
import unnamed.CursorControl;
import unnamed.MuteableItem;
import unnamed.NoteFilter;
import unnamed.NoteGroup;
import unnamed.ParameterResult;
import unnamed.PathConnector;
import unnamed.AbstractPlayableClip;

public class NoteRenderer extends AbstractTimelineRenderer implements AbstractNoteRenderer {

   public NoteRenderer(GraphicsContext graphics, AbstractTimelineWidget tar, HorizontalQuantizer quantizer,
      ClipSource model, NoteFilter noteFilter, Bounds geometry, boolean enabled, NoteGroup group, long offset,
      int scale) {
      super(graphics, tar, quantizer, model, noteFilter, geometry, enabled, group, offset, scale);
   }

   /** As the renderer over bounds, over the whole-pixel rectangle. */
   public NoteRenderer(GraphicsContext graphics, AbstractTimelineWidget tar, HorizontalQuantizer quantizer,
      ClipSource model, NoteFilter noteFilter, IntRectangle geometry, boolean enabled, NoteGroup group, long offset,
      int scale) {
      this(graphics, tar, quantizer, model, noteFilter, Bounds.of(geometry), enabled, group, offset, scale);
   }

   /**
    * A renderer of the model's notes within the bounds, from the offset, in rows of the given height:
    * which notes count as selected is the widget's edit context; not selected, no note group.
    */
   public NoteRenderer(GraphicsContext graphics, AbstractTimelineWidget tar, HorizontalQuantizer quantizer,
      ClipSource model, Bounds geometry, long offset, int scale) {
      this(graphics, tar, quantizer, model, tar.getEditContext(), geometry, false, null, offset, scale);
   }

   /**
    * A renderer of the notes a note editor edits, over the viewport: which notes count as selected
    * is the widget's edit context (the editor is not read for it); not selected, no note group, no
    * offset, the viewport's height.
    */
   public NoteRenderer(GraphicsContext graphics, AbstractTimelineWidget tar, HorizontalQuantizer quantizer,
      ClipSource model, unnamed.NoteEditor editor, com.drarovan.base.geom.Viewport viewport) {
      this(graphics, tar, quantizer, model, tar.getEditContext(),
         new Bounds(viewport.getX(), viewport.getY(), viewport.getWidth(), viewport.getHeight()), false, null, 0L,
         (int) viewport.getHeight());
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
      // target must also be a note, otherwise the cast throws.
      final AbstractPlayableClip tvr = (AbstractPlayableClip) target;
      // The palette comes from the layout spec, which must be an AbstractCompositeView.
      final Object colorPalette = ((AbstractCompositeView) getLayout().getLayoutSpec()).getClipHighlight()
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
      final AbstractPlayableClip tvr = (AbstractPlayableClip) target;
      final Object colorPalette = ((AbstractCompositeView) getLayout().getLayoutSpec()).getClipHighlight()
         .getValue();
      return TimelineColors.colorFor(item.getColor(), tvr.getStart(), target.getLaneIndex(), tvr.getRange(), 1.0f,
         colorPalette);
   }

   // How the notes are drawn, as the note widgets set it before each paint.
   private boolean toggleMode;
   private boolean sequencerVisible;
   private boolean antialiased;
   private boolean opaque;

   public boolean isToggleMode() {
      return toggleMode;
   }

   public void setToggleMode(boolean toggleMode) {
      this.toggleMode = toggleMode;
   }

   /**
    * Whether the notes can be edited: the contrary of {@link #isReadOnly()}.
    */
   public void setEditable(boolean editable) {
      setReadOnly(!editable);
   }

   public boolean isSequencerVisible() {
      return sequencerVisible;
   }

   public void setSequencerVisible(boolean sequencerVisible) {
      this.sequencerVisible = sequencerVisible;
   }

   /**
    * Whether the notes get an outline: the box renderer's border.
    */
   public void setOutlined(boolean outlined) {
      setBordered(outlined);
   }

   public boolean isAntialiased() {
      return antialiased;
   }

   public void setAntialiased(boolean antialiased) {
      this.antialiased = antialiased;
   }

   public boolean isOpaque() {
      return opaque;
   }

   public void setOpaque(boolean opaque) {
      this.opaque = opaque;
   }
}
