/*
 * Turns MIDI expression text into a node tree and evaluates that tree against events. parse runs
 * Parser, which has one method per precedence level from || down to parsePrimary, rejects any
 * unread text and then calls resolve on the root. A node answers an int for the packed event,
 * narrows MidiFilterRanges through visit when getFilterRanges is called, and is sent to the engine
 * by write. The static methods build expression text for common messages, in the form parse reads.
 */
package unnamed;

import com.drarovan.base.io.BinaryWriter;
import com.drarovan.ramona.expression.ExpressionException;

import java.io.IOException;

/**
 * A MIDI event expression as controller scripts write them, for example
 * {@code status == 176 && data1 == 32} or {@code data2 << 7 | data1}: integer literals (decimal or
 * 0x hex), {@code true}, {@code false}, the variables of {@link MidiVariable}, << >> & |, the
 * comparisons == != < <= > >=, && and ||, and parentheses, with the precedence of C. Evaluated against an event packed as status << 16 | data1 << 8 | data2;
 * booleans give 1 or 0. The engine gets the tree through {@link #write(BinaryWriter)}.
 */
public abstract class MidiExpression implements MatcherExpression
{
    /**
     * Token type of the node; write sends its id for any node whose getVariable answers null, and
     * the nested classes branch on it through getKind.
     */
    private final TokenType kind;

    /**
     * Result type checked by the operator nodes: LogicalCondition is BOOL and wants BOOL operands,
     * IntOperation is INT and wants INT operands.
     */
    private final ParamType type;

    protected MidiExpression(final TokenType kind, final ParamType type)
    {
        this.kind = kind;
        this.type = type;
    }

    /** For the variables, whose kind and type come from their binding. */
    protected MidiExpression()
    {
        // Both stay null here, so write relies on getVariable answering non-null for such a node;
        // otherwise kind.getId() throws NullPointerException.
        this(null, null);
    }

    public ParamType getType()
    {
        return type;
    }

    /** The variable this node reads; none for a node that is no variable. */
    public NodeType getVariable()
    {
        return null;
    }

    /**
     * parse calls this once on the root, after all the text is read; an ExpressionException thrown
     * here reaches parse's caller as a NamedSetting with the same message.
     */
    protected void resolve() throws ExpressionException, NamedSetting
    {
    }

    /** Writes the node for the engine: its id (the variable's for a variable), then its body. */
    public void write(final BinaryWriter out) throws IOException
    {
        // The id is cast to byte, so only its low 8 bits are written, ahead of what writeTo adds.
        out.writeInt8((byte) (getVariable() != null ? getVariable().getTypeId() : kind.getId()));
        writeTo(out);
    }

    protected abstract void writeTo(BinaryWriter out) throws IOException;

    /** Narrows the ranges to the events the expression can match. */
    protected abstract void visit(MidiFilterRanges ranges);

    public MidiFilterRanges getFilterRanges()
    {
        // Each call starts from a new MidiFilterRanges, so narrowings from earlier calls never
        // carry over.
        final MidiFilterRanges ranges = new MidiFilterRanges();
        visit(ranges);
        return ranges;
    }

    /** Maps the packed event to the value the node reads from it; the whole event by default. */
    public int mapValue(final int event)
    {
        return event;
    }

    public int evaluate(final int event) throws NamedSetting
    {
        // LogicalCondition and IntOperation override this; other nodes answer through mapValue.
        return mapValue(event);
    }

    public int evaluate(final MidiEvent2 event) throws NamedSetting
    {
        // Status 176, data1 32, data2 5 pack to 11534336 + 8192 + 5 = 11542533. Each byte must lie
        // within 0 to 255, or it spills into its neighbour's bits.
        return evaluate((event.getStatus() << 16) | (event.getData1() << 8) | event.getData2());
    }

    /** Whether the event meets the expression as a condition: it evaluates to anything but 0. */
    @Override
    public boolean matches(final MidiEvent2 event) throws NamedSetting
    {
        return evaluate(event) != 0;
    }

    /** A control change of the controller on any channel. */
    public static String ccExpression(final int controller)
    {
        // Controller 7 gives status >= 176 && status <= 191 && data1 == 7, covering the sixteen
        // control change statuses.
        return "status >= " + 0xB0 + " && status <= " + 0xBF + " && data1 == " + controller;
    }

    public static String ccExpression(final int channel, final int controller)
    {
        // The channel is ORed into the low four bits, so it must lie within 0 to 15; channel 2 and
        // controller 7 give status == 178 && data1 == 7.
        return "status == " + (0xB0 | channel) + " && data1 == " + controller;
    }

    public static String ccValueExpression(final int channel, final int controller, final int value)
    {
        return ccExpression(channel, controller) + " && data2 == " + value;
    }

    public static String noteOnExpression(final int channel, final int pitch)
    {
        // data2 > 0 leaves out note ons with velocity 0, which noteOffExpression takes instead;
        // channel 0 and pitch 60 give status == 144 && data1 == 60 && data2 > 0.
        return "status == " + (0x90 | channel) + " && data1 == " + pitch + " && data2 > 0";
    }

    /** A note off, or a note on with velocity 0, which devices send in its place. */
    public static String noteOffExpression(final int channel, final int pitch)
    {
        // The parentheses matter because && binds tighter than ||: without them the data1 test
        // would apply only to the note on branch, and every note off on the channel would match.
        return "(status == " + (0x80 | channel) + " || (status == " + (0x90 | channel) + " && data2 == 0)) && data1 == " + pitch;
    }

    public static String pitchBendExpression(final int channel)
    {
        // Only the status, 224 plus the channel, is tested, so any data bytes match.
        return "status == " + (0xE0 | channel);
    }

    public static String polyAftertouchExpression(final int channel, final int pitch)
    {
        return "status == " + (0xA0 | channel) + " && data1 == " + pitch;
    }

    public static MidiExpression parse(final String text) throws NamedSetting
    {
        final Parser parser = new Parser(text);
        final MidiExpression expression = parser.parseOr();
        // Trailing spaces are skipped first, or they would count as unread text.
        parser.skipSpace();
        // Parsing stops at the first text no level can take: in a == b == c the comparison takes
        // one operator only, so '== c' is reported as unexpected.
        if (parser.pos < text.length())
        {
            throw new NamedSetting("Unexpected '" + text.substring(parser.pos) + "' in MIDI expression " + text);
        }
        try
        {
            expression.resolve();
        }
        catch (final ExpressionException e)
        {
            throw new NamedSetting(e.getMessage());
        }
        return expression;
    }

    private static final class Parser
    {
        private final String text;

        /**
         * Index of the next unread character, shared by every parse method; parse reads it after
         * parseOr to find leftover text.
         */
        private int pos;

        Parser(final String text)
        {
            this.text = text;
        }

        void skipSpace()
        {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
            {
                pos++;
            }
        }

        /**
         * A plain prefix test with no boundary check: accept("<") would also take the first
         * character of "<=", so parseComparison has to try the longer operators first.
         */
        boolean accept(final String token)
        {
            skipSpace();
            if (text.startsWith(token, pos))
            {
                pos += token.length();
                return true;
            }
            return false;
        }

        MidiExpression parseOr() throws NamedSetting
        {
            MidiExpression left = parseAnd();
            while (accept("||"))
            {
                left = new LogicalCondition(TokenType.OR, left, parseAnd());
            }
            return left;
        }

        MidiExpression parseAnd() throws NamedSetting
        {
            // parseOr builds on this level, so && binds tighter: a || b && c reads as a || (b &&
            // c).
            MidiExpression left = parseBitOr();
            while (accept("&&"))
            {
                left = new LogicalCondition(TokenType.AND, left, parseBitOr());
            }
            return left;
        }

        /** Accepts the single-character operator when it is not the first half of its double. */
        boolean acceptSingle(final char operator)
        {
            skipSpace();
            // For a | b this takes the bar; in a || b the next character is also a bar, so both
            // are left for parseOr, and a double & is left for parseAnd the same way.
            if (pos < text.length() && text.charAt(pos) == operator
                && (pos + 1 == text.length() || text.charAt(pos + 1) != operator))
            {
                pos++;
                return true;
            }
            return false;
        }

        MidiExpression parseBitOr() throws NamedSetting
        {
            MidiExpression left = parseBitAnd();
            while (acceptSingle('|'))
            {
                left = new IntOperation(TokenType.BIT_OR, left, parseBitAnd());
            }
            return left;
        }

        MidiExpression parseBitAnd() throws NamedSetting
        {
            // Comparisons sit below & and |: x & 15 == 1 reads as x & (15 == 1).
            MidiExpression left = parseComparison();
            while (acceptSingle('&'))
            {
                left = new IntOperation(TokenType.BIT_AND, left, parseComparison());
            }
            return left;
        }

        MidiExpression parseShift() throws NamedSetting
        {
            // Shift operands are primaries, so shifts bind tightest and group from the left: 1 <<
            // 2 << 3 gives (1 << 2) << 3 = 32.
            MidiExpression left = parsePrimary();
            while (true)
            {
                if (accept("<<"))
                {
                    left = new IntOperation(TokenType.SHIFT_LEFT, left, parsePrimary());
                }
                else if (accept(">>"))
                {
                    left = new IntOperation(TokenType.SHIFT_RIGHT, left, parsePrimary());
                }
                else
                {
                    return left;
                }
            }
        }

        MidiExpression parseComparison() throws NamedSetting
        {
            // At most one comparison is taken, with no loop, so comparisons can't be chained.
            final MidiExpression left = parseShift();
            if (accept("=="))
            {
                return new EqualsCondition(TokenType.EQUALS, left, parseShift());
            }
            if (accept("!="))
            {
                return new EqualsCondition(TokenType.NOT_EQUALS, left, parseShift());
            }
            // The two-character operators come first, or < would take its character and leave =
            // unread; a << can't be left here, since parseShift has already taken every one.
            if (accept("<="))
            {
                return new LessOrEqualsCondition(left, parseShift());
            }
            if (accept(">="))
            {
                return new GreaterOrEqualsCondition(left, parseShift());
            }
            if (accept("<"))
            {
                return new LessThanCondition(left, parseShift());
            }
            if (accept(">"))
            {
                return new GreaterThanCondition(left, parseShift());
            }
            return left;
        }

        MidiExpression parsePrimary() throws NamedSetting
        {
            if (accept("("))
            {
                // Parentheses restart at the lowest level, so a whole expression fits inside them.
                final MidiExpression inner = parseOr();
                if (!accept(")"))
                {
                    throw new NamedSetting("Missing ')' in MIDI expression " + text);
                }
                return inner;
            }
            skipSpace();
            final int start = pos;
            // Letters and digits run together into one word, so data1 and 0x1F are each read
            // whole; any other character ends the word.
            while (pos < text.length() && Character.isLetterOrDigit(text.charAt(pos)))
            {
                pos++;
            }
            final String word = text.substring(start, pos);
            if (word.isEmpty())
            {
                // Reached on an operator, a closing parenthesis, the end of the text or a sign
                // such as -, since no word starts with any of these.
                throw new NamedSetting("Expected a value at position " + start + " in MIDI expression " + text);
            }
            if (Character.isDigit(word.charAt(0)))
            {
                try
                {
                    // 0xB0 drops its prefix and reads B0 in base 16, giving 176; a value beyond
                    // the long range, a bare 0x, or digits followed by letters such as 12a throw
                    // NumberFormatException.
                    return new LongLiteral(word.startsWith("0x") || word.startsWith("0X")
                        ? Long.parseLong(word.substring(2), 16) : Long.parseLong(word));
                }
                catch (final NumberFormatException e)
                {
                    throw new NamedSetting("Invalid number " + word + " in MIDI expression " + text);
                }
            }
            if (word.equals("true") || word.equals("false"))
            {
                // Only these exact lower-case words count; True becomes a variable.
                return new BooleanConstant(word.equals("true"));
            }
            // Every other word becomes a MidiVariable; the parser itself checks no name.
            return new MidiVariable(word);
        }
    }

    /** == and != : a variable compared with a literal narrows its range only for ==. */
    private static final class EqualsCondition extends AbstractComparison
    {
        EqualsCondition(final TokenType kind, final MidiExpression left, final MidiExpression right)
        {
            super(kind, left, right);
        }

        private boolean isEquals()
        {
            return getKind() == TokenType.EQUALS;
        }

        @Override
        protected void applyCondition(final MidiFilterRanges ranges, final MidiVariable variable, final long bound,
                final boolean left)
        {
            // x == 5 passes 5 to both applyValue and applyDefault, the same two calls that 4 < x
            // and x < 6 make; != changes nothing.
            if (isEquals())
            {
                variable.applyValue(ranges, bound);
                variable.applyDefault(ranges, bound);
            }
        }

        @Override
        protected boolean compareValues(final int leftValue, final int rightValue)
        {
            // For != the test is inverted: 3 != 3 gives (true) == false, which is false.
            return (leftValue == rightValue) == isEquals();
        }
    }

    private static final class LessThanCondition extends AbstractComparison
    {
        LessThanCondition(final MidiExpression left, final MidiExpression right)
        {
            super(TokenType.LESS_THAN, left, right);
        }

        /** The mirror of >: x < 5 becomes x <= 4, 5 < x becomes x >= 6. */
        @Override
        protected void applyCondition(final MidiFilterRanges ranges, final MidiVariable variable, final long bound,
                final boolean left)
        {
            if (left)
            {
                // x < 5 passes 4 here, while 5 < x takes the other branch and passes 6.
                variable.applyDefault(ranges, bound - 1L);
            }
            else
            {
                variable.applyValue(ranges, bound + 1L);
            }
        }

        @Override
        protected boolean compareValues(final int leftValue, final int rightValue)
        {
            return leftValue < rightValue;
        }
    }

    /** && and || of two boolean operands. Only && narrows, by what both sides narrow. */
    private static final class LogicalCondition extends BinaryExpression
    {
        LogicalCondition(final TokenType kind, final MidiExpression left, final MidiExpression right)
        {
            super(kind, ParamType.BOOL, left, right);
        }

        @Override
        protected void checkTypes() throws NamedSetting
        {
            // Rejects integer operands, so data2 << 7 && true fails here, since IntOperation is
            // INT.
            if (left.getType() != ParamType.BOOL || right.getType() != ParamType.BOOL)
            {
                throw new NamedSetting("Both sides of " + (getKind() == TokenType.AND ? "&&" : "||") + " need to be boolean");
            }
        }

        @Override
        protected void evaluateComparison(final MidiFilterRanges ranges)
        {
            // Both sides of && narrow the same ranges, since a matching event meets both; ||
            // leaves the ranges untouched, as narrowing by one side would drop events that only
            // the other side matches.
            if (getKind() == TokenType.AND)
            {
                left.visit(ranges);
                right.visit(ranges);
            }
        }

        @Override
        public int evaluate(final int event) throws NamedSetting
        {
            if (getKind() == TokenType.AND)
            {
                // Java's && skips the right side when the left gives 0, and || skips it when the
                // left is nonzero; any nonzero operand counts as true, and the result is 1 or 0.
                return left.evaluate(event) != 0 && right.evaluate(event) != 0 ? 1 : 0;
            }
            return left.evaluate(event) != 0 || right.evaluate(event) != 0 ? 1 : 0;
        }
    }

    /** << >> & | of two integer operands; a value read from the event narrows no range. */
    private static final class IntOperation extends BinaryExpression
    {
        IntOperation(final TokenType kind, final MidiExpression left, final MidiExpression right)
        {
            // INT whatever the kind, so the result can be compared or fed into another bit
            // operation.
            super(kind, ParamType.INT, left, right);
        }

        @Override
        protected void checkTypes() throws NamedSetting
        {
            if (left.getType() != ParamType.INT || right.getType() != ParamType.INT)
            {
                throw new NamedSetting("Bit and shift operations need integer operands");
            }
        }

        @Override
        protected void evaluateComparison(final MidiFilterRanges ranges)
        {
        }

        @Override
        public int evaluate(final int event) throws NamedSetting
        {
            final int a = left.evaluate(event);
            final int b = right.evaluate(event);
            switch (getKind())
            {
                case SHIFT_LEFT:
                    // Java uses only the low five bits of the shift count, so a << 33 equals a <<
                    // 1; data2 << 7 | data1 with data2 64 and data1 0 gives 8192.
                    return a << b;
                case SHIFT_RIGHT:
                    // >> keeps the sign bit, so negative values stay negative.
                    return a >> b;
                case BIT_AND:
                    return a & b;
                // The parser builds IntOperation with only these four kinds, so only BIT_OR
                // arrives here.
                default:
                    return a | b;
            }
        }
    }

    protected TokenType getKind()
    {
        // Null for nodes built with the no-argument constructor.
        return kind;
    }
}
