/*
 * Declares one method that creates a session, returned as a plain Object.
 */
package unnamed;

public interface SessionOwner {
    Object createSession();
}
