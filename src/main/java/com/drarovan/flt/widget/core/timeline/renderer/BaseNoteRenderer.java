/*
 * Draws a clip's breakpoints as notes and leaves the look of each note body to subclasses through
 * paintNoteBody. Each draw is bracketed by two calls. setupDraw, reached from drawClip or a
 * LaneTemplate span, stores the clip and clears the per-draw state; drawNote or drawNoteAt then
 * paint each point through paintNote; resetDraw, reached from drawClipGhost or a template overlay,
 * forgets the clip again. paintNote remembers the note it painted last, so a run of evaluator
 * markers can carry the previous level into the next body. A note's offset is the fixed offset
 * plus a grid offset built from the scale and a margin derived from zoom, read in the model's
 * value when there is a model, else in the stored clip's value type.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Geometry;
import com.drarovan.flt.document.core.iface.clipboard.automation.AutomationContent;
import com.drarovan.flt.widget.core.timeline.ClipSource;
import com.drarovan.flt.widget.core.timeline.Selectable;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Breakpoint;
import unnamed.Checks;
import unnamed.Color2;
import unnamed.CursorControl;
import unnamed.Envelope5;
import unnamed.EvaluatorMarkerF;
import unnamed.Lane;
import unnamed.ModelSource;
import unnamed.MuteableItem;
import unnamed.NoteDrawer;
import unnamed.NoteFilter;
import unnamed.NoteGroup;
import unnamed.NumericValue;
import unnamed.OwnerHolder;
import unnamed.ParameterResult;
import unnamed.PathConnector;
import unnamed.Renderable;
import unnamed.RenderState;
import unnamed.AutomationStore;
import unnamed.Template;
import unnamed.ResourceOwner;
import unnamed.Target;
import unnamed.TransposeParameter;
import com.drarovan.base.geom.Bounds;

public abstract class BaseNoteRenderer extends BoxRenderer implements NoteDrawer, Selectable, Renderable {

   /**
    * Returned by isEnabled and fixed at construction; nothing in this class changes it.
    */
   private boolean enabled;

   /**
    * When non-null, the model takes precedence over the stored clip, both for the content value in
    * getContent and for the start offset in getStartOffset.
    */
   private ClipSource model;

   private boolean visible = true;

   private boolean snapEnabled = true;

   /**
    * Base color for getFillColor, which lightens it for selection; replaced through setFillColor.
    */
   private Color2 fillColor = Color2.DARK_GRAY;

   /**
    * Added unchanged to every note offset in computeNoteOffset; scale is passed there as the first
    * argument of the grid offset.
    */
   protected final long offset;

   protected final int scale;

   /**
    * The note paintNote finished last. setupDraw and resetDraw clear it, so the first note of each
    * draw has no predecessor.
    */
   private Breakpoint lastDrawn;
   /**
    * The note paintNote is working on; it is set before the body is painted and stays in place
    * afterwards.
    */
   private Breakpoint current;
   private NoteGroup group;
   /**
    * Set by setupDraw and cleared by resetDraw. Without a model, getContent and getStartOffset
    * read it, so between draws they find no clip.
    */
   private Envelope5 clip;

   public BaseNoteRenderer(GraphicsContext graphics, Target tar, ValueQuantizer quantizer,
      ClipSource model, NoteFilter noteFilter, Bounds geometry, boolean enabled, NoteGroup group, long offset,
      int scale) {
      super(graphics, tar, quantizer, noteFilter, geometry);
      this.enabled = enabled;
      this.model = model;
      this.offset = offset;
      this.scale = scale;
      this.group = group;
      // Runs last, after every field above is set. An override still runs before the subclass's
      // own field initializers, so it cannot rely on them.
      initialize();
   }

   @Override
   public boolean canDropOn(ParameterResult result, PathConnector connector) {
      return true;
   }

   protected boolean isDraggable() {
      return false;
   }

   protected boolean isDragAllowed() {
      // Dragging is on only where isDraggable is overridden, as NoteRenderer does.
      return isDraggable();
   }

   @Override
   public void drawClip(double gapX, double width, Envelope5 clip, MuteableItem item) {
      // A null clip is reported to setupDraw as an automation clip as well.
      final boolean automationContext = clip == null || clip
         .getContent() instanceof AutomationContent;
      // The item is cast to PathConnector, so it must be one or this call throws
      // ClassCastException.
      setupDraw(gapX, width, clip, null, null, (PathConnector) item, automationContext);
   }

   @Override
   public void drawClipGhost(double gapX, double width, Envelope5 clip, MuteableItem item) {
      final boolean automationContext = clip == null || clip
         .getContent() instanceof AutomationContent;
      // Unlike drawClip, this ends a draw: resetDraw forgets the clip instead of storing it.
      resetDraw(gapX, width, clip, null, null, (PathConnector) item, automationContext);
   }

   @Override
   public void setupDraw(double gapX, double width, Envelope5 clip, Lane lane,
      CursorControl target, PathConnector clip2, boolean automationClip) {
      // Storing the clip lets getContent and getStartOffset resolve values while notes are
      // painted. Clearing lastDrawn makes the first note start a new run in paintNote.
      this.clip = clip;
      lastDrawn = null;
      current = null;
   }

   @Override
   public void resetDraw(double gapX, double width, Envelope5 clip, Lane lane, CursorControl target,
      PathConnector clip2, boolean automationClip) {
      // With no clip stored and no model, content lookups return null until the next setupDraw.
      this.clip = null;
      lastDrawn = null;
      current = null;
   }


   @Override
   public void drawNote(Breakpoint t, Lane laneContext, CursorControl target, PathConnector clip,
      double gapX, int side, double time, double start_time, boolean extraContext) {
      // Without a filter, no note counts as selected.
      final boolean selected = getNoteFilter() != null && getNoteFilter().isSelected(t);
      // side becomes the paint index, time the y position and start_time the height. The margin,
      // offset, height and width are computed for each note before the call.
      paintNote(getGraphics(), t, gapX, target, clip, side, time, start_time, selected,
         hasExtra(t), getPadLeft(t, gapX),
         zeroOffset(t, gapX, target, clip), getNoteHeight(t, gapX), measureWidth(t, gapX),
         extraContext);
   }

   /** The renderer as the template an automation lane view paints a note's expression lane through. */
   public Template asTemplate() {
      // Each call returns a new adapter bound to this renderer, so its flags read the renderer's
      // state at the time they are asked.
      return new LaneTemplate();
   }

   /**
    * The renderer under the names a lane source is asked by (its protected flags keep the renderer
    * from being one itself): a lane is taken where the renderer may drop on it, a span and a run of
    * points begin and end a draw, and each point is drawn as the renderer draws a note.
    */
   class LaneTemplate implements Template {
      /**
       * Each flag query forwards directly to the enclosing renderer.
       */
      public boolean isSelected() { return BaseNoteRenderer.this.isSelected(); }
      public boolean isFlagged() { return BaseNoteRenderer.this.isFlagged(); }
      public boolean isHighlighted() { return BaseNoteRenderer.this.isHighlighted(); }
      public boolean isDimmed() { return BaseNoteRenderer.this.isDimmed(); }
      public boolean isOutlined() { return BaseNoteRenderer.this.isOutlined(); }
      public boolean isCompact() { return BaseNoteRenderer.this.isCompact(); }
      public boolean isFilled() { return BaseNoteRenderer.this.isFilled(); }
      public boolean isEnabled() { return BaseNoteRenderer.this.isEnabled(); }
      public boolean isLocked() { return BaseNoteRenderer.this.isLocked(); }
      public boolean isHidden() { return BaseNoteRenderer.this.isHidden(); }
      public boolean isSkipped() { return BaseNoteRenderer.this.isSkipped(); }
      /** A renderer that fills paints a lane without points too. */
      public boolean isEmptyAllowed() { return !isFilled(); }
      /**
       * Accepting a lane is the renderer's canDropOn: true in this class, connector.isActive() in
       * NoteRenderer.
       */
      public boolean accepts(ParameterResult lane, PathConnector connector) { return canDropOn(lane, connector); }
      /** A cropped renderer takes the points within the range only, not the ones beside it. */
      public boolean usesTimeRange() { return !isCropped(); }
      /** A renderer draws a lane's points left to right, the hidden ones too (a note's points lie in no event lane). */
      public boolean isForward() { return true; }
      public boolean isCancelled() { return isSkipped(); }
      /**
       * Both span calls cast the lane to Envelope5, so a lane of any other type throws. A span
       * starts a draw and an overlay ends one.
       */
      public void paintSpan(double start, double end, ParameterResult lane, AutomationStore store, CursorControl cursor,
         PathConnector connector, boolean detailed) { begin(start, end, (Envelope5) lane, store, cursor, connector, detailed); }
      public void paintOverlay(double start, double end, ParameterResult lane, AutomationStore store, CursorControl cursor,
         PathConnector connector, boolean detailed) { end(start, end, (Envelope5) lane, store, cursor, connector, detailed); }
      public void paintBreakpoint(Breakpoint point, AutomationStore store, CursorControl cursor, PathConnector connector,
         double position, int row, double lower, double upper, boolean detailed) {
         // The cast to RenderState routes the call to the overload below; a store of any other
         // type throws ClassCastException.
         paintBreakpoint(point, (RenderState) store, cursor, connector, position, row, lower, upper, detailed);
      }
      /**
       * No Lane is passed on, and the detailed flag arrives as the automation-clip flag.
       */
      public void begin(double start, double end, Envelope5 lane, RenderState store, CursorControl cursor,
         PathConnector connector, boolean detailed) { setupDraw(start, end, lane, null, cursor, connector, detailed); }
      public void end(double start, double end, Envelope5 lane, RenderState store, CursorControl cursor,
         PathConnector connector, boolean detailed) { resetDraw(start, end, lane, null, cursor, connector, detailed); }
      public void paintBreakpoint(Breakpoint point, RenderState store, CursorControl cursor, PathConnector connector,
         double position, int row, double lower, double upper, boolean detailed) {
         // The position becomes gapX, the row becomes side, and lower and upper become the time
         // and start time of drawNote; there is no lane context.
         drawNote(point, null, cursor, connector, position, row, lower, upper, detailed);
      }
   }

   @Override
   public void drawNoteAt(Breakpoint t, double step, MuteableItem clip, double gapY, double height) {
      final NoteFilter filter = getNoteFilter();
      // Unlike drawNote, selection here asks whether the filter contains the note, not whether the
      // note is selected.
      final boolean selected = filter != null && filter.contains(t);
      // The paint index is 0, there is no cursor target, gapY is the y position, and no inset is
      // requested.
      paintNote(getGraphics(), t, step, null, clip, 0, gapY, height, selected,
         hasExtra(t), getPadLeft(t, step), zeroOffset(t, step, null, clip),
         getNoteHeight(t, step), measureWidth(t, step), false);
   }

   protected void paintNote(GraphicsContext graphics, Breakpoint t, double position, CursorControl target,
      MuteableItem clip, int index, double yPos, double height, boolean selected, boolean relative, double paddingLeft,
      double noteX, double noteHeight, double scale, boolean inset) {
      double hSep, off;

      // Set first, so anything reached from the body call can read the note being painted through
      // getCurrent.
      current = t;
      off = getStartX(t, position);
      final double xPos = zeroOffset(t, position, target, clip);

      // Continue from the level of the previously drawn marker when both are evaluator markers
      hSep = 0.0;
      final boolean manualSeparator;
      // With no earlier note in this draw, or with a current note that is not an evaluator marker,
      // the body starts fresh with a previous value of 0. When an evaluator marker follows another
      // one, the earlier level carries over: a previous marker at level 0.75 gives prevValue 0.75
      // and first false. After a plain breakpoint the value stays 0.0, but first is still false.
      if (this.lastDrawn == null || !(t instanceof EvaluatorMarkerF)) {
         manualSeparator = true;
      } else {
         final EvaluatorMarkerF lastNote = lastDrawn instanceof EvaluatorMarkerF ? (EvaluatorMarkerF) lastDrawn : null;
         if (lastNote != null) {
            hSep = lastNote.getLevel();
         }
         manualSeparator = false;
      }

      // rounded is the note's flagged state, and open tells whether another point follows it.
      paintNoteBody(t, target, clip, index, graphics, position, off, xPos,
         selected, hSep, manualSeparator, t.isFlagged(), t.getNext() != null, yPos, height, inset);
      // Recorded only after the body is painted, so during the body getLastDrawn still returns the
      // previous note.
      lastDrawn = t;
   }

   /**
    * Subclasses draw the note here; left is the x from getStartX and rightEdge is the snapped
    * offset from zeroOffset.
    */
   protected abstract void paintNoteBody(Breakpoint note, CursorControl target, MuteableItem clip, int index,
      GraphicsContext graphics, double position, double left, double rightEdge, boolean selected,
      double prevValue, boolean first, boolean rounded, boolean open, double drawOffset, double height,
      boolean inset);


   @Override
   protected double zeroOffset(Object note, double position, CursorControl target, MuteableItem clip) {
      Breakpoint t = (Breakpoint) note;
      NumericValue content = getContent();
      // Content must be known, either from the model or from a stored clip. The check runs only
      // when assertions are enabled; otherwise a null content is passed on.
      assert Checks.require(content != null);
      // A note and its clip are no model sources: a note's lane is offset by neither.
      ModelSource off = target instanceof ModelSource ? (ModelSource) target : clip instanceof ModelSource ? (ModelSource) clip : null;
      Envelope5 clipAutomationClip = (Envelope5) t.getEnvelope();
      // The note's position, read in the content value, feeds the grid offset.
      double npos = t.getPosition(content);
      final double noteOffset = computeNoteOffset(npos, clipAutomationClip, off, content);
      return TimelineUtils.snapToPixelCenter(noteOffset);
   }

   public NumericValue findContent(Envelope5 clipAutomationClip) {
      // The clip's value type is the content that a renderer without a model reads positions in.
      return clipAutomationClip.getValueType();
   }

   @Override
   protected double measureWidth(Object note, double clipLength) {
      // Every note measures one unit here, and getNoteHeight reuses this value, so notes are also
      // one unit high unless a subclass overrides it.
      return 1.0;
   }

   @Override
   protected double getItemExtent(Object note, double clipLength) {
      return 1.0;
   }

   @Override
   public double computeNoteOffset(double npos, Envelope5 clipAutomationClip, ModelSource off, NumericValue content) {
      // Only npos is read: the clip, model source and content do not change the result. The fixed
      // offset is added to the grid offset for this scale and margin.
      return offset + TimelineUtils.offsetFromGrid(scale, npos, getNoteMargin());
   }

   int getNoteMargin() {
      // Rounded up to a whole margin: zoom 1.0 gives 4, zoom 1.1 gives ceil(4.4) = 5, and zoom 0
      // gives 0.
      return (int) Math.ceil(getZoom() * 4);
   }

   @Override
   public double getStartOffset() {
      // Lookup order: the model's offset; else the start offset of the owner reached through the
      // clip's OwnerHolder; else the offset of a TransposeParameter content; else 0.0.
      if (model != null) {
         return model.getOffset();
      } else {
         Envelope5 clip = getClip();
         OwnerHolder holder;
         ResourceOwner owner;
         // Every link of the chain must be non-null; otherwise the lookup falls through to the
         // content.
         if (clip != null && (holder = (OwnerHolder) clip.getValue(OwnerHolder.class)) != null && (
            owner = holder.getOwner()) != null) {
            return owner.getStartOffset();
         } else {
            NumericValue content = getContent();
            return content instanceof TransposeParameter ? ((TransposeParameter) content).getOffset() : 0.0;
         }
      }
   }

   public boolean isEnabled() {
      return enabled;
   }

   public void initialize() {

   }

   public NumericValue getContent() {
      // The clip path applies only between setupDraw and resetDraw, so outside a draw a renderer
      // without a model returns null.
      if (model != null) {
         return model.getSourceValue();
      }
      Envelope5 clip = getClip();
      if (clip != null) {
         return findContent(clip);
      }
      return null;
   }

   public Breakpoint getLastDrawn() {
      return lastDrawn;
   }

   public void setVisible(boolean autoFolded) {
      this.visible = autoFolded;
   }

   public Color2 getFillColor(boolean muted, boolean selected, CursorControl target, MuteableItem clip, boolean inSelection) {
      // Only the two flags change the color here. selected interpolates toward white by 0.1, and
      // inSelection then interpolates that result toward white by a further 0.5, so with both set
      // the color is paler than with either alone.
      Color2 color = fillColor;
      if (selected) {
         color = color.interpolate(Color2.WHITE, 0.1f);
      }
      if (inSelection) {
         color = color.interpolate(Color2.WHITE, 0.5f);
      }
      return color;
   }

   public void setFillColor(Color2 fillColor) {
      this.fillColor = fillColor;
   }

   public Color2 tint(Color2 color) {
      return Color2.BLACK;
   }

   public Breakpoint getCurrent() {
      return current;
   }

   public Envelope5 getClip() {
      return clip;
   }

   /** The clip being drawn, as {@link #getClip}. */
   public Envelope5 getEnvelope() {
      return getClip();
   }

   /** The value the clip's points are read in, as {@link #getContent}. */
   public NumericValue getOffsetValue() {
      return getContent();
   }

   /** The value the clip's markers are evaluated in, as {@link #getContent}. */
   public NumericValue getTimeContext() {
      return getContent();
   }

   /**
    * The x of the note at its time (the position, in beats): its item's left edge there, as the
    * item's bounds give it.
    */
   protected double getStartX(Breakpoint note, double position) {
      return toViewX(note, position);
   }

   /**
    * The padding left of a note: the note margin.
    */
   protected double getPadLeft(Breakpoint note, double position) {
      return getNoteMargin();
   }

   /**
    * The height of a note, as the renderer measures its items.
    */
   protected double getNoteHeight(Breakpoint note, double position) {
      return measureWidth(note, position);
   }

   /**
    * Whether the note is drawn relative to an original it was copied from.
    */
   protected boolean hasExtra(Breakpoint note) {
      return note.getOriginal() != null;
   }

   /**
    * The note filter handed to the constructor, which the base keeps as its data source.
    */
   public NoteFilter getNoteFilter() {
      return (NoteFilter) getDataSource();
   }

}
