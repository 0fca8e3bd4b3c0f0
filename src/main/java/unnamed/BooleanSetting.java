package unnamed;

/**
 * A boolean setting's current value, as the settings, constants and options that hold one give
 * it. (A boolean member declared by a descriptor is a BooleanParameter2.)
 */
public interface BooleanSetting {
    boolean getValue();

    default boolean getBoolValue() {
        return getValue();
    }
}
