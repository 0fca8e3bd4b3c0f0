package unnamed;

/**
 * A region that cannot be resized; layout turns x and y into a range.
 */
public class EmptyRegion extends LayoutBase implements Region {
    protected EmptyRegion() {
    }

    protected final void init(BeatUnit unit) {
        super.setUnit(unit);
        this.refreshLayout();
    }

    public static EmptyRegion create(BeatUnit unit) {
        EmptyRegion obj = new EmptyRegion();
        obj.init(unit);
        // onCreated runs only after init has set the unit and laid out.
        obj.onCreated();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(obj.isInitialized());

        return obj;
    }

    @Override
    public boolean isResizable() {
        return false;
    }

    @Override
    protected void layout(double x, double y, CurveShape shape) {
        assert AssertUtil.require(MathUtil.isFinite(x));
        // y is used as the length: x=2, y=3 gives the range 2 to 5.
        this.setRange(x, x + y);
        this.setPosition(Point2.of(x, y));
    }
}
