package unnamed;

/**
 * A value that hardware controls and timeline items set: it takes its value from the source its
 * target holder holds, sets its own source value, and lies on the timeline from its start over
 * its range.
 */
public interface ValueTarget extends RelativeIntegerSettable {
    /** The holder of the source the target follows. */
    ObservableValueTargetHolder getTargetHolder();

    /** The source the target sets. */
    ValueSource getSourceValue();

    /** Where the target starts on the timeline. */
    double getStart();

    /** The range of the timeline the target spans. */
    double getRange();
}
