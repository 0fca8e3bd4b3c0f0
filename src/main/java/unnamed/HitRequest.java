package unnamed;

/**
 * A hit request of a pointer position, handed to the hit collectors.
 */
public interface HitRequest {
}
