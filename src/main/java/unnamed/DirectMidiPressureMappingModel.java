package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;

/**
 * The object that {@link DirectMidiPressureMapping} describes: it holds the value of each member
 * the descriptor lists (by the member's id) and tells the member's listeners when a value is
 * written.
 */
public class DirectMidiPressureMappingModel extends ModelObject {
    boolean isPress;
    boolean pressureForwarding;

    public boolean isPress() {
        return isPress;
    }

    public boolean isPressureForwarding() {
        return pressureForwarding;
    }

}
