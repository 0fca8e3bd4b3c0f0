/*
 * Declares the parameter descriptors for MediaManagerResource and routes reads and writes of those
 * parameters, by numeric property id, onto a given MediaManagerResource. A single INSTANCE owns
 * five descriptors: two reference lists, two booleans and an int. Each descriptor is created on
 * first request and cached in a static field, and addParameters gathers all five into a collection
 * during set-up. The generic Res and ModelObject hooks inherited from MasterSource are overridden
 * near the end. Each one casts its target to MediaManagerResource and forwards to a typed method
 * that switches on the id and hands any id it does not own to the superclass. Methods named assign
 * either write resource fields directly or call the resource's assign methods, while the read,
 * apply and set paths go through the resource's getters, setters and apply methods.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.FileReferenceItem;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class MediaManagerParameters
extends MasterSource {

    /**
     * The only instance, because the constructor is private, and every descriptor below names it
     * as its owner. Static initializers run in textual order, so this object is built before the
     * null assignments on the following lines execute.
     */
    public static final MediaManagerParameters INSTANCE = new MediaManagerParameters();
    /**
     * Descriptor caches shared by every caller. After class initialization only the matching
     * accessor assigns each one, and from then on it returns the same object.
     */
    private static ListSetting fileReferences = null;
    private static ListSetting missingFileReferences = null;
    private static BooleanParameter2 hasMissingFileReferences = null;
    private static IntParameter numSamplesBeingPrepared = null;
    private static BooleanParameter2 isPreparingSamples = null;

    private MediaManagerParameters() {
        super("media_manager", 705);
    }

    /** Runs the set-up pass, which collects the parameters through addParameters(List) below. */
    @Override
    public void collectDefaults() {
        // Goes through initialize() instead of adding straight into MasterSource.PARAMETERS, which
        // is what TrackSendTargets does.
        initialize();
    }

    @Override
    protected void addParameters(List collection) {
        // Superclass parameters are added first, so this source's five descriptors follow them in
        // the collection, in the order written here.
        super.addParameters(collection);
        this.addParameter(this.fileReferences(), collection);
        this.addParameter(this.missingFileReferences(), collection);
        this.addParameter(this.hasMissingFileReferences(), collection);
        this.addParameter(this.numSamplesBeingPrepared(), collection);
        this.addParameter(this.isPreparingSamples(), collection);
        // Marks the source itself with the same not_engine flag that each descriptor receives when
        // it is created.
        this.setProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void resetParameters() {
        // Adds nothing to the superclass reset, and the cached static descriptors stay as they
        // are.
        super.resetParameters();
    }

    @Override
    public Class getResourceClass() {
        return MediaManagerResource.class;
    }

    /**
     * Builds with the constructor; instantiateResource at the end forwards here, so that path
     * never uses the static factory.
     */
    protected MediaManagerResource createResource() {
        return new MediaManagerResource();
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    public MediaManagerResource getResource() {
        // Uses MediaManagerResource's static factory rather than the constructor that
        // createResource uses; getModel returns this result.
        return MediaManagerResource.create();
    }

    @Override
    public boolean isIndexed() {
        return false;
    }

    public ListSetting fileReferences() {
        // Built on the first call and then reused. The second argument, 78, is the property id
        // that the list dispatch methods below match on. STRONG here differs from the SHARED
        // strength used for missing_file_references.
        if (fileReferences == null) {
            fileReferences = new ListSetting("file_references", 78, INSTANCE, FileReferenceSchema.INSTANCE, ReferenceStrength.STRONG, "file_reference", 0, null, 408);
            fileReferences.setProperty("not_engine", Boolean.TRUE);
        }
        // Like every guard in this class, this is a Java assert, so it does not run unless
        // assertions are enabled.
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(fileReferences != null));
        return fileReferences;
    }

    public ListSetting missingFileReferences() {
        if (missingFileReferences == null) {
            // Property id 6250 is matched by the same list dispatch methods as 78, but this list
            // uses SHARED strength and the item name missing_file_reference.
            missingFileReferences = new ListSetting("missing_file_references", 6250, INSTANCE, FileReferenceSchema.INSTANCE, ReferenceStrength.SHARED, "missing_file_reference", 0, null, 389);
            missingFileReferences.setProperty("not_engine", Boolean.TRUE);
        }
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(missingFileReferences != null));
        return missingFileReferences;
    }

    public BooleanParameter2 hasMissingFileReferences() {
        if (hasMissingFileReferences == null) {
            // Property id 6251 is handled by the boolean dispatch methods together with 4795.
            hasMissingFileReferences = new BooleanParameter2("has_missing_file_references", 6251, INSTANCE, false, 389);
            hasMissingFileReferences.setProperty("not_engine", Boolean.TRUE);
        }
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(hasMissingFileReferences != null));
        return hasMissingFileReferences;
    }

    public IntParameter numSamplesBeingPrepared() {
        if (numSamplesBeingPrepared == null) {
            // Property id 4794 is the only int id this class dispatches apart from 14, which only
            // readIntField handles. The last two arguments set bounds covering the full int range.
            numSamplesBeingPrepared = new IntParameter("num_samples_being_prepared_for_playback", 4794, INSTANCE, 0, 389, Integer.MIN_VALUE, Integer.MAX_VALUE);
            numSamplesBeingPrepared.setProperty("not_engine", Boolean.TRUE);
        }
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(numSamplesBeingPrepared != null));
        return numSamplesBeingPrepared;
    }

    public BooleanParameter2 isPreparingSamples() {
        if (isPreparingSamples == null) {
            // Property id 4795; like 6251 it is created with false and tagged not_engine.
            isPreparingSamples = new BooleanParameter2("is_preparing_samples_for_playback", 4795, INSTANCE, false, 389);
            isPreparingSamples.setProperty("not_engine", Boolean.TRUE);
        }
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(isPreparingSamples != null));
        return isPreparingSamples;
    }

    /**
     * For id 4794 this writes the public field directly instead of calling the setter that
     * applyIntField uses. Any other id goes to MasterSource's assignModelInt, not to the override
     * below, because the call uses super.
     */
    protected void assignIntField(MediaManagerResource res, int propertyId, int value) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(res != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0));
        switch (propertyId) {
            case 4794: {
                res.numSamplesBeingPrepared = value;
                return;
            }
        }
        super.assignModelInt(res, propertyId, value);
    }

    /**
     * Id 14 returns the resource's getId() and 4794 returns getNumSamplesBeingPrepared(). For
     * example, readIntField(res, 6251) matches neither and falls through to the superclass's
     * readModelInt.
     */
    public int readIntField(MediaManagerResource res, int propertyId) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(res != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0));
        switch (propertyId) {
            case 14: {
                return res.getId();
            }
            case 4794: {
                return res.getNumSamplesBeingPrepared();
            }
        }
        return super.readModelInt(res, propertyId);
    }

    /**
     * Goes through setNumSamplesBeingPrepared for 4794; other ids reach the superclass's applyInt.
     */
    public void applyIntField(MediaManagerResource res, int propertyId, int value) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(res != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0));
        switch (propertyId) {
            case 4794: {
                res.setNumSamplesBeingPrepared(value);
                return;
            }
        }
        super.applyInt(res, propertyId, value);
    }

    /**
     * ParameterValue form of the int path: 4794 goes to the resource's
     * assignNumSamplesBeingPrepared, and other ids go to the superclass's assignIntUpdate.
     */
    public void assignValueField(MediaManagerResource res, int propertyId, ParameterValue value) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(res != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0));
        switch (propertyId) {
            case 4794: {
                res.assignNumSamplesBeingPrepared(value);
                return;
            }
        }
        super.assignIntUpdate(res, propertyId, value);
    }

    /**
     * Same split as assignValueField, but it calls applyNumSamplesBeingPrepared and falls back to
     * applyIntUpdate.
     */
    public void applyValueField(MediaManagerResource res, int propertyId, ParameterValue value) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(res != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0));
        switch (propertyId) {
            case 4794: {
                res.applyNumSamplesBeingPrepared(value);
                return;
            }
        }
        super.applyIntUpdate(res, propertyId, value);
    }

    /**
     * Writes the boolean fields directly, without the setters that applyBooleanField calls: 6251
     * sets hasMissingFileReferences and 4795 sets isPreparingSamples.
     */
    protected void assignBooleanField(MediaManagerResource res, int propertyId, boolean value) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(res != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0));
        switch (propertyId) {
            case 6251: {
                res.hasMissingFileReferences = value;
                return;
            }
            case 4795: {
                res.isPreparingSamples = value;
                return;
            }
        }
        super.assignBoolean(res, propertyId, value);
    }

    /**
     * Reads through the resource's getters. For example, id 4795 returns isPreparingSamples(),
     * while 4794 is not matched here and goes to the superclass's readBoolean.
     */
    public boolean readBooleanField(MediaManagerResource res, int propertyId) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(res != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0));
        switch (propertyId) {
            case 6251: {
                return res.hasMissingFileReferences();
            }
            case 4795: {
                return res.isPreparingSamples();
            }
        }
        return super.readBoolean(res, propertyId);
    }

    /**
     * Setter path for booleans, and writeBoolean near the end forwards here. So writeBoolean(res,
     * 6251, true) ends in setHasMissingFileReferences(true).
     */
    public void applyBooleanField(MediaManagerResource res, int propertyId, boolean value) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(res != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0));
        switch (propertyId) {
            case 6251: {
                res.setHasMissingFileReferences(value);
                return;
            }
            case 4795: {
                res.setPreparingSamples(value);
                return;
            }
        }
        super.writeBoolean(res, propertyId, value);
    }

    /**
     * ParameterValue form for the two boolean ids, which goes to the resource's assign methods;
     * unmatched ids go to assignBooleanUpdate.
     */
    public void assignBooleanValue(MediaManagerResource res, int propertyId, ParameterValue value) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(res != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0));
        switch (propertyId) {
            case 6251: {
                res.assignHasMissingFileReferences(value);
                return;
            }
            case 4795: {
                res.assignPreparingSamples(value);
                return;
            }
        }
        super.assignBooleanUpdate(res, propertyId, value);
    }

    /**
     * Like assignBooleanValue, but it calls the resource's apply methods and falls back to
     * applyBooleanUpdate.
     */
    public void applyBooleanValue(MediaManagerResource res, int propertyId, ParameterValue value) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(res != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0));
        switch (propertyId) {
            case 6251: {
                res.applyHasMissingFileReferences(value);
                return;
            }
            case 4795: {
                res.applyPreparingSamples(value);
                return;
            }
        }
        super.applyBooleanUpdate(res, propertyId, value);
    }

    /**
     * For 78 or 6250 the field is set to the caller's List object itself; no copy is made at this
     * point.
     */
    protected void assignReferenceList(MediaManagerResource res, int propertyId, List list) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(res != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0));
        switch (propertyId) {
            case 78: {
                res.fileReferences = list;
                return;
            }
            case 6250: {
                res.missingFileReferences = list;
                return;
            }
        }
        super.assignList(res, propertyId, list);
    }

    /**
     * Returns whatever the resource's getter returns for each list id; other ids go to the
     * superclass's readList.
     */
    public List getReferenceList(MediaManagerResource res, int propertyId) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(res != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0));
        switch (propertyId) {
            case 78: {
                return res.getFileReferences();
            }
            case 6250: {
                return res.getMissingFileReferences();
            }
        }
        return super.readList(res, propertyId);
    }

    /**
     * List sizes come from the resource's count methods for 78 and 6250.
     */
    public int readReferenceCount(MediaManagerResource res, int propertyId) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(res != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0));
        switch (propertyId) {
            case 78: {
                return res.getFileReferenceCount();
            }
            case 6250: {
                return res.getMissingFileReferenceCount();
            }
        }
        return super.readListSize(res, propertyId);
    }

    /**
     * The assert requires a non-negative index. Any upper bound is left to getFileReference or
     * getMissingFileReference.
     */
    public ModelObject getReference(MediaManagerResource res, int propertyId, int index) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(res != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0));
        switch (propertyId) {
            case 78: {
                return res.getFileReference(index);
            }
            case 6250: {
                return res.getMissingFileReference(index);
            }
        }
        return super.readListItem(res, propertyId, index);
    }

    public int indexOfReference(MediaManagerResource res, int propertyId, ModelObject reference) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(res != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(reference != null));
        switch (propertyId) {
            case 78: {
                // The reference is cast first to FileReference2 and then to FileReferenceItem. A
                // ModelObject of another class therefore throws ClassCastException before any
                // search starts.
                return res.indexOfFileReference((FileReferenceItem) (FileReference2) reference);
            }
            case 6250: {
                return res.indexOfMissingFileReference((FileReferenceItem) (FileReference2) reference);
            }
        }
        return super.indexOfListItem(res, propertyId, reference);
    }

    protected void setReference(MediaManagerResource res, int propertyId, ModelObject reference, int index) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(res != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(reference != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0));
        switch (propertyId) {
            case 78: {
                // The cast to FileReference2 throws ClassCastException for any other object; the
                // index is passed on unchanged.
                res.setFileReference((FileReference2) reference, index);
                return;
            }
            case 6250: {
                res.setMissingFileReference((FileReference2) reference, index);
                return;
            }
        }
        super.setListItem(res, propertyId, reference, index);
    }

    /**
     * Only the 78 branch passes postRemove on to the resource; the 6250 branch calls
     * placeMissingFileReference with just the reference and index.
     */
    protected void placeReference(MediaManagerResource res, int propertyId, ModelObject reference, int index, boolean postRemove) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(res != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(reference != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0));
        switch (propertyId) {
            case 78: {
                res.placeFileReference((FileReference2) reference, index, postRemove);
                return;
            }
            case 6250: {
                res.placeMissingFileReference((FileReference2) reference, index);
                return;
            }
        }
        super.placeListItem(res, propertyId, reference, index, postRemove);
    }

    /**
     * Empties whichever of the two lists the id selects; other ids go to the superclass's
     * clearList.
     */
    protected void clearReferences(MediaManagerResource res, int propertyId) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(res != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0));
        switch (propertyId) {
            case 78: {
                res.clearFileReferences();
                return;
            }
            case 6250: {
                res.clearMissingFileReferences();
                return;
            }
        }
        super.clearList(res, propertyId);
    }

    /**
     * Hands the ActionRef to the resource's assign item method for the matching list, or to the
     * superclass's assignListAction.
     */
    protected void assignItem(MediaManagerResource res, int propertyId, ActionRef action) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(res != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(action != null));
        switch (propertyId) {
            case 78: {
                res.assignFileReferenceItem(action);
                return;
            }
            case 6250: {
                res.assignMissingFileReferenceItem(action);
                return;
            }
        }
        super.assignListAction(res, propertyId, action);
    }

    /**
     * Counterpart of assignItem that calls the resource's apply item methods.
     */
    protected void applyItem(MediaManagerResource res, int propertyId, ActionRef action) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(res != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(action != null));
        switch (propertyId) {
            case 78: {
                res.applyFileReferenceItem(action);
                return;
            }
            case 6250: {
                res.applyMissingFileReferenceItem(action);
                return;
            }
        }
        super.applyListAction(res, propertyId, action);
    }

    /**
     * From here on, each MasterSource hook casts its argument to MediaManagerResource, which
     * throws ClassCastException for any other type. It then forwards to the typed method above
     * with the same id and value.
     */
    @Override
    protected void assignModelInt(ModelObject model, int propertyId, int value) {
        this.assignIntField((MediaManagerResource) model, propertyId, value);
    }

    @Override
    public int readModelInt(ModelObject model, int propertyId) {
        // readModelInt and readInt both end in readIntField, so they give the same results.
        return this.readIntField((MediaManagerResource) model, propertyId);
    }

    @Override
    public ModelObject getModel() {
        // Returns the result of the static factory, not a constructor-built object.
        return this.getResource();
    }

    @Override
    protected void applyListAction(Res res, int propertyId, ActionRef action) {
        this.applyItem((MediaManagerResource) res, propertyId, action);
    }

    @Override
    protected void assignListAction(Res res, int propertyId, ActionRef action) {
        this.assignItem((MediaManagerResource) res, propertyId, action);
    }

    @Override
    protected void clearList(Res res, int propertyId) {
        this.clearReferences((MediaManagerResource) res, propertyId);
    }

    @Override
    protected void placeListItem(Res res, int propertyId, ModelObject reference, int index, boolean postRemove) {
        this.placeReference((MediaManagerResource) res, propertyId, reference, index, postRemove);
    }

    @Override
    protected void setListItem(Res res, int propertyId, ModelObject reference, int index) {
        this.setReference((MediaManagerResource) res, propertyId, reference, index);
    }

    @Override
    public int indexOfListItem(Res res, int propertyId, ModelObject reference) {
        return this.indexOfReference((MediaManagerResource) res, propertyId, reference);
    }

    @Override
    public ModelObject readListItem(Res res, int propertyId, int index) {
        return this.getReference((MediaManagerResource) res, propertyId, index);
    }

    @Override
    public int readListSize(Res res, int propertyId) {
        return this.readReferenceCount((MediaManagerResource) res, propertyId);
    }

    @Override
    public List readList(Res res, int propertyId) {
        return this.getReferenceList((MediaManagerResource) res, propertyId);
    }

    @Override
    protected void assignList(Res res, int propertyId, List list) {
        this.assignReferenceList((MediaManagerResource) res, propertyId, list);
    }

    @Override
    public void applyIntUpdate(Res res, int propertyId, ParameterValue value) {
        this.applyValueField((MediaManagerResource) res, propertyId, value);
    }

    @Override
    public void assignIntUpdate(Res res, int propertyId, ParameterValue value) {
        this.assignValueField((MediaManagerResource) res, propertyId, value);
    }

    @Override
    public void applyInt(Res res, int propertyId, int value) {
        this.applyIntField((MediaManagerResource) res, propertyId, value);
    }

    @Override
    protected void assignInt(Res res, int propertyId, int value) {
        this.assignIntField((MediaManagerResource) res, propertyId, value);
    }

    @Override
    public int readInt(Res res, int propertyId) {
        return this.readIntField((MediaManagerResource) res, propertyId);
    }

    @Override
    public void applyBooleanUpdate(Res res, int propertyId, ParameterValue value) {
        this.applyBooleanValue((MediaManagerResource) res, propertyId, value);
    }

    @Override
    public void assignBooleanUpdate(Res res, int propertyId, ParameterValue value) {
        this.assignBooleanValue((MediaManagerResource) res, propertyId, value);
    }

    /**
     * writeBoolean maps to the setter-based applyBooleanField; assignBoolean below maps to the
     * field-writing assignBooleanField.
     */
    @Override
    public void writeBoolean(Res res, int propertyId, boolean value) {
        this.applyBooleanField((MediaManagerResource) res, propertyId, value);
    }

    @Override
    protected void assignBoolean(Res res, int propertyId, boolean value) {
        this.assignBooleanField((MediaManagerResource) res, propertyId, value);
    }

    @Override
    public boolean readBoolean(Res res, int propertyId) {
        return this.readBooleanField((MediaManagerResource) res, propertyId);
    }

    @Override
    protected ModelObject instantiateResource() {
        return this.createResource();
    }
}
