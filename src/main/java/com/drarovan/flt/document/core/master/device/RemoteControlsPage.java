/*
 * Describes the remote controls page item as a singleton descriptor that lazily builds four
 * settings (name, tags, the remote_controls list and plugin_page_id) and reads and writes them on
 * RemoteControlsPageNode objects by numeric property id. Untyped entry points at the end cast the
 * object to RemoteControlsPageNode and forward to typed methods, which switch on the id and call
 * into the node. An id a typed method does not match goes to the ItemDescriptor implementation
 * through super. The ids in the switches are the ids given to the settings when they are built, so
 * the two must change together.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.ActionRef;
import unnamed.AssertionSupport;
import unnamed.IntParameter;
import unnamed.ItemDescriptor;
import unnamed.ListElement;
import unnamed.ListSetting;
import unnamed.ParameterValue;
import unnamed.ReferenceStrength;
import unnamed.StringSetting;

public class RemoteControlsPage extends ItemDescriptor {

    /**
     * The only instance, since the constructor is private; each setting built below is tied to it.
     */
    public static final RemoteControlsPage INSTANCE = new RemoteControlsPage();
    
    /**
     * Static initializers run in textual order, so these null assignments run after INSTANCE is
     * built; the getters below pass INSTANCE to each new setting and rely on it being assigned by
     * the time they first run.
     */
    private static StringSetting nameProperty = null;
    private static StringSetting tagsProperty = null;
    private static ListSetting remoteControlsProperty = null;
    private static IntParameter pluginPageIdProperty = null;
    
    private RemoteControlsPage() {
        super("remote_controls_page", 1918);
    }

    protected RemoteControlsPageNode createNode() {
        return new RemoteControlsPageNode();
    }

    @Override
    public boolean isInternal() {
        return true;
    }

    /**
     * Unlike createNode, which calls the constructor, this goes through the node's createDefault
     * factory; getDefaultInstance uses this one and newObject the other.
     */
    public RemoteControlsPageNode createDefaultNode() {
        return RemoteControlsPageNode.createDefault();
    }
    
    @Override
    public boolean isAbstract() {
        return false;
    }
    
    @Override
    public String getCategory() {
        return "device";
    }
    
    @Override
    protected void addProperties(java.util.List list) {
        // The superclass's properties are added first, so these four follow them in the order
        // name, tags, remote_controls, plugin_page_id.
        super.addProperties(list);
        this.addProperty(getNameProperty(), list);
        this.addProperty(getTagsProperty(), list);
        this.addProperty(getRemoteControlsProperty(), list);
        this.addProperty(getPluginPageIdProperty(), list);
        // The not_engine attribute is set on the descriptor itself here, and separately on the
        // remote_controls setting when that setting is built.
        this.setAttribute("not_engine", java.lang.Boolean.TRUE);
    }

    @Override
    public void registerProperties() {
        this.initialize();
    }
    
    @Override
    public void prepare() {
        super.prepare();
    }

    @Override
    public Class getNodeClass() {
        return RemoteControlsPageNode.class;
    }

    /**
     * Each getter builds its setting on the first call and reuses it afterwards; 0x1a7f is the id
     * the string switches below match for name.
     */
    public StringSetting getNameProperty() {
        if (nameProperty == null) {
            nameProperty = new StringSetting("name", 0x1a7f, INSTANCE, "", null, 0, Integer.MAX_VALUE, 410);
        }
        assert AssertionSupport.check(nameProperty != null);
        return nameProperty;
    }        
    
    public StringSetting getTagsProperty() {
        if (tagsProperty == null) {
            // Same pattern as name, with id 0x1b7a, which the string switches match for tags.
            tagsProperty = new StringSetting("tags", 0x1b7a, INSTANCE, "", null, 0, Integer.MAX_VALUE, 410);
        }
        assert AssertionSupport.check(tagsProperty != null);
        return tagsProperty;
    }        
    
    public ListSetting getRemoteControlsProperty() {
        if (remoteControlsProperty == null) {
            // Elements are RemoteControlDescriptor items held by STRONG reference; id 0x1a80 is
            // the one every list, element and action switch below matches.
            remoteControlsProperty = new ListSetting("remote_controls", 0x1a80, INSTANCE, RemoteControlDescriptor.INSTANCE, ReferenceStrength.STRONG, "remote_control", 0, null, 408);
            remoteControlsProperty.putAttribute("not_engine", java.lang.Boolean.TRUE);
        }
        assert AssertionSupport.check(remoteControlsProperty != null);
        return remoteControlsProperty;
    }   
    
    public IntParameter getPluginPageIdProperty() {
        if (pluginPageIdProperty == null) {
            // Id 0x37bb is the id that the int and int-parameter switches below match for
            // plugin_page_id.
            pluginPageIdProperty = new IntParameter( "plugin_page_id", 0x37bb, INSTANCE, -1, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert AssertionSupport.check(pluginPageIdProperty != null);
        return pluginPageIdProperty;
    }    
    
    /**
     * Writes the node's pluginPageId field directly rather than calling setPluginPageId, so
     * anything that setter does besides storing the value is skipped; storeIntProperty and
     * writeIntProperty both arrive here.
     */
    protected void setIntProperty(RemoteControlsPageNode node, int property, int value) {
        // These assert checks run only when the JVM has assertions enabled; without them a null
        // node reaching a matched case throws NullPointerException, and id 0 is passed on like any
        // other unmatched id.
        assert AssertionSupport.check(node != null);
        assert AssertionSupport.check(property != 0);
        switch (property) {
            case 0x37bb: {
                node.pluginPageId = value;
                break;
            }
            default: {
                // The super call reaches ItemDescriptor's writeIntProperty, not the override
                // further down, which would call this method again.
                super.writeIntProperty(node, property, value);
            }
        }
    }
    
    public int getIntProperty(RemoteControlsPageNode node, int property) {
        assert AssertionSupport.check(node != null);
        assert AssertionSupport.check(property != 0);
        switch (property) {
            // Id 14 is answered from the node's getBaseIntValue before any superclass lookup; both
            // readIntProperty and fetchIntProperty come here.
            case 14: {
                return node.getBaseIntValue();
            }
            case 0x37bb: {
                return node.getPluginPageId();
            }
        }
        return super.readIntProperty(node, property);
    }
    
    /**
     * Unlike setIntProperty, this goes through the node's setPluginPageId method instead of the
     * field; assignIntValue forwards here.
     */
    public void setIntValue(RemoteControlsPageNode node, int property, int value) {
        assert AssertionSupport.check(node != null);
        assert AssertionSupport.check(property != 0);
        switch (property) {
            case 0x37bb:{
                node.setPluginPageId(value);
                break;
            }
            default: {
                super.assignIntValue(node, property, value);
            }
        }
    }
    
    /**
     * Reached from updateIntValue; it calls the node's update method, as the update entry points
     * do throughout.
     */
    public void setPluginPageIdValue(RemoteControlsPageNode node, int property, int value) {
        assert AssertionSupport.check(node != null);
        assert AssertionSupport.check(property != 0);
        switch (property) {
            case 0x37bb:{
                node.updatePluginPageId(value);
                break;
            }
            default: {
                super.updateIntValue(node, property, value);
            }
        }
    }
    
    
    /**
     * Takes the plugin page id from a ParameterValue; assignIntFromParameter forwards here, while
     * updateIntFromParameter goes to setPluginPageIdObject below.
     */
    public void setObjectProperty(RemoteControlsPageNode node, int property, ParameterValue value) {
        assert AssertionSupport.check(node != null);
        assert AssertionSupport.check(property != 0);
        switch (property) {
            case 0x37bb: {
                node.setPluginPageIdFrom(value);
                break;
            }
            default: {
                super.assignIntFromParameter(node, property, value);
            }
        }
    }
    
    public void setPluginPageIdObject(RemoteControlsPageNode node, int property, ParameterValue value) {
        assert AssertionSupport.check(node != null);
        assert AssertionSupport.check(property != 0);
        switch (property) {
            case 0x37bb: {
                node.updatePluginPageIdFrom(value);
                break;
            }
            default: {
                super.updateIntFromParameter(node, property, value);
            }
        }
    }
    
    /**
     * Both string ids write node fields directly, bypassing the node setters; storeStringProperty
     * forwards here. For example, id 0x1b7a with "x" sets node.tags to "x", while 0x37bb is not
     * matched here and goes to the superclass.
     */
    protected void setStringProperty(RemoteControlsPageNode node, int property, String value) {
        assert AssertionSupport.check(node != null);
        assert AssertionSupport.check(property != 0);
        switch (property) {
            case 0x1a7f: {
                node.name = value;
                break;
            }
            case 0x1b7a: {
                node.tags = value;
                break;
            }
            default: {
                super.storeStringProperty(node, property, value);
            }
        }
    }
    
    /**
     * Reached through readStringProperty: id 0x1a7f returns getName(), 0x1b7a returns getTags(),
     * and any other id falls out of the switch to the superclass read.
     */
    public String getStringProperty(RemoteControlsPageNode node, int property) {
        assert AssertionSupport.check(node != null);
        assert AssertionSupport.check(property != 0);
        switch (property){
            case 0x1a7f: {
                return node.getName();
            }
            case 0x1b7a: {
                return node.getTags();
            }
        }
        return super.readStringProperty(node, property);
    }
    
    /**
     * The assign path calls the node setters setName and setTags; setStringField below is the
     * update path.
     */
    public void setStringValue(RemoteControlsPageNode node, int property, String value) {
        assert AssertionSupport.check(node != null);
        assert AssertionSupport.check(property != 0);
        switch (property) {
            case 0x1a7f: {
                node.setName(value);
                break;
            }
            case 0x1b7a: {
                node.setTags(value);
                break;
            }
            default: {
                super.assignStringValue(node, property, value);
            }
        }
    }
    
    public void setStringField(RemoteControlsPageNode node, int property, String value) {
        assert AssertionSupport.check(node != null);
        assert AssertionSupport.check(property != 0);
        switch (property) {
            case 0x1a7f: {
                node.updateName(value);
                break;
            }
            case 0x1b7a: {
                node.updateTags(value);
                break;
            }
            default: {
                super.updateStringValue(node, property, value);
            }
        }
    }
    
    
    /**
     * assignStringFromParameter comes here and uses the set...From methods; setObjectValue below
     * is the update counterpart, using update...From.
     */
    public void setObjectField(RemoteControlsPageNode node, int property, ParameterValue value) {
        assert AssertionSupport.check(node != null);
        assert AssertionSupport.check(property != 0);
        switch (property) {
            case 0x1a7f: {
                node.setNameFrom(value);
                break;
            }
            case 0x1b7a: {
                node.setTagsFrom(value);
                break;
            }
            default: {
                super.assignStringFromParameter(node, property, value);
             }
        }
    }
    
    public void setObjectValue(RemoteControlsPageNode node, int property, ParameterValue value) {
        assert AssertionSupport.check(node != null);
        assert AssertionSupport.check(property != 0);
        switch (property) {
            case 0x1a7f: {
                node.updateNameFrom(value);
                break;
            }
            case 0x1b7a: {
                node.updateTagsFrom(value);
                break;
            }
            default: {
                super.updateStringFromParameter(node, property, value);
            }
        }
    }    
    
    
    
    /**
     * Replaces the content of the node's list of remote controls with the given controls.
     */
    protected void setListProperty(RemoteControlsPageNode node, int property, List value) {
        assert AssertionSupport.check(node != null);
        assert AssertionSupport.check(property != 0);
        switch (property) {
            case 0x1a80: {
                // The whole list is handed to the node's setRemoteControls in one call;
                // storeListProperty forwards here.
                node.setRemoteControls(value);
                break;
            }
            default: {
                super.storeListProperty(node, property, value);
            }
        }
    }
    
    public List getListProperty(RemoteControlsPageNode node, int property) {
        assert AssertionSupport.check(node != null);
        assert AssertionSupport.check(property != 0);
        switch (property) {
            case 0x1a80: {
                // Returns whatever list the node's getRemoteControls returns; readListProperty
                // forwards here.
                return node.getRemoteControls();
            }
        }
        return super.readListProperty(node, property);
    }
    
    public int getRemoteControlsCount(RemoteControlsPageNode node, int property)
    {
        assert AssertionSupport.check(node != null);
        assert AssertionSupport.check(property != 0);
        switch (property) {
            case 0x1a80: {
                return node.getRemoteControlCount();
            }
        }
        return super.readListSize(node, property);
    }
    
    public ModelObject getRemoteControl(RemoteControlsPageNode node, int property, int index) {
        assert AssertionSupport.check(node != null);
        assert AssertionSupport.check(property != 0);
        // Only a lower bound is asserted; an index past the end is left to the node's
        // getRemoteControl.
        assert AssertionSupport.check(index >= 0);
        switch (property) {
            case 0x1a80: {
                return node.getRemoteControl(index);
            }
        }
        return super.readListElement(node, property, index);
    }
    
    public int getRemoteControlIndex(RemoteControlsPageNode node, int property, ModelObject value) {
        assert AssertionSupport.check(node != null);
        assert AssertionSupport.check(property != 0);
        assert AssertionSupport.check(value != null);
        switch (property) {
            case 0x1a80: {
                // The value is cast to RemoteControlNode before the node lookup, so for id 0x1a80
                // any other ModelObject type throws ClassCastException instead of returning an
                // index.
                return node.indexOfRemoteControl((ListElement) (RemoteControlNode) value);
            }
        }
        return super.indexOfListElement(node, property, value);
    }    
    
    protected void setRemoteControlAt(RemoteControlsPageNode node, int property, ModelObject value, int index) {
        assert AssertionSupport.check(node != null);
        assert AssertionSupport.check(property != 0);
        assert AssertionSupport.check(value != null);
        assert AssertionSupport.check(index >= 0);
        switch (property) {
            case 0x1a80: {
                // Passes value first and index second, the reverse of this method's parameter
                // order, to the node's insertRemoteControl.
                node.insertRemoteControl((RemoteControlNode) value, index);
                return;
            }
        }
        super.insertListElement(node, property, value, index);
    }
    
    /**
     * Removes the remote control at the index; isFlagged tells whether it is disposed.
     */
    protected void setRemoteControlAtFlagged(RemoteControlsPageNode node, int property, ModelObject value, int index, boolean isFlagged) {
        assert AssertionSupport.check(node != null);
        assert AssertionSupport.check(property != 0);
        assert AssertionSupport.check(value != null);        
        assert AssertionSupport.check(index >= 0);
        switch (property) {
            case 0x1a80: {
                // Passes value, index and flag unchanged to insertRemoteControlFlagged;
                // insertListElementFlagged forwards here.
                node.insertRemoteControlFlagged((RemoteControlNode) value, index, isFlagged);
                return;
            }
        }
        super.insertListElementFlagged(node, property, value, index, isFlagged);
    }
    
    protected void clearRemoteControls(RemoteControlsPageNode node, int property) {
        assert AssertionSupport.check(node != null);
        assert AssertionSupport.check(property != 0);
        switch (property) {
            case 0x1a80: {
                node.clearRemoteControls();
                return;
            }
        }
        super.clearList(node, property);
    }
    
    protected void setPluginPageRef(RemoteControlsPageNode node, int property, ActionRef value)
    {
        assert AssertionSupport.check(node != null);
        assert AssertionSupport.check(property != 0);
        assert AssertionSupport.check(value != null);
        switch (property) {
            // The matched id is the remote_controls list id 0x1a80, so the action goes to the
            // remote controls through applyRemoteControlsAction; applyListAction forwards here.
            case 0x1a80: {
                node.applyRemoteControlsAction(value);
                return;
            }
        }
        super.applyListAction(node, property, value);
    }
    
    protected void setPluginPageRefValue(RemoteControlsPageNode node, int property, ActionRef value) {
        assert AssertionSupport.check(node != null);
        assert AssertionSupport.check(property != 0);
        assert AssertionSupport.check(value != null);
        switch (property) {
            case 0x1a80: {
                // Update counterpart of the method above, reached from updateListAction.
                node.updateRemoteControlsAction(value);
                return;
            }
        }
        super.updateListAction(node, property, value);
    }

    // Untyped entry points; each forwards to the typed accessor above.

    @Override
    protected void writeIntProperty(ModelObject object, int property, int value) {
        // Every untyped method below casts to RemoteControlsPageNode, so passing any other object
        // throws ClassCastException before any switch runs.
        setIntProperty((RemoteControlsPageNode) object, property, value);
    }

    @Override
    public int readIntProperty(ModelObject object, int property) {
        return getIntProperty((RemoteControlsPageNode) object, property);
    }

    @Override
    public ModelObject getDefaultInstance() {
        return createDefaultNode();
    }

    @Override
    protected void updateListAction(Res res, int property, ActionRef value) {
        setPluginPageRefValue((RemoteControlsPageNode) res, property, value);
    }

    @Override
    protected void applyListAction(Res res, int property, ActionRef value) {
        setPluginPageRef((RemoteControlsPageNode) res, property, value);
    }

    @Override
    protected void clearList(Res res, int property) {
        clearRemoteControls((RemoteControlsPageNode) res, property);
    }

    @Override
    protected void insertListElementFlagged(Res res, int property, ModelObject value, int index, boolean isFlagged) {
        setRemoteControlAtFlagged((RemoteControlsPageNode) res, property, value, index, isFlagged);
    }

    @Override
    protected void insertListElement(Res res, int property, ModelObject value, int index) {
        setRemoteControlAt((RemoteControlsPageNode) res, property, value, index);
    }

    @Override
    public int indexOfListElement(Res res, int property, ModelObject value) {
        return getRemoteControlIndex((RemoteControlsPageNode) res, property, value);
    }

    @Override
    public ModelObject readListElement(Res res, int property, int index) {
        return getRemoteControl((RemoteControlsPageNode) res, property, index);
    }

    @Override
    public int readListSize(Res res, int property) {
        return getRemoteControlsCount((RemoteControlsPageNode) res, property);
    }

    @Override
    public List readListProperty(Res res, int property) {
        return getListProperty((RemoteControlsPageNode) res, property);
    }

    @Override
    protected void storeListProperty(Res res, int property, List value) {
        setListProperty((RemoteControlsPageNode) res, property, value);
    }

    @Override
    public void updateStringFromParameter(Res res, int property, ParameterValue value) {
        setObjectValue((RemoteControlsPageNode) res, property, value);
    }

    @Override
    public void assignStringFromParameter(Res res, int property, ParameterValue value) {
        setObjectField((RemoteControlsPageNode) res, property, value);
    }

    @Override
    public void updateStringValue(Res res, int property, String value) {
        setStringField((RemoteControlsPageNode) res, property, value);
    }

    @Override
    public void assignStringValue(Res res, int property, String value) {
        setStringValue((RemoteControlsPageNode) res, property, value);
    }

    @Override
    protected void storeStringProperty(Res res, int property, String value) {
        setStringProperty((RemoteControlsPageNode) res, property, value);
    }

    @Override
    public String readStringProperty(Res res, int property) {
        return getStringProperty((RemoteControlsPageNode) res, property);
    }

    @Override
    public void updateIntFromParameter(Res res, int property, ParameterValue value) {
        setPluginPageIdObject((RemoteControlsPageNode) res, property, value);
    }

    @Override
    public void assignIntFromParameter(Res res, int property, ParameterValue value) {
        setObjectProperty((RemoteControlsPageNode) res, property, value);
    }

    @Override
    public void updateIntValue(Res res, int property, int value) {
        setPluginPageIdValue((RemoteControlsPageNode) res, property, value);
    }

    @Override
    public void assignIntValue(Res res, int property, int value) {
        setIntValue((RemoteControlsPageNode) res, property, value);
    }

    @Override
    protected void storeIntProperty(Res res, int property, int value) {
        // storeIntProperty and writeIntProperty share setIntProperty, so an unmatched id from
        // either one falls back to the superclass writeIntProperty.
        setIntProperty((RemoteControlsPageNode) res, property, value);
    }

    @Override
    public int fetchIntProperty(Res res, int property) {
        // Uses the same typed reader as readIntProperty, so ids 14 and 0x37bb give the same result
        // through both.
        return getIntProperty((RemoteControlsPageNode) res, property);
    }

    @Override
    protected ModelObject newObject() {
        return createNode();
    }
}
