package unnamed;

import com.drarovan.windowing_system.Display;
import com.drarovan.windowing_system.TitledWindowHandle;
import com.drarovan.windowing_system.WindowingSystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A top-level window of the application as the code that opens one sets it up: its title, its
 * content (the root widget), where it stands and how it is sized, its owner and layer, what takes
 * the focus first, what handles its closing, and whether it is shown. The callback is told each
 * time the window is shown or hidden.
 */
public class BitmapRenderer implements Releasable {

    public static BitmapRenderer create() {
        return new BitmapRenderer();
    }

    protected BitmapRenderer() {
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public boolean isResizable() {
        return this.resizable;
    }

    public void setResizable(final boolean resizable) {
        this.resizable = resizable;
    }

    public ScreenLocation getLocation() {
        return this.location;
    }

    public void setLocation(final ScreenLocation location) {
        this.location = location;
    }

    public WindowSizeProvider getSizeProvider() {
        return this.sizeProvider;
    }

    public void setSizeProvider(final WindowSizeProvider sizeProvider) {
        this.sizeProvider = sizeProvider;
    }

    public Object getBehavior() {
        return this.behavior;
    }

    public void setBehavior(final Object behavior) {
        this.behavior = behavior;
    }

    public int getLayer() {
        return this.layer;
    }

    public void setLayer(final int layer) {
        this.layer = layer;
    }

    public ChangeEvent getOwner() {
        return this.owner;
    }

    public void setOwner(final ChangeEvent owner) {
        this.owner = owner;
    }

    /** The root widget of the window. */
    public Target getContent() {
        return this.content;
    }

    public void setContent(final Target content) {
        this.content = content;
    }

    /** The root widget of the window, as {@link #setContent}. */
    public void setRoot(final Target root) {
        setContent(root);
    }

    public ItemRef getInitialFocus() {
        return this.initialFocus;
    }

    public void setInitialFocus(final ItemRef initialFocus) {
        this.initialFocus = initialFocus;
    }

    /** The view showing the window's icon. */
    public IconView getIconView() {
        return this.iconView;
    }

    public Object getCloseHandler() {
        return this.closeHandler;
    }

    public void setCloseHandler(final Object closeHandler) {
        this.closeHandler = closeHandler;
    }

    /**
     * The binding of the text the window's title bar shows: its own title binding (a value set
     * through it is told to its listeners) until {@link #setBinding} gives another.
     */
    public Object getBinding() {
        return this.binding;
    }

    public void setBinding(final Object binding) {
        this.binding = binding;
    }

    /** Adds a callback told with the window each time it is shown or hidden. */
    public void setCallback(final ParameterValue<BitmapRenderer> callback) {
        this.callbacks.add(callback);
    }

    public boolean isVisible() {
        return this.visible;
    }

    /**
     * Shows or hides the window. Shown the first time, it opens on a display of the windowing system
     * in use whose events go to the running display, over the display's screens, its content filling it.
     */
    public void setVisible(final boolean visible) {
        if (this.visible == visible) {
            return;
        }
        this.visible = visible;
        if (visible && this.handle == null) {
            final Display2 running = Display2.getInstance();
            final Display display = WindowingSystem.getCurrent().createDisplay(running.getTitle(),
                Locale.getDefault().getLanguage(), TimeZone.getDefault().getID(), running,
                error -> Debug.logger.error("Display error", error));
            this.handle = display.createTitledWindow(null, 0, 0, display.getTotalWidth(), display.getTotalHeight(),
                false, false, true);
            this.handle.setTitle(this.title);
            this.handle.setResizable(this.resizable);
            final AppWindow window = new AppWindow(display) {
                /** Asked to close, the window is hidden, which its callbacks are told, and closes. */
                @Override
                protected void onCloseRequest() {
                    setVisible(false);
                    super.onCloseRequest();
                }
            };
            window.open(this.handle);
            window.getRootComponent().addChildWidget(this.content);
            this.content.setBounds(0, 0, this.handle.getWidth(), this.handle.getHeight());
        }
        if (this.handle != null) {
            this.handle.setVisibleState(visible);
        }
        for (final ParameterValue<BitmapRenderer> callback : new ArrayList<>(this.callbacks)) {
            callback.eventOccurred(this);
        }
    }

    /** Shows or hides the window, as {@link #setVisible}. */
    public void setShown(final boolean shown) {
        setVisible(shown);
    }

    /** Hides the window and lets go of its content and callbacks. */
    @Override
    public void dispose() {
        setVisible(false);
        this.content = null;
        this.callbacks.clear();
    }

    private String title;
    private boolean resizable = true;
    private ScreenLocation location;
    private WindowSizeProvider sizeProvider;
    private Object behavior;
    private int layer;
    private ChangeEvent owner;
    private Target content;
    private ItemRef initialFocus;
    private Object closeHandler;
    private Object binding = new TitleBinding();
    private final IconView iconView = IconView.create();
    private final List<ParameterValue<BitmapRenderer>> callbacks = new ArrayList<>();
    private boolean visible;
    /** The window of the windowing system, once shown. */
    private TitledWindowHandle handle;

    /**
     * The window's title bar text as a binding. A window is no model object, so the binding has
     * no object and no member; it holds the text and tells its listeners of each change.
     */
    private static final class TitleBinding extends com.drarovan.ramona.core.AbstractBinding {
        private final List<ParameterValue> listeners = new ArrayList<>();
        private Object text;

        TitleBinding() {
            super(null);
        }

        @Override
        public Component2 getParameter() {
            return null;
        }

        @Override
        public Object getValue() {
            return this.text;
        }

        @Override
        public void setValue(final Object value) {
            this.text = value;
            for (final ParameterValue listener : new ArrayList<>(this.listeners)) {
                listener.eventOccurred(value);
            }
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
        public void addListener(final ParameterValue listener) {
            this.listeners.add(listener);
        }

        @Override
        public void removeListener(final ParameterValue listener) {
            this.listeners.remove(listener);
        }
    }
}
