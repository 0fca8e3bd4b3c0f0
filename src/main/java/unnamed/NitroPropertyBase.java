package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The base of the properties a Nitro atom holds in its "nitro_properties" list (the
 * NitroProperty objects its program declares).
 */
public abstract class NitroPropertyBase extends ModelObject {
}
