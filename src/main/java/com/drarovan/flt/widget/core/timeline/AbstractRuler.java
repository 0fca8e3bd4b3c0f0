package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.sound.NoteNames;
import com.drarovan.base.geom.DoubleRange;
import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.widget.theme.ThemeStyle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.BlockSelection;
import unnamed.ClipSlotRef;
import unnamed.ContentMode;
import unnamed.Context;
import unnamed.ContextMenu;
import unnamed.CoordinateAdapter;
import unnamed.DisplayRange;
import unnamed.DragPoint;
import unnamed.EditorContext;
import unnamed.KeyHandle;
import unnamed.ModuleView;
import unnamed.MouseButton;
import unnamed.PanelMetrics;
import unnamed.ParameterValue;
import unnamed.RenderBox;
import unnamed.ScalarParameter;
import unnamed.SourceLocator;
import unnamed.Target;
import unnamed.TimeGrid;
import unnamed.TimeSelection;
import unnamed.TimeSource;
import unnamed.ViewBase;

/**
 * A ruler along a timeline or a value axis: the view, clip slot, play start and grid it was set up
 * with (or, for a value ruler, its box and coordinates), the range it shows and the position
 * dragged on it. A ruler takes drags of a position or a range while it is interactive.
 */
public abstract class AbstractRuler extends AbstractTimelineWidget2 {
    private ViewBase mainView;
    private ClipSlotRef slotRef;
    private ScalarParameter playStart;
    private TimeGrid grid;
    private boolean portrait;
    private boolean collapsed;
    private boolean secondary;
    private RenderBox renderBox;
    private CoordinateAdapter coordinateAdapter;
    private boolean drawXAxis;
    private double startTime;
    private double endTime;
    private DisplayRange displayRange;
    private double draggedPosition = Double.NaN;
    private ThemeStyle themeStyle;
    private TimeSource rulerTimeSource;
    private TimeSelection timeSelection;
    private ModuleView moduleView;
    private DoubleRange range = new DoubleRange(0.0, 1.0);
    private boolean exclusiveMax;
    private PitchFormatter pitchFormatter = NoteNames::format;
    private Orientation orientation = Orientation.VERTICAL;
    private final List<Object> selectedItems = new ArrayList<>();
    private SourceLocator sourceLocator;
    private boolean settingPlayStart;
    private RulerController controller;
    private RulerLabelStyle labelStyle;
    private final FontCache fontCache = new FontCache();
    private ContentMode contentMode;
    /** The time mapping of the ruler's clip slot, as prepareRuler takes it; null before. */
    protected Context timeMapping;

    protected AbstractRuler() {
    }

    /** Sets the time ruler up for the view and clip slot, with its play start and grid. */
    protected final void initializeRuler(final ViewBase mainView, final ClipSlotRef slotRef, final ScalarParameter playStart,
        final TimeGrid grid, final boolean portrait, final boolean collapsed, final boolean secondary) {
        this.mainView = mainView;
        this.slotRef = slotRef;
        this.playStart = playStart;
        this.grid = grid;
        this.portrait = portrait;
        this.collapsed = collapsed;
        this.secondary = secondary;
        invalidate();
    }

    /** Sets the value ruler up for its box and coordinates, with or without its x axis drawn. */
    protected final void init(final RenderBox renderBox, final CoordinateAdapter coordinateAdapter, final boolean drawXAxis) {
        this.renderBox = renderBox;
        this.coordinateAdapter = coordinateAdapter;
        this.drawXAxis = drawXAxis;
        invalidate();
    }

    public ViewBase getMainView() {
        return mainView;
    }

    /** The mapping of pitches to the keyboard rows the ruler is laid out along. */
    public SourceLocator getPitchMapping() {
        return sourceLocator;
    }

    public void setSourceLocator(final SourceLocator sourceLocator) {
        this.sourceLocator = sourceLocator;
        invalidate();
    }

    /** What drives the ruler's labels; null until it is set. */
    public RulerController getController() {
        return controller;
    }

    public void setController(final RulerController controller) {
        this.controller = controller;
        invalidate();
    }

    /** The style the ruler's labels are set in; null until it is set. */
    public RulerLabelStyle getLabelStyle() {
        return labelStyle;
    }

    public void setLabelStyle(final RulerLabelStyle labelStyle) {
        this.labelStyle = labelStyle;
        invalidate();
    }

    /** The fonts the ruler has resolved for its labels. */
    public FontCache getFontCache() {
        return fontCache;
    }

    /** The zoom the ruler shows its time at. */
    public double getZoom() {
        return getZoomFactor();
    }

    /** How the ruler's content section shows its content; null until it is set. */
    public ContentMode getContentMode() {
        return contentMode;
    }

    public void setContentMode(final ContentMode contentMode) {
        this.contentMode = contentMode;
        changed("contentMode");
    }

    /** The content mode, as a property that the content section binds to. */
    public KeyHandle contentModeProperty() {
        return new KeyHandle() {
            @Override
            public void addListener(final ParameterValue listener) {
                setTarget("contentMode", listener);
            }

            @Override
            public void removeListener(final ParameterValue listener) {
                setTarget("contentMode", null);
            }

            @Override
            public Object getValue() {
                return contentMode;
            }

            @Override
            public boolean isObservable() {
                return true;
            }

            @Override
            public boolean isSettable() {
                return true;
            }

            @Override
            public void setValue(final Object value) {
                setContentMode((ContentMode) value);
            }
        };
    }

    /** The length, given for the unscaled display, in whole pixels at the ruler's scale. */
    public long toPixels(final long dips) {
        return scaled(dips);
    }

    /** The sizes the ruler lays its sections out with, at the ruler's scale. */
    public PanelMetrics getMetrics() {
        return new PanelMetrics(this);
    }

    /** Takes what the time ruler reads from its clip slot once it is set up: the slot's time mapping. */
    protected void prepareRuler() {
        timeMapping = slotRef.getTimeMapping();
    }

    /** The context the ruler edits in: its clip slot's. */
    public EditorContext getEditorContext() {
        return slotRef.getContext();
    }

    public ClipSlotRef getClipSlotRef() {
        return slotRef;
    }

    /** What the ruler measures: its clip slot, whose selection and resource it shows. */
    public ClipSlotRef getSubject() {
        return slotRef;
    }

    /** The selection of the clip edit the ruler's timeline works on. */
    public BlockSelection getSelectionModel() {
        return getEditState().getSelectionModel();
    }

    public ScalarParameter getPlayStart() {
        return playStart;
    }

    public TimeGrid getGrid() {
        return grid;
    }

    public boolean isPortrait() {
        return portrait;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public boolean isSecondary() {
        return secondary;
    }

    public RenderBox getRenderBox() {
        return renderBox;
    }

    public CoordinateAdapter getCoordinateAdapter() {
        return coordinateAdapter;
    }

    public boolean isDrawXAxis() {
        return drawXAxis;
    }

    // ------------------------------------------------------------------------------------------
    // Range and values
    // ------------------------------------------------------------------------------------------

    /** Shows the given stretch of time. */
    public void updateRange(final double startTime, final double endTime, final boolean animate,
        final DisplayRange displayRange) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.displayRange = displayRange;
        invalidate();
    }

    /** Shows the given stretch of time in the ruler's current display range. */
    public void showRange(final double startTime, final double endTime, final boolean animate) {
        updateRange(startTime, endTime, animate, displayRange);
    }

    public double getStartTime() {
        return startTime;
    }

    public double getEndTime() {
        return endTime;
    }

    /** The start of the range the ruler shows, as showRange set it. */
    public double getRangeStart() {
        return startTime;
    }

    /** The end of the range the ruler shows, as showRange set it. */
    public double getRangeEnd() {
        return endTime;
    }

    public DisplayRange getDisplayRange() {
        return displayRange;
    }

    /** The values the ruler shows, from its minimum to its maximum. */
    public DoubleRange getRange() {
        return range;
    }

    public void setRange(final DoubleRange range) {
        this.range = range;
        invalidate();
    }

    /** Whether the range's maximum lies just past the last value shown (else it is the last one). */
    /** Names the pitches of the ruler's rows; note names unless another formatter is set. */
    public PitchFormatter getPitchFormatter() {
        return pitchFormatter;
    }

    public void setPitchFormatter(final PitchFormatter pitchFormatter) {
        this.pitchFormatter = pitchFormatter;
        invalidate();
    }

    public boolean hasExclusiveMax() {
        return exclusiveMax;
    }

    public void setExclusiveMax(final boolean exclusiveMax) {
        this.exclusiveMax = exclusiveMax;
        invalidate();
    }

    public double getMinValue() {
        return range.getMin();
    }

    public double getMaxValue() {
        return range.getMax();
    }

    /** The direction the values run along. */
    public Orientation getOrientation() {
        return orientation;
    }

    public void setOrientation(final Orientation orientation) {
        this.orientation = orientation;
        invalidate();
    }

    /** The pixels the values are spread over: the ruler's length along its orientation. */
    public DoubleRange getPixelRange() {
        return new DoubleRange(0.0, orientation == Orientation.VERTICAL ? getViewHeight() : getViewWidth());
    }

    public float getViewWidth() {
        return getWidth();
    }

    public double getViewHeight() {
        return getHeight();
    }

    /** The pixel of the value along the ruler (a vertical ruler has its minimum at the bottom). */
    public double valueToPixel(final double value) {
        return TimelineUtils.valueToPixel(value, getPixelRange(), getMinValue(), getMaxValue(), orientation);
    }

    /** The value at the pixel along the ruler. */
    public double pixelToValue(final double pixel) {
        return TimelineUtils.pixelToValue(pixel, getPixelRange(), getMinValue(), getMaxValue(), orientation);
    }

    /** The time at an x along the time ruler: the shown stretch of time spread over its width. */
    public double toTime(final double x) {
        final double width = getViewWidth();
        if (width <= 0) {
            return startTime;
        }
        return startTime + x * (endTime - startTime) / width;
    }

    /** Whether a drag on the ruler sets the play start (the dragged time is written as it). */
    public boolean isSettingPlayStart() {
        return settingPlayStart;
    }

    public void setSettingPlayStart(final boolean settingPlayStart) {
        this.settingPlayStart = settingPlayStart;
    }

    /** The child of the given kind whose bounds hold the point, or null where none does. */
    protected <T> T findChildAt(final double x, final double y, final Class<T> type) {
        for (final Target child : getChildren()) {
            if (type.isInstance(child) && x >= child.getX() && x < child.getX() + child.getWidth()
                && y >= child.getY() && y < child.getY() + child.getHeight()) {
                return type.cast(child);
            }
        }
        return null;
    }

    // ------------------------------------------------------------------------------------------
    // Look and state
    // ------------------------------------------------------------------------------------------

    public ThemeStyle getThemeStyle() {
        return themeStyle;
    }

    public void setThemeStyle(final ThemeStyle themeStyle) {
        this.themeStyle = themeStyle;
        invalidate();
    }

    public ModuleView getModuleView() {
        return moduleView;
    }

    public void setModuleView(final ModuleView moduleView) {
        this.moduleView = moduleView;
        invalidate();
    }

    public TimeSource getRulerTimeSource() {
        return rulerTimeSource;
    }

    public void setRulerTimeSource(final TimeSource rulerTimeSource) {
        this.rulerTimeSource = rulerTimeSource;
    }

    public TimeSelection getTimeSelection() {
        return timeSelection;
    }

    public void setTimeSelection(final TimeSelection timeSelection) {
        this.timeSelection = timeSelection;
    }

    public Collection getSelectedItems() {
        return selectedItems;
    }

    /** Whether the ruler has a border of its own: it draws none unless a subclass says so. */
    protected boolean hasBorder() {
        return false;
    }

    /** Whether the ruler takes drags and clicks: it does while it is enabled. */
    protected boolean isInteractive() {
        return isEnabled();
    }

    public boolean isFocusable() {
        return isInteractive();
    }

    /** A ruler has a context menu while it takes clicks. */
    protected boolean hasContextMenu() {
        return isInteractive();
    }

    /**
     * Fills the ruler's context menu for a click at x, y: the timeline widget's entries at the time
     * under the mouse ({@link #fillContextMenu}).
     */
    protected void populateContextMenu(final ContextMenu menu, final double x, final double y, final DragPoint point) {
        fillContextMenu(menu, toTime(x), y, point);
    }

    /**
     * Adds the ruler entries of the section under the mouse: the child ruler host whose bounds hold
     * the point adds its own, at the point in its coordinates.
     */
    public void addRulerMenuItems(final ContextMenu menu, final double x, final double y, final DragPoint point) {
        final unnamed.RulerHost section = findChildAt(x, y, unnamed.RulerHost.class);
        if (section != null) {
            final Target child = (Target) section;
            section.addRulerMenuItems(menu, x - child.getX(), y - child.getY(), point);
        }
    }

    // ------------------------------------------------------------------------------------------
    // Dragging
    // ------------------------------------------------------------------------------------------

    /** What drags on the ruler; a ruler has no drag handler of its own unless a subclass makes one. */
    protected TimelineWidgetBase2 createDragHandler() {
        return null;
    }

    /** The marker a drag of the play start moves; a ruler shows none unless a subclass gives one. */
    public AbstractTimelineWidget2 getPlayStartMarker() {
        return null;
    }

    /** What a press at the point drags: the ruler itself, where a position can be dragged. */
    public Target findDragTarget(final MouseButton button, final double x, final double y, final DragPoint point) {
        return canDragPosition(x, y) ? this : null;
    }

    public boolean canDragPosition(final double x, final double y) {
        return isInteractive() && x >= 0 && y >= 0 && x < getWidth() && y < getHeight();
    }

    public boolean canSelectRange(final double startTime, final double endTime) {
        return isInteractive() && endTime > startTime;
    }

    public void onPositionDragged(final double time) {
        this.draggedPosition = time;
        invalidate();
    }

    public void onRegionDragged(final TimelineRegion region, final double time) {
        this.draggedPosition = time;
        invalidate();
    }

    /** The position last dragged to, or NaN. */
    public double getDraggedPosition() {
        return draggedPosition;
    }

    /** What the ruler says while a position is dragged: the time it is at. */
    public String getDragDescription(final double time) {
        return Double.toString(time);
    }
}
