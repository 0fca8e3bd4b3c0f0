package unnamed;

import com.drarovan.flt.app.AppController;
import com.drarovan.windowing_system.Display;
import com.drarovan.windowing_system.PopupWindowHandle;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * A window of the application on a display: the root of its widgets, the popups open over it, the
 * handlers its key input goes to and whether it holds the mouse captured.
 */
public class AppWindow {
    private final Target rootComponent = new RootComponent();
    private final PopupManager popupManager;
    private final List<Predicate<KeyInput>> keyHandlers = new ArrayList<>();
    private boolean mouseCaptured;

    public AppWindow(final AppController controller, final Display display) {
        this.popupManager = new PopupManager(display);
    }

    /**
     * The widget all other widgets of the window are below.
     */
    public Target getRootComponent() {
        return this.rootComponent;
    }

    public PopupManager getPopupManager() {
        return this.popupManager;
    }

    /**
     * Adds a handler of the window's key input; it answers whether it used the input.
     */
    public void addKeyHandler(final Predicate<KeyInput> handler) {
        this.keyHandlers.add(handler);
    }

    /**
     * The normal dispatch of key input: an open popup receives it as its window event; otherwise
     * the key handlers are asked in the order they were added, until one uses it.
     */
    public void dispatchKeyInput(final KeyInput input) {
        final PopupWindowHandle popup = this.popupManager.getActivePopup();
        if (popup != null) {
            final WindowEventListener listener = popup.getEventListener();
            if (listener != null && input instanceof WindowEvent) {
                listener.onWindowEvent((WindowEvent) input);
            }
            return;
        }
        for (final Predicate<KeyInput> handler : new ArrayList<>(this.keyHandlers)) {
            if (handler.test(input)) {
                return;
            }
        }
    }

    public void setMouseCaptured(final boolean captured) {
        this.mouseCaptured = captured;
    }

    /**
     * A target was taken out of the window's widgets; the window itself keeps nothing of it, a
     * subclass forgets what it held of it.
     */
    protected void onTargetRemoved(final Target ref) {
    }

    /**
     * The root of a window's widgets.
     */
    private static final class RootComponent extends Target {
    }
}
