package unnamed;

/**
 * The chain of a track list: the parameter group and the lane that a group and its lane both
 * stand for.
 */
public interface Chain extends ParameterGroup, Lane {
}
