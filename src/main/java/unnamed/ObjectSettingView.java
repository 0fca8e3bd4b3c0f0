package unnamed;

/**
 * The view of an object setting: its object value, its flag and the commit of a pending change.
 */
public interface ObjectSettingView extends com.drarovan.ramona.core.Callback {
    boolean getFlagValue();

    void commit();

    ModelValue getModelValue();
}
