package unnamed;

import com.drarovan.ramona.core.CopyableObject;

/**
 * A named binding as the model copies it: NamedBinding's copies are made as this type.
 */
public abstract class BindingObject extends NamedBinding implements CopyableObject {
}
