/*
 * Describes user-defined workflow layers whose items are ButtonFunction objects, through one
 * shared instance. It adds a name setting (id 12104) and an add-mode action (id 12119) to the
 * inherited parameters. Each typed accessor switches on the parameter id. It handles 12104 and,
 * except in applyString, 12113 on the ButtonFunction itself, and passes any other id to
 * WorkflowLayer. The Res overloads cast and forward to the typed ones, so every item passed in
 * must be a ButtonFunction.
 */
package unnamed;

import com.drarovan.ramona.core.Res;
import java.util.List;

public class UserDefinedLayer extends WorkflowLayer<ButtonFunction>
{
	/**
	 * The lazy parameter getters below pass this instance as the owner of each parameter they
	 * build.
	 */
	public static final UserDefinedLayer INSTANCE = new UserDefinedLayer();

	private UserDefinedLayer()
	{
		// The constructor is private, so INSTANCE is the only instance of this class.
		super("user_defined_layer", 0x1059);
	}

	@Override
	public void initialize()
	{
		setSuperDescriptor(WorkflowLayer.INSTANCE);
	}

	@Override
	protected void collectParameters(final List res)
	{
		// The inherited parameters go into res first, then the name, then the add-mode action. The
		// modes list is not added here.
		super.collectParameters(res);
		addParameter(getNameProperty(), res);
		addParameter(getAddModeAction(), res);
	}

	@Override
	public void finishSetup()
	{
		super.finishSetup();
		
	}

	@Override
	public Class<? extends ButtonFunction> getParameterClass()
	{
		return ButtonFunction.class;
	}

	@Override
	protected ButtonFunction createEmptyState()
	{
		return new ButtonFunction();
	}

	@Override
	public boolean isUserEditable()
	{
		return true;
	}

	@Override
	public ButtonFunction createLayerState()
	{
		// createEmptyState uses the no-argument constructor, but new layer state comes from
		// ButtonFunction.createDefault().
		return ButtonFunction.createDefault();
	}

	@Override
	public boolean isBuiltIn()
	{
		return false;
	}

	@Override
	public String getName()
	{
		// Returns "workflow", not the "user_defined_layer" name given to the constructor.
		return "workflow";
	}

	/**
	 * Static and shared by all callers; it is built on the first call. Its id 12104 matches the
	 * case labels in the string accessors below.
	 */
	private static StringSetting nameProperty = null;
	public StringSetting getNameProperty()
	{
		if (nameProperty == null)
		{
			nameProperty = new StringSetting("name", 12104, INSTANCE,
					"", null, 0, Integer.MAX_VALUE, 0x19A);
		}
		assert Assertions2.check(nameProperty != null);
		return nameProperty;
	}

	/**
	 * A strong list of WorkflowModeSchema items with id 12102. None of the switches in this class
	 * handle 12102, so the base class deals with it.
	 */
	private static ListSetting modesProperty = null;
	@Override
	public ListSetting getModesParameter() {
		if (modesProperty == null)
		{
			modesProperty = new ListSetting("modes", 12102, INSTANCE, WorkflowModeSchema.INSTANCE, ReferenceStrength.STRONG,
					"mode", 0, null, 0x198);
		}
		assert Assertions2.check(modesProperty != null);
		return modesProperty;
	}
	
	/**
	 * Takes no arguments and has a void result. invokeAction sends id 12119 to addNewMode.
	 */
	private static ActionParameter addModeAction = null;
	public ActionParameter getAddModeAction() {
		if (addModeAction == null)
		{
			addModeAction = new ActionParameter("add_new_mode", 12119, INSTANCE, VoidType.getInstance(),
					new ActionArgument[0], false);
		}
		assert Assertions2.check(addModeAction != null);
		return addModeAction;
	}
	
	@Override
	protected void initString(final ButtonFunction res, final int id, final String val)
	{
		// With assertions on, a null item or an id of 0 fails here, before the switch.
		assert Assertions2.check(res != null);
		assert Assertions2.check(id != 0);
		// 12104 is the id of the "name" property
		switch (id)
		{
		// initString writes the fields directly (res.name, res.label), while setString goes
		// through the setters.
		case 12104:
			res.name = val;
			break;
		case 12113:
			res.label = val;
			break;
		default:
			super.initString(res, id, val);
			break;
		}
	}

	/**
	 * Example: id 12113 returns res.getLabel(), and an id such as 12102 is answered by
	 * WorkflowLayer.getString.
	 */
	@Override
	public String getString(final ButtonFunction res, final int id)
	{
		assert Assertions2.check(res != null);
		assert Assertions2.check(id != 0);
		String strVal;
		switch (id)
		{
		case 12104:
			strVal = res.getName();
			break;
		case 12113:
			strVal = res.getLabel();
			break;
		default:
			strVal = super.getString(res, id);
		}
		return strVal;
	}

	@Override
	public void applyString(final ButtonFunction res, final int id, final String val)
	{
		assert Assertions2.check(res != null);
		assert Assertions2.check(id != 0);
		// Only the name (12104) is applied here. A label id of 12113 falls through to
		// super.applyString.
		switch (id)
		{
		case 12104:
			res.applyName(val);
			break;
		default:
			super.applyString(res, id, val);
			break;
		}
	}

	@Override
	public void setString(final ButtonFunction res, final int id, final String val)
	{
		assert Assertions2.check(res != null);
		assert Assertions2.check(id != 0);
		switch (id)
		{
		case 12104:
			res.setName(val);
			break;
		case 12113:
			res.setLabel(val);
			break;
		default:
			super.setString(res, id, val);
			break;
		}
	}

	/**
	 * A value attached under 12104 or 12113 goes to the name or label slot. detachValue routes by
	 * the same id, so it must be called with the id that was used to attach.
	 */
	@Override
	public void attachValue(final ButtonFunction res, final int id, final ParameterValue val)
	{
		assert Assertions2.check(res != null);
		assert Assertions2.check(id != 0);
		switch (id)
		{
		case 12104:
			res.attachNameValue(val);
			break;
		case 12113:
			res.attachLabelValue(val);
			break;
		default:
			super.attachValue(res, id, val);
			break;
		}
	}

	@Override
	public void detachValue(final ButtonFunction res, final int id, final ParameterValue val)
	{
		assert Assertions2.check(res != null);
		assert Assertions2.check(id != 0);
		switch (id)
		{
		case 12104:
			res.detachNameValue(val);
			break;
		case 12113:
			res.detachLabelValue(val);
			break;
		default:
			super.detachValue(res, id, val);
			break;
		}
	}

	@Override
	public Object invokeAction(final ButtonFunction res, final int id, final List args)
	{
		assert Assertions2.check(res != null);
		assert Assertions2.check(id != 0);
		// For 12119 the result stays null, and args is ignored. Any other id returns whatever the
		// base class returns.
		Object result = null;
		// 12119 is the id of the "add_new_mode" action
		switch (id)
		{
		case 12119:
			res.addNewMode();
			break;
		default:
			result = super.invokeAction(res, id, args);
			break;
		}
		return result;
	}

	/**
	 * The untyped accessors narrow Res to ButtonFunction and delegate, as WorkflowLayer does for its
	 * items.
	 */
	@Override
	protected void initString(final Res res, final int id, final String val)
	{
		// A Res that is not a ButtonFunction throws ClassCastException here, before the typed
		// assertions run.
		initString((ButtonFunction) res, id, val);
	}

	@Override
	public String getString(final Res res, final int id)
	{
		return getString((ButtonFunction) res, id);
	}

	@Override
	protected void applyString(final Res res, final int id, final String val)
	{
		applyString((ButtonFunction) res, id, val);
	}

	@Override
	protected void setString(final Res res, final int id, final String val)
	{
		setString((ButtonFunction) res, id, val);
	}

	@Override
	public void attachValue(final Res res, final int id, final ParameterValue val)
	{
		attachValue((ButtonFunction) res, id, val);
	}

	@Override
	public void detachValue(final Res res, final int id, final ParameterValue val)
	{
		detachValue((ButtonFunction) res, id, val);
	}

	@Override
	public Object invokeAction(final Res res, final int id, final List args)
	{
		// The args list is cast unchecked to List<Object>; its elements are not checked here.
		return invokeAction((ButtonFunction) res, id, (List<Object>) args);
	}
}
