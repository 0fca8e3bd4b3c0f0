/*
 * Singleton setting whose options are the StretchAnchorMode2 constants, returned through getModes
 * by getOptions.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public class StretchAnchorMode extends BaseSetting
{

    public static final StretchAnchorMode INSTANCE = new StretchAnchorMode();

    private StretchAnchorMode()
    {
        super("stretch_anchor_mode", 3883);
    }

    public StretchAnchorMode2[] getModes()
    {
        return StretchAnchorMode2.values();
    }

    /**
     * The action's value must be a StretchAnchorMode2, or the cast throws ClassCastException; the
     * action is then handed to that constant's setHandler.
     */
    @Override
    protected void applyAction(ActionBinding action)
    {
        ((StretchAnchorMode2) action.getValue()).setHandler(action);
    }

    @Override
    public NamedBinding[] getOptions()
    {
        return getModes();
    }

    /** The type of an action argument that takes one of these modes. */
    public ModelValueType toArgumentType()
    {
        return new ModelValueType(this);
    }
}
