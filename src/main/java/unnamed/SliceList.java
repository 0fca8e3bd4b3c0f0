package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The slice positions of a comp region in the order they were added.
 */
public class SliceList implements SliceCollector {
    private final List<Double> positions = new ArrayList<>();

    public void add(final double position) {
        positions.add(position);
    }

    public int size() {
        return positions.size();
    }

    @Override
    public double[] toArray() {
        final double[] result = new double[positions.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = positions.get(i);
        }
        return result;
    }
}
