/*
 * An abstract item base that declares pairs of abstract methods across many related levels. One
 * getter returns the descriptor of a level, and a matching method returns the object as that
 * level's type. Nothing here is implemented, so each concrete subclass must provide every one of
 * them.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class CbObject extends AbstractItemBase {
    public abstract ItemDescriptor getItemDescriptor();

    /**
     * Res, ModelObject and DataObject are imported but written fully qualified here. Both
     * spellings name the same types.
     */
    public abstract com.drarovan.ramona.core.Res copyRes();

    public abstract CbObjectDescriptor getCbObjectDescriptor();

    public abstract CbObject copyCbObject();

    public abstract ModelDescriptor getModelDescriptor();

    public abstract ModelObject copyModelObject();

    public abstract NodeDescriptor getNodeDescriptor();

    public abstract NodeObject copyNodeObject();

    public abstract ElementDescriptor getElementDescriptor();

    public abstract ElementObject copyElementObject();

    public abstract StoredObject copyStoredObject();

    public abstract StoredDescriptor getStoredDescriptor();

    public abstract StructureDescriptor getStructureDescriptor();

    public abstract AbstractItemBase copyItemBase();

    public abstract AudioParameterKind getParameterKind();

    public abstract AudioNode copyAudioNode();

    public abstract Channel3 getChannel();

    public abstract Setting2 copySetting();

    public abstract ComponentType getComponentType();

    public abstract Bounded copyBounded();

    public abstract EngineObjectDescriptor getEngineObjectDescriptor();

    public abstract AbstractBase copyBase();

    public abstract com.drarovan.ramona.core.DataObject copyDataObject();

    /**
     * Answers the item factory, a type Categorized also hands out through getFlags.
     */
    public abstract ItemFactory getItemFactory();
}
