package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The result of reading a VST 2 preset file, as Vst2PresetFileResult routes its properties by id.
 */
public class Vst2PresetFileResultRes extends ModelObject {
    int vstDeviceId;
    int id;

    public int getId() {
        return id;
    }

    public int readVstDeviceId() {
        return vstDeviceId;
    }
}
