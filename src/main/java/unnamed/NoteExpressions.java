/*
 * Converts note expression and automation values between normalized 0..1 form and parameter units,
 * and works on ordered lists of breakpoints. Name lookup pairs the strings of expressionNames with
 * the parameter accessors, while the formatting and default helpers choose their path by the
 * parameter's type. valueAt reads a breakpoint list at a time, using interpolateBetween and
 * applyCurve for curved segments; pointsInRange builds on valueAt and inverseCurve to cut a range
 * out of parallel arrays, adding interpolated points at its edges. simplifyPoints and reducePoints
 * thin point lists, and processEventsInRange passes each point that reducePoints would drop to a
 * processor. Every method is static and no state is kept between calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.function.ToDoubleFunction;
import com.drarovan.flt.document.core.iface.ValueHolder;
import com.drarovan.flt.document.core.iface.clipboard.automation.AutomationClip;

public class NoteExpressions
{
    /**
     * Same strings, in the same order, as the chains in expressionByName and expressionName test.
     */
    public static final String[] expressionNames =
        { "transpose", "absolute_pitch", "amplitude", "panning", "timbre", "pressure", "formant" };

    /**
     * Each accessor returns the parameter object from Strings; expressionName compares against
     * these results with ==, so it matches only the very objects they return.
     */
    public static TransposeParameter transposeExpression() {
        return Strings.transposeParameter();
    }

    public static TransposeParameter absolutePitchExpression() {
        return Strings.absolutePitchParameter();
    }

    /** The values a pitch axis spans: those of the absolute pitch expression. */
    public static NumericValue pitchValues() {
        return absolutePitchExpression();
    }

    public static TransposeParameter amplitudeExpression() {
        return Strings.amplitudeParameter();
    }

    public static TransposeParameter panningExpression() {
        return Strings.panningParameter();
    }

    public static TransposeParameter timbreExpression() {
        return Strings.timbreParameter();
    }

    public static TransposeParameter pressureExpression() {
        return Strings.pressureParameter();
    }

    public static TransposeParameter formantExpression() {
        return Strings.formantParameter();
    }

    public static NumericValue resolveExpression(final ValueHolder holder, final AutomationTypeRef mode) {
        return holder.resolve(mode);
    }

    /**
     * Tests the name against each string of expressionNames in turn with equals; a name outside
     * them fails the assertion when assertions are enabled and otherwise returns null, and a null
     * name throws NullPointerException at the first equals call.
     */
    public static TransposeParameter expressionByName(final String name) {
        if (name.equals("transpose")) {
            return transposeExpression();
        }
        if (name.equals("absolute_pitch")) {
            return absolutePitchExpression();
        }
        if (name.equals("amplitude")) {
            return amplitudeExpression();
        }
        if (name.equals("panning")) {
            return panningExpression();
        }
        if (name.equals("timbre")) {
            return timbreExpression();
        }
        if (name.equals("pressure")) {
            return pressureExpression();
        }
        if (name.equals("formant")) {
            return formantExpression();
        }
        assert Assertions3.check(false);
        return null;
    }

    /**
     * Reverse of expressionByName: compares the parameter by reference against each accessor's
     * result and returns the matching string, or null after the assertion for any other object.
     */
    public static String expressionName(final NumericValue parameter) {
        if (parameter == transposeExpression()) {
            return "transpose";
        }
        if (parameter == absolutePitchExpression()) {
            return "absolute_pitch";
        }
        if (parameter == amplitudeExpression()) {
            return "amplitude";
        }
        if (parameter == panningExpression()) {
            return "panning";
        }
        if (parameter == timbreExpression()) {
            return "timbre";
        }
        if (parameter == pressureExpression()) {
            return "pressure";
        }
        if (parameter == formantExpression()) {
            return "formant";
        }
        assert Assertions3.check(false);
        return null;
    }

    /**
     * Turns a normalized value into display text, choosing by type in a fixed order: a
     * TransposeParameter is spread over its minimum..maximum and formatted as a pitch with unit, a
     * TrackMarker or ContentHandle shows an integer, an IndexedCollection2 shows the chosen item's
     * label, a BooleanParameter shows On or Off, and any other parameter gives an empty string.
     */
    public static String formatValue(final double value, final NumericValue parameter) {
        if (parameter instanceof TransposeParameter) {
            final TransposeParameter transposeParameter;
            final TransposeParameter param = transposeParameter = (TransposeParameter)parameter;
            // Example: value 0.25 on a range of -48..48 becomes -24 before PitchMath formats it.
            return formatNoteValue(denormalize(value, transposeParameter.getMinimum(), param.getMaximum()), param);
        }
        if (parameter instanceof TrackMarker) {
            // Tested before IndexedCollection2, so a TrackMarker that is also one formats as a
            // number, not as an item label.
            return formatIntValue((ContentHandle)parameter, ((ContentHandle)parameter).valueFromNormalized(value));
        }
        if (parameter instanceof IndexedCollection2) {
            return formatOption((IndexedCollection2)parameter, ((IndexedCollection2)parameter).indexFromNormalized(value));
        }
        if (parameter instanceof ContentHandle) {
            return formatIntValue((ContentHandle)parameter, ((ContentHandle)parameter).valueFromNormalized(value));
        }
        if (parameter instanceof BooleanParameter) {
            return formatToggle((BooleanParameter)parameter, ((BooleanParameter)parameter).isOn(value));
        }
        return "";
    }

    private static String formatNoteValue(final double value, final TransposeParameter parameter) {
        return PitchMath.format(parameter, value, EnumSet.of(LabelFlag.LIMITED_LENGTH, LabelFlag.ADD_UNIT_LABEL));
    }

    /**
     * The handle is not consulted; the value is printed as a plain decimal integer.
     */
    private static String formatIntValue(final ContentHandle contentHandle, final int value) {
        return Integer.toString(value);
    }

    /**
     * A null item for the index gives empty text instead of a label.
     */
    private static String formatOption(final IndexedCollection2 indexedCollection2, final int index) {
        final BreakpointRef item = indexedCollection2.getItem(index);
        if (item != null) {
            return item.getLabel();
        }
        return "";
    }

    private static String formatToggle(final BooleanParameter parameter, final boolean on) {
        return on ? "On" : "Off";
    }

    /**
     * Normalized default: a TransposeParameter's default value placed within its minimum..maximum
     * (default 0 on -48..48 gives 0.5); any other parameter gets the midpoint 0.5, unlike
     * defaultFor, which gives 0 there.
     */
    public static double defaultNormalized(final NumericValue parameter) {
        if (parameter instanceof TransposeParameter) {
            final TransposeParameter param = (TransposeParameter)parameter;
            final double value = defaultValue(parameter);
            final TransposeParameter rangeSource;
            final TransposeParameter sameRangeSource = rangeSource = param;
            return normalize(value, rangeSource.getMinimum(), sameRangeSource.getMaximum());
        }
        return 0.5;
    }

    /**
     * Default in parameter units; 0.0 for anything that is not a TransposeParameter.
     */
    public static double defaultValue(final NumericValue parameter) {
        double value = 0.0;
        if (parameter instanceof TransposeParameter) {
            value = ((TransposeParameter)parameter).getDefaultValue();
        }
        return value;
    }

    /**
     * Works on a copy of points, so the caller's list is not changed by the insertions here; each
     * clip's envelope points are moved by the clip's start time and written into the copy, in clip
     * order.
     */
    public static List mergeAutomationPoints(final PointFactory factory, final List points, final List clips, final NumericValue parameter) {
        final ArrayList<Breakpoint> merged = new ArrayList<Breakpoint>(points);
        // No clips: the copy is returned as it stands.
        if (clips == null || clips.isEmpty()) {
            return merged;
        }
        for (final AutomationClip clip : (List<AutomationClip>)clips) {
            final double start = clip.getStart();
            final double end = clip.getEnd();
            final Envelope5 envelope = clip.getEnvelope();
            // A clip whose envelope has no points still hands the events of the copy between the
            // clip's start and end to EventListUtils.processEventsInRange.
            if (envelope.getPointCount() == 0) {
                EventListUtils.processEventsInRange(merged, start, end, true, true, AcceptAllFilter2.getInstance());
            }
            final Iterator<Breakpoint> iterator = ((List<Breakpoint>)envelope.getPoints()).iterator();
            while (iterator.hasNext()) {
                final Breakpoint next = iterator.next();
                final Breakpoint original;
                // A point with an original replaces it: the original is removed and a new point at
                // clip start plus the point's time (start 4, time 1 gives 5) takes its place.
                final Breakpoint replaced = original = next.getOriginal();
                if (original != null) {
                    final int index = merged.indexOf(replaced);
                    // The index is read before the removal so the new point lands in the
                    // original's slot; an original no longer in the list is placed by time
                    // instead.
                    final int insertAt = (index == -1) ? EventListUtils.indexOfTime(merged, start + next.getTime(), false) : index;
                    merged.remove(replaced);
                    merged.add(insertAt, factory.createPoint(start + next.getTime(), next.getValue(), next.getCurve(), null));
                }
                else {
                    // A point without an original keeps its stored index when that lies inside the
                    // list; a negative index or one equal to or past the size is placed by time.
                    final int storedIndex = next.getIndex();
                    merged.add((storedIndex < 0 || storedIndex >= merged.size()) ? EventListUtils.indexOfTime(merged, start + next.getTime(), false) : storedIndex, factory.createPoint(start + next.getTime(), next.getValue(), next.getCurve(), null));
                }
            }
        }
        return merged;
    }

    /**
     * Applies an automation value to a base by type: ABSOLUTE takes the value, ADDITIVE treats 0.5
     * as no change (value 0.7, base 0.6 gives 0.8), MULTIPLICATIVE scales (0.5 times 0.8 gives
     * 0.4), and any other type keeps the base.
     */
    public static double combineValues(final AutomationTypeRef mode, final double value, final double base) {
        double combined;
        if (mode.equals(AutomationTypeRef.ABSOLUTE)) {
            combined = value;
        }
        else if (mode.equals(AutomationTypeRef.ADDITIVE)) {
            // Clamping keeps the sum in range: value 0.9 with base 0.8 gives 1.2, clamped to 1.0.
            combined = MathUtil2.clamp(value - 0.5 + base, 0.0, 1.0);
        }
        else if (mode.equals(AutomationTypeRef.MULTIPLICATIVE)) {
            combined = MathUtil2.clamp(value * base, 0.0, 1.0);
        }
        else {
            combined = base;
        }
        return combined;
    }

    /**
     * An empty list gives the parameter's normalized default. A point that findEventCovering
     * returns for the time gives its own value; otherwise held kinds of point next to the time
     * win, then a lone neighbour, then interpolation between both neighbours with the earlier
     * one's curve.
     */
    public static double valueAt(final List points, final double time, final NumericValue parameter, final boolean lastAtTime) {
        final double defaultNormalized = defaultNormalized(parameter);
        if (points.isEmpty()) {
            return defaultNormalized;
        }
        final Breakpoint covering;
        final Breakpoint match = covering = (Breakpoint)EventListUtils.findEventCovering(points, time);
        if (covering != null) {
            if (lastAtTime) {
                int indexOf;
                // With lastAtTime, steps forward while the following point has exactly the same
                // time, so of points at 2.0, 2.0 and 3.0 read at 2.0 the second one's value is
                // returned.
                for (indexOf = points.indexOf(match); indexOf < points.size() - 1 && ((Breakpoint)points.get(indexOf + 1)).getTime() == time; ++indexOf) {}
                return ((Breakpoint)points.get(indexOf)).valueFor(parameter);
            }
            return match.valueFor(parameter);
        }
        else {
            final Breakpoint before = (Breakpoint)EventListUtils.eventBefore(points, time);
            // The earlier neighbour is tested first, so a held point before the time wins over any
            // point after it.
            if (before instanceof HoldPoint) {
                return before.valueFor(parameter);
            }
            if (before instanceof StepPoint) {
                return before.valueFor(parameter);
            }
            if (before instanceof TrackMarker) {
                return before.valueFor(parameter);
            }
            if (before instanceof SustainPoint) {
                return before.valueFor(parameter);
            }
            // SustainPoint counts only as the earlier neighbour; after the time only HoldPoint,
            // StepPoint and TrackMarker are taken as they are.
            final Breakpoint after = (Breakpoint)EventListUtils.nextEventAfter(points, time);
            if (after instanceof HoldPoint) {
                return after.valueFor(parameter);
            }
            if (after instanceof StepPoint) {
                return after.valueFor(parameter);
            }
            if (after instanceof TrackMarker) {
                return after.valueFor(parameter);
            }
            if (after == null && before != null) {
                return before.valueFor(parameter);
            }
            if (after != null && before == null) {
                return after.valueFor(parameter);
            }
            if (after != null && before != null) {
                // Here the earlier point is cast to CurvedPoint for its curve amount, so it needs
                // to be one; any other type throws ClassCastException.
                return interpolateBetween(time, before.getTime(), after.getTime(), before.valueFor(parameter), after.valueFor(parameter), ((CurvedPoint)before).getCurveAmount());
            }
            // Reached only when neither neighbour was found.
            return defaultNormalized;
        }
    }

    /**
     * Interpolates from startValue to endValue: the fraction of the way from startTime to endTime
     * is bent by applyCurve, then scaled to the value span. Example: time 3 between 2 and 6 with
     * values 0.2 and 0.6 and curve 0 gives fraction 0.25 and value 0.3.
     */
    public static double interpolateBetween(final double time, final double startTime, final double endTime, final double startValue, final double endValue, final double curve) {
        assert Assertions3.checkArgument(time >= startTime && time <= endTime);
        // End times are handled before the division, so equal start and end times return endValue
        // instead of dividing by zero.
        if (time >= endTime) {
            return endValue;
        }
        if (time <= startTime) {
            return startValue;
        }
        if (endTime == startTime) {
            return endValue;
        }
        return applyCurve((time - startTime) / (endTime - startTime), curve) * (endValue - startValue) + startValue;
    }

    /**
     * Bends a 0..1 position; curve 0 leaves it linear. A negative curve raises the position to a
     * power of 1 or more, so the segment starts slowly; a positive one mirrors this from the end.
     * Example: curve -0.5 gives (0.5 times 0.5) = 0.25, ln 0.25 about -1.386, times -1.4427 about
     * 2.0, so position 0.5 maps to 0.25; curve 0.5 maps it to 1 - 0.5 squared = 0.75.
     */
    public static double applyCurve(final double position, final double curve) {
        if (curve != 0.0) {
            // Clamping bounds the exponent: curve -0.9 gives about 4.3, curve near 0 gives about
            // 1.
            final double clamped = MathUtil2.clamp(curve, -0.9, 0.9);
            if (clamped < 0.0) {
                return Math.pow(position, -1.4427 * Math.log((clamped + 1.0) * 0.5));
            }
            if (clamped > 0.0) {
                return 1.0 - Math.pow(1.0 - position, -1.4427 * Math.log((-clamped + 1.0) * 0.5));
            }
        }
        return position;
    }

    /**
     * Finds the curve that makes applyCurve carry the segment through value at time. threshold and
     * position are the same time fraction; a value ratio below it gives a negative curve, above it
     * a positive one, equal gives 0. Example: position 0.5 and ratio 0.25 give exp(2 / -1.4427) =
     * 0.25, divided by 0.5 and less 1, curve -0.5, which applyCurve maps back to 0.25.
     */
    public static double inverseCurve(final double time, final double startTime, final double endTime, final double value, final double startValue, final double endValue) {
        final double threshold = (time - startTime) / (endTime - startTime);
        final double position = (time - startTime) / (endTime - startTime);
        final double ratio = (value - startValue) / (endValue - startValue);
        double curve = 0.0;
        if (ratio < threshold) {
            curve = Math.exp(Math.log(ratio) / Math.log(position) / -1.4427) / 0.5 - 1.0;
        }
        else if (ratio > threshold) {
            curve = 1.0 - Math.exp(Math.log(1.0 - ratio) / Math.log(1.0 - position) / -1.4427) / 0.5;
        }
        return MathUtil2.clamp(curve, -0.9, 0.9);
    }

    /**
     * Maps 0..1 to integers min..max in equal bins: for 0..3, 0.6 times 4 = 2.4 floors to 2, and
     * 1.0 gives 4, clamped to 3.
     */
    public static final int quantizeToRange(final double normalized, final int min, final int max) {
        return MathUtil2.clampInt((int)Math.floor(normalized * (max + 1 - min)) + min, min, max);
    }

    /**
     * Inverse of quantizeToRange: value 2 in 0..3 gives 0.667, which quantizes back to floor(2.67)
     * = 2; a range of one value gives 0.
     */
    public static final double normalizeInt(final int value, final int min, final int max) {
        if (max == min) {
            return 0.0;
        }
        final double normalized = MathUtil2.clamp((value - min) / (double)(max - min), 0.0, 1.0);
        assert Assertions3.checkConsistent(quantizeToRange(normalized, min, max) == value);
        return normalized;
    }

    /**
     * The input is clamped to 0..1 before scaling: 0.75 on 20..100 gives 80, and 1.5 gives 100.
     */
    public static final double denormalize(final double normalized, final double min, final double max) {
        return MathUtil2.clamp(MathUtil2.clamp(normalized, 0.0, 1.0) * (max - min) + min, min, max);
    }

    /**
     * Inverse of denormalize, clamped to 0..1; equal minimum and maximum give 0 instead of
     * dividing by zero.
     */
    public static final double normalize(final double value, final double min, final double max) {
        return MathUtil2.clamp((max == min) ? 0.0 : ((value - min) / (max - min)), 0.0, 1.0);
    }

    /**
     * Step index for a normalized value: 0.6 with 3 steps floors 1.8 to 1, and 1.0 clamps to the
     * last step; zero or one step gives 0.
     */
    public static final int stepIndex(final double normalized, final int count) {
        assert Assertions3.checkArgument(normalized >= 0.0 && normalized <= 1.0);
        assert Assertions3.checkArgument(count >= 0);
        if (count <= 1) {
            return 0;
        }
        return MathUtil2.clampInt((int)Math.floor(normalized * count), 0, count - 1);
    }

    /**
     * Spreads indices evenly so the first is 0 and the last 1: index 1 of 3 gives 0.5, which
     * stepIndex maps back to floor(1.5) = 1.
     */
    public static final double stepNormalized(final int index, final int count) {
        assert Assertions3.checkArgument(index >= 0);
        assert Assertions3.checkArgument(index < count);
        if (count <= 1) {
            return 0.0;
        }
        final double normalized = MathUtil2.clamp(index / (double)(count - 1), 0.0, 1.0);
        assert Assertions3.checkConsistent(stepIndex(normalized, count) == index);
        return normalized;
    }

    /**
     * 0.5 and above count as on.
     */
    public static final boolean toBoolean(final double normalized) {
        assert Assertions3.check(normalized >= 0.0 && normalized <= 1.0);
        return normalized >= 0.5;
    }

    public static final double fromBoolean(final boolean on) {
        return on ? 1.0 : 0.0;
    }

    /**
     * Subtracts the key and 0.5 from the value, then normalizes over the transpose expression's
     * range; normalizeFor with a NoteKey undoes it.
     */
    public static double denormalizeFor(final double value, final NoteKey key) {
        assert Assertions3.check(key != null);
        return curveValueAt(value, transposeExpression(), key.getKey());
    }

    public static double curveValueAt(final double pitch, final TransposeParameter transposeParameter, final int offset) {
        return normalize(pitch - offset - 0.5, transposeParameter.getMinimum(), transposeParameter.getMaximum());
    }

    /**
     * Spreads the value over the transpose range, then adds the key and 0.5: range -48..48, value
     * 0.5 and key 60 give 60.5.
     */
    public static double normalizeFor(final double value, final NoteKey key) {
        assert Assertions3.check(key != null);
        final TransposeParameter transposeExpression = transposeExpression();
        return key.getKey() + denormalize(value, transposeExpression.getMinimum(), transposeExpression.getMaximum()) + 0.5;
    }

    /**
     * A normalized value of the lane in its parameter's units: spread over the parameter's range.
     */
    public static double normalizeFor(final double value, final ExpressionLane lane) {
        assert Assertions3.check(lane != null);
        final TransposeParameter parameter = lane.getParameter();
        return denormalize(value, parameter.getMinimum(), parameter.getMaximum());
    }

    /**
     * A normalized value of a tempo or time-signature point in its units: spread over the point's
     * range.
     */
    public static double normalizeFor(final double value, final ValuePoint point) {
        assert Assertions3.check(point != null);
        return denormalize(value, point.getMinimum(), point.getMaximum());
    }

    /**
     * The note's transpose expression value for a pitch, as denormalizeFor gives it for a key.
     */
    public static double toExpressionValue(final double pitch, final NoteData note) {
        assert Assertions3.check(note != null);
        return curveValueAt(pitch, transposeExpression(), note.getKey());
    }

    /**
     * The pitch of a transpose expression value of the note, as normalizeFor gives it for a key.
     */
    public static double fromExpressionValue(final double value, final NoteData note) {
        assert Assertions3.check(note != null);
        final TransposeParameter transposeExpression = transposeExpression();
        return note.getKey() + denormalize(value, transposeExpression.getMinimum(), transposeExpression.getMaximum()) + 0.5;
    }

    // Distance of the middle point from the straight line through the first and last point.
    private static double deviationOfPoints(final Object first, final Object last, final Object point, final ToDoubleFunction timeFunction, final ToDoubleFunction valueFunction) {
        final double startTime = timeFunction.applyAsDouble(first);
        final double span = timeFunction.applyAsDouble(last) - startTime;
        // Example: first (0, 0), last (4, 4) and point (1, 3) give a line value of 1 and a
        // distance of 2.
        return Math.abs(valueFunction.applyAsDouble(first) + (valueFunction.applyAsDouble(last) - valueFunction.applyAsDouble(first)) * ((timeFunction.applyAsDouble(point) - startTime) / span) - valueFunction.applyAsDouble(point));
    }

    /**
     * Normalized reset value from the parameter's reset mode; non-transpose parameters, and any
     * mode outside the four cases, give 0.
     */
    public static double defaultFor(final NumericValue parameter) {
        if (parameter instanceof TransposeParameter) {
            switch (((TransposeParameter)parameter).getResetMode()) {
                case MIN: {
                    return 0.0;
                }
                case MAX: {
                    return 1.0;
                }
                case CENTER: {
                    return 0.5;
                }
                case DEFAULT: {
                    return ((TransposeParameter)parameter).normalizeValue(((TransposeParameter)parameter).getDefaultValue());
                }
            }
        }
        return 0.0;
    }

    /**
     * Thins a time-ordered list by recursive splitting: each range keeps its ends and splits at
     * its farthest point while that one deviates enough; the starting capacity of half the input
     * is only a size hint.
     */
    public static List simplifyPoints(final List points, final double tolerance, final ToDoubleFunction timeFunction, final ToDoubleFunction valueFunction) {
        final ArrayList result = new ArrayList(points.size() / 2);
        simplifyRange(result, points, tolerance, timeFunction, valueFunction);
        return result;
    }

    private static void simplifyRange(final List result, final List points, final double tolerance, final ToDoubleFunction timeFunction, final ToDoubleFunction valueFunction) {
        // Ranges over 100 points split at the middle, both halves sharing the middle point, which
        // keeps each deviation pass short; the shared point is added only once.
        if (points.size() > 100) {
            final int middle = points.size() / 2;
            simplifyRange(result, points.subList(0, middle + 1), tolerance, timeFunction, valueFunction);
            simplifyRange(result, points.subList(middle, points.size()), tolerance, timeFunction, valueFunction);
            return;
        }
        if (points.size() > 2) {
            double maxDeviation = 0.0;
            int maxIndex = -1;
            for (int i = 1; i < points.size() - 1; ++i) {
                final double deviation = deviationOfPoints(points.get(0), points.get(points.size() - 1), points.get(i), timeFunction, valueFunction);
                if (deviation > maxDeviation) {
                    maxDeviation = deviation;
                    maxIndex = i;
                }
            }
            // The largest deviation is weighted by the range's time span: span 4 with deviation
            // 0.5 gives 2, which splits the range only if above tolerance. maxIndex stays -1 when
            // every deviation is 0, so such a range is not split.
            if ((timeFunction.applyAsDouble(points.get(points.size() - 1)) - timeFunction.applyAsDouble(points.get(0))) * maxDeviation > tolerance && maxIndex > 0) {
                simplifyRange(result, points.subList(0, maxIndex + 1), tolerance, timeFunction, valueFunction);
                simplifyRange(result, points.subList(maxIndex, points.size()), tolerance, timeFunction, valueFunction);
                return;
            }
        }
        // An unsplit range adds its two ends; the first is skipped when the range before already
        // added it as its last, which is how neighbouring ranges share a point.
        final Object first = points.get(0);
        final Object last = points.get(points.size() - 1);
        if (!result.contains(first)) {
            result.add(first);
        }
        assert Assertions3.checkUnique(!result.contains(last));
        result.add(last);
    }

    /**
     * Keeps the first point always; each later one is dropped if its neighbours share a time, if
     * it repeats the previous point's time and value, if on a stepped parameter it gives the same
     * boolean, step or integer as the previous, or if it equals both neighbours' values. Example:
     * 0.2 at times 0, 1, 2 drops the middle and keeps the last, which has nothing after it.
     */
    public static List reducePoints(final List points, final ToDoubleFunction timeFunction, final ToDoubleFunction valueFunction, final NumericValue parameter) {
        final ArrayList result = new ArrayList();
        for (int i = 0; i < points.size(); ++i) {
            Object point = points.get(i);
            if (i == 0) {
                result.add(point);
            }
            else {
                final Object previous = (i > 0) ? points.get(i - 1) : null;
                final Object next = (i + 1 < points.size()) ? points.get(i + 1) : null;
                final double time = timeFunction.applyAsDouble(point);
                final double previousTime = (previous != null) ? timeFunction.applyAsDouble(previous) : -1.7976931348623157E308;
                final double nextTime = (next != null) ? timeFunction.applyAsDouble(next) : Double.MAX_VALUE;
                double value = valueFunction.applyAsDouble(point);
                final double previousValue = (previous != null) ? valueFunction.applyAsDouble(previous) : -1.7976931348623157E308;
                final double nextValue = (next != null) ? valueFunction.applyAsDouble(next) : -1.7976931348623157E308;
                final boolean continuous = parameter.isContinuous();
                boolean keep = true;
                // In a time-ordered list this means three points at one time; the middle one goes.
                if (previousTime == nextTime) {
                    keep = false;
                }
                if (keep && previousTime == time && previousValue == value) {
                    keep = false;
                }
                // Stepped comparisons apply only when both neighbours exist, so the last point
                // never drops here; each point is compared with the previous input point, not the
                // last one kept.
                if (keep && !continuous && previous != null && next != null) {
                    if (parameter instanceof BooleanParameter) {
                        keep = (toBoolean(previousValue) != toBoolean(value));
                    }
                    else if (parameter instanceof IndexedCollection2) {
                        final int count = ((IndexedCollection2)parameter).getItemCount();
                        keep = (stepIndex(previousValue, count) != stepIndex(value, count));
                    }
                    else if (parameter instanceof ContentHandle) {
                        final int min = ((ContentHandle)parameter).getMinValue();
                        final int max = ((ContentHandle)parameter).getMaxValue();
                        keep = (quantizeToRange(previousValue, min, max) != quantizeToRange(value, min, max));
                    }
                }
                // A point equal to both neighbours lies inside a flat run.
                if (keep && previousValue == value && nextValue == value) {
                    keep = false;
                }
                if (keep) {
                    result.add(point);
                }
            }
        }
        return result;
    }

    /**
     * Gathers the points between start and end, adds the envelope's neighbour on each side so
     * reducePoints judges the edge points in context, and passes every gathered point that
     * reducePoints drops to the processor.
     */
    public static void processEventsInRange(final Envelope5 envelope, final List points, final double start, final double end, final EventProcessor eventProcessor, final NumericValue parameter) {
        final List candidates = new ArrayList(EventListUtils.eventsInRange(points, start, end));
        if (candidates.isEmpty()) {
            return;
        }
        final Breakpoint first = (Breakpoint)candidates.get(0);
        final Breakpoint last = (Breakpoint)candidates.get(candidates.size() - 1);
        final int firstIndex = envelope.indexOf(first);
        final int lastIndex = envelope.indexOf(last);
        // A first point at index 0 has no earlier neighbour to add; the same holds for an index of
        // -1.
        if (firstIndex > 0) {
            candidates.add(0, (Breakpoint)envelope.getPoint(firstIndex - 1));
        }
        if (lastIndex < envelope.getPointCount() - 1) {
            candidates.add((Breakpoint)envelope.getPoint(lastIndex + 1));
        }
        // reducePoints keeps its first point always, so the first candidate is never passed on.
        final List reducedPoints = reducePoints(candidates, (ToDoubleFunction<Breakpoint>)TimedItem::getTime, (ToDoubleFunction<Breakpoint>)ValuedItem::getValue, parameter);
        for (final Breakpoint next : (List<Breakpoint>)candidates) {
            if (!reducedPoints.contains(next)) {
                eventProcessor.processEvent(next);
            }
        }
    }

    /**
     * The shape a segment's points give: a copy of each point, in their order, with the point's time
     * kept; with convert, each copy takes the value the point has in the lane's curve, set in the
     * factory's range.
     */
    public static List buildShape(final List points, final AutomationLane2 lane, final PointFactory factory, final boolean convert) {
        final ArrayList<Breakpoint2> shape = new ArrayList<Breakpoint2>(points.size());
        for (final Breakpoint2 point : (List<Breakpoint2>)points) {
            final Breakpoint2 copy = point.copy();
            if (convert) {
                copy.setValueAt(point.getValueIn(lane.getCurve()), factory);
            }
            shape.add(copy);
        }
        return shape;
    }

    /**
     * Builds breakpoints for start..end from parallel arrays, which binarySearch needs sorted by
     * time. Array points in range are copied with quantized times; where start or end falls
     * between two array times, an edge point is added at that exact time with the interpolated
     * value. A range wholly before or after the arrays gives an empty list.
     */
    public static List pointsInRange(final double[] times, final double[] values, final double[] curves, final Envelope5 envelope, final NumericValue parameter, final double start, final double end) {
        assert Assertions3.check(times != null);
        assert Assertions3.check(values != null);
        assert Assertions3.check(times.length > 0);
        assert Assertions3.check(values.length == times.length);
        assert Assertions3.check((curves != null) ? (curves.length == times.length) : true);
        assert Assertions3.check(envelope != null);
        assert Assertions3.check(parameter != null);
        if (start > times[times.length - 1]) {
            return Collections.emptyList();
        }
        if (end < times[0]) {
            return Collections.emptyList();
        }
        // binarySearch returns the index on an exact match, else minus the insertion point minus
        // 1. Example: times {0, 2, 4}, start 1 gives -2 and startIndex 1; end 3 gives -3,
        // insertion 2, endIndex 1; the result is a point at 2 plus edge points at 1 and 3.
        int startIndex = Arrays.binarySearch(times, start);
        int endIndex = Arrays.binarySearch(times, end);
        final ArrayList<Breakpoint> list = new ArrayList<Breakpoint>();
        boolean interpolateStart = false;
        boolean interpolateEnd = false;
        if (startIndex < 0) {
            startIndex = -(startIndex + 1);
            // A start before the first time has insertion point 0 and no earlier point to
            // interpolate from.
            interpolateStart = (startIndex > 0);
        }
        if (endIndex < 0) {
            endIndex = -(endIndex + 1);
            // An end past the last time has insertion point equal to the length and no later
            // point.
            interpolateEnd = (endIndex < times.length);
            --endIndex;
        }
        for (int i = startIndex; i <= endIndex; ++i) {
            list.add((Breakpoint)envelope.makePoint(MathUtil.quantize(times[i]), values[i], (curves != null) ? curves[i] : 0.0, null));
        }
        if (interpolateStart) {
            final Breakpoint before = (Breakpoint)envelope.makePoint(MathUtil.quantize(times[startIndex - 1]), values[startIndex - 1], (curves != null) ? curves[startIndex - 1] : 0.0, null);
            final Breakpoint after = (Breakpoint)envelope.makePoint(MathUtil.quantize(times[startIndex]), values[startIndex], (curves != null) ? curves[startIndex] : 0.0, null);
            final ArrayList<Breakpoint> pair = new ArrayList<Breakpoint>();
            Collections.addAll(pair, before, after);
            // The two temporary points make a one-segment list, so valueAt interpolates just
            // between them.
            final double value = valueAt(pair, start, parameter, true);
            final Envelope5 targetEnvelope = envelope;
            final double pointTime = start;
            final double pointValue = value;
            double curve;
            if (curves != null) {
                final double curveTime = pointTime;
                final double beforeTime = before.getTime();
                final double afterTime = after.getTime();
                final double targetValue = pointValue;
                final double beforeValue = before.getValue();
                final double afterValue = after.getValue();
                final double curveValue = targetValue;
                // The curve that bends the before-to-after segment through the interpolated value
                // at start.
                curve = inverseCurve(curveTime, beforeTime, afterTime, curveValue, beforeValue, afterValue);
            }
            else {
                curve = 0.0;
            }
            // Inserted at the front so the list stays in time order.
            list.add(0, (Breakpoint)targetEnvelope.makePoint(pointTime, pointValue, curve, null));
        }
        if (interpolateEnd) {
            final Breakpoint before = (Breakpoint)envelope.makePoint(MathUtil.quantize(times[endIndex]), values[endIndex], (curves != null) ? curves[endIndex] : 0.0, null);
            final Breakpoint after = (Breakpoint)envelope.makePoint(MathUtil.quantize(times[endIndex + 1]), values[endIndex + 1], (curves != null) ? curves[endIndex + 1] : 0.0, null);
            final ArrayList<Breakpoint> pair = new ArrayList<Breakpoint>();
            Collections.addAll(pair, before, after);
            final double value = valueAt(pair, end, parameter, true);
            // The end edge point is appended last, with its curve found the same way as at the
            // start.
            list.add((Breakpoint)envelope.makePoint(end, value, (curves != null) ? inverseCurve(end, before.getTime(), after.getTime(), value, before.getValue(), after.getValue()) : 0.0, null));
        }
        return (List)list;
    }
}
