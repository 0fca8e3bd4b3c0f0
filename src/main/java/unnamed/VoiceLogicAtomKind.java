package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * Descriptor of the voice logic atoms: the kinds of voice logic atom register under
 * {@link #INSTANCE}, and read and write their atoms' members by id. Each kind answers the ids it
 * declares; other ids go to the super descriptor. Its name comes from
 * the class's name as its kinds derive theirs, and the id is
 * 19987, which no other class uses.
 */
public class VoiceLogicAtomKind extends ItemDescriptor
{
    public static final VoiceLogicAtomKind INSTANCE = new VoiceLogicAtomKind("voice_logic_atom", 19987);

    protected VoiceLogicAtomKind(final String name, final int id)
    {
        super(name, id);
    }

    /**
     * The set-up pass, where a kind registers under its super kind.
     */
    public void initKind()
    {
        initialize();
    }

    /**
     * Registers this kind under its super kind: the super kind's members come before this kind's.
     */
    public void setSuperKind(final ItemDescriptor superKind)
    {
        register(superKind);
    }

    /**
     * The last pass of the set-up: the kind is finished.
     */
    public void completeKind()
    {
        finish();
    }

    /** Whether the kind has no instances of its own. */
    public boolean isAbstractKind()
    {
        return isAbstract();
    }

    /** Whether atoms of the kind can be made. */
    public boolean isLeafKind()
    {
        return !isAbstract();
    }

    public void assignBooleanValue(final Res item, final int id, final boolean value)
    {
        ((VoiceLogicAtomKind) superDescriptorFor(id, VoiceLogicAtomKind.class)).assignBooleanValue(item, id, value);
    }

    public void attachBooleanValue(final Res item, final int id, final ParameterValue value)
    {
        ((VoiceLogicAtomKind) superDescriptorFor(id, VoiceLogicAtomKind.class)).attachBooleanValue(item, id, value);
    }

    public void detachBooleanValue(final Res item, final int id, final ParameterValue value)
    {
        ((VoiceLogicAtomKind) superDescriptorFor(id, VoiceLogicAtomKind.class)).detachBooleanValue(item, id, value);
    }
}
