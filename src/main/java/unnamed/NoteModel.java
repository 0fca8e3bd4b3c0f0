package unnamed;

import com.drarovan.flt.widget.core.timeline.TimelineWidget;

/**
 * The timeline widget a note sequence widget shows its notes through: the widget that stands for
 * its resource, parent, renderer and model.
 */
public abstract class NoteModel extends TimelineWidget {
    protected NoteModel() {
    }
}
