package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Descriptor of a class of model objects. A subclass answers the child members it declares; the ids it
 * doesn't know go to its super descriptor.
 */
public abstract class ClassDescriptor<T> extends ObjectDescriptor<T> {
    /** The list the class descriptors gather their fields into (ClipAudioNoteProperties). */
    public static final List DEFAULT_FIELDS = new ArrayList();

    /**
     * The descriptor of classes as such, the parent a class kind names when it extends no other
     * (NoteClipEventDisplaySettings). Name and id 38502 are its own; no other class uses the id.
     */
    public static final ItemDescriptor ROOT = new ItemDescriptor("class", 38502) {
    };

    protected ClassDescriptor(String name, int id)
    {
        super(name, id);
    }

    /** Makes the descriptor the super descriptor of this kind. */
    protected void setParentClass(final ItemDescriptor<?> type) {
        setSuperDescriptor(type);
    }

    public boolean isEditorOnly() {
        return false;
    }

    public boolean isEngineClass() {
        return true;
    }

    public void defineFields() {
        initialize();
    }

    public ModelObject getChild(SettingsObject object, int id) {
        return superClassDescriptor(id).getChild(object, id);
    }

    protected void setChild(SettingsObject object, int id, ModelObject child) {
        superClassDescriptor(id).setChild(object, id, child);
    }

    public ModelObject getResChild(Res res, int id) {
        return superClassDescriptor(id).getResChild(res, id);
    }

    protected void setResChild(Res res, int id, ModelObject child) {
        superClassDescriptor(id).setResChild(res, id, child);
    }

    private ClassDescriptor superClassDescriptor(int id) {
        return superDescriptorFor(id, ClassDescriptor.class);
    }

    protected ModelObject newModelObject() {
        return createInstance();
    }

    public ModelObject getDefaultModelObject() {
        return newModelObject();
    }

    public Object getDefaultObject() {
        return getDefaultModelObject();
    }
}
