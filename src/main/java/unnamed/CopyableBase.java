/*
 * Abstract record type. Every concrete subclass must supply its descriptor, copyable base type,
 * master source and item factory, and must also supply copies typed at the resource,
 * copyable-base, record and model-object levels.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class CopyableBase extends BaseRecord {
    public abstract ItemDescriptor getDescriptor();

    public abstract Res copyResource();

    public abstract CopyableBaseType getCopyableBaseType();

    public abstract CopyableBase copyCopyableBase();

    public abstract MasterSource getMasterSource();

    public abstract BaseRecord copyBaseRecord();

    public abstract ModelObject copyModelObject();

    public abstract ItemFactory getItemFactory();
}
