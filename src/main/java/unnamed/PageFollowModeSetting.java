/*
 * Singleton setting whose options are every FollowMode value. Applying one casts the binding's
 * value to FollowMode and lets that mode set the remote page from the binding.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public class PageFollowModeSetting extends BaseSetting
{
    public static final PageFollowModeSetting INSTANCE = new PageFollowModeSetting();

    private PageFollowModeSetting()
    {
        super( "control_surface_remote_page_follow_mode", 4998 );
    }

    public FollowMode[] getValues()
    {
        return FollowMode.values();
    }

    @Override
    protected void applyMode( ActionBinding binding )
    {
        ((FollowMode) binding.getValue()).setRemotePage( binding );
    }

    @Override
    public NamedBinding[] getOptions()
    {
        return this.getValues();
    }
}
