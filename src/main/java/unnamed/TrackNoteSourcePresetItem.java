/*
 * Describes the track note source preset type as one shared descriptor. It adds a single UUID
 * parameter, track_UUID with id 5245, to the superclass's parameters and maps that id to the
 * trackUuid value of TrackNoteSourcePresetState. Each typed accessor handles only id 5245 and
 * passes every other id to the superclass. The Res overloads cast to TrackNoteSourcePresetState
 * and forward to the typed versions.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

public class TrackNoteSourcePresetItem extends NoteSourcePreset {
    /**
     * Assigned in the static block at the end; with a private constructor, this is the only
     * instance.
     */
    public static final TrackNoteSourcePresetItem instance;
    private static UuidParamDescriptor trackUuidParam;

    private TrackNoteSourcePresetItem() {
        super("track_note_source_preset", 1427);
    }

    @Override
    public void initParent() {
        setParent(NoteSourcePreset.INSTANCE);
    }

    @Override
    protected void collectParameters(final List list) {
        super.collectParameters(list);
        // Inherited parameters go into list first, then track_UUID; not_engine is set after the
        // parameter is added.
        this.addParameter(this.getTrackUuidParam(), list);
        this.setProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void setup() {
        super.setup();
    }

    @Override
    public Class getObjectClass() {
        return TrackNoteSourcePresetState.class;
    }

    protected TrackNoteSourcePresetState createState() {
        return new TrackNoteSourcePresetState();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public String getCategoryPath() {
        return "routing";
    }

    /**
     * Built on the first call with instance and null among its arguments, then reused. A call made
     * before the static block assigns instance would pass null.
     */
    public UuidParamDescriptor getTrackUuidParam() {
        if (TrackNoteSourcePresetItem.trackUuidParam == null) {
            TrackNoteSourcePresetItem.trackUuidParam = new UuidParamDescriptor("track_UUID", 5245, TrackNoteSourcePresetItem.instance, null, 394);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(TrackNoteSourcePresetItem.trackUuidParam != null);
        return TrackNoteSourcePresetItem.trackUuidParam;
    }

    /**
     * Stores the UUID straight into the field, whereas writeUuid uses setTrackUuid and applyUuid
     * uses applyTrackUuid. A null uuid is passed on as it is.
     */
    protected void assignUuid(final TrackNoteSourcePresetState op, final int n, final UUID uuid) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(op != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(n != 0);
        switch (n) {
            case 5245: {
                op.trackUuid = uuid;
                break;
            }
            default: {
                super.assignUuid(op, n, uuid);
                break;
            }
        }
    }

    /**
     * Reads into a local and returns once. For id 5245 the result comes from getTrackUuid(); for
     * any other id it is whatever the superclass returns.
     */
    public UUID readUuid(final TrackNoteSourcePresetState op, final int n) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(op != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(n != 0);
        UUID uuid = null;
        switch (n) {
            case 5245: {
                uuid = op.getTrackUuid();
                break;
            }
            default: {
                uuid = super.readUuid(op, n);
                break;
            }
        }
        return uuid;
    }

    public void writeUuid(final TrackNoteSourcePresetState op, final int n, final UUID uuid) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(op != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(n != 0);
        switch (n) {
            case 5245: {
                op.setTrackUuid(uuid);
                break;
            }
            default: {
                super.writeUuid(op, n, uuid);
                break;
            }
        }
    }

    public void applyUuid(final TrackNoteSourcePresetState op, final int n, final UUID uuid) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(op != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(n != 0);
        switch (n) {
            case 5245: {
                op.applyTrackUuid(uuid);
                break;
            }
            default: {
                super.applyUuid(op, n, uuid);
                break;
            }
        }
    }

    /**
     * For id 5245 the stream goes to assignTrackUuidData; writeData below pairs the same id with
     * writeTrackUuidData.
     */
    public void assignData(final TrackNoteSourcePresetState op, final int n, final DataStream data) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(op != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(n != 0);
        switch (n) {
            case 5245: {
                op.assignTrackUuidData(data);
                break;
            }
            default: {
                super.assignData(op, n, data);
                break;
            }
        }
    }

    public void writeData(final TrackNoteSourcePresetState op, final int n, final DataStream data) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(op != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(n != 0);
        switch (n) {
            case 5245: {
                op.writeTrackUuidData(data);
                break;
            }
            default: {
                super.writeData(op, n, data);
                break;
            }
        }
    }

    /**
     * Casting res selects the typed overload instead of recursing into this method; a Res of
     * another class throws ClassCastException.
     */
    @Override
    public void writeData(final com.drarovan.ramona.core.Res res, final int n, final DataStream data) {
        writeData((TrackNoteSourcePresetState) res, n, data);
    }

    @Override
    public void assignData(final com.drarovan.ramona.core.Res res, final int n, final DataStream data) {
        assignData((TrackNoteSourcePresetState) res, n, data);
    }

    @Override
    public void applyUuid(final com.drarovan.ramona.core.Res res, final int n, final UUID uuid) {
        applyUuid((TrackNoteSourcePresetState) res, n, uuid);
    }

    @Override
    public void writeUuid(final com.drarovan.ramona.core.Res res, final int n, final UUID uuid) {
        writeUuid((TrackNoteSourcePresetState) res, n, uuid);
    }

    @Override
    protected void assignUuid(final com.drarovan.ramona.core.Res res, final int n, final UUID uuid) {
        assignUuid((TrackNoteSourcePresetState) res, n, uuid);
    }

    @Override
    public UUID readUuid(final com.drarovan.ramona.core.Res res, final int n) {
        return readUuid((TrackNoteSourcePresetState) res, n);
    }

    /**
     * Builds a fresh state on each call through createState.
     */
    @Override
    protected com.drarovan.ramona.core.ModelObject createObject() {
        return createState();
    }

    static {
        instance = new TrackNoteSourcePresetItem();
        // Resetting the descriptor to null after instance is set means any descriptor built during
        // construction, with a null owner, is dropped and rebuilt on next use.
        TrackNoteSourcePresetItem.trackUuidParam = null;
    }
}
