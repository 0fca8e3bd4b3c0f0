/*
 * Defines the "midi_cc_on_off" action, which registers five parameters in its constructor and, in
 * createResult, reads each one back from a value array to build a MidiCcOnOffResult. The untyped
 * create entry point delegates to createResult.
 */
package unnamed;

import com.drarovan.extension.controller.api.MidiOut;

class MidiCcOnOffAction extends ActionBase
{

    public MidiCcOnOffResult createResult(Object parameterValues[])
    {
        // The array must hold exactly one slot per registered parameter; this check runs only when
        // Java assertions are enabled.
        assert Assertions3.verify(parameterValues.length == getParameters().size());
        MidiOut midiOut = (MidiOut) midiOutParam.getValue(parameterValues);
        // Each cast throws ClassCastException if a slot holds something other than an Integer, and
        // unboxing a null slot throws NullPointerException.
        int ccNumber = ((Integer)ccNumberParam.getValue(parameterValues)).intValue();
        int channel = ((Integer)channelParam.getValue(parameterValues)).intValue();
        int onValue = ((Integer)onValueParam.getValue(parameterValues)).intValue();
        int offValue = ((Integer)offValueParam.getValue(parameterValues)).intValue();
        return new MidiCcOnOffResult(midiOut, ccNumber, channel, onValue, offValue);
    }

    @Override
    public Object create(Object parameterValues[])
    {
        return createResult(parameterValues);
    }

    private final MidiOutTarget midiOutParam;
    private final CcNumberParameter ccNumberParam;
    private final ChannelParameter channelParam;
    private final ArgumentParameter onValueParam;
    private final ArgumentParameter offValueParam;

    MidiCcOnOffAction()
    {
        super("midi_cc_on_off");
        // Each field is assigned inside the addParameter call, so the object that is registered is
        // the same one that later reads its slot in createResult.
        addParameter(midiOutParam = new MidiOutTarget());
        addParameter(ccNumberParam = new CcNumberParameter());
        addParameter(channelParam = new ChannelParameter());
        addParameter(onValueParam = new ArgumentParameter("on_value"));
        addParameter(offValueParam = new ArgumentParameter("off_value"));
    }
}
