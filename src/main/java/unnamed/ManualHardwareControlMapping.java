/*
 * Describes the RequestBase model type as a singleton descriptor under DeviceTypeInfo, with three
 * lazily built properties cached in static fields. The parent exposes string accessors in two
 * forms, one taking a DeviceHandle2 and one a Res, plus int accessors on Res and on ModelObject.
 * Every accessor override here casts the target to RequestBase and funnels into one shared id
 * switch per kind of operation. Each switch serves the ids it knows and hands any other id to a
 * parent method, mostly the DeviceHandle2 or ModelObject variant, so both entry routes reach the
 * same fallbacks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ManualHardwareControlMapping extends DeviceTypeInfo {
	public static final ManualHardwareControlMapping INSTANCE = new ManualHardwareControlMapping();

	/**
	 * The shared list that the manual mapping kinds' default steps fill with their members.
	 */
	public static final List DEFAULTS = new ArrayList();

	/**
	 * These caches are static, so a subclass made through the protected constructor hands out the
	 * same property objects, each created with INSTANCE as its owner.
	 */
	private static StringProperty hardwareControlIdSetting = null;
	private static StringProperty hardwareControlNameSetting = null;
	private static IntProperty mappingColorIndexSetting = null;

	private ManualHardwareControlMapping() {
		super("manual_hardware_control_mapping", 1612);
	}

	/**
	 * Lets a subclass register under its own name and serial id while inheriting all the dispatch
	 * below.
	 */
	protected ManualHardwareControlMapping(final String pName, final int pSerialId) {
		super(pName, pSerialId);
	}

	@Override
	public void init() {
		setParentType(DeviceTypeInfo.INSTANCE);
	}

	@Override
	protected void collectProperties(final List pList) {
		// Parent properties come first, then hardware_control_id, hardware_control_name and
		// mappingColorIndex in that order, and the type is marked not_engine afterwards.
		super.collectProperties(pList);
		addProperty(this.getHardwareControlIdSetting(), pList);
		addProperty(this.getHardwareControlNameSetting(), pList);
		addProperty(this.getMappingColorIndexSetting(), pList);
		this.setAttribute("not_engine", Boolean.TRUE);
	}

	@Override
	public void postInit() {
		super.postInit();
	}

	@Override
	public Class getObjectClass() {
		return RequestBase.class;
	}

	@Override
	public String getCategory() {
		return "mappings";
	}

	/** The member naming the action a mapping runs: the kind's "mapping_action" member, if it declares one. */
	public ObjectParameter getMappingActionProperty() {
		return (ObjectParameter) findPropertyByName("mapping_action");
	}

	public StringProperty getHardwareControlIdSetting() {
		if (hardwareControlIdSetting == null) {
			// Id 10870 is the case label the text switches use for hardware_control_id. Changing
			// one without the other sends this property to the parent's handlers.
			hardwareControlIdSetting = new StringProperty("hardware_control_id", 10870, INSTANCE, "", null, 0, Integer.MAX_VALUE, 264);
		}
		assert FloatCoreEnumRegistry.isCodeGenEnabled(hardwareControlIdSetting != null);
		return hardwareControlIdSetting;
	}

	public StringProperty getHardwareControlNameSetting() {
		if (hardwareControlNameSetting == null) {
			// Id 10967 is the hardware_control_name case in every text switch below.
			hardwareControlNameSetting = new StringProperty("hardware_control_name", 10967, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
		}
		assert FloatCoreEnumRegistry.isCodeGenEnabled(hardwareControlNameSetting != null);
		return hardwareControlNameSetting;
	}

	public IntProperty getMappingColorIndexSetting() {
		if (mappingColorIndexSetting == null) {
			// Id 2824 is the case label in setIntProperty and getIntProperty.
			mappingColorIndexSetting = new IntProperty("mappingColorIndex", 2824, INSTANCE, null, 264, Integer.MIN_VALUE, Integer.MAX_VALUE);
		}
		assert FloatCoreEnumRegistry.isCodeGenEnabled(mappingColorIndexSetting != null);
		return mappingColorIndexSetting;
	}

	/**
	 * Direct int write, reached from both setIntFieldDirect and setObjectIntFieldDirect. 2824
	 * assigns the field, and any other id goes to the parent's ModelObject-level
	 * setObjectIntFieldDirect.
	 */
	protected void setIntProperty(final RequestBase pInstance, final int pId, final int pValue) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pInstance != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pId != 0);
		switch (pId) {
		case 2824: pInstance.mappingColorIndex = pValue; break;
		default: super.setObjectIntFieldDirect(pInstance, pId, pValue); break;
		}
	}

	/**
	 * Also answers id 14, which this type does not declare, from getInheritedIntValue. Ids other
	 * than 14 and 2824 go to the parent's getObjectIntField.
	 */
	public int getIntProperty(final RequestBase pInstance, final int pId) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pInstance != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pId != 0);
		switch (pId) {
		case 14: return pInstance.getInheritedIntValue();
		case 2824: return pInstance.getMappingColorIndex();
		default: return super.getObjectIntField((com.drarovan.ramona.core.ModelObject)pInstance, pId);
		}
	}

	/**
	 * Direct text write. Besides the two declared string ids it stores 10981 into label, an id not
	 * among this type's own properties.
	 */
	protected void setTextProperty(final RequestBase pInstance, final int pId, final String pValue) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pInstance != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pId != 0);
		switch (pId) {
		case 10870: pInstance.hardwareControlId = pValue; break;
		case 10967: pInstance.hardwareControlName = pValue; break;
		case 10981: pInstance.label = pValue; break;
		default: super.setHandleStringFieldDirect(pInstance, pId, pValue); break;
		}
	}

	/**
	 * Reads the same three text ids as the direct write; the rest go to the parent's
	 * getHandleStringField.
	 */
	public String getTextProperty(final RequestBase pInstance, final int pId) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pInstance != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pId != 0);
		switch (pId) {
		case 10870: return pInstance.getHardwareControlId();
		case 10967: return pInstance.getHardwareControlName();
		case 10981: return pInstance.getLabel();
		default: return super.getHandleStringField(pInstance, pId);
		}
	}

	/**
	 * Behind setStringField: only 10967 goes through changeHardwareControlName. Other ids, 10870
	 * and 10981 included, go to the parent's Res-level setStringField.
	 */
	public void setHardwareControlName(final RequestBase pInstance, final int pId, final String pValue) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pInstance != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pId != 0);
		switch (pId) {
		case 10967: pInstance.changeHardwareControlName(pValue); break;
		default: super.setStringField((com.drarovan.ramona.core.Res)pInstance, pId, pValue); break;
		}
	}

	/**
	 * Covers name and label only. hardware_control_id (10870) is absent here and from the value
	 * and reference switches, so those calls for it reach the parent.
	 */
	public void applyTextProperty(final RequestBase pInstance, final int pId, final String pValue) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pInstance != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pId != 0);
		switch (pId) {
		case 10967: pInstance.applyHardwareControlName(pValue); break;
		case 10981: pInstance.applyLabel(pValue); break;
		default: super.applyHandleStringField(pInstance, pId, pValue); break;
		}
	}

	/**
	 * Hands the ParameterValue to the lane's value setter for 10967 or 10981.
	 */
	public void setValueProperty(final RequestBase pInstance, final int pId, final ParameterValue pValue) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pInstance != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pId != 0);
		switch (pId) {
		case 10967: pInstance.setHardwareControlNameValue(pValue); break;
		case 10981: pInstance.setLabelValue(pValue); break;
		default: super.setHandleStringFieldValue(pInstance, pId, pValue); break;
		}
	}

	/**
	 * Hands the ParameterValue to the reference setter for 10967 or 10981.
	 */
	public void setReferenceProperty(final RequestBase pInstance, final int pId, final ParameterValue pValue) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pInstance != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pId != 0);
		switch (pId) {
		case 10967: pInstance.setHardwareControlNameReference(pValue); break;
		case 10981: pInstance.setLabelReference(pValue); break;
		default: super.setHandleStringFieldReference(pInstance, pId, pValue); break;
		}
	}

	/**
	 * Each of these five DeviceHandle2 entry points has a Res twin further down that calls the
	 * same dispatcher.
	 */
	@Override
	public void setHandleStringFieldReference(final DeviceHandle2 pTarget, final int pId, final ParameterValue pValue) {
		this.setReferenceProperty((RequestBase)pTarget, pId, pValue);
	}

	@Override
	public void setHandleStringFieldValue(final DeviceHandle2 pTarget, final int pId, final ParameterValue pValue) {
		this.setValueProperty((RequestBase)pTarget, pId, pValue);
	}

	@Override
	public void applyHandleStringField(final DeviceHandle2 pTarget, final int pId, final String pValue) {
		this.applyTextProperty((RequestBase)pTarget, pId, pValue);
	}

	@Override
	public String getHandleStringField(final DeviceHandle2 pTarget, final int pId) {
		return this.getTextProperty((RequestBase)pTarget, pId);
	}

	@Override
	protected void setHandleStringFieldDirect(final DeviceHandle2 pTarget, final int pId, final String pValue) {
		this.setTextProperty((RequestBase)pTarget, pId, pValue);
	}

	/**
	 * setIntFieldDirect below shares setIntProperty with this method, and getIntField shares
	 * getIntProperty with getObjectIntField.
	 */
	@Override
	protected void setObjectIntFieldDirect(final com.drarovan.ramona.core.ModelObject pTarget, final int pId, final int pValue) {
		this.setIntProperty((RequestBase)pTarget, pId, pValue);
	}

	@Override
	public int getObjectIntField(final com.drarovan.ramona.core.ModelObject pTarget, final int pId) {
		return this.getIntProperty((RequestBase)pTarget, pId);
	}

	@Override
	public void setStringFieldReference(final com.drarovan.ramona.core.Res pTarget, final int pId, final ParameterValue pValue) {
		this.setReferenceProperty((RequestBase)pTarget, pId, pValue);
	}

	@Override
	public void setStringFieldValue(final com.drarovan.ramona.core.Res pTarget, final int pId, final ParameterValue pValue) {
		this.setValueProperty((RequestBase)pTarget, pId, pValue);
	}

	@Override
	public void applyStringField(final com.drarovan.ramona.core.Res pTarget, final int pId, final String pValue) {
		this.applyTextProperty((RequestBase)pTarget, pId, pValue);
	}

	@Override
	public void setStringField(final com.drarovan.ramona.core.Res pTarget, final int pId, final String pValue) {
		this.setHardwareControlName((RequestBase)pTarget, pId, pValue);
	}

	@Override
	protected void setStringFieldDirect(final com.drarovan.ramona.core.Res pTarget, final int pId, final String pValue) {
		this.setTextProperty((RequestBase)pTarget, pId, pValue);
	}

	@Override
	public String getStringField(final com.drarovan.ramona.core.Res pTarget, final int pId) {
		return this.getTextProperty((RequestBase)pTarget, pId);
	}

	@Override
	protected void setIntFieldDirect(final com.drarovan.ramona.core.Res pTarget, final int pId, final int pValue) {
		this.setIntProperty((RequestBase)pTarget, pId, pValue);
	}

	@Override
	public int getIntField(final com.drarovan.ramona.core.Res pTarget, final int pId) {
		return this.getIntProperty((RequestBase)pTarget, pId);
	}
}
