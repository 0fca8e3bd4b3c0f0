package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.base.serial.InvalidDocumentException;

public abstract class ObjectTarget extends AbstractNoteClip {
    /**
     * Runs once a create method has made the object (from {@link #onCreate()}); a subclass sets
     * up there what it builds on creation, after calling this.
     */
    protected void onCreated() {
        assert !isDeleted();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        onCreated();
    }

    public abstract EngineEntryBase getEngineEntryBase();

    public abstract ItemDescriptor getItemDescriptor();

    public abstract Res copyResource();

    /** The handle of the object's entry in the engine, once one is set. */
    private EngineEntryHandle engineEntryHandle;

    public EngineEntryHandle getEngineEntryHandle() {
        return engineEntryHandle;
    }

    public void setEngineEntryHandle(final EngineEntryHandle engineEntryHandle) {
        this.engineEntryHandle = engineEntryHandle;
    }

    public abstract CachedDocumentType getDocumentType();

    public abstract ObjectTarget copyTarget();

    public abstract NodeType getNodeType();

    public abstract DocumentElement copyElement();

    public abstract ElementType getElementType();

    public abstract TreeElement copyTreeElement();

    public abstract ModelObject copyModelObject();

    public abstract ItemFactory getItemFactory();

    public abstract CacheView getCacheView();

    public abstract EngineEntryView getEngineEntryView();
}
