/*
 * Counts occurrences of an event category: each new instance starts at one, and merge adds another
 * event's count to this one after the base class has merged its own state. The count is stored
 * under the "count" key next to the base fields.
 */
package unnamed;

import com.drarovan.base.json.parser.JsonObject;
import com.drarovan.base.json.parser.NotAStringValueException;
import com.drarovan.base.json.parser.NotAnInt32ValueException;
import com.drarovan.base.json.parser.NotAnObjectException;
import com.drarovan.base.json.parser.ValueNotFoundException;

import java.util.Map;

public class CountEvent extends TelemetryEvent {
    public CountEvent(EventParams params) {
        super(params);
    }

    public CountEvent(String category, Map properties) {
        this(new EventParams(category, properties));
    }

    public CountEvent(String category) {
        super(category);
    }

    public CountEvent(JsonObject json) throws NotAStringValueException, NotAnInt32ValueException, NotAnObjectException, ValueNotFoundException {
        super(json);
        count = json.getInt("count");
    }

    @Override
    protected void writeFields(JsonObject json) {
        super.writeFields(json);
        json.put("count", count);
    }

    public int getCount() {
        return count;
    }

    @Override
    public void merge(final TelemetryEvent event) {
        super.merge(event);
        CountEvent other = (CountEvent)event;
        // The assertion expects merged-in events to be fresh single occurrences, so while it holds
        // each merge raises the count by exactly one.
        assert Checks.holds(other.count == 1);
        count += other.count;
    }

    private int count = 1;
}
