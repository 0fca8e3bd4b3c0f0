/*
 * Defines the singleton item type behind a hit-count widget, adding an int hit_count parameter (id
 * 9226) and a boolean is_searching parameter (id 9227) to the inherited ones. Each read or write
 * from the framework arrives through an overridden apply or read hook, which casts the target to
 * HitCountState and forwards to a switch method. Each switch method handles its own field ids and
 * passes any other id to a superclass hook. State comes two ways: getState returns HitCountState's
 * shared instance, while the create methods build fresh ones.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class HitCountWidget extends BaseItemType {
    public static final HitCountWidget INSTANCE = new HitCountWidget();
    /**
     * Static fields initialize in source order, so these null assignments run after INSTANCE is
     * built; a property created during construction would be cleared here and recreated lazily on
     * the next access.
     */
    private static IntParameter hitCountProperty = null;
    private static BooleanParameter2 isSearchingProperty = null;

    @Override
    public BaseItem getBaseState() {
        return getState();
    }
    @Override
    protected BaseItem createBaseState() {
        return createState();
    }
    /**
     * Each hook below only casts its target to HitCountState and forwards it; a target of any
     * other type throws ClassCastException.
     */
    @Override
    public void applyObjectValue(Target target,int propId, ParameterValue value) {
        setObjectValueRawAlt((HitCountState) target, propId, value);
    }
    @Override
    public void applyObjectValueRaw(Target target,int propId, ParameterValue value) {
        setObjectValueAlt((HitCountState) target, propId, value);
    }
    @Override
    public void applyBooleanValue(Target target,int propId, boolean value) {
        setBooleanValueRaw((HitCountState) target, propId, value);
    }
    @Override
    public void applyBooleanValueRaw(Target target,int propId, boolean value) {
        setBooleanValue((HitCountState) target, propId, value);
    }
    @Override
    public boolean readBooleanValue(Target target,int propId) {
        return getBooleanValue((HitCountState) target, propId);
    }
    @Override
    protected void applyBooleanField(Target object,int fieldId, boolean value) {
        setBooleanField((HitCountState) object, fieldId, value);
    }
    @Override
    protected void applyIntField(ModelObject object, int fieldId, int value) {
        setHitCountField((HitCountState) object, fieldId, value);
    }
    @Override
    public int readIntValue(ModelObject object, int fieldId) {
        return getIntValue((HitCountState) object, fieldId);
    }

    @Override
    public ModelObject getDataState() {
        return getState();
    }
    @Override
    public void applyObjectAlt(Res res, int fieldId, ParameterValue value) {
        setObjectValueRaw((HitCountState) res, fieldId, value);
    }
    @Override
    public void applyObjectAltRaw(Res res, int fieldId, ParameterValue value) {
        setObjectValue((HitCountState) res, fieldId, value);
    }
    @Override
    public void applyIntValue(Res res, int fieldId, int value) {
        setIntValueRaw((HitCountState) res, fieldId, value);
    }
    @Override
    public void applyIntValueAlt(Res res, int fieldId, int value) {
        setIntValue((HitCountState) res, fieldId, value);
    }
    @Override
    protected void applyIntFieldAlt(Res res, int fieldId, int value) {
        setHitCountField((HitCountState) res, fieldId, value);
    }
    @Override
    public int readIntField(Res res, int fieldId) {
        return getIntValue((HitCountState) res, fieldId);
    }
    @Override
    public void applyObjectField(Res res, int fieldId, ParameterValue value) {
        setObjectValueRawAlt((HitCountState) res, fieldId, value);
    }
    @Override
    public void applyObjectFieldAlt(Res res, int fieldId, ParameterValue value) {
        setObjectValueAlt((HitCountState) res, fieldId, value);
    }
    @Override
    public void applyBooleanProperty(Res res, int propId, boolean value) {
        setBooleanValueRaw((HitCountState) res, propId, value);
    }
    @Override
    public void applyBooleanPropertyAlt(Res res, int propId, boolean value) {
        setBooleanValue((HitCountState) res, propId, value);
    }
    @Override
    protected void applyBooleanFieldAlt(Res res, int fieldId, boolean value) {
        setBooleanField((HitCountState) res, fieldId, value);
    }
    @Override
    public boolean readBooleanProperty(Res res, int propId) {
        return getBooleanValue((HitCountState) res, propId);
    }
    @Override
    protected ModelObject createDataState() {
        return createState();
    }
    private HitCountWidget() {
        // Private so that INSTANCE stays the only instance; the name and number go to BaseItemType
        // unchanged.
        super("hitcount_widget", 3070);
    }
    @Override
    public void loadDefaults() {
        // Fills the inherited PROPERTIES list through the override below, so the defaults include
        // this widget's two parameters.
        addProperties(PROPERTIES);
    }
    @Override
    protected void addProperties(List result) {
        // Superclass entries are added first, so hit_count and then is_searching come after them
        // in the list.
        super.addProperties(result);
        addProperty(getHitCountProperty(), result);
        addProperty(getIsSearchingProperty(), result);
    }
    @Override
    public void release() {
        super.release();
    }
    @Override
    public Class getModelClass() {
        return HitCountState.class;
    }
    protected HitCountState createState() {
        return new HitCountState();
    }
    @Override
    public boolean isEnabled() {
        // Reports enabled whatever the state holds.
        return true;
    }
    /**
     * Returns whatever HitCountState.getInstance supplies instead of building a new state as
     * createState does; getBaseState and getDataState both go through here.
     */
    public HitCountState getState() {
        return HitCountState.getInstance();
    }
    @Override
    public String getCategory() {
        return "library";
    }
    public IntParameter getHitCountProperty() {
        // Created on first request and cached in the static field; the id 9226 given here is the
        // one the int switch methods match, so the two must change together.
        if (hitCountProperty==null) {
            hitCountProperty = new IntParameter("hit_count", 9226, INSTANCE, 0, 394 , Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert Assertions.isTrue(hitCountProperty!=null);
        return hitCountProperty;
    }
    public BooleanParameter2 getIsSearchingProperty() {
        // Same lazy caching as getHitCountProperty; 9227 is the id the boolean switch methods
        // match for is_searching.
        if (isSearchingProperty==null) {
            isSearchingProperty = new BooleanParameter2("is_searching", 9227, INSTANCE, false, 394);
        }
        assert Assertions.isTrue(isSearchingProperty!=null);
        return isSearchingProperty;
    }
    /**
     * Assigns the hitCount field directly, bypassing setHitCount and setHitCountRaw; ids other
     * than 9226 go to the superclass field writer.
     */
    protected void setHitCountField(HitCountState xState, int fieldId, int value) {
        assert Assertions.isTrue(xState!=null);
        // Every switch method here asserts a non-null state and a non-zero field id before
        // dispatching; these checks run only when assertions are enabled.
        assert Assertions.isTrue(fieldId!=0);
        switch(fieldId) {
        case 9226: {
                xState.hitCount = value; 
                return;
            }
        }
        super.applyIntField(xState, fieldId,  value);
    }
    /**
     * Answers id 14 from getItemCount and 9226 from getHitCount, and every other id is read by the
     * superclass. For example, fieldId 9226 returns xState.getHitCount(), while fieldId 5 falls
     * through to super.readIntValue.
     */
    public int getIntValue(HitCountState xState, int fieldId) {
        assert Assertions.isTrue(xState!=null);
        assert Assertions.isTrue(fieldId!=0);
        switch(fieldId) {
       case 14: {
                return xState.getItemCount();
            }
        case 9226: {
                return xState.getHitCount();
            }
        }
        return super.readIntValue(xState, fieldId);
    }
    /**
     * The three int writers differ only in how they handle 9226: setIntValue calls setHitCount,
     * setIntValueRaw calls setHitCountRaw, and setHitCountField assigns the field. Each one passes
     * other ids to a different superclass hook.
     */
    public void setIntValue(HitCountState xState, int fieldId, int value) {
        assert Assertions.isTrue(xState!=null);
        assert Assertions.isTrue(fieldId!=0);
        switch(fieldId) {
        case 9226: {
                 xState.setHitCount(value); 
                return;
            }
        }
        super.applyIntValueAlt(xState, fieldId, value);
    }
    public void setIntValueRaw(HitCountState xState, int fieldId, int value) {
        assert Assertions.isTrue(xState!=null);
        assert Assertions.isTrue(fieldId!=0);
        switch(fieldId) {
        case 9226: {
                 xState.setHitCountRaw(value); 
                return;
            }
        }
        super.applyIntValue(xState, fieldId, value);
    }
    /**
     * Object-valued writes for 9226 go to setHitCountObject, while setObjectValueRaw below uses
     * setHitCountObjectRaw; other ids fall through to the superclass.
     */
    public void setObjectValue(HitCountState xState, int fieldId, ParameterValue value) {
        assert Assertions.isTrue(xState!=null);
        assert Assertions.isTrue(fieldId!=0);
        switch(fieldId) {
        case 9226: {
                xState.setHitCountObject(value); 
                return;
            }
        }
        super.applyObjectAltRaw(xState, fieldId, value);
    }
    public void setObjectValueRaw(HitCountState xState, int fieldId, ParameterValue value) {
        assert Assertions.isTrue(xState!=null);
        assert Assertions.isTrue(fieldId!=0);
        switch(fieldId) {
        case 9226: {
                xState.setHitCountObjectRaw(value); 
                return;
            }
        }
        super.applyObjectAlt(xState, fieldId, value);
    }
    /**
     * Assigns the searching field directly for 9227; unlike setBooleanValue, it handles no other
     * widget id.
     */
    protected void setBooleanField(HitCountState xState, int fieldId, boolean value) {
        assert Assertions.isTrue(xState!=null);
        assert Assertions.isTrue(fieldId!=0);
        switch(fieldId) {
        case 9227: {
                xState.searching = value; 
                return;
            }
        }
        super.applyBooleanField(xState, fieldId,  value);
    }
    /**
     * Reads four ids locally: 7600, 7601 and 7602 come from the state's asset-library, draggable
     * and relevance getters, and 9227 from isSearching. Any other id is read by the superclass.
     */
    public boolean getBooleanValue(HitCountState xState, int fieldId) {
        assert Assertions.isTrue(xState!=null);
        assert Assertions.isTrue(fieldId!=0);
        switch(fieldId) {
        case 7600: {
                return xState.isInAssetLibrary();
            }
        case 7601: {
                return xState.isDraggable();
            }
        case 7602: {
                return xState.isRelevant();
            }
        case 9227: {
                return xState.isSearching();
            }
        }
        return super.readBooleanValue(xState, fieldId);
    }
    /**
     * Handles 7600, 7602 and 9227 through the matching setters; 7601 has no case here, so a
     * boolean write to it reaches the superclass.
     */
    public void setBooleanValue(HitCountState xState, int fieldId, boolean value) {
        assert Assertions.isTrue(xState!=null);
        assert Assertions.isTrue(fieldId!=0);
        switch(fieldId) {
        case 7600: {
                 xState.setInAssetLibrary(value); 
                return;
            }
        case 7602: {
                 xState.setRelevant(value); 
                return;
            }
        case 9227: {
                 xState.setSearching(value); 
                return;
            }
        }
        super.applyBooleanValueRaw(xState, fieldId, value);
    }
    /**
     * Only 9227 has a raw boolean write, through setSearchingRaw; 7600 and 7602 go to the
     * superclass here.
     */
    public void setBooleanValueRaw(HitCountState xState, int fieldId, boolean value) {
        assert Assertions.isTrue(xState!=null);
        assert Assertions.isTrue(fieldId!=0);
        switch(fieldId) {
        case 9227: {
                 xState.setSearchingRaw(value); 
                return;
            }
        }
        super.applyBooleanValue(xState, fieldId, value);
    }

    /**
     * Covers the same four ids as getBooleanValue, each through the state's Object setter;
     * unmatched ids go to the superclass.
     */
    public void setObjectValueAlt(HitCountState xState, int fieldId, ParameterValue value) {
        assert Assertions.isTrue(xState!=null);
        assert Assertions.isTrue(fieldId!=0);
        switch(fieldId) {
        case 7600: {
                xState.setInAssetLibraryObject(value); 
                return;
            }
        case 7601: {
                xState.setDraggableObject(value); 
                return;
            }
       case 7602: {
                xState.setRelevantObject(value); 
                return;
            }
       case 9227: {
                 xState.setSearchingObject(value); 
                return;
            }

        }
        super.applyObjectValueRaw(xState, fieldId, value);
    }
    /**
     * Covers the same ids as setObjectValueAlt, routed to the Raw variants of the Object setters.
     */
    public void setObjectValueRawAlt(HitCountState xState, int fieldId, ParameterValue value) {
        assert Assertions.isTrue(xState!=null);
        assert Assertions.isTrue(fieldId!=0);
        switch(fieldId) {
        case 7600: {
                xState.setInAssetLibraryObjectRaw(value); 
                return;
            }
        case 7601: {
                xState.setDraggableObjectRaw(value); 
                return;
            }
       case 7602: {
                xState.setRelevantObjectRaw(value); 
                return;
            }
        case 9227: {
                 xState.setSearchingObjectRaw(value); 
                return;
            }
        }
        super.applyObjectValue(xState, fieldId, value);
    }
}
