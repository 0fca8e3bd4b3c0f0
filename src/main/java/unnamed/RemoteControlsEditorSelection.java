package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * RemoteControlsEditorSelection: the item of a device's display settings that its users hold, pass and cast to
 * from a model object.
 */
public class RemoteControlsEditorSelection extends ModelObject {
}
