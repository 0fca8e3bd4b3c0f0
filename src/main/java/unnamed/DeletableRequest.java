package unnamed;

/**
 * A request that deletes the child childId of the item parentId.
 */
public interface DeletableRequest {
    int getDeleteType();

    int getParentId();

    int getChildId();
}
