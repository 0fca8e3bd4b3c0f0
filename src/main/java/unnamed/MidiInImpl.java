/*
 * Implements MidiIn for a single port by building matchers from MIDI event expressions. The shared
 * MidiExpressions source produces these expressions as strings, and parseExpression turns them
 * into MidiExpression objects. Absolute matchers pair a condition expression with a value
 * expression and a bit width. Relative matchers wrap an absolute matcher with one RelativeEncoding
 * and a bit count, and the string overloads build that absolute matcher first. Matchers passed in
 * from outside go through checkMatcher before use. Callbacks and note inputs are not supported.
 */
package unnamed;

import com.drarovan.base.sound.RelativeEncoding;
import com.drarovan.extension.callback.ShortMidiDataReceivedCallback;
import com.drarovan.extension.callback.SysexMidiDataReceivedCallback;
import com.drarovan.extension.controller.api.AbsoluteHardwareValueMatcher;
import com.drarovan.extension.controller.api.HardwareActionMatcher;
import com.drarovan.extension.controller.api.MidiExpressions;
import com.drarovan.extension.controller.api.MidiIn;
import com.drarovan.extension.controller.api.NoteInput;
import com.drarovan.extension.controller.api.RelativeHardwareValueMatcher;

class MidiInImpl extends AbstractMidiIn implements MidiIn {

    /**
     * Supplies the MidiExpressions builders that turn channel, note and CC numbers into condition
     * strings.
     */
    private final MidiExpressionSource source;
    /**
     * checkMatcher compares each incoming matcher's port against this value.
     */
    private final int port;

    MidiInImpl(MidiExpressionSource source, int port) {
        this.source = source;
        this.port = port;
    }

    public int getPort() {
        return port;
    }

    @Override
    public void setMidiCallback(ShortMidiDataReceivedCallback callback) {
        // Each callback setter and createNoteInput throw whatever unsupportedOperation() returns,
        // so this input only produces matchers.
        throw unsupportedOperation();
    }

    @Override
    public void setSysexCallback(SysexMidiDataReceivedCallback callback) {
        throw unsupportedOperation();
    }

    @Override
    public NoteInput createNoteInput(String name, String... filters) {
        throw unsupportedOperation();
    }

    @Override
    public AbsoluteHardwareValueMatcher createAbsolutePitchBendValueMatcher(int channel) {
        // Pitch bend is a 14-bit value: data2 holds the high seven bits and data1 the low seven.
        // For example, data2=64 and data1=0 give 64<<7 = 8192.
        return createAbsoluteValueMatcher(expressions().createIsPitchBendExpression(channel), "data2 << 7 | data1", 14);
    }

    @Override
    public AbsoluteHardwareValueMatcher createSequencedValueMatcher(AbsoluteHardwareValueMatcher firstValueMatcher, AbsoluteHardwareValueMatcher secondValueMatcher, boolean allowMultipleMatchings) {
        // Both matchers must be MIDI value matchers on this port; the sequenced matcher is built
        // only after both checks pass.
        checkMatcher("firstValueMatcher", firstValueMatcher);
        checkMatcher("secondValueMatcher", secondValueMatcher);
        return new SequencedMidiMatcher((MidiValueMatcher) firstValueMatcher, (MidiValueMatcher) secondValueMatcher, allowMultipleMatchings);
    }

    @Override
    public RelativeHardwareValueMatcher createRelativeSignedBitValueMatcher(String expr1, String expr2, int minInput, int maxInput) {
        // minInput becomes the bit width of the inner absolute matcher, and maxInput becomes the
        // relative matcher's bit count. The CC variants below pass 7 and their numBits in those
        // two places.
        return createRelativeSignedBitValueMatcher(createAbsoluteValueMatcher(expr1, expr2, minInput), maxInput);
    }

    @Override
    public RelativeHardwareValueMatcher createRelativeSignedBitValueMatcher(AbsoluteHardwareValueMatcher valueMatcher, int numBits) {
        checkMatcher("valueMatcher", valueMatcher);
        // The encoding picks how the absolute value is read as a signed step; numBits is passed
        // through unchanged.
        return new RelativeMidiMatcher((MidiValueMatcher) valueMatcher, RelativeEncoding.RELATIVE_SIGNED_BIT, numBits);
    }

    @Override
    public RelativeHardwareValueMatcher createRelativeSignedBit2ValueMatcher(String expr1, String expr2, int minInput, int maxInput) {
        return createRelativeSignedBit2ValueMatcher(createAbsoluteValueMatcher(expr1, expr2, minInput), maxInput);
    }

    @Override
    public RelativeHardwareValueMatcher createRelativeSignedBit2ValueMatcher(AbsoluteHardwareValueMatcher valueMatcher, int numBits) {
        checkMatcher("valueMatcher", valueMatcher);
        return new RelativeMidiMatcher((MidiValueMatcher) valueMatcher, RelativeEncoding.RELATIVE_SIGNED_BIT_2, numBits);
    }

    @Override
    public RelativeHardwareValueMatcher createRelativeBinOffsetValueMatcher(String expr1, String expr2, int minInput, int maxInput) {
        return createRelativeBinOffsetValueMatcher(createAbsoluteValueMatcher(expr1, expr2, minInput), maxInput);
    }

    @Override
    public RelativeHardwareValueMatcher createRelativeBinOffsetValueMatcher(AbsoluteHardwareValueMatcher valueMatcher, int numBits) {
        checkMatcher("valueMatcher", valueMatcher);
        return new RelativeMidiMatcher(((MidiValueMatcher) valueMatcher), RelativeEncoding.RELATIVE_BIN_OFFSET, numBits);
    }

    @Override
    public RelativeHardwareValueMatcher createRelative2sComplementValueMatcher(String expr1, String expr2, int minInput, int maxInput) {
        return createRelative2sComplementValueMatcher(createAbsoluteValueMatcher(expr1, expr2, minInput), maxInput);
    }

    @Override
    public RelativeHardwareValueMatcher createRelative2sComplementValueMatcher(AbsoluteHardwareValueMatcher valueMatcher, int numBits) {
        checkMatcher("valueMatcher", valueMatcher);
        return new RelativeMidiMatcher((MidiValueMatcher) valueMatcher, RelativeEncoding.RELATIVE_2S_COMPLIMENT, numBits);
    }

    @Override
    public HardwareActionMatcher createCCActionMatcher(int channel, int cc, int data1) {
        // The condition here also takes data1, which the two-argument overload below leaves out.
        return actionMatcherFor(expressions().createIsCCValueExpression(channel, cc, data1));
    }

    @Override
    public HardwareActionMatcher createCCActionMatcher(int channel, int cc) {
        return actionMatcherFor(expressions().createIsCCExpression(channel, cc));
    }

    @Override
    public HardwareActionMatcher createNoteOnActionMatcher(int channel, int note) {
        return actionMatcherFor(expressions().createIsNoteOnExpression(channel, note));
    }

    @Override
    public AbsoluteHardwareValueMatcher createNoteOnVelocityValueMatcher(int channel, int note) {
        // Velocity is data2, a 7-bit value from 0 to 127. Note-off velocity below is read the same
        // way.
        return createAbsoluteValueMatcher(expressions().createIsNoteOnExpression(channel, note), "data2", 7);
    }

    @Override
    public AbsoluteHardwareValueMatcher createNoteOffVelocityValueMatcher(int channel, int note) {
        return createAbsoluteValueMatcher(expressions().createIsNoteOffExpression(channel, note), "data2", 7);
    }

    @Override
    public HardwareActionMatcher createNoteOffActionMatcher(int channel, int note) {
        return actionMatcherFor(expressions().createIsNoteOffExpression(channel, note));
    }

    @Override
    public AbsoluteHardwareValueMatcher createAbsoluteCCValueMatcher(int channel, int cc) {
        return createAbsoluteValueMatcher(expressions().createIsCCExpression(channel, cc), "data2", 7);
    }

    @Override
    public AbsoluteHardwareValueMatcher createAbsoluteCCValueMatcher(int cc) {
        return createAbsoluteValueMatcher(expressions().createIsCCExpression(cc), "data2", 7);
    }

    @Override
    public AbsoluteHardwareValueMatcher createPolyAftertouchValueMatcher(int channel, int note) {
        return createAbsoluteValueMatcher(expressions().createIsPolyAftertouch(channel, note), "data2", 7);
    }


    @Override
    public RelativeHardwareValueMatcher createRelativeSignedBitCCValueMatcher(int channel, int cc, int numBits) {
        // Each relative CC matcher reads data2 as a 7-bit absolute value, then decodes it with its
        // encoding over numBits bits.
        return createRelativeSignedBitValueMatcher(expressions().createIsCCExpression(channel, cc), "data2", 7, numBits);
    }

    @Override
    public RelativeHardwareValueMatcher createRelativeSignedBit2CCValueMatcher(int channel, int cc, int numBits) {
        return createRelativeSignedBit2ValueMatcher(expressions().createIsCCExpression(channel, cc), "data2", 7, numBits);
    }

    @Override
    public RelativeHardwareValueMatcher createRelativeBinOffsetCCValueMatcher(int channel, int cc, int numBits) {
        return createRelativeBinOffsetValueMatcher(expressions().createIsCCExpression(channel, cc), "data2", 7, numBits);
    }

    @Override
    public RelativeHardwareValueMatcher createRelative2sComplementCCValueMatcher(int channel, int cc, int numBits) {
        return createRelative2sComplementValueMatcher(expressions().createIsCCExpression(channel, cc), "data2", 7, numBits);
    }

    @Override
    public AbsoluteHardwareValueMatcher createAbsoluteValueMatcher(String conditionExpr, String valueExpr, int bitWidth) {
        // Both strings are parsed now, so a malformed expression fails here with
        // BankStateException.
        return new AbsoluteMidiMatcher(this, parseExpression(conditionExpr), parseExpression(valueExpr), bitWidth);
    }

    @Override
    public RelativeHardwareValueMatcher createRelativeValueMatcher(String expression, double sensitivity) {
        return null;
    }

    /**
     * Parsing happens as the matcher is made, so a bad expression throws BankStateException
     * immediately. createActionMatcher and every action-matcher factory above go through here.
     */
    public ActionMatcherAdapter actionMatcherFor(String expression) {
        return new ActionMatcherAdapter(this, parseExpression(expression));
    }

    private MidiExpressions expressions() {
        return source.getExpressions();
    }

    /**
     * A null matcher fails the instanceof test, so it throws BankStateException too. The message
     * is the same for a wrong type and a wrong port; context only names the parameter.
     */
    private void checkMatcher(String context, AbsoluteHardwareValueMatcher matcher) {
        if (!(matcher instanceof MidiValueMatcher)) {
            throw new BankStateException(context + " is not a MIDI value matcher for this MidiIn");
        }
        if (((MidiValueMatcher) matcher).getMidiInPort() != port) {
            throw new BankStateException(context + " is not a MIDI value matcher for this MidiIn");
        }
    }

    /**
     * BankStateException is unchecked, which lets callers without a throws clause raise it. The
     * parser's ProcessingException is kept as its cause.
     */
    private MidiExpression parseExpression(String expression) {
        try {
            return MidiExpression.parse(expression);
        } catch (ProcessingException e) {
            throw new BankStateException("Invalid MIDI event expression", e);
        }
    }

    @Override
    public HardwareActionMatcher createActionMatcher(final String expression) {
        return actionMatcherFor(expression);
    }
}
