/*
 * Value track whose default value is 0. create() builds one and runs initialize and then
 * completeInit, checking that it is initialized when assertions are on.
 */
package unnamed;

public class ZeroValueTrack extends AbstractValueTrack implements LaneMarker
{
	public static ZeroValueTrack create()
	{
		final ZeroValueTrack track = new ZeroValueTrack();
		track.initialize();
		track.completeInit();
		if ( assertionsDisabled || AssertUtil.check( track.isInitialized() ) )
		{
			return track;
		}
		else
		{
			throw new AssertionError();
		}
	}


	protected ZeroValueTrack()
	{
	}


	protected final void initialize()
	{
		super.initBase();
		initializeDefaults();
	}


	@Override
	protected boolean isValidParent( final PointFactory p )
	{
		// With assertions off, any parent is accepted; with them on, AssertUtil.check on the
		// instanceof test decides.
		if ( assertionsDisabled || AssertUtil.check( p instanceof ZeroValueTrack ) )
		{
			return true;
		}
		else
		{
			throw new AssertionError();
		}
	}


	@Override
	public double getDefaultValue()
	{
		return 0D;
	}


	static final boolean assertionsDisabled = !ZeroValueTrack.class.desiredAssertionStatus();

}
