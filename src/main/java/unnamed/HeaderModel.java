package unnamed;

/**
 * A lane header as a header renderer draws it, at its level.
 */
public interface HeaderModel extends LaneEntry {
    double getLevel();
}
