package unnamed;

/**
 * A setting as a value a control shows and sets, with the name it is shown by.
 */
public interface SettingProperty extends KeyHandle {
    String getName();
}
