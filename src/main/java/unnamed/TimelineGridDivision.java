/*
 * Timeline grid divisions, each pairing a divisor with a name. getLength returns the divisor: -1
 * for NONE, 0 for SMART, and the number of divisions for the rest.
 */
package unnamed;

public enum TimelineGridDivision implements com.drarovan.ramona.core.NamedBinding
{
	NONE( -1, "none" ),
	SMART( 0, "smart" ),
	HALFS( 2, "halfs" ),
	THIRDS( 3, "thirds" ),
	QUARTERS( 4, "quarters" ),
	SIXTH( 6, "sixth" ),
	EIGHTH( 8, "eighth" ),
	TWELFTH( 12, "twelfth" ),
	SIXTEENTH( 16, "sixteenth" ),
	TWENTY_FOURTH( 24, "twenty_fourth" ),
	THIRTY_SECONDS( 32, "thirty_seconds" ),
	FOURTY_EIGHTH( 48, "fourty_eighth" ),
	SIXTY_FOURTH( 64, "sixty_fourth" ),
	NINETY_SIXTH( 96, "ninety_sixth" );

	private final int divisor;
	private final String label;
	/**
	 * Null until setParent is called, and getDefinition returns it as it stands.
	 */
	private ActionBinding parentRef;

	TimelineGridDivision( final int divisor, final String label )
	{
		assert label != null;
		assert !label.isEmpty();

		this.divisor = divisor;
		this.label = label;
	}

	@Override
	public int getLength()
	{
		return divisor;
	}

	@Override
	public String getName()
	{
		return label;
	}

	@Override
	public int getOrder()
	{
		// Every constant returns the same order and label key.
		return 948;
	}

	@Override
	public String getLabel()
	{
		return "float_core.timeline_grid";
	}

	@Override
	public ActionBinding getDefinition()
	{
		return parentRef;
	}

	public void setParent( final ActionBinding item )
	{
		assert item != null;
		// Asserts that the parent is never null and is set only once.
		assert parentRef == null;

		parentRef = item;
	}
}
