/*
 * A MIDI sink that passes each event and each raw byte array unchanged to the wrapped receiver and
 * keeps no other state.
 */
package unnamed;

class DelegatingSink  implements MidiSink
{
    final MidiReceiver delegate;

    DelegatingSink(final MidiReceiver delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public void onEvent(final MidiEvent2 event)
    {
        delegate.receiveEvent(event);
    }

    @Override
    public void onBytes(final byte[] bytes)
    {
        delegate.receiveBytes(bytes);
    }
}
