package unnamed;

/**
 * A lane that answers for the clip source and the timeline it shows.
 */
public interface LaneSourceHolder {
    AbstractClipAction getSource();

    AbstractSelectionBehavior getTimeline();
}
