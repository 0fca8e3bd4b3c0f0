package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;

/**
 * The object that {@link DeviceChainNoteSourcePreset} describes: it holds the value of each member
 * the descriptor lists (by the member's id) and tells the member's listeners when a value is
 * written.
 */
public class DeviceChainNoteSourcePresetNode extends ModelObject {
}
