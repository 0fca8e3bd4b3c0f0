/*
 * Describes a profile's settings to a generic parameter framework and reads and writes them on
 * that framework's behalf. A singleton descriptor builds one parameter object per profile property
 * and per mode-switching action the first time each is asked for, and lists them for registration.
 * The values themselves live in separate ProfileSettingsState objects, which this descriptor
 * creates. The framework calls the generic overrides at the end with a state object and a numeric
 * id. Each override casts the state and forwards to a typed method, which switches on the ids
 * given to this class's parameters and passes every other id to the base class.
 */
package com.drarovan.flt.document_view_settings;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

import unnamed.ActionArgument;
import unnamed.ActionParameter;
import unnamed.ActionRef;
import unnamed.IntParameter;
import unnamed.ItemDescriptor;
import unnamed.ListSetting;
import unnamed.Mode;
import unnamed.ModeDescriptor;
import unnamed.ModeHandle;
import unnamed.ObjectParameter;
import unnamed.PanelLayoutSettings;
import unnamed.PanelLayoutSettingsDescriptor;
import unnamed.ParameterValue;
import unnamed.Preconditions;
import unnamed.ReferenceStrength;
import unnamed.ResGroupLevelC;
import unnamed.StringSetting;
import unnamed.VoidType;

/**
 * Each typed method pairs the ids of this class's parameters with the state member behind them.
 * For example, 8595 is the id passed when selectedModeIndexSetting is built, so every int method
 * treats case 8595 as the selected mode index. Changing an id in an accessor therefore means
 * changing the matching case in every switch that handles that value type.
 */
public class ProfileSettings extends ItemDescriptor {

	/**
	 * Sole instance, since the constructor is private; every parameter is built with this object
	 * as its owner. It is constructed during class initialization, before the null initializers
	 * below run.
	 */
	public static final ProfileSettings INSTANCE = new ProfileSettings();
	/**
	 * Each parameter cache starts null and is filled by its accessor. Java runs static
	 * initializers in textual order, so these null assignments run after INSTANCE is constructed.
	 * A parameter created during that construction would be reset to null here and built again on
	 * the next accessor call.
	 */
	private static StringSetting profileNameSetting = null;
	private static StringSetting selectedModeNameSetting = null;
	private static IntParameter selectedModeIndexSetting = null;
	private static ObjectParameter selectedModeSetting = null;
	private static ObjectParameter lastNonTemporaryModeSetting = null;
	private static ListSetting modeSettingsSetting = null;
	private static ObjectParameter panelLayoutSettingsSetting = null;
	private static ActionParameter selectNextModeAction = null;
	private static ActionParameter selectPreviousModeAction = null;

	@Override
	public void registerParameters() {
		// Collects this item's parameters into its member list. collectParameters adds the base
		// class entries before its own.
		initialize();
	}

	/**
	 * Each addParameter call creates its parameter on demand through the accessor, so the list
	 * gains nine entries after the base class's, always in this order.
	 */
	@Override
	protected void collectParameters(final List list) {
		super.collectParameters(list);
		addParameter(profileNameSetting(), list);
		addParameter(selectedModeNameSetting(), list);
		addParameter(selectedModeIndexSetting(), list);
		addParameter(selectedModeSetting(), list);
		addParameter(lastNonTemporaryModeSetting(), list);
		addParameter(modeSettingsSetting(), list);
		addParameter(panelLayoutSettingsSetting(), list);
		addParameter(selectNextModeAction(), list);
		addParameter(selectPreviousModeAction(), list);
	}

	/**
	 * Does no work beyond the base reset.
	 */
	@Override
	public void reset() {
		super.reset();
	}

	/**
	 * The framework gets the state type from here, and createInstance builds it through
	 * createState, so both name ProfileSettingsState; every typed method below casts its state to
	 * that class.
	 */
	@Override
	public Class getStateClass() {
		return ProfileSettingsState.class;
	}

	protected ProfileSettingsState createState() {
		return new ProfileSettingsState();
	}

	public boolean isGlobal() {
		return false;
	}

	/**
	 * Private, so INSTANCE remains the only descriptor; the name and number go to the base class
	 * unchanged.
	 */
	private ProfileSettings() {
		super("profile_settings", 2437);
	}

	public StringSetting profileNameSetting() {
		// The first call builds the parameter; later calls return the same cached object.
		if (ProfileSettings.profileNameSetting == null) {
			ProfileSettings.profileNameSetting = new StringSetting("profile_name", 8593, ProfileSettings.INSTANCE,
					null, null, 0, Integer.MAX_VALUE, 394);
		}
		// Runs only when assertions are enabled; without them Preconditions.check is never called.
		// The branch above has just set the field.
		assert Preconditions.check(ProfileSettings.profileNameSetting != null);
		return ProfileSettings.profileNameSetting;
	}

	public StringSetting selectedModeNameSetting() {
		if (ProfileSettings.selectedModeNameSetting == null) {
			ProfileSettings.selectedModeNameSetting = new StringSetting("selected_mode_name", 8594,
					ProfileSettings.INSTANCE, null, null, 0, Integer.MAX_VALUE, 392);
		}
		assert Preconditions.check(ProfileSettings.selectedModeNameSetting != null);
		return ProfileSettings.selectedModeNameSetting;
	}

	public IntParameter selectedModeIndexSetting() {
		if (ProfileSettings.selectedModeIndexSetting == null) {
			// Its id, 8595, is the case that the int methods below use for the selected mode
			// index.
			ProfileSettings.selectedModeIndexSetting = new IntParameter("selected_mode_index", 8595,
					ProfileSettings.INSTANCE, null, 385, Integer.MIN_VALUE, Integer.MAX_VALUE);
		}
		assert Preconditions.check(ProfileSettings.selectedModeIndexSetting != null);
		return ProfileSettings.selectedModeIndexSetting;
	}

	public ObjectParameter selectedModeSetting() {
		if (ProfileSettings.selectedModeSetting == null) {
			// Refers to a mode through ModeDescriptor with SHARED strength.
			// lastNonTemporaryModeSetting uses the same descriptor, strength and last number, and
			// differs only in its name strings, its id and the boolean, which is true there.
			ProfileSettings.selectedModeSetting = new ObjectParameter("selected_mode", 8596, ProfileSettings.INSTANCE,
					ModeDescriptor.INSTANCE, ReferenceStrength.SHARED, "selected_mode", false, 385 + 2);
		}
		assert Preconditions.check(ProfileSettings.selectedModeSetting != null);
		return ProfileSettings.selectedModeSetting;
	}

	public ObjectParameter lastNonTemporaryModeSetting() {
		if (ProfileSettings.lastNonTemporaryModeSetting == null) {
			ProfileSettings.lastNonTemporaryModeSetting = new ObjectParameter("last_non_temporary_mode", 8597,
					ProfileSettings.INSTANCE, ModeDescriptor.INSTANCE, ReferenceStrength.SHARED,
					"last_non_temporary_mode", true, 385 + 2);
		}
		assert Preconditions.check(ProfileSettings.lastNonTemporaryModeSetting != null);
		return ProfileSettings.lastNonTemporaryModeSetting;
	}

	public ListSetting modeSettingsSetting() {
		if (ProfileSettings.modeSettingsSetting == null) {
			// The mode settings list goes through ModeListConverter and uses STRONG strength, as
			// does the panel layout parameter, while the two mode references use SHARED.
			ProfileSettings.modeSettingsSetting = new ListSetting("mode_settings", 8598, ProfileSettings.INSTANCE,
					ModeListConverter.INSTANCE, ReferenceStrength.STRONG, "mode_settings", 0, null, 392);
		}
		assert Preconditions.check(ProfileSettings.modeSettingsSetting != null);
		return ProfileSettings.modeSettingsSetting;
	}

	public ObjectParameter panelLayoutSettingsSetting() {
		if (ProfileSettings.panelLayoutSettingsSetting == null) {
			ProfileSettings.panelLayoutSettingsSetting = new ObjectParameter("panel_layout_settings", 8599,
					ProfileSettings.INSTANCE, PanelLayoutSettingsDescriptor.INSTANCE, ReferenceStrength.STRONG,
					"panel_layout_settings", false, 394);
		}
		assert Preconditions.check(ProfileSettings.panelLayoutSettingsSetting != null);
		return ProfileSettings.panelLayoutSettingsSetting;
	}

	/**
	 * Both mode-switching actions take no arguments, given as an empty ActionArgument array, and
	 * use VoidType as their result type; runModeAction maps their ids to the state's
	 * selectNextMode and selectPreviousMode.
	 */
	public ActionParameter selectNextModeAction() {
		if (ProfileSettings.selectNextModeAction == null) {
			ProfileSettings.selectNextModeAction = new ActionParameter("select_next_mode", 8600,
					ProfileSettings.INSTANCE, VoidType.get(), new ActionArgument[0], false);
			// Set only inside the creation branch, so the attribute is applied once and stays on
			// the cached action.
			ProfileSettings.selectNextModeAction.setAttribute("not_engine", Boolean.TRUE);
		}
		assert Preconditions.check(ProfileSettings.selectNextModeAction != null);
		return ProfileSettings.selectNextModeAction;
	}

	public ActionParameter selectPreviousModeAction() {
		if (ProfileSettings.selectPreviousModeAction == null) {
			ProfileSettings.selectPreviousModeAction = new ActionParameter("select_previous_mode", 8601,
					ProfileSettings.INSTANCE, VoidType.get(), new ActionArgument[0], false);
			ProfileSettings.selectPreviousModeAction.setAttribute("not_engine", Boolean.TRUE);
		}
		assert Preconditions.check(ProfileSettings.selectPreviousModeAction != null);
		return ProfileSettings.selectPreviousModeAction;
	}

	/**
	 * Writes the state's field directly instead of calling setSelectedModeIndex, as setIntProperty
	 * does. Both setInt and setResourceInt end up here.
	 */
	protected void setIntField(final ProfileSettingsState state, final int id, final int value) {
		assert Preconditions.check(state != null);
		assert Preconditions.check(id != 0);
		switch (id) {
		case 8595: {
			state.selectedModeIndex = value;
			break;
		}
		default: {
			super.setInt(state, id, value);
			break;
		}
		}
	}

	/**
	 * Both getInt and getResourceInt end up here. Besides 8595, id 14 is answered from the state's
	 * getLegacyIndex; every other id goes to the base getInt.
	 */
	public int getIntField(final ProfileSettingsState state, final int id) {
		assert Preconditions.check(state != null);
		assert Preconditions.check(id != 0);
		switch (id) {
		case 8595: {
			return state.getSelectedModeIndex();
		}
		case 14: {
			return state.getLegacyIndex();
		}
		default: {
			return super.getInt(state, id);
		}
		}
	}

	/**
	 * Take putInt(state, 8595, 3): the override casts state and this switch matches 8595, so
	 * state.setSelectedModeIndex(3) runs. With an id outside this class's list, the call falls
	 * through to the base putInt.
	 */
	public void setIntProperty(final ProfileSettingsState state, final int id, final int value) {
		assert Preconditions.check(state != null);
		assert Preconditions.check(id != 0);
		switch (id) {
		case 8595: {
			state.setSelectedModeIndex(value);
			break;
		}
		default: {
			super.putInt(state, id, value);
			break;
		}
		}
	}

	/**
	 * Reached through bindInt; for 8595 the ParameterValue goes to the state's binding setter,
	 * whereas setIntFieldValue passes it to the value setter.
	 */
	public void setIntFieldBinding(final ProfileSettingsState state, final int id,
			final ParameterValue parameterValue) {
		assert Preconditions.check(state != null);
		assert Preconditions.check(id != 0);
		switch (id) {
		case 8595: {
			state.setSelectedModeIndexBinding(parameterValue);
			break;
		}
		default: {
			super.bindInt(state, id, parameterValue);
			break;
		}
		}
	}

	public void setIntFieldValue(final ProfileSettingsState state, final int id,
			final ParameterValue parameterValue) {
		assert Preconditions.check(state != null);
		assert Preconditions.check(id != 0);
		switch (id) {
		case 8595: {
			state.setSelectedModeIndexValue(parameterValue);
			break;
		}
		default: {
			super.putIntValue(state, id, parameterValue);
			break;
		}
		}
	}

	/**
	 * The string goes to whichever field the id selects, the profile name for 8593 or the selected
	 * mode name for 8594. Like setIntField, it assigns the field directly and bypasses the state's
	 * setters.
	 */
	protected void setStringField(final ProfileSettingsState state, final int id, final String profileName) {
		assert Preconditions.check(state != null);
		assert Preconditions.check(id != 0);
		switch (id) {
		case 8593: {
			state.profileName = profileName;
			break;
		}
		case 8594: {
			state.selectedModeName = profileName;
			break;
		}
		default: {
			super.setString(state, id, profileName);
			break;
		}
		}
	}

	/**
	 * Reached through getString; reads through the state's getters rather than its fields.
	 */
	public String getStringProperty(final ProfileSettingsState state, final int id) {
		assert Preconditions.check(state != null);
		assert Preconditions.check(id != 0);
		switch (id) {
		case 8593: {
			return state.getProfileName();
		}
		case 8594: {
			return state.getSelectedModeName();
		}
		default: {
			return super.getString(state, id);
		}
		}
	}

	/**
	 * The profile name (8593) and the selected mode name (8594) are handled here. Any other id goes
	 * to the base class.
	 */
	public void setStringProperty(final ProfileSettingsState state, final int id, final String profileName) {
		assert Preconditions.check(state != null);
		assert Preconditions.check(id != 0);
		switch (id) {
		case 8593: {
			state.setProfileName(profileName);
			break;
		}
		case 8594: {
			state.setSelectedModeName(profileName);
			break;
		}
		default: {
			super.putString(state, id, profileName);
			break;
		}
		}
	}

	/**
	 * Reached through putStringValue; for either of the two ids, the value goes to the state's
	 * Value setter for that field.
	 */
	public void setStringValue(final ProfileSettingsState state, final int id,
			final String profileNameValue) {
		assert Preconditions.check(state != null);
		assert Preconditions.check(id != 0);
		switch (id) {
		case 8593: {
			state.setProfileNameValue(profileNameValue);
			break;
		}
		case 8594: {
			state.setSelectedModeNameValue(profileNameValue);
			break;
		}
		default: {
			super.putStringValue(state, id, profileNameValue);
			break;
		}
		}
	}

	/**
	 * Reached through bindString; applyStringFieldBinding below routes the same ids to the state's
	 * apply methods instead.
	 */
	public void setStringFieldBinding(final ProfileSettingsState state, final int id,
			final ParameterValue profileNameBinding) {
		assert Preconditions.check(state != null);
		assert Preconditions.check(id != 0);
		switch (id) {
		case 8593: {
			state.setProfileNameBinding(profileNameBinding);
			break;
		}
		case 8594: {
			state.setSelectedModeNameBinding(profileNameBinding);
			break;
		}
		default: {
			super.bindString(state, id, profileNameBinding);
			break;
		}
		}
	}

	public void applyStringFieldBinding(final ProfileSettingsState state, final int id,
			final ParameterValue applyProfileNameBinding) {
		assert Preconditions.check(state != null);
		assert Preconditions.check(id != 0);
		switch (id) {
		case 8593: {
			state.applyProfileNameBinding(applyProfileNameBinding);
			break;
		}
		case 8594: {
			state.applySelectedModeNameBinding(applyProfileNameBinding);
			break;
		}
		default: {
			super.applyStringBinding(state, id, applyProfileNameBinding);
			break;
		}
		}
	}

	/**
	 * Casts before assigning, so a ModelObject of the wrong type throws ClassCastException, while
	 * null passes the cast and clears the field. Ids 8596 and 8597 hold a Mode; 8599 holds a
	 * PanelLayoutSettings.
	 */
	protected void setObjectField(final ProfileSettingsState state, final int id, final ModelObject modelObject) {
		assert Preconditions.check(state != null);
		assert Preconditions.check(id != 0);
		switch (id) {
		case 8596: {
			state.selectedMode = (Mode) modelObject;
			break;
		}
		case 8597: {
			state.lastNonTemporaryMode = (Mode) modelObject;
			break;
		}
		case 8599: {
			state.panelLayoutSettings = (PanelLayoutSettings) modelObject;
			break;
		}
		default: {
			super.setObject(state, id, modelObject);
			break;
		}
		}
	}

	public ModelObject getObjectField(final ProfileSettingsState state, final int id) {
		assert Preconditions.check(state != null);
		assert Preconditions.check(id != 0);
		switch (id) {
		case 8596: {
			return state.getSelectedMode();
		}
		case 8597: {
			return state.getLastNonTemporaryMode();
		}
		case 8599: {
			return state.getPanelLayoutSettings();
		}
		default: {
			return super.getObject(state, id);
		}
		}
	}

	/**
	 * Handles the same three ids as setObjectField, but through the state's setters.
	 */
	public void setObjectProperty(final ProfileSettingsState state, final int id, final ModelObject objectValue) {
		assert Preconditions.check(state != null);
		assert Preconditions.check(id != 0);
		switch (id) {
		case 8596: {
			// The cast to Mode runs first, so a wrong type fails there; the result is then cast to
			// ModeHandle, the type the setter takes. Null passes both casts. Case 8599 does the
			// same through PanelLayoutSettings and ResGroupLevelC.
			state.setSelectedMode((ModeHandle) (Mode) objectValue);
			break;
		}
		case 8597: {
			state.setLastNonTemporaryMode((ModeHandle) (Mode) objectValue);
			break;
		}
		case 8599: {
			state.setPanelLayoutSettings((ResGroupLevelC) (PanelLayoutSettings) objectValue);
			break;
		}
		default: {
			super.putObject(state, id, objectValue);
			break;
		}
		}
	}

	/**
	 * Reached through putObjectValue; the value goes to whichever object the id selects, including
	 * the panel layout settings for 8599.
	 */
	public void setObjectValue(final ProfileSettingsState state, final int id, final ModelObject selectedMode) {
		assert Preconditions.check(state != null);
		assert Preconditions.check(id != 0);
		switch (id) {
		case 8596: {
			state.setSelectedModeValue((Mode) selectedMode);
			break;
		}
		case 8597: {
			state.setLastNonTemporaryModeValue((Mode) selectedMode);
			break;
		}
		case 8599: {
			state.setPanelLayoutSettingsValue((PanelLayoutSettings) selectedMode);
			break;
		}
		default: {
			super.putObjectValue(state, id, selectedMode);
			break;
		}
		}
	}

	/**
	 * Reached through applyObjectProperty; applyObjectField below does the matching dispatch for
	 * applyObject, calling the state's Field variants.
	 */
	protected void applyObjectFieldProperty(final ProfileSettingsState state, final int id,
			final ParameterValue sp) {
		assert Preconditions.check(state != null);
		assert Preconditions.check(id != 0);
		switch (id) {
		case 8596: {
			state.applySelectedModeProperty(sp);
			break;
		}
		case 8597: {
			state.applyLastNonTemporaryModeProperty(sp);
			break;
		}
		case 8599: {
			state.applyPanelLayoutSettingsProperty(sp);
			break;
		}
		default: {
			super.applyObjectProperty(state, id, sp);
			break;
		}
		}
	}

	protected void applyObjectField(final ProfileSettingsState state, final int id, final ParameterValue sp) {
		assert Preconditions.check(state != null);
		assert Preconditions.check(id != 0);
		switch (id) {
		case 8596: {
			state.applySelectedModeField(sp);
			break;
		}
		case 8597: {
			state.applyLastNonTemporaryModeField(sp);
			break;
		}
		case 8599: {
			state.applyPanelLayoutSettingsField(sp);
			break;
		}
		default: {
			super.applyObject(state, id, sp);
			break;
		}
		}
	}

	/**
	 * Of the list methods, each one handles only id 8598, the mode settings list; every other id
	 * goes to the base class.
	 */
	protected void setListField(final ProfileSettingsState state, final int id, final List modeList) {
		assert Preconditions.check(state != null);
		assert Preconditions.check(id != 0);
		switch (id) {
		case 8598: {
			// Replaces the content of the state's mode list with the given modes.
			state.setModeList(modeList);
			break;
		}
		default: {
			super.setList(state, id, modeList);
			break;
		}
		}
	}

	public List getListField(final ProfileSettingsState state, final int id) {
		assert Preconditions.check(state != null);
		assert Preconditions.check(id != 0);
		switch (id) {
		case 8598: {
			return state.getModeList();
		}
		default: {
			return super.getList(state, id);
		}
		}
	}

	/**
	 * Reached through getListSize; for 8598 the count comes from the state, not from the list
	 * object.
	 */
	public int getModeCount(final ProfileSettingsState state, final int id) {
		assert Preconditions.check(state != null);
		assert Preconditions.check(id != 0);
		switch (id) {
		case 8598: {
			return state.getModeCount();
		}
		default: {
			return super.getListSize(state, id);
		}
		}
	}

	/**
	 * Reached through getListItem.
	 */
	public ModelObject getModeAt(final ProfileSettingsState state, final int id, final int index) {
		assert Preconditions.check(state != null);
		assert Preconditions.check(id != 0);
		// Only the lower bound is asserted here. Any upper bound check on index is left to the state's
		// getModeAt.
		assert Preconditions.check(index >= 0);
		switch (id) {
		case 8598: {
			return state.getModeAt(index);
		}
		default: {
			return super.getListItem(state, id, index);
		}
		}
	}

	/**
	 * The object must be non-null and, for 8598, a ModeEntry, or the cast throws
	 * ClassCastException; the state decides which index a missing entry yields.
	 */
	public int indexOfMode(final ProfileSettingsState state, final int id, final ModelObject modelObject) {
		assert Preconditions.check(state != null);
		assert Preconditions.check(id != 0);
		assert Preconditions.check(modelObject != null);
		switch (id) {
		case 8598: {
			return state.indexOfMode((ModeEntry) modelObject);
		}
		default: {
			return super.indexOfListItem(state, id, modelObject);
		}
		}
	}

	/**
	 * Reached through insertListItem; it applies the same non-null and non-negative checks as
	 * insertModeFlagged.
	 */
	protected void insertMode(final ProfileSettingsState state, final int id, final ModelObject modelObject, final int index) {
		assert Preconditions.check(state != null);
		assert Preconditions.check(id != 0);
		assert Preconditions.check(modelObject != null);
		assert Preconditions.check(index >= 0);
		switch (id) {
		case 8598: {
			// index must be non-negative, as asserted above. The state decides what happens past the
			// end of the list.
			state.insertMode((ModeEntry) modelObject, index);
			break;
		}
		default: {
			super.insertListItem(state, id, modelObject, index);
			break;
		}
		}
	}

	protected void insertModeFlagged(final ProfileSettingsState state, final int id, final ModelObject modelObject,
			final int index, final boolean clearFlag) {
		assert Preconditions.check(state != null);
		assert Preconditions.check(id != 0);
		assert Preconditions.check(modelObject != null);
		assert Preconditions.check(index >= 0);
		switch (id) {
		case 8598: {
			// The flagged form removes the mode at index; clearFlag tells whether it is disposed.
			state.insertMode((ModeEntry) modelObject, index, clearFlag);
			break;
		}
		default: {
			super.insertListItemFlagged(state, id, modelObject, index, clearFlag);
			break;
		}
		}
	}

	/**
	 * Reached through clearList; for 8598 it empties only this state's mode list.
	 */
	protected void clearModes(final ProfileSettingsState state, final int id) {
		assert Preconditions.check(state != null);
		assert Preconditions.check(id != 0);
		switch (id) {
		case 8598: {
			state.clearModes();
			break;
		}
		default: {
			super.clearList(state, id);
			break;
		}
		}
	}

	/**
	 * Reached through setListEntry, and kRef must be non-null; applyListItem below dispatches the
	 * same way, through the state's applyListItem.
	 */
	protected void setListItem(final ProfileSettingsState state, final int id, final ActionRef kRef) {
		assert Preconditions.check(state != null);
		assert Preconditions.check(id != 0);
		assert Preconditions.check(kRef != null);
		switch (id) {
		case 8598: {
			state.setListItem(kRef);
			break;
		}
		default: {
			super.setListEntry(state, id, kRef);
			break;
		}
		}
	}

	protected void applyListItem(final ProfileSettingsState state, final int id, final ActionRef kRef) {
		assert Preconditions.check(state != null);
		assert Preconditions.check(id != 0);
		assert Preconditions.check(kRef != null);
		switch (id) {
		case 8598: {
			state.applyListItem(kRef);
			break;
		}
		default: {
			super.applyListEntry(state, id, kRef);
			break;
		}
		}
	}

	/**
	 * Reached through invokeAction. Neither mode action receives the list argument. Other ids
	 * return the base result straight from the default branch.
	 */
	public Object runModeAction(final ProfileSettingsState state, final int id, final List list) {
		assert Preconditions.check(state != null);
		assert Preconditions.check(id != 0);
		switch (id) {
		case 8600: {
			state.selectNextMode();
			break;
		}
		case 8601: {
			state.selectPreviousMode();
			break;
		}
		default: {
			return super.invokeAction(state, id, list);
		}
		}
		// Only the two mode-switching actions reach this line, so the caller gets null for both.
		return null;
	}

	// The generic accessors of the base class forward to the typed ones above.

	@Override
	protected void setInt(final ModelObject object, final int id, final int value) {
		// Each override below that takes a state casts it to ProfileSettingsState first. An object
		// of another type throws ClassCastException before any id is checked, and null passes on
		// to the typed method's asserts.
		setIntField((ProfileSettingsState) object, id, value);
	}

	@Override
	public int getInt(final ModelObject object, final int id) {
		return getIntField((ProfileSettingsState) object, id);
	}

	/**
	 * Some overrides receive a Res and others a ModelObject, but every one casts to the same state
	 * class.
	 */
	@Override
	public Object invokeAction(final Res res, final int id, final List list) {
		return runModeAction((ProfileSettingsState) res, id, list);
	}

	@Override
	protected void applyListEntry(final Res res, final int id, final ActionRef kRef) {
		applyListItem((ProfileSettingsState) res, id, kRef);
	}

	@Override
	protected void setListEntry(final Res res, final int id, final ActionRef kRef) {
		setListItem((ProfileSettingsState) res, id, kRef);
	}

	@Override
	protected void clearList(final Res res, final int id) {
		clearModes((ProfileSettingsState) res, id);
	}

	@Override
	protected void insertListItemFlagged(final Res res, final int id, final ModelObject modelObject, final int index,
			final boolean clearFlag) {
		insertModeFlagged((ProfileSettingsState) res, id, modelObject, index, clearFlag);
	}

	@Override
	protected void insertListItem(final Res res, final int id, final ModelObject modelObject, final int index) {
		insertMode((ProfileSettingsState) res, id, modelObject, index);
	}

	@Override
	public int indexOfListItem(final Res res, final int id, final ModelObject modelObject) {
		return indexOfMode((ProfileSettingsState) res, id, modelObject);
	}

	@Override
	public ModelObject getListItem(final Res res, final int id, final int index) {
		return getModeAt((ProfileSettingsState) res, id, index);
	}

	@Override
	public int getListSize(final Res res, final int id) {
		return getModeCount((ProfileSettingsState) res, id);
	}

	@Override
	public List getList(final Res res, final int id) {
		return getListField((ProfileSettingsState) res, id);
	}

	@Override
	protected void setList(final Res res, final int id, final List list) {
		setListField((ProfileSettingsState) res, id, list);
	}

	@Override
	protected void applyObject(final Res res, final int id, final ParameterValue sp) {
		applyObjectField((ProfileSettingsState) res, id, sp);
	}

	@Override
	protected void applyObjectProperty(final Res res, final int id, final ParameterValue sp) {
		applyObjectFieldProperty((ProfileSettingsState) res, id, sp);
	}

	@Override
	public void putObjectValue(final Res res, final int id, final ModelObject modelObject) {
		setObjectValue((ProfileSettingsState) res, id, modelObject);
	}

	@Override
	public void putObject(final Res res, final int id, final ModelObject modelObject) {
		setObjectProperty((ProfileSettingsState) res, id, modelObject);
	}

	@Override
	protected void setObject(final Res res, final int id, final ModelObject modelObject) {
		setObjectField((ProfileSettingsState) res, id, modelObject);
	}

	@Override
	public ModelObject getObject(final Res res, final int id) {
		return getObjectField((ProfileSettingsState) res, id);
	}

	@Override
	public void applyStringBinding(final Res res, final int id, final ParameterValue parameterValue) {
		applyStringFieldBinding((ProfileSettingsState) res, id, parameterValue);
	}

	@Override
	public void bindString(final Res res, final int id, final ParameterValue parameterValue) {
		setStringFieldBinding((ProfileSettingsState) res, id, parameterValue);
	}

	@Override
	public void putStringValue(final Res res, final int id, final String value) {
		setStringValue((ProfileSettingsState) res, id, value);
	}

	@Override
	public void putString(final Res res, final int id, final String value) {
		setStringProperty((ProfileSettingsState) res, id, value);
	}

	@Override
	protected void setString(final Res res, final int id, final String value) {
		setStringField((ProfileSettingsState) res, id, value);
	}

	@Override
	public String getString(final Res res, final int id) {
		return getStringProperty((ProfileSettingsState) res, id);
	}

	@Override
	public void putIntValue(final Res res, final int id, final ParameterValue parameterValue) {
		setIntFieldValue((ProfileSettingsState) res, id, parameterValue);
	}

	@Override
	public void bindInt(final Res res, final int id, final ParameterValue parameterValue) {
		setIntFieldBinding((ProfileSettingsState) res, id, parameterValue);
	}

	@Override
	public void putInt(final Res res, final int id, final int value) {
		setIntProperty((ProfileSettingsState) res, id, value);
	}

	/**
	 * Shares setIntField with setInt, so both write the selected mode index field directly.
	 */
	@Override
	protected void setResourceInt(final Res res, final int id, final int value) {
		setIntField((ProfileSettingsState) res, id, value);
	}

	@Override
	public int getResourceInt(final Res res, final int id) {
		return getIntField((ProfileSettingsState) res, id);
	}

	/**
	 * The framework's factory; each call returns a new ProfileSettingsState through createState.
	 */
	@Override
	protected ModelObject createInstance() {
		return createState();
	}
}
