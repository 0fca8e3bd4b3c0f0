package unnamed;

/**
 * A user a shared document is open to, as the authorized-user list of a DocumentShareState holds it.
 */
public interface AuthorizedUser {
}
