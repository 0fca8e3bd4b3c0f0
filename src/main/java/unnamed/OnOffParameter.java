/*
 * Switch parameter labelled On/Off whose default value is true.
 */
package unnamed;

public class OnOffParameter extends SwitchParameter implements OnOffSource {

	public static OnOffParameter create() {
		// The constructor is protected, so create is the route to an instance with defaults set
		// and setup finished before it is returned.
		final OnOffParameter ch = new OnOffParameter();
		ch.initializeDefaults();
		ch.finishSetup();
		assert AssertUtil.isTrue( ch.isSetUp());
		return ch;
	}

	@Override
	protected String getLabel() {
		return "On/Off";
	}

	@Override
	protected SwitchState getSwitchState() {
		return super.createSwitchState(true);
	}
	
	protected final void initializeDefaults() {
		super.setDefaultValue(true);
		initializeState();
	}
		
	protected OnOffParameter() {
		super();
	}

}
