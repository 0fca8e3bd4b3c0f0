package unnamed;

public class NamedValue extends NamedBase implements Identifiable3
{
	/**
	 * Factory: fields are set before finish(), and the validity check runs only when assertions
	 * are enabled.
	 */
	public static NamedValue create( final String name, final double value )
	{
		final NamedValue op = new NamedValue();
		op.initialize( name, value );
		op.finish();
		assert FloatCoreEnumRegistry.isCodeGenEnabled( op.isValid() );
		return op;
	}

	protected NamedValue()
	{
	}

	protected final void initialize( final String name, final double value )
	{
		super.setName( name );
		setValue( value );
	}
}
