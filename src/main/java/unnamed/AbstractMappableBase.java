/*
 * Gives a mappable model node one descriptor and one copy mechanism. Every inherited descriptor
 * accessor returns getDescriptor(), which yields the shared MappableObjectDescriptor.instance.
 * Every copyAs... method and clone() return copy(), which duplicates the object through a new
 * DuplicationSession. A subclass that overrides getDescriptor() or copy() therefore changes all of
 * these at once.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;

public abstract class AbstractMappableBase extends MappableNode implements Mappable {

	protected AbstractMappableBase() {}

	/**
	 * Empty and final, so subclasses cannot add setup through this method.
	 */
	protected final void initialize() {}

	public MappableObject copy() {

		// The result is cast to MappableObject, so a duplicate of another type ends in a
		// ClassCastException.
		return (MappableObject) new DuplicationSession().duplicate((MappableObject) this);
	}

	public MappableObjectDescriptor getDescriptor() {

		return MappableObjectDescriptor.instance;
	}

	@Override
	public ItemDescriptor getUnitInterface() {

		return getDescriptor();
	}

	@Override
	public com.drarovan.ramona.core.Res copyAsResource() {

		return copy();
	}

	@Override
	public MappableNodeDescriptor getValueUnit() {

		return getDescriptor();
	}

	@Override
	public MappableNode copyAsMappableNode() {

		return copy();
	}

	@Override
	public MappableElementDescriptor getUnitType() {

		return getDescriptor();
	}

	@Override
	public MappableElement copyAsMappableElement() {

		return copy();
	}

	@Override
	public ElementBaseDescriptor getUnitInfo() {

		return getDescriptor();
	}

	@Override
	public ElementBase copyAsElementBase() {

		return copy();
	}

	@Override
	public ComponentType getDescriptorType() {

		return getDescriptor();
	}

	@Override
	public Bounded copyAsBounded() {

		return copy();
	}

	@Override
	public EngineObjectDescriptor getEngineObjectDescriptor() {

		return getDescriptor();
	}

	@Override
	public AbstractBase copyAsAbstractBase() {

		return copy();
	}

	@Override
	public ModelObject copyAsModelObject() {

		return copy();
	}

	@Override
	public ItemFactory getItemFactory() {

		return getDescriptor();
	}

	@Override
	public Object clone() {

		return copy();
	}
}
