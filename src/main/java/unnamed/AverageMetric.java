/*
 * Keeps a running mean, minimum and maximum of a numeric sample on top of the occurrence count
 * inherited from CountEvent, so repeated samples of one category fold into a single event through
 * merge. It round-trips through JSON by reading the same three keys that writeFields emits after
 * the parent's fields.
 */
package unnamed;

import com.drarovan.base.json.parser.JsonObject;
import com.drarovan.base.json.parser.NotANumericValueException;
import com.drarovan.base.json.parser.NotAStringValueException;
import com.drarovan.base.json.parser.NotAnInt32ValueException;
import com.drarovan.base.json.parser.NotAnObjectException;
import com.drarovan.base.json.parser.ValueNotFoundException;

public class AverageMetric extends CountEvent {
    public AverageMetric(EventParams params, double value) {
        super(params);
        this.average = value;
        min = value;
        max = value;
    }

    public AverageMetric(String category, double value) {
        this(new EventParams(category), value);
    }

    public AverageMetric(JsonObject json) throws NotANumericValueException, NotAStringValueException, NotAnInt32ValueException, NotAnObjectException, ValueNotFoundException {
        super(json);
        average = json.getDouble("average");
        min = json.getDouble("min");
        max = json.getDouble("max");
    }

    @Override
    protected void writeFields(JsonObject json) {
        super.writeFields(json);
        json.put("average", average);
        json.put("min", min);
        json.put("max", max);
    }

    public double getTotal() {
        return average * getCount();
    }

    @Override
    public void merge(final TelemetryEvent event) {
        final AverageMetric other = (AverageMetric)event;
        // The weighted mean is rebuilt from both totals before super.merge adds the counts; if the
        // parent ran first, getTotal would already use the combined count and inflate this side's
        // total. E.g. mean 2 over 3 samples merged with 5 over 1 gives (6 + 5) / 4 = 2.75.
        average = (getTotal() + other.getTotal()) / (getCount() + other.getCount());
        min = Math.min(min, other.min);
        max = Math.max(max, other.max);
        super.merge(event);
    }

    private double average;
    private double min;
    private double max;
}
