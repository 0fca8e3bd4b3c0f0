package unnamed;

import com.drarovan.flt.widget.theme.ThemeColorRef;

import java.util.HashMap;
import java.util.Map;

/**
 * The text colours of the hardware-control slots, one per slot index. A slot with no colour of its
 * own is drawn in the label colour of the theme its widget is drawn with.
 */
public final class ColorRegistry {
    private static final Map<Integer, ThemeColorRef<Color>> COLORS = new HashMap<>();

    private ColorRegistry() {
    }

    /** Gives the slot its own colour; null takes it back to the default. */
    public static synchronized void register(final int slotIndex, final ThemeColorRef<Color> color) {
        if (color == null) {
            COLORS.remove(slotIndex);
        } else {
            COLORS.put(slotIndex, color);
        }
    }

    /**
     * The colour of the slot, or the label colour of the widget's window's theme (the application's
     * outside any window) when the slot has none.
     */
    public static synchronized ThemeColorRef<Color> lookup(final Target widget, final int slotIndex) {
        final ThemeColorRef<Color> color = COLORS.get(slotIndex);
        if (color != null) {
            return color;
        }
        final ChangeEvent window = widget.getWindow();
        return (window != null ? window.getTheme() : com.drarovan.flt.app.Application.getInstance().getTheme()).getLabel();
    }
}
