/*
 * Describes the activation panel widget to the property system. One shared instance registers
 * three boolean flags, one status text property and eight void signals, each built lazily into a
 * static field and tagged with a numeric id. Callers then read or write an ActivationSettings item
 * through id-keyed dispatch methods. In these, each id matches a field, setter, source, binding or
 * action of the item, and unmatched ids go to the superclass, except in createAction. The
 * properties reach the shared list only when populateProperties or addProperties runs.
 */
package unnamed;

import java.util.List;

public class ActivationPanel2
extends PanelWidgetBase<ActivationSettings>
{
	/**
	 * The one instance, created at class load. The constructor is private, and every property
	 * built below names this object as its owner.
	 */
	public static final ActivationPanel2 INSTANCE = new ActivationPanel2();
	
	/**
	 * Each static slot stays null until its getter first runs, then holds the single property
	 * object for the whole program, shared by all callers.
	 */
	private static BooleanProperty welcomeSectionSetting = null;
	private static BooleanProperty trialSectionSetting = null;
	private static BooleanProperty backButtonSetting = null;
	private static StringProperty statusMessageSetting = null;
	private static Signal2 activationCanceledSetting = null;
	private static Signal2 activationSucceedSetting = null;
	private static Signal2 runDemoSetting = null;
	private static Signal2 launchAppSetting = null;
	private static Signal2 renewPlanSetting = null;
	private static Signal2 refreshSetting = null;
	private static Signal2 activateOfflineSetting = null;
	private static Signal2 showActivitySetting = null;
	private ActivationPanel2()
	{
		super("activation_serial_panel_widget", 3329);
		
	}
	
	@Override
	public void populateProperties()
	{
		// Fills the base class's shared static list, so this panel's properties land beside the
		// inherited ones rather than in a list of its own.
		this.addProperties(PanelWidgetBase.properties);
	}
	
	protected void addProperties(List props)
	{
		// Base entries go in first, then these twelve in a fixed order. Reordering the calls
		// changes where each property sits in props.
		super.addProperties(props);
		this.addProperty(getWelcomeSection(), props);
		this.addProperty(getTrialSection(), props);
		this.addProperty(getBackButton(), props);
		this.addProperty(getStatusMessage(), props);
		this.addProperty(getActivationCanceled(), props);
		this.addProperty(getActivationSucceed(), props);
		this.addProperty(getRunDemo(), props);
		this.addProperty(getLaunchApp(), props);
		this.addProperty(getRenewPlan(), props);
		this.addProperty(getRefresh(), props);
		this.addProperty(getActivateOffline(), props);
		this.addProperty(getShowActivity(), props);
	}
	
	@Override
	public void reset()
	{
		// Nothing panel-specific is cleared. The lazily built properties live in static fields and
		// survive a reset.
		super.reset();
		
	}
	
	@Override
	public Class getItemClass()
	{
		// Must name the same class that createItem builds, since every dispatch method below takes
		// an ActivationSettings.
		return ActivationSettings.class;
	}
	
	protected unnamed.ActivationSettings createItem()
	{
		return new ActivationSettings();
	}
	
	@Override
	public boolean isPersistent()
	{
		return false;
	}
	
	@Override
	public String getCategory()
	{
		return "core/activation";
	}
	
	public unnamed.BooleanProperty getWelcomeSection()
	{
		// Built on the first call only. The id 13361 given here is the key that setBooleanValue,
		// getBooleanValue, setBooleanFlag, setBooleanState, setPropertyValue and setPropertyObject
		// switch on.
		if(welcomeSectionSetting == null)
		{
			// The welcome and trial flags are built with true where getBackButton passes false.
			// The trailing 394 is passed unchanged to all four value properties.
			welcomeSectionSetting = new BooleanProperty("should_show_welcome_section",13361,INSTANCE,true,394);
			
		}
		// Assertions.isTrue is evaluated only when JVM assertions are enabled; without them the
		// check is skipped entirely.
		assert Assertions.isTrue(welcomeSectionSetting != null);
		
		return welcomeSectionSetting;
	}
	
	public unnamed.BooleanProperty getTrialSection()
	{
		if(trialSectionSetting == null)
		{
			trialSectionSetting = new BooleanProperty("should_show_trial_section",13362,INSTANCE,true,394);
			
		}
		assert Assertions.isTrue(trialSectionSetting != null);
		
		return trialSectionSetting;
	}
	
	public unnamed.BooleanProperty getBackButton()
	{
		if(backButtonSetting == null)
		{
			backButtonSetting = new BooleanProperty("should_show_back_button",13363,INSTANCE,false,394);
			
		}
		assert Assertions.isTrue(backButtonSetting != null);
		
		return backButtonSetting;
	}
	
	public unnamed.StringProperty getStatusMessage()
	{
		if(statusMessageSetting == null)
		{
			// Id 10091 links this property to the string dispatch methods below: setStringValue,
			// getStringValue, setStringFlag, setStringState, setPropertyState and setPropertyAlt.
			statusMessageSetting = new StringProperty("status_message",10091,INSTANCE,"",null,0,Integer.MAX_VALUE,394);
			
		}
		assert Assertions.isTrue(statusMessageSetting != null);
		
		return statusMessageSetting;
	}
	
	public unnamed.Signal2 getActivationCanceled()
	{
		if(activationCanceledSetting == null)
		{
			// Same lazy pattern as the flags, built with VoidType and zero ActionArgument entries.
			// Id 9786 is the key that createAction, setActionValue, setActionState and
			// setActionReference match for this signal.
			activationCanceledSetting = new Signal2("activation_canceled",9786,INSTANCE,VoidType.get(),new ActionArgument[0],false);
			// The attribute is set before the getter returns, so no caller sees the signal without
			// it. The other seven signal getters repeat this step.
			activationCanceledSetting.setAttribute("not_engine",Boolean.TRUE);
		}
		assert Assertions.isTrue(activationCanceledSetting != null);
		
		return activationCanceledSetting;
	}
	
	public unnamed.Signal2 getActivationSucceed()
	{
		if(activationSucceedSetting == null)
		{
			activationSucceedSetting = new Signal2("activation_succeed",9787,INSTANCE,VoidType.get(),new ActionArgument[0],false);
			activationSucceedSetting.setAttribute("not_engine",Boolean.TRUE);
		}
		assert Assertions.isTrue(activationSucceedSetting != null);
		
		return activationSucceedSetting;
	}
	
	public unnamed.Signal2 getRunDemo()
	{
		if(runDemoSetting == null)
		{
			runDemoSetting = new Signal2("run_demo",10042,INSTANCE,VoidType.get(),new ActionArgument[0],false);
			runDemoSetting.setAttribute("not_engine",Boolean.TRUE);
		}
		assert Assertions.isTrue(runDemoSetting != null);
		
		return runDemoSetting;
	}
	
	public unnamed.Signal2 getLaunchApp()
	{
		if(launchAppSetting == null)
		{
			launchAppSetting = new Signal2("launch_app",13299,INSTANCE,VoidType.get(),new ActionArgument[0],false);
			launchAppSetting.setAttribute("not_engine",Boolean.TRUE);
		}
		assert Assertions.isTrue(launchAppSetting != null);
		
		return launchAppSetting;
	}
	
	public unnamed.Signal2 getRenewPlan()
	{
		if(renewPlanSetting == null)
		{
			renewPlanSetting = new Signal2("renew_plan",10043,INSTANCE,VoidType.get(),new ActionArgument[0],false);
			renewPlanSetting.setAttribute("not_engine",Boolean.TRUE);
		}
		assert Assertions.isTrue(renewPlanSetting != null);
		
		return renewPlanSetting;
	}
	
	public unnamed.Signal2 getRefresh()
	{
		if(refreshSetting == null)
		{
			refreshSetting = new Signal2("refresh",12374,INSTANCE,VoidType.get(),new ActionArgument[0],false);
			refreshSetting.setAttribute("not_engine",Boolean.TRUE);
		}
		assert Assertions.isTrue(refreshSetting != null);
		
		return refreshSetting;
	}
	
	public unnamed.Signal2 getActivateOffline()
	{
		if(activateOfflineSetting == null)
		{
			activateOfflineSetting = new Signal2("activate_offline",13364,INSTANCE,VoidType.get(),new ActionArgument[0],false);
			activateOfflineSetting.setAttribute("not_engine",Boolean.TRUE);
		}
		assert Assertions.isTrue(activateOfflineSetting != null);
		
		return activateOfflineSetting;
	}
	
	public unnamed.Signal2 getShowActivity()
	{
		if(showActivitySetting == null)
		{
			showActivitySetting = new Signal2("show_activity",13561,INSTANCE,VoidType.get(),new ActionArgument[0],false);
			showActivitySetting.setAttribute("not_engine",Boolean.TRUE);
		}
		assert Assertions.isTrue(showActivitySetting != null);
		
		return showActivitySetting;
	}
	
	// Writes the backing fields directly, bypassing the item's setters
	public void setBooleanValue(unnamed.ActivationSettings item,int flags,boolean v)
	{
		assert Assertions.isTrue(item != null);
		assert Assertions.isTrue(flags != 0);
		// Example: flags 13362 stores v straight into item.trialShown. An id such as 7600 is not
		// matched here and goes to the superclass.
		switch(flags)
		{
		case 13361:
			item.welcomeShown = v;
		break;
		case 13362:
			item.trialShown = v;
		break;
		case 13363:
			item.backButtonShown = v;
		break;
		default:
			super.setBooleanValue(item,flags,v);
		}
	}
	
	public boolean getBooleanValue(unnamed.ActivationSettings item,int flags)
	{
		assert Assertions.isTrue(item != null);
		assert Assertions.isTrue(flags != 0);
		// Reads go through the item's getters, and also cover ids 7600, 7601, 7602, 7624, 7697 and
		// 7698, which no property in this class registers. Example: 13363 returns
		// isBackButtonShown().
		switch(flags)
		{
		case 7600:
			return item.isEnabled();
		case 7601:
			return item.isVisible();
		case 7602:
			return item.isLocked();
		case 7624:
			return item.isActive();
		case 7697:
			return item.isSelectable();
		case 7698:
			return item.isRecordable();
		case 13361:
			return item.isWelcomeShown();
		case 13362:
			return item.isTrialShown();
		case 13363:
			return item.isBackButtonShown();
		default:
			return super.getBooleanValue(item,flags);
		}
	}
	
	public void setBooleanFlag(unnamed.ActivationSettings item,int flags,boolean v)
	{
		assert Assertions.isTrue(item != null);
		assert Assertions.isTrue(flags != 0);
		// Unlike setBooleanValue, this goes through the item's setters, so whatever those setters
		// do besides storing the value also runs.
		switch(flags)
		{
		case 7600:
			item.setEnabled(v);
		break;
		case 7602:
			item.setLocked(v);
		break;
		case 7624:
			item.setActive(v);
		break;
		case 7697:
			item.setSelectable(v);
		break;
		case 7698:
			item.setRecordable(v);
		break;
		case 13361:
			item.setWelcomeShown(v);
		break;
		case 13362:
			item.setTrialShown(v);
		break;
		case 13363:
			item.setBackButtonShown(v);
		break;
		default:
			super.setBooleanFlag(item,flags,v);
		}
	}
	
	public void setBooleanState(unnamed.ActivationSettings item,int flags,boolean v)
	{
		assert Assertions.isTrue(item != null);
		assert Assertions.isTrue(flags != 0);
		// Only the three panel flags have a State setter here; every other id is passed up to the
		// superclass.
		switch(flags)
		{
		case 13361:
			item.setWelcomeState(v);
		break;
		case 13362:
			item.setTrialState(v);
		break;
		case 13363:
			item.setBackButtonState(v);
		break;
		default:
			super.setBooleanState(item,flags,v);
		}
	}
	
	public void setPropertyValue(unnamed.ActivationSettings item,int flags,unnamed.ParameterValue value)
	{
		assert Assertions.isTrue(item != null);
		assert Assertions.isTrue(flags != 0);
		// Covers the same nine ids that getBooleanValue reads, and hands each value to the
		// matching Source setter on the item.
		switch(flags)
		{
		case 7600:
			item.setEnabledSource(value);
		break;
		case 7601:
			item.setVisibleSource(value);
		break;
		case 7602:
			item.setLockedSource(value);
		break;
		case 7624:
			item.setActiveSource(value);
		break;
		case 7697:
			item.setSelectableSource(value);
		break;
		case 7698:
			item.setRecordableSource(value);
		break;
		case 13361:
			item.setWelcomeSource(value);
		break;
		case 13362:
			item.setTrialSource(value);
		break;
		case 13363:
			item.setBackButtonSource(value);
		break;
		default:
			super.setPropertyValue(item,flags,value);
		}
	}
	
	public void setPropertyObject(unnamed.ActivationSettings item,int flags,unnamed.ParameterValue value)
	{
		assert Assertions.isTrue(item != null);
		assert Assertions.isTrue(flags != 0);
		// Same id set as setPropertyValue, but calls the item's bind methods instead of its Source
		// setters.
		switch(flags)
		{
		case 7600:
			item.bindEnabled(value);
		break;
		case 7601:
			item.bindVisible(value);
		break;
		case 7602:
			item.bindLocked(value);
		break;
		case 7624:
			item.bindActive(value);
		break;
		case 7697:
			item.bindSelectable(value);
		break;
		case 7698:
			item.bindRecordable(value);
		break;
		case 13361:
			item.bindWelcome(value);
		break;
		case 13362:
			item.bindTrial(value);
		break;
		case 13363:
			item.bindBackButton(value);
		break;
		default:
			super.setPropertyObject(item,flags,value);
		}
	}
	
	// Writes the backing fields directly, bypassing the item's setters
	protected void setStringValue(unnamed.ActivationSettings item,int flags,String s)
	{
		assert Assertions.isTrue(item != null);
		assert Assertions.isTrue(flags != 0);
		// Id 10091 writes statusMessage. Id 11506 writes statusDetail and is matched only here and
		// in getStringValue.
		switch(flags)
		{
		case 10091:
			item.statusMessage = s;
		break;
		case 11506:
			item.statusDetail = s;
		break;
		default:
			super.setStringValue(item,flags,s);
		}
	}
	
	public String getStringValue(unnamed.ActivationSettings item,int flags)
	{
		assert Assertions.isTrue(item != null);
		assert Assertions.isTrue(flags != 0);
		// Id 10091 is read through getStatusMessageText rather than the statusMessage field that
		// setStringValue writes. 7607 reads the label.
		switch(flags)
		{
		case 7607:
			return item.getLabel();
		case 10091:
			return item.getStatusMessageText();
		case 11506:
			return item.getStatusDetail();
		default:
			return super.getStringValue(item,flags);
		}
	}
	
	public void setStringFlag(unnamed.ActivationSettings item,int flags,String s)
	{
		assert Assertions.isTrue(item != null);
		assert Assertions.isTrue(flags != 0);
		// Goes through the item's setters: 7607 goes to setLabel and 10091 to
		// setStatusMessageText.
		switch(flags)
		{
		case 7607:
			item.setLabel(s);
		break;
		case 10091:
			item.setStatusMessageText(s);
		break;
		default:
			super.setStringFlag(item,flags,s);
		}
	}
	
	public void setStringState(unnamed.ActivationSettings item,int flags,String s)
	{
		assert Assertions.isTrue(item != null);
		assert Assertions.isTrue(flags != 0);
		switch(flags)
		{
		case 10091:
			item.setStatusState(s);
		break;
		default:
			super.setStringState(item,flags,s);
		}
	}
	
	public void setPropertyState(unnamed.ActivationSettings item,int flags,unnamed.ParameterValue value)
	{
		assert Assertions.isTrue(item != null);
		assert Assertions.isTrue(flags != 0);
		// Handles only the label id 7607 and the status id 10091, sending each value to that
		// field's Source setter.
		switch(flags)
		{
		case 7607:
			item.setLabelSource(value);
		break;
		case 10091:
			item.setStatusMessageSource(value);
		break;
		default:
			super.setPropertyState(item,flags,value);
		}
	}
	
	public void setPropertyAlt(unnamed.ActivationSettings item,int flags,unnamed.ParameterValue value)
	{
		assert Assertions.isTrue(item != null);
		assert Assertions.isTrue(flags != 0);
		// Same two ids as setPropertyState, but routed to the Alt setters.
		switch(flags)
		{
		case 7607:
			item.setLabelAlt(value);
		break;
		case 10091:
			item.setStatusMessageAlt(value);
		break;
		default:
			super.setPropertyAlt(item,flags,value);
		}
	}
	
	protected Object createAction(unnamed.ActivationSettings item,int flags,Object[] args)
	{
		assert Assertions.isTrue(item != null);
		assert Assertions.isTrue(flags != 0);
		// Makes a new action object tied to item for each of the eight signal ids. Unlike the
		// other dispatch methods, unmatched ids return null instead of reaching the superclass.
		switch(flags)
		{
		case 9786:
			return new ActivationCanceledAction(item);
		case 9787:
			return new ActivationSucceedAction(item);
		case 10042:
			return new RunDemoAction(item);
		case 10043:
			return new RenewPlanAction(item);
		case 12374:
			return new RefreshAction(item);
		case 13299:
			return new LaunchAppAction(item);
		case 13364:
			return new ActivateOfflineAction(item);
		case 13561:
			return new ShowActivityAction(item);
		default:
		return null;
		}
	}
	
	protected void setActionValue(unnamed.ActivationSettings item,int flags,Object value)
	{
		assert Assertions.isTrue(item != null);
		assert Assertions.isTrue(flags != 0);
		// The value must be non-null, and its class must match the id. For 10042, anything other
		// than a RunDemoAction throws ClassCastException at the cast.
		assert Assertions.isTrue(value != null);
		switch(flags)
		{
		case 9786:
			item.setActivationCanceledAction((ActivationCanceledAction)value);
		break;
		case 9787:
			item.setActivationSucceedAction((ActivationSucceedAction)value);
		break;
		case 10042:
			item.setRunDemoAction((RunDemoAction)value);
		break;
		case 10043:
			item.setRenewPlanAction((RenewPlanAction)value);
		break;
		case 12374:
			item.setRefreshAction((RefreshAction)value);
		break;
		case 13299:
			item.setLaunchAppAction((LaunchAppAction)value);
		break;
		case 13364:
			item.setActivateOfflineAction((ActivateOfflineAction)value);
		break;
		case 13561:
			item.setShowActivityAction((ShowActivityAction)value);
		break;
		default:
			super.setActionValue(item,flags,value);
		}
	}
	
	protected void setActionState(unnamed.ActivationSettings item,int flags,unnamed.ParameterValue value)
	{
		assert Assertions.isTrue(item != null);
		assert Assertions.isTrue(flags != 0);
		// Same eight signal ids as createAction, passing the ParameterValue to the item's State
		// setter for that signal.
		switch(flags)
		{
		case 9786:
			item.setActivationCanceledState(value);
		break;
		case 9787:
			item.setActivationSucceedState(value);
		break;
		case 10042:
			item.setRunDemoState(value);
		break;
		case 10043:
			item.setRenewPlanState(value);
		break;
		case 12374:
			item.setRefreshState(value);
		break;
		case 13299:
			item.setLaunchAppState(value);
		break;
		case 13364:
			item.setActivateOfflineState(value);
		break;
		case 13561:
			item.setShowActivityState(value);
		break;
		default:
			super.setActionState(item,flags,value);
		}
	}
	
	protected void setActionReference(unnamed.ActivationSettings item,int flags,unnamed.ParameterValue value)
	{
		assert Assertions.isTrue(item != null);
		assert Assertions.isTrue(flags != 0);
		// Same eight ids again, handing the value to the item's bind method for that signal.
		switch(flags)
		{
		case 9786:
			item.bindActivationCanceled(value);
		break;
		case 9787:
			item.bindActivationSucceed(value);
		break;
		case 10042:
			item.bindRunDemo(value);
		break;
		case 10043:
			item.bindRenewPlan(value);
		break;
		case 12374:
			item.bindRefresh(value);
		break;
		case 13299:
			item.bindLaunchApp(value);
		break;
		case 13364:
			item.bindActivateOffline(value);
		break;
		case 13561:
			item.bindShowActivity(value);
		break;
		default:
			super.setActionReference(item,flags,value);
		}
	}
	
}
