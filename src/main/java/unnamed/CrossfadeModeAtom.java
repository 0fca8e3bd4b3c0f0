/*
 * Singleton value atom descriptor for crossfade mode values. newInstance and newAtomValue both
 * create a fresh CrossfadeModeValue, define uses the default value fields unchanged, and instances
 * default to the name master.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class CrossfadeModeAtom extends ValueAtomDescriptor {

	public static final CrossfadeModeAtom INSTANCE = new CrossfadeModeAtom();

	private CrossfadeModeAtom() {
		super("crossfade_mode_value_atom", 0x57D);
	}

	@Override
	public void define() {
		defineFields(DEFAULT_VALUE_FIELDS);
	}

	@Override
	protected void defineFields(final List content) {
		super.defineFields(content);
	}

	@Override
	public void complete() {
		super.complete();
	}

	@Override
	public Class getInstanceClass() {
		return CrossfadeModeValue.class;
	}

	/**
	 * The one factory behind both creation paths, so they always produce the same type.
	 */
	protected CrossfadeModeValue createValue() {
		return new CrossfadeModeValue();
	}

	@Override
	public boolean isAbstract() {
		return false;
	}

	@Override
	public String getDefaultName() {
		return "master";
	}

	@Override
	protected AtomValue newAtomValue() {
		return createValue();
	}

	@Override
	public ModelObject newInstance() {
		return createValue();
	}
}
