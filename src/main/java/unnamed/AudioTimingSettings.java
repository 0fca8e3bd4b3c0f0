/*
 * Holds an immutable sample rate and block size, plus an internal block size derived from them.
 * Static helpers turn oversampling modes into rates, ratios, scaled block sizes and bit shifts.
 * Code gets settings through acquire, which reads a per-thread stack that push fills and pop
 * empties, and falls back to the engine's settings when that stack is empty. pop requires a
 * non-empty stack, so each pop must follow a push on the same thread.
 */
package unnamed;

import com.drarovan.ramona.core.UnimplementedException;

/**
 * <p>
 * Global settings related to the audio engine.
 * <p>
 */
public final class AudioTimingSettings 
{		
	public static boolean isValidSampleRate(int sampleRate)
	{
		return sampleRate >= 44100 && sampleRate <= 384000;
	}

	public static boolean isValidBlockSize(int externalBlockSize) 
	{
		return externalBlockSize >= 32 && externalBlockSize <= 2048;
	}

	/**
	 * Each thread gets its own stack, built with 2, so settings pushed on one thread never reach
	 * acquire on another.
	 */
	private static final ThreadLocal<SettingsStack> POOL = ThreadLocal.withInitial(() -> new BoundedSettingsStack( 2 ));
	
	public static AudioTimingSettings acquire()
	{
		final SettingsStack pool = POOL.get();
		
		// With nothing pushed on this thread, the engine-wide settings are used instead of
		// failing.
		if ( pool.isEmpty() )
			return EngineTiming.getEngineSettings();
		
		assert Assertions3.precondition( !pool.isEmpty() );
		
		return (AudioTimingSettings) pool.take();
	}
	
	public static void push( AudioTimingSettings externalSettings )
	{
		assert Assertions3.precondition( externalSettings != null );

		POOL.get().add( externalSettings );		
	}
	
	public static void pop()
	{
		final SettingsStack pool = POOL.get();
		
		assert Assertions3.precondition( !pool.isEmpty() );
		
		pool.drop();
	}
	
	/*
	 * Default
	 */
	
	private static final AudioTimingSettings DEFAULT = new AudioTimingSettings( 44_100, 256 );
	
	public final static AudioTimingSettings getDefault()
	{
		return DEFAULT;
	}
	
	private final int sampleRate;
	private final int blockSize;
	
	/**
	 * Derived once in the constructor; always between 32 and 1024 and an exact divisor of
	 * blockSize.
	 */
	private final int internalBlockSize;
	
	public AudioTimingSettings(int sampleRate, int blockSize) 
	{
		// These range checks run only with assertions enabled, but the block size is still checked
		// indirectly, because findInternalBlockSize throws when no divisor fits.
		assert Assertions3.precondition( isValidSampleRate( sampleRate ) );
		assert Assertions3.precondition( isValidBlockSize( blockSize ) );
		
		this.sampleRate = sampleRate;
		this.blockSize = blockSize;
		
		internalBlockSize = findInternalBlockSize( blockSize );
		
		assert Assertions3.invariant( internalBlockSize >= 32 );
		assert Assertions3.invariant( internalBlockSize <= 1024 );
		assert Assertions3.invariant( this.blockSize % internalBlockSize == 0 );
	}
	
	public int getSampleRate() 
	{
		return sampleRate;
	}

	public int getBlockSize() 
	{
		return blockSize;
	}

	public int getInternalBlockSize() 
	{
		return internalBlockSize;
	}
	
	public int getAlignedLatencySamples() 
	{
	    final int blockSize = getBlockSize();
		final int latencyMs = EngineTiming.getLatencyMs();
		
	    // Latency in samples, truncated by integer division: 48000 Hz at 10 ms gives 480.
	    final int latencySamples0 = getSampleRate() * latencyMs / 1000;

	    assert Assertions3.invariant( latencySamples0 > 0  );

	    if ( blockSize == 0 )
	    	return latencySamples0;

	    int blocks = latencySamples0 / blockSize;
	    
	    // Rounds up to whole blocks: 480 samples with 256-sample blocks is 1 block with 224 left
	    // over, so 2 blocks and a result of 512.
	    if ( latencySamples0 % blockSize != 0 )
	        ++ blocks;

	    assert Assertions3.invariant( blocks > 0  );

	    return blocks * blockSize;
	}
	
	/**
	 * Tries divisors 1 to 15 and returns the first exact quotient between 32 and 1024, which is
	 * the largest such size. For example, 256 gives 256, 2048 gives 1024 at divisor 2, and 1025
	 * gives 205 at divisor 5. A size such as 1031 is too large by itself and has no divisor from 2
	 * to 15, so it throws.
	 */
	private static int findInternalBlockSize( int externalBlockSize ) 
	{
		for (int divisor = 1 ; divisor < 16 ; ++ divisor) 
		{
			final int candidate = externalBlockSize / divisor;

			if ( candidate >= 32 && candidate <= 1024 && ( externalBlockSize % divisor ) == 0 ) 
			{
				assert Assertions3.invariant( candidate >= 32 );
				assert Assertions3.invariant( candidate <= 1024 );
				assert Assertions3.invariant( externalBlockSize % candidate == 0 );
				
				return candidate;
			}
		}

		throw new IllegalStateException( "Could not find an internal block size for the external block size: " + externalBlockSize );
	}
	
	public static int getBaseRateFor( int sampleRate )
	{
		// The 44100 family is tested first, and no rate in the valid range is a multiple of both.
		// So 88200 gives 44100, 96000 gives 48000, and a rate such as 50000 throws.
		if ( ( sampleRate % 44100 ) == 0 )
			return 44100;

		if ( ( sampleRate % 48000 ) == 0 )
			return 48000;
		
		throw new IllegalStateException( "Unexpected sample rate: " + sampleRate );		
	}
	
	public static double getOversamplingRatio( int sampleRate, OversamplingMode oversamplingMode )
	{
		return (double) getOversampledRate( sampleRate, oversamplingMode ) / (double) sampleRate;
	}
	
	public double getOversamplingRatio( OversamplingMode oversamplingMode )
	{
		return getOversamplingRatio( getSampleRate(), oversamplingMode );
	}
	
	/**
	 * Unlike getOversamplingRatio, this measures against the base rate: 96000 with OS2X gives
	 * 192000 / 48000 = 4.0 here but 2.0 there.
	 */
	public static double getRelativeOversamplingRatio( int sampleRate, OversamplingMode oversamplingMode )
	{
		return (double) getOversampledRate( sampleRate, oversamplingMode ) / getBaseRateFor( sampleRate );
	}
	
	public static int getOversampledRate( int sampleRate, OversamplingMode oversamplingMode )
	{
		switch ( oversamplingMode )
		{
		case OS1X: return sampleRate;
		case OS2X: return sampleRate * 2;			
		case OS4X: return sampleRate * 4;			
		case OS8X: return sampleRate * 8;
		case OS16X: return sampleRate * 16;
		// Base-family modes ignore the input multiple and restart from the base rate, so 88200
		// with B4448X1 gives 44100, which is below the input rate.
		case B4448X1: return getBaseRateFor( sampleRate );
		case B4448X2: return getBaseRateFor( sampleRate ) * 2;
		case B4448X4: return getBaseRateFor( sampleRate ) * 4;
		case B4448X8: return getBaseRateFor( sampleRate ) * 8;
		default: throw new UnimplementedException();
		}		
	}
	
	public int getOversampledRate( OversamplingMode oversamplingMode )
	{
		return getOversampledRate( getSampleRate(), oversamplingMode );
	}
	
	public static int getScaledBlockSize( int sampleRate, int internalBlockSize, OversamplingMode oversamplingMode )
	{
		// The floor truncates: 96000 with B4448X1 is a ratio of 0.5, so a 256-sample internal
		// block scales to 128.
		return (int) Math.floor( getOversamplingRatio( sampleRate, oversamplingMode ) * internalBlockSize );
	}
	
	public int getScaledBlockSize( OversamplingMode oversamplingMode )
	{
		return getScaledBlockSize( getSampleRate(), getInternalBlockSize(), oversamplingMode );		
	}
	
	public static int getOversamplingShift( int sampleRate, OversamplingMode oversamplingMode )
	{
        // Rounded-up base-2 logarithm of the rate over its base rate: 44100 gives 0, 96000 gives
        // 1, 192000 gives 2, and 144000 (ratio 3) rounds up to 2.
        final int baseShift = (int) Math.ceil( Math.log( getRelativeOversamplingRatio( sampleRate, OversamplingMode.OS1X ) ) / Math.log( 2 ) );
        
        switch ( oversamplingMode )
        {
        case OS1X : return baseShift;
        case OS2X : return baseShift + 1;
        case OS4X : return baseShift + 2;
        case OS8X : return baseShift + 3;
        case OS16X : return baseShift + 4;
        // Base-family shifts depend only on the mode, matching getOversampledRate, which restarts
        // those modes from the base rate.
        case B4448X1 : return 0;
        case B4448X2 : return 1;
        case B4448X4 : return 2;
        case B4448X8 : return 3;
		default: throw new UnimplementedException();
        }	
	}

	public int getOversamplingShift( OversamplingMode oversamplingMode )
	{
		return getOversamplingShift( getSampleRate(), oversamplingMode );
	}

	/**
	 * The rate a device clocked as given runs at: the sample rate oversampled as its mode says.
	 */
	public static int computeSampleRate( int sampleRate, ClockSetting clockSetting )
	{
		// The cast requires the clock setting to be an OversamplingMode; any other implementation
		// throws ClassCastException.
		return getOversampledRate( sampleRate, (OversamplingMode) clockSetting );
	}

	/**
	 * The oversampling shift a device clocked as given runs at: the requested extra shift plus the
	 * shift of its mode at the sample rate.
	 */
	public static int computeOversampling( int sampleRate, int oversampling, ClockSetting clockSetting )
	{
		// Example: 96000 with OS2X and 1 extra gives 1 + (1 + 1) = 3.
		return oversampling + getOversamplingShift( sampleRate, (OversamplingMode) clockSetting );
	}

	public int getSampleRateFor( ClockSetting clockSetting )
	{
		return computeSampleRate( getSampleRate(), clockSetting );
	}

	/**
	 * The shift at this sample rate with no extra shift requested (compile parameters start at 0).
	 */
	public int getOversamplingFor( ClockSetting clockSetting )
	{
		return computeOversampling( getSampleRate(), 0, clockSetting );
	}
}
