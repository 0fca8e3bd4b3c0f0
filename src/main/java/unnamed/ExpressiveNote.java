/*
 * Expressive note whose timbre and pressure parameters are looked up by name and created on
 * demand. getExpression and getParameterResult return them, creating one in BEATS units when
 * create is true and none exists; other names go to the superclass. The applyTimbre and
 * applyPressure overrides also send a change notice carrying the note marker.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Note that adds optional timbre and pressure parameters on top of those of AbstractNoteExpressionBank.
 */
public class ExpressiveNote extends AbstractNoteExpressionBank implements BoundedValue
{
	/**
	 * Runs initialize and then finish, and asserts the note is valid before returning it.
	 */
	public static ExpressiveNote create( final BeatUnit uiBeatUnit )
	{
		final ExpressiveNote note = new ExpressiveNote();
		note.initialize( uiBeatUnit );
		note.finish();
		assert AssertUtil.checkState( note.isValid() );
		return note;
	}

	protected ExpressiveNote()
	{
	}

	protected final void initialize( final BeatUnit beatUnit )
	{
		super.setBeatUnit( beatUnit );

		initDefaults();
	}

	@Override
	public boolean isExpressive()
	{
		return true;
	}

	@Override
	protected void collectParameters( final Consumer callback )
	{
		super.collectParameters( callback );

		final TimbreParameter timbre = getTimbre();
		final PressureParameter pressure = getPressure();

		if( timbre != null )
			callback.accept( timbre );

		if( pressure != null )
			callback.accept( pressure );
	}

	@Override
	public Handle getExpression( final String paramName, final boolean create )
	{
		// Names are matched case-insensitively. "formant" always yields null here, even with
		// create set, and never reaches the superclass.
		final String paramNameLc = paramName.toLowerCase();
		if( paramNameLc.equals( "formant" ) )
			return null;

		if( paramNameLc.equals( "timbre" ) )
		{
			TimbreParameter timbrePara = getTimbre();

			// Example: getExpression("Timbre", true) on a note without timbre creates one, stores
			// it through setTimbre and returns it. With create false, the same call returns null.
			if( create && timbrePara == null )
			{
				timbrePara = TimbreParameter.create( BeatUnit.BEATS );
				setTimbre( (WindowGroupItem)timbrePara );
			}

			return timbrePara;
		}

		if( paramNameLc.equals( "pressure" ) )
		{
			PressureParameter pressurePara = getPressure();

			if( create && pressurePara == null )
			{
				pressurePara = PressureParameter.create( BeatUnit.BEATS );
				setPressure( (PressureType)pressurePara );
			}

			return pressurePara;
		}

		return super.getExpression( paramName, create );
	}

	@Override
	public void clearExpressions()
	{
		super.clearExpressions();

		// The two extra parameters are cleared after the superclass has cleared its own.
		setTimbre( (WindowGroupItem)null );
		setPressure( (PressureType)null );
	}

	/**
	 * Unlike getExpression, matching here is case-sensitive, so "Timbre" falls through to the
	 * superclass.
	 */
	@Override
	public void removeExpression( final String paramName )
	{
		if( paramName.equals( "timbre" ) )
		{
			setTimbre( (WindowGroupItem)null );
			return;
		}

		if( paramName.equals( "pressure" ) )
		{
			setPressure( (PressureType)null );
			return;
		}

		super.removeExpression( paramName );
	}

	@Override
	protected void applyPressure( final PressureParameter newPressurePara )
	{
		super.applyPressure( newPressurePara );

		// The notice is sent after the superclass has applied the new parameter.
		notifyChanged( AbstractNoteClip.noteMarker );
	}

	@Override
	protected void applyTimbre( final TimbreParameter newTimbrePara )
	{
		super.applyTimbre( newTimbrePara );

		notifyChanged( AbstractNoteClip.noteMarker );
	}

	@Override
	public ParameterResult getParameterResult( final String paramName, final boolean doCreate )
	{
		// Same lookup as getExpression, including on-demand creation when doCreate is true.
		return getExpression( paramName, doCreate );
	}
}
