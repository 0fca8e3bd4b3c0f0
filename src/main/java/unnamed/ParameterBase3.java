/*
 * Abstract automation lane that holds a current double value and a set of breakpoints. setValue
 * runs applyValue between ReferenceChecker tracking calls; applyValue marks the lane dirty and,
 * only when the value differs, notifies, stores the value and calls the onValueChanged hook. Point
 * edits go through final public methods that assert initialization and then call abstract
 * protected hooks. The many view, handle and state overrides return createContainer, getSource,
 * getPoint or getPointAt under other interface types.
 */
package unnamed;

import java.util.List;

public abstract class ParameterBase3 extends AbstractEventLane implements ParameterAutomation {

    /**
     * Starts at 0 and changes only in applyValue.
     */
    protected double currentValue = 0;

    protected ParameterBase3() {
    }

    protected final void init() {
    }

    public abstract AutomationLane2 createContainer();

    public abstract Breakpoint2 get(int index);

    public ParameterSource getSource() {
        // Subclasses must override this, because applyValue and every source view call it and
        // would otherwise throw.
        throw new IllegalStateException();
    }

    @Override
    public List getPoints() {
        return super.getPoints();
    }

    public Breakpoint2 getPoint(int index) {
        // getPoint reads through the parent's view accessor and getPointAt through its plain
        // accessor; both cast to Breakpoint2, so the parent's points must be of that type.
        return (Breakpoint2) super.getPointAtIndexView(index);
    }

    @Override
    public List getAllPoints() {
        return super.getAllPoints();
    }

    public Breakpoint2 getPointAt(int index) {
        return (Breakpoint2) super.getPointAtIndex(index);
    }

    public double getValue() {
        assert isInitialized();
        return currentValue;
    }

    public void setValue(double value) {
        assert isInitialized();
        assert isInitialized();
        double newValue = (value);
        // applyValue runs between trackObject and untrackObject on this same lane.
        com.drarovan.ramona.core.ReferenceChecker.trackObject(this);
        applyValue(newValue);
        com.drarovan.ramona.core.ReferenceChecker.untrackObject(this);
    }

    protected void applyValue(double value) {
        assert isInitialized();
        // The lane is marked dirty even when the value turns out to be unchanged.
        com.drarovan.ramona.core.ReferenceChecker.markDirty(this);
        // The comparison is exact: setting 0.5 while currentValue is 0.5 sends no notification and
        // calls no hook.
        if (value != currentValue) {
            // Listeners are told before the field changes, so during notifyChange getValue still
            // returns the old value.
            notifyChange(getSource().getValue(), this, value);
            double oldValue = currentValue;
            currentValue = value;
            // The hook gets the previous value, and the new one is already in currentValue.
            onValueChanged(oldValue);
        }
    }

    protected void onValueChanged(double oldValue) {
        assert isInitialized();
    }

    public Breakpoint2 createPoint(double value, double number, double endValue,
                                   ValueFormatter format) {
        // The formatter must actually be a CurveShape, or the cast throws ClassCastException.
        return this.insertPoint(value, number, endValue, (CurveShape) format);
    }

    protected abstract Breakpoint2 insertPoint(double value, double number, double endValue,
                                               CurveShape format);

    @Override
    public void insertPoint(double value, double number, double endValue, int gridIndex,
                            ValueFormatter curve) {
        this.insertPoint(value, number, endValue, gridIndex, (CurveShape) curve);
    }

    protected abstract void insertPoint(double value, double number, double endValue, int gridIndex,
                                        CurveShape v);

    @Override
    public abstract void insertPoint(double value, double number, double endValue, int gridIndex);

    /** Puts the points of the arrays on the lane, shaped by the curve (AutomationLane2 gives it). */
    protected abstract void setPointArrays(double[] numbers, double[] values, double[] endValues,
                                           CurveShape curves);

    /**
     * The public entry point is final and asserts initialization before delegating to the
     * protected hook.
     */
    public final void setPointArrays(double[] numbers, double[] values, double[] endValues) {
        assert isInitialized();
        setPointArrays2(numbers, values, endValues);
    }

    protected abstract void setPointArrays2(double[] numbers, double[] values, double[] endValues);

    public abstract PointFactory getCurve();

    /**
     * moveTo, addPoint and setFlags check initialization only when assertions are enabled, and
     * then hand off to their subclass hooks.
     */
    public final void moveTo(double value, double number) {
        assert isInitialized();
        moveToInternal(value, number);
    }

    protected abstract void moveToInternal(double value, double number);

    public final void addPoint(double value, double number, double endValue) {
        assert isInitialized();
        addPointInternal(value, number, endValue);
    }

    protected abstract void addPointInternal(double value, double number, double endValue);

    @Override
    public final void setFlags(double value, double number, boolean flag1, boolean flag2) {
        assert isInitialized();
        setFlagsInternal(value, number, flag1, flag2);
    }

    protected abstract void setFlagsInternal(double value, double number, boolean flag1,
                                             boolean flag2);

    @Override
    public CurveRef getPointView(int position) {
        return this.getPoint(position);
    }

    @Override
    public ItemDescriptor getDefaultTypeView() {
        return (ItemDescriptor) this.getSource();
    }

    @Override
    public com.drarovan.ramona.core.Res createCopyView() {
        return this.createContainer();
    }

    @Override
    public Breakpoint3 getPointAtIndex(int index) {
        return this.getPointAt(index);
    }

    @Override
    public Breakpoint3 getPointAtIndexView(int index) {
        return this.getPoint(index);
    }

    public RootItem getRootItem() {
        return this.getSource();
    }

    @Override
    public <T> T getContainerBase() {
        // The cast to the caller's T is unchecked, so a type mismatch shows up as
        // ClassCastException where the result is used.
        return (T) this.createContainer();
    }

    @Override
    public AbstractTimeline getSourceData() {
        return (AbstractTimeline) this.getSource();
    }

    @Override
    public TimedContainer getContainerData() {
        return this.createContainer();
    }

    @Override
    public EngineObjectDescriptor getSourceState() {
        return (EngineObjectDescriptor) this.getSource();
    }

    @Override
    public AbstractBase getContainerState() {
        return this.createContainer();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject createCopyState() {
        return this.createContainer();
    }

    @Override
    public ItemFactory getDefaultTypeState() {
        return (ItemFactory) this.getSource();
    }

    @Override
    public Object clone() {
        return this.createContainer();
    }

    @Override
    public NumericValue getCurveView() {
        return this.getCurve();
    }

    @Override
    public PointRef createPointRef(double value, double number, double endValue,
                                   ValueFormatter format) {
        return this.createPoint(value, number, endValue, format);
    }

}
