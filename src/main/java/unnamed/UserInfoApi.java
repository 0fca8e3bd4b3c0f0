package unnamed;

/**
 * The user information as the rest of the program sees it (UserInfo implements it). It adds nothing
 * to AbstractUserInfoApi.
 */
public interface UserInfoApi extends AbstractUserInfoApi {
}
