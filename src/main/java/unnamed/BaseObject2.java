package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class BaseObject2 {
    public abstract ResKind getResKind();

    public abstract Res copyRes();

    public abstract BaseObject2Kind getBaseObject2Kind();

    public abstract BaseObject2 copyBaseObject2();

    public abstract StoredObjectKind getStoredObjectKind();

    public abstract StoredObject copyStoredObject();

    public abstract TrackedObjectKind getTrackedObjectKind();

    public abstract TrackedObject copyTrackedObject();

    public abstract ListedObjectKind getListedObjectKind();

    public abstract ListedObject copyListedObject();

    public abstract OwnedObjectKind getOwnedObjectKind();

    public abstract OwnedObject copyOwnedObject();

    public abstract ModelObject copyModelObject();

    public abstract ModelObjectKind getModelObjectKind();
}
