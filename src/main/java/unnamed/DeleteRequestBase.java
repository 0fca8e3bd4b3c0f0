package unnamed;

/**
 * A request to delete an item: the child numbered childId of the item numbered parentId, of the given
 * type. The numbers are set once, while the request is filled in.
 */
public abstract class DeleteRequestBase extends TargetedRequestBase implements DeletableRequest {
    private int deleteType;
    private int parentId;
    private int childId;

    protected DeleteRequestBase() {
    }

    protected final void initializeDeleteRequest(final int type, final int parentId, final int childId) {
        this.deleteType = type;
        this.parentId = parentId;
        this.childId = childId;
    }

    @Override
    public int getDeleteType() {
        return deleteType;
    }

    @Override
    public int getParentId() {
        return parentId;
    }

    @Override
    public int getChildId() {
        return childId;
    }

    /**
     * True for a request that deletes an item of a list, false for one that deletes a whole value.
     */
    protected abstract boolean appliesToItem();

    public DeleteRequestType getDeleteRequestType() {
        return (DeleteRequestType) getItemFactory();
    }

    public DeleteRequestBase copyDeleteRequest() {
        return (DeleteRequestBase) copyModelObject();
    }
}
