package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.protocol.ProtocolModule;

/**
 * Event signalling that a user has been added.
 */
public abstract class AbstractUserAddedEvent extends RequestData implements AbstractUserAddedEventApi {
    protected UserInfo userInfo;

    protected AbstractUserAddedEvent() {
    }

    /**
     * Sets the added user and registers this event as its owner.
     */
    protected final void setUserInfo(final UserInfo userInfo) {
        assert ProtocolModule.isCodeGenEnabled(userInfo != null);
        this.userInfo = userInfo;
        // The user is registered with this event as owner under the user_info attribute; a null
        // userInfo fails the assertion and then throws NullPointerException here.
        this.userInfo.setOwner(getDescriptor().getUserInfoAttribute(), this);
    }

    /**
     * Returns a duplicate of this event.
     */
    public UserAddedEventData copyToData() {
        // The cast assumes this object is a UserAddedEventData.
        return (UserAddedEventData) new DuplicationSession().duplicate((UserAddedEventData) this);
    }

    /**
     * Returns the type descriptor of this object.
     *
     * @return    a descriptor object which holds initialization and other
     *     information.
     */
    public UserAddedEventType getDescriptor() {
        return UserAddedEventType.INSTANCE;
    }

    /**
     * Returns the user which has been added.
     *
     * @return the user which has been added.
     */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Returns the type descriptor of the object.
     */
    @Override
    public ItemDescriptor getItemDescriptor() {
        return this.getDescriptor();
    }

    /**
     * All copy and clone methods below return the same copyToData duplicate.
     */
    @Override
    public Res createResCopy() {
        return this.copyToData();
    }

    @Override
    public RequestType getRequestType() {
        return this.getDescriptor();
    }

    @Override
    public RequestData createBaseCopy() {
        return this.copyToData();
    }

    @Override
    public CompositeRequestTypeBase getCompositeType() {
        return this.getDescriptor();
    }

    @Override
    public RequestBase createRequestCopy() {
        return this.copyToData();
    }

    @Override
    public ModelObject createModelCopy() {
        return this.copyToData();
    }

    @Override
    public ItemFactory getFactory() {
        return this.getDescriptor();
    }

    @Override
    public Object clone() {
        return this.copyToData();
    }

}
