package unnamed;

import com.drarovan.base.sound.RelativeEncoding;
import com.drarovan.extension.controller.api.MidiIn;
import com.drarovan.extension.controller.api.RelativeHardwareValueMatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A function of the relative matcher module: it matches a MIDI message by the bytes a control binds
 * (the status first, then the data bytes) and reads a relative change from the message's last
 * byte, in the encoding the control binds. Its parameters are the encoding, the sensitivity and one
 * index per message byte.
 */
public abstract class RelativeMatcherFunction extends AbstractCodeElement implements ContextAware {
    private static final String[] MESSAGE_BYTES = {"status", "data1", "data2"};

    /** A data byte carries 7 bits, all of which hold the change. */
    private static final int VALUE_BITS = 7;

    private final MatcherParameter modeParameter = new MatcherParameter("mode", true);
    private final MatcherParameter sensitivityParameter = new MatcherParameter("sensitivity", false);
    private final List<MatcherParameter> indexParameters = new ArrayList<>();

    protected RelativeMatcherFunction(final String name, final int indexCount) {
        super(name);
        for (int i = 0; i < indexCount; i++) {
            indexParameters.add(new MatcherParameter(MESSAGE_BYTES[i], false));
        }
    }

    public MatcherParameter getModeParameter() {
        return modeParameter;
    }

    public MatcherParameter getSensitivityParameter() {
        return sensitivityParameter;
    }

    public MatcherParameter getFirstParameter() {
        return indexParameters.get(0);
    }

    public MatcherParameter getSecondParameter() {
        return indexParameters.get(1);
    }

    protected MatcherParameter getIndexParameter(final int index) {
        return indexParameters.get(index);
    }

    /** The encoding, the sensitivity, then the message bytes in order. */
    public List<MatcherParameter> getParameters() {
        final List<MatcherParameter> parameters = new ArrayList<>();
        parameters.add(modeParameter);
        parameters.add(sensitivityParameter);
        parameters.addAll(indexParameters);
        return Collections.unmodifiableList(parameters);
    }

    @Override
    public ContextAware withContext(final MidiPortAccess context) {
        return this;
    }

    /**
     * The matcher on the port for the arguments the control holds: each byte before the last must
     * equal its bound value, and the last byte is the change, decoded in the bound encoding.
     */
    public RelativeHardwareValueMatcher createMatcher(final MidiIn in, final RelativeMatcherControl control) {
        final int last = indexParameters.size() - 1;
        final StringBuilder condition = new StringBuilder();
        for (int i = 0; i < last; i++) {
            if (i > 0) {
                condition.append(" && ");
            }
            condition.append(MESSAGE_BYTES[i]).append(" == ")
                    .append(((PortIndex) indexParameters.get(i).getArgument(control)).getValue());
        }
        final String value = MESSAGE_BYTES[last];
        final RelativeEncoding mode = (RelativeEncoding) ((EnumArgument) modeParameter.getArgument(control)).getValue();
        switch (mode) {
            case RELATIVE_2S_COMPLIMENT:
                return in.createRelative2sComplementValueMatcher(condition.toString(), value, VALUE_BITS, VALUE_BITS);
            case RELATIVE_BIN_OFFSET:
                return in.createRelativeBinOffsetValueMatcher(condition.toString(), value, VALUE_BITS, VALUE_BITS);
            case RELATIVE_SIGNED_BIT_2:
                return in.createRelativeSignedBit2ValueMatcher(condition.toString(), value, VALUE_BITS, VALUE_BITS);
            default:
                return in.createRelativeSignedBitValueMatcher(condition.toString(), value, VALUE_BITS, VALUE_BITS);
        }
    }
}
