/*
 * Pointer-tool controller for a timeline ruler. It maps the four directions to the loop, select
 * and move tools and sends the drag lifecycle (begin, start, drag, move, scroll, end) to the move
 * or select tool for the current mode. In loop mode it handles the drag itself. It opens a named
 * transaction on the ruler, toggles the loop, widens the loop range as the pointer moves past a
 * distance threshold, and commits the transaction at drag end. The open transaction and the
 * loopStarted flag are shared across these callbacks, so they depend on drag starts and ends
 * arriving in that order.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.document.core.iface.TimelineEditor;

import unnamed.Checks;
import unnamed.DragEvent;
import unnamed.DragSupport;
import unnamed.Direction;
import unnamed.IconContext;
import unnamed.MoveTool;
import unnamed.PointerEvent;
import unnamed.PointerLocation;
import unnamed.RangeParams;
import unnamed.ScrollEvent;
import unnamed.Target;
import unnamed.ActionResult;

public class TimelineToolController extends TimelineWidgetBase2 {


    /**
     * The tool objects are created once in the constructor and reused for every drag in their
     * mode.
     */
    private SelectTool selectTool;

    private MoveTool moveTool;

    /**
     * Cleared when a loop drag starts, and set once the drag passes the threshold and the loop
     * start has been pinned to the anchor.
     */
    private boolean loopStarted;

    /**
     * Non-null only from the loop drag that opened it until the drag end, or the next drag start,
     * commits it.
     */
    private TimelineEditor activeTransaction;

    public TimelineToolController(final AbstractTimelineRuler t) {
        super(t);

        selectTool = new SelectTool(t);
        // The move tool gets horizontal drag support on the same ruler.
        moveTool = new MoveTool(t, DragSupport.create(t, Orientation.HORIZONTAL));

    }

    public AbstractTimelineRuler getTimeline() {
        return (AbstractTimelineRuler) super.getTarget();
    }

    public TimelineTool toolFor(Direction face) {
        // For example, DOWN selects LOOP, UP selects SELECT, and LEFT or RIGHT select MOVE; any
        // other direction fails the check when assertions run and otherwise returns null.
        switch (face) {
            case DOWN:
                return TimelineTool.LOOP;

            case UP:
                return TimelineTool.SELECT;

            case LEFT:
            case RIGHT:
                return TimelineTool.MOVE;

            default:
                assert Checks.check( false );
        }

        return null;
    }

    protected String iconPath(TimelineTool tool, IconContext ctx) {
        // LOOP has a fixed icon path, while MOVE and SELECT ask their own tool for an icon in the
        // given context.
        switch (tool) {
            case LOOP:
                return "touch/clip_extend_loop.svg";

            case MOVE:
                return moveTool.iconPath(ctx);

            case SELECT:
                return selectTool.iconPath(ctx);

            default:
                assert Checks.check( false );
                break;
        }

        return null;
    }

    @Override
    protected boolean isNotMoving() {
        // True in every mode except MOVE, including NONE.
        return !matchesTool(TimelineTool.MOVE);

    }

    @Override
    protected void onDrag(Enum mode, PointerEvent d) {
        onDrag((TimelineTool) mode, d);
    }

    protected void onDrag(TimelineTool mode, PointerEvent d) {
        switch (mode) {
            case MOVE:
                // Both tools receive the anchor held by the base class together with the current
                // event.
                moveTool.drag(anchor, d);
                break;

            case SELECT:
                selectTool.drag(anchor, d);
                break;

            case LOOP:
                // A new loop drag must not begin while an earlier loop transaction is still open.
                assert Checks.checkState( activeTransaction == null );
                activeTransaction = getTimeline().beginTransaction();
                // When beginTransaction returns null, no transaction is opened and the loop is not
                // toggled.
                if (activeTransaction != null) {
                    // The transaction is opened before any change is made, so the toggle and the
                    // later extensions are recorded inside it.
                    activeTransaction.open("Adjust Loop Region", true);
                    startLoop(d);
                }
                break;


        }
    }

    private void startLoop(final PointerEvent d) {
        final RangeParams loopParam = getTimeline().getLoopState().getLoop();
        // Flips the loop's enabled state, so a disabled loop becomes enabled and an enabled one
        // becomes disabled. Clearing loopStarted makes the first move past the threshold pin the
        // start again.
        loopParam.setEnabled(!loopParam.isEnabled());
        loopStarted = false;
    }

    @Override
    protected void onDragMove(final PointerEvent d) {
        switch (getMode()) {
            case MOVE:
                moveTool.update(d);
                break;

            case SELECT:
                selectTool.update(d);
                break;

            case LOOP:
                extendLoop(d);
                break;

            default:
                break;
        }
    }

    private void extendLoop(final PointerEvent d) {
        final RangeParams loopParam = getTimeline().getLoopState().getLoop();

        final double pos = positionOf(d);
        final double distance = d.getDistance();
        // The loop is only adjusted once the drag has travelled far enough
        final boolean activate = distance > 20.0D;
        // Example: with a distance of 25 and loopStarted false, the start first moves to the
        // anchor and the loop is enabled. Then, with end 8, a pointer at 6 sets the start to 6,
        // and a pointer at 10 calls extendEnd with 2.
        if (activate) {
            if (!loopStarted) {
                // The start is pinned only once per loop drag, at the anchor where the drag began.
                loopParam.setStart(positionOf((PointerLocation) anchor));
                loopStarted = true;
            }

            loopParam.setEnabled(true);
            if (pos <= loopParam.getEnd()) {
                loopParam.setStart(pos);
            } else
                loopParam.extendEnd(pos - loopParam.getEnd());
        }

    }

    @Override
    protected void onScroll(final ScrollEvent e) {
        // The base handling runs first in every mode; only MOVE and SELECT forward the scroll, and
        // LOOP and NONE add nothing.
        super.onScroll(e);
        switch (getMode()) {
            case MOVE:
                moveTool.scroll(e);
                break;

            case SELECT:
                selectTool.scroll(e);
                break;
        }
    }

    @Override
    protected void onDragEnd(final PointerEvent ex) {
        // The base handler runs before the tool finishes. LOOP commits its open transaction here.
        super.onDragEnd(ex);

        switch (getMode()) {
            case MOVE:
                moveTool.finish(ex);
                break;

            case SELECT:
                selectTool.finish(ex);
                break;

            case LOOP:
                // The null check covers loop drags where beginTransaction returned null; clearing
                // the field lets the next loop drag pass the assertion in onDrag.
                if (activeTransaction != null) {
                    activeTransaction.commit(true);
                    activeTransaction = null;
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected ActionResult onDragBegin(final DragEvent event) {

        // The base runs first; modes without a tool report HAD_ACTION.
        super.onDragBegin(event);
        switch (getMode()) {
            case MOVE:
                return moveTool.begin(event);

            case SELECT:
                return selectTool.begin(event);

            default:
                return ActionResult.HAD_ACTION;
        }
    }

    @Override
    protected ActionResult onDragStart(final DragEvent event, final boolean dragEvent) {
        // A transaction still open from an earlier loop drag is committed before the new drag
        // proceeds, which keeps the assertion in onDrag true.
        if (activeTransaction != null) {
            activeTransaction.commit(true);
            activeTransaction = null;
        }

        // matchesTool is called with an empty array, and the play position moves to the pointer's
        // time only when that call returns true.
        if (matchesTool( new TimelineTool[0]) ) {
            final double value = this.positionOf((PointerLocation) event);
            getTimeline().setPlayPosition(value);
        }
        switch (getMode()) {
            case MOVE:
                return this.moveTool.start(event, dragEvent);

            case SELECT:
                return this.selectTool.start(event, dragEvent);

            default:
                // Modes without a tool report HAD_NO_ACTION here, unlike onDragBegin, which
                // reports HAD_ACTION for them.
                return ActionResult.HAD_NO_ACTION;
        }
    }

    private double positionOf(final PointerLocation event_pos) {
        // Converts the pixel x into units, then offsets that value by the layout at the event's
        // position; the result is the time used for the loop bounds and the play position.
        final double pix_x = this.getTimeline().pixelsToUnits(event_pos.getPixelX());
        return this.getTimeline().getLayout(event_pos.getPosition()).offset(pix_x);
    }

    public TimelineTool getMode() {
        final TimelineTool tool = (TimelineTool) super.currentMode();
        // Never returns null: an absent mode maps to NONE, so the mode switches fall through to
        // their default branch or do nothing.
        return tool == null ? TimelineTool.NONE : tool;
    }

    @Override
    public boolean isDragEnabled() {
        // Reports false in every mode.
        return false;
    }

    @Override
    protected String iconPath(Enum mode, IconContext ctx) {
        return iconPath((TimelineTool) mode, ctx);
    }

    @Override
    public Enum currentMode() {
        return getMode();
    }

    @Override
    public Enum modeFor(Direction face) {
        return toolFor(face);
    }

    @Override
    public Target getTarget() {
        return getTimeline();
    }
}
