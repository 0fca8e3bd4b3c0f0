package unnamed;

/**
 * Holds the source a value target follows, as a value whose changes can be listened to.
 */
public interface ObservableValueTargetHolder {
    ObservableValue getTargetValue();
}
