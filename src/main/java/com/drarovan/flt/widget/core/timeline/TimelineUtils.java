/*
 * Static helpers shared by timeline editors, covering three areas. The first registers the grid
 * and snap action descriptors and attaches them, with the tool-switch actions, to a widget. The
 * second maps a ToolSelection index to its icon, name and action. The third converts between
 * parameter values and pixel positions in a padded lane. availableSpan, offsetFromGrid and
 * normalizedPosition underlie all the value–pixel conversions, so a value placed by one helper
 * reads back through the matching inverse. The remaining helpers cover pixel snapping, moving the
 * visible range, hit rectangles and drag-offset snapping.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoubleRange;
import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.document.core.iface.TimelineEditor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ActionBindings;
import unnamed.ActionDescriptor;
import unnamed.BooleanSetting;
import unnamed.BooleanValue;
import unnamed.Checks;
import unnamed.ClipNode;
import unnamed.ClipSlotRef;
import unnamed.CurveFactory;
import unnamed.DecimalValue;
import unnamed.DeviceContainer;
import unnamed.DisplayTask;
import unnamed.DragState;
import unnamed.EditorState;
import unnamed.Handle;
import unnamed.EventSequence;
import unnamed.GridResolution;
import unnamed.GridSettings;
import unnamed.IntegerValue;
import unnamed.KeyHandle;
import unnamed.KeyPressedEvent;
import unnamed.LabelProvider;
import unnamed.LocalizedText;
import unnamed.MathUtil;
import unnamed.ModelSource;
import unnamed.NoteExpressions;
import unnamed.NumericValue;
import unnamed.ParentSurface;
import unnamed.PointerEvent;
import unnamed.PositionResolver;
import unnamed.SimpleActionDescriptor;
import unnamed.SteppedValue;
import unnamed.Target;
import unnamed.Timeline2;
import unnamed.ToggleBindings;
import unnamed.ToolSelection;
import unnamed.TransposeParameter;
import unnamed.UiContext;
import unnamed.ValueFormatter;
import unnamed.ValueScale;

public class TimelineUtils {
    /**
     * Each descriptor is registered once, when the class loads.
     */
    public static final ActionDescriptor toggleAdaptiveGrid = new ActionDescriptor("toggle_adaptive_grid", "snap_settings/snap_adaptive.svg", true).register();
    public static final ActionDescriptor doubleGridSize = new SimpleActionDescriptor("double_grid_size", true).register();
    public static final ActionDescriptor halfGridSize = new SimpleActionDescriptor("half_grid_size", true).register();
    public static final ActionDescriptor toggleSnapping = new SimpleActionDescriptor("toggle_snapping", "snap_settings/snap.svg", true).register();
    public static final ActionDescriptor toggleObjectSnapping = new SimpleActionDescriptor("toggle_object_snapping", "snap_settings/snap_to_objects.svg", true).register();
    public static final ActionDescriptor toggleAbsoluteGridSnapping = new SimpleActionDescriptor("toggle_absolute_grid_snapping", "snap_settings/snap_absolute.svg", true)
        .register();
    public static final ActionDescriptor toggleRelativeGridSnapping = new SimpleActionDescriptor("toggle_relative_grid_snapping", "snap_settings/snap_relative.svg", true)
        .register();
    public static final ActionDescriptor nextGridSubdivision = new SimpleActionDescriptor("next_grid_subdivision", true).register();
    public static final ActionDescriptor prevGridSubdivision = new SimpleActionDescriptor("prev_grid_subdivision", true).register();

    /**
     * Compares the index with the five tool indices in order: pointer, time selection, pen,
     * eraser, knife. An index that matches none fails the assertion and, with assertions off, gets
     * the pointer icon.
     */
    public static String toolIconPath(int i, ToolSelection tools) {
        if (tools.firstIndex() == i) {
            return "tools/pointer.svg";
        } else if (tools.secondIndex() == i) {
            return "tools/time_selection.svg";
        } else if (tools.thirdIndex() == i) {
            return "tools/pencil.svg";
        } else if (tools.fourthIndex() == i) {
            return "tools/eraser.svg";
        } else if (tools.fifthIndex() == i) {
            return "tools/knife.svg";
        } else {
            assert Checks.check(false);
            return "tools/pointer.svg";
        }
    }

    /**
     * Same order of checks as toolIconPath, but an index that matches none returns null.
     */
    public static String toolName(int i, ToolSelection tools) {
        if (i == tools.firstIndex()) {
            return UiContext.translate("tool.pointer.name");
        } else if (i == tools.secondIndex()) {
            return UiContext.translate("tool.time_selection.name");
        } else if (i == tools.thirdIndex()) {
            return UiContext.translate("tool.pen.name");
        } else if (i == tools.fourthIndex()) {
            return UiContext.translate("tool.eraser.name");
        } else {
            return i == tools.fifthIndex() ? UiContext.translate("tool.knife.name") : null;
        }
    }

    /**
     * Adds a tool's action only when the matching ToolSelection check passes for this state. The
     * order is the same as availableTools, so both lists name the same tools in the same
     * positions.
     */
    public static List toolActions(EditorState state) {
        ToolSelection tools = state.getToolSelection();
        ArrayList actions = new ArrayList();
        if (tools.accepts(state)) {
            actions.add(ActionBindings.bind(ParentSurface.POINTER_TOOL, new SelectPointerTool(tools)));
        }
        if (tools.allowsMove(state)) {
            actions.add(ActionBindings.bind(ParentSurface.TIME_SELECTION_TOOL, new SelectTimeSelectionTool(tools)));
        }
        if (tools.allowsCopy(state)) {
            actions.add(ActionBindings.bind(ParentSurface.PEN_TOOL, new SelectPenTool(tools)));
        }
        if (tools.allowsLink(state)) {
            actions.add(ActionBindings.bind(ParentSurface.ERASER_TOOL, new SelectEraserTool(tools)));
        }
        if (tools.allowsRemoval(state)) {
            actions.add(ActionBindings.bind(ParentSurface.KNIFE_TOOL, new ReloadTask(tools)));
        }
        return actions;
    }

    /**
     * Returns the same permission checks as toolActions, but yields the surface tool identifiers
     * instead of bound actions.
     */
    public static List availableTools(EditorState state) {
        ToolSelection tools = state.getToolSelection();
        ArrayList available = new ArrayList();
        if (tools.accepts(state)) {
            available.add(ParentSurface.POINTER_TOOL);
        }
        if (tools.allowsMove(state)) {
            available.add(ParentSurface.TIME_SELECTION_TOOL);
        }
        if (tools.allowsCopy(state)) {
            available.add(ParentSurface.PEN_TOOL);
        }
        if (tools.allowsLink(state)) {
            available.add(ParentSurface.ERASER_TOOL);
        }
        if (tools.allowsRemoval(state)) {
            available.add(ParentSurface.KNIFE_TOOL);
        }
        return available;
    }

    /**
     * Gives the widget the tool actions of the context's editor state, as toolActions lists them.
     */
    public static void install(Target target, unnamed.EditorContext context) {
        for (Object action : toolActions(context.getEditorState())) {
            target.attach((ActionBindings) action);
        }
    }

    /**
     * Passes a null surface with withSurface false, which meets the precondition asserted in
     * addSnapActionsTo.
     */
    public static void addSnapActions(Target target, ClipSlotRef model) {
        addSnapActions(target, model, null, false);
    }

    /**
     * Takes the snap toggle from the model and the grid settings from the model's editor state.
     */
    public static void addSnapActions(Target target, ClipSlotRef model, ParentSurface surface, boolean withSurface) {
        addSnapActionsTo(target, model, model.getSnapToggle(), model.getEditorState().getGridSettings(), surface, withSurface);
    }

    /**
     * Precondition: withSurface may be true only with a non-null surface. The secondary toggle is
     * attached only when the editor state has one. All grid actions act on the given grid
     * settings.
     */
    public static void addSnapActionsTo(Target target, ClipSlotRef model, BooleanSetting snapping, GridSettings grid,
            ParentSurface surface, boolean withSurface) {
        assert Checks.check(surface != null || !withSurface);
        EditorState state = model.getEditorState();
        target.attach(ToggleBindings.bind(ParentSurface.PRIMARY_TOGGLE, state.getPrimaryToggle()));
        if (state.hasSecondaryToggle()) {
            target.attach(ToggleBindings.bind(ParentSurface.SECONDARY_TOGGLE, state.getSecondaryToggle()));
        }
        target.attach(ActionBindings.bind(doubleGridSize, new DoubleGridSizeHandler(grid)));
        target.attach(ActionBindings.bind(halfGridSize, new HalfGridSizeHandler(grid)));
        target.attach(ToggleBindings.bind(toggleSnapping, snapping));
        target.attach(ToggleBindings.bind(toggleAdaptiveGrid, grid.adaptiveGrid()));
        target.attach(ToggleBindings.bind(toggleObjectSnapping, grid.objectSnapping()));
        target.attach(ToggleBindings.bind(toggleAbsoluteGridSnapping, grid.absoluteGridSnapping()));
        target.attach(ToggleBindings.bind(toggleRelativeGridSnapping, grid.relativeGridSnapping()));
        target.attach(ActionBindings.bind(nextGridSubdivision, new NextGridSubdivisionHandler(grid)));
        target.attach(ActionBindings.bind(prevGridSubdivision, new PrevGridSubdivisionHandler(grid)));
    }

    /**
     * Does nothing when the index is already selected. Only a switch made during a key press
     * submits a ToolSwitchUndo with the previous index; switches made any other way record nothing
     * before the index changes.
     */
    public static void setToolMode(Target target, EditorState state, int i) {
        ToolSelection tools = state.getToolSelection();
        int current = tools.getIndex();
        if (i != current) {
            DisplayTask event = UiContext.get().getCurrentEvent();
            DeviceContainer container = target.getContainer();
            if (event instanceof KeyPressedEvent keyEvent) {
                container.submit(new ToolSwitchUndo(container, state, keyEvent, current));
            }
            tools.setIndex(i);
        }
    }

    /**
     * True when the position lies within the tolerance of the position that gridSnapValue gives
     * for the time.
     */
    public static boolean hitTest(double position, double time, Handle envelope, ModelSource source, NumericValue value,
            ValueScale scale, long height, double tolerance, int padding) {
        double snapped = gridSnapValue(time, envelope, source, value, scale);
        return isWithinRange(position, snapped, tolerance);
    }

    public static boolean isWithinRange(double value, double center, double tolerance) {
        return MathUtil.isBetween(value, center - tolerance, center + tolerance);
    }

    /**
     * With a null envelope, or one with no points, the scale's default value is used instead of
     * the envelope's value at the time.
     */
    public static double gridSnapValue(double time, Handle envelope, ModelSource source, NumericValue value, ValueScale scale) {
        List list = envelope != null ? envelope.getPoints() : Collections.EMPTY_LIST;
        return scale.toPosition(!list.isEmpty() ? NoteExpressions.valueAt(list, time, value, false) : scale.getDefaultValue(), envelope, source, value);
    }

    /**
     * Normalizes the raw value by the parameter's kind, then places it with offsetFromGrid.
     * Stepped and integer values are rounded first. A boolean is true above 0.5. Any other kind
     * gives NaN.
     */
    public static final double valueToPosition(NumericValue value, long height, double raw, int padding) {
        if (value instanceof DecimalValue decimal) {
            return offsetFromGrid(height, NoteExpressions.normalize(raw, decimal.getMin(), decimal.getMax()), padding);
        } else if (value instanceof SteppedValue stepped) {
            return offsetFromGrid(height, NoteExpressions.stepNormalized((int) Math.round(raw), stepped.getStepCount()), padding);
        } else if (value instanceof IntegerValue integer) {
            return offsetFromGrid(height, NoteExpressions.normalizeInt((int) Math.round(raw), integer.getMin(), integer.getMax()), padding);
        } else {
            return value instanceof BooleanValue ? offsetFromGrid(height, NoteExpressions.fromBoolean(raw > 0.5), padding) : Double.NaN;
        }
    }

    /**
     * The position, in pixels along an axis of the given height, of a value of the axis:
     * {@link #valueToPosition}, under the name the rulers call it by.
     */
    public static final double toTimelinePosition(NumericValue value, long height, double raw, int padding) {
        return valueToPosition(value, height, raw, padding);
    }

    /**
     * Inverse of valueToPosition. The normalized position is clamped to 0..1. A boolean maps to
     * 0.8 or 0.2, which fall on either side of the 0.5 threshold valueToPosition uses.
     */
    public static final double toTimelineValue(NumericValue value, long height, float position, int padding) {
        double normalized = normalizedPosition(height, (double) position, padding, true);
        if (value instanceof DecimalValue decimal) {
            return NoteExpressions.denormalize(normalized, decimal.getMin(), decimal.getMax());
        } else if (value instanceof SteppedValue stepped) {
            return NoteExpressions.stepIndex(normalized, stepped.getStepCount());
        } else if (value instanceof IntegerValue integer) {
            return NoteExpressions.denormalize(normalized, integer.getMin(), integer.getMax());
        } else {
            return value instanceof BooleanValue ? NoteExpressions.toBoolean(normalized) ? 0.8 : 0.2 : Double.NaN;
        }
    }

    /**
     * The padding is 4 times the scale, truncated, so a scale of 1.5 gives 6.
     */
    public static final double gridPosition(long height, double value, double min, double max, double scale) {
        return offsetFromGrid(height, NoteExpressions.normalize(value, min, max), (int) (4.0 * scale));
    }

    /**
     * Inverse of gridPosition, using the same padding and clamping the result to the range.
     */
    public static final double gridValue(long height, float position, double min, double max, double scale) {
        double normalized = normalizedPosition(height, (double) position, (int) (4.0 * scale), true);
        return NoteExpressions.denormalize(normalized, min, max);
    }

    /**
     * Moves to the middle of the nearest pixel: 3.2 becomes 2.5 and 3.6 becomes 3.5.
     */
    public static double snapToPixelCenter(double value) {
        return MathUtil.floor(value + 0.5) - 0.5;
    }

    /**
     * The long cast truncates toward zero, so -2.7 becomes -2.0.
     */
    public static double truncate(double value) {
        return (double) ((long) value);
    }

    /**
     * Adds one even to whole values: 2.3 and 2.0 both become 3.0.
     */
    public static double truncatePlusOne(double value) {
        return (double) ((long) value + 1L);
    }

    /**
     * Shows the span of the given length that ends at end as the context's visible range, moved
     * back inside min and max where it would leave them (a span longer than they allow shows all
     * of it). For example, end 14.5 and a length 8 within 0..20 show 6.5 to 14.5.
     */
    public static void updateViewport(final unnamed.PhiIncoming context, final double end, final double min, final double max,
        final double length) {
        // The stop is pushed to at least min plus length, so the span does not shrink at the
        // start. For example, end 3 with length 8 in 0..20 gives 0 to 8.
        final double stop = Math.max(Math.min(end, max), Math.min(min + length, max));
        final double start = Math.max(min, stop - length);
        context.setVisibleRange(new DoubleRange(start, stop));
    }

    /** The value on the nearest whole pixel, e.g. 3.4 becomes 3.0 and 3.6 becomes 4.0. */
    public static double snap(double value) {
        return MathUtil.floor(value + 0.5);
    }

    /** Same as {@link #snapToPixelCenter}: one-pixel lines drawn there stay sharp. */
    public static double snapToPixel(double value) {
        return snapToPixelCenter(value);
    }

    /**
     * The pixel of the value within the pixel range: a vertical axis has its minimum at the bottom
     * of the range, a horizontal one at its start.
     */
    public static double valueToPixel(double value, DoubleRange pixels, double min, double max, Orientation orientation) {
        // For example, value 25 in 0..100 on pixels 0..200 gives 50 along the axis: 150 when
        // vertical, 50 when horizontal.
        final double along = (value - min) / (max - min) * (pixels.getMax() - pixels.getMin());
        return orientation == Orientation.VERTICAL ? pixels.getMax() - along : pixels.getMin() + along;
    }

    /** The value at the pixel within the pixel range; the inverse of {@link #valueToPixel}. */
    public static double pixelToValue(double pixel, DoubleRange pixels, double min, double max, Orientation orientation) {
        final double along = orientation == Orientation.VERTICAL ? pixels.getMax() - pixel : pixel - pixels.getMin();
        return min + along / (pixels.getMax() - pixels.getMin()) * (max - min);
    }

    // pixels left once the padding is taken off both ends
    public static final double availableSpan(long height, int padding) {
        // One pixel is also kept off the span, which never goes below zero. For example, height
        // 100 with padding 4 gives 91.
        return Math.max(0L, height - padding * 2 - 1L);
    }

    /**
     * Maps normalized 1 to the padding and 0 to padding plus span, so larger values sit higher.
     * The result is rounded through float. For example, height 100, padding 4 and 0.5 give 91 -
     * 45.5 + 4 = 49.5.
     */
    public static final double offsetFromGrid(long height, double normalized, int padding) {
        double span = availableSpan(height, padding);
        return (double) (float) (span - normalized * span + (double) padding);
    }

    /**
     * The y of a normalized value in a lane of the given height starting at top: 1 at the top
     * padding, 0 at the bottom, as {@link #offsetFromGrid} places it.
     */
    public static double valueToY(final double top, final long padding, final double normalized, final int height) {
        return top + offsetFromGrid(height, normalized, (int) padding);
    }

    /** The pixel of the value within the parameter's range, its maximum at the top padding. */
    public static double timeToPixel(final TransposeParameter parameter, final long height, final double value, final int padding) {
        return offsetFromGrid(height, parameter.normalizeValue(value), padding);
    }

    /**
     * Inverse of offsetFromGrid. With height 100 and padding 4, position 49.5 gives (91 - 45.5) /
     * 91 = 0.5. A span of zero returns 0, and clamp limits the result to 0..1.
     */
    public static final double normalizedPosition(long height, double position, int padding, boolean clamp) {
        double span = availableSpan(height, padding);
        if (span > 0.0) {
            double normalized = (span - (position - (double) padding)) / span;
            return clamp ? MathUtil.clamp(normalized, 0.0, 1.0) : normalized;
        } else {
            return 0.0;
        }
    }

    /**
     * Same as the other gridPosition with the value and height swapped.
     */
    public static double gridPosition(double value, long height, double min, double max, double scale) {
        return gridPosition(height, value, min, max, scale);
    }

    /**
     * The position is narrowed to float before conversion.
     */
    public static double gridValue(double position, long height, double min, double max, double scale) {
        return gridValue(height, (float) position, min, max, scale);
    }

    /** Same as {@link #gridPosition(double, long, double, double, double)}, for a height in whole pixels. */
    public static double scaleValue(double value, int height, double min, double max, double scale) {
        return gridPosition(value, (long) height, min, max, scale);
    }

    public static final ValueFormatter snapMode = new SnapModeFormatter();
    public static final LabelProvider pixelSnapMode = new PixelSnapModeLabels();
    public static final ValueFormatter gridMode = new GridModeFormatter();
    public static final LabelProvider sliceMode = new SliceModeLabels();
    /**
     * Builds each label from the translation key for the resolution's id.
     */
    public static final LabelProvider sliceInPlaceMode = resolution -> new LocalizedText(UiContext.translate("slice_in_place_mode." + ((GridResolution) resolution).getId()));
    public static final ValueFormatter gridRounding = new GridRoundingFormatter();

    /** The grid a clip of the timeline snaps to when it has no grid of its own: the timeline's grid. */
    public static Object defaultGrid(final Timeline2 timeline) {
        return timeline.getGridValue().getValue();
    }

    /**
     * Wraps the sequence's key with its TimelineEditor adapter. The assertion expects an adapter,
     * but without one the plain key is returned.
     */
    public static KeyHandle resolveDocument(EventSequence sequence) {
        TimelineEditor editor = (TimelineEditor) sequence.getAdapter(TimelineEditor.class);
        assert Checks.expect(editor != null);
        if (editor != null) {
            return CurveFactory.wrap(sequence.getKey(), editor);
        } else {
            return sequence.getKey();
        }
    }

    /**
     * Same as the EventSequence overload, for a clip node.
     */
    public static KeyHandle resolveDocument(ClipNode node) {
        TimelineEditor editor = (TimelineEditor) node.getAdapter(TimelineEditor.class);
        assert Checks.expect(editor != null);
        if (editor != null) {
            return CurveFactory.wrap(node.getKey(), editor);
        } else {
            return node.getKey();
        }
    }

    /**
     * Builds a square with an 11-unit margin around the point, cut to the bounds. For example, x 5
     * with bounds starting at 0 gives x from 0 to 16.
     */
    public static DoubleRectangle clipRectAround(double x, double y, DoubleRectangle bounds) {
        double margin = 11.0;
        double minX = Math.max(x - margin, bounds.getMinX());
        double maxX = Math.min(x + margin, bounds.getMaxX());
        double minY = Math.max(y - margin, bounds.getMinY());
        double maxY = Math.min(y + margin, bounds.getMaxY());
        return new DoubleRectangle(minX, minY, maxX - minX, maxY - minY);
    }

    public static DoubleRectangle rectOf(PointerEvent event) {
        return clipRectAround(event.getX(), event.getY(), event.getBounds());
    }

    /**
     * Snaps the drag's absolute pixel position rather than the raw offset, then subtracts the
     * drag's start distance again. For example, with a drag pixel of 100, a start of 90 and an
     * offset of 23, 33 is snapped. If it snaps to 32, the result is 22.
     */
    public static double clampedOffset(DragState drag, double start, double offset, TimeAxis axis) {
        double pixel = axis.toPixel(PositionResolver.resolve(drag.getTime(), drag.getTrack(), axis));
        double snapped = axis.snap(offset + (pixel - start), drag.getSnapMode());
        return snapped - (pixel - start);
    }
}
