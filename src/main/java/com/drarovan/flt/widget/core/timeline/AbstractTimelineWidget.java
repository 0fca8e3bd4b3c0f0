package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Geometry;
import com.drarovan.base.geom.IntRectangle;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.base.geom.TickRange;
import com.drarovan.base.geom.Viewport;
import com.drarovan.flt.widget.core.timeline.interaction.EventDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.MouseDragInteraction;
import com.drarovan.flt.widget.core.timeline.interaction.NoteBoundaryDragAction;
import com.drarovan.flt.widget.core.timeline.renderer.BaseTimelineRenderer2;
import com.drarovan.flt.widget.theme.ThemeStyle;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.Res;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.math3.util.FastMath;

import unnamed.AbstractCompositeView;
import unnamed.ActionBase2;
import unnamed.NoteEditor;
import unnamed.EventEditor;
import unnamed.EditorPanel;
import unnamed.ActionEvent;
import unnamed.ChangeEvent;
import unnamed.Checks;
import unnamed.ClipHandle;
import unnamed.ClipSlotRef;
import unnamed.Color;
import unnamed.ConsumerBoundAction;
import unnamed.CurveRef;
import unnamed.DragPoint;
import unnamed.DragState;
import unnamed.EventHandler;
import unnamed.FixedMarker;
import unnamed.ListChangeAdapter;
import unnamed.Marker;
import unnamed.MouseButton;
import unnamed.NumericSource;
import unnamed.PluginSlot;
import unnamed.PositionalSelector;
import unnamed.ScrollModel;
import unnamed.TimelineHost;
import unnamed.TimeBase;
import unnamed.TrackItemRef;
import unnamed.ValueFormatter;
import unnamed.ViewBase;

public abstract class AbstractTimelineWidget extends CanvasWidget implements TimelineHost
{
   /** Paints what lies between the two times; widgets whose content is all overlay or background paint nothing here. */
   protected void paintContent(final GraphicsContext graphicsContext, final double startTime, final double endTime, final LongRectangle area) {
   }
   
   private double[] markedRange;
   private TickRange boundRange;
   private unnamed.ItemDescriptor rangeDescriptor;
   private boolean rangeChanged;
   private boolean selectOnClick;
   private final Set<unnamed.TimelineEvent> draggedEvents = new java.util.HashSet<>();
   private int trackIndex;

   protected AbstractTimelineWidget() {
      this.interactionHandler = new TimelineInteractionHandler(this);
      this.clipListener = new TimelineClipListener(this);
   }

   /** The index of the track whose content the widget shows. */
   public int getTrackIndex() {
      return trackIndex;
   }

   public void setTrackIndex(final int trackIndex) {
      this.trackIndex = trackIndex;
   }
   
   /**
    * Binds the composite view (the editor's tracks and lanes) that the widget shows, and whether
    * the widget may be zoomed.
    */
   protected void bindView(final AbstractCompositeView view, final boolean zoomable) {
      this.compositeView = view;
      this.zoomable = zoomable;
      this.invalidate();
   }
   
   /** Redraws the widget, as after a previewed edit: marks it for repainting. */
   public void refreshWidget() {
      this.invalidate();
   }
   
   /** The ticks the timeline spans: its length in ticks on the time grid. */
   protected long getMaxTicks() {
      return (long)this.getTimeGrid().convert(this.getTimelineLength(), TimeBase.TICK);
   }
   
   /** The ticks the widget shows: from its time offset to the end of the timeline. */
   protected TickRange getTimeRange() {
      return new TickRange((long)this.getTimeOffsetTicks(), this.getMaxTicks());
   }
   
   /** The range the widget starts from when its range is bound or reset: the ticks it shows. */
   protected TickRange getInitialBounds() {
      return this.getTimeRange();
   }
   
   /** Binds the widget's range to the descriptor, starting from the given range. */
   protected void bindRange(final TickRange range, final unnamed.ItemDescriptor descriptor) {
      this.boundRange = range;
      this.rangeDescriptor = descriptor;
   }
   
   /** Sets the widget's range back to the given one, bound to no descriptor. */
   protected void resetRange(final TickRange range) {
      this.boundRange = range;
      this.rangeDescriptor = null;
   }
   
   /** The handle of the clips the widget shows (their selection); null until one is bound. */
   public ClipHandle getClipHandle() {
      return this.clipHandle;
   }

   /** Binds the handle of the clips the widget shows, as the widget's edits select and link them. */
   protected void setClipHandle(final ClipHandle clipHandle) {
      this.clipHandle = clipHandle;
   }

   /** The height the widget's content is drawn in: its whole height, unless a subclass draws a header above it. */
   protected int getContentHeight() {
      return getHeight();
   }

   /** The composite view {@link #bindView} bound; null before. */
   public AbstractCompositeView getCompositeView() {
      return this.compositeView;
   }
   
   public boolean isZoomable() {
      return this.zoomable;
   }
   
   /**
    * The scroll model of the timeline host around this widget: the widgets of one host scroll
    * together. Null while the widget sits in no host.
    */
   @Override
   public ScrollModel getScrollModel() {
      final TimelineHost host = this.findAncestor(TimelineHost.class);
      return host != null ? host.getScrollModel() : null;
   }

   /**
    * Brings the scrollbars of the host around this widget to its viewport: the host's scroll
    * position becomes the viewport's offset. Nothing while the widget sits in no host.
    */
   protected void updateScrollbars() {
      final ScrollModel scrollModel = this.getScrollModel();
      if (scrollModel != null) {
         scrollModel.getPosition().setValue(this.getViewportX());
      }
   }

   /** The editor panel around this widget; null while the widget sits in none. */
   public EditorPanel getEditorPanel() {
      return this.findAncestor(EditorPanel.class);
   }
   
   private AbstractCompositeView compositeView;
   private ClipHandle clipHandle;
   private boolean zoomable;
   
   protected final void setupWidget(final ViewBase view, final boolean dirty) {
      super.setView(view);
      this.setDirty(dirty);
      this.setTrackItem((TrackItemRef)null);
   }
   
   @Override
   protected void bindClipSlot(final ClipSlotRef clipSlotRef) {
      super.bindClipSlot(clipSlotRef);
      if (clipSlotRef.getClip() != null) {
         clipSlotRef.getClip().addListener(this.clipListener);
      }
   }
   
   @Override
   protected void unbindClipSlot(final ClipSlotRef clipSlotRef) {
      if (clipSlotRef.getClip() != null) {
         clipSlotRef.getClip().removeListener(this.clipListener);
      }
      super.unbindClipSlot(clipSlotRef);
   }
   
   @Override
   public boolean isSnapping() {
      return this.computeSnapping();
   }
   
   @Override
   protected boolean isEditable() {
      return true;
   }
   
   /** Where the widget's edited notes are auditioned: the audition host among its ancestors. */
   public unnamed.AuditionHost getAuditionHost() {
      return lookup(unnamed.AuditionHost.class);
   }
   
   /** The nearest ancestor that resolves plug-in slots and markers for the widget; null if none. */
   public TimelineLookup getLookup() {
      return lookup(TimelineLookup.class);
   }
   
   public PluginSlot resolvePluginSlot(final Res res, final double time) {
      return this.getLookup().resolvePlugin(res, time);
   }
   
   @Override
   protected boolean hitTest(final double x, final double y, final DragPoint dragPoint) {
      // The edge zone counts as a hit in every mode.
      if (this.isInEdgeZone(x, y)) {
         return true;
      }
      final PositionalSelector selector = this.getSelector();
      if (selector.isSecond()) {
         return this.hitTestTrim(x, y, dragPoint);
      }
      if (selector.isThird()) {
         return this.hitTestMove(x, y, dragPoint);
      }
      if (selector.isFourth()) {
         return this.hitTestStretch(x, y, dragPoint);
      }
      if (selector.isFifth()) {
         return this.hitTestFade(x, y, dragPoint);
      }
      return this.hitTestFallback(x, y, dragPoint);
   }
   
   protected boolean hitTestFallback(final double x, final double y, final DragPoint dragPoint) {
      return false;
   }
   
   protected boolean hitTestTrim(final double x, final double y, final DragPoint dragPoint) {
      return this.hitTestFallback(x, y, dragPoint);
   }
   
   protected boolean hitTestMove(final double x, final double y, final DragPoint dragPoint) {
      return false;
   }
   
   protected boolean hitTestStretch(final double x, final double y, final DragPoint dragPoint) {
      return false;
   }
   
   protected boolean hitTestFade(final double x, final double y, final DragPoint dragPoint) {
      return false;
   }
   
   @Override
   protected void onPointer(final ActionEvent actionEvent) {
      if (actionEvent.getButton() == unnamed.MouseButton.ERASER) {
         this.onPointerStretch(actionEvent);
         return;
      }
      if (actionEvent.getButton() == unnamed.MouseButton.MENU && this.isInEdgeZone(actionEvent.getX(), actionEvent.getY())) {
         this.onPointerStretch(actionEvent);
         return;
      }
      final PositionalSelector selector = this.getSelector();
      if (selector.isSecond()) {
         this.onPointerTrim(actionEvent);
      }
      else if (selector.isThird()) {
         this.onPointerMove(actionEvent);
      }
      else if (selector.isFourth()) {
         this.onPointerStretch(actionEvent);
      }
      else if (selector.isFifth()) {
         this.onPointerFade(actionEvent);
      }
      else {
         this.onPointerDefault(actionEvent);
      }
   }
   
   protected void onPointerDefault(final ActionEvent actionEvent) {
   }
   
   protected void onPointerTrim(final ActionEvent actionEvent) {
   }
   
   protected void onPointerMove(final ActionEvent actionEvent) {
   }
   
   protected void onPointerStretch(final ActionEvent actionEvent) {
   }
   
   protected void onPointerFade(final ActionEvent actionEvent) {
   }
   
   @Override
   protected ConsumerBoundAction createDetailAction(final double x, final double y, final DragPoint dragPoint, final DragState dragState) {
      final PositionalSelector selector = this.getSelector();
      // In the third mode, detail actions exist only over an item; the fourth and fifth modes
      // never give one.
      if (selector.isThird()) {
         if (this.findItemAt(x, y) != null) {
            return this.hitTestDetail(x, y, dragPoint, dragState);
         }
         return null;
      }
      else {
         if (selector.isFourth()) {
            return null;
         }
         if (selector.isFifth()) {
            return null;
         }
         return this.hitTestDetail(x, y, dragPoint, dragState);
      }
   }
   
   protected ConsumerBoundAction hitTestDetail(final double x, final double y, final DragPoint dragPoint, final DragState dragState) {
      return null;
   }
   
   protected boolean isInEdgeZone(final double x, final double y) {
      return false;
   }
   
   @Override
   protected ActionBase2 createAction(final MouseButton mouseButton, final double x, final double y, final DragPoint dragPoint, final int clickCount) {
      final LongRectangle renderBounds = this.getRenderBounds();
      final double timeForPixel = this.toTime(renderBounds.getX());
      final double timeForPixel2 = this.toTime(renderBounds.getMaxX());
      final LongRectangle area = new LongRectangle(renderBounds.getX(), renderBounds.getY(), renderBounds.getWidth(), renderBounds.getHeight());
      final DoublePoint doublePoint = new DoublePoint(x, y);
      // In the third mode, a selection press on empty space or a rejected hit goes to the move
      // interaction first; if that yields null the general dispatch runs.
      if (this.getSelector().isThird() && mouseButton.equals(unnamed.MouseButton.SELECTION) && (!this.acceptsHit(dragPoint) || this.findItemAt(x, y) == null)) {
         final ActionBase2 moveInteraction = this.createMoveInteraction(mouseButton, doublePoint, dragPoint, timeForPixel, timeForPixel2, null, area);
         if (moveInteraction != null) {
            return moveInteraction;
         }
      }
      final ActionBase2 interaction = this.createInteraction(mouseButton, doublePoint, dragPoint, timeForPixel, timeForPixel2, null, area);
      if (interaction != null) {
         return interaction;
      }
      return super.createAction(mouseButton, x, y, dragPoint, clickCount);
   }
   
   protected boolean acceptsHit(final DragPoint dragPoint) {
      return true;
   }
   
   /**
    * The pointer interaction for a press of count clicks at (x, y): the selection action made
    * there when it is a pointer interaction, else none.
    */
   public unnamed.PointerInteraction createInteraction(final double x, final double y, final DragPoint dragPoint, final DoubleRectangle rectangle, final int count) {
      final ActionBase2 action = this.createAction(unnamed.MouseButton.SELECTION, x, y, dragPoint, count);
      return action instanceof unnamed.PointerInteraction ? (unnamed.PointerInteraction) action : null;
   }
   
   protected ActionBase2 createInteraction(final MouseButton mouseButton, final DoublePoint point, final DragPoint dragPoint, final double startTime, final double endTime, final GraphicsContext graphicsContext, final LongRectangle area) {
      final boolean onAcceptedItem = this.acceptsHit(dragPoint) && this.findItemAt(point.getX(), point.getY()) != null;
      final PositionalSelector selector = this.getSelector();
      // The eraser button always stretches; the menu button stretches only in the third mode and
      // inside the edge zone.
      if (mouseButton.equals(unnamed.MouseButton.ERASER) || (mouseButton.equals(unnamed.MouseButton.MENU) && selector.isThird() && this.isInEdgeZone(point.getX(), point.getY()))) {
         return this.createStretchInteraction(mouseButton, point, dragPoint, startTime, endTime, graphicsContext, area);
      }
      if (mouseButton.equals(unnamed.MouseButton.SELECTION)) {
         if (selector.isSecond()) {
            return this.createTrimInteraction(mouseButton, point, dragPoint, startTime, endTime, graphicsContext, area);
         }
         // In the third mode, a press on an accepted item gets no move and falls to the default
         // interaction.
         if (selector.isThird() && !onAcceptedItem) {
            return this.createMoveInteraction(mouseButton, point, dragPoint, startTime, endTime, graphicsContext, area);
         }
         if (selector.isFourth()) {
            return this.createStretchInteraction(mouseButton, point, dragPoint, startTime, endTime, graphicsContext, area);
         }
         if (selector.isFifth()) {
            return this.createFadeInteraction(mouseButton, point, dragPoint, startTime, endTime, graphicsContext, area);
         }
         return this.createDefaultInteraction(mouseButton, point, dragPoint, startTime, endTime, graphicsContext, area);
      }
      else {
         return null;
      }
   }
   
   /** The action a press at the point starts within the bounds: {@link #createInteraction} over the bounds in whole pixels. */
   protected ActionBase2 pickAction(final MouseButton mouseButton, final DoublePoint point, final DragPoint dragPoint, final double startTime, final double endTime, final GraphicsContext graphicsContext, final Bounds bounds) {
      return this.createInteraction(mouseButton, point, dragPoint, startTime, endTime, graphicsContext, toArea(bounds));
   }
   
   /** The drag a press at the point starts within the display range: {@link #createInteraction} over that range. */
   protected ActionBase2 createDragAction(final MouseButton mouseButton, final DoublePoint point, final DragPoint dragPoint, final double startTime, final double endTime, final GraphicsContext graphicsContext, final IntRectangle displayRange) {
      return this.createInteraction(mouseButton, point, dragPoint, startTime, endTime, graphicsContext, new LongRectangle(displayRange.getX(), displayRange.getY(), displayRange.getWidth(), displayRange.getHeight()));
   }
   
   /** The action a click at the point starts: {@link #createAction} for one click there. */
   protected ActionBase2 createClickAction(final MouseButton mouseButton, final DoublePoint point, final DragPoint dragPoint, final double startTime, final double endTime, final GraphicsContext graphicsContext, final Bounds bounds) {
      return this.createAction(mouseButton, point.getX(), point.getY(), dragPoint, 1);
   }
   
   /** The action a double click at the point starts: {@link #createAction} for two clicks there. */
   protected ActionBase2 createDoubleClickAction(final MouseButton mouseButton, final DoublePoint point, final DragPoint dragPoint, final double startTime, final double endTime, final GraphicsContext graphicsContext, final Bounds bounds) {
      return this.createAction(mouseButton, point.getX(), point.getY(), dragPoint, 2);
   }
   
   /** The action a click at the point starts: {@link #createAction} for one click there. */
   protected ActionBase2 createClickAction(final MouseButton mouseButton, final DoublePoint point, final DragPoint dragPoint, final double startTime, final double endTime, final GraphicsContext graphicsContext, final IntRectangle bounds) {
      return this.createAction(mouseButton, point.getX(), point.getY(), dragPoint, 1);
   }
   
   /** The drag a selection press at the point starts within the viewport: {@link #createInteraction} over the viewport. */
   protected ActionBase2 createSelectionDragAction(final MouseButton mouseButton, final DoublePoint point, final DragPoint dragPoint, final double startTime, final double endTime, final GraphicsContext graphicsContext, final Viewport viewport) {
      return this.createInteraction(mouseButton, point, dragPoint, startTime, endTime, graphicsContext, new LongRectangle((long)Math.floor(viewport.getX()), (long)Math.floor(viewport.getY()), (long)Math.ceil(viewport.getWidth()), (long)Math.ceil(viewport.getHeight())));
   }
   
   /** The drag a pointer-tool press at the point starts within the viewport: the default interaction over the viewport. */
   protected ActionBase2 createPointerDragAction(final MouseButton mouseButton, final DoublePoint point, final DragPoint dragPoint, final double startTime, final double endTime, final GraphicsContext graphicsContext, final Viewport viewport) {
      return this.createDefaultInteraction(mouseButton, point, dragPoint, startTime, endTime, graphicsContext, new LongRectangle((long)Math.floor(viewport.getX()), (long)Math.floor(viewport.getY()), (long)Math.ceil(viewport.getWidth()), (long)Math.ceil(viewport.getHeight())));
   }
   
   /** The drag a press on a hit item starts; the base widget drags no hit items. */
   protected ActionBase2 createHitDragAction(final com.drarovan.flt.widget.core.timeline.renderer.HitItem hitItem, final MouseButton mouseButton, final DoublePoint point, final DragPoint dragPoint) {
      return null;
   }
   
   /** The drag a press on the background starts within the viewport; the base widget starts none. */
   protected ActionBase2 createBackgroundDragAction(final MouseButton mouseButton, final DoublePoint point, final DragPoint dragPoint, final double startTime, final double endTime, final GraphicsContext graphicsContext, final Viewport viewport) {
      return null;
   }
   
   /** The drag an expression edit at the time starts; the base widget edits no expressions. */
   protected ActionBase2 createExpressionDrag(final double time) {
      return null;
   }
   
   /** The value edit a press at the position starts: {@link #createExpressionDrag} there, under the name the lane views override. */
   protected ActionBase2 createValueInteraction(final double pos) {
      return this.createExpressionDrag(pos);
   }
   
   /** The action that splits the note at the time; the base widget splits nothing. */
   protected ConsumerBoundAction createSplitAction(final unnamed.ClipRef note, final double time) {
      return null;
   }
   
   /** Selects the items in the widget's edit context, each as the edit context selects one. */
   protected void select(final Collection items) {
      for (final Object item : items) {
         this.getEditContext().select(item);
      }
   }
   
   /** The action bound under the pointer within the ranges; the base widget binds none. */
   protected ConsumerBoundAction findPointerAction(final DoublePoint point, final DragPoint dragPoint, final double minX, final double maxX, final double minY, final double maxY) {
      return null;
   }
   
   /** Draws the body of the viewport: the content, as {@link #drawContent} draws it. */
   protected void drawBody(final GraphicsContext graphicsContext, final double x, final double y, final Viewport viewport, final boolean toggleMode) {
      this.drawContent(graphicsContext, x, y, viewport);
   }
   
   /** The action a press on the renderer's item starts: its edge interaction within the render bounds. */
   protected ActionBase2 pickRendererAction(final BaseTimelineRenderer2 baseTimelineRenderer2, final MouseButton mouseButton, final DoublePoint point, final DragPoint dragPoint) {
      return this.createEdgeInteraction(point, dragPoint, baseTimelineRenderer2, this.getRenderBounds());
   }
   
   /** The action a press on the renderer's item starts: {@link #pickRendererAction}, under the name lane views override. */
   protected ActionBase2 createRendererInteraction(final BaseTimelineRenderer2 baseTimelineRenderer2, final MouseButton mouseButton, final DoublePoint point, final DragPoint dragPoint) {
      return this.pickRendererAction(baseTimelineRenderer2, mouseButton, point, dragPoint);
   }
   
   /** The hit target under the point: the innermost child widget there that is one; null where none is. */
   public unnamed.HitTarget findHitTarget(final double x, final double y, final DragPoint dragPoint, final DoubleRectangle region, final int hitHint) {
      final Object found = unnamed.Coordinates.findAt(this, x, y, unnamed.HitTarget.class);
      return found != this ? (unnamed.HitTarget)found : null;
   }
   
   /** The default interaction over an area given in whole pixels as an int rectangle: the long-rectangle form over the same area. */
   protected ActionBase2 createDefaultInteraction(final MouseButton mouseButton, final DoublePoint doublePoint, final DragPoint dragPoint, final double startTime, final double endTime, final GraphicsContext graphicsContext, final IntRectangle area) {
      return this.createDefaultInteraction(mouseButton, doublePoint, dragPoint, startTime, endTime, graphicsContext, new LongRectangle(area.getX(), area.getY(), area.getWidth(), area.getHeight()));
   }
   
   /** The drag of the envelope's clicked marker with the sections that move along: an envelope drag from the start point. */
   protected ActionBase2 createEnvelopeInteraction(final unnamed.Envelope5 envelope, final unnamed.EvaluatorMarkerF clicked, final List sections, final DoublePoint start, final double lastPos) {
      return new EnvelopeDragInteraction(this, envelope, clicked, sections, start, lastPos);
   }
   
   /** The surface the widget hit-tests on outside its paint pass, with the graphics factory it draws with. */
   protected WidgetSurface getSurface() {
      return new WidgetSurface(this.getGraphicsFactory(), this.getWidth(), this.getHeight());
   }
   
   /** Draws the envelope over the times from..to: the widget's strip over that span is painted again. */
   public void drawEnvelope(final unnamed.Envelope5 envelope, final unnamed.ModelSource source, final unnamed.NumericValue value, final double from, final double to) {
      final double x = this.toX(from);
      this.invalidate((long)Math.floor(x), 0L, (long)Math.ceil(this.toX(to) - x), (long)Math.ceil(this.getHeight()));
   }
   
   /** The drag a press on the renderer's item starts within the bounds: its edge interaction there. */
   protected ActionBase2 createDragAction(final DoublePoint point, final DragPoint dragPoint, final BaseTimelineRenderer2 baseTimelineRenderer2, final Bounds bounds) {
      return this.createEdgeInteraction(point, dragPoint, baseTimelineRenderer2, toArea(bounds));
   }
   
   /** Fills the bounds with the background over the time from startTime to endTime, as the whole-pixel form does. */
   protected void paintBackground(final GraphicsContext graphicsContext, final double startTime, final double endTime, final Bounds bounds) {
      this.paintBackground(graphicsContext, startTime, endTime, toArea(bounds));
   }
   
   /** The bounds in whole pixels: from their corner, rounded down, over their size, rounded up. */
   private static LongRectangle toArea(final Bounds bounds) {
      return new LongRectangle((long)Math.floor(bounds.getX()), (long)Math.floor(bounds.getY()), (long)Math.ceil(bounds.getWidth()), (long)Math.ceil(bounds.getHeight()));
   }
   
   protected ActionBase2 createDefaultInteraction(final MouseButton mouseButton, final DoublePoint doublePoint, final DragPoint dragPoint, final double startTime, final double endTime, final GraphicsContext graphicsContext, final LongRectangle area) {
      return null;
   }
   
   protected ActionBase2 createTrimInteraction(final MouseButton mouseButton, final DoublePoint doublePoint, final DragPoint dragPoint, final double startTime, final double endTime, final GraphicsContext graphicsContext, final LongRectangle area) {
      return null;
   }
   
   protected ActionBase2 createMoveInteraction(final MouseButton mouseButton, final DoublePoint doublePoint, final DragPoint dragPoint, final double startTime, final double endTime, final GraphicsContext graphicsContext, final LongRectangle area) {
      return this.createDefaultInteraction(mouseButton, doublePoint, dragPoint, startTime, endTime, graphicsContext, area);
   }
   
   protected ActionBase2 createStretchInteraction(final MouseButton mouseButton, final DoublePoint doublePoint, final DragPoint dragPoint, final double startTime, final double endTime, final GraphicsContext graphicsContext, final LongRectangle area) {
      return this.createDefaultInteraction(mouseButton, doublePoint, dragPoint, startTime, endTime, graphicsContext, area);
   }
   
   protected ActionBase2 createFadeInteraction(final MouseButton mouseButton, final DoublePoint doublePoint, final DragPoint dragPoint, final double startTime, final double endTime, final GraphicsContext graphicsContext, final LongRectangle area) {
      return this.createDefaultInteraction(mouseButton, doublePoint, dragPoint, startTime, endTime, graphicsContext, area);
   }
   
   protected final ActionBase2 createEdgeInteraction(final DoublePoint point, final DragPoint dragPoint, final BaseTimelineRenderer2 baseTimelineRenderer2, final LongRectangle area) {
      final DoubleRectangle bounds = baseTimelineRenderer2.getBounds();
      final double left = bounds.getMinX();
      final double right = bounds.getMaxX();
      final double itemWidth = right - left;
      final int handleWidth = this.getHandleWidth();
      final ClipHandle clipHandle = this.getClipHandle();
      MouseDragInteraction mouseDragInteraction = null;
      boolean pairFound = false;
      // Edge handles are only considered when the renderer is wider than two handle widths;
      // narrower items get no edge interaction at all and fall through to null.
      if (itemWidth > handleWidth * 2) {
         // Grab zone is the handle width, shrunk to a fifth of the item width for small items; for
         // example width 40 with handle 10 gives a zone of 8.
         final int zone = (int)FastMath.min(handleWidth, itemWidth / 5.0);
         final double x = point.getX();
         // True only when x is past both the left-plus-zone and right-minus-zone marks, which in
         // practice means the pointer is within the zone of the right edge.
         final boolean inRightZone = x >= left + zone && x >= right - zone;
         // Mirror of the test above: true only within the zone of the left edge.
         final boolean inLeftZone = x <= left + zone && x <= right - zone;
         // Pair-edge handling needs the full handle width, so it is skipped whenever the zone was
         // shrunk for a small item.
         if (zone == handleWidth && this.supportsPairEdge(dragPoint)) {
            // With a zone of 10, i is 5 and j is 15: the outer band (j) detects a neighbour, and
            // the inner band (i) selects the split between the two.
            final int i = zone / 2;
            final int j = zone + i;
            final boolean inRightOuterBand = x >= left + j && x >= right - j;
            final boolean inLeftOuterBand = x <= left + j && x <= right - j;
            final boolean inRightInnerBand = x >= left + i && x >= right - i;
            final boolean inLeftInnerBand = x <= left + i && x <= right - i;
            if (inRightOuterBand || inLeftOuterBand) {
               // look for exactly two items touching at the edge under the pointer
               final Collection itemsInRectDefault = this.findItemsInRectDefault(new DoubleRectangle(inRightOuterBand ? (right - j) : (left - j), point.getY() - 0.1, j * 2, 0.2));
               // Any count other than exactly two means no shared boundary, and the single-edge
               // path below is used instead.
               if (itemsInRectDefault.size() == 2) {
                  final Iterator iterator = itemsInRectDefault.iterator();
                  final Res res = (Res)iterator.next();
                  final Res res2 = (Res)iterator.next();
                  final NumericSource first = (NumericSource)this.asClipModel(res);
                  final NumericSource second = (NumericSource)this.asClipModel(res2);
                  NumericSource numericSource;
                  NumericSource numericSource2;
                  Res res3;
                  Res res4;
                  // Orders the pair by start so that numericSource is always the earlier one; on
                  // equal starts the second found is treated as earlier.
                  if (first.getStart() < second.getStart()) {
                     numericSource = first;
                     numericSource2 = second;
                     res3 = res;
                     res4 = res2;
                  }
                  else {
                     numericSource = second;
                     numericSource2 = first;
                     res3 = res2;
                     res4 = res;
                  }
                  // Only items that touch exactly, with no gap or overlap, count as a pair; once
                  // they do, pairFound stops the single-edge fallback below.
                  if (numericSource.getEnd() == numericSource2.getStart()) {
                     pairFound = true;
                     boolean canSplitBetween = false;
                     // Inside the inner band the pair is split; the left or right pair-edge
                     // interactions are only tried outside it.
                     if (inRightInnerBand || inLeftInnerBand) {
                        canSplitBetween = this.canSplitBetween(point, first, second);
                     }
                     else if (inRightOuterBand) {
                        mouseDragInteraction = this.createLeftPairEdgeInteraction(point, dragPoint, res, res2, baseTimelineRenderer2);
                     }
                     else if (inLeftOuterBand) {
                        mouseDragInteraction = this.createRightPairEdgeInteraction(point, dragPoint, res, res2, baseTimelineRenderer2);
                     }
                     if (canSplitBetween) {
                        // When over the right side, the boundary offset adds the earlier item's
                        // duration to the zoom value.
                        return this.createPairInteraction(clipHandle, res3, res4, inRightZone ? (baseTimelineRenderer2.getZoom() + numericSource.getDuration()) : baseTimelineRenderer2.getZoom());
                     }
                  }
               }
            }
         }
         // Single-edge interactions are used only when no pair interaction was made and no
         // touching pair was found.
         if (mouseDragInteraction == null && !pairFound) {
            if (inRightZone) {
               mouseDragInteraction = this.createLeftEdgeInteraction(point, dragPoint, baseTimelineRenderer2);
            }
            else if (inLeftZone) {
               mouseDragInteraction = this.createRightEdgeInteraction(point, dragPoint, baseTimelineRenderer2);
            }
         }
      }
      if (mouseDragInteraction != null) {
         final Res res5 = (Res)baseTimelineRenderer2.getValue();
         List singletonList;
         // Dragging a selected item drags the whole selection; an unselected item is dragged
         // alone.
         if (clipHandle.isSelected(res5)) {
            singletonList = (List)clipHandle.getSelectionProperty().getValue();
         }
         else {
            singletonList = Collections.singletonList(res5);
         }
         return new EventDragAction(mouseDragInteraction, res5, singletonList, clipHandle, true, false);
      }
      return null;
   }
   
   protected boolean canSplitBetween(final DoublePoint point, final NumericSource numericSource, final NumericSource numericSource2) {
      return !this.isSnapBypassed(point);
   }
   
   protected NoteBoundaryDragAction createPairInteraction(final ClipHandle clipHandle, final Res res, final Res res2, final double boundary) {
      return new NoteBoundaryDragAction(res, res2, clipHandle, boundary);
   }
   
   protected MouseDragInteraction createRightEdgeInteraction(final DoublePoint point, final DragPoint dragPoint, final BaseTimelineRenderer2 baseTimelineRenderer2) {
      return null;
   }
   
   protected MouseDragInteraction createLeftEdgeInteraction(final DoublePoint point, final DragPoint dragPoint, final BaseTimelineRenderer2 baseTimelineRenderer2) {
      return null;
   }
   
   protected MouseDragInteraction createRightPairEdgeInteraction(final DoublePoint point, final DragPoint dragPoint, final Res res, final Res res2, final BaseTimelineRenderer2 baseTimelineRenderer2) {
      return this.createRightEdgeInteraction(point, dragPoint, baseTimelineRenderer2);
   }
   
   protected MouseDragInteraction createLeftPairEdgeInteraction(final DoublePoint point, final DragPoint dragPoint, final Res res, final Res res2, final BaseTimelineRenderer2 baseTimelineRenderer2) {
      return this.createLeftEdgeInteraction(point, dragPoint, baseTimelineRenderer2);
   }
   
   public boolean tryLinkPair(final double boundary, final Res res, final Res res2, final boolean affectsAllLayers) {
      final Set formatter = this.getClipHandle().getFormatter();
      // Returns false without changes when both are already in the formatter; otherwise it is
      // replaced by exactly these two.
      if (formatter.contains(res) && formatter.contains(res2)) {
         return false;
      }
      formatter.clear();
      formatter.add(res);
      formatter.add(res2);
      return true;
   }
   
   protected boolean supportsPairEdge(final DragPoint dragPoint) {
      return false;
   }
   
   protected CurveRef asClipModel(final Object o) {
      return (CurveRef)o;
   }
   
   /** The clip content the widget's renderers run over: the composite view it shows. */
   protected unnamed.ClipContent getRenderContent() {
      return this.compositeView;
   }
   
   /**
    * Runs the renderer (a ClipRenderListener; typed Object as some renderers do not implement it
    * yet) over the items of the widget's content between the two times that the filter accepts, in
    * all lanes; the two flags go on to the content as its dragEvents takes them.
    */
   protected void runRenderer(final Object renderer, final double start, final double end, final unnamed.Filter filter, final boolean copy, final boolean snap) {
      this.getRenderContent().dragEvents((unnamed.ClipRenderListener)renderer, start, end, filter, unnamed.AcceptAllFilter2.getInstance(), copy, snap);
   }
   
   /** Runs the renderer over all items between the two times. */
   protected void runRenderer(final Object renderer, final double start, final double end) {
      this.runRenderer(renderer, start, end, unnamed.AcceptAllFilter2.getInstance(), false, false);
   }
   
   /**
    * Runs the renderer (an EventVisitor) over the values of the named lane (an expression, as
    * "transpose") in the whole of the widget's content between the two times that the filter
    * accepts. The selected flag is the renderer's own: callers set it on the renderer before.
    */
   protected void renderLane(final Object renderer, final String name, final double start, final double end, final boolean selected, final unnamed.Filter filter) {
      this.getRenderContent().dropEvent(null, (unnamed.EventVisitor)renderer, name, start, end, filter);
   }
   
   /**
    * Paints the named layer (an expression, as "timbre") of the widget's content between the two times
    * with the renderer (a note renderer): the content's active controller paints each note's lane of that
    * name through the renderer as its template; a renderer standing in for a note renderer over a rectangle
    * (a forwarding renderer) collects the points the note renderer paints. The selected flag is the renderer's own.
    */
   protected void paintLayer(final Object renderer, final String name, final double start, final double end, final boolean selected, final unnamed.Filter filter) {
      final unnamed.AbstractTrackController controller = ((unnamed.AbstractCompositeView)this.getRenderContent()).getActiveChild();
      final com.drarovan.flt.widget.core.timeline.renderer.ForwardingRenderer forwarding = renderer instanceof com.drarovan.flt.widget.core.timeline.renderer.ForwardingRenderer f ? f : null;
      if (controller != null && (forwarding != null ? forwarding.getDelegate() : renderer) instanceof com.drarovan.flt.widget.core.timeline.renderer.BaseNoteRenderer layer) {
         // A note's lane lies in no region: its points are the gaps a flagged painter paints.
         layer.setFlagged(true);
         controller.dropEvent((unnamed.LaneRef)null, forwarding != null ? forwarding.asTemplate() : layer.asTemplate(), name, start, end, filter);
      } else {
         // Any other renderer: the content paints to it as its render context.
         this.getRenderContent().paintContent(null, (com.drarovan.flt.widget.core.timeline.renderer.RenderContext)renderer, null, start, end, this.getHeight());
      }
   }
   
   /** Runs the renderer (a ClipRenderListener) over all items of the lane's content between the two times. */
   protected void paintLayer(final unnamed.AudioLaneBase lane, final Object renderer, final double start, final double end) {
      this.paintLayer(lane, renderer, start, end, unnamed.AcceptAllFilter2.getInstance());
   }
   
   /** Runs the renderer (a ClipRenderListener) over the items of the lane's content between the two times that the filter accepts. */
   protected void paintLayer(final unnamed.AudioLaneBase lane, final Object renderer, final double start, final double end, final unnamed.Filter filter) {
      lane.getContent().dragEvents((unnamed.ClipRenderListener)renderer, start, end, filter, unnamed.AcceptAllFilter2.getInstance(), false, false);
   }
   
   /** The items in the rectangle; a widget that finds its items under the other name answers through it. */
   public Collection findItemsInRect(final DoubleRectangle rectangle) {
      return this.findItemsIn(rectangle);
   }
   
   /** The items in the rectangle, under the name the content nodes ask by: {@link #findItemsIn}. */
   public Collection getItemsIn(final DoubleRectangle rectangle) {
      return this.findItemsIn(rectangle);
   }
   
   /**
    * Default finds nothing, so pair-edge detection never triggers unless a subclass overrides
    * this.
    */
   protected Collection findItemsInRectDefault(final DoubleRectangle doubleRectangle) {
      return (Collection)Collections.emptyList();
   }
   
   public Collection findItemsAt(final double x, final double y) {
      // A point is probed as a 1x1 rectangle.
      return this.findItemsInRect(new DoubleRectangle(x, y, 1.0, 1.0));
   }
   
   public Object findItemAt(final double x, final double y) {
      final Collection itemsAt = this.findItemsAt(x, y);
      // A null or empty result both mean no item; otherwise the first item in collection order is
      // returned.
      if (itemsAt == null || itemsAt.isEmpty()) {
         return null;
      }
      return itemsAt.iterator().next();
   }
   
   protected boolean isSnapBypassed(final DoublePoint point) {
      return false;
   }
   
   @Override
   protected void paintBackground(final GraphicsContext graphicsContext, final double startTime, final double endTime, final LongRectangle area) {
      if (this.shouldDrawBackground()) {
         final ThemeStyle themeStyle = this.getThemeStyle();
         final long x = area.getX();
         final long maxX = area.getMaxX();
         final long y = area.getY();
         final long width = area.getWidth();
         final long height = area.getHeight();
         boolean fillInside = true;
         final TimelineLookup lookup = this.getLookup();
         final Marker markers = lookup != null ? lookup.getMarkers() : null;
         if (markers != null) {
            final boolean fixedMarker = markers instanceof FixedMarker;
            if (markers.isVisible() || fixedMarker) {
               final double viewStart = this.getViewStart();
               final double viewEnd = this.getViewEnd();
               final double pixelPosition = this.toPixels(viewStart);
               final double pixelPosition2 = this.toPixels(viewEnd);
               // shade the parts outside the visible range differently from the inside
               if (pixelPosition2 - pixelPosition > 5.0) {
                  fillInside = false;
                  // Each of the three bands is clipped to [x, maxX] and drawn only when non-empty.
                  if (x < Math.min(pixelPosition, maxX)) {
                     graphicsContext.setColor(this.getOutsideStyle(themeStyle));
                     graphicsContext.addRect(x, y, Math.min(pixelPosition, maxX) - x, height);
                     graphicsContext.fill();
                  }
                  if (Math.max(pixelPosition, x) < Math.min(pixelPosition2, maxX)) {
                     graphicsContext.setColor(this.getInsideStyle(themeStyle));
                     graphicsContext.addRect(Math.max(pixelPosition, x), y, Math.min(pixelPosition2, maxX) - Math.max(pixelPosition, x), height);
                     graphicsContext.fill();
                  }
                  if (pixelPosition2 < maxX) {
                     graphicsContext.setColor(this.getOutsideStyle(themeStyle));
                     graphicsContext.addRect(Math.max(pixelPosition2, x), y, maxX - Math.max(pixelPosition2, x), height);
                     graphicsContext.fill();
                  }
               }
            }
         }
         if (fillInside) {
            graphicsContext.setColor(this.getInsideStyle(themeStyle));
            graphicsContext.addPixelRect(x, y, width, height);
            graphicsContext.fill();
         }
      }
      super.paintBackground(graphicsContext, startTime, endTime, area);
   }
   
   protected boolean shouldDrawBackground() {
      return true;
   }
   
   protected Color getInsideStyle(final ThemeStyle themeStyle) {
      return themeStyle.getInside().resolve(this);
   }
   
   protected Color getOutsideStyle(final ThemeStyle themeStyle) {
      return themeStyle.getOutside().resolve(this);
   }
   
   @Override
   public boolean isReady() {
      return true;
   }
   
   @Override
   protected void paintOverlay(final GraphicsContext graphicsContext) {
      final LongRectangle bounds = graphicsContext.getBounds().toLongRectangle();
      // The time range is widened by the edge margin on both sides so content partly off screen
      // still gets painted.
      this.paintContent(graphicsContext, this.toTime(bounds.getX() - this.getEdgeMargin()), this.toTime(bounds.getMaxX() + this.getEdgeMargin()), bounds);
      super.paintOverlay(graphicsContext);
   }
   
   @Override
   public void onActionStarted(final ActionBase2 actionBase2) {
      super.onActionStarted(actionBase2);
      // Started actions are recorded only when the widget keeps interactions alive; attached ones
      // always are.
      if (this.isKeepingInteractionAlive()) {
         this.setActiveInteraction(actionBase2);
      }
   }
   
   @Override
   public void onActionUpdated(final ActionBase2 actionBase2) {
      super.onActionUpdated(actionBase2);
      // An update ends the widget's record of the active interaction, matching the finish handler,
      // unless the widget keeps interactions alive.
      if (!this.isKeepingInteractionAlive()) {
         this.clearActiveInteraction(actionBase2);
      }
   }
   
   @Override
   protected void onActionAttached(final ActionBase2 actionBase2) {
      super.onActionAttached(actionBase2);
      this.setActiveInteraction(actionBase2);
   }
   
   @Override
   protected void onActionFinished(final ActionBase2 actionBase2) {
      super.onActionFinished(actionBase2);
      this.clearActiveInteraction(actionBase2);
   }
   
   protected void setActiveInteraction(final ActionBase2 currentInteraction) {
      // Only one interaction is active at a time; a different one clears the old one first, and it
      // is kept only when this widget owns it.
      if (this.currentInteraction != currentInteraction) {
         if (this.currentInteraction != null) {
            this.clearActiveInteraction(this.currentInteraction);
         }
         // An action owned by another widget still clears the current one but is not stored.
         if (currentInteraction.getOwner() == this) {
            this.currentInteraction = currentInteraction;
            this.notifyChanged();
         }
      }
   }
   
   protected void clearActiveInteraction(final ActionBase2 actionBase2) {
      if (actionBase2 == this.currentInteraction) {
         this.currentInteraction = null;
         this.notifyChanged();
      }
   }
   
   protected boolean isKeepingInteractionAlive() {
      return false;
   }
   
   /** What holds the widget's selected interaction: the canvas, whose selection is its current action. */
   protected SelectionOwner getSelectionOwner() {
      return this::getCurrentAction;
   }
   
   public void onGeometryChanged(final Geometry geometry) {
   }
   
   /** The bounds the widget is laid out in, as the geometry whose extent is their width. */
   public void onGeometryChanged(final Bounds bounds) {
      onGeometryChanged(new Geometry((long) bounds.getWidth(), bounds));
   }
   
   @Override
   protected void onChange(final ChangeEvent changeEvent) {
      super.onChange(changeEvent);
      final AbstractTimelineWidget2 abstractTimelineWidget2 = (AbstractTimelineWidget2)this.findChild(AbstractTimelineWidget2.class);
      // A child of AbstractTimelineWidget2 type is required here; the range is rebound to its
      // descriptor on every change.
      assert Checks.check(abstractTimelineWidget2 != null);
      this.bindRange(this.getInitialBounds(), abstractTimelineWidget2.getDescriptor());
   }
   
   @Override
   protected void detach() {
      // Range is reset before detaching from the parent.
      this.resetRange(this.getInitialBounds());
      super.detach();
   }
   
   @Override
   public void validate() throws InvariantFailedException {
      super.validate();
      assert Checks.check(this.currentInteraction == null || this.currentInteraction.getOwner() == this);
      // The recorded interaction must match the current selection unless the widget is detached,
      // there is no selection, or interactions are kept alive.
      assert Checks.check(this.currentInteraction == null || !this.isAttached() || this.getSelectionOwner().getSelection() == null || this.isKeepingInteractionAlive() || this.getSelectionOwner().getSelection() == this.currentInteraction);
   }
   
   protected void resetInteractionState() {
      this.notifyChanged();
   }
   
   public File resolveFile(final Res res) {
      return null;
   }
   
   protected ListChangeAdapter interactionHandler;
   protected ActionBase2 currentInteraction;
   protected EventHandler clipListener;

    private NoteEditor noteEditor;

    /** The note editor the widget edits notes through; null until one is set. */
    public NoteEditor getNoteEditor() {
        return noteEditor;
    }

    protected void setNoteEditor(final NoteEditor noteEditor) {
        this.noteEditor = noteEditor;
    }

    /** Marks the widget for redraw, done with the next frame, as {@link #repaint()}. */
    protected void scheduleRepaint() {
        repaint();
    }

    /** Draws the whole widget anew, as {@link #repaint()}. */
    protected void repaintAll() {
        repaint();
    }

    /** Marks the widget's content for redraw, as {@link #invalidate()}. */
    protected void invalidateContent() {
        invalidate();
    }

    private unnamed.NoteEntryState noteDefaults;

    /** What the notes the widget inserts are made with: velocity, channel and length; null until set. */
    public unnamed.NoteEntryState getNoteDefaults() {
        return noteDefaults;
    }

    public void setNoteDefaults(final unnamed.NoteEntryState noteDefaults) {
        this.noteDefaults = noteDefaults;
    }

    private unnamed.Selection editContext;

    /** The context the widget's edits happen in: the selection they work on; null until one is set. */
    public unnamed.Selection getEditContext() {
        return editContext;
    }

    public void setEditContext(final unnamed.Selection editContext) {
        this.editContext = editContext;
    }

    /**
     * A snapshot of what the widget has selected: the items of its edit context as they are now;
     * null while it has no edit context or nothing is selected.
     */
    public unnamed.SelectionSnapshot getSelectionSnapshot(final boolean b, final boolean b1) {
        final unnamed.Selection selection = getEditContext();
        if (selection == null || selection.getSelectedItems().isEmpty()) {
            return null;
        }
        return new unnamed.ItemSelectionSnapshot(selection.getSelectedItems());
    }

    /** The context the widget's renderers and drags share about the interaction: its edit context. */
    public unnamed.InteractionContext getInteractionContext() {
        return editContext;
    }

    /** The height the drags normalize their value positions over: the widget's height. */
    public long getBaseTime() {
        return getHeight();
    }

    /** The height a chance drag normalizes its value positions over: the widget's height. */
    public long getChanceRange() {
        return getHeight();
    }

    /** The value editor the widget holds: its AbstractTimelineWidget2 child, which resets and zooms its view; null without one. */
    public ValueEditorWidget getValueEditor() {
        return (ValueEditorWidget) findChild(AbstractTimelineWidget2.class);
    }

    /**
     * Marks the range from min to max that a drag shows, with the time it is offset by (NaN for
     * none); the widget is redrawn when the update is flushed.
     */
    public void refreshRange(final double min, final double max, final double offset) {
        this.markedRange = new double[] { min, max, offset };
        this.rangeChanged = true;
    }

    /** The range last marked by {@link #refreshRange} (min, max, offset); null before one is. */
    public double[] getMarkedRange() {
        return markedRange;
    }

    /** Marks the event as dragged on this widget (a drag of it began), and redraws the widget. */
    public void startEventDrag(final unnamed.TimelineEvent event) {
        draggedEvents.add(event);
        invalidate();
    }

    /** Ends the drag of the event that {@link #startEventDrag} marked, and redraws the widget. */
    public void endEventDrag(final unnamed.TimelineEvent event) {
        draggedEvents.remove(event);
        invalidate();
    }

    /** Whether a drag of the event is under way on this widget. */
    public boolean isEventDragged(final unnamed.TimelineEvent event) {
        return draggedEvents.contains(event);
    }

    /** Whether a click that starts no drag selects what it lands on (off until set). */
    public boolean isSelectOnClickEnabled() {
        return selectOnClick;
    }

    public void setSelectOnClickEnabled(final boolean selectOnClick) {
        this.selectOnClick = selectOnClick;
    }

    /** Redraws the widget when a range was marked since the last flush. */
    public void flushUpdate() {
        if (rangeChanged) {
            rangeChanged = false;
            invalidate();
        }
    }

    /** A length given for the unscaled display (in dips), in whole pixels at the widget's scale. */
    public long toPixels(final long dips) {
        return scaled(dips);
    }

    /** The x, in pixels, at which a time in beats is drawn. */
    public double timeToPixel(final double time) {
        return beatsToPixels(time);
    }

    /**
     * The span the widget's content covers, from its content start to its content end; extended,
     * it reaches at least to the time at the widget's right edge. In beats when useTime, else in
     * pixels. A widget that computes its own extent (an ExtentSource) gives that.
     */
    public unnamed.Extent getExtent(final boolean extended, final boolean useTime) {
        if (this instanceof unnamed.ExtentSource) {
            return ((unnamed.ExtentSource) this).computeExtent(extended, useTime);
        }
        final double start = getContentStart();
        double end = getContentEnd();
        if (extended) {
            end = Math.max(end, toTime(getWidth()));
        }
        if (useTime) {
            return new unnamed.SpanExtent(start, end);
        }
        return new unnamed.SpanExtent(timeToPixel(start), timeToPixel(end));
    }

    /** The items in the rectangle; a widget that holds no item regions finds the default (none). */
    public Collection findItemsIn(final DoubleRectangle rectangle) {
        return this.findItemsInRectDefault(rectangle);
    }

    /**
     * The height of the ruler above the widget's lanes; a widget with no lanes of its own keeps the
     * height TimelineNotesWidget gives when it has no model.
     */
    protected long getRulerHeight() {
        return scaled(23L);
    }

    /** The descriptor of this widget, as an abstract timeline widget type. */
    public AbstractTimelineWidgetType getAbstractTimelineWidgetType() {
        return (AbstractTimelineWidgetType) getDescriptor();
    }

    /** A deep copy of this widget; see {@link #copyModelObject()}. */
    public AbstractTimelineWidget copyAsAbstractTimelineWidget() {
        return (AbstractTimelineWidget) copyModelObject();
    }

    /**
     * Whether the drag's modifiers ask for a stretch instead of a plain edge drag: the meta
     * (command) key, the one modifier the plain edge and note drags don't take.
     */
    protected boolean isStretchModifier(final DragPoint point) {
        return point.isMeta();
    }

    /** {@link #isStretchModifier} under the name the note timelines call it by. */
    protected boolean isStretchDrag(final DragPoint point) {
        return isStretchModifier(point);
    }

    /** {@link #isStretchModifier} under the name the beat-marker track calls it by. */
    protected boolean isStretchGesture(final DragPoint point) {
        return isStretchModifier(point);
    }

    /** The expression the widget shows: its envelope, the model it is read from, its value range and the size it is shown at. */
    private unnamed.Envelope5 shownExpression;
    private unnamed.ModelSource activeModel;
    private unnamed.NumericValue expressionRange;
    private double expressionWidth;
    private double expressionHeight;

    /** Shows the envelope of the model over the value range at the given size, and paints again. */
    public void showExpression(final unnamed.Envelope5 expression, final unnamed.ModelSource model,
                               final unnamed.NumericValue range, final double width, final double height) {
        this.shownExpression = expression;
        this.activeModel = model;
        this.expressionRange = range;
        this.expressionWidth = width;
        this.expressionHeight = height;
        invalidate();
    }

    /** Forgets the expression shown, so that none is until one is shown again. */
    protected void resetExpressionState() {
        this.shownExpression = null;
        this.activeModel = null;
        this.expressionRange = null;
        this.expressionWidth = 0.0;
        this.expressionHeight = 0.0;
    }

    /** The model of the expression shown, or null when none is. */
    public unnamed.ModelSource getActiveModel() {
        return activeModel;
    }

    /** {@link #getActiveModel} under the name the expression timeline calls it by. */
    public unnamed.ModelSource getModelSource() {
        return getActiveModel();
    }
}
