/*
 * Singleton setting named launch_quantization whose options are all Quantization values, which can
 * be looked up by index; it passes each owning binding on to the quantization that binding holds.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public class LaunchQuantizationType extends BaseSetting
{
	private LaunchQuantizationType()
	{
		super( "launch_quantization", 929 );
	}

	public Quantization[] getQuantizations()
	{
		return Quantization.values();
	}

	/**
	 * The quantization at the index, in declaration order.
	 */
	public Quantization getQuantization( int index )
	{
		// Throws ArrayIndexOutOfBoundsException for an index below zero or past the last value.
		return getQuantizations()[index];
	}

	@Override
	protected void setOwner( ActionBinding param )
	{
		( (Quantization) param.getValue() ).setOwner( param );
	}

	@Override
	public NamedBinding[] getOptions()
	{
		return getQuantizations();
	}

	public static final LaunchQuantizationType INSTANCE = new LaunchQuantizationType();
}
