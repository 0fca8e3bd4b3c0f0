package unnamed;

/**
 * What a launcher slot holds: the clip placed in it.
 */
public interface SlotContent {
}
