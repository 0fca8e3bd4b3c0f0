package unnamed;

import com.drarovan.ramona.protocol.ProtocolModule;

/**
 * Holds the name and id of a user.
 */
public class UserInfo extends AbstractUserInfo implements UserInfoApi {

    /**
     * Creates a frozen instance of UserInfo.
     */
    public static UserInfo create(final String userName, final int id) {
        UserInfo userInfo;
        userInfo = new UserInfo();
        // The user is initialised before freeze, because the fields cannot be set through the
        // create path afterwards.
        userInfo.initialize(userName, id);
        userInfo.freeze();
        assert (ProtocolModule.isCodeGenEnabled(userInfo.isFrozen()));
        return userInfo;
    }

    protected UserInfo() {
    }

    protected final void initialize(final String userName, final int id) {
        init(userName, id);
    }


}
