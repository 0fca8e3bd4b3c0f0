package unnamed;

/**
 * The model side of an object setting: its object value, its flag and the commit of a pending change.
 */
public interface ObjectSettingModel extends com.drarovan.ramona.core.Callback {
    boolean getFlagValue();

    void commit();

    ModelValue getModelValue();
}
