package unnamed;

/**
 * The enabled value of a timeline's loop range.
 */
public interface LoopRange {

    Object getValue();
}
