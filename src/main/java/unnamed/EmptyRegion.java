package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * A region that cannot be resized; layout turns x and y into a range. A take lane keeps its
 * composition ranges in it: the ranges in their list order, and the number of edits made to them
 * since they were last baked.
 */
public class EmptyRegion extends LayoutBase implements Region {
    private final List<CompRange> ranges = new ArrayList<>();
    private int editCount;
    private double fadeInLength;
    private double fadeOutLength;

    protected EmptyRegion() {
    }

    public List<CompRange> getRanges() {
        return Collections.unmodifiableList(ranges);
    }

    public int getRangeCount() {
        return ranges.size();
    }

    public CompRange getRange(int index) {
        return ranges.get(index);
    }

    public void forEachRange(Consumer<CompRange> action) {
        ranges.forEach(action);
    }

    /**
     * Adds the range over the ones it covers: the parts of a range outside it stay (one cut in two
     * stays as both), the parts under it go.
     */
    public void addRange(CompRange range) {
        for (final CompRange other : new ArrayList<>(ranges)) {
            if (other.getStart() < range.getEnd() && range.getStart() < other.getEnd()) {
                ranges.remove(other);
                if (other.getEnd() > range.getEnd()) {
                    insertRange(other.cut(range.getEnd(), other.getEnd()));
                }
                if (other.getStart() < range.getStart()) {
                    insertRange(other.cut(other.getStart(), range.getStart()));
                }
            }
        }
        insertRange(range);
    }

    /** Inserts the range before the first range that starts later, so the list stays in start order. */
    public void insertRange(CompRange range) {
        int index = 0;
        while (index < ranges.size() && ranges.get(index).getStart() <= range.getStart()) {
            index++;
        }
        ranges.add(index, range);
        editCount++;
    }

    public void remove(Breakpoint3 range, boolean countEdit) {
        if (ranges.remove(range) && countEdit) {
            editCount++;
        }
    }

    public void removeIf(Predicate<CompRange> filter) {
        if (ranges.removeIf(filter)) {
            editCount++;
        }
    }

    public int getEditCount() {
        return editCount;
    }

    /** The length of the fade-in at the start of the range the region stands for. */
    public double getFadeInLength() {
        return fadeInLength;
    }

    public void setFadeInLength(final double fadeInLength) {
        this.fadeInLength = fadeInLength;
    }

    /** The length of the fade-out at the end of the range the region stands for. */
    public double getFadeOutLength() {
        return fadeOutLength;
    }

    public void setFadeOutLength(final double fadeOutLength) {
        this.fadeOutLength = fadeOutLength;
    }

    /** Takes the ranges as they are as the composition: the edit count starts again from zero. */
    public void bake() {
        editCount = 0;
    }

    protected final void init(BeatUnit unit) {
        super.setUnit(unit);
        this.refreshLayout();
    }

    public static EmptyRegion create(BeatUnit unit) {
        EmptyRegion obj = new EmptyRegion();
        obj.init(unit);
        // onCreated runs only after init has set the unit and laid out.
        obj.onCreated();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(obj.isInitialized());

        return obj;
    }

    @Override
    public boolean isResizable() {
        return false;
    }

    @Override
    protected void layout(double x, double y, CurveShape shape) {
        assert AssertUtil.require(MathUtil.isFinite(x));
        // y is used as the length: x=2, y=3 gives the range 2 to 5.
        this.setRange(x, x + y);
        this.setPosition(Point2.of(x, y));
    }
}
