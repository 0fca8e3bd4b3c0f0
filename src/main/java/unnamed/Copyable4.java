package unnamed;

/**
 * The kind and copy accessors of each level of a UUID entity (BaseUuidEntity routes them all
 * through its getKind() and copy()).
 */
public interface Copyable4 {
    ResKind getResKind();

    com.drarovan.ramona.core.Res copyRes();

    BaseObject2Kind getBaseObject2Kind();

    BaseObject2 copyBaseObject2();

    StoredObjectKind getStoredObjectKind();

    StoredObject copyStoredObject();

    TrackedObjectKind getTrackedObjectKind();

    TrackedObject copyTrackedObject();

    ListedObjectKind getListedObjectKind();

    ListedObject copyListedObject();

    OwnedObjectKind getOwnedObjectKind();

    OwnedObject copyOwnedObject();

    com.drarovan.ramona.core.ModelObject copyModelObject();

    ModelObjectKind getModelObjectKind();
}
