/*
 * Captures one snapshot of a document's makeup, tagged with the document's UUID and the capture
 * time. That snapshot covers track counts by kind, native and plugin device counts, per-device and
 * per-warp-mode usage lists, tempo and time signature with their automation flags, and total
 * processing delay. One constructor builds it from live values and the other restores it from the
 * JSON that writeFields produces, using the same snake_case keys. The event answers false to
 * isTransient and true to isImmediate, and exposes its UUID through getDocumentUuid.
 */
package unnamed;

import com.drarovan.base.json.parser.JsonArray;
import com.drarovan.base.json.parser.JsonObject;
import com.drarovan.base.json.parser.NotABooleanValueException;
import com.drarovan.base.json.parser.NotANumericValueException;
import com.drarovan.base.json.parser.NotAStringValueException;
import com.drarovan.base.json.parser.NotAnArrayException;
import com.drarovan.base.json.parser.NotAnInt32ValueException;
import com.drarovan.base.json.parser.NotAnInt64ValueException;
import com.drarovan.base.json.parser.NotAnObjectException;
import com.drarovan.base.json.parser.ValueNotFoundException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DocumentStatistics extends TelemetryEvent {
    public DocumentStatistics(
            String documentUuid, int trackGroupCount, int mainTrackCount, int audioTrackCount, int instrumentTrackCount,
            int hybridTrackCount, int effectTrackCount, int deviceEffectTrackCount, List<WarpModeUsage> warpModes,
            List<DeviceUsage> devices, int nativeDeviceCount, int nativeModulatorCount, int nativeModuleCount,
            int pluginDeviceCount, double tempo, boolean hasTempoAutomation, String timeSignature,
            boolean hasTimeSignatureAutomation, int totalProcessingDelayMs
    ) {
        // The category string "document_statistics" is the same for every snapshot; documents are
        // told apart by documentUuid, not by category.
        super("document_statistics");
        this.documentUuid = documentUuid;
        // The capture time is the wall-clock milliseconds at construction; callers cannot supply
        // it, and only a JSON restore carries over an earlier value.
        time = new Date().getTime();
        this.trackGroupCount = trackGroupCount;
        this.mainTrackCount = mainTrackCount;
        this.audioTrackCount = audioTrackCount;
        this.instrumentTrackCount = instrumentTrackCount;
        this.hybridTrackCount = hybridTrackCount;
        this.effectTrackCount = effectTrackCount;
        this.deviceEffectTrackCount = deviceEffectTrackCount;
        // The lists are copied into this event's own ArrayLists, so later changes to the caller's
        // lists do not alter the stored snapshot; passing a null list throws here.
        this.devices.addAll(devices);
        this.warpModes.addAll(warpModes);
        this.nativeDeviceCount = nativeDeviceCount;
        this.nativeModulatorCount = nativeModulatorCount;
        this.nativeModuleCount = nativeModuleCount;
        this.pluginDeviceCount = pluginDeviceCount;
        this.tempo = tempo;
        this.hasTempoAutomation = hasTempoAutomation;
        this.timeSignature = timeSignature;
        this.hasTimeSignatureAutomation = hasTimeSignatureAutomation;
        this.totalProcessingDelayMs = totalProcessingDelayMs;
    }

    /**
     * Every scalar key is read with a strict getter, so a missing key or a wrong type throws one
     * of the declared exceptions instead of falling back to a default.
     */
    public DocumentStatistics(JsonObject json) throws NotABooleanValueException, NotANumericValueException, NotAStringValueException, NotAnArrayException, NotAnInt32ValueException, NotAnInt64ValueException, NotAnObjectException, ValueNotFoundException {
        super(json);
        documentUuid = json.getString("document_uuid");
        time = json.getLong("time");
        trackGroupCount = json.getInt("track_group_count");
        mainTrackCount = json.getInt("main_track_count");
        audioTrackCount = json.getInt("audio_track_count");
        instrumentTrackCount = json.getInt("instrument_track_count");
        hybridTrackCount = json.getInt("hybrid_track_count");
        effectTrackCount = json.getInt("effect_track_count");
        deviceEffectTrackCount = json.getInt("device_effect_track_count");
        nativeDeviceCount = json.getInt("native_device_count");
        nativeModulatorCount = json.getInt("native_modulator_count");
        nativeModuleCount = json.getInt("native_module_count");
        pluginDeviceCount = json.getInt("plugin_device_count");
        hasTempoAutomation = json.getBoolean("has_tempo_automation");
        tempo = json.getDouble("tempo");
        timeSignature = json.getString("time_signature");
        hasTimeSignatureAutomation = json.getBoolean("has_time_signature_automation");
        totalProcessingDelayMs = json.getInt("total_processing_delay_ms");

        // Array items that are not JSON objects are skipped without error, while an object lacking
        // id, name, type or count throws, so one incomplete device entry aborts the whole restore.
        for(final Object entry : json.getArray("devices").items()) {
            if(entry instanceof JsonObject) {
                final JsonObject deviceJson = (JsonObject)entry;
                String id = deviceJson.getString("id");
                String name = deviceJson.getString("name");
                String type = deviceJson.getString("type");
                int count = deviceJson.getInt("count");

                // Only positive counts are expected; writeFields asserts the same rule on the way
                // out, so both directions agree.
                assert Checks.isTrue(count > 0);
                // The DeviceUsage constructor takes id, type, name in that order, which differs
                // from the order the keys are read above.
                devices.add(new DeviceUsage(id, type, name, count));
            }
        }

        // Warp modes follow the same skip-or-throw pattern as devices but carry only a name and a
        // count.
        for(final Object entry : json.getArray("warp_modes").items()) {
            if(entry instanceof JsonObject) {
                final JsonObject deviceJson = (JsonObject)entry;
                String name = deviceJson.getString("name");
                int count = deviceJson.getInt("count");
                assert Checks.isTrue(count > 0);
                warpModes.add(new WarpModeUsage(name, count));
            }
        }
    }

    @Override
    protected void writeFields(JsonObject json) {
        // Base fields go in first, then exactly the keys the JSON constructor reads back; renaming
        // a key here without renaming it there makes restoring fail.
        super.writeFields(json);
        json.put("document_uuid", documentUuid);
        json.put("time", time);

        json.put("tempo", tempo);
        json.put("has_tempo_automation", hasTempoAutomation);
        json.put("time_signature", timeSignature);
        json.put("has_time_signature_automation", hasTimeSignatureAutomation);
        json.put("total_processing_delay_ms", totalProcessingDelayMs);

        json.put("track_group_count", trackGroupCount);
        json.put("main_track_count", mainTrackCount);
        json.put("audio_track_count", audioTrackCount);
        json.put("instrument_track_count", instrumentTrackCount);
        json.put("hybrid_track_count", hybridTrackCount);
        json.put("effect_track_count", effectTrackCount);
        json.put("device_effect_track_count", deviceEffectTrackCount);

        json.put("native_device_count", nativeDeviceCount);
        json.put("native_modulator_count", nativeModulatorCount);
        json.put("native_module_count", nativeModuleCount);
        json.put("plugin_device_count", pluginDeviceCount);

        // Each DeviceUsage becomes an object with id, type, name and count; an empty list still
        // writes an empty array, which matters because the constructor reads "devices"
        // unconditionally.
        final JsonArray devicesArray = new JsonArray();
        for(final DeviceUsage entry : devices) {
            assert Checks.isTrue(entry.count > 0);
            final JsonObject deviceJson = new JsonObject();
            deviceJson.put("id", entry.id);
            deviceJson.put("type", entry.type);
            deviceJson.put("name", entry.name);
            deviceJson.put("count", entry.count);
            devicesArray.add(deviceJson);
        }
        json.put("devices", devicesArray);

        // Written even when empty, for the same reason as the devices array: the constructor
        // always reads "warp_modes".
        final JsonArray warpModesArray = new JsonArray();
        for(final WarpModeUsage entry : warpModes) {
            assert Checks.isTrue(entry.count > 0);
            final JsonObject deviceJson = new JsonObject();
            deviceJson.put("name", entry.name);
            deviceJson.put("count", entry.count);
            warpModesArray.add(deviceJson);
        }
        json.put("warp_modes", warpModesArray);
    }

    /**
     * Both flags are fixed answers that do not depend on the snapshot's contents.
     */
    @Override
    public boolean isTransient() {
        return false;
    }

    @Override
    public boolean isImmediate() {
        return true;
    }

    /**
     * Returns the UUID string typed as Object, matching the overridden signature.
     */
    @Override
    public Object getDocumentUuid() {
        return documentUuid;
    }

    /**
     * The UUID, time and every count are final and set once by whichever constructor runs; the two
     * lists are only filled during construction.
     */
    private final String documentUuid;

    private final int audioTrackCount;
    private final int instrumentTrackCount;
    private final int hybridTrackCount;
    private final int effectTrackCount;
    private final int trackGroupCount;
    private final long time;
    private final int mainTrackCount;
    private final int deviceEffectTrackCount;
    private final List<DeviceUsage> devices = new ArrayList<>();
    private final List<WarpModeUsage> warpModes = new ArrayList<>();
    private final int nativeDeviceCount;
    private final int nativeModulatorCount;
    private final int nativeModuleCount;
    private final int pluginDeviceCount;
    private final double tempo;
    private final boolean hasTempoAutomation;
    private final String timeSignature;
    private final boolean hasTimeSignatureAutomation;
    private final int totalProcessingDelayMs;
}
