/*
 * Named numeric value built through create, which sets the name and value, finishes the object and
 * asserts it is valid. It also carries a plain integer source id.
 */
package unnamed;

public class NamedValue extends NamedBase implements Identifiable3
{
	public static NamedValue create( final String name, final double value )
	{
		final NamedValue op = new NamedValue();
		op.initialize( name, value );
		op.finish();
		assert FloatCoreEnumRegistry.isCodeGenEnabled( op.isValid() );
		return op;
	}

	/**
	 * Stays 0 until setSourceId is called.
	 */
	private int sourceId;

	protected NamedValue()
	{
	}

	protected final void initialize( final String name, final double value )
	{
		super.setName( name );
		setValue( value );
	}

	/** The id of the object this value was copied for. */
	public int getSourceId()
	{
		return sourceId;
	}

	public void setSourceId( final int sourceId )
	{
		this.sourceId = sourceId;
	}
}
