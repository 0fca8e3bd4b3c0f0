package unnamed;

import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.graphics.Paint;

/**
 * Makes the image of a knob: its body in the panel paint, its ring in the fill paint, outlined in the
 * highlight and shadowed, at the given scale, with the display's text under it.
 */
public interface KnobImageFactory {
    KnobImage create(Theme panelContext, KnobMetrics metrics, Paint panel, Paint fill, Paint highlight, Paint shadow,
        int scale, int flags, String text, FontSpec font);
}
