package unnamed;

/**
 * A sound pack held in a metadata collection, as the collection looks it up.
 */
public interface SoundPackInfoRef {
}
