/*
 * Abstract document object that owns a DocumentCache. The subclass builds the cache through
 * createCache, and it is bound to the cache type of CachedDocumentType.INSTANCE with this object
 * as owner. The cache is made in onCreated, and again after read only when none exists yet, so
 * objects restored from a reader also end up with one. Every copy method, clone included, calls
 * duplicate, which copies through a new DuplicationSession. Every type, descriptor and factory
 * getter returns CachedDocumentType.INSTANCE via getDefaultContext.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.serial.DocumentReader;

public abstract class AbstractCachedDocument extends ObjectTarget implements CacheHolder {
    /**
     * Null until onCreated or read fills it; getCachedObject and getCacheView return it as is,
     * null included.
     */
    protected DocumentCache cachedObject;

    protected AbstractCachedDocument() {
    }

    protected final void resetCache() {
    }

    @Override
    protected void onCreated() {
        super.onCreated();
        this.cachedObject = this.createCache();
        this.cachedObject.bind(this.getDefaultContext().getCacheType(), this);
    }

    protected abstract DocumentCache createCache();

    @Override
    public void read(final DocumentReader reader) throws InvalidDocumentException {
        super.read(reader);
        // The null check keeps a cache already made in onCreated from being replaced when the
        // object is then read.
        if (this.cachedObject == null) {
            this.cachedObject = this.createCache();
            this.cachedObject.bind(this.getDefaultContext().getCacheType(), this);
        }
    }

    public CachedDocumentNode duplicate() {
        // Both casts need the concrete subclass to implement CachedDocumentNode, or they throw
        // ClassCastException.
        return (CachedDocumentNode)new DuplicationSession().duplicate((CachedDocumentNode)this);
    }

    public CachedDocumentType getDefaultContext() {
        return CachedDocumentType.INSTANCE;
    }

    public EngineEntry getEngineEntry() {
        // Narrows the superclass handle and throws ClassCastException if that handle is not an
        // EngineEntry; the three engine-entry getters below all go through this cast.
        return (EngineEntry)super.getEngineEntryHandle();
    }

    public DocumentCache getCachedObject() {
        return this.cachedObject;
    }

    @Override
    public EngineEntryBase getEngineEntryBase() {
        return this.getEngineEntry();
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return this.getDefaultContext();
    }

    @Override
    public Res copyResource() {
        return this.duplicate();
    }

    @Override
    public EngineEntryHandle getEngineEntryHandle() {
        return this.getEngineEntry();
    }

    @Override
    public CachedDocumentType getDocumentType() {
        return this.getDefaultContext();
    }

    @Override
    public ObjectTarget copyTarget() {
        return this.duplicate();
    }

    @Override
    public NodeType getNodeType() {
        return this.getDefaultContext();
    }

    @Override
    public DocumentElement copyElement() {
        return this.duplicate();
    }

    @Override
    public ElementType getElementType() {
        return this.getDefaultContext();
    }

    @Override
    public TreeElement copyTreeElement() {
        return this.duplicate();
    }

    @Override
    public ModelObject copyModelObject() {
        return this.duplicate();
    }

    @Override
    public ItemFactory getItemFactory() {
        return this.getDefaultContext();
    }

    @Override
    public Object clone() {
        return this.duplicate();
    }

    @Override
    public CacheView getCacheView() {
        return this.getCachedObject();
    }

    @Override
    public EngineEntryView getEngineEntryView() {
        return this.getEngineEntry();
    }
}
