/*
 * Keeps a cache of MIDI message atoms and hands out one shared message for each channel, type and
 * controller number. The public controller, pitch bend and channel pressure getters check their
 * ranges and then call getOrCreateMessage. That method searches the cache in order and adds a new
 * atom when nothing matches. The knob-binding methods return those same messages. As a list
 * provider it accepts every object, is always active, and fills the result with all cached atoms.
 */
package unnamed;

import java.util.List;

/**
 * Cached messages.
 */

public class MidiMessages extends MidiMessagesBase implements MidiMessageProvider, ControllerTargetProvider
{
    public static MidiMessages create()
    {
        final MidiMessages host = new MidiMessages();
        host.initialize();
        host.completeCreation();
        assert AssertionChecks.verifyCreated(host.isConsistent());
        return host;
    }
    
    
    protected MidiMessages()
    {
    }
    
    
    /**
     * The inherited list initialization runs before the message base's own initialization.
     */
    protected final void initialize()
    {
        super.initializeList();
        initializeMidiMessagesBase();
    }
    
    
    @Override
    public boolean accepts(final com.drarovan.ramona.core.ModelObject obj)
    {
        return true;
    }
    
    
    @Override
    public ListDescriptor createDescriptor()
    {
        return new NamedListDescriptor("MIDI");
    }
    
    
    @Override
    public void fillList(final List result)
    {
        result.addAll(getMessages());
    }
    
    
    @Override
    public boolean isActive()
    {
        return true;
    }

    
    /**
     * The number of cached messages.
     */
    public int size()
    {
        return getMessages().size();
    }
    
    
    /**
     * The cached message at the index, in cache order.
     */
    public MidiMessageAtom get(final int index)
    {
        return (MidiMessageAtom) getMessages().get(index);
    }
    
    
    /**
     * Controller numbers are limited to 0 through 119 here, a narrower range than the 0 through
     * 127 that getOrCreateMessage asserts.
     */
    @Override
    public MidiMessage controllerMessage(final int n_channel, final int n_cc)
    {
        ArgumentCheck.checkRange("channel", n_channel, 0, 15);
        ArgumentCheck.checkRange("cc", n_cc, 0, 119);
        return getOrCreateMessage(n_channel, MidiMessageType.CHANNEL_CONTROLLER, n_cc);
    }
    
    
    @Override
    public MidiMessage pitchBendMessage(final int n_channel)
    {
        ArgumentCheck.checkRange("channel", n_channel, 0, 15);
        return getOrCreateMessage(n_channel, MidiMessageType.PITCH_BEND, 0);
    }
    
    
    @Override
    public MidiMessage channelPressureMessage(final int n_channel)
    {
        ArgumentCheck.checkRange("channel", n_channel, 0, 15);
        return getOrCreateMessage(n_channel, MidiMessageType.CHANNEL_PRESSURE, 0);
    }
    
    
    /**
     * Pitch bend and channel pressure are stored with controller 0. A second pitchBendMessage(2)
     * therefore finds the atom the first call added and returns its message instead of creating
     * another.
     */
    public MidiMessage getOrCreateMessage(final int n_channel, final MidiMessageType type, final int cc)
    {
        assert AssertionChecks.verify(0 <= n_channel && n_channel < 16);
        assert AssertionChecks.verify(cc >= 0 && cc < 128);
        assert AssertionChecks.verify(type == MidiMessageType.PITCH_BEND || type == MidiMessageType.CHANNEL_PRESSURE ? cc == 0 : true);
        final MidiMessageAtom result = findMessage(n_channel, type, cc);
        if(result != null)
        {
            return result.getMessage();
        }
        final MidiMessage newMsg = MidiMessage.create(n_channel, type, cc);
        addMessage(new MidiMessageAtom(newMsg));
        return newMsg;
    }
    
    
    /**
     * Returns the first atom whose message matches, or null; the scan is linear in the cache size.
     */
    public MidiMessageAtom findMessage(final int n_channel, final MidiMessageType type, final int cc)
    {
        for(final MidiMessageAtom msg : (List<MidiMessageAtom>)getMessages())
        {
            if(msg.getMessage().matches(n_channel, type, cc))
            {
                return msg;
            }
        }
        return null;
    }
    
    
    @Override
    public KnobBindable pressureResult(final int n_channel)
    {
        return channelPressureMessage(n_channel);
    }
    
    
    @Override
    public KnobBindable pitchBendResult(final int n_channel)
    {
        return pitchBendMessage(n_channel);
    }
    
    
    @Override
    public KnobBindable controllerResult(final int n_channel, final int n_cc)
    {
        return controllerMessage(n_channel, n_cc);
    }
}
