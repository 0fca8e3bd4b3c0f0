/*
 * Gives a device-node sibling type one shared set of defaults and one way of copying itself. Every
 * descriptor getter returns defaultInstance(), and every copy method, clone() included, returns
 * duplicate(). A subclass that overrides either of those two methods therefore changes all the
 * getters or all the copy methods that go through it.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractRamonaSibling extends DeviceNode implements SiblingMarker {

    protected AbstractRamonaSibling() {
        super();
    }

    protected final void freeze() {
    }


    /**
     * Each call opens a new DuplicationSession. The cast requires the concrete object to be a
     * SiblingNode; any other object throws ClassCastException here.
     */
    public SiblingNode duplicate() {
        return (SiblingNode)new DuplicationSession().duplicate((SiblingNode) this);
    }

    /**
     * The one SiblingDefaults.INSTANCE is shared by all siblings, and it must fit every descriptor
     * type that the getters below return.
     */
    public SiblingDefaults defaultInstance() {
        return SiblingDefaults.INSTANCE;
    }

    @Override
	public void checkInvariants() throws InvariantFailedException {
		super.checkInvariants();
		
	}

	@Override
	public ItemDescriptor getResDescriptor() {
		return defaultInstance();
	}

	@Override
	public Res copyRes() {
		return duplicate();
	}

	@Override
	public ValueAtomDevice getValueAtomDevice() {
		return defaultInstance();
	}

	@Override
	public DeviceNode copyDeviceNode() {
		return duplicate();
	}

	@Override
	public TransportLink getTransportLink() {
		return defaultInstance();
	}

	@Override
	public StateSource copyStateSource() {
		return duplicate();
	}

	@Override
	public BaseItemType getBaseItemType() {
		return defaultInstance();
	}

	@Override
	public BaseItem copyBaseItem() {
		return duplicate();
	}

	@Override
	public CellWidgetBase getCellWidgetBase() {
		return defaultInstance();
	}

	@Override
	public ItemAccess copyItemAccess() {
		return duplicate();
	}

	@Override
	public WidgetSpec getWidgetSpec() {
		return defaultInstance();
	}

	@Override
	public Target copyTarget() {
		return duplicate();
	}

	@Override
	public AbstractSpec getAbstractSpec() {
		return defaultInstance();
	}

	@Override
	public ItemLink copyItemLink() {
		return duplicate();
	}

	@Override
	public ModelObject copyModelObject() {
		return duplicate();
	}

	@Override
	public ItemFactory getItemFactory() {
		return defaultInstance();
	}

	/**
	 * Goes through duplicate() instead of Object.clone, so the class does not need to implement
	 * Cloneable.
	 */
	@Override
	public Object clone() {
		return duplicate();
	}
}
