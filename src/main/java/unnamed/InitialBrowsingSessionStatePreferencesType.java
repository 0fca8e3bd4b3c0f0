package unnamed;

/**
 * Describes the "initial_browsing_session_state_preferences" class of model objects: how a new browsing session starts.
 */
public class InitialBrowsingSessionStatePreferencesType extends ItemDescriptor
{
    public static final InitialBrowsingSessionStatePreferencesType INSTANCE = new InitialBrowsingSessionStatePreferencesType();

    private InitialBrowsingSessionStatePreferencesType()
    {
        // 19807 is a class id no other class uses.
        super("initial_browsing_session_state_preferences", 19807);
    }

    @Override
    public Class getInstanceClass()
    {
        return InitialBrowsingSessionStatePreferences.class;
    }
}
