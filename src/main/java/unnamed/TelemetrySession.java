/*
 * A session is made for the current UTC day by the public constructor, or rebuilt by load from a
 * saved JSON object. Loaded events are fed back through record, so equal ones merge again. record,
 * recordFileAction and the setters change shared state under the instance lock, and toJson writes
 * that state out under the same lock. toJson tags each event with a type string that readEvent
 * maps back to a class. close only sets the flag that the assertions in record and
 * recordFileAction check.
 */
package unnamed;

import com.drarovan.base.json.parser.DebugVariable;
import com.drarovan.base.json.parser.JSONParserException;
import com.drarovan.base.json.parser.JsonArray;
import com.drarovan.base.json.parser.JsonFileParser;
import com.drarovan.base.json.parser.JsonObject;
import com.drarovan.base.json.scanner.JSONScannerException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The telemetry data of one day: the events recorded (equal events merged), the file actions per
 * file and the host facts. Saved as one JSON object per session file.
 */
public class TelemetrySession {
    public TelemetrySession(final String version, final String telemetryId, final boolean anonymous) {
        // The id is the ISO date string of the current UTC day, so sessions made on the same UTC
        // day share an id.
        this(version, telemetryId, currentId(), anonymous);
    }

    private TelemetrySession(final String version, final String telemetryId, final String id, final boolean anonymous) {
        this.version = version;
        this.telemetryId = telemetryId;
        this.id = id;
        this.anonymous = anonymous;
    }

    /**
     * The id of the session for the current day (UTC).
     */
    public static String currentId() {
        return LocalDate.now(ZoneOffset.UTC).toString();
    }

    public static TelemetrySession load(final File file) throws IOException {
        try {
            final JsonObject json = JsonFileParser.parse(file, StandardCharsets.UTF_8);
            // These four keys are read with no default, unlike the optional fields below.
            final TelemetrySession session = new TelemetrySession(json.getString("version"), json.getString("telemetry_id"),
                json.getString("session_id"), json.getBoolean("anonymous"));
            session.productTitle = json.getString("product_title", "");
            // Falls back to the field's initial value, so an absent host_name leaves "(unset)".
            session.hostName = json.getString("host_name", session.hostName);
            // The hasKey check makes an absent flag read as false instead of being looked up.
            session.hasAudio = json.hasKey("has_audio") && json.getBoolean("has_audio");
            session.hasMidi = json.hasKey("has_midi") && json.getBoolean("has_midi");
            // Going through record merges any stored events of equal class and params; the fresh
            // session is not closed, so its assertion holds.
            for (final DebugVariable item : json.getArray("events").items()) {
                // An item that is not an object raises ClassCastException, which the catch below
                // turns into an IOException.
                session.record(readEvent((JsonObject)item));
            }
            for (final DebugVariable item : json.getArray("files").items()) {
                final FileUsageStats stats = new FileUsageStats((JsonObject)item);
                // Keyed by file; a second entry for the same file replaces the first.
                session.fileUsage.put(stats.getFile(), stats);
            }
            return session;
        } catch (final JSONParserException | JSONScannerException | ClassCastException e) {
            // Parser, scanner and cast failures all become one IOException that names the file and
            // keeps the cause.
            throw new IOException("Invalid telemetry data in " + file, e);
        }
    }

    private static TelemetryEvent readEvent(final JsonObject json) throws JSONParserException {
        // A missing type reads as "" and, like the "event" tag typeOf writes, takes the default
        // branch, giving a plain TelemetryEvent.
        final String type = json.getString("type", "");
        switch (type) {
            case "count": return new CountEvent(json);
            case "average": return new AverageMetric(json);
            case "screens": return new ConnectedScreensInfo(json);
            case "document": return new DocumentStatistics(json);
            default: return new TelemetryEvent(json);
        }
    }

    private static String typeOf(final TelemetryEvent event) {
        // The first matching check decides the tag, so this order matters for an event that is an
        // instance of more than one of these types.
        if (event instanceof AverageMetric) {
            return "average";
        }
        if (event instanceof CountEvent) {
            return "count";
        }
        if (event instanceof ConnectedScreensInfo) {
            return "screens";
        }
        if (event instanceof DocumentStatistics) {
            return "document";
        }
        // Plain events and any other subclass get "event", which readEvent's default branch reads
        // back as a plain TelemetryEvent.
        return "event";
    }

    /**
     * Holding the lock keeps events and fileUsage from changing mid-write; the keys match those
     * load reads.
     */
    public synchronized JsonObject toJson() {
        final JsonObject json = new JsonObject();
        json.put("version", version);
        json.put("telemetry_id", telemetryId);
        json.put("session_id", id);
        json.put("anonymous", anonymous);
        json.put("product_title", productTitle);
        json.put("host_name", hostName);
        json.put("has_audio", hasAudio);
        json.put("has_midi", hasMidi);
        final JsonArray eventArray = new JsonArray();
        for (final TelemetryEvent event : events) {
            final JsonObject eventJson = new JsonObject();
            eventJson.put("type", typeOf(event));
            event.writeFields(eventJson);
            eventArray.add(eventJson);
        }
        json.put("events", eventArray);
        final JsonArray fileArray = new JsonArray();
        for (final FileUsageStats stats : fileUsage.values()) {
            fileArray.add(stats.toJson());
        }
        json.put("files", fileArray);
        return json;
    }

    public String getId() {
        return id;
    }

    public String getVersion() {
        return version;
    }

    public synchronized void record(final TelemetryEvent event) {
        assert Checks.check(!closed);
        // Linear scan: an event merges only into one of exactly the same class with equal params.
        // For example, recording the same user action twice leaves one CountEvent in the list, and
        // a subclass with equal params stays a separate entry.
        for (final TelemetryEvent recorded : events) {
            if (recorded.getClass() == event.getClass() && recorded.getParams().equals(event.getParams())) {
                recorded.merge(event);
                return;
            }
        }
        events.add(event);
    }

    public synchronized List<TelemetryEvent> getEvents() {
        // Returns a copy, so callers can iterate without holding the lock; the event objects
        // themselves are not copied.
        return new ArrayList<>(events);
    }

    public void recordEvent(final String eventId, final InputType inputType) {
        // Map.of rejects null, so a null eventId throws NullPointerException, as does a null
        // inputType on name().
        record(new CountEvent("user_action", Map.of("id", eventId, "input_type", inputType.name())));
    }

    public synchronized void recordFileAction(final String uri, final FileAction action) {
        assert Checks.check(!closed);
        // The first action for a uri creates its FileUsageStats from the uri; the map keeps files
        // in first-seen order.
        fileUsage.computeIfAbsent(uri, FileUsageStats::new).recordAction(action);
    }

    public synchronized void setAnonymous(final boolean anonymous) {
        this.anonymous = anonymous;
    }

    public synchronized void setProductTitle(final String productTitle) {
        this.productTitle = productTitle;
    }

    public synchronized void setHostInfo(final String hostName, final boolean audio, final boolean midi) {
        this.hostName = hostName;
        this.hasAudio = audio;
        this.hasMidi = midi;
    }

    public synchronized void close() {
        // Nothing resets this flag, so a closed session stays closed.
        closed = true;
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    private final String version;
    private final String telemetryId;
    private final String id;
    private boolean anonymous;
    private String productTitle = "";
    private String hostName = "(unset)";
    private boolean hasAudio = false;
    private boolean hasMidi = false;
    private boolean closed = false;
    /**
     * Kept in insertion order, with at most one entry per class and params pair, because of the
     * merging in record.
     */
    private final List<TelemetryEvent> events = new ArrayList<>();
    private final Map<String, FileUsageStats> fileUsage = new LinkedHashMap<>();
}
