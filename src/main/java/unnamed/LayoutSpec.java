package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.flt.widget.theme.ThemeColorRef;

/**
 * The layout a workspace gives its input widgets: the styles of their header, title and bottom
 * line, the widgets of their body and footer, the size of their bottom spacer and the colour of the
 * caret. It also names the alignment a layout's content takes by default.
 */
public interface LayoutSpec {
    /** The alignment a layout's content takes unless told otherwise: the start edge. */
    static Alignment createDefault() {
        return Alignment.START;
    }

    TrackItemRef getHeader();

    Body getBody();

    Target getFooter();

    TrackItemRef getTitle();

    SpacerSize getSize();

    TrackItemRef getBottom();

    ThemeColorRef<Color> getCaretColor();

    /** The body of the layout: the widget it is made of. */
    interface Body {
        Target getSpec();
    }
}
