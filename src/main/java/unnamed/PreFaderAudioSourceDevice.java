package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The pre-fader audio source of a routing, the object PreFaderAudioSourceRouting creates.
 */
public class PreFaderAudioSourceDevice extends ModelObject {
}
