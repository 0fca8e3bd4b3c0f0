/*
 * Defines four follow modes, each with a fixed index and key, exposed through NamedBinding.
 * getLength returns the index and getName the key, while getOrder and getLabel are the same for
 * every mode.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public enum FollowMode
implements NamedBinding
{
    FOLLOW_ANY_SELECTION(0, "follow_any_selection"),
    FOLLOW_DEVICE_SELECTION(1, "follow_device_selection"),
    FOLLOW_TRACK_SELECTION(2, "follow_track_selection"),
    PIN_TO_PROJECT(3, "pin_to_project");

    private final int index;
    private final String key;
    private ActionBinding remotePage;

    private FollowMode(int index, String key)
    {
        // Keys must be non-empty, checked only when assertions are on.
        assert key != null;
        assert !key.isEmpty();
        this.index = index;
        this.key = key;
    }

    @Override
    public int getLength()
    {
        return this.index;
    }

    @Override
    public String getName()
    {
        return this.key;
    }

    @Override
    public int getOrder()
    {
        return 4998;
    }

    @Override
    public String getLabel()
    {
        return "float_core.control_surface_remote_page_follow_mode";
    }

    @Override
    public ActionBinding getDefinition()
    {
        return this.remotePage;
    }

    /**
     * Asserts a non-null binding that is set at most once; until then, getDefinition returns null.
     */
    public void setRemotePage(ActionBinding remotePage)
    {
        assert remotePage != null;
        assert this.remotePage == null;
        this.remotePage = remotePage;
    }
}
