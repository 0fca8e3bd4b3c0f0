/*
 * Base for a lane entity whose copies go through a DuplicationSession. Type and descriptor getters
 * return LaneElementType.INSTANCE. duplicate, clone and each copyAs method return copy().
 */
package unnamed;

public abstract class BaseProcessor extends LaneEntity implements LaneContract {
	protected BaseProcessor() {
		super();
	}

	protected final void init() {
	}

	public LaneElement copy() {
		// this is cast to LaneElement before duplicating, so a subclass that is not a LaneElement
		// fails with ClassCastException.
		return (LaneElement) new com.drarovan.ramona.core.DuplicationSession().duplicate((LaneElement) this);
	}

	public LaneElementType getDefault() {
		return LaneElementType.INSTANCE;
	}

	@Override
	public ItemDescriptor getDescriptor() {
		return getDefault();
	}

	@Override
	public com.drarovan.ramona.core.Res duplicate() {
		return copy();
	}

	@Override
	public LaneEntityType getLaneEntityType() {
		return getDefault();
	}

	@Override
	public LaneEntity copyAsLaneEntity() {
		return copy();
	}

	@Override
	public LaneItemType getLaneItemType() {
		return getDefault();
	}

	@Override
	public LaneItem copyAsLaneItem() {
		return copy();
	}

	@Override
	public com.drarovan.ramona.core.Callback copyAsCallback() {
		return copy();
	}

	@Override
	public ItemFactory getItemFactory() {
		return getDefault();
	}

	@Override
	public Object clone() {
		return copy();
	}
}
