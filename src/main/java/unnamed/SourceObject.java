package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public abstract class SourceObject extends BaseObject {
    /** The name the source was made with, when it has one of its own. */
    private String sourceName;

    /** The first step of a source's init: the name it is shown under. */
    protected void init(final String name) {
        this.sourceName = name;
    }

    /** The name the source was made with; a source made without one goes by the name of its kind. */
    @Override
    public String getName() {
        return sourceName != null ? sourceName : super.getName();
    }

    /**
     * Called once the source has been read from its section of a document; a source whose state
     * follows from what was read sets it here. The plain source keeps nothing that follows from it.
     */
    protected void afterRead(final DocumentSection section) throws InvalidDocumentException {
    }

    /**
     * How well an item the source lets through fits it; the plain source ranks every such item
     * alike, and a filtering source answers -1 for an item it keeps out.
     */
    public int matchScore(final StateHolder3 item) {
        return 0;
    }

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
