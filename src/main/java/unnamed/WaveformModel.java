package unnamed;

/**
 * What a waveform view shows: the source of its min/max data, the curve type the source's values
 * are in, the target whose curve type the view draws in, and the smallest height of a bar.
 */
public class WaveformModel {
    private Object dataSource;
    private CurveType curveType = CurveType.LINEAR;
    private Object target;
    private double minimumBarHeight = 1.0;

    public WaveformModel(final Object dataSource, final Object target) {
        this.dataSource = dataSource;
        this.target = target;
    }

    public Object getDataSource() {
        return dataSource;
    }

    public void setDataSource(final Object dataSource) {
        this.dataSource = dataSource;
    }

    public CurveType getCurveType() {
        return curveType;
    }

    public void setCurveType(final CurveType curveType) {
        this.curveType = curveType;
    }

    public Object getTarget() {
        return target;
    }

    public void setTarget(final Object target) {
        this.target = target;
    }

    public double getMinimumBarHeight() {
        return minimumBarHeight;
    }

    public void setMinimumBarHeight(final double minimumBarHeight) {
        this.minimumBarHeight = minimumBarHeight;
    }
}
