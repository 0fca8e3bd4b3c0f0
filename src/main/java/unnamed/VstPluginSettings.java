package unnamed;

import com.drarovan.controlsurface.prefs.NamedValueListeners;
import com.drarovan.ramona.core.ModelObject;

/**
 * The settings of a VST plug-in, as VstPluginParameters routes their properties by id: the object's
 * id and the reference to the VST device id. Listeners bound to a value hear of each change of it.
 */
public class VstPluginSettings extends ModelObject {
    private final NamedValueListeners listeners = new NamedValueListeners();
    int vstDeviceId;
    int objectId;

    public int getObjectId() {
        return objectId;
    }

    public int getVstDeviceId() {
        return vstDeviceId;
    }

    public void setVstDeviceId(final int value) {
        if (vstDeviceId != value) {
            vstDeviceId = value;
            listeners.changed("vstDeviceId", value);
        }
    }

    public void changeVstDeviceId(final int value) {
        if (vstDeviceId != value) {
            vstDeviceId = value;
            listeners.changed("vstDeviceId", value);
        }
    }

    public void setVstDeviceIdReference(final ParameterValue listener) {
        listeners.listen("vstDeviceId", listener);
    }

    public void setVstDeviceIdReferenceOption(final ParameterValue listener) {
        listeners.unlisten("vstDeviceId", listener);
    }
}
