package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * What sends the state of a hardware control's light to the controller, as a model object its
 * settings hold. Its users call no members on it.
 */
public abstract class LightTransmitter extends ModelObject
{
    protected LightTransmitter()
    {
    }
}
