/*
 * Builds a frozen user-added event: create calls init, which runs initBase and then setUserInfo to
 * make the event owner of the given user info, then freezes it; accept hands the event to a
 * session event visitor.
 */
package unnamed;

/**
 * Event signalling that a user has been added.
 */
public class UserAddedEventData extends AbstractUserAddedEvent implements UserAddedEventApi {

    /**
     * Creates a frozen instance of UserAddedEventData.
     */
    public static UserAddedEventData create(final UserInfo userInfo) {
        UserAddedEventData userAddedEventData;
        userAddedEventData = new UserAddedEventData();
        userAddedEventData.init(userInfo);
        userAddedEventData.freeze();
        assert (Checks.verify(userAddedEventData.isFrozen()));
        return userAddedEventData;
    }

    protected UserAddedEventData() {
    }

    protected final void init(final UserInfo userInfo) {
        super.initBase();
        setUserInfo(userInfo);
    }

    @Override
    public void accept(SessionEventVisitor visitor) {
        // Passing this with its static type UserAddedEventData selects the visitor's overload for
        // this event type.
        visitor.visit(this);
    }
}
