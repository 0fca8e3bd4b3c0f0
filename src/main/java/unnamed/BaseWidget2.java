package unnamed;

import com.drarovan.graphics.GraphicsFactory;

/**
 * Base of the widgets that show the content a URI text points at (UriContentWidget): the URI
 * text, the size the widget takes while it shows no content (preferredWidth and preferredHeight,
 * scaled by the window's scaling factor), whether it shows content, whether content loads when
 * the pointer enters it and how often loaded content is checked again. The flag, size and index
 * settings tell their hooks after they change.
 */
public abstract class BaseWidget2 extends Target {

    /** The URI text the widget shows. */
    protected String text = "";
    protected int preferredWidth;
    protected int preferredHeight;
    protected boolean loadOnEnter = true;
    /** How long loaded content stays before it is checked again; negative: never. */
    protected long reloadIntervalMillis = -1L;
    protected boolean showingContent;
    private boolean flag;
    private int size;
    private int index;
    private GraphicsFactory graphicsFactory;

    protected BaseWidget2() {
    }

    /** Takes the URI text; the subclass resolves and loads what it points at. */
    public abstract void setUriText(String uriText);

    /** Places the view the widget shows in its middle. */
    protected abstract void centerView();

    /** The step after initialize: the widget lays its view out in its middle. */
    protected void configure() {
        centerView();
    }

    /** Whether construction has ended (the create method ran finishInit). */
    public boolean isInitComplete() {
        return isInitialized();
    }

    public String getText() {
        return text;
    }

    protected void setText(final String text) {
        this.text = text;
        repaint();
    }

    public boolean isShowingContent() {
        return showingContent;
    }

    protected void setShowingContent(final boolean showingContent) {
        if (showingContent != this.showingContent) {
            this.showingContent = showingContent;
            invalidateSize();
        }
    }

    public void setPreferredSize(final int width, final int height) {
        this.preferredWidth = width;
        this.preferredHeight = height;
        invalidateSize();
    }

    public void setLoadOnEnter(final boolean loadOnEnter) {
        this.loadOnEnter = loadOnEnter;
    }

    public void setReloadInterval(final long millis) {
        this.reloadIntervalMillis = millis;
    }

    /** The size of the widget changed: it and the widgets around it are laid out again. */
    protected void invalidateSize() {
        invalidateLayout();
    }

    /** The length in pixels of a length given unscaled, by the scaling factor of the widget's window. */
    protected long scale(final int length) {
        final TopLevelWidgetState root = (TopLevelWidgetState) getParent(TopLevelWidgetState.class);
        final double factor = root != null ? root.getNormalScalingFactor() : 1.0;
        return Math.round(length * factor);
    }

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(final boolean flag) {
        if (flag != this.flag) {
            this.flag = flag;
            onFlagChanged(flag);
        }
    }

    public int getSizeSetting() {
        return size;
    }

    public void setSizeSetting(final int size) {
        if (size != this.size) {
            this.size = size;
            onSizeChanged(size);
        }
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(final int index) {
        if (index != this.index) {
            this.index = index;
            onIndexChanged(index);
        }
    }

    /** Told after the flag changed; the widget is drawn again. */
    protected void onFlagChanged(final boolean value) {
        repaint();
    }

    /** Told after the size setting changed; the widget is drawn again. */
    protected void onSizeChanged(final int value) {
        repaint();
    }

    /** Told after the index changed; the widget is drawn again. */
    protected void onIndexChanged(final int value) {
        repaint();
    }

    /** Told when the pointer enters the widget; the widget is drawn again (hover). */
    protected void onEnter(final ChangeEvent e) {
        repaint();
    }

    /** Told on each update of the display; the widget refreshes its content. */
    protected void onUpdate() {
        refreshContent();
    }

    /** Whether the caller runs on the display's event thread. */
    protected boolean isUiThread() {
        return Display2.getDefault().isEventDispatchThread();
    }

    /** The graphics factory of the window the widget is shown in, or null while it is not shown. */
    public GraphicsFactory getGraphicsFactory() {
        return graphicsFactory;
    }

    public void setGraphicsFactory(final GraphicsFactory graphicsFactory) {
        this.graphicsFactory = graphicsFactory;
    }

    /** The theme the widget is drawn with: the application's. */
    public com.drarovan.flt.widget.theme.Theme getTheme() {
        return com.drarovan.flt.app.Application.getInstance().getTheme();
    }

    protected void addChild(final Target child) {
        addChildWidget(child);
    }

    protected void removeChild(final Target child) {
        removeChildWidget(child);
    }
}
