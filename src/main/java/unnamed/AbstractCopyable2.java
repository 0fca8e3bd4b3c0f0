/*
 * Routes every copy hook of the model hierarchy, clone included, to copy, which deep-duplicates
 * the object through a DuplicationSession and casts the result to CopyableExtensionItem. Every
 * descriptor, type and factory getter returns the shared CopyableItemType instance through
 * getDefaultValue. The concrete class must be a CopyableExtensionItem, or the casts in copy throw
 * ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractCopyable2 extends CopyableBase implements ExtensionMarker {

    protected AbstractCopyable2() {
    }

    protected final void setup() {
    }

    public CopyableExtensionItem copy() {
        // A new DuplicationSession is created for each call, and both casts require this object to
        // be a CopyableExtensionItem.
        return (CopyableExtensionItem) new DuplicationSession().duplicate((CopyableExtensionItem) this);
    }

    public CopyableItemType getDefaultValue() {
        return CopyableItemType.INSTANCE;
    }

    @Override
    public AbstractDescriptor getDescriptor() {
        return this.getDefaultValue();
    }

    @Override
    public Res copyResource() {
        return this.copy();
    }

    @Override
    public CopyableBaseType getCopyableBaseType() {
        return this.getDefaultValue();
    }

    @Override
    public CopyableBase copyCopyableBase() {
        return this.copy();
    }

    @Override
    public MasterSource getMasterSource() {
        return this.getDefaultValue();
    }

    @Override
    public BaseRecord copyBaseRecord() {
        return this.copy();
    }

    @Override
    public ModelObject copyModelObject() {
        return this.copy();
    }

    @Override
    public ItemFactory getItemFactory() {
        return this.getDefaultValue();
    }

    @Override
    public Object clone() {
        return this.copy();
    }
}
