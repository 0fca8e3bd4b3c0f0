package unnamed;

import com.drarovan.flt.widget.core.timeline.TimelineWidget;

/**
 * The timeline widget a note sequence widget shows its notes through: the widget that stands for
 * its resource, parent, renderer and model.
 */
public abstract class NoteModel extends TimelineWidget {
    /** The registry key and module binding this model is bound into, if any. */
    private ModuleRegistry.Key moduleKey;
    private AbstractModuleBinding moduleBinding;

    protected NoteModel() {
    }

    /** Binds the model into the module binding under the key. */
    public void bind(final ModuleRegistry.Key key, final AbstractModuleBinding abstractModuleBinding) {
        this.moduleKey = key;
        this.moduleBinding = abstractModuleBinding;
    }
}
