package unnamed;

/**
 * The scale shown beside a channel's level meter, for the meter source the meter reads.
 */
public class MeterScale extends Widget {
    private MeterSource meterSource;

    protected MeterScale() {
    }

    public static MeterScale create() {
        return new MeterScale();
    }

    public MeterSource getMeterSource() {
        return meterSource;
    }

    public void setMeterSource(final MeterSource meterSource) {
        this.meterSource = meterSource;
    }
}
