package unnamed;

import java.util.List;

/**
 * Base of the detail editor panels: holds the track, model, editor context and content a
 * subclass sets up, the playback time last shown and the scroll, start, end and ruler values its
 * widgets bind to.
 */
public abstract class EditorPanelBase extends BaseItem {
    private TrackBase track;
    private Object modelObject;
    private EditorContext editorContext;
    private ContentSource contentSource;
    private ThemeBase themeObject;
    private Object scrollPosition;
    private Object startValue;
    private Object endValue;
    private Object rulerRange;
    private boolean scrollable;
    private boolean dropsAccepted;
    private final DisplaySettings viewSettings = new DisplaySettings();

    /**
     * The playback time last shown; {@link #onTimeChanged(double)} still sees the previous one.
     */
    protected double currentTime;

    protected EditorPanelBase() {
    }

    /**
     * Ends the panel's construction, as {@link BaseItem#onCreated()} does.
     */
    protected void init() {
        onCreated();
    }

    /**
     * Keeps the models the panel edits; runs before any widget is built from them.
     */
    protected void setupModels(final TrackBase track, final ClipModel model, final EditorContext editorContext, final ContentSource content) {
        this.track = track;
        this.modelObject = model;
        this.editorContext = editorContext;
        this.contentSource = content;
    }

    /**
     * The panel is gone from its parent: it lets go of the models it was set up with.
     */
    public void onRemoved() {
        this.track = null;
        this.modelObject = null;
        this.editorContext = null;
        this.contentSource = null;
    }

    public TrackBase getTrack() {
        return track;
    }

    public Object getModelObject() {
        return modelObject;
    }

    public EditorContext getEditorContext() {
        return editorContext;
    }

    public ContentSource getContentSource() {
        return contentSource;
    }

    public ThemeBase getThemeObject() {
        return themeObject;
    }

    /** The settings of the panel's view (its zoom among them). */
    public DisplaySettings getViewSettings() {
        return viewSettings;
    }

    public void setThemeObject(final ThemeBase themeObject) {
        this.themeObject = themeObject;
    }

    public abstract EditorOwner getOwnerClip();

    public KeyHandle getScrollPosition() {
        return new PropertyHandle("scrollPosition", () -> scrollPosition, value -> scrollPosition = value);
    }

    public KeyHandle getStartModel() {
        return new PropertyHandle("start", () -> startValue, value -> startValue = value);
    }

    public KeyHandle getEndModel() {
        return new PropertyHandle("end", () -> endValue, value -> endValue = value);
    }

    public KeyHandle getRulerRange() {
        return new PropertyHandle("rulerRange", () -> rulerRange, value -> rulerRange = value);
    }

    /**
     * Makes the panel's slot follow the source, as {@link #attachTo} does: a value that can be
     * followed (a KeyHandle) is followed, any other value is taken as it is.
     */
    public void bind(final KeyHandle slot, final Object source) {
        attachTo(slot, source);
    }

    public boolean isScrollable() {
        return scrollable;
    }

    public void setScrollable(final boolean scrollable) {
        this.scrollable = scrollable;
    }

    protected boolean acceptsDrops() {
        return dropsAccepted;
    }

    public void setAcceptsDrops(final boolean dropsAccepted) {
        this.dropsAccepted = dropsAccepted;
    }

    /**
     * Shown when it is marked shown and hangs in a widget tree.
     */
    public boolean isShowing() {
        return isShown() && isAttached();
    }

    public List findChildren(final Class type) {
        return findChildren(type, true);
    }

    /**
     * Moves the panel to the given playback time: {@link #onTimeChanged(double)} runs while
     * {@link #currentTime} still holds the time before.
     */
    public void setCurrentTime(final double time) {
        onTimeChanged(time);
        this.currentTime = time;
    }

    /**
     * The playback time changed: the panel is drawn again.
     */
    protected void onTimeChanged(final double time) {
        invalidate();
    }

    /**
     * A track the panel shows changed: the panel is drawn again.
     */
    protected void onTrackChanged(final TrackChangeEvent evt) {
        invalidate();
    }

    /**
     * A clip the panel shows changed: the panel is drawn again.
     */
    protected void onClipChanged(final ClipChangeEvent evt) {
        invalidate();
    }

    /**
     * Sets the fill an item of the row is drawn in between the two times: the highlight of a
     * selected row, else the panel's background.
     */
    protected void drawItem(final DrawContext context, final double start, final double end, final TimelineRow row) {
        final com.drarovan.flt.widget.theme.ThemeStyle colors = getColors();
        context.setFill((row.isSelected() ? colors.selectedBackground() : colors.background()).resolve(this));
    }

    /**
     * The colour the panel's colours give the role: the accent for a header, the background for a
     * panel.
     */
    public Color2 getColor(final com.drarovan.base.geom.ColorRole role) {
        final com.drarovan.flt.widget.theme.ThemeStyle colors = getColors();
        return (role == com.drarovan.base.geom.ColorRole.HEADER ? colors.accent() : colors.background()).resolve(this);
    }
}
