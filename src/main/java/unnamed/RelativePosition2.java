/*
 * Names five relative positions as bindings, numbered 0 to 4, including HIDDEN. Every constant
 * shares the order value 934 and one label key. The owner binding is attached once.
 */
package unnamed;

public enum RelativePosition2 implements com.drarovan.ramona.core.NamedBinding {
	ABOVE(0, "above"), BELOW(1, "below"), LEFT(2, "left"), RIGHT(3, "right"), HIDDEN(4, "hidden");

	private final int id;
	private final String key;

	RelativePosition2(final int id, final String key) {
		assert key != null;
		assert !key.isEmpty();
		this.id = id;
		this.key = key;
	}

	@Override
	public int getLength() {
		// Returns the constant's number, for example 3 for RIGHT.
		return id;
	}

	@Override
	public String getName() {
		return key;
	}

	@Override
	public int getOrder() {
		return 934;
	}

	@Override
	public String getLabel() {
		return "float_core.relative_pos";
	}

	private ActionBinding owner;

	@Override
	public ActionBinding getDefinition() {
		return owner;
	}

	/**
	 * Meant to be called once with a non-null owner; getDefinition returns null until then.
	 */
	public void setOwner(final ActionBinding owner) {
		assert owner != null;
		assert this.owner == null;
		this.owner = owner;
	}
}
