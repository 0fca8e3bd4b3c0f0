package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * Enum-style setting whose values are the CursorFollowMode constants: what a controller's device
 * cursor follows (the selection, the first device, the first instrument, ...).
 */
public class DeviceCursorFollowTarget extends BaseSetting
{
    public static final DeviceCursorFollowTarget INSTANCE = new DeviceCursorFollowTarget();

    private DeviceCursorFollowTarget()
    {
        super( "device_cursor_follow_target", 24140 );
    }

    @Override
    protected void bindValue( final ActionBinding binding )
    {
        ( ( CursorFollowMode ) binding.getValue() ).setOwner( binding );
    }

    public CursorFollowMode[] getValues()
    {
        return CursorFollowMode.values();
    }

    @Override
    public NamedBinding[] getOptions()
    {
        return this.getValues();
    }

    /** The follow mode at the index, in the order they are offered. */
    public NamedBinding getItem( final int index )
    {
        return getValue( index );
    }
}
