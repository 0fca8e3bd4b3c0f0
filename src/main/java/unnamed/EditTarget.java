package unnamed;

/**
 * An object point and value edits work on: a container, a clip, a comp region or a value atom.
 */
public interface EditTarget {
}
