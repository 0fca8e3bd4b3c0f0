/*
 * Abstract base for the mute parameter node. Every typed copy method in its many interfaces goes
 * to copyNode, which duplicates this object through a new DuplicationSession. Every kind getter
 * goes to getDefaultKind, which returns the MuteParameterKind singleton. Changing copy or kind
 * behaviour therefore needs an edit in only one of those two methods.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Entity;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ValueNode;

public abstract class AbstractDocumentNode7 extends DocumentNode implements MuteParameterModel {

	public MuteParameter copyNode() {
		// Casts this to MuteParameter, so any concrete subclass must also be a MuteParameter or
		// the call throws ClassCastException; each call uses a fresh session.
		return (MuteParameter) new DuplicationSession().duplicate( (MuteParameter) this );
	}
	
	public MuteParameterKind getDefaultKind() { return MuteParameterKind.INSTANCE; }
	
	@Override
	public ItemDescriptor getItemDescriptor() { return this.getDefaultKind(); }

	@Override
	public Res copyResource() { return this.copyNode(); }

	@Override
	public ElementKind getNodeKind() { return this.getDefaultKind(); }

	@Override
	public DocumentNode copyDocumentNode() { return this.copyNode(); }

	@Override
	public ElementKind getElementKind() { return this.getDefaultKind(); }

	@Override
	public Element copyElement() { return this.copyNode(); }

	@Override
	public Entity copyEntity() { return this.copyNode(); }

	@Override
	public EntityKind getEntityKind() { return this.getDefaultKind(); }

	@Override
	public ParameterNodeKind getParameterNodeKind() { return this.getDefaultKind(); }

	@Override
	public ParameterNode copyParameterNode() { return this.copyNode(); }

	@Override
	public ValueKind getValueKind() { return this.getDefaultKind(); }

	@Override
	public ValueNode copyValueNode() { return this.copyNode(); }

	@Override
	public ToggleKind getToggleKind() { return this.getDefaultKind(); }

	@Override
	public ToggleNode copyToggleNode() { return this.copyNode(); }

	@Override
	public SwitchKind getSwitchKind() { return this.getDefaultKind(); }

	@Override
	public SwitchNode copySwitchNode() { return this.copyNode(); }

	@Override
	public BooleanKind getBooleanKind() { return this.getDefaultKind(); }

	@Override
	public BooleanNode copyBooleanNode() { return this.copyNode(); }

	@Override
	public ModelObject copyModelObject() { return this.copyNode(); }

	@Override
	public BaseKind getBaseKind() { return this.getDefaultKind(); }

	/**
	 * clone also goes through copyNode instead of Object.clone, so clones are made by the
	 * duplication session.
	 */
	@Override
	public Object clone() { return this.copyNode(); }
	
	protected AbstractDocumentNode7() {
		super();
	}
	
}
