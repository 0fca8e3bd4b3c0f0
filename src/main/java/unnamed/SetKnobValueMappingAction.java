/*
 * Singleton descriptor for SetAttributeToKnobValueMapping, which registers three parameters and
 * dispatches reads and writes of the mapping's properties by numeric id. Each generic hook
 * inherited from the mapping and resource descriptors casts its argument to
 * SetAttributeToKnobValueMapping and calls a typed method. The typed method handles the ids it
 * knows (5748, 5749, 5767, 10963 and, for int reads, 14) and passes any other id to the superclass
 * version of a hook, so unknown ids climb the descriptor hierarchy. The parameter objects are
 * created lazily and kept in static fields.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class SetKnobValueMappingAction extends MappingDescriptor {

	/**
	 * Built during class initialization, before the static parameter fields below are initialized.
	 */
	public static final SetKnobValueMappingAction instance = new SetKnobValueMappingAction();

	/**
	 * These explicit null initializers run after instance is constructed, so a parameter created
	 * by a getter called from the constructor would be reset to null; the getters fill the fields
	 * lazily instead.
	 */
	private static IntParameter attributeIdParam = null;

	private static ObjectParameter valueTypeParam = null;

	private static DoubleSetting2 relativeScaleParam = null;

	private SetKnobValueMappingAction() {
		super("set_attribute_to_knob_value_mapping_action", 1606);
	}

	/**
	 * Lets a subclass register under its own name and id; it still shares the static parameter
	 * fields with the singleton.
	 */
	protected SetKnobValueMappingAction(String name, int id) {
		super(name, id);
	}

	@Override
	public void initialize() {
		// Links this descriptor to the base mapping descriptor as its super descriptor.
		setSuperDescriptor(MappingDescriptor.instance);
	}

	@Override
	protected void addParameterIds(List ids) {
		// Parent ids are added first, then these three in a fixed order; each getter creates its
		// parameter on first use.
		super.addParameterIds(ids);
		addParameter(getAttributeIdParam(), ids);

		addParameter(getValueTypeParam(), ids);

		addParameter(getRelativeScaleParam(), ids);
		// Sets the not_engine property on every call, after the ids have been collected.
		putProperty("not_engine", Boolean.TRUE);
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	public Class getMappingClass() {
		// Returns the class that every cast in the hooks below assumes.
		return SetAttributeToKnobValueMapping.class;
	}

	@Override
	public String getFolderName() {
		return "mappings";
	}

	public IntParameter getAttributeIdParam() {

		if(attributeIdParam == null) {
			// Created on the first call and reused afterwards; the owner passed is the singleton
			// instance even when a subclass calls this, and 5748 is the id that setIntAttribute
			// and getIntAttribute switch on.
			attributeIdParam = new IntParameter(
				"attribute_id", 5748, instance, null, 264, Integer.MIN_VALUE, Integer.MAX_VALUE);
		}
		assert FloatCoreEnumRegistry.isCodeGenEnabled(attributeIdParam != null);
		return attributeIdParam;
	}

	public ObjectParameter getValueTypeParam() {

		if(valueTypeParam == null) {
			// 5749 is the id that the reference setters, getters and observer methods switch on.
			valueTypeParam = new ObjectParameter(
				"value_type", 5749, instance, ValueTypes.DEFAULT, ReferenceStrength.SHARED, "value_type",
				true, 906);
		}
		assert FloatCoreEnumRegistry.isCodeGenEnabled(valueTypeParam != null);
		return valueTypeParam;
	}

	public DoubleSetting2 getRelativeScaleParam() {

		if(relativeScaleParam == null) {
			// 5767 is the id that the double setters and getter switch on, and the one whose
			// observers setObjectSetting adds and setObjectProperty removes.
			relativeScaleParam = new DoubleSetting2(
				"relative_adjustment_scale", 5767, instance, 1.0, 410, -10.0, 10.0);
		}
		assert FloatCoreEnumRegistry.isCodeGenEnabled(relativeScaleParam != null);
		return relativeScaleParam;
	}

	/**
	 * For 5748 the attributeId field is written directly; every other id goes to the parent's
	 * setIntOnRef.
	 */
	protected void setIntAttribute(SetAttributeToKnobValueMapping object, int propertyId, int value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(object != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
		switch(propertyId) {
			case 5748:
				object.attributeId = value;
				return;
			default:
				super.setIntOnRef(object, propertyId, value);
				return;
		}
	}

	/**
	 * Id 14 is readable here through getIndex(), but setIntAttribute has no case for it, so writes
	 * of 14 fall through to the parent.
	 */
	public int getIntAttribute(SetAttributeToKnobValueMapping object, int propertyId) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(object != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
		switch(propertyId) {
			case 5748:
				return object.getAttributeId();
			case 14:
				return object.getIndex();
			default:
				return super.getIntOnRef(object, propertyId);
		}
	}

	/**
	 * Raw path: for 5767 the field is assigned directly, bypassing the mapping's setter methods.
	 */
	protected void setRawDouble(SetAttributeToKnobValueMapping object, int propertyId, double value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(object != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
		switch(propertyId) {
			case 5767:
				object.relativeAdjustmentScale = value;
				return;
			default:
				super.setDoubleOnResourceField(object, propertyId, value);
				return;
		}
	}

	public double getRawDouble(SetAttributeToKnobValueMapping object, int propertyId) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(object != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
		switch(propertyId) {
			case 5767:
				return object.getRelativeAdjustmentScale();
			default:
				return super.getDoubleOnResource(object, propertyId);
		}
	}

	/**
	 * Setter path for 5767 through setRelativeAdjustmentScale, whereas setDoubleSetting calls
	 * updateRelativeAdjustmentScale and setRawDouble writes the field.
	 */
	public void setDoubleProperty(SetAttributeToKnobValueMapping object, int propertyId, double value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(object != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
		switch(propertyId) {
			case 5767:
				object.setRelativeAdjustmentScale(value);
				return;
			default:
				super.setDoubleOnResourceValue(object, propertyId, value);
				return;
		}
	}

	/**
	 * Reached from setDoubleOnResource; ids other than 5767 go to the parent's
	 * setDoubleOnResource.
	 */
	public void setDoubleSetting(SetAttributeToKnobValueMapping object, int propertyId, double value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(object != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
		switch(propertyId) {
			case 5767:
				object.updateRelativeAdjustmentScale(value);
				return;
			default:
				super.setDoubleOnResource(object, propertyId, value);
				return;
		}
	}

	/**
	 * For 5767 this adds the observer, and setObjectProperty is the matching removal.
	 */
	public void setObjectSetting(SetAttributeToKnobValueMapping object, int propertyId, ValueObserver value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(object != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
		switch(propertyId) {
			case 5767:
				object.addRelativeAdjustmentScaleObserver(value);
				return;
			default:
				super.setObjectOnResourceField(object, propertyId, value);
				return;
		}
	}

	public void setObjectProperty(SetAttributeToKnobValueMapping object, int propertyId, ValueObserver value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(object != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
		switch(propertyId) {
			case 5767:
				object.removeRelativeAdjustmentScaleObserver(value);
				return;
			default:
				super.setObjectOnResourceProperty(object, propertyId, value);
				return;
		}
	}

	/**
	 * Raw reference write: the mappedControl (10963) or valueType (5749) field is cast and
	 * assigned directly, so a value of the wrong type throws ClassCastException; setRefValue goes
	 * through the mapping's setters instead.
	 */
	protected void setRefSetting(SetAttributeToKnobValueMapping object, int propertyId, ModelObject value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(object != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
		switch(propertyId) {
			case 10963:
				object.mappedControl = (MappedControl)value;
				return;
			case 5749:
				object.valueType = (PointFactory)value;
				return;
			default:
				super.setRefOnMappingValue(object, propertyId, value);
				return;
		}
	}

	/**
	 * 10963 is read here, although addParameterIds registers no parameter for it in this class.
	 */
	public ModelObject getRefSetting(SetAttributeToKnobValueMapping object, int propertyId) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(object != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
		switch(propertyId) {
			case 10963:
				return object.getMappedControl();
			case 5749:
				return object.getValueType();
			default:
				return super.getRefOnMapping(object, propertyId);
		}
	}

	/**
	 * Only 5749 is handled here, through assignValueType; 10963 goes to the parent's
	 * setRefOnResource.
	 */
	public void setRefProperty(SetAttributeToKnobValueMapping object, int propertyId, ModelObject value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(object != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
		switch(propertyId) {
			case 5749:
				object.assignValueType((PointFactory)value);
				return;
			default:
				super.setRefOnResource(object, propertyId, value);
				return;
		}
	}

	public void setRefValue(SetAttributeToKnobValueMapping object, int propertyId, ModelObject value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(object != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
		switch(propertyId) {
			case 10963:
				object.setMappedControl((MappedControl)value);
				return;
			case 5749:
				object.setValueType((PointFactory)value);
				return;
			default:
				super.setRefOnMapping(object, propertyId, value);
				return;
		}
	}

	/**
	 * Adds observers for 10963 or 5749; setObjectField is the matching removal.
	 */
	protected void setObjectValue(SetAttributeToKnobValueMapping object, int propertyId, ValueObserver value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(object != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
		switch(propertyId) {
			case 10963:
				object.addMappedControlObserver(value);
				return;
			case 5749:
				object.addValueTypeObserver(value);
				return;
			default:
				super.setObjectOnMappingValue(object, propertyId, value);
				return;
		}
	}

	protected void setObjectField(SetAttributeToKnobValueMapping object, int propertyId, ValueObserver value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(object != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
		switch(propertyId) {
			case 10963:
				object.removeMappedControlObserver(value);
				return;
			case 5749:
				object.removeValueTypeObserver(value);
				return;
			default:
				super.setObjectOnMapping(object, propertyId, value);
				return;
		}
	}

	/**
	 * Each override from here on only casts and delegates, so an object that is not a
	 * SetAttributeToKnobValueMapping throws ClassCastException before any id is checked.
	 */
	@Override
	protected void setObjectOnMapping(MappingBase mapping, int propertyId, ValueObserver value) {
		setObjectField((SetAttributeToKnobValueMapping)mapping, propertyId, value);
	}

	@Override
	protected void setObjectOnMappingValue(MappingBase mapping, int propertyId, ValueObserver value) {
		setObjectValue((SetAttributeToKnobValueMapping)mapping, propertyId, value);
	}

	@Override
	public void setRefOnMapping(MappingBase mapping, int propertyId, ModelObject value) {
		setRefValue((SetAttributeToKnobValueMapping)mapping, propertyId, value);
	}

	@Override
	public ModelObject getRefOnMapping(MappingBase mapping, int propertyId) {
		return getRefSetting((SetAttributeToKnobValueMapping)mapping, propertyId);
	}

	@Override
	protected void setRefOnMappingValue(MappingBase mapping, int propertyId, ModelObject value) {
		setRefSetting((SetAttributeToKnobValueMapping)mapping, propertyId, value);
	}

	/**
	 * Int writes arrive here from the mapping hook and from setIntOnResource alike, and both end
	 * in setIntAttribute.
	 */
	@Override
	protected void setIntOnRef(ModelObject object, int attributeId, int value) {
		setIntAttribute((SetAttributeToKnobValueMapping)object, attributeId, value);
	}

	@Override
	public int getIntOnRef(ModelObject object, int attributeId) {
		return getIntAttribute((SetAttributeToKnobValueMapping)object, attributeId);
	}

	/**
	 * The resource-side observer hooks reuse the mapping-side typed methods, so ids not handled
	 * there fall back to the parent's mapping hooks, not its resource hooks.
	 */
	@Override
	protected void setObjectOnResource(Res resource, int propertyId, ValueObserver value) {
		setObjectField((SetAttributeToKnobValueMapping)resource, propertyId, value);
	}

	@Override
	protected void setObjectOnResourceValue(Res resource, int propertyId, ValueObserver value) {
		setObjectValue((SetAttributeToKnobValueMapping)resource, propertyId, value);
	}

	/**
	 * setRefOnResourceValue and setRefOnResource differ for 5749: setRefValue calls setValueType,
	 * while setRefProperty calls assignValueType.
	 */
	@Override
	public void setRefOnResourceValue(Res resource, int propertyId, ModelObject value) {
		setRefValue((SetAttributeToKnobValueMapping)resource, propertyId, value);
	}

	@Override
	public void setRefOnResource(Res resource, int propertyId, ModelObject value) {
		setRefProperty((SetAttributeToKnobValueMapping)resource, propertyId, value);
	}

	@Override
	protected void setRefOnResourceField(Res resource, int propertyId, ModelObject value) {
		setRefSetting((SetAttributeToKnobValueMapping)resource, propertyId, value);
	}

	@Override
	public ModelObject getRefOnResourceField(Res resource, int propertyId) {
		return getRefSetting((SetAttributeToKnobValueMapping)resource, propertyId);
	}

	@Override
	public void setObjectOnResourceProperty(Res resource, int propertyId, ValueObserver value) {
		setObjectProperty((SetAttributeToKnobValueMapping)resource, propertyId, value);
	}

	@Override
	public void setObjectOnResourceField(Res resource, int propertyId, ValueObserver value) {
		setObjectSetting((SetAttributeToKnobValueMapping)resource, propertyId, value);
	}

	@Override
	public void setDoubleOnResource(Res resource, int propertyId, double value) {
		setDoubleSetting((SetAttributeToKnobValueMapping)resource, propertyId, value);
	}

	@Override
	public void setDoubleOnResourceValue(Res resource, int propertyId, double value) {
		setDoubleProperty((SetAttributeToKnobValueMapping)resource, propertyId, value);
	}

	@Override
	protected void setDoubleOnResourceField(Res resource, int propertyId, double value) {
		setRawDouble((SetAttributeToKnobValueMapping)resource, propertyId, value);
	}

	@Override
	public double getDoubleOnResource(Res resource, int propertyId) {
		return getRawDouble((SetAttributeToKnobValueMapping)resource, propertyId);
	}

	@Override
	protected void setIntOnResource(Res resource, int propertyId, int value) {
		setIntAttribute((SetAttributeToKnobValueMapping)resource, propertyId, value);
	}

	@Override
	public int getIntOnResource(Res resource, int propertyId) {
		return getIntAttribute((SetAttributeToKnobValueMapping)resource, propertyId);
	}
}
