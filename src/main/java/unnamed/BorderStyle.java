package unnamed;

public enum BorderStyle implements com.drarovan.ramona.core.NamedBinding{
	FLAT(0, "flat"),
	SOLID(1, "solid"),
	RAISED(2, "raised"),
	SUNKEN(3, "sunken"),
	RIDGE(4, "ridge"),
	GROOVE(5, "groove"),
	UNDERLINE(6, "underline");

	/**
	 * The binding code of this constant
	 */
	private final int value;

	/**
	 * The name of this constant
	 */
	private final String name;
	/**
	 * Set once by BorderStyleType.bindValue. Enum constants are shared, so one owner applies
	 * everywhere.
	 */
	private ActionBinding owner;

	private BorderStyle(final int value, final String name) {
		assert (name != null && !name.isEmpty());
		this.value = value;
		this.name = name;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getLength() {
		// Returns the binding code given to the constant, from 0 for FLAT to 6 for UNDERLINE.
		return value;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getName() {
		return name;
	}

	@Override
	public int getOrder() {
		// Matches the number passed to BorderStyleType's constructor.
		return 2241;
	}

	@Override
	public String getLabel() {
		return "widget_theme.border_type";
	}

	@Override
	public ActionBinding getDefinition() {
		return owner;
	}
	
	/** The border a framed card or row has unless told otherwise: a solid line. */
	public static BorderStyle standard() {
		return SOLID;
	}

	public void setOwner(ActionBinding dev) {
		assert dev != null;
		// Binding the same constant twice trips this assertion.
		assert owner == null;
		owner = dev;
	}

}
