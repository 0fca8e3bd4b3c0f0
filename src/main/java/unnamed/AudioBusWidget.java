package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class AudioBusWidget extends AbstractAudioBusWidget implements ItemAccess {

    /** The item's member 7661, its layout. */
    public ModelObject getLayoutValue() {
        return baseProperty7661();
    }

    /** The item's member 7605, its style. */
    public ModelObject getStyleValue() {
        return baseProperty7605();
    }

    /** The item's member 7598, its default value. */
    public ModelObject getDefaultValue() {
        return baseProperty7598();
    }
}
