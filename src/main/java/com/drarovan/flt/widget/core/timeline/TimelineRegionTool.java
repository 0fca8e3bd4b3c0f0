/*
 * Edits comp regions on one audio lane inside a timeline editor, reaching them through a
 * RegionDrawable taken from the lane's audio note. bindSession attaches the lane and fetches that
 * drawable before layout is invalidated, so the lookup-based methods need it to have run. Pointer
 * input becomes actions: a selection press hit-tests regions through a ResizeDragState, start and
 * end drags yield region drag actions, and a secondary click on a region yields a
 * RegionClickAction. Traversal goes through a RegionTimelineModel built from the lane model on
 * each call, and creating, deleting, dropping, resizing and scrolling are turned off.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.interaction.CompRegionEndDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.CompRegionStartDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.MouseDragInteraction;
import com.drarovan.flt.widget.core.timeline.interaction.NoteBoundaryDragAction;
import com.drarovan.flt.widget.core.timeline.renderer.BaseTimelineRenderer2;
import com.drarovan.flt.widget.core.timeline.renderer.GridLineRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.RectHitRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.ResizeDragState;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.TranslatedGraphics;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import unnamed.AcceptAllFilter2;
import unnamed.ActionBase2;
import unnamed.ActionPointerInteraction;
import unnamed.AudioLaneBase;
import unnamed.Checks;
import unnamed.ClipRenderListener;
import unnamed.Color2;
import unnamed.CompRegion;
import unnamed.CurveRef;
import unnamed.DragPoint;
import unnamed.DropLocation;
import unnamed.EditContext;
import unnamed.Filter;
import unnamed.InsertionPoint2;
import unnamed.MouseButton;
import unnamed.PathConnector;
import unnamed.PluginSlot;
import unnamed.PointerInteraction;
import unnamed.RegionConnector;
import unnamed.RegionDrawable;
import unnamed.RegionLookup;
import unnamed.FocusedResourceSource;
import unnamed.Target;

public abstract class TimelineRegionTool extends TimelineEditorBase implements FocusedResourceSource {
   static final boolean assertionsDisabled = !TimelineRegionTool.class.desiredAssertionStatus();
   /**
    * Set by bindSession and null before it. getRegionLookup dereferences it, so it throws
    * NullPointerException until a session is bound.
    */
   private RegionDrawable drawable;

   @Override
   protected boolean isResizable() {
      return false;
   }

   protected TimelineRegionTool() {
   }

   protected final void bindSession(boolean active, AudioLaneBase lane) {
      // The lane is bound through the superclass first, and then its audio note supplies the
      // drawable. Layout is invalidated last, so the next layout sees the new drawable.
      super.bindLane(lane, active);
      this.drawable = lane.getAudioNote().getRegionDrawable();

      if ( !assertionsDisabled && !Checks.isTrue(this.drawable != null) ) {
         throw new AssertionError();
      } else {
         this.invalidateLayout();
      }
   }

   public RegionDrawable getDrawable() {
      return this.drawable;
   }

   public RegionLookup getRegionLookup() {
      return this.getDrawable().getLookup();
   }

   @Override
   protected boolean isScrollable() {
      return false;
   }

   @Override
   public boolean accepts(PluginSlot slot) {
      return false;
   }

   @Override
   public InsertionPoint2 getInsertionPoint(PluginSlot slot, DropLocation info) {
      return null;
   }

   // Hue is rotated by a fixed step per index
   public static Color2 getColorForIndex(Target target, int index) {
      // Multiplication binds before the remainder, and a float remainder keeps the sign of the
      // dividend. Index 1 gives -82, and index 5 gives -410 % 360 = -50, so every shift lies above
      // -360 and at most 0.
      return target.getContext().getColorScheme().getColor(target).adjust(-82.0F * index % 360.0F, 0.0F, 0.0F);
   }

   @Override
   protected MouseDragInteraction createStartDrag(DoublePoint point, DragPoint dragPoint, BaseTimelineRenderer2 renderer) {
      // The renderer must be a ResizeDragState, or the cast throws ClassCastException. Its value
      // is the region that was hit, and getZoom supplies the time handed to the action.
      ResizeDragState state = (ResizeDragState)renderer;
      double time = state.getZoom();
      CompRegion region = (CompRegion)state.getValue();
      this.getEditContext();

      // A start drag exists only over a region and only for the default or alternate drag point,
      // or for one that is modified or constrained. In every other case null is returned.
      if ( region != null && (dragPoint.equals(DragPoint.DEFAULT) || dragPoint.isModified() || dragPoint.isConstrained() || dragPoint.equals(DragPoint.ALTERNATE)) ) {
         return new CompRegionStartDragAction(this, this.getLaneModel(), time);
      }

      return null;
   }

   @Override
   protected MouseDragInteraction createEndDrag(DoublePoint point, DragPoint dragPoint, BaseTimelineRenderer2 renderer) {
      ResizeDragState state = (ResizeDragState)renderer;
      double time = state.getZoom();
      CompRegion region = (CompRegion)state.getValue();
      this.getEditContext();

      if ( region != null && (dragPoint.equals(DragPoint.DEFAULT) || dragPoint.isModified() || dragPoint.isConstrained() || dragPoint.equals(DragPoint.ALTERNATE)) ) {
         // The end drag is anchored at the region's far edge, time plus duration: time 4.0 with
         // duration 2.5 gives 6.5.
         return new CompRegionEndDragAction(this, this.getLaneModel(), time + region.getDuration());
      }

      return null;
   }

   @Override
   protected ActionBase2 createPrimaryAction(MouseButton button, DoublePoint point, DragPoint dragPoint, double from, double to, GraphicsContext graphics, Bounds bounds) {
      // Only the selection button is handled. The hit test visits every item between from and to
      // with an accept-all filter, which leaves the region that was hit, if any, as the state's
      // value.
      if ( button == MouseButton.SELECTION ) {
         EditContext context = this.getEditContext();
         GridLineRenderer gridRenderer = new GridLineRenderer(graphics, this, this, context, bounds);
         ResizeDragState state = new ResizeDragState(gridRenderer, point, dragPoint);
         this.visitItems(state, from, to, AcceptAllFilter2.getInstance());
         CompRegion region = (CompRegion)state.getValue();

         if ( region != null ) {
            return this.createRegionAction(point, dragPoint, context, state, region, graphics, bounds, from, to);
         }
      }

      return null;
   }

   protected ActionBase2 createRegionAction(DoublePoint point, DragPoint dragPoint, EditContext context, BaseTimelineRenderer2 renderer, CompRegion region, GraphicsContext graphics, Bounds bounds, double from, double to) {
      // Returns whatever createDragAction gives for the point and renderer, null included.
      ActionBase2 action = this.createDragAction(point, dragPoint, renderer, bounds);

      if ( action != null ) {
         return action;
      } else {
         return null;
      }
   }

   @Override
   protected ActionBase2 createClickAction(MouseButton button, DoublePoint point, DragPoint dragPoint, double from, double to, GraphicsContext graphics, Bounds bounds) {
      return super.createClickAction(button, point, dragPoint, from, to, graphics, bounds);
   }

   @Override
   protected ActionBase2 createDoubleClickAction(MouseButton button, DoublePoint point, DragPoint dragPoint, double from, double to, GraphicsContext graphics, Bounds bounds) {
      return super.createDoubleClickAction(button, point, dragPoint, from, to, graphics, bounds);
   }

   @Override
   protected ActionBase2 createSecondaryAction(MouseButton button, DoublePoint point, DragPoint dragPoint, double from, double to, GraphicsContext graphics, Bounds bounds) {
      // The pointer's x is converted to a time, and the region lookup decides whether a region
      // lies there. The action receives the pointer's position rather than that time.
      double time = this.xToTime(point.getX());
      RegionLookup lookup = this.getRegionLookup();
      CurveRef item = lookup.findAt(time);

      if ( item != null ) {
         CompRegion region = (CompRegion)item;
         return new RegionClickAction(this, this.getPositionAt(point.getX()), lookup);
      } else {
         return null;
      }
   }

   @Override
   protected NoteBoundaryDragAction createBoundaryDragAction(EditContext context, Res first, Res second, double time) {
      // Both neighbors must be CompRegions. The action also receives the drawables of the lane's
      // items, collected fresh for each drag.
      return new MultiItemDragInteraction(this, (CompRegion)first, (CompRegion)second, time, this.collectDrawables());
   }

   @Override
   public boolean canDropAt(double x, double y) {
      return false;
   }

   @Override
   public Collection getItemsIn(DoubleRectangle rectangle) {
      return this.findItemsIn(rectangle);
   }

   @Override
   public Collection findItemsIn(DoubleRectangle rectangle) {
      Bounds bounds = rectangle.toBounds();
      double from = this.xToTime(rectangle.getMinX());
      double to = this.xToTime(rectangle.getMaxX());

      // When both edges map to the same time, the shared immutable empty list is returned and
      // nothing is rendered.
      if ( to == from ) {
         return Collections.EMPTY_LIST;
      } else {
         // The graphics are shifted by the negated rectangle origin, so hit testing runs in
         // rectangle-local coordinates. flush runs after the visit and before the hits are read.
         GraphicsContext graphics = new TranslatedGraphics(this.getContext().getGraphics(), -bounds.getX(), -bounds.getY(), true);
         GridLineRenderer gridRenderer = new GridLineRenderer(graphics, this, this, this.getEditContext(), bounds);
         RectHitRenderer hitRenderer = new RectHitRenderer(gridRenderer, bounds.getExtent());
         this.visitItems(hitRenderer, from, to, AcceptAllFilter2.getInstance());
         graphics.flush();
         return hitRenderer.getHits();
      }
   }

   @Override
   public PluginSlot findSlot(Res resource, double time) {
      return null;
   }

   @Override
   protected boolean selectAt(double time) {
      // Each region at the time is passed to the selection. The result is true when at least one
      // region was found and false for an empty list.
      List regions = this.getLaneModel().getRegionsAt(time);
      Iterator iterator = regions.iterator();

      while( iterator.hasNext() ) {
         CompRegion region = (CompRegion)iterator.next();
         this.getEditContext().getSelection().select(region);
      }

      return !regions.isEmpty();
   }

   @Override
   protected boolean canCreateItems() {
      return false;
   }

   @Override
   protected boolean canDeleteItems() {
      return false;
   }

   /** The model the tool reads its lane through: the lane content it edits. */
   protected RegionTimelineModel getTimelineModel() {
      // A new model is built on each call, so nothing is cached between visitItems and
      // getFocusedResource.
      return new RegionTimelineModel(this.getLaneModel());
   }

   @Override
   protected void visitItems(ClipRenderListener listener, double from, double to, Filter filter, boolean includeStart, boolean includeEnd) {
      // Passes this editor's lane and track to the model, with the range, filter and both
      // inclusion flags unchanged.
      this.getTimelineModel().collectItems(this.getLane(), this.getTrack(), listener, from, to, filter, includeStart, includeEnd);
   }

   @Override
   protected CurveRef asClipModel(Object object) {
      return object instanceof CompRegion ? (CompRegion)object : super.asClipModel(object);
   }

   @Override
   public PointerInteraction createInteraction(double x, double y, DragPoint dragPoint, DoubleRectangle rectangle, int count) {
      ActionBase2 action = this.createAction(MouseButton.SELECTION, x, y, dragPoint, count);
      return action != null ? new ActionPointerInteraction(this, action, x, y, dragPoint) : super.createInteraction(x, y, dragPoint, rectangle, count);
   }

   @Override
   public Res getFocusedResource() {
      PathConnector connector = this.getTimelineModel().getCurrentConnector();
      // When the model's current connector is a RegionConnector, the focus is that region's
      // resource; otherwise the superclass decides.
      return connector instanceof RegionConnector ? ((RegionConnector)connector).getRegion().getResource() : super.getFocusedResource();
   }

   @Override
   public Collection getFocusedResources() {
      // Always a one-element list, and it holds null if getFocusedResource returns null, since
      // singletonList accepts null.
      return Collections.singletonList(this.getFocusedResource());
   }

   protected Collection collectDrawables() {
      ArrayList drawables = new ArrayList();
      Iterator iterator = this.getLaneModel().getItems().iterator();

      while ( iterator.hasNext() ) {
         Res resource = (Res)iterator.next();
         // Lane items without a RegionDrawable adapter are skipped, so the result may be shorter
         // than the item list, or empty.
         RegionDrawable regionDrawable = (RegionDrawable)resource.getAdapter(RegionDrawable.class);

         if ( regionDrawable != null ) {
            drawables.add(regionDrawable);
         }
      }

      return drawables;
   }
}
