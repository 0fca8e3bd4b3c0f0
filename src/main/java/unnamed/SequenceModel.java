package unnamed;

import com.drarovan.flt.widget.core.timeline.SelectionHost;

/**
 * Descriptor of a widget that shows a sequence of selectable items; it holds the listener that is
 * told when the sequence changes.
 */
public abstract class SequenceModel extends SelectionHost {
    private Object changeListener;

    protected SequenceModel(final String name, final int id) {
        super(name, id);
    }

    public Object getChangeListener() {
        return changeListener;
    }

    public void setChangeListener(final Object changeListener) {
        this.changeListener = changeListener;
    }
}
