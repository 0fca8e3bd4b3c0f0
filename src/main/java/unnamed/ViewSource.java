package unnamed;

public interface ViewSource {
    /** The sizes the theme gives the parts of the view shown from this source, by name. */
    com.drarovan.flt.widget.theme.PanelSizes getSizes();
}
