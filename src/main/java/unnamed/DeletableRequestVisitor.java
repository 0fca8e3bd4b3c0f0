package unnamed;

/**
 * A delete request as seen through its kind: its descriptor and its copies.
 */
public interface DeletableRequestVisitor {
    DeleteRequestType getDeleteRequestType();

    DeleteRequestBase copyDeleteRequest();
}
