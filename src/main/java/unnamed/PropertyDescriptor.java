package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Describes a property of an owner (name, id, owner and flags) that holds a value object of its
 * own.
 */
public class PropertyDescriptor<T> extends ObjectSetting {

	public PropertyDescriptor(final String name, final int id, final ItemFactory owner, final int flags) {
		super(name, id, owner, flags);
	}

	/**
	 * The value the object keeps for this property, read through the object's descriptor; while a
	 * change of the property is told, still the old one.
	 */
	public Object getValue(final ModelObject owner) {
		return owner.getDescriptor().getObjectValue(owner, getId());
	}
}
