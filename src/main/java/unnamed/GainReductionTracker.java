/*
 * Tracks a gain reduction reading against a RangeSelector target. Each update stores the
 * reduction, converts it through the given scale and turns it into dB. Only when that value
 * exceeds the target's peak level does it select a range on the target's note holder, at the base
 * level plus that dB, and raise the stored peak.
 */
package unnamed;

class GainReductionTracker
    extends ValueTracker
{
    private double reduction;

    public GainReductionTracker( final RangeSelector selector )
    {
        super( selector );
        this.reduction = 0;
    }

    public void updateReduction( final double reductionInDb, final ValueScale scale )
    {
        // Reductions are non-negative dB amounts; negative ones fail the assertion.
        assert AssertUtil.checkArgument( reductionInDb >= 0 );
        this.reduction = reductionInDb;
        final double convertedValue = convert( scale, this.reduction );
        final double valueDb = MathUtil.toDb( convertedValue );
        // Values at or below the peak change nothing beyond the stored reduction, so the peak only
        // ever rises here.
        if ( valueDb > ((RangeSelector) target) .getPeakLevel() )
        {
            final AbstractNoteHolder noteHolder = ((RangeSelector) target) .getNoteHolder();
            assert AssertUtil.checkArgument( noteHolder != null );
            final float sampleRatio = ((RangeSelector) target) .getSampleRatio();
            noteHolder.selectRange( sampleRatio, ((RangeSelector) target) .getBaseLevel() + valueDb );
            ((RangeSelector) target) .setPeakLevel(valueDb);
        }
    }
}
