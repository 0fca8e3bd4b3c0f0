/*
 * Declares two boolean parameters for TrackSendTarget objects and routes their reads and writes,
 * by property id 11854 or 11855, onto a given TrackSendTarget. The single INSTANCE creates each
 * descriptor on first request and caches it in a static field. collectDefaults adds both
 * descriptors to MasterSource.PARAMETERS after the superclass's own. The generic boolean hooks of
 * MasterSource are overridden at the end to cast to TrackSendTarget and forward to typed methods
 * that switch on the id. Unknown ids go to the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class TrackSendTargets
extends MasterSource {

    public static final TrackSendTargets INSTANCE = new TrackSendTargets();
    private static BooleanParameter2 isForCurrentTrack = null;
    private static BooleanParameter2 tracksAreColumns = null;

    private TrackSendTargets() {
        super("track_sends_target", 4041);
    }

    @Override
    public void collectDefaults() {
        // Adds straight into the static MasterSource.PARAMETERS list rather than through
        // initialize() as MediaManagerParameters does.
        this.addParameters(MasterSource.PARAMETERS);
    }

    @Override
    protected void addParameters(List collection) {
        super.addParameters(collection);
        this.addParameter(this.isForCurrentTrackParam(), collection);
        this.addParameter(this.tracksAreColumnsParam(), collection);
    }

    @Override
    public void resetParameters() {
        super.resetParameters();
    }

    @Override
    public Class getResourceClass() {
        return TrackSendTarget.class;
    }

    protected TrackSendTarget createResource() {
        return new TrackSendTarget();
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    public TrackSendTarget getTrackTarget() {
        return TrackSendTarget.create();
    }

    @Override
    public boolean isIndexed() {
        return false;
    }

    @Override
    public String getName() {
        return "targets";
    }

    public BooleanParameter2 isForCurrentTrackParam() {
        if (isForCurrentTrack == null) {
            // Property id 11854 is created with true and then cached. Unlike the media manager
            // descriptors, it gets no not_engine property.
            isForCurrentTrack = new BooleanParameter2("is_for_current_track", 11854, INSTANCE, true, 394);
        }
        // A Java assert, so it does not run unless assertions are enabled.
        assert (AssertSupport.holds(isForCurrentTrack != null));
        return isForCurrentTrack;
    }

    public BooleanParameter2 tracksAreColumnsParam() {
        if (tracksAreColumns == null) {
            // Property id 11855, also created with true.
            tracksAreColumns = new BooleanParameter2("tracks_are_columns", 11855, INSTANCE, true, 394);
        }
        assert (AssertSupport.holds(tracksAreColumns != null));
        return tracksAreColumns;
    }

    /**
     * Writes fields directly: 11854 sets enabled and 11855 sets bypassed, and other ids go to the
     * superclass's assignBoolean.
     */
    protected void assignBooleanField(TrackSendTarget res, int propertyId, boolean value) {
        assert (AssertSupport.holds(res != null));
        assert (AssertSupport.holds(propertyId != 0));
        switch (propertyId) {
            case 11854: {
                res.enabled = value;
                return;
            }
            case 11855: {
                res.bypassed = value;
                return;
            }
        }
        super.assignBoolean(res, propertyId, value);
    }

    /**
     * Reads through getters. For example, readBooleanField(res, 11855) returns
     * isTracksAreColumns(), and an unknown id goes to the superclass's readBoolean.
     */
    public boolean readBooleanField(TrackSendTarget res, int propertyId) {
        assert (AssertSupport.holds(res != null));
        assert (AssertSupport.holds(propertyId != 0));
        switch (propertyId) {
            case 11854: {
                return res.isForCurrentTrack();
            }
            case 11855: {
                return res.isTracksAreColumns();
            }
        }
        return super.readBoolean(res, propertyId);
    }

    /**
     * applyBoolean forwards here and reaches the resource's apply methods. writeBoolean instead
     * goes to writeBooleanField and its set methods.
     */
    public void applyBooleanField(TrackSendTarget res, int propertyId, boolean value) {
        assert (AssertSupport.holds(res != null));
        assert (AssertSupport.holds(propertyId != 0));
        switch (propertyId) {
            case 11854: {
                res.applyForCurrentTrack(value);
                return;
            }
            case 11855: {
                res.applyTracksAreColumns(value);
                return;
            }
        }
        super.applyBoolean(res, propertyId, value);
    }

    public void writeBooleanField(TrackSendTarget res, int propertyId, boolean value) {
        assert (AssertSupport.holds(res != null));
        assert (AssertSupport.holds(propertyId != 0));
        switch (propertyId) {
            case 11854: {
                res.setForCurrentTrack(value);
                return;
            }
            case 11855: {
                res.setTracksAreColumns(value);
                return;
            }
        }
        super.writeBoolean(res, propertyId, value);
    }

    /**
     * The ParameterValue forms call the resource's assign methods; unmatched ids fall back to
     * assignBooleanUpdate.
     */
    public void assignValueField(TrackSendTarget res, int propertyId, ParameterValue value) {
        assert (AssertSupport.holds(res != null));
        assert (AssertSupport.holds(propertyId != 0));
        switch (propertyId) {
            case 11854: {
                res.assignForCurrentTrack(value);
                return;
            }
            case 11855: {
                res.assignTracksAreColumns(value);
                return;
            }
        }
        super.assignBooleanUpdate(res, propertyId, value);
    }

    /**
     * Like assignValueField, but it calls the resource's apply value methods and falls back to
     * applyBooleanUpdate.
     */
    public void applyValueField(TrackSendTarget res, int propertyId, ParameterValue value) {
        assert (AssertSupport.holds(res != null));
        assert (AssertSupport.holds(propertyId != 0));
        switch (propertyId) {
            case 11854: {
                res.applyForCurrentTrackValue(value);
                return;
            }
            case 11855: {
                res.applyTracksAreColumnsValue(value);
                return;
            }
        }
        super.applyBooleanUpdate(res, propertyId, value);
    }

    @Override
    public ModelObject getModel() {
        // Returns the static factory result from getTrackTarget.
        return this.getTrackTarget();
    }

    @Override
    public void applyBooleanUpdate(Res res, int propertyId, ParameterValue value) {
        // Each override from here casts to TrackSendTarget, which throws ClassCastException for
        // other resource types, and forwards with the same id and value.
        this.applyValueField((TrackSendTarget) res, propertyId, value);
    }

    @Override
    public void assignBooleanUpdate(Res res, int propertyId, ParameterValue value) {
        this.assignValueField((TrackSendTarget) res, propertyId, value);
    }

    @Override
    public void writeBoolean(Res res, int propertyId, boolean value) {
        this.writeBooleanField((TrackSendTarget) res, propertyId, value);
    }

    @Override
    public void applyBoolean(Res res, int propertyId, boolean value) {
        this.applyBooleanField((TrackSendTarget) res, propertyId, value);
    }

    @Override
    protected void assignBoolean(Res res, int propertyId, boolean value) {
        this.assignBooleanField((TrackSendTarget) res, propertyId, value);
    }

    @Override
    public boolean readBoolean(Res res, int propertyId) {
        return this.readBooleanField((TrackSendTarget) res, propertyId);
    }

    @Override
    protected ModelObject instantiateResource() {
        // Builds through the constructor via createResource, not through the factory used by
        // getModel.
        return this.createResource();
    }
}
