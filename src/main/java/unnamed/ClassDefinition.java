package unnamed;

import java.util.List;

/**
 * Describes a class of model objects that the engine knows too (an audio host API and its kinds):
 * its properties, signals and methods, each with a numeric id, collected base class first.
 */
public abstract class ClassDefinition extends ItemDescriptor {

	protected ClassDefinition(final String name, final int id) {
		super(name, id);
	}

	/**
	 * Adds the properties of the base classes to the list; subclasses add theirs after them.
	 */
	protected void addProperties(final List list) {
		collectProperties(list);
	}
}
