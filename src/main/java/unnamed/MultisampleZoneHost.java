package unnamed;

/**
 * Common supertype of MultisampleZoneItem; declares no members of its own.
 */
public interface MultisampleZoneHost {
}
