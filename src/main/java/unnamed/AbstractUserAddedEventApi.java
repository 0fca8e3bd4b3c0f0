/*
 * Declares one visitor hook: accept takes a SessionEventVisitor.
 */
package unnamed;

public interface AbstractUserAddedEventApi {
    void accept(SessionEventVisitor visitor);
}
