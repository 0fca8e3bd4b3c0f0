package unnamed;

/**
 * Copies go through a duplication session, and every type getter returns EngineNodeType.DEFAULT.
 */
public abstract class BaseNode extends EngineNode implements EngineObjectContract {
	protected BaseNode() {
		super();
	}

	protected final void onStart() {
	}

	public EngineNode copy() {
		// The cast holds only while this object is an EngineNode.
		return (EngineNode) new com.drarovan.ramona.core.DuplicationSession().duplicate((EngineNode) this);
	}

	public EngineNodeType getDefault() {
		return EngineNodeType.DEFAULT;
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
	public EngineObjectType getEngineObjectType() {
		return getDefault();
	}

	@Override
	public EngineObject copyAsEngineObject() {
		return copy();
	}

	@Override
	public EngineItemType getEngineItemType() {
		return getDefault();
	}

	@Override
	public EngineItem copyAsEngineItem() {
		return copy();
	}

	@Override
	public EngineObjectDescriptor getEngineObjectDescriptor() {
		return getDefault();
	}

	@Override
	public AbstractBase copyAsAbstractBase() {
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
