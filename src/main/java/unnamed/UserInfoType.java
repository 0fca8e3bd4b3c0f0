package unnamed;

/**
 * Descriptor of the user infos: the name and id of a user.
 */
public class UserInfoType extends ItemDescriptor {
    public static final UserInfoType INSTANCE = new UserInfoType();

    private UserInfoType() {
        super("user_info", 0);
    }

    @Override
    public Class getInstanceClass() {
        return UserInfo.class;
    }
}
