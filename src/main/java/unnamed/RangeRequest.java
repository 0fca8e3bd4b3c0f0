package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A time range of automation to be brought up to date on each of the given lanes. */
public class RangeRequest {
    private final double start;
    private final double end;
    private final List<LaneHandle> handles;

    public static RangeRequest create(final double start, final double end, final List handles) {
        return new RangeRequest(start, end, handles);
    }

    private RangeRequest(final double start, final double end, final List handles) {
        this.start = start;
        this.end = end;
        this.handles = new ArrayList<>(handles);
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }

    public List<LaneHandle> getHandles() {
        return handles;
    }
}
