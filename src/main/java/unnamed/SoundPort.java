package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A sound port, as SoundPortType describes it.
 */
public class SoundPort extends ModelObject {
}
