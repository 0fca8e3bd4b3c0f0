package unnamed;

/**
 * The level meter of a channel strip: shows the levels of the meter source it reads, for the
 * channel whose resources it was made with, in the column of the strip it stands in and with the
 * scale style it is given.
 */
public class LevelMeter extends Widget {
    private final ResourceSupplier resources;
    private final boolean horizontal;
    private final boolean showsPeak;
    private MeterSource meterSource;
    private int columnIndex;
    private MeterScaleStyle scaleStyle;

    protected LevelMeter(final ResourceSupplier resources, final boolean horizontal, final boolean showsPeak) {
        this.resources = resources;
        this.horizontal = horizontal;
        this.showsPeak = showsPeak;
    }

    public static LevelMeter create(final ResourceSupplier resources, final boolean horizontal, final boolean showsPeak) {
        return new LevelMeter(resources, horizontal, showsPeak);
    }

    public ResourceSupplier getResources() {
        return resources;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public boolean showsPeak() {
        return showsPeak;
    }

    public MeterSource getMeterSource() {
        return meterSource;
    }

    public void setMeterSource(final MeterSource meterSource) {
        this.meterSource = meterSource;
    }

    public int getColumnIndex() {
        return columnIndex;
    }

    public void setColumnIndex(final int columnIndex) {
        this.columnIndex = columnIndex;
    }

    public MeterScaleStyle getScaleStyle() {
        return scaleStyle;
    }

    public void setScaleStyle(final MeterScaleStyle scaleStyle) {
        this.scaleStyle = scaleStyle;
    }
}
