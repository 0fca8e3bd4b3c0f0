/*
 * Holds three double properties (value, modulation and base) and routes each write through one
 * path. The final public setter calls an overridable apply step, which brackets a store step with
 * ReferenceChecker.trackObject and untrackObject. The store step marks the object dirty and, only
 * when the number differs, records the change under the attribute from getValueUnit(), assigns the
 * field and calls the matching on...Changed hook with the old number. Every descriptor accessor
 * funnels into getValueUnit(), and every copyAs... method and clone() funnel into copy(), so
 * overriding those two changes all of them.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ReferenceChecker;

public abstract class AbstractDoubleParameter6 extends Breakpoint2 implements ModulatedDoubleValue {

	protected double value = 0.0;

	protected double modulation = 0.0;

	protected double base = 0.0;

	protected AbstractDoubleParameter6() {}

	/**
	 * Assigns the field with no tracking, dirty mark, change record or hook call, unlike setValue.
	 */
	protected final void setValueDirect(double value) {
		this.value = value;
	}

	public CurvePoint copy() {

		// A fresh DuplicationSession is used per call, and the cast back to CurvePoint throws
		// ClassCastException if the duplicate is of another type.
		return (CurvePoint) new DuplicationSession().duplicate((CurvePoint) this);
	}

	public DoubleParameterDescriptor getValueUnit() {

		return DoubleParameterDescriptor.INSTANCE;
	}

	@Override
	public double getValue() {
		assert isValid();
		return value;
	}

	@Override
	public final void setValue(double value) {
		assert isValid();
		applyValue(value);
	}

	protected void applyValue(double value) {
		assert isValid();
		assert isValid();

		// Passed through unchanged here; because applyValue is protected and not final, a subclass
		// can convert the number before it is stored.
		double convertedValue = value;
		ReferenceChecker.trackObject(this);

		updateValue(convertedValue);
		ReferenceChecker.untrackObject(this);
	}

	protected void updateValue(double value) {
		assert isValid();
		ReferenceChecker.markDirty(this);

		// This is a plain != test, so writing -0.0 over 0.0 counts as no change: nothing is
		// recorded and no hook runs, though markDirty above has already been called.
		if(value != this.value) {

			DoubleParameterDescriptor unit = getValueUnit();
			// The change is recorded before the field is assigned, so at this point this.value
			// still holds the old number.
			recordChange(unit.getValueAttribute(), this, value);

			double oldValue = this.value;
			this.value = value;
			onValueChanged(oldValue);
		}
	}

	/**
	 * Empty hook for subclasses; by the time it runs the new number is already in the field.
	 */
	protected void onValueChanged(double oldValue) {
		assert isValid();
	}

	@Override
	public double getModulation() {
		assert isValid();
		return modulation;
	}

	@Override
	public final void setModulation(double modulation) {
		assert isValid();
		applyModulation(modulation);
	}

	/**
	 * Clamps before storing, e.g. 1.7 becomes 1.0 and -3.0 becomes -1.0, while 0.4 is kept as is.
	 */
	protected void applyModulation(double modulation) {
		assert isValid();
		assert isValid();

		// keep the modulation within -1..1
		modulation = Math.min(Math.max(modulation, -1.0), 1.0);
		ReferenceChecker.trackObject(this);

		storeModulation(modulation);
		ReferenceChecker.untrackObject(this);
	}

	protected void storeModulation(double modulation) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(modulation >= -1.0);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(modulation <= 1.0);
		assert isValid();
		ReferenceChecker.markDirty(this);

		if(modulation != this.modulation) {

			DoubleParameterDescriptor unit = getValueUnit();
			recordChange(unit.getModulationAttribute(), this, modulation);

			double oldModulation = this.modulation;
			this.modulation = modulation;
			onModulationChanged(oldModulation);
		}
	}

	protected void onModulationChanged(double oldModulation) {
		assert isValid();
	}

	@Override
	public double getBase() {
		assert isValid();
		return base;
	}

	@Override
	public final void setBase(double base) {
		assert isValid();
		applyBase(base);
	}

	protected void applyBase(double base) {
		assert isValid();
		assert isValid();

		double convertedBase = base;
		ReferenceChecker.trackObject(this);

		storeBase(convertedBase);
		ReferenceChecker.untrackObject(this);
	}

	protected void storeBase(double base) {
		assert isValid();
		ReferenceChecker.markDirty(this);

		// Same compare, record, assign and hook sequence as updateValue, using the base attribute.
		if(base != this.base) {

			DoubleParameterDescriptor unit = getValueUnit();
			recordChange(unit.getBaseAttribute(), this, base);

			double oldBase = this.base;
			this.base = base;
			onBaseChanged(oldBase);
		}
	}

	protected void onBaseChanged(double oldBase) {
		assert isValid();
	}

	@Override
	public ItemDescriptor getUnitInterface() {

		return getValueUnit();
	}

	@Override
	public com.drarovan.ramona.core.Res copyAsResource() {

		return copy();
	}

	@Override
	public Breakpoint2Descriptor getUnitType() {

		return getValueUnit();
	}

	@Override
	public Breakpoint2 copyAsBreakpoint2() {

		return copy();
	}

	@Override
	public Owner getUnitInfo() {

		return getValueUnit();
	}

	@Override
	public Breakpoint3 copyAsBreakpoint3() {

		return copy();
	}

	@Override
	public EngineObjectDescriptor getEngineObjectDescriptor() {

		return getValueUnit();
	}

	@Override
	public AbstractBase copyAsAbstractBase() {

		return copy();
	}

	@Override
	public ModelObject copyAsModelObject() {

		return copy();
	}

	@Override
	public ItemFactory getItemFactory() {

		return getValueUnit();
	}

	@Override
	public Object clone() {

		return copy();
	}
}
