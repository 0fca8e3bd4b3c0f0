package unnamed;

import com.drarovan.flt.widget.theme.Palette;

/**
 * The resources a device host's widgets are drawn with: those of the host's palette.
 */
public class DeviceResources {
    private final Palette palette;

    public DeviceResources(final Palette palette) {
        this.palette = palette;
    }

    public Palette getPalette() {
        return palette;
    }

    /** The reference a widget is drawn with when it is given none: the palette's label style. */
    public ClipItemRef getDefaultRef() {
        return palette.getLabelStyle();
    }
}
