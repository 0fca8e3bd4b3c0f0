/*
 * Describes the fields of Profile objects and gives id-keyed access to them. Seven settings (two
 * strings, four lists, one object reference) are built lazily by getters backed by static fields,
 * and collectProperties registers them in order. Framework code calls the Res-typed read and
 * assign overrides at the bottom. Each override casts the component to Profile and forwards it to
 * a Profile-typed method, which switches on the field id and calls the matching Profile accessor.
 * Any id that method does not handle goes to ItemDescriptor through a super call, which runs the
 * parent's method rather than these overrides.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class ProfileSchema extends ItemDescriptor {
	/**
	 * The single shared descriptor, passed by every getter below as the owner of the setting it
	 * builds. It is declared before the static fields, so class initialization constructs it first
	 * and runs the explicit null initializers afterwards.
	 */
	public static final ProfileSchema INSTANCE                 = new ProfileSchema();
	/**
	 * Each of these seven fields stays null until its getter runs, then holds the one setting that
	 * getter created. Because they are static, every descriptor instance shares the same settings,
	 * including subclasses built through the protected constructor.
	 */
	private static      StringSetting nameProperty             = null;
	private static      StringSetting descriptionProperty      = null;
	private static      ListSetting   screenLayoutsProperty    = null;
	private static      ListSetting   modesProperty            = null;
	private static      ListSetting   temporaryModesProperty   = null;
	private static      ListSetting   nonTemporaryModesProperty = null;
	private static      ObjectParameter defaultModeProperty    = null;

	/**
	 * Builds the singleton with key "profile" and hands the number through to ItemDescriptor as
	 * is.
	 */
	private ProfileSchema() {
		super("profile", 2452);
	}

	/**
	 * Lets a subclass supply its own key and ordinal while keeping these field mappings and the
	 * shared static settings.
	 */
	protected ProfileSchema(final String key, final int ordinal) {
		super(key, ordinal);
	}

	@Override
	public void registerProperties() {
		// Fills the property list held by the domain's registry, so getDomain() must return a
		// domain with a registry when this runs.
		collectProperties(getDomain().getRegistry().getPropertyList());
	}

	@Override
	protected void collectProperties(final List inList) {
		// The parent adds its properties first, then the seven settings follow in ascending id
		// order from 8612 to 8618. Calling each getter here also creates its setting if no earlier
		// call did.
		super.collectProperties(inList);
		addProperty(getNameProperty(), inList);
		addProperty(getDescription(), inList);
		addProperty(getScreenLayouts(), inList);
		addProperty(getModes(), inList);
		addProperty(getTemporaryModes(), inList);
		addProperty(getNonTemporaryModes(), inList);
		addProperty(getDefaultMode(), inList);
	}

	@Override
	public void finishSetup() {
		super.finishSetup();
	}

	@Override
	public Class getInstanceClass() {
		// Reports Profile as the described class; the casts in the bridge methods below depend on
		// components being Profile instances.
		return Profile.class;
	}

	/**
	 * Created on first call and reused afterwards. The id 8612 given here is the same number the
	 * switch statements below use to route the name field, so changing one without the other
	 * breaks the mapping. The assertion is checked only when assertions are enabled.
	 */
	public StringSetting getNameProperty() {
		if (nameProperty == null) {
			nameProperty = new StringSetting("name", 8612, INSTANCE, null, null, 0, Integer.MAX_VALUE, 394);
		}
		assert Checks.isTrue(nameProperty != null);
		return nameProperty;
	}

	/**
	 * Same pattern as the name setting, with id 8613 and a fourth argument of "" where name passes
	 * null.
	 */
	public StringSetting getDescription() {
		if (descriptionProperty == null) {
			descriptionProperty = new StringSetting("description", 8613, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
		}
		assert Checks.isTrue(descriptionProperty != null);
		return descriptionProperty;
	}

	/**
	 * List setting with id 8614 whose elements are described by ScreenLayoutSchema and held with
	 * STRONG reference strength. The modes setting (8615) below has the same form with
	 * WorkflowModeSchema.
	 */
	public ListSetting getScreenLayouts() {
		if (screenLayoutsProperty == null) {
			screenLayoutsProperty = new ListSetting("screen_layouts", 8614, INSTANCE, ScreenLayoutSchema.INSTANCE, ReferenceStrength.STRONG,
					"screen_layout", 0, null, 392);
		}
		assert Checks.isTrue(screenLayoutsProperty != null);
		return screenLayoutsProperty;
	}

	public ListSetting getModes() {
		if (modesProperty == null) {
			modesProperty = new ListSetting("modes", 8615, INSTANCE, WorkflowModeSchema.INSTANCE, ReferenceStrength.STRONG,
					"mode", 0, null, 392);
		}
		assert Checks.isTrue(modesProperty != null);
		return modesProperty;
	}

	/**
	 * Temporary modes (8616), and non-temporary modes (8617) below, reuse the mode element schema
	 * but with SHARED instead of STRONG reference strength. They also pass a different final
	 * number than the two strong lists.
	 */
	public ListSetting getTemporaryModes() {
		if (temporaryModesProperty == null) {
			temporaryModesProperty = new ListSetting("temporary_modes", 8616, INSTANCE, WorkflowModeSchema.INSTANCE, ReferenceStrength.SHARED,
					"temporary_mode", 0, null, 385);
		}
		assert Checks.isTrue(temporaryModesProperty != null);
		return temporaryModesProperty;
	}

	public ListSetting getNonTemporaryModes() {
		if (nonTemporaryModesProperty == null) {
			nonTemporaryModesProperty = new ListSetting("non_temporary_modes", 8617, INSTANCE, WorkflowModeSchema.INSTANCE, ReferenceStrength.SHARED,
					"non_temporary_mode", 0, null, 385);
		}
		assert Checks.isTrue(nonTemporaryModesProperty != null);
		return nonTemporaryModesProperty;
	}

	/**
	 * Single object reference with id 8618 to a mode described by WorkflowModeSchema, also held as
	 * SHARED.
	 */
	public ObjectParameter getDefaultMode() {
		if (defaultModeProperty == null) {
			defaultModeProperty = new ObjectParameter("default_mode", 8618, INSTANCE, WorkflowModeSchema.INSTANCE,
					ReferenceStrength.SHARED, "default_mode", true, 394);
		}
		assert Checks.isTrue(defaultModeProperty != null);
		return defaultModeProperty;
	}

	/**
	 * Writes straight into the Profile fields, while setStringValue and setStringProperty go
	 * through Profile methods. For example, fieldId 8613 assigns component.description. An id such
	 * as 8614 is no string field here and is passed to ItemDescriptor's assignStringField. The
	 * assertions require a non-null component and a nonzero id.
	 */
	protected void setStringField(final Profile component, final int fieldId, final String value) {
		assert Checks.isTrue(component != null);
		assert Checks.isTrue(fieldId != 0);
		switch (fieldId) {
			case 8612:
				component.name = value;
				break;
			case 8613:
				component.description = value;
				break;
			default:
				super.assignStringField(component, fieldId, value);
		}
	}

	/**
	 * Reads through Profile's getters rather than the raw fields, so getStringField(p, 8612)
	 * returns p.getName().
	 */
	public String getStringField(final Profile component, final int fieldId) {
		assert Checks.isTrue(component != null);
		assert Checks.isTrue(fieldId != 0);
		switch (fieldId) {
			case 8612:
				return component.getName();
			case 8613:
				return component.getDescription();
			default:
				return super.readStringField(component, fieldId);
		}
	}

	/**
	 * Routes the two string ids to Profile's Value setters; other ids fall through to the parent.
	 */
	public void setStringValue(final Profile component, final int fieldId, final String value) {
		assert Checks.isTrue(component != null);
		assert Checks.isTrue(fieldId != 0);
		switch (fieldId) {
			case 8612:
				component.setNameValue(value);
				break;
			case 8613:
				component.setDescriptionValue(value);
				break;
			default:
				super.assignStringValue(component, fieldId, value);
		}
	}

	/**
	 * Routes the same two ids to Profile's Property setters instead.
	 */
	public void setStringProperty(final Profile component, final int fieldId, final String value) {
		assert Checks.isTrue(component != null);
		assert Checks.isTrue(fieldId != 0);
		switch (fieldId) {
			case 8612:
				component.setNameProperty(value);
				break;
			case 8613:
				component.setDescriptionProperty(value);
				break;
			default:
				super.assignStringProperty(component, fieldId, value);
		}
	}

	/**
	 * The parameter variants take a ParameterValue instead of a String but are keyed by the same
	 * string ids, 8612 and 8613.
	 */
	public void setParameterValue(final Profile component, final int fieldId, final ParameterValue value2) {
		assert Checks.isTrue(component != null);
		assert Checks.isTrue(fieldId != 0);
		switch (fieldId) {
			case 8612:
				component.setNameParameterValue(value2);
				break;
			case 8613:
				component.setDescriptionParameterValue(value2);
				break;
			default:
				super.assignParameterValue(component, fieldId, value2);
		}
	}

	public void setParameterProperty(final Profile component, final int fieldId, final ParameterValue value) {
		assert Checks.isTrue(component != null);
		assert Checks.isTrue(fieldId != 0);
		switch (fieldId) {
			case 8612:
				component.setNameParameterProperty(value);
				break;
			case 8613:
				component.setDescriptionParameterProperty(value);
				break;
			default:
				super.assignParameterProperty(component, fieldId, value);
		}
	}

	/**
	 * Only the default mode id 8618 is handled. The value is cast to Mode and stored directly in
	 * the field, so a non-Mode object throws ClassCastException while null is stored as is.
	 */
	protected void setModelObjectField(final Profile component, final int fieldId, final ModelObject value) {
		assert Checks.isTrue(component != null);
		assert Checks.isTrue(fieldId != 0);
		switch (fieldId) {
			case 8618:
				component.defaultMode = (Mode) value;
				break;
			default:
				super.assignModelObjectField(component, fieldId, value);
		}
	}

	public ModelObject getModelObjectField(final Profile component, final int fieldId) {
		assert Checks.isTrue(component != null);
		assert Checks.isTrue(fieldId != 0);
		switch (fieldId) {
			case 8618:
				return component.getDefaultMode();
			default:
				return super.readModelObjectField(component, fieldId);
		}
	}

	/**
	 * value2 must be a Mode and is then passed to setDefaultModeValue as a ModeBase.
	 */
	public void setModelObjectValue(final Profile component, final int fieldId, final ModelObject value2) {
		assert Checks.isTrue(component != null);
		assert Checks.isTrue(fieldId != 0);
		switch (fieldId) {
			case 8618:
				component.setDefaultModeValue((ModeBase) (Mode) value2);
				break;
			default:
				super.assignModelObjectValue(component, fieldId, value2);
		}
	}

	public void setModelObjectProperty(final Profile component, final int fieldId, final ModelObject value) {
		assert Checks.isTrue(component != null);
		assert Checks.isTrue(fieldId != 0);
		switch (fieldId) {
			case 8618:
				component.setDefaultModeProperty((Mode) value);
				break;
			default:
				super.assignModelObjectProperty(component, fieldId, value);
		}
	}

	/**
	 * Parameter reference and target for id 8618 go to Profile's default-mode methods. String ids
	 * such as 8612 are not matched here and reach the parent.
	 */
	protected void setParameterReference(final Profile component, final int fieldId, final ParameterValue value) {
		assert Checks.isTrue(component != null);
		assert Checks.isTrue(fieldId != 0);
		switch (fieldId) {
			case 8618:
				component.setDefaultModeParameterReference(value);
				break;
			default:
				super.assignParameterReference(component, fieldId, value);
		}
	}

	protected void setParameterTarget(final Profile component, final int fieldId, final ParameterValue value) {
		assert Checks.isTrue(component != null);
		assert Checks.isTrue(fieldId != 0);
		switch (fieldId) {
			case 8618:
				component.setDefaultModeParameterTarget(value);
				break;
			default:
				super.assignParameterTarget(component, fieldId, value);
		}
	}

	/**
	 * Stores the given list object itself in the Profile field, with no check of element types.
	 * Ids 8614 to 8617 map, in that order, to screen layouts, modes, temporary modes and
	 * non-temporary modes.
	 */
	protected void setListField(final Profile component, final int fieldId, final List value) {
		assert Checks.isTrue(component != null);
		assert Checks.isTrue(fieldId != 0);
		switch (fieldId) {
			case 8614:
				component.screenLayouts = value;
				break;
			case 8615:
				component.modes = value;
				break;
			case 8616:
				component.temporaryModes = value;
				break;
			case 8617:
				component.nonTemporaryModes = value;
				break;
			default:
				super.assignListField(component, fieldId, value);
		}
	}

	/**
	 * Returns whatever the Profile getters return for the four list ids.
	 */
	public List getListField(final Profile component, final int fieldId) {
		assert Checks.isTrue(component != null);
		assert Checks.isTrue(fieldId != 0);
		switch (fieldId) {
			case 8614:
				return component.getScreenLayouts();
			case 8615:
				return component.getModes();
			case 8616:
				return component.getTemporaryModes();
			case 8617:
				return component.getNonTemporaryModes();
			default:
				return super.readListField(component, fieldId);
		}
	}

	/**
	 * For the list ids this returns element counts rather than stored integers. For example,
	 * getIntField(p, 8615) yields p.getModeCount(), so a profile with three modes gives 3.
	 */
	public int getIntField(final Profile component, final int fieldId) {
		assert Checks.isTrue(component != null);
		assert Checks.isTrue(fieldId != 0);
		switch (fieldId) {
			case 8614:
				return component.getScreenLayoutCount();
			case 8615:
				return component.getModeCount();
			case 8616:
				return component.getTemporaryModeCount();
			case 8617:
				return component.getNonTemporaryModeCount();
			default:
				return super.readIntField(component, fieldId);
		}
	}

	/**
	 * index is only asserted to be non-negative; the upper bound is left to the Profile getters.
	 * The parent fallback receives the component cast to Res.
	 */
	public ModelObject getModelObjectAt(final Profile component, final int fieldId, final int index) {
		assert Checks.isTrue(component != null);
		assert Checks.isTrue(fieldId != 0);
		assert Checks.isTrue(index >= 0);
		switch (fieldId) {
			case 8614:
				return component.getScreenLayout(index);
			case 8615:
				return component.getMode(index);
			case 8616:
				return component.getTemporaryMode(index);
			case 8617:
				return component.getNonTemporaryMode(index);
			default:
				return super.readModelObjectAt((Res) component, fieldId, index);
		}
	}

	/**
	 * item is asserted non-null and then cast, to ScreenLayout for 8614 or to Mode for the mode
	 * lists, before the lookup. Passing a mode with id 8614 therefore throws ClassCastException.
	 */
	public int getIndexOf(final Profile component, final int fieldId, final ModelObject item) {
		assert Checks.isTrue(component != null);
		assert Checks.isTrue(fieldId != 0);
		assert Checks.isTrue(item != null);
		switch (fieldId) {
			case 8614:
				return component.indexOfScreenLayout((ScreenLayoutBase) (ScreenLayout) item);
			case 8615:
				return component.indexOfMode((ModeBase) (Mode) item);
			case 8616:
				return component.indexOfTemporaryMode((ModeBase) (Mode) item);
			case 8617:
				return component.indexOfNonTemporaryMode((ModeBase) (Mode) item);
			default:
				return super.findIndexOf(component, fieldId, item);
		}
	}

	/**
	 * Replaces the element at index in the chosen list. newObject must be non-null and of that
	 * list's element type.
	 */
	protected void setModelObjectAt(final Profile component, final int fieldId, final ModelObject newObject, final int index) {
		assert Checks.isTrue(component != null);
		assert Checks.isTrue(fieldId != 0);
		assert Checks.isTrue(newObject != null);
		assert Checks.isTrue(index >= 0);
		switch (fieldId) {
			case 8614:
				component.setScreenLayoutAt((ScreenLayout) newObject, index);
				break;
			case 8615:
				component.setModeAt((Mode) newObject, index);
				break;
			case 8616:
				component.setTemporaryModeAt((Mode) newObject, index);
				break;
			case 8617:
				component.setNonTemporaryModeAt((Mode) newObject, index);
				break;
			default:
				super.assignModelObjectAt(component, fieldId, newObject, index);
		}
	}

	/**
	 * The forced flag is passed on only for screen layouts (8614) and modes (8615). For the two
	 * SHARED lists, 8616 and 8617, the place methods are called without it, so its value has no
	 * effect on those ids.
	 */
	protected void setModelObjectAtFlagged(final Profile component, final int fieldId, final ModelObject newObject, final int index,
			final boolean forced) {
		assert Checks.isTrue(component != null);
		assert Checks.isTrue(fieldId != 0);
		assert Checks.isTrue(newObject != null);
		assert Checks.isTrue(index >= 0);
		switch (fieldId) {
			case 8614:
				component.placeScreenLayoutAt((ScreenLayout) newObject, index, forced);
				break;
			case 8615:
				component.placeModeAt((Mode) newObject, index, forced);
				break;
			case 8616:
				component.placeTemporaryModeAt((Mode) newObject, index);
				break;
			case 8617:
				component.placeNonTemporaryModeAt((Mode) newObject, index);
				break;
			default:
				super.assignModelObjectAtFlagged(component, fieldId, newObject, index, forced);
		}
	}

	/**
	 * Clears one of the four lists through Profile's clear methods. An unknown id goes to the
	 * parent's resetListField with the component cast to Res.
	 */
	protected void clearListField(final Profile component, final int fieldId) {
		assert Checks.isTrue(component != null);
		assert Checks.isTrue(fieldId != 0);
		switch (fieldId) {
			case 8614:
				component.clearScreenLayouts();
				break;
			case 8615:
				component.clearModes();
				break;
			case 8616:
				component.clearTemporaryModes();
				break;
			case 8617:
				component.clearNonTemporaryModes();
				break;
			default:
				super.resetListField((Res) component, fieldId);
		}
	}

	/**
	 * desc must be non-null, and each list id has its own ActionRef field setter on Profile.
	 */
	protected void setActionRefField(final Profile component, final int fieldId, final ActionRef desc) {
		assert Checks.isTrue(component != null);
		assert Checks.isTrue(fieldId != 0);
		assert Checks.isTrue(desc != null);
		switch (fieldId) {
			case 8614:
				component.setScreenLayoutsActionRefField(desc);
				break;
			case 8615:
				component.setModesActionRefField(desc);
				break;
			case 8616:
				component.setTemporaryModesActionRefField(desc);
				break;
			case 8617:
				component.setNonTemporaryModesActionRefField(desc);
				break;
			default:
				super.assignActionRefField(component, fieldId, desc);
		}
	}

	/**
	 * Same routing as setActionRefField, but to Profile's ActionRefValue setters.
	 */
	protected void setActionRefValue(final Profile component, final int fieldId, final ActionRef desc2) {
		assert Checks.isTrue(component != null);
		assert Checks.isTrue(fieldId != 0);
		assert Checks.isTrue(desc2 != null);
		switch (fieldId) {
			case 8614:
				component.setScreenLayoutsActionRefValue(desc2);
				break;
			case 8615:
				component.setModesActionRefValue(desc2);
				break;
			case 8616:
				component.setTemporaryModesActionRefValue(desc2);
				break;
			case 8617:
				component.setNonTemporaryModesActionRefValue(desc2);
				break;
			default:
				super.assignActionRefValue(component, fieldId, desc2);
		}
	}

	/**
	 * The overrides from here to the end bridge the Res-typed API to the typed methods above. Each
	 * casts to Profile, so a component of another Res type throws ClassCastException. Each also
	 * relies on the typed method's super call for ids that method does not handle.
	 */
	@Override
	protected void assignActionRefValue(final Res component, final int fieldId, final ActionRef desc) {
		this.setActionRefValue((Profile) component, fieldId, desc);
	}

	@Override
	protected void assignActionRefField(final Res component, final int fieldId, final ActionRef desc) {
		this.setActionRefField((Profile) component, fieldId, desc);
	}

	@Override
	protected void resetListField(final Res component, final int fieldId) {
		this.clearListField((Profile) component, fieldId);
	}

	@Override
	protected void assignModelObjectAtFlagged(final Res component, final int fieldId, final ModelObject newObject,
			final int index, final boolean forced) {
		this.setModelObjectAtFlagged((Profile) component, fieldId, newObject, index, forced);
	}

	@Override
	protected void assignModelObjectAt(final Res component, final int fieldId, final ModelObject newObject,
			final int index) {
		this.setModelObjectAt((Profile) component, fieldId, newObject, index);
	}

	/**
	 * Returns whatever index Profile's indexOf methods report for the four lists.
	 */
	@Override
	public int findIndexOf(final Res component, final int fieldId, final ModelObject object) {
		return this.getIndexOf((Profile) component, fieldId, object);
	}

	@Override
	public ModelObject readModelObjectAt(final Res component, final int fieldId, final int index) {
		return this.getModelObjectAt((Profile) component, fieldId, index);
	}

	@Override
	public int readIntField(final Res component, final int fieldId) {
		return this.getIntField((Profile) component, fieldId);
	}

	@Override
	public List readListField(final Res component, final int fieldId) {
		return this.getListField((Profile) component, fieldId);
	}

	/**
	 * Unlike the element-level list operations, this replaces the whole list reference held by the
	 * Profile.
	 */
	@Override
	protected void assignListField(final Res component, final int fieldId, final List value) {
		this.setListField((Profile) component, fieldId, value);
	}

	@Override
	protected void assignParameterTarget(final Res component, final int fieldId, final ParameterValue newCvalue) {
		this.setParameterTarget((Profile) component, fieldId, newCvalue);
	}

	@Override
	protected void assignParameterReference(final Res component, final int fieldId, final ParameterValue value) {
		this.setParameterReference((Profile) component, fieldId, value);
	}

	@Override
	public void assignModelObjectProperty(final Res component, final int fieldId, final ModelObject value) {
		this.setModelObjectProperty((Profile) component, fieldId, value);
	}

	@Override
	public void assignModelObjectValue(final Res component, final int fieldId, final ModelObject value) {
		this.setModelObjectValue((Profile) component, fieldId, value);
	}

	@Override
	protected void assignModelObjectField(final Res component, final int fieldId, final ModelObject value) {
		this.setModelObjectField((Profile) component, fieldId, value);
	}

	@Override
	public ModelObject readModelObjectField(final Res component, final int fieldId) {
		return this.getModelObjectField((Profile) component, fieldId);
	}

	@Override
	public void assignParameterProperty(final Res component, final int fieldId, final ParameterValue param) {
		this.setParameterProperty((Profile) component, fieldId, param);
	}

	@Override
	public void assignParameterValue(final Res component, final int fieldId, final ParameterValue param) {
		this.setParameterValue((Profile) component, fieldId, param);
	}

	@Override
	public void assignStringProperty(final Res component, final int fieldId, final String value) {
		this.setStringProperty((Profile) component, fieldId, value);
	}

	@Override
	public void assignStringValue(final Res component, final int fieldId, final String value) {
		this.setStringValue((Profile) component, fieldId, value);
	}

	@Override
	protected void assignStringField(final Res component, final int fieldId, final String value) {
		this.setStringField((Profile) component, fieldId, value);
	}

	@Override
	public String readStringField(final Res component, final int fieldId) {
		// Reads name or description through getStringField and leaves other ids to ItemDescriptor.
		return this.getStringField((Profile) component, fieldId);
	}

}
