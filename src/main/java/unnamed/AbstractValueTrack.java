package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A track that holds one value, starting at the default its kind gives; a kind says which point
 * factories may own it.
 */
public abstract class AbstractValueTrack extends ModelObject
{
	private double value;

	protected AbstractValueTrack()
	{
	}

	/** The base's part of the first step of a create method. */
	protected final void initBase()
	{
		super.initialize();
	}

	/** Sets the value to the kind's default. */
	protected void initializeDefaults()
	{
		this.value = getDefaultValue();
	}

	/** Ends the construction that a create method began. */
	protected void completeInit()
	{
		finishInit();
	}

	/** Whether the point factory may own a track of this kind. */
	protected abstract boolean isValidParent( PointFactory p );

	/** The value the track starts at. */
	public abstract double getDefaultValue();

	public double getValue()
	{
		return this.value;
	}

	public void setValue( final double value )
	{
		this.value = value;
	}
}
