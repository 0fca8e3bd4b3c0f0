package unnamed;

public abstract class DocumentSelfCopy extends AbstractObject implements ResourceCopy, TypedCopy, ItemCopy, Callback {
}
