package unnamed;

import com.drarovan.base.geom.Bounds;

/**
 * A widget that hosts the widgets of a timeline or header.
 */
public interface WidgetHost {
    Bounds getDisplayBounds();

    NoteRegion getRegion();

    Target duplicateTarget();
}
