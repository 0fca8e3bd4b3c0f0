/*
 * Supplies shared behavior for lane-properties objects: each copy method and clone return
 * duplicate(), and each type, descriptor or factory accessor returns getDefault(), the shared
 * ClipNoteLaneProperties.INSTANCE. duplicate casts this to DefaultPreferences and hands it to a
 * new DuplicationSession, so overriding duplicate or getDefault changes every one of these paths
 * at once.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractCopyable5 extends BaseController2 implements CopyableLaneProperties
{
	protected AbstractCopyable5() {
	}

	public DefaultPreferences duplicate() {
		// The casts require the runtime class to be DefaultPreferences; any other subclass fails
		// here with ClassCastException.
		return (DefaultPreferences)new DuplicationSession().duplicate((DefaultPreferences)this);
	}

	public ClipNoteLaneProperties getDefault() {
		return ClipNoteLaneProperties.INSTANCE;
	}

	@Override
	public ItemDescriptor getDescriptor() {
		return this.getDefault();
	}

	@Override
	public Res copyResource() {
		return this.duplicate();
	}

	@Override
	public LanePropertiesType getLanePropertiesType() {
		return this.getDefault();
	}

	@Override
	public BaseController2 copyController() {
		return this.duplicate();
	}

	@Override
	public NoteLaneProperties getNoteLaneProperties() {
		return this.getDefault();
	}

	@Override
	public LanePropertiesObject copyLanePropertiesObject() {
		return this.duplicate();
	}

	@Override
	public PropertiesDefinition getPropertiesDefinition() {
		return this.getDefault();
	}

	@Override
	public ResourceHandle copyResourceHandle() {
		return this.duplicate();
	}

	@Override
	public ModelObject copyModelObject() {
		return this.duplicate();
	}

	@Override
	public ItemFactory getItemFactory() {
		return this.getDefault();
	}

	@Override
	public Object clone() {
		return this.duplicate();
	}
}
