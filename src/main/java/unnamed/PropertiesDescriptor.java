package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

/**
 * Descriptor level of the property sets of lanes and clips (the note lane properties of an
 * arranger clip, for one): each kind names {@link #PARENT_TYPE} as its parent, collects its
 * settings in {@link #addAllSettings(List)} and makes the value objects it describes.
 */
public abstract class PropertiesDescriptor extends NoteLaneProperties {

	/** The descriptor of property sets as such, the parent the kinds of them name. */
	public static final ItemDescriptor PARENT_TYPE = new ItemDescriptor("properties", 24108) {
	};

	protected PropertiesDescriptor(final String name, final int id) {
		super(name, id);
	}

	/** The set-up pass, where the kind names its parent. */
	public abstract void addSettings();

	@Override
	protected void collectMembers(final List list) {
		addAllSettings(list);
	}

	/**
	 * Adds the settings of the kind to the list: here those every kind has; a kind adds its own
	 * after them.
	 */
	protected void addAllSettings(final List list) {
		super.collectMembers(list);
	}

	/** Starts the life cycle of the kind again, as reset does. */
	public void resetSettings() {
		reset();
	}

	@Override
	public abstract Class getValueClass();

	@Override
	public Class getInstanceClass() {
		return getValueClass();
	}

	/** Whether an item holds more than one value of the kind. */
	public abstract boolean isMultiValued();

	/** A new value object of the kind. */
	protected abstract ModelObject createValueObject();

	@Override
	protected ModelObject createObject() {
		return createValueObject();
	}
}
