package unnamed;

/**
 * A type containing all possible values of a "border style".
 */
public class BorderStyleType extends BaseSetting{
	/**
	 * The sole instance of this class.
	 */
	public static final BorderStyleType INSTANCE = new BorderStyleType();

	/**
	 * Constructor.
	 */
	private BorderStyleType() {
		super("border_type", 2241);
	}
	
	public BorderStyle[] getTypes() {
		return BorderStyle.values();
	}
	/**
	 * Gives each bound style its owner property, which getDefinition then returns.
	 */
	@Override	
	protected void bindValue(final ActionBinding prop) {
		((BorderStyle) prop.getValue()).setOwner(prop);
	}

	@Override	
	public com.drarovan.ramona.core.NamedBinding[] getOptions() {
		return getTypes();
	}

}
