/*
 * An audio parameter kind registered as voice_atom with number 403; getName reports voice_logic,
 * and its item class is Constants. INSTANCE uses the private constructor, and the protected one
 * lets subclasses give their own name and number. applyItems and reset only call the base
 * versions.
 */
package unnamed;

import java.util.List;

public class VoiceLogicSettings extends AudioParameterKind
{
    public static final VoiceLogicSettings INSTANCE = new VoiceLogicSettings();

    private VoiceLogicSettings()
    {
        super("voice_atom", 403);
    }

    protected VoiceLogicSettings(final String name, final int n)
    {
        super(name, n);
    }

    @Override
    public void applyDefaults()
    {
        // Defaults come from the AudioParameterKind parameter list.
        applyItems(AudioParameterKind.PARAMETERS);
    }

    @Override
    protected void applyItems(final List list)
    {
        super.applyItems(list);
    }

    @Override
    public void reset()
    {
        super.reset();
    }

    @Override
    public Class getItemClass()
    {
        return Constants.class;
    }

    @Override
    public String getName()
    {
        return "voice_logic";
    }
}
