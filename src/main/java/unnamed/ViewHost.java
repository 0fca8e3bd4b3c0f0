package unnamed;

/**
 * A view that hosts timeline renderers; the clip and marker renderers are handed the one they draw for.
 */
public interface ViewHost {
    /** The palette the renderers draw with: that of the application's theme. */
    default com.drarovan.flt.widget.theme.Palette getPalette() {
        return com.drarovan.flt.app.Application.getInstance().getTheme().getPalette();
    }

    /** The point the host's items are placed from: renderers that stack nothing draw at its y. */
    com.drarovan.base.geom.DoublePoint getOrigin();
}
