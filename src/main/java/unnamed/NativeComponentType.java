package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A type of component that runs natively: its name, its four-character type code
 * ({@link FourCharCode}), the size in bytes of the native state a session of it holds, and the
 * parameters it declares. Its sessions are made over a block of native memory for an owner.
 */
public abstract class NativeComponentType {
	private final String name;
	private final int typeCode;
	private final int stateSize;
	private final List parameters = new ArrayList();

	protected NativeComponentType(final String name, final int typeCode, final int stateSize) {
		this.name = name;
		this.typeCode = typeCode;
		this.stateSize = stateSize;
	}

	public String getName() {
		return name;
	}

	public int getTypeCode() {
		return typeCode;
	}

	public int getStateSize() {
		return stateSize;
	}

	/**
	 * Collects the type's parameters (anew) from {@link #collectParameters(Collection)}.
	 */
	protected final void registerParameters() {
		parameters.clear();
		collectParameters(parameters);
	}

	/**
	 * The parameters collected by {@link #registerParameters()}, in their order.
	 */
	public List getParameters() {
		return Collections.unmodifiableList(parameters);
	}

	protected abstract void collectParameters(Collection outList);

	public abstract ComponentCategory getCategory();

	public abstract ComponentSession createComponentSession(SessionHost host, NativeMemoryBlock block);

	public abstract NativeSession createNativeSession(SessionHost host, NativeMemoryBlock block);

	@Override
	public String toString() {
		return name;
	}
}
