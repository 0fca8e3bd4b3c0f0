package unnamed;

/**
 * The user-added event as the rest of the program sees it (UserAddedEventData implements it). It
 * adds nothing to AbstractUserAddedEventApi.
 */
public interface UserAddedEventApi extends AbstractUserAddedEventApi {
}
