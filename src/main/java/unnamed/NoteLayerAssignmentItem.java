/*
 * Lets callers read and replace a take and look up an ancestor by its class.
 */
package unnamed;

public interface NoteLayerAssignmentItem {
    Take getTake();

    Object getAncestor(Class<?> type);

    void setTake(Object value);
}
