/*
 * Grid parameter that mirrors its grid division, step division, step mode and time mode into an
 * optional TimeGrid curve. Each apply override runs the superclass first and then passes the new
 * state to the curve. With no curve set, it acts as a plain grid parameter and getRealValue
 * returns negative infinity. create runs init and then complete before handing the instance out.
 */
package unnamed;

public class TimeValueParameter extends AbstractGridParameter implements GridValueSource
{
	public static TimeValueParameter create()
	{
		final TimeValueParameter ret = new TimeValueParameter();
		ret.init();
		ret.complete();
		assert AssertUtil.verify( ret.isComplete() );
		
		return ret;
	}
	
	protected TimeValueParameter()
	{
	}
	
	protected final void init()
	{
		setupDefaults();
	}

	public double getRealValue()
	{
		if (curve != null)
			return curve.computeValue( gridDivision, timeMode );
		// Returned when no curve has been set.
		return Double.NEGATIVE_INFINITY;
	}
	
	private void updateFromCurve()
	{
		if (curve != null)
		{
			double value = curve.getValue();
	
			// The cast truncates toward zero, and setGridDivision then clamps the result.
			setGridDivision( (int) curve.toDivision( value ) );
		}
	}
	
	@Override
    protected void applySetting( boolean bStraight )
	{
	    super.applySetting( bStraight );
	    if (curve != null)
	        curve.updateStepMode( stepMode );
	    // In step mode the grid division is derived again from the curve's value, after the curve
	    // has been told the mode.
	    if (stepMode)
	        updateFromCurve();
	}
	
    @Override
    protected void applyGridDivision( int vayNesLength )
	{
	    super.applyGridDivision( vayNesLength );
		if (curve != null)
			curve.updateGridDivision( gridDivision );
	}
	
	@Override
    protected void applyStepDivision( int bitDepthX )
	{
	    super.applyStepDivision( bitDepthX );
		if (curve != null)
		{
			curve.updateStepDivision( stepDivision );
		}
	}

	@Override
    protected void applySetting( TimeMode mode )
	{
	    super.applySetting( mode );
		if (curve != null)
			curve.updateTimeMode( timeMode );
	}

	@Override
    protected void decrement()
	{
		if (stepMode)
		{
			// In step mode the step division moves down by one and false is then assigned;
			// otherwise the grid division moves.
			assign( stepDivision - 1 );
			assign( false );
		}
		else
			assign( gridDivision - 1 );
	}

	@Override
    protected void increment()
	{
		if (stepMode)
		{
			assign( stepDivision + 1 );
			assign( false );
		}
		else
			assign( gridDivision + 1 );
	}

	@Override
    protected void setStepDivision( int d )
	{
		// Clamped to -8..16, so 20 becomes 16 and -10 becomes -8; setGridDivision uses the same
		// bounds.
		super.setStepDivision( MathUtil2.clamp( d, -8, 16 ) );
	}

	@Override
    protected void setGridDivision( int g )
	{
		super.setGridDivision( MathUtil2.clamp( g, -8, 16 ) );
	}

	public void setCurve( TimeGrid curve )
	{
		// No state is passed on here; the curve receives values only on the next apply call.
		this.curve = curve;
	}
	
	private TimeGrid curve;

	public void copyFrom( TimeValueParameter p )
	{
	    // Copies every setting from the other parameter in a fixed order, starting with the grid
	    // division and ending with the time setting.
	    applyGridDivision( p.getDivision() );
	    setStepCount( p.getStepCount() );
	    setStepSize( p.getStepSize() );
	    assign( p.getDivisionMode() );
	    assign( p.isStepping() );
	    applySetting( p.getSetting() );
	    assign( p.getTimeSetting() );
	}
}
