/*
 * A hidden integer setting in the "code" group whose state objects are PortIndex. The singleton
 * INSTANCE registers one parameter, "value", with type code 12084. The typed getters and setters
 * dispatch on that code: 12084 reads or writes the PortIndex value, and any other code goes to
 * IntSettingBase. The generic ModelObject and Res overloads cast their argument to PortIndex and
 * reuse the typed methods.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public class CodeSnippetSetting extends IntSettingBase
{
	private CodeSnippetSetting ()
	{
		// The constructor is private, so INSTANCE is the only instance.
		super ("int_code_snippet_setting", 4150);
	}
	
	@Override
	public void addSettings ()
	{
		addSettings (IntSettingBase.defaultIntSettings);
	}
	
	@Override
	protected void addSettings (List list)
	{
		super.addSettings (list);
		// The parent settings are added first, then the value parameter.
		addIntSetting (getValueParameter (), list);
	}

	@Override
	public void load ()
	{
		super.load ();
	}
	
	@Override
	public Class getStateClass ()
	{
		return PortIndex.class;
	}
	
	protected PortIndex createState ()
	{
		return new PortIndex ();
	}
	
	@Override
	public boolean isVisible ()
	{
		return false;
	}
	
	@Override
	public String getGroup ()
	{
		return "code";
	}
	
	public IntParameter getValueParameter ()
	{
		if (valueParameter == null) {
			// Created on first use and then shared through the static field. The 12084 given here
			// is the type code the switches below match. Integer.MIN_VALUE and Integer.MAX_VALUE
			// leave the whole int range open.
			valueParameter = new IntParameter ("value", 12084, INSTANCE, null, 410, Integer.MIN_VALUE, Integer.MAX_VALUE);
		}
		// AssertSupport.check runs only when Java assertions are enabled.
		assert AssertSupport.check (valueParameter != null);
		return valueParameter;
	}
	
	protected void setTypedField (PortIndex o, int type, int value)
	{
		assert AssertSupport.check (o != null);
		assert AssertSupport.check (type != 0);
		switch (type) {
			case 12084:
				// This writes the field directly and skips setValue, unlike setTypedInt below.
				o.value = value;
				break;
				
			default:
				super.setTypedField (o, type, value);
		}
	}
	
	public int getTypedField (PortIndex over, int type)
	{
		assert AssertSupport.check (over != null);
		assert AssertSupport.check (type != 0);
		switch (type) {
			case 12084:
				return over.getValue ();
				
			// Type 14 is read here but has no case in the setters. Writes with type 14 go to
			// IntSettingBase.
			case 14:
				return over.getFlags ();
		}
		return super.getTypedField (over, type);
	}
	
	public void setTypedInt (PortIndex o, int type, int value)
	{
		assert AssertSupport.check (o != null);
		assert AssertSupport.check (type != 0);
		switch (type) {
			case 12084:
				o.setValue (value);
				break;
				
			default:
				super.setTypedInt (o, type, value);
		}
	}
	
	public void setTypedRaw (PortIndex o, int type, int raw)
	{
		assert AssertSupport.check (o != null);
		assert AssertSupport.check (type != 0);
		switch (type) {
			case 12084:
				o.setRawValue (raw);
				break;
				
			default:
				super.setTypedRaw (o, type, raw);
		}
	}
	
	public void setTypedField (PortIndex o, int type, ParameterValue value)
	{
		assert AssertSupport.check (o != null);
		assert AssertSupport.check (type != 0);
		switch (type) {
			case 12084:
				o.setParameterValue (value);
				break;
				
			default:
				super.setTypedField (o, type, value);
		}
	}
	
	public void setTypedValue (PortIndex o, int type, ParameterValue value)
	{
		assert AssertSupport.check (o != null);
		assert AssertSupport.check (type != 0);
		switch (type) {
			case 12084:
				o.setValueRef (value);
				break;
				
			default:
				super.setTypedValue (o, type, value);
		}
	}
	
	@Override
	protected void setTypedField (ModelObject object, int type, int value)
	{
		// Throws ClassCastException if the object is not a PortIndex. The same applies to each
		// overload below.
		setTypedField ((PortIndex) object, type, value);
	}
	
	@Override
	public int getTypedField (ModelObject object, int type)
	{
		return getTypedField ((PortIndex) object, type);
	}
	
	@Override
	public void setTypedValue (Res res, int type, ParameterValue value)
	{
		setTypedValue ((PortIndex) res, type, value);
	}
	
	@Override
	public void setTypedField (Res res, int type, ParameterValue value)
	{
		setTypedField ((PortIndex) res, type, value);
	}
	
	@Override
	public void setTypedRaw (Res res, int type, int raw)
	{
		setTypedRaw ((PortIndex) res, type, raw);
	}
	
	@Override
	public void setTypedInt (Res res, int type, int value)
	{
		setTypedInt ((PortIndex) res, type, value);
	}
	
	@Override
	protected void setFieldValue (Res res, int type, int value)
	{
		// setFieldValue takes the direct field write path, not the setValue path of setTypedInt.
		setTypedField ((PortIndex) res, type, value);
	}
	
	@Override
	public int getIntFieldValue (Res res, int type)
	{
		return getTypedField ((PortIndex) res, type);
	}
	
	@Override
	protected ModelObject instantiate ()
	{
		// Objects that IntSettingBase creates through instantiate are new PortIndex states.
		return createState ();
	}
	
	public static final CodeSnippetSetting INSTANCE = new CodeSnippetSetting ();
	private static IntParameter valueParameter = null;
}
