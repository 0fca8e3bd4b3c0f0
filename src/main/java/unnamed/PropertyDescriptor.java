package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Describes a property, or a class of objects held by a property. It is made either as a class
 * (name and id) or as a member of an owner (name, id, owner and flags).
 */
public class PropertyDescriptor<T> extends ItemDescriptor<T> {

	public PropertyDescriptor(final String name, final int id) {
		super(name, id);
	}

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
