package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.protocol.ProtocolModule;

import java.util.List;

/**
 * Type descriptor of the event signalling that a user has been added.
 */
public class UserAddedEventType extends RequestType {

    public static final UserAddedEventType INSTANCE;
    private static ObjectParameter userInfoAttribute;

    static {
        INSTANCE = new UserAddedEventType();
        userInfoAttribute = null;
    }

    /**
     * Creates a new instance of UserAddedEventType.
     */
    private UserAddedEventType() {
        super("user_added_event", 75);
    }

    /**
     * Initializes the attribute descriptors of this type.
     */
    @Override
    public void initAttributes() {
        initAttributes(RequestType.ATTRIBUTES);
    }

    /**
     * Adds all attributes defined in this class to the list of attribute
     * descriptors.
     */
    @Override
    protected void initAttributes(List attributes) {
        super.initAttributes(attributes);

        addAttribute(getUserInfoAttribute(), attributes);
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Returns the interface class of this type.
     */
    @Override
    public Class getRequestClass() {
        return UserAddedEventData.class;
    }

    /**
     * Creates a new <code>UserAddedEventData</code>.
     */
    protected UserAddedEventData newRequestData() {
        return new UserAddedEventData();
    }

    /**
     * Indicates whether this type can be cached or not.
     */
    @Override
    public boolean isCacheable() {
        return false;
    }

    /**
     * Returns the path name of this request type.
     */
    @Override
    public String getPathName() {
        return "requests";
    }

    /**
     * Returns the descriptor for the attribute <code>user_info</code>.
     */
    public ObjectParameter getUserInfoAttribute() {
        // Attribute id 65 must match case 65 below. A strong reference to a UserInfoType value,
        // built lazily with INSTANCE as its owner.
        if (userInfoAttribute == null) userInfoAttribute = new ObjectParameter("user_info", 65, INSTANCE, UserInfoType.INSTANCE, ReferenceStrength.STRONG, "user_info", false, 264);
        assert ProtocolModule.isCodeGenEnabled(userInfoAttribute != null);
        return userInfoAttribute;
    }
    /**
     * Sets the object-valued attribute with id <code>id</code> to <code>val</code> for
     * an object <code>obj</code> of type <code>UserAddedEvent</code>.
     *
     * @param obj  the object in which the attribute value is set.
     * @param id  the id of the attribute whose value is set.
     * @param val  the object that the attribute references.
     */
    protected void setObjectValue(UserAddedEventData obj, int id, ModelObject val) {
        assert ProtocolModule.isCodeGenEnabled(obj != null);
        assert ProtocolModule.isCodeGenEnabled(id != 0);
        switch (id) {
        case 65:
            // Assigns the field directly, unlike setUserInfo, so no owner is registered on the
            // user. A value that is not a UserInfo throws ClassCastException.
            obj.userInfo = (UserInfo)val;
            break;
        default:
            super.setObjectValue(obj, id, val);
            break;
        }
    }

    /**
     * Returns the value of the object-valued attribute with the id <code>id</code>
     * for the object <code>obj</code> of type <code>UserAddedEvent</code>.
     */
    public ModelObject getObjectValue(UserAddedEventData obj, int id) {
        assert ProtocolModule.isCodeGenEnabled(obj != null);
        assert ProtocolModule.isCodeGenEnabled(id != 0);
        switch (id) {
        case 65:
            return obj.getUserInfo();
        default:
            return super.getObjectValue(obj, id);
        }
    }

    /**
     * Casts to UserAddedEventData and delegates; any other class throws ClassCastException.
     */
    @Override
    protected void setObjectValue(Res res, int id, ModelObject val) {
        setObjectValue((UserAddedEventData)res, id, val);
    }

    @Override
    public ModelObject getObjectValue(Res res, int id) {
        return getObjectValue((UserAddedEventData)res, id);
    }

    @Override
    public ModelObject newInstance() {
        return newRequestData();
    }
}
