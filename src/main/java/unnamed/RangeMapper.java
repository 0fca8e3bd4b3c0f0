/*
 * Each constant ties one byte of a packed event to one pair of MidiFilterRanges bounds. The apply
 * methods only tighten that pair, so repeated calls intersect the ranges.
 */
package unnamed;

/**
 * Reads one field of a MIDI event packed as status << 16 | data1 << 8 | data2, and narrows the
 * matching range of a {@link MidiFilterRanges}: applyValue raises its minimum, applyDefault lowers
 * its maximum.
 */
enum RangeMapper
{
    /**
     * STATUS narrows the data bounds, DATA1 the control bounds and DATA2 the velocity bounds.
     */
    STATUS,
    DATA1,
    DATA2,
    /**
     * CHANNEL is handled by the default branch of each switch and narrows the channel bounds.
     */
    CHANNEL;

    public int mapValue( int event )
    {
        switch( this )
        {
            case STATUS:
                return ( event >> 16 ) & 0xFF;
            case DATA1:
                return ( event >> 8 ) & 0xFF;
            case DATA2:
                return event & 0xFF;
            default:
                // The low four bits of the status byte: for event 0x923C64, status is 0x92,
                // channel 2, data1 0x3C and data2 0x64.
                return ( event >> 16 ) & 0x0F;
        }
    }

    public void applyValue( MidiFilterRanges ranges, long min )
    {
        // The cast keeps only the low 32 bits of the long.
        final int value = (int)min;
        switch( this )
        {
            case STATUS:
                // With a current minimum of 10, a value of 5 leaves 10 and a value of 20 sets 20.
                ranges.setDataMin( Math.max( ranges.getDataMin(), value ) );
                break;
            case DATA1:
                ranges.setControlMin( Math.max( ranges.getControlMin(), value ) );
                break;
            case DATA2:
                ranges.setVelocityMin( Math.max( ranges.getVelocityMin(), value ) );
                break;
            default:
                ranges.setChannelMin( Math.max( ranges.getChannelMin(), value ) );
                break;
        }
    }

    public void applyDefault( MidiFilterRanges ranges, long max )
    {
        final int value = (int)max;
        switch( this )
        {
            case STATUS:
                ranges.setDataMax( Math.min( ranges.getDataMax(), value ) );
                break;
            case DATA1:
                ranges.setControlMax( Math.min( ranges.getControlMax(), value ) );
                break;
            case DATA2:
                ranges.setVelocityMax( Math.min( ranges.getVelocityMax(), value ) );
                break;
            default:
                ranges.setChannelMax( Math.min( ranges.getChannelMax(), value ) );
                break;
        }
    }
}
