/*
 * Defines the content-browser preference group. It holds a filter split that defaults to 0.35 and
 * two file-info flags that default to false, plus a not_engine entry set to true among the
 * defaults. Reads and writes reach a BrowserPreferences object through switches keyed on property
 * id: four for booleans (field write, load, set and put), two for ModulationSource objects on the
 * boolean ids, four for doubles, and two object writers that handle only the filter split. Generic
 * and Res entry points cast their target and choose one of these switches.
 */
package com.drarovan.controlsurface.prefs;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import unnamed.BooleanProperty;
import unnamed.DoubleDescriptor;
import unnamed.ModulationSource;

/**
 * Singleton preference group whose three settings are created lazily and shared through static
 * fields. The accessors below route each property id to the matching BrowserPreferences field and hand
 * unknown ids to the superclass.
 */
public class ContentBrowserPreferences extends PhiIncoming
{
	
	public static final ContentBrowserPreferences INSTANCE = new ContentBrowserPreferences();
	/**
	 * Like the asserts' descriptors below, each is built by its getter on first use. Their null
	 * initializers run after INSTANCE has been constructed.
	 */
	private static DoubleDescriptor filterSplitPref = null;
	private static BooleanProperty showLocationPref = null;
	private static BooleanProperty showCollectionsPref = null;
	private ContentBrowserPreferences()
	{
		super("all_content_browser_preferences", 4916);
	}
	
	@Override
	public void initDefaults() {
		// Fills the inherited DEFAULT_SETTINGS list through the addSettings override below.
		addSettings(DEFAULT_SETTINGS);
	}
	
	@Override
	protected void addSettings(List thelist) {
	  super.addSettings(thelist);
	  addSetting(getFilterSplit(), thelist);
	  addSetting(getShowLocationInFileInfo(), thelist);
	  addSetting(getShowCollectionsInFileInfo(), thelist);
	  // Unlike the three lines above, this two-argument form names the setting by string, passes
	  // Boolean.TRUE, and does not take thelist.
	  addSetting("not_engine", Boolean.TRUE);
	}
	
	@Override
	public void flush()
	{
		super.flush();
	}
	
	/**
	 * Settings objects for this group are BrowserPreferences instances; createSettings and
	 * createResValueHolder build them.
	 */
	@Override
	public Class getSettingsClass() {
	  return BrowserPreferences.class;
	}
	protected BrowserPreferences createSettings() {
	  return new BrowserPreferences();
	}
	
	@Override
	public boolean loadFromPreferences() {
	  return true;
	}
	
	public BrowserPreferences getSettings() {
	  // Each call goes through BrowserPreferences.create rather than the constructor used by
	  // createSettings; createValueHolder relies on this.
	  return BrowserPreferences.create();
	}
	
	@Override
	public boolean isGlobal() {
	  return false;
	}
	
	public DoubleDescriptor getFilterSplit() {
	  if(filterSplitPref == null) {
	    // Id 14580 is the only id that storeDouble, loadDouble, setDouble, putDouble, putObject
	    // and writeObject handle; its default split is 0.35.
	    filterSplitPref = new DoubleDescriptor("filter_split", 14580, INSTANCE, 0.35d, 394, null, null);
	  }
	  assert FloatPreferences.isRamonaCodeGenEnabled(filterSplitPref != null);
	  return filterSplitPref;
	}
	public BooleanProperty getShowLocationInFileInfo() {
	  if(showLocationPref == null) {
	    // Id 14578, default false; the boolean and object switches route it to the showLocation
	    // members.
	    showLocationPref = new BooleanProperty("show_location_in_file_info", 14578, INSTANCE, false, 394);
	  }
	  assert FloatPreferences.isRamonaCodeGenEnabled(showLocationPref != null);
	  return showLocationPref;
	}
	public BooleanProperty getShowCollectionsInFileInfo() {
	  if(showCollectionsPref == null) {
	    // Id 14579, default false; it is routed to the showCollections members.
	    showCollectionsPref = new BooleanProperty("show_collections_in_file_info", 14579, INSTANCE, false, 394);
	  }
	  assert FloatPreferences.isRamonaCodeGenEnabled(showCollectionsPref != null);
	  return showCollectionsPref;
	}
	
	// Property accessors dispatching on the property id; unknown ids go to the superclass
	protected void storeBoolean(BrowserPreferences theobject, int theproperty, boolean thevalue) {
	  assert FloatPreferences.isRamonaCodeGenEnabled(theobject != null);
	  assert FloatPreferences.isRamonaCodeGenEnabled(theproperty != 0);
	  switch(theproperty) {
	    // No descriptor getter in this class uses 14365, yet every boolean and boolean-id object
	    // switch handles it.
	    case 14365: {
		  // Assigns the field directly, while setBoolean and putBoolean go through
		  // BrowserPreferences methods.
		  theobject.notEngine = thevalue;
	      return;
	    }
	    case 14578: {
		  theobject.showLocation = thevalue;
	      return;
	    }
	    case 14579: {
		  theobject.showCollections = thevalue;
	      return;
	    }
	    default: {
		  // The super. call runs the inherited handler rather than this class's putBooleanGeneric
		  // override, which would route straight back into storeBoolean.
		  super.putBooleanGeneric(theobject, theproperty, thevalue);
	      return;
	    }
	  }
	}
	
	public boolean loadBoolean(BrowserPreferences theobject, int theproperty) {
	  assert FloatPreferences.isRamonaCodeGenEnabled(theobject != null);
	  assert FloatPreferences.isRamonaCodeGenEnabled(theproperty != 0);
	  switch(theproperty) {
	    case 14365: {
	      return theobject.isNotEngine();
	    }
	    case 14578: {
	      return theobject.isShowLocation();
	    }
	    case 14579: {
	      return theobject.isShowCollections();
	    }
	    default: {
	      // For example, loadResBoolean(prefs, 14578) casts and lands here, returning
	      // prefs.isShowLocation(). A double id such as 14580 falls through to the inherited
	      // loadBooleanGeneric.
	      return super.loadBooleanGeneric(theobject, theproperty);
	    }
	  }
	}
	
	/**
	 * The set, put and store variants route to different BrowserPreferences methods for the same id, so
	 * they are not interchangeable.
	 */
	public void setBoolean(BrowserPreferences theobject, int theproperty, boolean thevalue) {
	  assert FloatPreferences.isRamonaCodeGenEnabled(theobject != null);
	  assert FloatPreferences.isRamonaCodeGenEnabled(theproperty != 0);
	  switch(theproperty) {
	    case 14365: {
		  theobject.setNotEngine(thevalue);
	      return;
	    }
	    case 14578: {
		  theobject.setShowLocation(thevalue);
	      return;
	    }
	    case 14579: {
		  theobject.setShowCollections(thevalue);
	      return;
	    }
	    default: {
		  super.setBooleanGeneric(theobject, theproperty, thevalue);
	      return;
	    }
	  }
	}
	
	public void putBoolean(BrowserPreferences theobject, int theproperty, boolean thevalue) {
	  assert FloatPreferences.isRamonaCodeGenEnabled(theobject != null);
	  assert FloatPreferences.isRamonaCodeGenEnabled(theproperty != 0);
	  switch(theproperty) {
	    case 14365: {
		  theobject.putNotEngine(thevalue);
	      return;
	    }
	    case 14578: {
		  theobject.putShowLocation(thevalue);
	      return;
	    }
	    case 14579: {
		  theobject.putShowCollections(thevalue);
	      return;
	    }
	    default: {
		  super.storeBooleanGeneric(theobject, theproperty, thevalue);
	      return;
	    }
	  }
	}
	
	public void storeObject(BrowserPreferences theobject, int theproperty, ModulationSource thevalue) {
	  assert FloatPreferences.isRamonaCodeGenEnabled(theobject != null);
	  assert FloatPreferences.isRamonaCodeGenEnabled(theproperty != 0);
	  switch(theproperty) {
	    case 14365: {
		  theobject.storeNotEngineObject(thevalue);
	      return;
	    }
	    case 14578: {
		  theobject.storeShowLocationObject(thevalue);
	      return;
	    }
	    case 14579: {
		  theobject.storeShowCollectionsObject(thevalue);
	      return;
	    }
	    default: {
		  super.setObjectGeneric(theobject, theproperty, thevalue);
	      return;
	    }
	  }
	}
	
	public void setObject(BrowserPreferences theobject, int theproperty, ModulationSource thevalue) {
	  assert FloatPreferences.isRamonaCodeGenEnabled(theobject != null);
	  assert FloatPreferences.isRamonaCodeGenEnabled(theproperty != 0);
	  switch(theproperty) {
	    case 14365: {
		  theobject.setNotEngineObject(thevalue);
	      return;
	    }
	    case 14578: {
		  theobject.setShowLocationObject(thevalue);
	      return;
	    }
	    case 14579: {
		  theobject.setShowCollectionsObject(thevalue);
	      return;
	    }
	    default: {
		  super.storeObjectGeneric(theobject, theproperty, thevalue);
	      return;
	    }
	  }
	}
	
	protected void storeDouble(BrowserPreferences theobject, int theproperty, double thevalue) {
	  assert FloatPreferences.isRamonaCodeGenEnabled(theobject != null);
	  assert FloatPreferences.isRamonaCodeGenEnabled(theproperty != 0);
	  switch(theproperty) {
	    case 14580: {
		  // Assigns the value as given; this method does no conversion or bounds check.
		  theobject.filterSplit = thevalue;
	      return;
	    }
	    default: {
		  super.putResDouble(theobject, theproperty, thevalue);
	      return;
	    }
	  }
	}
	
	public double loadDouble(BrowserPreferences theobject, int theproperty) {
	  assert FloatPreferences.isRamonaCodeGenEnabled(theobject != null);
	  assert FloatPreferences.isRamonaCodeGenEnabled(theproperty != 0);
	  switch(theproperty) {
	    case 14580: {
	      // Reads through getFilterSplit rather than the filterSplit field that storeDouble
	      // writes.
	      return theobject.getFilterSplit();
	    }
	    default: {
	      return super.loadResDouble(theobject, theproperty);
	    }
	  }
	}
	
	public void setDouble(BrowserPreferences theobject, int theproperty, double thevalue) {
	  assert FloatPreferences.isRamonaCodeGenEnabled(theobject != null);
	  assert FloatPreferences.isRamonaCodeGenEnabled(theproperty != 0);
	  switch(theproperty) {
	    case 14580: {
		  theobject.setFilterSplit(thevalue);
	      return;
	    }
	    default: {
		  super.setResDouble(theobject, theproperty, thevalue);
	      return;
	    }
	  }
	}
	
	public void putDouble(BrowserPreferences theobject, int theproperty, double thevalue) {
	  assert FloatPreferences.isRamonaCodeGenEnabled(theobject != null);
	  assert FloatPreferences.isRamonaCodeGenEnabled(theproperty != 0);
	  switch(theproperty) {
	    case 14580: {
		  theobject.putFilterSplit(thevalue);
	      return;
	    }
	    default: {
		  super.storeResDouble(theobject, theproperty, thevalue);
	      return;
	    }
	  }
	}
	
	public void putObject(BrowserPreferences theobject, int theproperty, ModulationSource thevalue) {
	  assert FloatPreferences.isRamonaCodeGenEnabled(theobject != null);
	  assert FloatPreferences.isRamonaCodeGenEnabled(theproperty != 0);
	  switch(theproperty) {
	    case 14580: {
		  // putObject and writeObject know only 14580, so a boolean id such as 14578 passed here
		  // goes to the superclass.
		  theobject.putFilterSplitObject(thevalue);
	      return;
	    }
	    default: {
		  super.writeResObject(theobject, theproperty, thevalue);
	      return;
	    }
	  }
	}
	
	public void writeObject(BrowserPreferences theobject, int theproperty, ModulationSource thevalue) {
	  assert FloatPreferences.isRamonaCodeGenEnabled(theobject != null);
	  assert FloatPreferences.isRamonaCodeGenEnabled(theproperty != 0);
	  switch(theproperty) {
	    case 14580: {
		  theobject.writeFilterSplitObject(thevalue);
	      return;
	    }
	    default: {
		  super.putResObject(theobject, theproperty, thevalue);
	      return;
	    }
	  }
	}
	
	/**
	 * The generic and Res overrides cast to BrowserPreferences, so passing any other object type throws
	 * ClassCastException.
	 */
	@Override
	public void storeObjectGeneric(CodeGenContext theobject, int theproperty, ModulationSource thevalue) {
	  // The names do not line up: storeObjectGeneric calls setObject and setObjectGeneric calls
	  // storeObject. Swapping them changes which BrowserPreferences method receives the value.
	  setObject((BrowserPreferences)(theobject), theproperty, thevalue);
	}
	
	@Override
	public void setObjectGeneric(CodeGenContext theobject, int theproperty, ModulationSource thevalue) {
	  storeObject((BrowserPreferences)(theobject), theproperty, thevalue);
	}
	
	@Override
	public void storeBooleanGeneric(CodeGenContext theobject, int theproperty, boolean thevalue) {
	  // The boolean generics map storeBooleanGeneric to putBoolean, setBooleanGeneric to
	  // setBoolean and putBooleanGeneric to storeBoolean.
	  putBoolean((BrowserPreferences)(theobject), theproperty, thevalue);
	}
	
	@Override
	public void setBooleanGeneric(CodeGenContext theobject, int theproperty, boolean thevalue) {
	  setBoolean((BrowserPreferences)(theobject), theproperty, thevalue);
	}
	
	@Override
	public boolean loadBooleanGeneric(CodeGenContext theobject, int theproperty) {
	  return loadBoolean((BrowserPreferences)(theobject), theproperty);
	}
	
	@Override
	protected void putBooleanGeneric(CodeGenContext theobject, int theproperty, boolean thevalue) {
	  storeBoolean((BrowserPreferences)(theobject), theproperty, thevalue);
	}
	
	@Override
	public ModelObject createValueHolder() {
	  return getSettings();
	}
	
	@Override
	public void putResObject(Res theobject, int theproperty, ModulationSource thevalue) {
	  // putResObject reaches writeObject and writeResObject reaches putObject, and both of those
	  // handle only 14580. setResObject and storeResObject go to the switches for the boolean ids.
	  writeObject((BrowserPreferences)(theobject), theproperty, thevalue);
	}
	
	@Override
	public void writeResObject(Res theobject, int theproperty, ModulationSource thevalue) {
	  putObject((BrowserPreferences)(theobject), theproperty, thevalue);
	}
	
	@Override
	public void storeResDouble(Res theobject, int theproperty, double thevalue) {
	  // The Res double writers map storeResDouble to putDouble, setResDouble to setDouble and
	  // putResDouble to storeDouble.
	  putDouble((BrowserPreferences)(theobject), theproperty, thevalue);
	}
	
	@Override
	public void setResDouble(Res theobject, int theproperty, double thevalue) {
	  setDouble((BrowserPreferences)(theobject), theproperty, thevalue);
	}
	
	@Override
	protected void putResDouble(Res theobject, int theproperty, double thevalue) {
	  storeDouble((BrowserPreferences)(theobject), theproperty, thevalue);
	}
	
	@Override
	public double loadResDouble(Res theobject, int theproperty) {
	  return loadDouble((BrowserPreferences)(theobject), theproperty);
	}
	
	@Override
	public void setResObject(Res theobject, int theproperty, ModulationSource thevalue) {
	  setObject((BrowserPreferences)(theobject), theproperty, thevalue);
	}
	
	@Override
	public void storeResObject(Res theobject, int theproperty, ModulationSource thevalue) {
	  storeObject((BrowserPreferences)(theobject), theproperty, thevalue);
	}
	
	@Override
	public void storeResBoolean(Res theobject, int theproperty, boolean thevalue) {
	  // The Res boolean entries use the same mapping as the generic ones, so storeResBoolean and
	  // storeBooleanGeneric both end in putBoolean.
	  putBoolean((BrowserPreferences)(theobject), theproperty, thevalue);
	}
	
	@Override
	public void setResBoolean(Res theobject, int theproperty, boolean thevalue) {
	  setBoolean((BrowserPreferences)(theobject), theproperty, thevalue);
	}
	
	@Override
	protected void putResBoolean(Res theobject, int theproperty, boolean thevalue) {
	  storeBoolean((BrowserPreferences)(theobject), theproperty, thevalue);
	}
	
	@Override
	public boolean loadResBoolean(Res theobject, int theproperty) {
	  return loadBoolean((BrowserPreferences)(theobject), theproperty);
	}
	
	@Override
	protected ModelObject createResValueHolder() {
	  // Returns a fresh BrowserPreferences from createSettings on each call.
	  return createSettings();
	}
}
