/*
 * Describes the CollectionRef type as a singleton descriptor with two properties of its own: a
 * list of search sessions under identifier 5025 and a boolean hide-demo flag under 10659. Its
 * supertype is the schema's core object type, and both property descriptors are built lazily into
 * static fields. Every accessor switches on the property identifier, handles its own identifier by
 * calling the matching CollectionRef member, and hands any other identifier to the superclass. The
 * overloads taking Res cast to CollectionRef and forward, so generic callers reach the same
 * switches.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class SearchSessionsModel extends ItemDescriptor
{
    /**
     * Sole instance, as the constructor is private; both property descriptors name it as their
     * owner.
     */
    public static final SearchSessionsModel INSTANCE = new SearchSessionsModel();
    
    private SearchSessionsModel()
    {
        // The type name is the same string as the list property's name below, though the two are
        // separate descriptors.
        super("search_sessions", 1301);
    }
    
    @Override
    public void initSuperType()
    {
        // The supertype is looked up through the schema's core types, so getSchema must return a
        // schema when this runs or the chained call fails.
        setSuperType(getSchema().getCoreTypes().getObjectType());    
    }
    
    @Override
    protected void collectProperties(List properties)
    {
        // Inherited properties first, then the session list, then the hide-demo flag; this sets
        // their order in the list.
        super.collectProperties(properties);
        addProperty(getSessionsDescriptor(), properties);
        addProperty(getHideDemoDescriptor(), properties);
    }
    
    @Override
    public void initialize()
    {
        super.initialize();
    }

    
    @Override
    public Class getInstanceClass()
    {
        return CollectionRef.class;
    }
    
    @Override
    protected ModelObject instantiate()
    {
        // Delegates to the typed factory, which returns a new CollectionRef.
        return createInstance();
    }
    
    protected CollectionRef createInstance()
    {
        return new CollectionRef();
    }

    
    @Override
    public boolean isConcrete()
    {
        return true;
    }
    
    @Override
    public ModelObject getDefaultObject()
    {
        return getDefaultInstance();
    }
    

    
    public CollectionRef getDefaultInstance()
    {
        // The default object comes from CollectionRef.defaultInstance, not from createInstance.
        return CollectionRef.defaultInstance();
    }
    
    
    @Override
    public boolean isHidden()
    {
        return false;
    }
    
    
    /**
     * Static and null until getSessionsDescriptor first runs; every caller then shares the same
     * descriptor.
     */
    private static ListSetting sessionsDescriptor = null;
    
    public ListSetting getSessionsDescriptor()
    {
        if (sessionsDescriptor == null)
        {
            // Identifier 5025 here is the one the list switches below match; elements are typed by
            // SearchSession.TYPE and held with SHARED reference strength.
            sessionsDescriptor = new ListSetting("search_sessions", 5025, INSTANCE, SearchSession.TYPE, ReferenceStrength.SHARED, "search_session", 0, null, 0x188);
        }
        
        assert AssertUtil.check(sessionsDescriptor != null);
        return sessionsDescriptor;
    }
    


    
    public BooleanParameter2 getHideDemoDescriptor()
    {
        // Built on the first call: name should_hide_demo_content, identifier 10659 as matched by
        // the boolean switches, owner INSTANCE, default false, flags 0x18a.
        if (hideDemoDescriptor == null)
        {
            hideDemoDescriptor = new BooleanParameter2("should_hide_demo_content", 10659, INSTANCE, false, 0x18a);
        }
        
        assert AssertUtil.check(hideDemoDescriptor != null);
        return hideDemoDescriptor;
    }
    
    /**
     * Static like sessionsDescriptor, and null until the getter above first runs.
     */
    private static BooleanParameter2 hideDemoDescriptor = null;
    
    
    
    /**
     * Assigns the flag straight to the hideDemoContent field; setBoolean and setBooleanDirect
     * instead call the CollectionRef setters.
     */
    protected void setBooleanField(CollectionRef collectionRef, int propertyID, boolean value)
    {
        assert AssertUtil.check(collectionRef != null);
        // Identifier 0 fails this assertion, as in every accessor here, when assertions are
        // enabled.
        assert AssertUtil.check(propertyID != 0);
        
        switch (propertyID)
        {
            
            // Example: setBooleanField(ref, 10659, true) sets hideDemoContent to true; an
            // identifier such as 5025 has no boolean case here and goes to the superclass.
            case 10659:
                collectionRef.hideDemoContent = value;
                break;
                
            default:
                super.setBooleanField(collectionRef, propertyID, value);
                break;
        }
    }
    
    /**
     * Reads the flag through getHideDemoContent for 10659, and defers any other identifier.
     */
    public boolean getBoolean(CollectionRef collectionRef, int propertyID)
    {
        assert AssertUtil.check(collectionRef != null);
        assert AssertUtil.check(propertyID != 0);
        
        switch (propertyID)
        {
            
            case 10659:
                return collectionRef.getHideDemoContent();
                
            default:
                return super.getBoolean(collectionRef, propertyID);
        }
    }
    
    
    /**
     * Writes through setHideDemoContent, whereas setBooleanDirect below uses
     * setHideDemoContentDirect.
     */
    public void setBoolean(CollectionRef collectionRef, int propertyID, boolean value)
    {
        assert AssertUtil.check(collectionRef != null);
        assert AssertUtil.check(propertyID != 0);
        
        switch (propertyID)
        {
            
            case 10659:
                collectionRef.setHideDemoContent(value);
                break;
                
            default:
                super.setBoolean(collectionRef, propertyID, value);
                break;
        }
    }
    
    public void setBooleanDirect(CollectionRef collectionRef, int propertyID, boolean value)
    {
        assert AssertUtil.check(collectionRef != null);
        assert AssertUtil.check(propertyID != 0);
        
        switch (propertyID)
        {
            
            case 10659:
                collectionRef.setHideDemoContentDirect(value);
                break;
                
            default:
                super.setBooleanDirect(collectionRef, propertyID, value);
                break;
        }
    }
    
    
    /**
     * Attaches a ParameterValue to the hide-demo flag; detachBooleanValue below mirrors this for
     * removal.
     */
    public void attachBooleanValue(CollectionRef collectionRef, int propertyID, ParameterValue parameterValue)
    {
        assert AssertUtil.check(collectionRef != null);
        assert AssertUtil.check(propertyID != 0);
        
        switch (propertyID)
        {
            
            case 10659:
                collectionRef.attachHideDemoContentValue(parameterValue);
                break;
                
            default:
                super.attachBooleanValue(collectionRef, propertyID, parameterValue);
                break;
        }
    }
    
    /**
     * Removes a ParameterValue from the flag, the counterpart of attachBooleanValue.
     */
    public void detachBooleanValue(CollectionRef collectionRef, int propertyID, ParameterValue parameterValue)
    {
        assert AssertUtil.check(collectionRef != null);
        assert AssertUtil.check(propertyID != 0);
        
        switch (propertyID)
        {
            
            case 10659:
                collectionRef.detachHideDemoContentValue(parameterValue);
                break;
                
            default:
                super.detachBooleanValue(collectionRef, propertyID, parameterValue);
                break;
        }
    }
    
    
    
    /**
     * Stores the given list reference in searchSessions as it is, bypassing the insert, move and
     * clear methods of CollectionRef.
     */
    protected void setListField(CollectionRef collectionRef, int propertyID, List value)
    {
        assert AssertUtil.check(collectionRef != null);
        assert AssertUtil.check(propertyID != 0);
        
        switch (propertyID)
        {
            
            case 5025:
                collectionRef.searchSessions = value;
                break;
                
            default:
                super.setListField(collectionRef, propertyID, value);
                break;
        }
    }
    
    
    
    /**
     * Returns whatever getSearchSessions yields for 5025; getListSize and getListElement below use
     * getSearchSessionsCount and getSearchSession instead of this list.
     */
    public List getList(CollectionRef collectionRef, int propertyID)
    {
        assert AssertUtil.check(collectionRef != null);
        assert AssertUtil.check(propertyID != 0);
        
        switch (propertyID)
        {
            
            case 5025:
                return collectionRef.getSearchSessions();
                
            default:
                return super.getList(collectionRef, propertyID);
        }
    }
    
    
    /**
     * Counts through getSearchSessionsCount for 5025 rather than taking the size of getList's
     * result.
     */
    public int getListSize(CollectionRef collectionRef, int propertyID)
    {
        assert AssertUtil.check(collectionRef != null);
        assert AssertUtil.check(propertyID != 0);
        
        switch (propertyID)
        {
            
            case 5025:
                return collectionRef.getSearchSessionsCount();
                
            default:
                return super.getListSize(collectionRef, propertyID);
        }
    }
    
    public ModelObject getListElement(CollectionRef collectionRef, int propertyID, int idx)
    {
        assert AssertUtil.check(collectionRef != null);
        assert AssertUtil.check(propertyID != 0);
        // Only the lower bound of idx is asserted; an index past the end is left to
        // getSearchSession.
        assert AssertUtil.check(idx >= 0);
        
        switch (propertyID)
        {
            
            case 5025:
                return collectionRef.getSearchSession(idx);
                
            default:
                // The explicit Res cast binds this call to the superclass overload that takes a
                // Res.
                return super.getListElement((Res) collectionRef, propertyID, idx);
        }
    }
    
    public int indexOfListElement(CollectionRef collectionRef, int propertyID, ModelObject element)
    {
        assert AssertUtil.check(collectionRef != null);
        assert AssertUtil.check(propertyID != 0);
        assert AssertUtil.check(element != null);
        
        switch (propertyID)
        {
            
            case 5025:
                // The element is cast to SearchSessionObject and then viewed as ListElement for
                // the lookup, so any other element type fails with ClassCastException when the
                // identifier is 5025.
                return collectionRef.indexOfSearchSession((ListElement) (SearchSessionObject) element);
                
            default:
                return super.indexOfListElement(collectionRef, propertyID, element);
        }
    }
    
    
    /**
     * Casts the element to SearchSessionObject and inserts it at position at, which is asserted to
     * be non-negative.
     */
    protected void insertListElement(CollectionRef collectionRef, int propertyID, ModelObject element, int at)
    {
        assert AssertUtil.check(collectionRef != null);
        assert AssertUtil.check(propertyID != 0);
        assert AssertUtil.check(element != null);
        assert AssertUtil.check(at >= 0);
        
        switch (propertyID)
        {
            
            case 5025:
                collectionRef.insertSearchSession((SearchSessionObject) element, at);
                break;
                
            default:
                super.insertListElement(collectionRef, propertyID, element, at);
                break;
        }
    }
    
    
    
    
    /**
     * For 5025 the ordered flag is not passed on; only the element and its source index reach
     * moveSearchSession, while other identifiers forward every argument.
     */
    protected void moveListElement(CollectionRef collectionRef, int propertyID, ModelObject element, int from, boolean ordered)
    {
        assert AssertUtil.check(collectionRef != null);
        assert AssertUtil.check(propertyID != 0);
        assert AssertUtil.check(element != null);
        assert AssertUtil.check(from >= 0);
        
        switch (propertyID)
        {
            
            case 5025:
                collectionRef.moveSearchSession((SearchSessionObject) element, from);
                break;
                
            default:
                super.moveListElement(collectionRef, propertyID, element, from, ordered);
                break;
        }
    }
    
    
    
    
    /**
     * Empties the session list through clearSearchSessions; other identifiers go to the superclass
     * Res overload through the cast.
     */
    protected void clearList(CollectionRef collectionRef, int propertyID)
    {
        assert AssertUtil.check(collectionRef != null);
        assert AssertUtil.check(propertyID != 0);
        
        switch (propertyID)
        {
            
            case 5025:
                collectionRef.clearSearchSessions();
                break;
                
            default:
                super.clearList((Res) collectionRef, propertyID);
                break;
        }
    }
    
    
    /**
     * Applies a list action through applySearchSessionsAction; both this and the Direct variant
     * below assert a non-null action.
     */
    protected void applyListAction(CollectionRef collectionRef, int propertyID, ActionRef action)
    {
        assert AssertUtil.check(collectionRef != null);
        assert AssertUtil.check(propertyID != 0);
        assert AssertUtil.check(action != null);
        
        switch (propertyID)
        {
            
            case 5025:
                collectionRef.applySearchSessionsAction(action);
                break;
                
            default:
                super.applyListAction(collectionRef, propertyID, action);
                break;
        }
    }
    
    
    /**
     * Same routing as applyListAction, but calls applySearchSessionsActionDirect.
     */
    protected void applyListActionDirect(CollectionRef collectionRef, int propertyID, ActionRef action)
    {
        assert AssertUtil.check(collectionRef != null);
        assert AssertUtil.check(propertyID != 0);
        assert AssertUtil.check(action != null);
        
        switch (propertyID)
        {
            
            case 5025:
                collectionRef.applySearchSessionsActionDirect(action);
                break;
                
            default:
                super.applyListActionDirect(collectionRef, propertyID, action);
                break;
        }
    }
    

    
    /**
     * The Res overloads from here down cast to CollectionRef and forward to the typed versions, so
     * a Res of any other class fails with ClassCastException.
     */
    protected void applyListActionDirect(Res res, int propertyID, ActionRef action)
    {
        applyListActionDirect((CollectionRef) res, propertyID, action);
    }
    
    protected void applyListAction(Res res, int propertyID, ActionRef action)
    {
        applyListAction((CollectionRef) res, propertyID, action);
    }
    
    protected void clearList(Res res, int propertyID)
    {
        clearList((CollectionRef) res, propertyID);
    }
    
    protected void moveListElement(Res res, int propertyID, ModelObject element, int from, boolean ordered)
    {
        moveListElement((CollectionRef) res, propertyID, element, from, ordered);
    }
    
    protected void insertListElement(Res res, int propertyID, ModelObject element, int at)
    {
        insertListElement((CollectionRef) res, propertyID, element, at);
    }
    
    
    /**
     * Reaches indexOfListElement above, which also needs a SearchSessionObject element for
     * identifier 5025.
     */
    public int indexOfListElement(Res res, int propertyID, ModelObject element)
    {
        return indexOfListElement((CollectionRef) res, propertyID, element);
    }
    
    public ModelObject getListElement(Res res, int propertyID, int idx)
    {
        return getListElement((CollectionRef) res, propertyID, idx);
    }
    
    
    public int getListSize(Res res, int propertyID)
    {
        return getListSize((CollectionRef) res, propertyID);
    }
    
    
    public List getList(Res res, int propertyID)
    {
        return getList((CollectionRef) res, propertyID);
    }
    
    /**
     * Forwards the list reference unchanged to the typed setListField.
     */
    protected void setListField(Res res, int propertyID, List elements)
    {
        setListField((CollectionRef) res, propertyID, elements);
    }
    
    
    /**
     * The attach and detach overloads keep the same cast-and-forward pattern.
     */
    public void detachBooleanValue(Res res, int propertyID, ParameterValue parameterValue)
    {
        detachBooleanValue((CollectionRef) res, propertyID, parameterValue);
    }
    
    public void attachBooleanValue(Res res, int propertyID, ParameterValue parameterValue)
    {
        attachBooleanValue((CollectionRef) res, propertyID, parameterValue);
    }
    
    
    
    public void setBooleanDirect(Res res, int propertyID, boolean value)
    {
        setBooleanDirect((CollectionRef) res, propertyID, value);
    }
    
    
    public void setBoolean(Res res, int propertyID, boolean value)
    {
        setBoolean((CollectionRef) res, propertyID, value);
    }
    
    protected void setBooleanField(Res res, int propertyID, boolean value)
    {
        setBooleanField((CollectionRef) res, propertyID, value);
    }
    
    
    /**
     * Last of the forwarding overloads; a CollectionRef passed as Res ends in getBoolean above.
     */
    public boolean getBoolean(Res res, int propertyID)
    {
        return getBoolean((CollectionRef) res, propertyID);
    }
    
}
