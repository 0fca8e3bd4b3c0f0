package unnamed;

import com.drarovan.windowing_system.Display;
import com.drarovan.windowing_system.PopupWindowHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * The popups open over a window, on its display: the one opened last is the active one, which
 * receives the window's key input.
 */
public final class PopupManager {
    private final Display display;
    private final List<PopupWindowHandle> popups = new ArrayList<>();

    public PopupManager(final Display display) {
        this.display = display;
    }

    /**
     * Opens a popup with the bounds given; it is the active popup until it closes or another opens.
     */
    public PopupWindowHandle open(final int x, final int y, final int width, final int height) {
        final PopupWindowHandle popup = this.display.createPopupWindow(x, y, width, height);
        this.popups.add(popup);
        return popup;
    }

    /**
     * Closes the popup; the one opened before it becomes active again.
     */
    public void close(final PopupWindowHandle popup) {
        if (this.popups.remove(popup)) {
            popup.close();
        }
    }

    /**
     * The popup opened last and still open; null when none is.
     */
    public PopupWindowHandle getActivePopup() {
        return this.popups.isEmpty() ? null : this.popups.get(this.popups.size() - 1);
    }
}
