package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;

/**
 * A boolean setting that can also be reached through a parameter handle.
 */
public interface ToggleSetting extends ObservableSetting {
    String getName();

    boolean isEnabled();

    void setEnabled(boolean enabled);

    BooleanValueParameter getHandle();

    /** The setting's object id, as the other settings give it. */
    int getId();
}
