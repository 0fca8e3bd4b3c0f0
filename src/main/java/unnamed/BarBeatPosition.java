/*
 * Formats a position as four segments (bars, beats, ticks and a remainder), each with its own
 * name, step, padding template and text. For every segment, formatSegment subtracts the origin and
 * splits the result again with ModulationTarget.splitPosition, then reads one element of the
 * returned array. Steps are in position units: a beat is 4.0 divided by the tempo fraction, a bar
 * is beatUnit beats, and a tick is 4.0 divided by ticksPerWhole.
 */
package unnamed;

import java.util.Objects;

public class BarBeatPosition implements PositionFormatter
{
    private final int bars;
    private final double origin;
    private int beatUnit;
    private int tempoFraction;
    private int ticksPerWhole;
    private int barDigits;
    private int beatDigits;
    private int tickDigits;
    private int remainderDigits;
    private boolean roundDown;
    private double beatStep;
    
    public BarBeatPosition(final int bars, final double origin, final int beatUnit, final int tempoFraction, final int ticksPerWhole, final int barDigits, final int remainderDigits, final boolean roundDown) {
        // These checks run only when assertions are enabled.
        assert Checks.require(ModulationTarget.isValidBeatUnit(beatUnit));
        assert Checks.require(ModulationTarget.isValidTempoFraction(tempoFraction));
        assert Checks.require(ModulationTarget.isValidTicksPerWhole(ticksPerWhole));
        this.bars = bars;
        this.origin = origin;
        this.beatUnit = beatUnit;
        this.tempoFraction = tempoFraction;
        this.ticksPerWhole = ticksPerWhole;
        this.barDigits = barDigits;
        this.remainderDigits = remainderDigits;
        this.roundDown = roundDown;
        // With tempoFraction 4 a beat is 4.0 / 4 = 1.0 unit; with 8 it is 0.5.
        this.beatStep = 4.0 / tempoFraction;
        // The beat segment is as wide as beatUnit has digits: 4 gives 1 digit, 12 gives 2.
        this.beatDigits = String.valueOf(beatUnit).length();
        // The tick width is the digit count of the ticks in one beat, using integer division: 960
        // / 4 = 240 gives 3 digits.
        this.tickDigits = String.valueOf(this.ticksPerWhole / this.tempoFraction).length();
    }
    
    @Override
    public String getSegmentName(final int n) {
        switch (n) {
            case 0: {
                return "bars";
            }
            case 1: {
                return "beats";
            }
            case 2: {
                return "ticks";
            }
            case 3: {
                return "remainder";
            }
            default: {
                // Here an index outside 0 to 3 throws, while the other per-segment methods return
                // 0.0 or null for it.
                throw new IllegalStateException();
            }
        }
    }
    
    @Override
    public double getSegmentStep(final int n) {
        switch (n) {
            case 0: {
                // A bar spans beatUnit beats, so beatUnit 4 with tempoFraction 4 gives 4 × 1.0 =
                // 4.0 units.
                return this.beatUnit * this.beatStep;
            }
            case 1: {
                return this.beatStep;
            }
            case 2: {
                // With 960 ticks per whole, one tick is 4.0 / 960 units.
                return 4.0 / this.ticksPerWhole;
            }
            case 3: {
                // For example, 2 digits and 960 ticks give 4.0 × 0.01 / 960.
                return 4.0 * Math.pow(0.1, this.getDigits()) / this.ticksPerWhole;
            }
            default: {
                return 0.0;
            }
        }
    }
    
    @Override
    public String formatSegment(final double position, final int segment) {
        // Element 0 carries the sign, and elements 1 to 4 hold the bar, beat, tick and remainder
        // counts read below.
        final int[] splitPosition = ModulationTarget.splitPosition(this.bars, this.beatUnit, this.tempoFraction, this.ticksPerWhole, position - this.origin, this.getDigits(), this.roundDown);
        switch (segment) {
            case 0: {
                // A minus prefix is added when element 0 is negative; the bar number is not
                // zero-padded here, although the padding template is barDigits wide.
                return ((splitPosition[0] < 0) ? "-" : "") + String.format("%d.", splitPosition[1]);
            }
            case 1: {
                return String.format("%0" + this.beatDigits + "d.", splitPosition[2]);
            }
            case 2: {
                return String.format("%0" + this.tickDigits + "d.", splitPosition[3]);
            }
            case 3: {
                // The remainder has no trailing dot because it is the last segment.
                return String.format("%0" + this.getDigits() + "d", splitPosition[4]);
            }
            default: {
                return null;
            }
        }
    }
    
    @Override
    public int getSegmentCount() {
        return 4;
    }
    
    public int getDigits() {
        return this.remainderDigits;
    }
    
    @Override
    public String getSegmentPadding(final int n) {
        switch (n) {
            case 0: {
                // The templates mirror formatSegment: zeros to each segment's width plus a dot,
                // except for the remainder. barDigits is used only here.
                return IntParser.pad('0', this.barDigits) + ".";
            }
            case 1: {
                return IntParser.pad('0', this.beatDigits) + ".";
            }
            case 2: {
                return IntParser.pad('0', this.tickDigits) + ".";
            }
            case 3: {
                return IntParser.pad('0', this.remainderDigits);
            }
            default: {
                return null;
            }
        }
    }
    
    @Override
    public char getSeparator() {
        // U+2006 is the six-per-em space, which leaves a narrow gap between segments.
        return '\u2006';
    }
    
    @Override
    public int hashCode() {
        // The derived fields beatStep, beatDigits and tickDigits are hashed alongside the values
        // they come from, matching equals.
        return Objects.hash(this.beatDigits, this.tempoFraction, this.roundDown, this.beatUnit, this.remainderDigits, this.bars, this.origin, this.beatStep, this.tickDigits, this.ticksPerWhole);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (this.getClass() != o.getClass()) {
            return false;
        }
        final BarBeatPosition barBeatPosition = (BarBeatPosition)o;
        // Doubles compare by bit pattern, so NaN equals NaN and 0.0 differs from -0.0; this agrees
        // with the boxed Double hashes used in hashCode.
        return this.beatDigits == barBeatPosition.beatDigits && this.tempoFraction == barBeatPosition.tempoFraction && this.roundDown == barBeatPosition.roundDown && this.beatUnit == barBeatPosition.beatUnit && this.remainderDigits == barBeatPosition.remainderDigits && this.bars == barBeatPosition.bars && Double.doubleToLongBits(this.origin) == Double.doubleToLongBits(barBeatPosition.origin) && Double.doubleToLongBits(this.beatStep) == Double.doubleToLongBits(barBeatPosition.beatStep) && this.tickDigits == barBeatPosition.tickDigits && this.ticksPerWhole == barBeatPosition.ticksPerWhole;
    }
}
