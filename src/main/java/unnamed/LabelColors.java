package unnamed;

import com.drarovan.flt.widget.core.timeline.TimelineEditor;

/**
 * The colours labels are drawn in: a fill and an outline, each resolved for the editor that draws
 * them.
 */
public interface LabelColors {
    ColorRef getFill();

    ColorRef getOutline();

    /**
     * A colour that depends on the editor it is drawn in.
     */
    interface ColorRef {
        Color2 resolve(TimelineEditor editor);
    }
}
