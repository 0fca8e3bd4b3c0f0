/*
 * Describes the choice panel's settings and maps generic property reads and writes onto
 * ChoicePanelState by numeric property index. The single INSTANCE registers three settings, each
 * created lazily, on top of the base layout's: the choice list (8644), the default choice index
 * (8645) and the per-mode remember flag (8646). Each typed method switches on the index, handles
 * this panel's indices and passes any other index to the superclass. The one-line overrides that
 * take a base record type cast it to ChoicePanelState and forward, so a record of another type
 * throws ClassCastException. createInstance returns a new ChoicePanelState.
 */
package unnamed;

import java.util.List;

public class ChoicePanelLayout extends PanelLayout {
	/**
	 * The constructor is private, so this is the only instance, and each setting below is created
	 * with it as owner.
	 */
	public static final ChoicePanelLayout INSTANCE = new ChoicePanelLayout();
	
	private ChoicePanelLayout() {
		super("choice_panel_layout", 2462);
	}

	@Override
	public void registerAllSettings() {
		// The shared PanelLayout.settings list receives the base layout's settings and this
		// class's three.
		this.registerSettings(PanelLayout.settings);
	}

	@Override
	public void registerSettings(List vector) {
		// The superclass call runs first, so the three settings below are added after whatever it
		// adds, in the order choices, default index, remember flag.
		super.registerSettings(vector);
		addSetting(getChoices(), vector);
		addSetting(getDefaultChoiceIndex(), vector);
		addSetting(getRememberChoicePerMode(), vector);
	}

	@Override
	public void resetState() {
		super.resetState();
	}
	
	@Override
	public Class getEntityClass() {
		// This type must match the record type that the casting overrides below expect.
		return ChoicePanelState.class;
	}

	protected ChoicePanelState createEntity() {
		return new ChoicePanelState(); 
	}

	@Override
	public boolean isHidden() { return false; }

	/**
	 * Each is built on the first call to its getter and reused after that; its number is the
	 * property index that the dispatch switches test.
	 */
	private static ListSetting  choicesSetting = null;
	private static IntParameter  defaultChoiceIndexSetting = null;
	private static BooleanParameter2 rememberChoicePerModeSetting = null;

	public ListSetting  getChoices() {
		if(choicesSetting == null) 
			choicesSetting = new ListSetting("choices", 8644, INSTANCE, ListKind.ENTRY, ReferenceStrength.STRONG, "choice", 0, null, 392);
		assert(Checks.check(choicesSetting!= null));
		return choicesSetting;
	}

	public IntParameter  getDefaultChoiceIndex() {
		if(defaultChoiceIndexSetting == null) 
			defaultChoiceIndexSetting = new IntParameter("default_choice_index", 8645, INSTANCE, 0, 394, -2147483648, 2147483647);
		assert(Checks.check(defaultChoiceIndexSetting!= null));
		return defaultChoiceIndexSetting;
	}

	public BooleanParameter2 getRememberChoicePerMode() {
		if(rememberChoicePerModeSetting == null) 
			rememberChoicePerModeSetting = new BooleanParameter2("is_choice_remembered_separately_for_each_mode", 8646, INSTANCE, false, 394);
		assert(Checks.check(rememberChoicePerModeSetting!= null));
		return rememberChoicePerModeSetting;
	}

	protected void setIntProperty(ChoicePanelState record_, int propertyIndex, int value) {
		assert(Checks.check(record_ != null));
		// Every dispatch method in this class asserts that index 0 is not used.
		assert(Checks.check(propertyIndex != 0));
		switch (propertyIndex) {
		case 8645:
			// Assigns the field directly, whereas setIntValue and setIntField go through methods
			// on the record.
			record_.defaultChoiceIndex = value;
			break;
		default:
			super.setIntProperty(record_, propertyIndex, value);
			break;
		}
	}
	@Override
	public void setIntProperty(com.drarovan.ramona.core.ModelObject record_, int propertyIndex, int value) { setIntProperty((ChoicePanelState)record_, propertyIndex, value); }

	public int getIntProperty(ChoicePanelState record_, int propertyIndex) {
		assert(Checks.check(record_ != null));
		assert(Checks.check(propertyIndex != 0));
		switch (propertyIndex) {
		// Index 14 is read here, but setIntProperty has no case for it, so writes to it reach the
		// superclass.
		case 14: return record_.getPanelIntValue();
		case 8645: return record_.getDefaultChoiceIndex();
		default: return super.getIntProperty((com.drarovan.ramona.core.ModelObject) record_, propertyIndex);
		}
	}
	@Override
	public int getIntProperty(com.drarovan.ramona.core.ModelObject record_, int propertyIndex) { return getIntProperty((ChoicePanelState)record_, propertyIndex); }

	public void setIntValue(ChoicePanelState record_, int propertyIndex, int value) {
		assert(Checks.check(record_ != null));
		assert(Checks.check(propertyIndex != 0));
		switch (propertyIndex) {
		case 8645: {
			// Goes through the record's setter; setIntField below uses the raw setter for the same
			// index.
			record_.setDefaultChoiceIndex(value);
			break;
		}
		default:
			super.setIntValue(record_, propertyIndex, value);
			break;
		}
	}

	public void setIntField(ChoicePanelState record_, int propertyIndex, int value) {
		assert(Checks.check(record_ != null));
		assert(Checks.check(propertyIndex != 0));
		switch (propertyIndex) {
		case 8645: {
			record_.setDefaultChoiceIndexRaw(value);
			break;
		}
		default:
			super.setIntField(record_, propertyIndex, value);
			break;
		}
	}

	public void setObjectProperty(ChoicePanelState record_, int propertyIndex, ParameterValue value) {
		assert(Checks.check(record_ != null));
		assert(Checks.check(propertyIndex != 0));
		switch (propertyIndex) {
		case 8645: {
			// Index 8645 is the only index with an object form here; the object forms of the
			// boolean indices go through setObjectField and setObjectFieldAlt.
			record_.setDefaultChoiceObject(value);
			break;
		}
		default:
			super.setObjectProperty(record_, propertyIndex, value);
			break;
		}
	}

	public void setObjectValue(ChoicePanelState record_, int propertyIndex, ParameterValue value) {
		assert(Checks.check(record_ != null));
		assert(Checks.check(propertyIndex != 0));
		switch (propertyIndex) {
		case 8645: {
			record_.setDefaultChoiceValue(value);
			break;
		}
		default:
			super.setObjectValue(record_, propertyIndex, value);
			break;
		}
	}

	protected void setBooleanProperty(ChoicePanelState record_, int propertyIndex, boolean value) {
		assert(Checks.check(record_ != null));
		assert(Checks.check(propertyIndex != 0));
		switch (propertyIndex) {
		// Indices 8647 to 8651 exist only as record fields; no setting for them is registered in
		// this class.
		case 8646:
			// Like setIntProperty, this assigns fields directly, whereas setBooleanValue and
			// setBooleanField call record methods.
			record_.rememberChoicePerMode = value;
			break;
		case 8647:
			record_.option8647 = value;
			break;
		case 8648:
			record_.option8648 = value;
			break;
		case 8649:
			record_.option8649 = value;
			break;
		case 8650:
			record_.option8650 = value;
			break;
		case 8651:
			record_.option8651 = value;
			break;
		default:
			super.setBooleanProperty(record_, propertyIndex, value);
			break;
		}
	}

	public boolean getBooleanProperty(ChoicePanelState record_, int propertyIndex) {
		assert(Checks.check(record_ != null));
		assert(Checks.check(propertyIndex != 0));
		switch (propertyIndex) {
		// Indices outside 8646 to 8651 are answered by the superclass.
		case 8646: return record_.isRememberChoicePerMode();
		case 8647: return record_.isOption8647();
		case 8648: return record_.isOption8648();
		case 8649: return record_.isOption8649();
		case 8650: return record_.isOption8650();
		case 8651: return record_.isOption8651();
		default: return super.getBooleanProperty(record_, propertyIndex);
		}
	}

	/**
	 * Covers the same six indices as setBooleanProperty, through the record's setters.
	 */
	public void setBooleanValue(ChoicePanelState record_, int propertyIndex, boolean value) {
		assert(Checks.check(record_ != null));
		assert(Checks.check(propertyIndex != 0));
		switch (propertyIndex) {
		case 8646: {
			record_.setRememberChoicePerMode(value);
			break;
		}
		case 8647: {
			record_.setOption8647(value);
			break;
		}
		case 8648: {
			record_.setOption8648(value);
			break;
		}
		case 8649: {
			record_.setOption8649(value);
			break;
		}
		case 8650: {
			record_.setOption8650(value);
			break;
		}
		case 8651: {
			record_.setOption8651(value);
			break;
		}
		default:
			super.setBooleanValue(record_, propertyIndex, value);
			break;
		}
	}

	/**
	 * Covers the same six indices through the record's flag setters.
	 */
	public void setBooleanField(ChoicePanelState record_, int propertyIndex, boolean value) {
		assert(Checks.check(record_ != null));
		assert(Checks.check(propertyIndex != 0));
		switch (propertyIndex) {
		case 8646: {
			record_.setRememberFlag(value);
			break;
		}
		case 8647: {
			record_.setOption8647Flag(value);
			break;
		}
		case 8648: {
			record_.setOption8648Flag(value);
			break;
		}
		case 8649: {
			record_.setOption8649Flag(value);
			break;
		}
		case 8650: {
			record_.setOption8650Flag(value);
			break;
		}
		case 8651: {
			record_.setOption8651Flag(value);
			break;
		}
		default:
			super.setBooleanField(record_, propertyIndex, value);
			break;
		}
	}

	/**
	 * Takes a ParameterValue for the six boolean indices; 8645 has no case here and goes to the
	 * superclass.
	 */
	public void setObjectField(ChoicePanelState record_, int propertyIndex, ParameterValue value) {
		assert(Checks.check(record_ != null));
		assert(Checks.check(propertyIndex != 0));
		switch (propertyIndex) {
		case 8646: {
			record_.setRememberValue(value);
			break;
		}
		case 8647: {
			record_.setOption8647Value(value);
			break;
		}
		case 8648: {
			record_.setOption8648Value(value);
			break;
		}
		case 8649: {
			record_.setOption8649Value(value);
			break;
		}
		case 8650: {
			record_.setOption8650Value(value);
			break;
		}
		case 8651: {
			record_.setOption8651Value(value);
			break;
		}
		default:
			super.setObjectField(record_, propertyIndex, value);
			break;
		}
	}

	/**
	 * Mirrors setObjectField index for index, calling the record's alternate setters.
	 */
	public void setObjectFieldAlt(ChoicePanelState record_, int propertyIndex, ParameterValue value) {
		assert(Checks.check(record_ != null));
		assert(Checks.check(propertyIndex != 0));
		switch (propertyIndex) {
		case 8646: {
			record_.setRememberAlt(value);
			break;
		}
		case 8647: {
			record_.setOption8647Alt(value);
			break;
		}
		case 8648: {
			record_.setOption8648Alt(value);
			break;
		}
		case 8649: {
			record_.setOption8649Alt(value);
			break;
		}
		case 8650: {
			record_.setOption8650Alt(value);
			break;
		}
		case 8651: {
			record_.setOption8651Alt(value);
			break;
		}
		default:
			super.setObjectFieldAlt(record_, propertyIndex, value);
			break;
		}
	}

	protected void setListProperty(ChoicePanelState record_, int propertyIndex, List entities_) {
		assert(Checks.check(record_ != null));
		assert(Checks.check(propertyIndex != 0));
		switch (propertyIndex) {
		// Stores the caller's list object as record_.choices, so later changes to that list show
		// in the record.
		case 8644: record_.choices = entities_; break;
		default: super.setListProperty(record_, propertyIndex, entities_); break;
		}
	}

	public List getListProperty(ChoicePanelState record_, int propertyIndex) {
		assert(Checks.check(record_ != null));
		assert(Checks.check(propertyIndex != 0));
		switch (propertyIndex) {
		// The list comes from getChoiceList, not straight from the choices field that
		// setListProperty assigns.
		case 8644: return record_.getChoiceList();
		default: return super.getListProperty(record_, propertyIndex);
		}
	}

	public int getIntValue(ChoicePanelState record_, int propertyIndex) {
		assert(Checks.check(record_ != null));
		assert(Checks.check(propertyIndex != 0));
		switch (propertyIndex) {
		// For the choice list index, the int value is the number of choices, not a stored int.
		case 8644: return record_.getChoiceCount();
		default: return super.getIntValue(record_, propertyIndex);
		}
	}

	public com.drarovan.ramona.core.ModelObject getEntityAt(ChoicePanelState record_, int propertyIndex, int index) {
		assert(Checks.check(record_ != null));
		assert(Checks.check(propertyIndex != 0));
		// Only the lower bound is asserted; the upper bound is left to getChoiceAt.
		assert(Checks.check(index >= 0));
		switch (propertyIndex) {
		case 8644: return record_.getChoiceAt(index);
		// Other indices go to the superclass with the record cast to Res.
		default: return super.getEntityAt((com.drarovan.ramona.core.Res) record_, propertyIndex, index);
		}
	}

	public int getIndexOf(ChoicePanelState record_, int propertyIndex, com.drarovan.ramona.core.ModelObject entity_) {
		assert(Checks.check(record_ != null));
		assert(Checks.check(propertyIndex != 0));
		assert(Checks.check(entity_ != null));
		switch (propertyIndex) {
		// The double cast needs the entity to be both a Choice and a ChoiceEntry, or it throws
		// ClassCastException.
		case 8644: return record_.indexOf((ChoiceEntry)(Choice)entity_);
		default: return super.getIndexOf((com.drarovan.ramona.core.Res) record_, propertyIndex, entity_);
		}
	}

	protected void setEntityAt(ChoicePanelState record_, int propertyIndex, com.drarovan.ramona.core.ModelObject entity_, int index) {
		assert(Checks.check(record_ != null));
		assert(Checks.check(propertyIndex != 0));
		assert(Checks.check(entity_ != null));
		assert(Checks.check(index >= 0));
		switch (propertyIndex) {
		case 8644:
			// The entity is cast to Choice, so a non-Choice entity throws ClassCastException.
			record_.setChoiceAt((Choice)entity_, index);
			return;
		default:
			super.setEntityAt(record_, propertyIndex, entity_, index);
			return;
		}
	}
	@Override
	public void setEntityAt(com.drarovan.ramona.core.Res record_, int propertyIndex, com.drarovan.ramona.core.ModelObject entity_, int index) { setEntityAt((ChoicePanelState)record_, propertyIndex, entity_, index); }

	protected void setEntityAtFlag(ChoicePanelState record_, int propertyIndex, com.drarovan.ramona.core.ModelObject entity_, int index, boolean flag) {
		assert(Checks.check(record_ != null));
		assert(Checks.check(propertyIndex != 0));
		assert(Checks.check(entity_ != null));
		assert(Checks.check(index >= 0));
		switch (propertyIndex) {
		case 8644:
			// Same as setEntityAt, with the extra flag passed on to setChoiceAtFlag.
			record_.setChoiceAtFlag((Choice)entity_, index, flag);
			return;
		default:
			super.setEntityAtFlag(record_, propertyIndex, entity_, index, flag);
			return;
		}
	}
	@Override
	public void setEntityAtFlag(com.drarovan.ramona.core.Res record_, int propertyIndex, com.drarovan.ramona.core.ModelObject entity_, int index, boolean flag) { setEntityAtFlag((ChoicePanelState)record_, propertyIndex, entity_, index, flag); }

	protected void clearProperty(ChoicePanelState record_, int propertyIndex) {
		assert(Checks.check(record_ != null));
		assert(Checks.check(propertyIndex != 0));
		switch (propertyIndex) {
		case 8644:
			// Only the choice list index can be cleared here; other indices go to the superclass.
			record_.clearChoices();
			return;
		default:
			super.clearProperty((com.drarovan.ramona.core.Res) record_, propertyIndex);
			return;
		}
	}
	@Override
	public void clearProperty(com.drarovan.ramona.core.Res record_, int propertyIndex) { clearProperty((ChoicePanelState)record_, propertyIndex); }

	protected void setRefProperty(ChoicePanelState record_, int refIndex, ActionRef ref) {
		assert(Checks.check(record_ != null));
		assert(Checks.check(refIndex != 0));
		assert(Checks.check(ref != null));
		switch (refIndex) {
		// Ref methods key on 8644, the choice list's index, and ref must be non-null.
		case 8644:
			record_.setRef(ref);
			return;
		default:
			super.setRefProperty(record_, refIndex, ref);
			return;
		}
	}
	@Override
	public void setRefProperty(com.drarovan.ramona.core.Res record_, int refIndex, ActionRef ref) { setRefProperty((ChoicePanelState)record_, refIndex, ref); }

	protected void setRefValue(ChoicePanelState record_, int refIndex, ActionRef ref) {
		assert(Checks.check(record_ != null));
		assert(Checks.check(refIndex != 0));
		assert(Checks.check(ref != null));
		switch (refIndex) {
		case 8644:
			// Uses setRefValue on the record instead of setRef.
			record_.setRefValue(ref);
			return;
		default:
			super.setRefValue(record_, refIndex, ref);
			return;
		}
	}
	@Override
	public void setRefValue(com.drarovan.ramona.core.Res record_, int refIndex, ActionRef ref) { setRefValue((ChoicePanelState)record_, refIndex, ref); }

	/**
	 * The overrides from here to the end take PanelState or Res records, cast them to
	 * ChoicePanelState and forward to the typed methods above.
	 */
	@Override
	public void setObjectFieldAlt(PanelState record_, int propertyIndex, ParameterValue value) { setObjectFieldAlt((ChoicePanelState)record_, propertyIndex, value); }

	@Override
	public void setObjectField(PanelState record_, int propertyIndex, ParameterValue value) { setObjectField((ChoicePanelState)record_, propertyIndex, value); }

	@Override
	public void setBooleanField(PanelState record_, int propertyIndex, boolean value) { setBooleanField((ChoicePanelState)record_, propertyIndex, value); }

	@Override
	public void setBooleanValue(PanelState record_, int propertyIndex, boolean value) { setBooleanValue((ChoicePanelState)record_, propertyIndex, value); }

	@Override
	public boolean getBooleanProperty(PanelState record_, int propertyIndex) { return getBooleanProperty((ChoicePanelState)record_, propertyIndex); }

	@Override
	public void setBooleanProperty(PanelState record_, int propertyIndex, boolean value) { setBooleanProperty((ChoicePanelState)record_, propertyIndex, value); }

	@Override
	public int getIndexOf(com.drarovan.ramona.core.Res record_, int propertyIndex, com.drarovan.ramona.core.ModelObject entity_) { return getIndexOf((ChoicePanelState)record_, propertyIndex, entity_); }

	@Override
	public com.drarovan.ramona.core.ModelObject getEntityAt(com.drarovan.ramona.core.Res record_, int propertyIndex, int index) { return getEntityAt((ChoicePanelState)record_, propertyIndex, index); }

	@Override
	public int getIntValue(com.drarovan.ramona.core.Res record_, int propertyIndex) { return getIntValue((ChoicePanelState)record_, propertyIndex); }

	@Override
	public List getListProperty(com.drarovan.ramona.core.Res record_, int propertyIndex) { return getListProperty((ChoicePanelState)record_, propertyIndex); }

	@Override
	public void setListProperty(com.drarovan.ramona.core.Res record_, int propertyIndex, List entities_) { setListProperty((ChoicePanelState)record_, propertyIndex, entities_); }

	@Override
	public void setObjectValue(com.drarovan.ramona.core.Res record_, int propertyIndex, ParameterValue value) { setObjectValue((ChoicePanelState)record_, propertyIndex, value); }

	@Override
	public void setObjectProperty(com.drarovan.ramona.core.Res record_, int propertyIndex, ParameterValue value) { setObjectProperty((ChoicePanelState)record_, propertyIndex, value); }

	@Override
	public void setIntField(com.drarovan.ramona.core.Res record_, int propertyIndex, int value) { setIntField((ChoicePanelState)record_, propertyIndex, value); }

	@Override
	public void setIntValue(com.drarovan.ramona.core.Res record_, int propertyIndex, int value) { setIntValue((ChoicePanelState)record_, propertyIndex, value); }

	/**
	 * Entry points with other names map onto the same typed methods: setIntPropertyDirect to
	 * setIntProperty, readIntProperty to getIntProperty, and likewise the apply and read variants
	 * below.
	 */
	@Override
	public void setIntPropertyDirect(com.drarovan.ramona.core.Res record_, int propertyIndex, int value) { setIntProperty((ChoicePanelState)record_, propertyIndex, value); }

	@Override
	public int readIntProperty(com.drarovan.ramona.core.Res record_, int propertyIndex) { return getIntProperty((ChoicePanelState)record_, propertyIndex); }

	@Override
	public void applyObjectFieldAlt(com.drarovan.ramona.core.Res record_, int propertyIndex, ParameterValue value) { setObjectFieldAlt((ChoicePanelState)record_, propertyIndex, value); }

	@Override
	public void applyObjectField(com.drarovan.ramona.core.Res record_, int propertyIndex, ParameterValue value) { setObjectField((ChoicePanelState)record_, propertyIndex, value); }

	@Override
	public void setBooleanField(com.drarovan.ramona.core.Res record_, int propertyIndex, boolean value) { setBooleanField((ChoicePanelState)record_, propertyIndex, value); }

	@Override
	public void setBooleanValue(com.drarovan.ramona.core.Res record_, int propertyIndex, boolean value) { setBooleanValue((ChoicePanelState)record_, propertyIndex, value); }

	@Override
	protected void setBooleanProperty(com.drarovan.ramona.core.Res record_, int propertyIndex, boolean value) { setBooleanProperty((ChoicePanelState)record_, propertyIndex, value); }

	@Override
	public boolean readBooleanProperty(com.drarovan.ramona.core.Res record_, int propertyIndex) { return getBooleanProperty((ChoicePanelState)record_, propertyIndex); }

	/**
	 * Each call returns a new ChoicePanelState from createEntity.
	 */
	@Override
	public com.drarovan.ramona.core.ModelObject createInstance() { return createEntity(); }
}
