package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public abstract class SourceObject extends BaseObject {

    /** Takes over the plain values of the other item, as {@link ModelObject#copyFrom(ModelObject)} does. */
    public void copyFrom(final ContentItem item) {
        copyFrom((ModelObject) item);
    }

    public abstract ResType getResType();

    public abstract Res copyRes();

    public abstract SourceObjectType getSourceObjectType();

    public abstract SourceObject copySourceObject();

    public abstract ContentObjectType getContentObjectType();

    public abstract ContentObject copyContentObject();

    public abstract ItemObjectType getItemObjectType();

    public abstract ItemObject copyItemObject();

    public abstract BaseObjectType getBaseObjectType();

    public abstract BaseObject copyBaseObject();

    public abstract ModelObject copyModelObject();

    public abstract ModelObjectType getModelObjectType();
}
