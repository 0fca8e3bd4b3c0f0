/*
 * Describes the single_sample_resource_widget item as a singleton descriptor whose parent is
 * SampleResourceBase and whose objects are new SampleResource instances. It adds four boolean
 * parameters, each created lazily in a static field. Boolean reads, writes, updates, inits and
 * listener changes are routed by property id to the matching SampleResource member. The Target and
 * Res overloads both cast to SampleResource and delegate to the typed methods, and ids a typed
 * method does not handle go to the superclass version.
 */
package unnamed;

import com.drarovan.ramona.core.RamonaObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class SingleSampleResourceWidget extends SampleResourceBase {

    public static final SingleSampleResourceWidget INSTANCE = new SingleSampleResourceWidget();


    /**
     * Shared by every instance and filled on the first call to the matching getter.
     * collectParameters triggers the four boolean ones, and getResourceReference fills the first.
     */
    private static ObjectParameter resourceParam = null;
    private static BooleanParameter2 loopRelevantParam = null;
    private static BooleanParameter2 loopCrossfadeParam = null;
    private static BooleanParameter2 frozenParam = null;
    private static BooleanParameter2 rootPitchParam = null;


    private SingleSampleResourceWidget(){
        super("single_sample_resource_widget", 3080);
    }


    @Override
    public void initAction() {
        // The parent is fixed to the base descriptor's singleton rather than looked up from the
        // schema.
        setParentDescriptor(SampleResourceBase.INSTANCE);
    }

	@Override
	protected void collectParameters(List list) {
		// The four flags come after whatever the superclass adds, and the resource reference is
		// not added here.
		super.collectParameters(list);
		addParameter( getLoopRelevantParam(), list );
		addParameter( getLoopCrossfadeParam(), list );
		addParameter( getFrozenParam(), list );
		addParameter( getRootPitchParam(), list );
	}



    @Override
    public void applyMapping() {
        super.applyMapping();
    }

    @Override
    public Class getMappingClass() {
        return SampleResource.class;
    }

    /**
     * Each call returns a new SampleResource. createItem and createObject both come through here,
     * so overriding this one method changes both.
     */
    protected SampleResource createResource() {
        return new SampleResource();
    }


    @Override
    public boolean getResourceParam() {
        return false;
    }

    @Override
    public String getMappingName() {
        return "atom";
    }

    @Override
	public ObjectParameter getResourceReference() {
        // The field is typed as an ObjectParameter but holds a ResourceParameter. The first caller
        // creates it and later callers get the same object.
        if( resourceParam == null ) {
            resourceParam = new ResourceParameter("resource",9165, INSTANCE,"float_core.single_sample_resource","resource",false,0x101);
        }

        assert(Assertions.isTrue( resourceParam != null ));

        return resourceParam;
	}

	public BooleanParameter2 getLoopRelevantParam() {
	    if( loopRelevantParam == null ) {
	        // The four boolean parameters follow one pattern with the same trailing argument. Loop
	        // relevance, crossfade relevance and frozen pass true, while visualize_root_pitch
	        // passes false.
	        loopRelevantParam = new BooleanParameter2("is_loop_relevant",9963, INSTANCE,true,0x18A);
	    }

        assert(Assertions.isTrue( loopRelevantParam != null ));

        return loopRelevantParam;
	}

	public BooleanParameter2 getLoopCrossfadeParam() {
	    if( loopCrossfadeParam == null ) {
	        loopCrossfadeParam = new BooleanParameter2("is_loop_crossfade_relevant",10022, INSTANCE,true,0x18A);
	    }

        assert(Assertions.isTrue( loopCrossfadeParam != null ));

        return loopCrossfadeParam;
	}

	public BooleanParameter2 getFrozenParam() {
	    if( frozenParam == null ) {
	        frozenParam = new BooleanParameter2("is_frozen",10054, INSTANCE,true,0x18A);
	    }

        assert(Assertions.isTrue( frozenParam != null ));

        return frozenParam;
	}

	public BooleanParameter2 getRootPitchParam() {
	    if( rootPitchParam == null ) {
	        rootPitchParam = new BooleanParameter2("visualize_root_pitch",10110, INSTANCE,false,0x18A);
	    }

        assert(Assertions.isTrue( rootPitchParam != null ));

        return rootPitchParam;
	}


    /**
     * Handles only the four named flags and assigns the fields directly instead of using the
     * setters that setSampleBoolean calls. Ids 7600 to 7602 and all others go to
     * super.initBoolean.
     */
    protected void initSampleBoolean(SampleResource val, int propertyId, boolean value) {
        assert(Assertions.isTrue( val != null ));
        assert(Assertions.isTrue( propertyId != 0 ));
        switch( propertyId )
        {
            case 10110: { // visualize_root_pitch
                val.visualizeRootPitch = value;
                return;
            }
            case 10054: { // is_frozen
                val.frozen = value;
                return;
            }
            case 10022: { // is_loop_crossfade_relevant
                val.loopCrossfadeRelevant = value;
                return;
            }
            case 9963: { // is_loop_relevant
                val.loopRelevant = value;
                return;
            }
        }
        // Calls the superclass method directly, since the initBoolean override here would lead
        // back into this method.
        super.initBoolean(val, propertyId, value);
    }
    /**
     * Reads seven ids: the four named flags plus 7600, 7601 and 7602, which map to the primary,
     * secondary and tertiary flag getters. For example, getBoolean(target, 10054) reaches this
     * method and returns val.isFrozen(), and an unknown id returns super.getBoolean.
     */
    public boolean getSampleBoolean(SampleResource val, int propertyId) {
        assert(Assertions.isTrue( val != null ));
        assert(Assertions.isTrue( propertyId != 0 ));
        switch( propertyId )
        {
            case 10110: { // visualize_root_pitch
                return val.isVisualizeRootPitch();
            }
            case 10054: { // is_frozen
                return val.isFrozen();
            }
            case 10022: { // is_loop_crossfade_relevant
                return val.isLoopCrossfadeRelevant();
            }
            case 9963: { // is_loop_relevant
                return val.isLoopRelevant();
            }
            case 7602: {
                return val.isTertiaryFlag();
            }
            case 7601: {
                return val.isSecondaryFlag();
            }
            case 7600: {
                return val.isPrimaryFlag();
            }
        }
        return super.getBoolean(val, propertyId);
    }
    /**
     * Writes through the resource's setters. Besides the four named flags it handles 7602 and
     * 7600, and any other id goes to super.setBoolean. Example: setBoolean(target, 10054, true)
     * ends in val.setFrozen(true).
     */
    public void setSampleBoolean(SampleResource val, int propertyId, boolean value) {
        assert(Assertions.isTrue( val != null ));
        assert(Assertions.isTrue( propertyId != 0 ));
        switch( propertyId )
        {
            case 10110: { // visualize_root_pitch
                val.setVisualizeRootPitch(value);
                return;
            }
            case 10054: { // is_frozen
                val.setFrozen(value);
                return;
            }
            case 10022: { // is_loop_crossfade_relevant
                val.setLoopCrossfadeRelevant(value);
                return;
            }
            case 9963: { // is_loop_relevant
                val.setLoopRelevant(value);
                return;
            }
            case 7602: {
                val.setTertiaryFlag(value);
                return;
            }
            case 7600: {
                val.setPrimaryFlag(value);
                return;
            }
        }
        super.setBoolean(val, propertyId, value);
    }
    /**
     * Calls the resource's update methods for the four named flags only. Ids 7600 to 7602 and all
     * others go to super.updateBoolean.
     */
    public void updateSampleBoolean(SampleResource val, int propertyId, boolean value) {
        assert(Assertions.isTrue( val != null ));
        assert(Assertions.isTrue( propertyId != 0 ));
        switch( propertyId )
        {
            case 10110: { // visualize_root_pitch
                val.updateVisualizeRootPitch(value);
                return;
            }
            case 10054: { // is_frozen
                val.updateFrozen(value);
                return;
            }
            case 10022: { // is_loop_crossfade_relevant
                val.updateLoopCrossfadeRelevant(value);
                return;
            }
            case 9963: { // is_loop_relevant
                val.updateLoopRelevant(value);
                return;
            }
        }
        super.updateBoolean(val, propertyId, value);
    }


    /**
     * Registers the listener through the resource's per-flag add method for all seven ids that
     * getSampleBoolean reads.
     */
    public void addSampleBooleanListener(SampleResource val, int propertyId, ParameterValue value) {
        assert(Assertions.isTrue( val != null ));
        assert(Assertions.isTrue( propertyId != 0 ));
        switch( propertyId )
        {
            case 10110: { // visualize_root_pitch
                val.addVisualizeRootPitchListener(value);
                return;
            }
            case 10054: { // is_frozen
                val.addFrozenListener(value);
                return;
            }
            case 10022: { // is_loop_crossfade_relevant
                val.addLoopCrossfadeRelevantListener(value);
                return;
            }
            case 9963: { // is_loop_relevant
                val.addLoopRelevantListener(value);
                return;
            }
            case 7602: {
                val.addTertiaryFlagListener(value);
                return;
            }
            case 7601: {
                val.addSecondaryFlagListener(value);
                return;
            }
            case 7600: {
                val.addPrimaryFlagListener(value);
                return;
            }
        }
        super.addBooleanListener(val, propertyId, value);
    }
    /**
     * Matches addSampleBooleanListener id for id, so each registration has a removal path for the
     * same flag.
     */
    public void removeSampleBooleanListener(SampleResource val, int propertyId, ParameterValue value) {
        assert(Assertions.isTrue( val != null ));
        assert(Assertions.isTrue( propertyId != 0 ));
        switch( propertyId )
        {
            case 10110: { // visualize_root_pitch
                val.removeVisualizeRootPitchListener(value);
                return;
            }
            case 10054: { // is_frozen
                val.removeFrozenListener(value);
                return;
            }
            case 10022: { // is_loop_crossfade_relevant
                val.removeLoopCrossfadeRelevantListener(value);
                return;
            }
            case 9963: { // is_loop_relevant
                val.removeLoopRelevantListener(value);
                return;
            }
            case 7602: {
                val.removeTertiaryFlagListener(value);
                return;
            }
            case 7601: {
                val.removeSecondaryFlagListener(value);
                return;
            }
            case 7600: {
                val.removePrimaryFlagListener(value);
                return;
            }
        }
        super.removeBooleanListener(val, propertyId, value);
    }


    @Override
    protected BaseItem createItem() {
        // Returns the same kind of object as createObject below, since both go through
        // createResource.
        return createResource();
    }

    /**
     * Each Target overload casts before the id is checked, so a Target that is not a
     * SampleResource throws ClassCastException even for ids the superclass would handle.
     */
    @Override
    public void removeBooleanListener(Target target, int propertyId, ParameterValue value) {
        removeSampleBooleanListener((SampleResource)target, propertyId, value);
    }

    @Override
    public void addBooleanListener(Target target, int propertyId, ParameterValue value) {
        addSampleBooleanListener((SampleResource)target, propertyId, value);
    }

    @Override
    public void updateBoolean(Target target, int propertyId, boolean value) {
        updateSampleBoolean((SampleResource)target, propertyId, value);
    }

    @Override
    public void setBoolean(Target target, int propertyId, boolean value) {
        setSampleBoolean((SampleResource)target, propertyId, value);
    }

    @Override
    public boolean getBoolean(Target target, int id) {
        return getSampleBoolean((SampleResource)target, id);
    }

    @Override
    protected void initBoolean(Target target, int propertyId, boolean value) {
        initSampleBoolean((SampleResource)target, propertyId, value);
    }

    /**
     * The Res overloads behave like the Target ones, and both families end in the same typed
     * methods.
     */
    @Override
    public void removeResourceBooleanListener(Res resource, int propertyId, ParameterValue value) {
        removeSampleBooleanListener((SampleResource)resource, propertyId, value);
    }
    @Override
    public void addResourceBooleanListener(Res resource, int propertyId, ParameterValue value) {
        addSampleBooleanListener((SampleResource)resource, propertyId, value);
    }
    @Override
    public void updateResourceBoolean(Res resource, int propertyId, boolean value) {
        updateSampleBoolean((SampleResource)resource, propertyId, value);
    }
    @Override
    public void setResourceBoolean(Res resource, int propertyId, boolean value) {
        setSampleBoolean((SampleResource)resource, propertyId, value);
    }
    @Override
    protected void initResourceBoolean(Res resource, int propertyId, boolean value) {
        initSampleBoolean((SampleResource)resource, propertyId, value);
    }
    @Override
    public boolean getResourceBoolean(Res resource, int id) {
        return getSampleBoolean((SampleResource)resource, id);
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createObject() {
        return createResource();
    }

}
