package unnamed;

public abstract class ModelCopy extends BaseObject2 implements Callback, StoredObject, ListedObject, OwnedObject {
}
