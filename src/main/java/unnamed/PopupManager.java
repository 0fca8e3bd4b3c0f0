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
     * The popup opened last and still open; null when none is.
     */
    public PopupWindowHandle getActivePopup() {
        return this.popups.isEmpty() ? null : this.popups.get(this.popups.size() - 1);
    }
}
