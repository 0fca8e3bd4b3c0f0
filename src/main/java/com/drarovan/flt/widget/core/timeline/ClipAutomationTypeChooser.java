/*
 * Describes the clip automation type chooser widget to the framework through one shared instance
 * that owns one object setting, three string settings and three boolean parameters. Each setting
 * is built lazily by its getter with a numeric id, and the switch statements below match those
 * same ids, 8661 to 8667, to read or write the matching member of an AutomationTypeChooser state
 * object. Each typed switch handles its own ids and passes unmatched ids to the superclass. The
 * Target and Res overloads at the end cast their argument to AutomationTypeChooser and forward to
 * the typed switches, sometimes to a method with a different name. Because settings are created on
 * demand, the getters may be called in any order.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.Assertions;
import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.ObjectSetting;
import unnamed.BooleanParameter2;
import unnamed.StringSetting;
import unnamed.ParameterValue;
import unnamed.Target;

/**
 * The private constructor makes instance the only object of this type, and every setting receives
 * that instance as its owner.
 */
public class ClipAutomationTypeChooser extends BaseItemType
{
	// Created before the property fields below are reset to null.
	public static final ClipAutomationTypeChooser instance = new ClipAutomationTypeChooser();

	/**
	 * Shared as statics across all callers; each stays null until its getter first runs and then
	 * holds the same object for the life of the class.
	 */
	private static ObjectSetting automationType = null;
	private static StringSetting absoluteIconName = null;
	private static StringSetting additiveIconName = null;
	private static StringSetting multiplicativeIconName = null;
	private static BooleanParameter2 hasAbsoluteAutomation = null;
	private static BooleanParameter2 hasAdditiveAutomation = null;
	private static BooleanParameter2 hasMultiplicativeAutomation = null;

	private ClipAutomationTypeChooser()
	{
		super("clip_automation_type_chooser_widget", 2473);
	}

	@Override
	public void populateProperties()
	{
		initialize(DEFAULT_CONFIGURATION);
	}

	@Override
	protected void populateProperties(final List properties)
	{
		// Inherited properties are added first, so this type's seven settings always follow them
		// in the list; calling the getters here also builds any setting that does not exist yet.
		super.populateProperties(properties);
		addProperty(this.getAutomationType(), properties);
		addProperty(this.getAbsoluteIconName(), properties);
		addProperty(this.getAdditiveIconName(), properties);
		addProperty(this.getMultiplicativeIconName(), properties);
		addProperty(this.getHasAbsoluteAutomation(), properties);
		addProperty(this.getHasAdditiveAutomation(), properties);
		addProperty(this.getHasMultiplicativeAutomation(), properties);
	}

	@Override
	public void resetState()
	{
		// This type keeps no extra state of its own to reset, so it only delegates.
		super.resetState();
	}

	@Override
	public Class getStateClass()
	{
		// Must name the same class that createState builds, or callers that check the state class
		// would disagree with the objects actually created.
		return AutomationTypeChooser.class;
	}

	protected AutomationTypeChooser createState()
	{
		// Returns a new state object on every call; createStateBase and createResourceStateBase
		// both come here.
		return new AutomationTypeChooser();
	}

	@Override
	public String getCategory()
	{
		return "core/timeline";
	}

	public ObjectSetting getAutomationType()
	{
		// The first call builds the setting with id 8661 and later calls return that object; the
		// id must stay equal to case 8661 in the object switches, or its values would fall through
		// to the superclass.
		if (null == automationType)
		{
			automationType = new ObjectSetting("automation_type", 8661, instance, 394);
		}
		assert Assertions.check(null != automationType);
		return automationType;
	}

	public StringSetting getAbsoluteIconName()
	{
		if (null == absoluteIconName)
		{
			// Built with an empty default and a range of 0 to Integer.MAX_VALUE; id 8662 is the
			// one the string switches map to absoluteIconName.
			absoluteIconName = new StringSetting("absolute_icon_name", 8662, instance, "", null, 0, 2147483647,
					394);
		}
		assert Assertions.check(null != absoluteIconName);
		return absoluteIconName;
	}

	public StringSetting getAdditiveIconName()
	{
		if (null == additiveIconName)
		{
			// Same pattern as the absolute icon name, with id 8663 tied to additiveIconName in the
			// string switches.
			additiveIconName = new StringSetting("additive_icon_name", 8663, instance, "", null, 0, 2147483647,
					394);
		}
		assert Assertions.check(null != additiveIconName);
		return additiveIconName;
	}

	public StringSetting getMultiplicativeIconName()
	{
		if (null == multiplicativeIconName)
		{
			// Same pattern again, with id 8664 tied to multiplicativeIconName.
			multiplicativeIconName = new StringSetting("multiplicative_icon_name", 8664, instance, "", null, 0,
					2147483647, 394);
		}
		assert Assertions.check(null != multiplicativeIconName);
		return multiplicativeIconName;
	}

	public BooleanParameter2 getHasAbsoluteAutomation()
	{
		if (null == hasAbsoluteAutomation)
		{
			// Defaults to false; id 8665 is the one the boolean switches map to
			// hasAbsoluteAutomation.
			hasAbsoluteAutomation = new BooleanParameter2("has_absolute_automation", 8665, instance, false,
					394);
		}
		assert Assertions.check(null != hasAbsoluteAutomation);
		return hasAbsoluteAutomation;
	}

	public BooleanParameter2 getHasAdditiveAutomation()
	{
		if (null == hasAdditiveAutomation)
		{
			// Defaults to false, with id 8666 tied to hasAdditiveAutomation.
			hasAdditiveAutomation = new BooleanParameter2("has_additive_automation", 8666, instance, false,
					394);
		}
		assert Assertions.check(null != hasAdditiveAutomation);
		return hasAdditiveAutomation;
	}

	public BooleanParameter2 getHasMultiplicativeAutomation()
	{
		if (null == hasMultiplicativeAutomation)
		{
			// Defaults to false, with id 8667 tied to hasMultiplicativeAutomation.
			hasMultiplicativeAutomation = new BooleanParameter2("has_multiplicative_automation", 8667, instance,
					false, 394);
		}
		assert Assertions.check(null != hasMultiplicativeAutomation);
		return hasMultiplicativeAutomation;
	}

	protected void applyBooleanField(final AutomationTypeChooser target, final int id,
									 final boolean value)
	{
		// These checks run only when Java assertions are enabled; otherwise a null target or id 0
		// passes straight into the switch.
		assert Assertions.check(null != target);
		assert Assertions.check(id != 0);
		// Assigns the state fields directly instead of calling setters; for example id 8666 with
		// true sets target.hasAdditiveAutomation to true. Any other id goes to the superclass.
		switch(id)
		{
			case 8665:
				target.hasAbsoluteAutomation = value;
				break;
			case 8666:
				target.hasAdditiveAutomation = value;
				break;
			case 8667:
				target.hasMultiplicativeAutomation = value;
				break;
			default:
				super.applyBooleanSetter(target, id, value);
		}
	}

	public boolean readBooleanField(final AutomationTypeChooser target, final int id)
	{
		assert Assertions.check(null != target);
		assert Assertions.check(id != 0);
		// Ids 7600 to 7602 read inherited flags through the state object's own accessors; only ids
		// not matched here reach super.readBooleanField.
		switch(id)
		{
			case 7600:
				return target.isBaseFlag7600();
			case 7601:
				return target.isBaseFlag7601();
			case 7602:
				return target.isBaseFlag7602();
			case 8665:
				return target.getHasAbsoluteAutomation();
			case 8666:
				return target.getHasAdditiveAutomation();
			case 8667:
				return target.getHasMultiplicativeAutomation();
			default:
				return super.readBooleanField(target, id);
		}
	}

	public void writeBooleanField(final AutomationTypeChooser target, final int id, final boolean value)
	{
		assert Assertions.check(null != target);
		assert Assertions.check(id != 0);
		// Goes through the state's setter methods, unlike applyBooleanField, which assigns fields;
		// any id not listed goes to super.writeBooleanField.
		switch(id)
		{
			case 7600:
				target.setBaseFlag7600(value);
				break;
			case 7602:
				target.setBaseFlag7602(value);
				break;
			case 8665:
				target.setHasAbsoluteAutomation(value);
				break;
			case 8666:
				target.setHasAdditiveAutomation(value);
				break;
			case 8667:
				target.setHasMultiplicativeAutomation(value);
				break;
			default:
				super.writeBooleanField(target, id, value);
		}
	}

	public void applyBooleanSetter(final AutomationTypeChooser target, final int id, final boolean value)
	{
		assert Assertions.check(null != target);
		assert Assertions.check(id != 0);
		// Calls the state's apply methods for the three own ids; an unmatched id goes to the
		// superclass applyBooleanField.
		switch(id)
		{
			case 8665:
				target.applyHasAbsoluteAutomation(value);
				break;
			case 8666:
				target.applyHasAdditiveAutomation(value);
				break;
			case 8667:
				target.applyHasMultiplicativeAutomation(value);
				break;
			default:
				super.applyBooleanField(target, id, value);
		}
	}

	public void applyValueField(final AutomationTypeChooser target, final int id,
								final ParameterValue value)
	{
		assert Assertions.check(null != target);
		assert Assertions.check(id != 0);
		// Passes the ParameterValue unchanged to the matching state method for the three inherited
		// flags and the three own flags.
		switch(id)
		{
			case 7600:
				target.applyBaseFlag7600Value(value);
				break;
			case 7601:
				target.applyBaseFlag7601Value(value);
				break;
			case 7602:
				target.applyBaseFlag7602Value(value);
				break;
			case 8665:
				target.applyHasAbsoluteAutomationValue(value);
				break;
			case 8666:
				target.applyHasAdditiveAutomationValue(value);
				break;
			case 8667:
				target.applyHasMultiplicativeAutomationValue(value);
				break;
			default:
				super.applyValueField(target, id, value);
		}
	}

	public void writeValueField(final AutomationTypeChooser target, final int id, final ParameterValue value)
	{
		assert Assertions.check(null != target);
		assert Assertions.check(id != 0);
		// Matches the same ids as applyValueField but calls the state's write methods; unmatched
		// ids go to super.applyValueSetter2.
		switch(id)
		{
			case 7600:
				target.writeBaseFlag7600Value(value);
				break;
			case 7601:
				target.writeBaseFlag7601Value(value);
				break;
			case 7602:
				target.writeBaseFlag7602Value(value);
				break;
			case 8665:
				target.writeHasAbsoluteAutomationValue(value);
				break;
			case 8666:
				target.writeHasAdditiveAutomationValue(value);
				break;
			case 8667:
				target.writeHasMultiplicativeAutomationValue(value);
				break;
			default:
				super.applyValueSetter2(target, id, value);
		}
	}

	protected void applyStringField(final AutomationTypeChooser target, final int id, final String value)
	{
		assert Assertions.check(null != target);
		assert Assertions.check(id != 0);
		// Stores the given string directly in the icon name fields; a null value is stored as
		// null.
		switch(id)
		{
			case 8662:
				target.absoluteIconName = value;
				break;
			case 8663:
				target.additiveIconName = value;
				break;
			case 8664:
				target.multiplicativeIconName = value;
				break;
			default:
				super.applyStringSetter(target, id, value);
		}
	}

	public String readStringField(final AutomationTypeChooser target, final int id)
	{
		assert Assertions.check(null != target);
		assert Assertions.check(id != 0);
		// Id 7607 reads an inherited text value from the state, and the three icon names come from
		// the state's getters.
		switch(id)
		{
			case 7607:
				return target.getBaseText7607();
			case 8662:
				return target.getAbsoluteIconName();
			case 8663:
				return target.getAdditiveIconName();
			case 8664:
				return target.getMultiplicativeIconName();
			default:
				return super.readStringField(target, id);
		}
	}

	public void writeStringField(final AutomationTypeChooser target, final int id, final String value)
	{
		assert Assertions.check(null != target);
		assert Assertions.check(id != 0);
		// Writes through the state's setters for the inherited text and the three icon names.
		switch(id)
		{
			case 7607:
				target.setBaseText7607(value);
				break;
			case 8662:
				target.setAbsoluteIconName(value);
				break;
			case 8663:
				target.setAdditiveIconName(value);
				break;
			case 8664:
				target.setMultiplicativeIconName(value);
				break;
			default:
				super.writeStringField(target, id, value);
		}
	}

	public void applyStringSetter(final AutomationTypeChooser target, final int id, final String value)
	{
		assert Assertions.check(null != target);
		assert Assertions.check(id != 0);
		// Calls the state's apply methods for the icon names; unmatched ids go to the superclass
		// applyStringField.
		switch(id)
		{
			case 8662:
				target.applyAbsoluteIconName(value);
				break;
			case 8663:
				target.applyAdditiveIconName(value);
				break;
			case 8664:
				target.applyMultiplicativeIconName(value);
				break;
			default:
				super.applyStringField(target, id, value);
		}
	}

	public void applyValueSetter(final AutomationTypeChooser target, final int id,
								 final ParameterValue value)
	{
		assert Assertions.check(null != target);
		assert Assertions.check(id != 0);
		// Passes the ParameterValue unchanged to the state for the inherited text id 7607 and the
		// three icon name ids.
		switch(id)
		{
			case 7607:
				target.applyBaseText7607Value(value);
				break;
			case 8662:
				target.applyAbsoluteIconNameValue(value);
				break;
			case 8663:
				target.applyAdditiveIconNameValue(value);
				break;
			case 8664:
				target.applyMultiplicativeIconNameValue(value);
				break;
			default:
				super.applyValueSetter(target, id, value);
		}
	}

	public void writeValueSetter(final AutomationTypeChooser target, final int id,
								 final ParameterValue value)
	{
		assert Assertions.check(null != target);
		assert Assertions.check(id != 0);
		// Same ids as applyValueSetter but calls the state's write methods; unmatched ids go to
		// super.writeValueField.
		switch(id)
		{
			case 7607:
				target.writeBaseText7607Value(value);
				break;
			case 8662:
				target.writeAbsoluteIconNameValue(value);
				break;
			case 8663:
				target.writeAdditiveIconNameValue(value);
				break;
			case 8664:
				target.writeMultiplicativeIconNameValue(value);
				break;
			default:
				super.writeValueField(target, id, value);
		}
	}

	protected void applyObjectField(final AutomationTypeChooser target, final int id, final Object value)
	{
		assert Assertions.check(null != target);
		assert Assertions.check(id != 0);
		// Only one object-valued setting exists, so only 8661 is matched, and the value is stored
		// as given.
		switch(id)
		{
			case 8661:
				target.automationType = value;
				break;
			default:
				super.applyObjectSetter(target, id, value);
		}
	}

	public Object readObjectField(final AutomationTypeChooser target, final int id)
	{
		assert Assertions.check(null != target);
		assert Assertions.check(id != 0);
		switch(id)
		{
			case 8661:
				// The read path uses getAutomationType, while the write path uses setAutomationType. Both
				// must keep referring to the same state member for round trips to hold.
				return target.getAutomationType();
			default:
				return super.readObjectField(target, id);
		}
	}

	public void writeObjectField(final AutomationTypeChooser target, final int id, final Object value)
	{
		assert Assertions.check(null != target);
		assert Assertions.check(id != 0);
		switch(id)
		{
			// Writes through setAutomationType, the counterpart of the getter used by
			// readObjectField.
			case 8661:
				target.setAutomationType(value);
				break;
			default:
				super.writeObjectField(target, id, value);
		}
	}

	public void applyObjectSetter(final AutomationTypeChooser target, final int id, final Object value)
	{
		assert Assertions.check(null != target);
		assert Assertions.check(id != 0);
		switch(id)
		{
			// Calls the state's applyAutomationType; unmatched ids go to the superclass
			// applyObjectField.
			case 8661:
				target.applyAutomationType(value);
				break;
			default:
				super.applyObjectField(target, id, value);
		}
	}

	public void applyValueUpdate(final AutomationTypeChooser target, final int id,
								 final ParameterValue value)
	{
		assert Assertions.check(null != target);
		assert Assertions.check(id != 0);
		switch(id)
		{
			// Only the automation type takes update values here; flag and string ids go to the
			// superclass.
			case 8661:
				target.updateAutomationTypeValue(value);
				break;
			default:
				super.applyValueUpdate(target, id, value);
		}
	}

	public void applyValueChange(final AutomationTypeChooser target, final int id,
								 final ParameterValue value)
	{
		assert Assertions.check(null != target);
		assert Assertions.check(id != 0);
		switch(id)
		{
			// Like applyValueUpdate, but calls the state's change method for id 8661.
			case 8661:
				target.changeAutomationTypeValue(value);
				break;
			default:
				super.applyValueChange(target, id, value);
		}
	}

	@Override
	protected BaseItem createStateBase()
	{
		// Each call builds a fresh state object through createState.
		return this.createState();
	}

	// The overrides below narrow the generic target to the state class and forward.

	@Override
	public void writeValueField(final Target target, final int id, final ParameterValue value)
	{
		// A target that is not an AutomationTypeChooser throws ClassCastException here, before any
		// id is checked; this generic writeValueField reaches the typed writeValueSetter, which
		// matches the string ids 7607 and 8662 to 8664.
		this.writeValueSetter((AutomationTypeChooser) target, id, value);
	}

	@Override
	public void applyValueSetter(final Target target, final int id, final ParameterValue value)
	{
		this.applyValueSetter((AutomationTypeChooser) target, id, value);
	}

	@Override
	public void applyStringField(final Target target, final int id, final String value)
	{
		// The generic applyStringField reaches the typed applyStringSetter, so the state's apply
		// methods run.
		this.applyStringSetter((AutomationTypeChooser) target, id, value);
	}

	@Override
	public void writeStringField(final Target target, final int id, final String value)
	{
		this.writeStringField((AutomationTypeChooser) target, id, value);
	}

	@Override
	public String readStringField(final Target target, final int id)
	{
		return this.readStringField((AutomationTypeChooser) target, id);
	}

	@Override
	protected void applyStringSetter(final Target target, final int id, final String value)
	{
		// The generic applyStringSetter reaches the typed applyStringField, which assigns the icon
		// name fields directly.
		this.applyStringField((AutomationTypeChooser) target, id, value);
	}

	@Override
	public void applyValueSetter2(final Target target, final int id, final ParameterValue value)
	{
		// Reaches the typed writeValueField, which matches the boolean flag ids 7600 to 7602 and
		// 8665 to 8667.
		this.writeValueField((AutomationTypeChooser) target, id, value);
	}

	@Override
	public void applyValueField(final Target target, final int id, final ParameterValue value)
	{
		this.applyValueField((AutomationTypeChooser) target, id, value);
	}

	@Override
	public void applyBooleanField(final Target target, final int id, final boolean value)
	{
		// The generic applyBooleanField reaches the typed applyBooleanSetter and so the state's
		// apply methods.
		this.applyBooleanSetter((AutomationTypeChooser) target, id, value);
	}

	@Override
	public void writeBooleanField(final Target target, final int id, final boolean value)
	{
		this.writeBooleanField((AutomationTypeChooser) target, id, value);
	}

	@Override
	public boolean readBooleanField(final Target target, final int id)
	{
		return this.readBooleanField((AutomationTypeChooser) target, id);
	}

	@Override
	protected void applyBooleanSetter(final Target target, final int id, final boolean value)
	{
		// The generic applyBooleanSetter reaches the typed applyBooleanField and so direct field
		// assignment.
		this.applyBooleanField((AutomationTypeChooser) target, id, value);
	}

	@Override
	public void applyValueChange(final Res res, final int id, final ParameterValue aParameterValue)
	{
		// The Res overloads repeat the Target routing for resources, and a res that is not an
		// AutomationTypeChooser throws ClassCastException in the same way.
		this.applyValueChange((AutomationTypeChooser) res, id, aParameterValue);
	}

	@Override
	public void applyValueUpdate(final Res res, final int id, final ParameterValue aParameterValue)
	{
		this.applyValueUpdate((AutomationTypeChooser) res, id, aParameterValue);
	}

	@Override
	public void applyObjectField(final Res res, final int id, final Object value)
	{
		// The generic applyObjectField reaches the typed applyObjectSetter, which calls
		// applyAutomationType on the state.
		this.applyObjectSetter((AutomationTypeChooser) res, id, value);
	}

	@Override
	public void writeObjectField(final Res res, final int id, final Object value)
	{
		this.writeObjectField((AutomationTypeChooser) res, id, value);
	}

	@Override
	protected void applyObjectSetter(final Res res, final int id, final Object value)
	{
		// The generic applyObjectSetter reaches the typed applyObjectField, which assigns
		// automationType directly.
		this.applyObjectField((AutomationTypeChooser) res, id, value);
	}

	@Override
	public Object readObjectField(final Res res, final int id)
	{
		return this.readObjectField((AutomationTypeChooser) res, id);
	}

	@Override
	public void writeValueSetter(final Res res, final int id, final ParameterValue value)
	{
		this.writeValueSetter((AutomationTypeChooser) res, id, value);
	}

	@Override
	public void applyValueSetter(final Res res, final int id, final ParameterValue value)
	{
		this.applyValueSetter((AutomationTypeChooser) res, id, value);
	}

	@Override
	public void applyStringField(final Res res, final int id, final String value)
	{
		this.applyStringSetter((AutomationTypeChooser) res, id, value);
	}

	@Override
	public void writeStringField(final Res res, final int id, final String value)
	{
		this.writeStringField((AutomationTypeChooser) res, id, value);
	}

	@Override
	protected void applyStringSetter(final Res res, final int id, final String value)
	{
		this.applyStringField((AutomationTypeChooser) res, id, value);
	}

	@Override
	public String readStringField(final Res res, final int id)
	{
		return this.readStringField((AutomationTypeChooser) res, id);
	}

	@Override
	public void writeValueField(final Res res, final int id, final ParameterValue value)
	{
		// Unlike the Target overload of the same name, this one reaches the typed writeValueField,
		// which matches the flag ids rather than the string ids.
		this.writeValueField((AutomationTypeChooser) res, id, value);
	}

	@Override
	public void applyValueField(final Res res, final int id, final ParameterValue value)
	{
		this.applyValueField((AutomationTypeChooser) res, id, value);
	}

	@Override
	public void applyBooleanSetter(final Res res, final int id, final boolean value)
	{
		// Unlike the Target overload of the same name, this one reaches the typed
		// applyBooleanSetter, so the state's apply methods run instead of direct assignment.
		this.applyBooleanSetter((AutomationTypeChooser) res, id, value);
	}

	@Override
	public void writeBooleanField(final Res res, final int id, final boolean value)
	{
		this.writeBooleanField((AutomationTypeChooser) res, id, value);
	}

	@Override
	protected void applyBooleanField(final Res res, final int id, final boolean value)
	{
		this.applyBooleanField((AutomationTypeChooser) res, id, value);
	}

	@Override
	public boolean readBooleanField(final Res res, final int id)
	{
		return this.readBooleanField((AutomationTypeChooser) res, id);
	}

	@Override
	protected ModelObject createResourceStateBase()
	{
		// Resource states are built by the same createState, so a resource gets a fresh
		// AutomationTypeChooser on each call.
		return this.createState();
	}
}
