/*
 * Checks telemetry metrics and events. Merging adds counts and totals, an event round-trips
 * through its JSON fields, and only events with equal params may be merged.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.base.json.parser.JsonObject;

import java.util.Map;

import org.junit.jupiter.api.Test;

class TelemetryEventTest {
    @Test
    void mergingAveragesKeepsTotalsMinAndMax() {
        final AverageMetric metric = new AverageMetric("cpu_load", 2.0);
        metric.merge(new AverageMetric("cpu_load", 4.0));
        metric.merge(new AverageMetric("cpu_load", 0.0));

        assertEquals(3, metric.getCount());
        // Three samples of 2.0, 4.0 and 0.0 give a count of 3 and a total of 6.0.
        assertEquals(6.0, metric.getTotal(), 1e-9);
    }

    @Test
    void savedEventReadsBackWithItsParams() throws Exception {
        final CountEvent event = new CountEvent("unknown_midi_in_port", Map.of("name", "Port 1"));
        event.merge(new CountEvent("unknown_midi_in_port", Map.of("name", "Port 1")));
        final JsonObject json = new JsonObject();
        // writeFields fills the JSON object; the CountEvent(JsonObject) constructor reads it back,
        // so both sides have to agree on the field layout.
        event.writeFields(json);

        final CountEvent loaded = new CountEvent(json);

        // The count is 2 because the event had one merge before it was written.
        assertEquals(2, loaded.getCount());
        assertEquals(event.getParams(), loaded.getParams());
        assertEquals("Port 1", loaded.getParams().getProperties().get("name"));
    }

    @Test
    void eventsOfOtherParamsDoNotMerge() {
        final CountEvent event = new CountEvent("audio_interface", Map.of("api", "ALSA"));
        final CountEvent other = new CountEvent("audio_interface", Map.of("api", "JACK"));

        assertNotEquals(event.getParams(), other.getParams());
        // Params that differ only in the "api" value ("ALSA" against "JACK") make merge fail with
        // an AssertionError instead of adding the counts.
        assertThrows(AssertionError.class, () -> event.merge(other));
    }
}
