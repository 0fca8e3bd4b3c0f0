package unnamed;

import com.drarovan.flt.widget.core.timeline.SelectionHost;

/**
 * Descriptor of a widget that shows a sequence of selectable items; it holds the property whose
 * listener is told when the sequence changes (a sequence view's choice reads it).
 */
public abstract class SequenceModel extends SelectionHost {
    private ObjectSetting changeListener;

    protected SequenceModel(final String name, final int id) {
        super(name, id);
    }

    public ObjectSetting getChangeListener() {
        return changeListener;
    }

    public void setChangeListener(final ObjectSetting changeListener) {
        this.changeListener = changeListener;
    }
}
