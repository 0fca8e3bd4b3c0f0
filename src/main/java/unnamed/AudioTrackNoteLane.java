/*
 * Describes the NoteLane model type as a singleton descriptor: it links the type under
 * LaneTypeInfo, declares three properties and creates NoteLane instances. Each property object is
 * built on first request and cached in a static field, and collectProperties registers these after
 * the parent's. The parent's generic accessors take a Res and a property id. Here they cast the
 * target to NoteLane and forward to a lane-specific method, whose switch serves this type's ids
 * and passes any other id to the parent's version of the same accessor. Every dispatcher asserts a
 * non-null target and a non-zero id, checked only when assertions are enabled.
 */
package unnamed;

import java.util.List;

public class AudioTrackNoteLane extends LaneTypeInfo {
	/**
	 * Static initialisers run in source order, so the explicit null assignments below run after
	 * this constructor. A property cached during construction would be dropped and rebuilt on the
	 * next getter call.
	 */
	public static final AudioTrackNoteLane INSTANCE = new AudioTrackNoteLane();

	private static BooleanProperty shouldKeepLaneSetting = null;
	private static StringProperty nameSetting = null;
	private static StringProperty displayNameSetting = null;

	private AudioTrackNoteLane() {
		super("audio_track_note_lane", 804);
	}

	@Override
	public void init() {
		setParentType(LaneTypeInfo.INSTANCE);
	}

	@Override
	protected void collectProperties(final List pList) {
		// Parent properties come first, then should_keep_lane, name and display_name in that
		// order. The not_engine attribute is set on the type itself, apart from the same option
		// set on display_name alone.
		super.collectProperties(pList);
		addProperty(this.getShouldKeepLaneSetting(), pList);
		addProperty(this.getNameSetting(), pList);
		addProperty(this.getDisplayNameSetting(), pList);
		this.setAttribute("not_engine", Boolean.TRUE);
	}

	@Override
	public void postInit() {
		super.postInit();
	}

	@Override
	public Class getObjectClass() {
		return NoteLane.class;
	}

	/**
	 * Shared by createInstance, and it returns the same class that getObjectClass reports.
	 */
	protected NoteLane createLane() {
		return new NoteLane();
	}

	@Override
	public boolean isRequired() {
		return false;
	}

	@Override
	public String getCategory() {
		return "timeline";
	}

	/**
	 * Id 6561 is the case label used by every boolean dispatcher below. If the two drift apart,
	 * reads and writes of this property fall through to the parent.
	 */
	public BooleanProperty getShouldKeepLaneSetting() {
		if (shouldKeepLaneSetting == null) {
			shouldKeepLaneSetting = new BooleanProperty("should_keep_lane", 6561, INSTANCE, false, 410);
		}
		assert FloatCoreEnumRegistry.isCodeGenEnabled(shouldKeepLaneSetting != null);
		return shouldKeepLaneSetting;
	}

	/**
	 * Id 6563 matches the name cases in the text dispatchers.
	 */
	public StringProperty getNameSetting() {
		if (nameSetting == null) {
			nameSetting = new StringProperty("name", 6563, INSTANCE, "", null, 0, Integer.MAX_VALUE, 410);
		}
		assert FloatCoreEnumRegistry.isCodeGenEnabled(nameSetting != null);
		return nameSetting;
	}

	/**
	 * display_name (id 6565) is the only property here that gets the not_engine and
	 * dont_send_to_slave options, set once when the property is first built.
	 */
	public StringProperty getDisplayNameSetting() {
		if (displayNameSetting == null) {
			displayNameSetting = new StringProperty("display_name", 6565, INSTANCE, "", null, 0, Integer.MAX_VALUE, 385);
			displayNameSetting.setOption("not_engine", Boolean.TRUE);
			displayNameSetting.setOption("dont_send_to_slave", Boolean.TRUE);
		}
		assert FloatCoreEnumRegistry.isCodeGenEnabled(displayNameSetting != null);
		return displayNameSetting;
	}

	/**
	 * Reached from setBooleanFieldDirect: for 6561 it assigns the lane field directly, without
	 * going through changeShouldKeepLane.
	 */
	protected void setLaneBooleanProperty(final NoteLane pInstance, final int pId, final boolean pValue) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pInstance != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pId != 0);
		switch (pId) {
		case 6561: pInstance.shouldKeepLane = pValue; break;
		default: super.setBooleanFieldDirect(pInstance, pId, pValue); break;
		}
	}

	/**
	 * Reads 6561 through the lane's getter. Other ids go to the parent's getBooleanField, not this
	 * class's override, so there is no loop back here.
	 */
	public boolean getLaneBooleanProperty(final NoteLane pInstance, final int pId) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pInstance != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pId != 0);
		switch (pId) {
		case 6561: return pInstance.getShouldKeepLane();
		default: return super.getBooleanField(pInstance, pId);
		}
	}

	/**
	 * Behind setBooleanField: 6561 goes through changeShouldKeepLane, and any other id goes to the
	 * parent's setBooleanField.
	 */
	public void setShouldKeepLane(final NoteLane pInstance, final int pId, final boolean pValue) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pInstance != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pId != 0);
		switch (pId) {
		case 6561: pInstance.changeShouldKeepLane(pValue); break;
		default: super.setBooleanField(pInstance, pId, pValue); break;
		}
	}

	/**
	 * Behind applyBooleanField; 6561 calls applyShouldKeepLane.
	 */
	public void applyLaneBoolean(final NoteLane pInstance, final int pId, final boolean pValue) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pInstance != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pId != 0);
		switch (pId) {
		case 6561: pInstance.applyShouldKeepLane(pValue); break;
		default: super.applyBooleanField(pInstance, pId, pValue); break;
		}
	}

	/**
	 * Behind setBooleanFieldValue; for 6561 the ParameterValue goes to setShouldKeepLaneValue.
	 */
	public void setLaneValue(final NoteLane pInstance, final int pId, final ParameterValue pValue) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pInstance != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pId != 0);
		switch (pId) {
		case 6561: pInstance.setShouldKeepLaneValue(pValue); break;
		default: super.setBooleanFieldValue(pInstance, pId, pValue); break;
		}
	}

	/**
	 * Behind setBooleanFieldReference; for 6561 the ParameterValue goes to
	 * setShouldKeepLaneReference.
	 */
	public void setLaneReference(final NoteLane pInstance, final int pId, final ParameterValue pValue) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pInstance != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pId != 0);
		switch (pId) {
		case 6561: pInstance.setShouldKeepLaneReference(pValue); break;
		default: super.setBooleanFieldReference(pInstance, pId, pValue); break;
		}
	}

	/**
	 * Behind setStringFieldDirect: both name (6563) and display_name (6565) are plain field
	 * assignments here.
	 */
	protected void setLaneText(final NoteLane pInstance, final int pId, final String pValue) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pInstance != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pId != 0);
		switch (pId) {
		case 6563: pInstance.name = pValue; break;
		case 6565: pInstance.displayName = pValue; break;
		default: super.setStringFieldDirect(pInstance, pId, pValue); break;
		}
	}

	/**
	 * Both text ids are read through the lane's getters.
	 */
	public String getLaneText(final NoteLane pInstance, final int pId) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pInstance != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pId != 0);
		switch (pId) {
		case 6563: return pInstance.getName();
		case 6565: return pInstance.getDisplayName();
		default: return super.getStringField(pInstance, pId);
		}
	}

	/**
	 * Behind setStringField: only 6563 goes through changeName, so a display_name write (6565) is
	 * handled by the parent's setStringField.
	 */
	public void setLaneName(final NoteLane pInstance, final int pId, final String pValue) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pInstance != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pId != 0);
		switch (pId) {
		case 6563: pInstance.changeName(pValue); break;
		default: super.setStringField(pInstance, pId, pValue); break;
		}
	}

	/**
	 * Behind applyStringField; unlike setLaneName, this covers both name and display_name.
	 */
	public void applyLaneText(final NoteLane pInstance, final int pId, final String pValue) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pInstance != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pId != 0);
		switch (pId) {
		case 6563: pInstance.applyName(pValue); break;
		case 6565: pInstance.applyDisplayName(pValue); break;
		default: super.applyStringField(pInstance, pId, pValue); break;
		}
	}

	/**
	 * Behind setStringFieldValue, covering both text ids.
	 */
	public void setLaneDisplayValue(final NoteLane pInstance, final int pId, final ParameterValue pValue) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pInstance != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pId != 0);
		switch (pId) {
		case 6563: pInstance.setNameValue(pValue); break;
		case 6565: pInstance.setDisplayNameValue(pValue); break;
		default: super.setStringFieldValue(pInstance, pId, pValue); break;
		}
	}

	/**
	 * Behind setStringFieldReference, covering both text ids.
	 */
	public void applyLaneReference(final NoteLane pInstance, final int pId, final ParameterValue pValue) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pInstance != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(pId != 0);
		switch (pId) {
		case 6563: pInstance.setNameReference(pValue); break;
		case 6565: pInstance.setDisplayNameReference(pValue); break;
		default: super.setStringFieldReference(pInstance, pId, pValue); break;
		}
	}

	/**
	 * Entry points from the parent's generic interface. Each casts the target to NoteLane, so
	 * passing any other Res fails with ClassCastException before any id is checked.
	 */
	@Override
	public void setStringFieldReference(final com.drarovan.ramona.core.Res pTarget, final int pId, final ParameterValue pValue) {
		this.applyLaneReference((NoteLane)pTarget, pId, pValue);
	}

	@Override
	public void setStringFieldValue(final com.drarovan.ramona.core.Res pTarget, final int pId, final ParameterValue pValue) {
		this.setLaneDisplayValue((NoteLane)pTarget, pId, pValue);
	}

	@Override
	public void applyStringField(final com.drarovan.ramona.core.Res pTarget, final int pId, final String pValue) {
		this.applyLaneText((NoteLane)pTarget, pId, pValue);
	}

	@Override
	public void setStringField(final com.drarovan.ramona.core.Res pTarget, final int pId, final String pValue) {
		this.setLaneName((NoteLane)pTarget, pId, pValue);
	}

	@Override
	protected void setStringFieldDirect(final com.drarovan.ramona.core.Res pTarget, final int pId, final String pValue) {
		this.setLaneText((NoteLane)pTarget, pId, pValue);
	}

	@Override
	public String getStringField(final com.drarovan.ramona.core.Res pTarget, final int pId) {
		return this.getLaneText((NoteLane)pTarget, pId);
	}

	@Override
	public void setBooleanFieldReference(final com.drarovan.ramona.core.Res pTarget, final int pId, final ParameterValue pValue) {
		this.setLaneReference((NoteLane)pTarget, pId, pValue);
	}

	@Override
	public void setBooleanFieldValue(final com.drarovan.ramona.core.Res pTarget, final int pId, final ParameterValue pValue) {
		this.setLaneValue((NoteLane)pTarget, pId, pValue);
	}

	@Override
	public void applyBooleanField(final com.drarovan.ramona.core.Res pTarget, final int pId, final boolean pValue) {
		this.applyLaneBoolean((NoteLane)pTarget, pId, pValue);
	}

	@Override
	public void setBooleanField(final com.drarovan.ramona.core.Res pTarget, final int pId, final boolean pValue) {
		this.setShouldKeepLane((NoteLane)pTarget, pId, pValue);
	}

	@Override
	protected void setBooleanFieldDirect(final com.drarovan.ramona.core.Res pTarget, final int pId, final boolean pValue) {
		this.setLaneBooleanProperty((NoteLane)pTarget, pId, pValue);
	}

	@Override
	public boolean getBooleanField(final com.drarovan.ramona.core.Res pTarget, final int pId) {
		return this.getLaneBooleanProperty((NoteLane)pTarget, pId);
	}

	@Override
	protected com.drarovan.ramona.core.ModelObject createInstance() {
		return this.createLane();
	}
}
