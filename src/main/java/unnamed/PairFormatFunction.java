/*
 * A "cc" function with two parameters, a controller number and then a channel, which formats them
 * through MidiExpression.ccExpression. It reports the value as "data2", 7 bits wide.
 */
package unnamed;

public class PairFormatFunction extends FormatFunction {
    private final CcNumberParameter firstArg = new CcNumberParameter();
    private final ChannelParameter secondArg;

    PairFormatFunction() {
        super("cc");
        addParameter(firstArg);
        secondArg = new ChannelParameter();
        addParameter(secondArg);
    }

    public CcNumberParameter getFirstArg() {
        return firstArg;
    }

    public ChannelParameter getSecondArg() {
        return secondArg;
    }

    @Override
    public String format(final Object[] args) {
        final int cc = ((Integer) firstArg.getArgument(args)).intValue();
        final int channel = ((Integer) secondArg.getArgument(args)).intValue();
        // The order is swapped here: the channel goes first and the controller number second.
        return MidiExpression.ccExpression(channel, cc);
    }

    @Override
    public String getValueName(final Object[] args) {
        return "data2";
    }

    @Override
    public int getValueBitCount(final Object[] args) {
        // Seven bits give values from 0 to 127.
        return 7;
    }
}
