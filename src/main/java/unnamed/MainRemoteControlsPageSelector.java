package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * MainRemoteControlsPageSelector: the item of a device's display settings that its users hold, pass and cast to
 * from a model object.
 */
public class MainRemoteControlsPageSelector extends ModelObject {
}
