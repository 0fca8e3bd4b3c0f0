/*
 * Describes one style item with six colour parameters and routes values for them into an
 * ImportModel by numeric parameter id. Each getter builds its shared static ObjectParameter on
 * first use, with one of the ids 7869 to 7874. collectParameters appends all six after the
 * superclass's own, and registerParameters hands it the owner schema's registry list. The set, get
 * and modulation-source methods switch on the same ids to reach the matching ImportModel field or
 * setter, and pass any other id to the superclass. The overloads that take the base model type
 * cast it to ImportModel, so they expect models of that class, such as those from createInstance.
 */
package unnamed;

import java.util.List;

public class MeterStyle2 extends ItemDescriptor {
	/**
	 * Single shared instance. The constructor is private, and every parameter getter passes this
	 * object as the owner argument.
	 */
	public static final MeterStyle2 INSTANCE = new MeterStyle2();

	/**
	 * These six fields are static and start null. Each is filled on the first call to its getter
	 * and reused afterwards, so all callers share one object per parameter.
	 */
	private static ObjectParameter backgroundColor = null;
	private static ObjectParameter vuMeterColor = null;
	private static ObjectParameter vuMeterMutedColor = null;
	private static ObjectParameter vuMeterOverloadedColor = null;
	private static ObjectParameter cpuMeterColor = null;
	private static ObjectParameter cpuOverloadedColor = null;

/**
 * Passes the name and numeric id to the superclass constructor. Only the INSTANCE field calls it.
 */
private MeterStyle2() {
	super("meter_style", 2182);
}

/** The schema the descriptor is set up in, under the name its parameter set-up reaches it by. */
public DescriptorSchema getOwner() {
	return getSchema();
}

@Override
public void registerParameters() {
	// Adds this descriptor's parameters straight into the owner schema's registry list.
	collectParameters(getOwner().getRegistry().getParameters());
}

@Override
protected void collectParameters(List csList) {
	// The superclass's parameters go in first, so the six colour parameters follow them in this
	// fixed order.
	super.collectParameters(csList);
	addParameter(getBackgroundColor(), csList);
	addParameter(getVuMeterColor(), csList);
	addParameter(getVuMeterMutedColor(), csList);
	addParameter(getVuMeterOverloadedColor(), csList);
	addParameter(getCpuMeterColor(), csList);
	addParameter(getCpuOverloadedColor(), csList);
}
@Override
public void complete() {
	super.complete();
}
@Override
public Class getModelClass() {
	return ImportModel.class;
}
protected ImportModel createModel() {
	return new ImportModel();
}
@Override
public boolean isAbstract() {
	return false;
}
/**
 * The first call builds the parameter with id 7869, this descriptor as owner, and
 * ColorStyleDefaults.INSTANCE and ReferenceStrength.SHARED as further arguments. Later calls
 * return the same object. The five getters below follow this pattern with ids 7870 to 7874.
 */
public ObjectParameter getBackgroundColor() {
	if(backgroundColor == null)
		backgroundColor = new ObjectParameter("background_color", 7869, INSTANCE, ColorStyleDefaults.INSTANCE, ReferenceStrength.SHARED, "background_color", false, 394);
	// The assert runs only when assertions are enabled. With them off, ThemeWidgetRegistrar.check
	// is never called.
	assert ThemeWidgetRegistrar.check(backgroundColor != null);
	return backgroundColor;
}
public ObjectParameter getVuMeterColor() {
	if(vuMeterColor == null)
		vuMeterColor = new ObjectParameter("vu_meter_color", 7870, INSTANCE, ColorStyleDefaults.INSTANCE, ReferenceStrength.SHARED, "vu_meter_color", false, 394);
	assert ThemeWidgetRegistrar.check(vuMeterColor != null);
	return vuMeterColor;
}
public ObjectParameter getVuMeterMutedColor() {
	if(vuMeterMutedColor == null)
		vuMeterMutedColor = new ObjectParameter("vu_meter_muted_color", 7871, INSTANCE, ColorStyleDefaults.INSTANCE, ReferenceStrength.SHARED, "vu_meter_muted_color", false, 394);
	assert ThemeWidgetRegistrar.check(vuMeterMutedColor != null);
	return vuMeterMutedColor;
}
public ObjectParameter getVuMeterOverloadedColor() {
	if(vuMeterOverloadedColor == null)
		vuMeterOverloadedColor = new ObjectParameter("vu_meter_overloaded_color", 7872, INSTANCE, ColorStyleDefaults.INSTANCE, ReferenceStrength.SHARED, "vu_meter_overloaded_color", false, 394);
	assert ThemeWidgetRegistrar.check(vuMeterOverloadedColor != null);
	return vuMeterOverloadedColor;
}
public ObjectParameter getCpuMeterColor() {
	if(cpuMeterColor == null)
		cpuMeterColor = new ObjectParameter("cpu_meter_color", 7873, INSTANCE, ColorStyleDefaults.INSTANCE, ReferenceStrength.SHARED, "cpu_meter_color", false, 394);
	assert ThemeWidgetRegistrar.check(cpuMeterColor != null);
	return cpuMeterColor;
}
public ObjectParameter getCpuOverloadedColor() {
	if(cpuOverloadedColor == null)
		cpuOverloadedColor = new ObjectParameter("cpu_overloaded_color", 7874, INSTANCE, ColorStyleDefaults.INSTANCE, ReferenceStrength.SHARED, "cpu_overloaded_color", false, 394);
	assert ThemeWidgetRegistrar.check(cpuOverloadedColor != null);
	return cpuOverloadedColor;
}
/**
 * Stores the reference directly in the ImportModel field for the id, cast to ClipItemRef. For id
 * 7871 it lands in vuMeterMutedColor. A reference of another type makes the cast throw
 * ClassCastException, while null passes the cast and is stored.
 */
protected void setItemRef(ImportModel theImportModel, int id, com.drarovan.ramona.core.ItemRef itemRef) {
	assert ThemeWidgetRegistrar.check(theImportModel != null);
	// With assertions on, id 0 is rejected here. With them off, it falls to the default branch and
	// reaches the superclass.
	assert ThemeWidgetRegistrar.check(id != 0);
	switch(id){
		case 7869:
			theImportModel.backgroundColor = (ClipItemRef) itemRef;
			break;
		case 7870:
			theImportModel.vuMeterColor = (ClipItemRef) itemRef;
			break;
		case 7871:
			theImportModel.vuMeterMutedColor = (ClipItemRef) itemRef;
			break;
		case 7872:
			theImportModel.vuMeterOverloadedColor = (ClipItemRef) itemRef;
			break;
		case 7873:
			theImportModel.cpuMeterColor = (ClipItemRef) itemRef;
			break;
		case 7874:
			theImportModel.cpuOverloadedColor = (ClipItemRef) itemRef;
			break;
		default:
			super.setItemRef(theImportModel, id, itemRef);
			break;
	}
}
/**
 * Reads through the ImportModel getters rather than its fields, for the same ids the setters use.
 * Unknown ids go to the superclass.
 */
public com.drarovan.ramona.core.ItemRef getItemRef(ImportModel theImportModel, int id) {
	assert ThemeWidgetRegistrar.check(theImportModel != null);
	assert ThemeWidgetRegistrar.check(id != 0);
	switch(id){
		case 7869:
			return theImportModel.getBackgroundColor();
		case 7870:
			return theImportModel.getVuMeterColor();
		case 7871:
			return theImportModel.getVuMeterMutedColor();
		case 7872:
			return theImportModel.getVuMeterOverloadedColor();
		case 7873:
			return theImportModel.getCpuMeterColor();
		case 7874:
			return theImportModel.getCpuOverloadedColor();
		default:
			return super.getItemRef(theImportModel, id);
	}
}
/**
 * The reference is cast to ClipItemRef and then to TrackItemRef before the model setter runs. The
 * object must be of both types, or a ClassCastException is thrown; null passes both casts.
 */
public void setTrackItemRef(ImportModel theImportModel, int id, com.drarovan.ramona.core.ItemRef itemRef) {
	assert ThemeWidgetRegistrar.check(theImportModel != null);
	assert ThemeWidgetRegistrar.check(id != 0);
	switch(id){
		case 7869:
			theImportModel.setBackgroundColor((TrackItemRef) (ClipItemRef) itemRef);
			break;
		case 7870:
			theImportModel.setVuMeterColor((TrackItemRef) (ClipItemRef) itemRef);
			break;
		case 7871:
			theImportModel.setVuMeterMutedColor((TrackItemRef) (ClipItemRef) itemRef);
			break;
		case 7872:
			theImportModel.setVuMeterOverloadedColor((TrackItemRef) (ClipItemRef) itemRef);
			break;
		case 7873:
			theImportModel.setCpuMeterColor((TrackItemRef) (ClipItemRef) itemRef);
			break;
		case 7874:
			theImportModel.setCpuOverloadedColor((TrackItemRef) (ClipItemRef) itemRef);
			break;
		default:
			super.setTrackItemRef(theImportModel, id, itemRef);
			break;
	}
}
/**
 * Same dispatch as setTrackItemRef, but with only the ClipItemRef cast, so it reaches the setter
 * overload taking a ClipItemRef.
 */
public void setClipItemRef(ImportModel theImportModel, int id, com.drarovan.ramona.core.ItemRef itemRef) {
	assert ThemeWidgetRegistrar.check(theImportModel != null);
	assert ThemeWidgetRegistrar.check(id != 0);
	switch(id){
		case 7869:
			theImportModel.setBackgroundColor((ClipItemRef) itemRef);
			break;
		case 7870:
			theImportModel.setVuMeterColor((ClipItemRef) itemRef);
			break;
		case 7871:
			theImportModel.setVuMeterMutedColor((ClipItemRef) itemRef);
			break;
		case 7872:
			theImportModel.setVuMeterOverloadedColor((ClipItemRef) itemRef);
			break;
		case 7873:
			theImportModel.setCpuMeterColor((ClipItemRef) itemRef);
			break;
		case 7874:
			theImportModel.setCpuOverloadedColor((ClipItemRef) itemRef);
			break;
		default:
			super.setClipItemRef(theImportModel, id, itemRef);
			break;
	}
}
/**
 * Passes the value to the model's setter overload taking a ParameterValue. For example, id 7873
 * calls setCpuMeterColor(pv).
 */
protected void setParameterValue(ImportModel theImportModel, int id, ParameterValue pv) {
	assert ThemeWidgetRegistrar.check(theImportModel != null);
	assert ThemeWidgetRegistrar.check(id != 0);
	switch(id){
		case 7869:
			theImportModel.setBackgroundColor(pv);
			break;
		case 7870:
			theImportModel.setVuMeterColor(pv);
			break;
		case 7871:
			theImportModel.setVuMeterMutedColor(pv);
			break;
		case 7872:
			theImportModel.setVuMeterOverloadedColor(pv);
			break;
		case 7873:
			theImportModel.setCpuMeterColor(pv);
			break;
		case 7874:
			theImportModel.setCpuOverloadedColor(pv);
			break;
		default:
			super.setParameterValue(theImportModel, id, pv);
			break;
	}
}
/**
 * Calls the model's setters with the Source suffix, not the ones setParameterValue uses, for the
 * same six ids.
 */
protected void setModulationSource(ImportModel theImportModel, int id, ParameterValue pv) {
	assert ThemeWidgetRegistrar.check(theImportModel != null);
	assert ThemeWidgetRegistrar.check(id != 0);
	switch(id){
		case 7869:
			theImportModel.setBackgroundColorSource(pv);
			break;
		case 7870:
			theImportModel.setVuMeterColorSource(pv);
			break;
		case 7871:
			theImportModel.setVuMeterMutedColorSource(pv);
			break;
		case 7872:
			theImportModel.setVuMeterOverloadedColorSource(pv);
			break;
		case 7873:
			theImportModel.setCpuMeterColorSource(pv);
			break;
		case 7874:
			theImportModel.setCpuOverloadedColorSource(pv);
			break;
		default:
			super.setModulationSource(theImportModel, id, pv);
			break;
	}
}
/**
 * This override and the five below only cast the base model to ImportModel and call the typed
 * overload. A model of any other class throws ClassCastException at the cast.
 */
@Override
protected void setModulationSource(com.drarovan.ramona.core.Res theModel, int id, ParameterValue pv) {
	setModulationSource((ImportModel) theModel, id, pv);
}

@Override
protected void setParameterValue(com.drarovan.ramona.core.Res theModel, int id, ParameterValue pv) {
	setParameterValue((ImportModel) theModel, id, pv);
}
@Override
public void setClipItemRef(com.drarovan.ramona.core.Res theModel, int id, com.drarovan.ramona.core.ItemRef ir) {
	setClipItemRef((ImportModel) theModel, id, ir);
}
@Override
public void setTrackItemRef(com.drarovan.ramona.core.Res theModel, int id, com.drarovan.ramona.core.ItemRef ir) {
	setTrackItemRef((ImportModel) theModel, id, ir);
}
@Override
protected void setItemRef(com.drarovan.ramona.core.Res theModel, int id, com.drarovan.ramona.core.ItemRef ir) {
	setItemRef((ImportModel) theModel, id, ir);
}
@Override
public com.drarovan.ramona.core.ItemRef getItemRef(com.drarovan.ramona.core.Res theModel, int id) {
	return getItemRef((ImportModel) theModel, id);
}
@Override
protected com.drarovan.ramona.core.ModelObject createInstance() {
	return createModel();
}
}
