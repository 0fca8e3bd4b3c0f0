package unnamed;

/**
 * Describes an object identified by a UUID, as the lists of deleted control surface infos keep them.
 */
public interface UuidDescriptor {
}
