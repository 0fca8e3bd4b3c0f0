package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoubleRectangle;

import unnamed.ActionBase2;
import unnamed.ActionEvent;
import unnamed.ActionResult;
import unnamed.ArrowKey;
import unnamed.Clipboard;
import unnamed.ClipboardPayload;
import unnamed.CursorSource;
import unnamed.DigitKey;
import unnamed.Direction;
import unnamed.IconContext;
import unnamed.NumpadKey;
import unnamed.TapEvent;
import unnamed.ClipEditWidget;
import unnamed.Coordinates;
import unnamed.DragEvent;
import unnamed.EditEvent;
import unnamed.DragPoint;
import unnamed.PaintedComponent;
import unnamed.MouseMoveEvent;
import unnamed.PointerEvent;
import unnamed.ReleaseEvent;
import unnamed.ScrollEvent;
import unnamed.Target;
import unnamed.TimelineElement;
import unnamed.TimelineSettings;

/**
 * Base for painted timeline parts whose owner must be a BackgroundPainter; the getters below cast
 * getOwner() and throw ClassCastException otherwise.
 */
public abstract class TimelineWidgetBase2 extends PaintedComponent {
   public TimelineWidgetBase2(BackgroundPainter painter) {
      super(painter);
   }

   /**
    * The pointer event that began the current press (the first press of a gesture); null
    * between gestures.
    */
   protected PointerEvent pressEvent;
   /**
    * The first pointer-down event of the current gesture; null between gestures.
    */
   protected PointerEvent downEvent;
   /**
    * The drag event the current drag began with; null while no drag runs.
    */
   protected DragEvent anchor;
   private ScrollEvent lastScroll;
   private Enum mode;
   private boolean dragging;
   private ClipboardPayload movePayload;

   public void onPointerPressed(final PointerEvent event) {
      if (this.pressEvent == null) {
         this.pressEvent = event;
      }
   }

   public void onPointerDown(final PointerEvent event) {
      if (this.downEvent == null) {
         this.downEvent = event;
      }
   }

   /**
    * The gesture is over: the press and down events and the drag state are cleared.
    */
   protected void onPointerReleased(final PointerEvent event) {
      this.pressEvent = null;
      this.downEvent = null;
      this.anchor = null;
      this.dragging = false;
      this.movePayload = null;
   }

   protected void onEditEnd(final EditEvent event) {
      this.pressEvent = null;
   }

   protected ActionResult onDragBegin(final DragEvent event) {
      this.anchor = event;
      this.dragging = event != null;
      return this.dragging ? ActionResult.HAD_ACTION : ActionResult.HAD_NO_ACTION;
   }

   protected void onDragEnd(final PointerEvent event) {
      this.anchor = null;
      this.dragging = false;
   }

   /**
    * Ends the drag; HAD_ACTION when a drag was running.
    */
   protected ActionResult onDragEnd(final DragEvent event) {
      final boolean wasDragging = this.dragging;
      this.anchor = null;
      this.dragging = false;
      return wasDragging ? ActionResult.HAD_ACTION : ActionResult.HAD_NO_ACTION;
   }

   protected void onScroll(final ScrollEvent event) {
      this.lastScroll = event;
   }

   public ScrollEvent getLastScroll() {
      return this.lastScroll;
   }

   public boolean isDragging() {
      return this.dragging;
   }

   /**
    * The tool (mode) the part works in; null while none is set.
    */
   public Enum currentMode() {
      return this.mode;
   }

   public void setCurrentMode(final Enum mode) {
      this.mode = mode;
   }

   public Enum getCurrentTool() {
      return this.currentMode();
   }

   /**
    * Whether the current tool is one of the given ones.
    */
   protected boolean matchesTool(final Enum... tools) {
      final Enum current = this.currentMode();
      for (final Enum tool : tools) {
         if (tool == current) {
            return true;
         }
      }
      return false;
   }

   protected boolean isActive(final Enum... tools) {
      return this.matchesTool(tools);
   }

   protected boolean currentTool(final Enum... tools) {
      return this.matchesTool(tools);
   }

   /**
    * The widget this part was made for and acts on: its owner.
    */
   public Target getTarget() {
      return (Target)this.getOwner();
   }

   protected ClipEditWidget getTimelineContext() {
      return ((BackgroundPainter)this.getOwner()).getClipEditWidget();
   }

   protected TimelineSettings getTimelineSettings() {
      return ((BackgroundPainter)this.getOwner()).getTimelineSettings();
   }

   protected TimelineElement getWidgetFor(DragPoint dragPoint) {
      return ((BackgroundPainter)this.getOwner()).getElementAt(dragPoint);
   }

   /**
    * Not selectable unless a subclass overrides this; isSelectableBase forwards to it.
    */
   public boolean isSelectable() {
      return false;
   }

   @Override
   protected boolean isSelectableBase() {
      return this.isSelectable();
   }

   /**
    * The pointer event the gesture saw last (a move, hover, tap or tool step); null before the
    * first one.
    */
   private PointerEvent lastEvent;
   private boolean dragEnabled = true;

   public PointerEvent getLastEvent() {
      return this.lastEvent;
   }

   public ClipEditWidget getClipEditWidget() {
      return this.getTimelineContext();
   }

   /**
    * The tool hooks stand under the names each tool gives them; the base passes each name on to
    * the next one of the same form, so an override under any of the names takes effect.
    */
   protected Enum resolveTool(final PointerEvent event) {
      return this.resolveEventTool(event);
   }

   /**
    * The tool the event asks for; the current tool unless a subclass reads one from the event.
    */
   protected Enum resolveEventTool(final PointerEvent event) {
      return this.currentMode();
   }

   /**
    * The tool an arrow key picks; the current tool unless a subclass maps the key.
    */
   public Enum arrowTool(final ArrowKey key) {
      return this.resolveKeyTool(key);
   }

   public Enum resolveKeyTool(final ArrowKey key) {
      return this.currentMode();
   }

   public Enum numpadTool(final NumpadKey key) {
      return this.currentMode();
   }

   public Enum resolveKeyPressTool(final DigitKey key) {
      return this.currentMode();
   }

   public Enum modeFor(final Direction direction) {
      return this.currentMode();
   }

   protected String iconPathFor(final Enum tool, final IconContext context) {
      return this.iconPath(tool, context);
   }

   /**
    * The icon of a tool: the tool's name under tools/, as an SVG file; null for no tool.
    */
   protected String iconPath(final Enum tool, final IconContext context) {
      return tool == null ? null : "tools/" + tool.name().toLowerCase(java.util.Locale.ROOT) + ".svg";
   }

   protected String getCursor(final Enum tool, final CursorSource source) {
      return tool == null ? null : "tools/" + tool.name().toLowerCase(java.util.Locale.ROOT) + ".svg";
   }

   protected boolean allowsDrag() {
      return this.isDragEnabled();
   }

   public boolean isDragEnabled() {
      return this.dragEnabled;
   }

   public void setDragEnabled(final boolean dragEnabled) {
      this.dragEnabled = dragEnabled;
   }

   /**
    * Whether the tool erases what it selects: as the base reads it, a tool that selects.
    */
   public boolean isErasing() {
      return this.isSelectable();
   }

   protected boolean isNotMoving() {
      return !this.isDragging();
   }

   protected void fillPayload(final ClipboardPayload payload, final boolean copy) {
      this.collectPayload(payload, copy);
   }

   /**
    * Starts a drag that moves what the gesture began on (or, with copy, copies it): a payload
    * filled by fillPayload, sealed and held while the drag runs.
    */
   protected void startMoveDrag(final PointerEvent event, final boolean copy) {
      final Clipboard payload = new Clipboard(this);
      this.fillPayload(payload, copy);
      payload.setInternal(true);
      payload.setDragging(true);
      payload.seal();
      this.movePayload = payload;
      this.lastEvent = event;
      this.dragging = true;
   }

   /**
    * The payload of the move or copy drag under way; null while none runs.
    */
   public ClipboardPayload getMovePayload() {
      return this.movePayload;
   }

   /**
    * What a drag out of this part carries: its target.
    */
   protected void collectPayload(final ClipboardPayload payload, final boolean copy) {
      payload.add(this.getTarget());
   }

   /**
    * The gesture starts over: no drag runs.
    */
   protected void onStart() {
      this.dragging = false;
      this.anchor = null;
   }

   protected void onPointerMove(final PointerEvent event) {
      this.onDragMove(event);
   }

   protected void onDragMove(final PointerEvent event) {
      this.lastEvent = event;
   }

   protected void onPointerHover(final TapEvent event) {
      this.lastEvent = event;
   }

   protected void onEditUpdate(final EditEvent event) {
      this.onPointerMove(event);
   }

   protected void onMoveUpdate(final EditEvent event) {
      this.onPointerMove(event);
   }

   protected void onPointerEnd(final TapEvent event) {
      this.onPointerUp(event);
   }

   protected void onPointerUp(final TapEvent event) {
      this.lastEvent = event;
      this.onPointerReleased(event);
   }

   protected ActionResult onDragUpdate(final DragEvent event, final boolean first) {
      return this.onDrag(event, first);
   }

   protected ActionResult onDrag(final DragEvent event, final boolean first) {
      return this.onDragStart(event, first);
   }

   /**
    * A drag step: the first one (or one while no drag runs) begins the drag.
    */
   protected ActionResult onDragStart(final DragEvent event, final boolean first) {
      return first || !this.dragging ? this.onDragBegin(event) : ActionResult.HAD_ACTION;
   }

   protected ActionResult onDragCancel(final DragEvent event) {
      return this.onDragEnd(event);
   }

   /**
    * The tool acts on the tap: it becomes the current tool.
    */
   protected void dispatchToolTap(final Enum tool, final TapEvent event) {
      this.setCurrentMode(tool);
      this.lastEvent = event;
   }

   /**
    * The tool acts on the event: it becomes the current tool.
    */
   protected void applyTool(final Enum tool, final EditEvent event) {
      this.setCurrentMode(tool);
      this.lastEvent = event;
   }

   protected void dispatchToolDrag(final PointerEvent event, final Enum tool) {
      this.handlePress(event, tool);
   }

   protected void handlePress(final PointerEvent event, final Enum tool) {
      this.onDrag(tool, event);
   }

   protected void onDrag(final Enum tool, final PointerEvent event) {
      this.setCurrentMode(tool);
      this.lastEvent = event;
   }

   /**
    * The gesture of a press on the target, as the window hands it on: the press is the pointer
    * down, a move a pointer move, and the release the drag update that ends the gesture (a tap's,
    * the drag not begun) and its release; each point taken into the target's coordinates.
    */
   public ActionBase2 createGesture() {
      return new ActionBase2() {
         @Override
         public void onPress(final ActionEvent event) {
            TimelineWidgetBase2.this.onPointerDown(toTarget((DragEvent) event));
         }

         @Override
         public void onMouseMove(final MouseMoveEvent event) {
            TimelineWidgetBase2.this.onPointerMove(toTarget(event));
         }

         @Override
         public void onRelease(final ReleaseEvent event) {
            TimelineWidgetBase2.this.onDragUpdate(toTarget(event), false);
            TimelineWidgetBase2.this.onPointerReleased(event);
         }

         private <T extends DragEvent> T toTarget(final T event) {
            final Target target = TimelineWidgetBase2.this.getTarget();
            event.setX(Coordinates.toLocalX(getPressTarget(), event.getX(), target));
            event.setY(Coordinates.toLocalY(getPressTarget(), event.getY(), target));
            event.setPixel(event.getX());
            event.setPixelY(event.getY());
            event.setBounds(new DoubleRectangle(0, 0, target.getWidth(), target.getHeight()));
            return event;
         }
      };
   }
}
