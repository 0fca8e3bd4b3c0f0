/*
 * Holds two booleans as a two-element tuple over a TupleType. Index 0 is the first flag and index
 * 1 the second; get returns them boxed.
 */
package unnamed;

public class BooleanPairValue extends com.drarovan.ramona.core.TupleValue {
	private final boolean firstFlag;
	private final boolean secondFlag;

	public BooleanPairValue(final TupleType info, final boolean firstFlag, final boolean secondFlag) {
		super(info);
		this.firstFlag = firstFlag;
		this.secondFlag = secondFlag;
	}

	@Override
	public int size() {
		return 2;
	}

	@Override
	public Object get(final int index) {
		assert index >= 0 && index < size();
		switch (index) {
		case 0:
			return firstFlag;
		case 1:
			return secondFlag;
		}
		// An index outside 0..1 gets here when assertions are off, and throws
		// IllegalStateException.
		throw new IllegalStateException();
	}

	public boolean getFirstFlag() {
		return firstFlag;
	}

	public boolean getSecondFlag() {
		return secondFlag;
	}
}
