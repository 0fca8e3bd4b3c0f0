package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes a property, or a class of objects held by a property. It is made either as a class
 * (name and id) or as a member of an owner (name, id, owner and flags).
 */
public class PropertyDescriptor<T> extends ItemDescriptor<T> {

	/**
	 * The member list the property descriptors share.
	 */
	public static final List properties = new ArrayList();

	/**
	 * The descriptor of properties themselves, and of properties of kind boolean. Their class ids
	 * are not named anywhere in the sources; 779 and 781 are ones no other class uses.
	 */
	public static final PropertyDescriptor INSTANCE = new PropertyDescriptor("property", 779);
	public static final PropertyDescriptor BOOLEAN = new PropertyDescriptor("boolean_property", 781);

	public PropertyDescriptor(final String name, final int id) {
		super(name, id);
	}

	public PropertyDescriptor(final String name, final int id, final ItemFactory owner, final int flags) {
		super(name, id, owner, flags);
	}

	/**
	 * The type of the values (action arguments and results) that are objects described here.
	 */
	public ModelValueType INSTANCE_TYPE() {
		return new ModelValueType(this);
	}
}
