package unnamed;

import com.drarovan.base.json.parser.JsonEntry;
import com.drarovan.base.json.parser.JsonObject;
import com.drarovan.base.json.parser.NotAStringValueException;
import com.drarovan.base.json.parser.NotAnObjectException;
import com.drarovan.base.json.parser.ValueNotFoundException;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One telemetry event of a session: a category with string properties. Events with the same
 * params are merged (subclasses add their counts and figures in merge) and written as JSON by
 * writeFields, which the JSON constructor reads back.
 */
public class TelemetryEvent {
    public TelemetryEvent(EventParams params) {
        this.params = params;
    }

    public TelemetryEvent(String category) {
        this(new EventParams(category));
    }

    public TelemetryEvent(String category, Map properties) {
        this(new EventParams(category, properties));
    }

    public TelemetryEvent(JsonObject json) throws NotAStringValueException, NotAnObjectException, ValueNotFoundException {
        final Map<String, String> properties = new LinkedHashMap<>();
        for (JsonEntry entry : json.getObject("properties").getEntries()) {
            properties.put(entry.getKey(), entry.getValue().getStringValue());
        }
        this.params = new EventParams(json.getString("category"), properties);
    }

    protected void writeFields(JsonObject json) {
        json.put("category", params.getCategory());
        final JsonObject properties = new JsonObject();
        for (Map.Entry<String, String> entry : params.getProperties().entrySet()) {
            properties.put(entry.getKey(), entry.getValue());
        }
        json.put("properties", properties);
    }

    public EventParams getParams() {
        return params;
    }

    /**
     * A transient event only lives in the session it was recorded in; events of documents (see
     * DocumentStatistics) are kept.
     */
    public boolean isTransient() {
        return true;
    }

    /**
     * An immediate event is uploaded on its own instead of with the next batch.
     */
    public boolean isImmediate() {
        return false;
    }

    /**
     * The document this event is about, null for events not tied to a document.
     */
    public Object getDocumentUuid() {
        return null;
    }

    /**
     * Folds another occurrence of the same event into this one; subclasses add their figures.
     */
    public void merge(final TelemetryEvent event) {
        assert Checks.holds(params.equals(event.params));
    }

    private final EventParams params;
}
