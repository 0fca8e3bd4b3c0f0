/*
 * Describes a delay component type through one shared instance. It declares four settings: minimum
 * and maximum delay as integer fields, and a label and preset identifier as string settings. Each
 * setting is built on its getter's first call and cached in a static field, and collectFields
 * appends them after the superclass's own fields. Reads, writes, applies and listener calls switch
 * on a numeric id: integer ids 5331, 5332 and 5335, string ids 5336 and 5337, and on reads also
 * 14. Any other id goes to the superclass. The overrides taking ComponentObject, ModelObject or
 * Res only cast to DelayComponentObject and forward to these switches.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;
import com.drarovan.ramona.core.IntegerField;

public class DelayComponent extends ComponentClass {
	/**
	 * The constructor is private, so this instance, created when the class loads, is the only one.
	 */
	public static final DelayComponent INSTANCE = new DelayComponent();
	private static IntegerField minDelaySetting = null;
	private static IntegerField maxDelaySetting = null;
	private static StringSetting delayLabelSetting = null;
	private static StringSetting presetIdSetting = null;
	
	private DelayComponent() {
	   super("user_configurable_processing_delay_placeholder_component", 1438);
	}
	
	  @Override
	  public void initializeFields() {
	    // Runs collectFields on the static ComponentClass.FIELDS list, so this type's settings are
	    // added to that list.
	    collectFields(ComponentClass.FIELDS);
	  }
	   
	  @Override
	  protected void collectFields(final List xxx_params_xxx) {
	    // The superclass adds its fields first, so this type's four follow in the order min, max,
	    // label, preset.
	    super.collectFields(xxx_params_xxx);
	    
	    // add parameters to list
	    addField(getMinDelaySetting(), xxx_params_xxx);
	    addField(getMaxDelaySetting(), xxx_params_xxx);
	    addField(getDelayLabelSetting(), xxx_params_xxx);
	    addField(getPresetIdSetting(), xxx_params_xxx);

	  }
	   
	  @Override
	  public void initialize() {
	    super.initialize();
	  }
	  
	  @Override
	  public Class getObjectClass() {
	    
	    // Matches createObject, which builds a DelayComponentObject with its no-argument
	    // constructor.
	    return DelayComponentObject.class;
	    
	  }
	  
	  protected DelayComponentObject createObject() {
	    
	    return new DelayComponentObject();
	    
	  }
	   
	  @Override
	  public boolean isEnabled() {
	    // Always reports enabled; no state is checked.
	    return true;
	  }   
	  
	  public DelayComponentObject getDefaultObject() {
	    // Takes the default object from the static DelayComponentObject.getDefault rather than
	    // building one with createObject.
	    return DelayComponentObject.getDefault();
	  }
		
	  @Override
	  public String getShortName() {
	    return "delay";
	  }

	  public IntegerField getMinDelaySetting() {
	    
	    // Created only on the first call. The second argument, 5335, is the id that the switches
	    // below map to minDelayInSamples.
	    if (minDelaySetting == null) {
	      minDelaySetting = new IntegerField ( "min_delay_in_samples", 5335, INSTANCE, 0, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
	    }
	    
	    assert Assertions7.isTrue(minDelaySetting != null);
	    
	    return minDelaySetting;
	    
	  }
	   
	  
	  public IntegerField getMaxDelaySetting() {
	    
	    if (maxDelaySetting == null) {
	      // The id 5332 passed here is the one the switches map to maxDelayInSamples.
	      maxDelaySetting = new IntegerField ( "max_delay_in_samples", 5332, INSTANCE, 1024, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
	    }
	    
	    assert Assertions7.isTrue(maxDelaySetting != null);
	    
	    return maxDelaySetting;
	    
	  }
	   
	 
	  public StringSetting getDelayLabelSetting() {
	    
	    if (delayLabelSetting == null) {
	       // The id 5336 given here is routed to delayLabel by the string switches.
	       delayLabelSetting = new StringSetting ( "delay_label", 5336, INSTANCE, "Round-trip latency", null, 0, 2147483647, 394);
	    }
	    
	    assert Assertions7.isTrue(delayLabelSetting != null);
	    
	    return delayLabelSetting;
	    
	  }
	   
	  public StringSetting getPresetIdSetting() {
	    
	    if (presetIdSetting == null) {
	       // The id 5337 is routed to presetIdentifier by the string switches.
	       presetIdSetting = new StringSetting ( "preset_identifier", 5337, INSTANCE, "LATENCY", null, 0, 2147483647, 394);
	      
	      
	      // Both properties are set only when the object is first built, so later calls return the
	      // same object with them already present.
	      presetIdSetting.setProperty("not_engine", Boolean.TRUE);
	      presetIdSetting.setProperty("category", "persistence");
	    }
	    
	    assert Assertions7.isTrue(presetIdSetting != null);
	    
	    return presetIdSetting;
	    
	  }
	   
	  /**
	   * Writes straight into the node's field without calling its setter or apply method. For
	   * example, storeIntValue(node, 5332, 2048) leaves node.maxDelayInSamples at 2048. Ids not
	   * listed go to the superclass.
	   */
	  protected void storeIntValue ( DelayComponentObject xxx_node_xxx, int xxx_param_identifer_xxx, int xxx_value_xxx ) {
	    assert Assertions7.isTrue(xxx_node_xxx != null);
	    // An id of 0 fails this check when assertions are enabled; with them off it reaches the
	    // superclass through the default branch.
	    assert Assertions7.isTrue(xxx_param_identifer_xxx != 0);
	    
	    switch (xxx_param_identifer_xxx) {  
	      
	      case 5331:
	        xxx_node_xxx.delayInSamples = xxx_value_xxx;
	        break;
	         
	      case 5332:
	        xxx_node_xxx.maxDelayInSamples = xxx_value_xxx;
	        break;
	         
	      case 5335:
	        xxx_node_xxx.minDelayInSamples = xxx_value_xxx;
	        break;
	      
	      default:

	        super.storeIntValue(xxx_node_xxx, xxx_param_identifer_xxx, xxx_value_xxx);

	    }
	    
	  }
	    
	  public int getIntValue ( DelayComponentObject xxx_node_xxx, int xxx_param_identifer_xxx ) {
	    assert Assertions7.isTrue(xxx_node_xxx != null);
	    assert Assertions7.isTrue(xxx_param_identifer_xxx != 0);
	    
	    switch (xxx_param_identifer_xxx) {  
	        
	      // Id 14 is handled only on this read path. The set, apply and listener switches have no
	      // case for it, so those calls pass it to the superclass.
	      case 14:
	        return xxx_node_xxx.getLatency();
	         
	      case 5331:
	        return xxx_node_xxx.getDelayInSamples();
	         
	      case 5332:
	        return xxx_node_xxx.getMaxDelayInSamples();
	         
	      case 5335:
	        return xxx_node_xxx.getMinDelayInSamples();
	      
	      default:
	        return ( super.getIntValue(xxx_node_xxx, xxx_param_identifer_xxx) );
	    }
	    
	  }
	  /**
	   * Unlike storeIntValue, this goes through the node's setter methods for the three known ids.
	   */
	  public void setIntValue(DelayComponentObject xxx_node_xxx, int xxx_param_identifer_xxx, int xxx_value_xxx) {
	    assert Assertions7.isTrue(xxx_node_xxx != null);
	    assert Assertions7.isTrue(xxx_param_identifer_xxx != 0);
	    
	    switch (xxx_param_identifer_xxx) {  
	      
	      case 5331:
	        xxx_node_xxx.setDelayInSamples(xxx_value_xxx);
	        break;
	         
	      case 5332:
	        xxx_node_xxx.setMaxDelayInSamples(xxx_value_xxx);
	        break;
	         
	      case 5335:
	        xxx_node_xxx.setMinDelayInSamples(xxx_value_xxx);
	        break;
	      
	      default:
	        super.setIntValue(xxx_node_xxx, xxx_param_identifer_xxx, xxx_value_xxx);
	    }
	    
	  }
	   
	  /**
	   * Routes each known id to the node's matching apply method; other ids go to the superclass.
	   */
	  public void applyIntValue(DelayComponentObject xxx_node_xxx, int xxx_param_identifer_xxx, int xxx_value_xxx) {
	    assert Assertions7.isTrue(xxx_node_xxx != null);
	    assert Assertions7.isTrue(xxx_param_identifer_xxx != 0);
	    
	    switch (xxx_param_identifer_xxx) {  
	      
	      case 5331:
	        xxx_node_xxx.applyDelayInSamples(xxx_value_xxx);
	        break;
	         
	      case 5332:
	        xxx_node_xxx.applyMaxDelayInSamples(xxx_value_xxx);
	        break;
	         
	      case 5335:
	        xxx_node_xxx.applyMinDelayInSamples(xxx_value_xxx);
	        break;
	      
	      default:

	        super.applyIntValue(xxx_node_xxx, xxx_param_identifer_xxx, xxx_value_xxx);

	    }
	    
	  }
	   
	  /**
	   * Listeners are registered per field on the node, so a listener added for 5332 is separate
	   * from one for 5335.
	   */
	  public void addIntListener(DelayComponentObject xxx_node_xxx, int xxx_param_identifer_xxx, ValueChangeListener xxx_listener_xxx) {
	    assert Assertions7.isTrue(xxx_node_xxx != null);
	    assert Assertions7.isTrue(xxx_param_identifer_xxx != 0);
	    
	    switch (xxx_param_identifer_xxx) {  
	      
	      case 5331:
	        xxx_node_xxx.addDelayInSamplesListener(xxx_listener_xxx);
	        break;
	         
	      case 5332:
	        xxx_node_xxx.addMaxDelayInSamplesListener(xxx_listener_xxx);
	        break;
	         
	      case 5335:
	        xxx_node_xxx.addMinDelayInSamplesListener(xxx_listener_xxx);
	        break;
	      
	      default:

	        super.addIntListener(xxx_node_xxx, xxx_param_identifer_xxx, xxx_listener_xxx);

	    }
	  }
	  
	  public void removeIntListener(DelayComponentObject xxx_node_xxx, int xxx_param_identifer_xxx, ValueChangeListener xxx_listener_xxx) {
	    assert Assertions7.isTrue(xxx_node_xxx != null);
	    assert Assertions7.isTrue(xxx_param_identifer_xxx != 0);
	    
	    switch (xxx_param_identifer_xxx) {  
	      
	      case 5331:
	        xxx_node_xxx.removeDelayInSamplesListener(xxx_listener_xxx);
	        break;
	         
	      case 5332:
	        xxx_node_xxx.removeMaxDelayInSamplesListener(xxx_listener_xxx);
	        break;
	         
	      case 5335:
	        xxx_node_xxx.removeMinDelayInSamplesListener(xxx_listener_xxx);
	        break;
	      
	      default:

	        super.removeIntListener(xxx_node_xxx, xxx_param_identifer_xxx, xxx_listener_xxx);

	    }
	  }
	  
	  /**
	   * Assigns the node's string fields directly, the string counterpart of storeIntValue.
	   */
	  protected void storeStringValue ( DelayComponentObject xxx_node_xxx, int xxx_param_identifer_xxx, String xxx_value_xxx ) {
	    assert Assertions7.isTrue(xxx_node_xxx != null);
	    assert Assertions7.isTrue(xxx_param_identifer_xxx != 0);
	    
	    switch (xxx_param_identifer_xxx) {  
	      
	      case 5336:
	        xxx_node_xxx.delayLabel = xxx_value_xxx;
	        break;
	         
	      case 5337:
	        xxx_node_xxx.presetIdentifier = xxx_value_xxx;
	        break;
	      
	      default:

	        // The explicit super call skips this class's storeResourceStringValue override. That
	        // override would cast and call storeStringValue again, recursing without end for any
	        // unknown id.
	        super.storeResourceStringValue(xxx_node_xxx, xxx_param_identifer_xxx, xxx_value_xxx);

	    }
	    
	  }
	  public String getStringValue ( DelayComponentObject xxx_node_xxx, int xxx_param_identifer_xxx ) {
	    assert Assertions7.isTrue(xxx_node_xxx != null);
	    assert Assertions7.isTrue(xxx_param_identifer_xxx != 0);
	    
	    switch (xxx_param_identifer_xxx) {  
	      
	      case 5336:
	        return xxx_node_xxx.getDelayLabel();
	        
	      case 5337:
	        return xxx_node_xxx.getPresetIdentifier();
	      
	      default:
	        // The super call keeps unknown ids from coming back through this class's
	        // getResourceStringValue override, which forwards to getStringValue.
	        return ( super.getResourceStringValue(xxx_node_xxx, xxx_param_identifer_xxx) );
	    }
	    
	  }
	  public void setStringValue(DelayComponentObject xxx_node_xxx, int xxx_param_identifer_xxx, String xxx_value_xxx) {
	    assert Assertions7.isTrue(xxx_node_xxx != null);
	    assert Assertions7.isTrue(xxx_param_identifer_xxx != 0);
	    
	    switch (xxx_param_identifer_xxx) {  
	      
	      case 5336:
	        xxx_node_xxx.setDelayLabel(xxx_value_xxx);
	        break;
	         
	      case 5337:
	        xxx_node_xxx.setPresetIdentifier(xxx_value_xxx);
	        break;
	      
	      default:
	        // Uses super for the same reason: this class's setResourceStringValue override calls
	        // back into setStringValue.
	        super.setResourceStringValue(xxx_node_xxx, xxx_param_identifer_xxx, xxx_value_xxx);
	    }
	    
	  }
	   
	  public void applyStringValue(DelayComponentObject xxx_node_xxx, int xxx_param_identifer_xxx, String xxx_value_xxx) {
	    assert Assertions7.isTrue(xxx_node_xxx != null);
	    assert Assertions7.isTrue(xxx_param_identifer_xxx != 0);
	    
	    switch (xxx_param_identifer_xxx) {  
	      
	      case 5336:
	        xxx_node_xxx.applyDelayLabel(xxx_value_xxx);
	        break;
	         
	      case 5337:
	        xxx_node_xxx.applyPresetIdentifier(xxx_value_xxx);
	        break;
	      
	      default:

	        // Goes to the superclass directly so an unknown id does not loop through
	        // applyResourceStringValue below.
	        super.applyResourceStringValue(xxx_node_xxx, xxx_param_identifer_xxx, xxx_value_xxx);

	    }
	    
	  }
	   
	  public void addStringListener(DelayComponentObject xxx_node_xxx, int xxx_param_identifer_xxx, ValueChangeListener xxx_listener_xxx) {
	    assert Assertions7.isTrue(xxx_node_xxx != null);
	    assert Assertions7.isTrue(xxx_param_identifer_xxx != 0);
	    
	    switch (xxx_param_identifer_xxx) {  
	      
	      case 5336:
	        xxx_node_xxx.addDelayLabelListener(xxx_listener_xxx);
	        break;
	         
	      case 5337:
	        xxx_node_xxx.addPresetIdentifierListener(xxx_listener_xxx);
	        break;
	      
	      default:

	        // The node is cast to Res to fit the superclass signature. Calling super avoids this
	        // class's addResourceStringListener override, which forwards back here.
	        super.addResourceStringListener((Res) xxx_node_xxx, xxx_param_identifer_xxx, xxx_listener_xxx);

	    }
	  }
	  public void removeStringListener(DelayComponentObject xxx_node_xxx, int xxx_param_identifer_xxx, ValueChangeListener xxx_listener_xxx) {
	    assert Assertions7.isTrue(xxx_node_xxx != null);
	    assert Assertions7.isTrue(xxx_param_identifer_xxx != 0);
	    
	    switch (xxx_param_identifer_xxx) {  
	      
	      case 5336:
	        xxx_node_xxx.removeDelayLabelListener(xxx_listener_xxx);
	        break;
	         
	      case 5337:
	        xxx_node_xxx.removePresetIdentifierListener(xxx_listener_xxx);
	        break;
	      
	      default:

	        // The super call avoids the local removeResourceStringListener override, which would
	        // call removeStringListener again.
	        super.removeResourceStringListener((Res) xxx_node_xxx, xxx_param_identifer_xxx, xxx_listener_xxx);

	    }
	  }
	  
	  @Override
	  public void removeIntListener(ComponentObject n, int i, ValueChangeListener f) {
	    // Generic overloads from here down only cast and forward; a node of any other type throws
	    // ClassCastException at the cast.
	    removeIntListener((DelayComponentObject)n, i, f);
	  }
	   
	  @Override
	  public void addIntListener(ComponentObject n, int i, ValueChangeListener f) {
	    addIntListener((DelayComponentObject)n, i, f);
	  }
	   
	  @Override
	  public void applyIntValue(ComponentObject n, int i, int v) {
	    applyIntValue((DelayComponentObject)n, i, v);
	  }
	   
	  @Override
	  public void setIntValue(ComponentObject n, int i, int v) {
	    setIntValue((DelayComponentObject)n, i, v);
	  }
	   
	  @Override
	  public int getIntValue(ComponentObject n, int i) {
	    return getIntValue((DelayComponentObject)n, i);
	  }
	  
	  @Override
	  protected void storeIntValue(ComponentObject n, int i, int v) {
	    storeIntValue((DelayComponentObject)n, i, v);
	  }
	  
	  @Override
	  public ComponentObject getDefaultComponentObject() {
	    // Returns the same object as getDefaultObject, typed for ComponentClass callers.
	    return getDefaultObject();
	  }
	  
	  @Override
	  protected ComponentObject createComponentObject() {
	    // Each call builds a new DelayComponentObject through createObject.
	    return createObject();
	  }

	  @Override
	  protected void storeIntValue(ModelObject n, int i, int v) {
	    // ModelObject overloads route to the same typed switches as the ComponentObject ones.
	    storeIntValue((DelayComponentObject)n, i, v);
	  }
	  @Override
	  public int getIntValue(ModelObject n, int i) {
	    return getIntValue((DelayComponentObject)n, i);
	  }
	  @Override
	  public ModelObject getDefaultModelObject() {
	    return getDefaultObject();
	  }
	  @Override
	  public void removeResourceStringListener(Res n, int i, ValueChangeListener f) {
	    // Res-based string access maps onto the string switches, so ids 5336 and 5337 reach the
	    // node's string members.
	    removeStringListener( (DelayComponentObject) n, i, f);
	  }
	  @Override
	  public void addResourceStringListener(Res n, int i, ValueChangeListener f) {
	    addStringListener( (DelayComponentObject) n, i, f);
	  }
	  @Override
	  public void applyResourceStringValue(Res n, int i, String v) {
	    applyStringValue((DelayComponentObject)n, i, v);
	  }
	  @Override
	  public void setResourceStringValue(Res n, int i, String v) {
	    setStringValue((DelayComponentObject)n, i, v);
	  }
	  @Override
	  protected void storeResourceStringValue(Res n, int i, String v) {
	    storeStringValue ( (DelayComponentObject) n, i, v);
	  }
	  @Override
	  public String getResourceStringValue(Res n, int i) {
	    return getStringValue ( (DelayComponentObject) n, i);
	  }
	  @Override
	  public void removeResourceIntListener(Res n, int i, ValueChangeListener f) {
	    // Res-based integer access maps onto the integer switches, including the read-only id 14
	    // in getIntValue.
	    removeIntListener( (DelayComponentObject) n, i, f);
	  }
	  @Override
	  public void addResourceIntListener(Res n, int i, ValueChangeListener f) {
	    addIntListener( (DelayComponentObject) n, i, f);
	  }
	  @Override
	  public void applyResourceIntValue(Res n, int i, int v) {
	    applyIntValue( (DelayComponentObject) n, i, v);
	  }
	  @Override
	  public void setResourceIntValue(Res n, int i, int v) {
	    setIntValue( (DelayComponentObject) n, i, v);
	  }
	  @Override
	  protected void storeResourceIntValue(Res n, int i, int v) {
	    storeIntValue( (DelayComponentObject) n, i, v);
	  }
	  @Override
	  public int getResourceIntValue(Res n, int i) {
	    return getIntValue ( (DelayComponentObject) n, i);
	  }
	  @Override
	  protected ModelObject createModelObject() {
	    // Like createComponentObject, returns a fresh DelayComponentObject.
	    return createObject();
	  }
}
