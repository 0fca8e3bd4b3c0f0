/*
 * Builds a concrete delete request with create(type, parentUUID, childUUID), which first sets the
 * delete-request fields, then runs initializeBase, then completeConstruction. An assertion then
 * checks that the result is constructed. appliesToItem answers true for this class.
 */
package unnamed;

public class DeleteItemChangeRequest extends DeleteItemChangeRequestBase implements DeletableRequest {

    static final boolean assertionsDisabled = !DeleteItemChangeRequest.class.desiredAssertionStatus();

    public static DeleteItemChangeRequest create(int type, int parentUUID, int childUUID) {
        DeleteItemChangeRequest object = new DeleteItemChangeRequest();
        object.initialize(type, parentUUID, childUUID);
        object.completeConstruction();

        if (!assertionsDisabled && !Invariants.check(object.isConstructed()))
            throw new AssertionError();

        return object;
    }

    /*
     Construction
     */
    protected final void initialize(int type, int parentUUID, int childUUID) {
        // The superclass fields are set before initializeBase runs, keeping base-before-subclass
        // order.
        super.initializeDeleteRequest(type, parentUUID, childUUID);
        initializeBase();
    }

    protected DeleteItemChangeRequest() {
    }

    @Override
    protected boolean appliesToItem() {
        return true;
    }


}
