/*
 * Wraps a HardwareLightVisualState as an internal light state. Equality and hash code depend only
 * on that visual state.
 */
package unnamed;

import com.drarovan.extension.controller.api.HardwareLightVisualState;
import com.drarovan.extension.controller.api.InternalHardwareLightState;

import java.util.Objects;

public class VisualHardwareLightState extends InternalHardwareLightState {

    /**
     * A null visual state gives null instead of a wrapper, so callers must handle null.
     */
    public static VisualHardwareLightState of(final HardwareLightVisualState visualState) {
        if (visualState == null) {
            return null;
        }
        return new VisualHardwareLightState(visualState);
    }

    private final HardwareLightVisualState visualState;

    private VisualHardwareLightState(final HardwareLightVisualState visualState) {
        super();
        this.visualState = visualState;
    }

    @Override
    public HardwareLightVisualState getVisualState() {
        return visualState;
    }

    /**
     * Hashes the single field, consistent with equals, which compares only that field.
     */
    @Override
    public int hashCode() {
        return Objects.hash(visualState);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same class, so an instance of a subclass never equals an instance of
        // this class, even with an equal visual state.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final VisualHardwareLightState other = (VisualHardwareLightState) obj;
        return Objects.equals(visualState, other.visualState);
    }

}
