package unnamed;

/**
 * Holds the source a value target follows, as a value whose changes can be listened to.
 */
public interface ObservableValueTargetHolder {
    com.drarovan.ramona.core.ObservableValue<ValueSource> getTargetValue();
}
