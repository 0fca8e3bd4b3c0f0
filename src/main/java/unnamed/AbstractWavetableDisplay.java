package unnamed;

import com.drarovan.base.geom.Size;
import com.drarovan.controlsurface.prefs.NamedValueListeners;
import com.drarovan.ramona.core.ModelObject;
import java.util.Objects;

/**
 * Base of the wavetable displays: the state WavetableDisplayPanel routes to a display by property
 * id (the wavetable and its location, the table index grid, the color, whether it is drawn in 3D,
 * index interpolation and discontinuities, label, track and clip), and the wavetable loaded for
 * it. Listeners bound to a value hear of each change of it.
 */
public abstract class AbstractWavetableDisplay extends Target {
    private final NamedValueListeners listeners = new NamedValueListeners();
    boolean use3dView;
    boolean disableIndexInterpolation;
    boolean enableDiscontinuity;
    String location;
    WavetableData wavetable;
    ValueGrid tableIndex;
    ClipItemRef wavetableColor;
    String label;
    Target track;
    TrackItemRef clip;

    /** The device state the display draws from; null while it has none. */
    protected WavetableSource source;

    /** The wavetable loaded for the display, drawn by it. */
    private Wavetable loadedWavetable;
    /** The name of the wavetable resource the display shows. */
    protected String wavetableName = "";
    /** Whether a wave is drawn as an open curve (its last point not joined to its first). */
    protected boolean openCurve;
    private boolean showFullSize;

    public void setWavetable(final WavetableData value) {
        if (!Objects.equals(wavetable, value)) {
            wavetable = value;
            listeners.changed("wavetable", value);
        }
    }

    public void applyWavetable(final WavetableData value) {
        setWavetable(value);
    }

    public WavetableSource getSource() {
        return source;
    }

    public void setSource(final WavetableSource source) {
        this.source = source;
    }

    public Wavetable getWavetable() {
        return loadedWavetable;
    }

    /**
     * Shows the loaded wavetable.
     */
    public void setWavetable(final Wavetable wavetable) {
        if (loadedWavetable != wavetable) {
            loadedWavetable = wavetable;
            onWavetableChanged(wavetable);
        }
    }

    /**
     * The wavetable shown changed: the display is drawn again.
     */
    protected void onWavetableChanged(final Wavetable wavetable) {
        repaint();
    }

    protected void setWavetableName(final String name) {
        this.wavetableName = name;
    }

    public boolean isShowFullSize() {
        return showFullSize;
    }

    protected void setShowFullSize(final boolean showFullSize) {
        this.showFullSize = showFullSize;
        invalidateLayout();
    }

    /** The colours the display draws its waves in (the scheme's colour of this display). */
    private ColorScheme colorScheme;

    public ColorScheme getColorScheme() {
        return colorScheme;
    }

    public void setColorScheme(final ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
        invalidate();
    }

    private boolean selected;
    private boolean active;
    private boolean customPaint;
    private boolean scaling;

    /** The first step of a display's init: the widget's first step. */
    protected void initDisplay() {
        initWidget();
    }

    /** The last step of a display's create method: ends the construction. */
    public void completeInit() {
        finishInit();
    }

    /** Whether the display draws itself rather than through its children. */
    protected boolean hasCustomPaint() {
        return customPaint;
    }

    protected void setCustomPaint(final boolean customPaint) {
        this.customPaint = customPaint;
    }

    /** Whether the display's drawing may be scaled to its bounds. */
    protected boolean supportsScaling() {
        return scaling;
    }

    protected void setSupportsScaling(final boolean scaling) {
        this.scaling = scaling;
    }

    public boolean isSelected() {
        return selected;
    }

    protected void setSelected(final boolean selected) {
        this.selected = selected;
    }

    /** Whether the display follows its values: between {@link #onActivate()} and {@link #onDeactivate()}. */
    public boolean isDisplayActive() {
        return active;
    }

    /** The display was put into a widget tree: it is drawn again. */
    protected void onAttached(final ChangeEvent event) {
        repaint();
    }

    /** The display was taken out of its widget tree: its drawing is no longer valid. */
    protected void onDetached() {
        invalidate();
    }

    /** The display starts following its values. */
    protected void onActivate() {
        this.active = true;
    }

    /** The display stops following its values. */
    protected void onDeactivate() {
        this.active = false;
    }

    /**
     * The grid of wavetable positions (the table index) the display follows.
     */
    public ValueGrid getValueGrid() {
        return tableIndex;
    }

    public void setValueGrid(final ValueGrid grid) {
        this.tableIndex = grid;
    }

    protected Size createSize(final int width, final int height) {
        return new Size(width, height);
    }

    public void refresh() {
        repaint();
    }

    public void bindEnabled(final ParameterValue binding) {
        setEnabledBinding(binding);
    }

    public void targetEnabled(final ParameterValue target) {
        setEnabledTarget(target);
    }

    public void bindVisible(final ParameterValue binding) {
        setVisibleBinding(binding);
    }

    public void targetVisible(final ParameterValue target) {
        setVisibleTarget(target);
    }

    public void bindShown(final ParameterValue binding) {
        setShownBinding(binding);
    }

    public void targetShown(final ParameterValue target) {
        setShownTarget(target);
    }

    public void targetUse3dView(final ParameterValue listener) {
        listeners.unlisten("use3dView", listener);
    }

    public void targetDisableIndexInterpolation(final ParameterValue listener) {
        listeners.unlisten("disableIndexInterpolation", listener);
    }

    public void targetEnableDiscontinuity(final ParameterValue listener) {
        listeners.unlisten("enableDiscontinuity", listener);
    }

    public void targetLabel(final ParameterValue listener) {
        listeners.unlisten("label", listener);
    }

    public void targetLocation(final ParameterValue listener) {
        listeners.unlisten("location", listener);
    }

    public void targetWavetable(final ParameterValue listener) {
        listeners.unlisten("wavetable", listener);
    }

    public void targetTrack(final ParameterValue listener) {
        listeners.unlisten("track", listener);
    }

    public void targetClip(final ParameterValue listener) {
        listeners.unlisten("clip", listener);
    }

    public void targetWavetableColor(final ParameterValue listener) {
        listeners.unlisten("wavetableColor", listener);
    }


    public boolean isUse3dView() {
        return use3dView;
    }

    public boolean isDisableIndexInterpolation() {
        return disableIndexInterpolation;
    }

    /** True when the table index snaps to whole waves: index interpolation is off. */
    public boolean isQuantized() {
        return disableIndexInterpolation;
    }

    /** The display's tooltip: the text set for it. */
    public String getTooltip() {
        return getTooltipText();
    }

    public boolean isEnableDiscontinuity() {
        return enableDiscontinuity;
    }

    public void setUse3dView(final boolean value) {
        if (use3dView != value) {
            use3dView = value;
            listeners.changed("use3dView", value);
        }
    }

    public void setDisableIndexInterpolation(final boolean value) {
        if (disableIndexInterpolation != value) {
            disableIndexInterpolation = value;
            listeners.changed("disableIndexInterpolation", value);
        }
    }

    public void setEnableDiscontinuity(final boolean value) {
        if (enableDiscontinuity != value) {
            enableDiscontinuity = value;
            listeners.changed("enableDiscontinuity", value);
        }
    }

    public void applyUse3dView(final boolean value) {
        if (use3dView != value) {
            use3dView = value;
            listeners.changed("use3dView", value);
        }
    }

    public void applyDisableIndexInterpolation(final boolean value) {
        if (disableIndexInterpolation != value) {
            disableIndexInterpolation = value;
            listeners.changed("disableIndexInterpolation", value);
        }
    }

    public void applyEnableDiscontinuity(final boolean value) {
        if (enableDiscontinuity != value) {
            enableDiscontinuity = value;
            listeners.changed("enableDiscontinuity", value);
        }
    }

    public void bindUse3dView(final ParameterValue listener) {
        listeners.listen("use3dView", listener);
    }

    public void bindDisableIndexInterpolation(final ParameterValue listener) {
        listeners.listen("disableIndexInterpolation", listener);
    }

    public void bindEnableDiscontinuity(final ParameterValue listener) {
        listeners.listen("enableDiscontinuity", listener);
    }

    public void bindLabel(final ParameterValue listener) {
        listeners.listen("label", listener);
    }

    public void bindLocation(final ParameterValue listener) {
        listeners.listen("location", listener);
    }

    public String getLabel() {
        return label;
    }

    public String getWavetableLocation() {
        return location;
    }

    public void setLabel(final String value) {
        if (!Objects.equals(label, value)) {
            label = value;
            listeners.changed("label", value);
        }
    }

    public void setLocation(final String value) {
        if (!Objects.equals(location, value)) {
            location = value;
            listeners.changed("location", value);
        }
    }

    public void applyLocation(final String value) {
        if (!Objects.equals(location, value)) {
            location = value;
            listeners.changed("location", value);
        }
    }

    public WavetableData getWavetableData() {
        return wavetable;
    }

    public void bindWavetable(final ParameterValue listener) {
        listeners.listen("wavetable", listener);
    }

    public Target getTrack() {
        return track;
    }

    public ModelObject getClip() {
        return (ModelObject) clip;
    }

    public ValueGrid getTableIndex() {
        return tableIndex;
    }

    public ClipItemRef getWavetableColor() {
        return wavetableColor;
    }

    public void setTrack(final Target value) {
        if (!Objects.equals(track, value)) {
            track = value;
            listeners.changed("track", value);
        }
    }

    public void setClip(final TrackItemRef value) {
        if (!Objects.equals(clip, value)) {
            clip = value;
            listeners.changed("clip", value);
        }
    }

    public void setWavetableColor(final TrackItemRef value) {
        if (!Objects.equals(wavetableColor, value)) {
            wavetableColor = (ClipItemRef) value;
            listeners.changed("wavetableColor", value);
        }
    }

    public void applyWavetableColor(final ClipItemRef value) {
        if (!Objects.equals(wavetableColor, value)) {
            wavetableColor = value;
            listeners.changed("wavetableColor", value);
        }
    }

    public void bindTrack(final ParameterValue listener) {
        listeners.listen("track", listener);
    }

    public void bindClip(final ParameterValue listener) {
        listeners.listen("clip", listener);
    }

    public void bindWavetableColor(final ParameterValue listener) {
        listeners.listen("wavetableColor", listener);
    }
}
