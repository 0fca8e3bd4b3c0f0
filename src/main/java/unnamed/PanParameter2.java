/*
 * A pan parameter ranging from -1 to 1 with default 0, shown centred as a percentage. It counts
 * nested touches, so the touched flag stays on until the last touch ends.
 */
package unnamed;

public class PanParameter2
        extends NumberParameter
        implements TouchableParameter {

    private int touchCount = 0;

    public static PanParameter2 create() {
        PanParameter2 result = new PanParameter2();
        result.initialize();
        result.completeInitialization();
        assert AssertUtil.check(result.isInitialized());
        return result;
    }

    protected PanParameter2() {
    }

    protected final void initialize() {
        super.setInitialValue(0.0);
        this.setupParameter();
    }

    @Override
    public void dispose() {
        // Every beginTouch must be matched by an endTouch before disposal.
        assert AssertUtil.checkState(this.touchCount == 0);
        super.dispose();
    }

    @Override
    protected String getName() {
        return "Pan";
    }

    @Override
    protected ClipSettings createValueSpec() {
        final ClipSettings result = ClipSettings.create(-1.0, 1.0, 0.0, CurveType.LINEAR, CurveFlag.PERCENT);
        result.setValueFormat(ValueFormat.CENTER);
        return result;
    }

    @Override
    public void beginTouch() {
        // Only the first of nested touches sets the flag: begin, begin, end leaves it on, and the
        // final end clears it.
        if (this.touchCount == 0) {
            this.setTouched(true);
        }
        this.touchCount++;
    }

    @Override
    public void endTouch() {
        assert AssertUtil.checkState(this.touchCount > 0);
        this.touchCount--;
        if (this.touchCount == 0) {
            this.setTouched(false);
        }
    }
}
