package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

@SuppressWarnings("unchecked")
public class ClipDocument2 extends ObjectSchema
{
	private ClipDocument2() {
		super("clip_document",479);
	}
	
	@Override
	public void registerParameters() {
		collectParameters(parameterList);
	}

	@Override
	protected void collectParameters(List list) {
    // The superclass parameters come first, so inherited parameters keep their position ahead of
    // the ones added here.
    super.collectParameters(list);
    addParameter(getDocumentProperty(), list);
    addParameter(getDurationProperty(), list);
    addParameter(getBpmProperty(), list);
    addParameter(getTempoRelevantProperty(), list);
    addParameter(getTagsProperty(), list);
    // This is set after the parameters are added, so the attribute is in place by the time
    // collectParameters returns.
    setAttribute("not_engine", Boolean.TRUE);
	}
	
	@Override
	public void initialize() {
		super.initialize();
	}

	@Override
	public Class getObjectClass() {
		return ClipDocument.class;
	}

  protected ClipDocument createResource() {
    return new ClipDocument();
  }

  @Override
  public boolean isAbstract() {
		return false;
	}

	@Override
	public String getCategory() {
		return "file";
	}

	public ObjectParameter getDocumentProperty() {
		// This lazy creation has no locking. Two threads calling it at once could each build a
		// parameter, and the last write wins.
		if(documentProperty==null)
			documentProperty = new ObjectParameter("document", 2409, instance, DocumentDescriptor.INSTANCE, ReferenceStrength.STRONG, "document",false,264);
		// The assert only runs with assertions enabled. Without them a null property is returned
		// unchecked.
		assert FloatCoreEnumRegistry.isCodeGenEnabled((documentProperty!=null));
		return documentProperty;
	}

	public DoubleSetting2 getDurationProperty() {
		if(durationProperty==null)
			durationProperty = new DoubleSetting2("duration", 5924, instance, 0.0, 394, null, null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled((durationProperty!=null));
		return durationProperty;
	}

	public DoubleSetting2 getBpmProperty() {
		if(bpmProperty==null)
			bpmProperty = new DoubleSetting2("BPM", 5925, instance, 0.0, 394, null, null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled((bpmProperty!=null));
		return bpmProperty;
	}

	public BooleanParameter2 getTempoRelevantProperty() {
		if(tempoRelevantProperty==null)
			tempoRelevantProperty = new BooleanParameter2("is_tempo_relevant", 14653, instance, false, 394);
		assert FloatCoreEnumRegistry.isCodeGenEnabled((tempoRelevantProperty!=null));
		return tempoRelevantProperty;
	}

	public StringSetting getTagsProperty() {
		if(tagsProperty==null)
			tagsProperty = new StringSetting("tags", 5926, instance, "", null,0,2147483647,394);
		assert FloatCoreEnumRegistry.isCodeGenEnabled((tagsProperty!=null));
		return tagsProperty;
	}

	/**
	 * This assigns the field directly and bypasses the setter used by setBoolean. Ids 5155 and
	 * 5386 have fields but no property is registered for them in collectParameters.
	 */
	protected void setBooleanField(ClipDocument _in, int i, boolean flag) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((_in!=null));
		// An id of 0 is rejected only when assertions are on. Otherwise it reaches the default
		// branch and is handled by the superclass.
		assert FloatCoreEnumRegistry.isCodeGenEnabled((i!=0));
		switch( i )
		{
		case 5155 :
			_in.flag5155=flag;
			break;
		case 5386 :
			_in.flag5386=flag;
			break;
		case 14653 :
			_in.tempoRelevant=flag;
			break;
		// Any id not listed here belongs to an inherited parameter, so it is delegated instead of
		// ignored.
		default:
			super.setBooleanField(_in, i, flag);
			break;
		}
	}

	public  boolean getBoolean(ClipDocument _in, int i) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((_in!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((i!=0));
		switch( i )
		{
		case 5155 :
			return _in.isFlag5155();
		case 5386 :
			return _in.isFlag5386();
		case 14653 :
			return _in.isTempoRelevant();
		default:
			return super.getBoolean(_in, i);
		}
	}

	public void setBoolean(ClipDocument _in, int i, boolean flag) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((_in!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((i!=0));
		switch( i )
		{
		case 5155 :
			_in.setFlag5155(flag);
			break;
		case 5386 :
			_in.setFlag5386(flag);
			break;
		case 14653 :
			_in.setTempoRelevant(flag);
			break;
		default:
			super.setBoolean(_in, i, flag);
			break;
		}
	}

	public void changeBoolean(ClipDocument _in, int i, boolean flag) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((_in!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((i!=0));
		switch( i )
		{
		case 5155 :
			_in.changeFlag5155(flag);
			break;
		case 5386 :
			_in.changeFlag5386(flag);
			break;
		case 14653 :
			_in.changeTempoRelevant(flag);
			break;
		default:
			super.changeBoolean(_in, i, flag);
			break;
		}
	}

	public void readBoolean(ClipDocument _in, int i, ParameterValue parametervalue) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((_in!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((i!=0));
		switch( i )
		{
		case 5155 :
			_in.readFlag5155(parametervalue);
			break;
		case 5386 :
			_in.readFlag5386(parametervalue);
			break;
		case 14653 :
			_in.readTempoRelevant(parametervalue);
			break;
		default:
			super.readBoolean(_in, i, parametervalue);
			break;
		}
	}

	public void writeBoolean(ClipDocument _in, int i, ParameterValue parametervalue) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((_in!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((i!=0));
		switch( i )
		{
		case 5155 :
			_in.writeFlag5155(parametervalue);
			break;
		case 5386 :
			_in.writeFlag5386(parametervalue);
			break;
		case 14653 :
			_in.writeTempoRelevant(parametervalue);
			break;
		default:
			super.writeBoolean(_in, i, parametervalue);
			break;
		}
	}

	/**
	 * This is the raw field write for doubles. Unlike setDouble, it does not go through the
	 * setDuration or setBpm setters.
	 */
	protected void setDoubleField(ClipDocument _in, int i, double d) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((_in!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((i!=0));
		switch( i )
		{
		case 5924 :
			_in.beatLength=d;
			break;
		case 5925 :
			_in.tempo=d;
			break;
		default:
			super.setDoubleField(_in, i, d);
			break;
		}
	}

	public  double getDouble(ClipDocument _in, int i) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((_in!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((i!=0));
		switch( i )
		{
		case 5924 :
			return _in.getDuration();
		case 5925 :
			return _in.getBpm();
		default:
			return super.getDouble(_in, i);
		}
	}

	public void setDouble(ClipDocument _in, int i, double d) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((_in!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((i!=0));
		switch( i )
		{
		case 5924 :
			_in.setDuration(d);
			break;
		case 5925 :
			_in.setBpm(d);
			break;
		default:
			super.setDouble(_in, i, d);
			break;
		}
	}

	public void changeDouble(ClipDocument _in, int i, double d) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((_in!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((i!=0));
		switch( i )
		{
		case 5924 :
			_in.changeDuration(d);
			break;
		case 5925 :
			_in.changeBpm(d);
			break;
		default:
			super.changeDouble(_in, i, d);
			break;
		}
	}

	public void readDouble(ClipDocument _in, int i, ParameterValue parametervalue) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((_in!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((i!=0));
		switch( i )
		{
		case 5924 :
			_in.readDuration(parametervalue);
			break;
		case 5925 :
			_in.readBpm(parametervalue);
			break;
		default:
			super.readDouble(_in, i, parametervalue);
			break;
		}
	}

	public void writeDouble(ClipDocument _in, int i, ParameterValue parametervalue) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((_in!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((i!=0));
		switch( i )
		{
		case 5924 :
			_in.writeDuration(parametervalue);
			break;
		case 5925 :
			_in.writeBpm(parametervalue);
			break;
		default:
			super.writeDouble(_in, i, parametervalue);
			break;
		}
	}

	/**
	 * This stores the string reference as given, including null, with no length check against the
	 * tags range.
	 */
	protected void setStringField(ClipDocument _in, int i, String s) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((_in!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((i!=0));
		switch( i )
		{
		case 5926 :
			_in.tags=s;
			break;
		default:
			super.setStringField(_in, i, s);
			break;
		}
	}

	public  String getString(ClipDocument _in, int i) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((_in!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((i!=0));
		switch( i )
		{
		case 5926 :
			return _in.getTags();
		default:
			return super.getString(_in, i);
		}
	}

	public void setString(ClipDocument _in, int i, String s) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((_in!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((i!=0));
		switch( i )
		{
		case 5926 :
			_in.setTags(s);
			break;
		default:
			super.setString(_in, i, s);
			break;
		}
	}

	public void changeString(ClipDocument _in, int i, String s) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((_in!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((i!=0));
		switch( i )
		{
		case 5926 :
			_in.changeTags(s);
			break;
		default:
			super.changeString(_in, i, s);
			break;
		}
	}

	public void readString(ClipDocument _in, int i, ParameterValue parametervalue) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((_in!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((i!=0));
		switch( i )
		{
		case 5926 :
			_in.readTags(parametervalue);
			break;
		default:
			super.readString(_in, i, parametervalue);
			break;
		}
	}

	public void writeString(ClipDocument _in, int i, ParameterValue parametervalue) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((_in!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((i!=0));
		switch( i )
		{
		case 5926 :
			_in.writeTags(parametervalue);
			break;
		default:
			super.writeString(_in, i, parametervalue);
			break;
		}
	}

	protected void setObjectField(ClipDocument _in, int i, ModelObject modelobject) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((_in!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((i!=0));
		switch( i )
		{
		case 2409 :
			// The cast throws ClassCastException if a non-Project object is passed for id 2409.
			_in.document=(Project2)modelobject;
			break;
		default:
			super.setObjectField(_in, i, modelobject);
			break;
		}
	}

	public ModelObject getObject(ClipDocument _in, int i) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((_in!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((i!=0));
		switch( i )
		{
		case 2409 :
			return (ModelObject) _in.getDocument();
		default:
			return super.getObject(_in, i);
		}
	}

	// Generic entry points forward to the ClipDocument overloads above.
	@Override
	public void writeBoolean(ParameterOwner owner, int i, ParameterValue parametervalue) {
		writeBoolean((ClipDocument)owner, i, parametervalue);
	}

	@Override
	public void readBoolean(ParameterOwner owner, int i, ParameterValue parametervalue) {
		readBoolean((ClipDocument)owner, i, parametervalue);
	}

	@Override
	public void changeBoolean(ParameterOwner owner, int i, boolean flag) {
		changeBoolean((ClipDocument)owner, i, flag);
	}

	@Override
	public void setBoolean(ParameterOwner owner, int i, boolean flag) {
		setBoolean((ClipDocument)owner, i, flag);
	}

	@Override
	public boolean getBoolean(ParameterOwner owner, int i) {
		return getBoolean((ClipDocument)owner, i);
	}

	@Override
	protected void setBooleanField(ParameterOwner owner, int i, boolean flag) {
		setBooleanField((ClipDocument)owner, i, flag);
	}

	@Override
	protected void setObjectField(Res res, int i, ModelObject modelobject) {
		setObjectField((ClipDocument)res, i, modelobject);
	}

	@Override
	public ModelObject getObject(Res res, int i) {
		return getObject((ClipDocument)res, i);
	}

	@Override
	public void writeString(Res res, int i, ParameterValue parametervalue) {
		writeString((ClipDocument)res, i, parametervalue);
	}

	@Override
	public void readString(Res res, int i, ParameterValue parametervalue) {
		readString((ClipDocument)res, i, parametervalue);
	}

	@Override
	public void changeString(Res res, int i, String s) {
		changeString((ClipDocument)res, i, s);
	}

	@Override
	public void setString(Res res, int i, String s) {
		setString((ClipDocument)res, i, s);
	}

	@Override
	protected void setStringField(Res res, int i, String s) {
		setStringField((ClipDocument)res, i, s);
	}

	@Override
	public String getString(Res res, int i) {
		return getString((ClipDocument)res, i);
	}

	@Override
	public void writeDouble(Res res, int i, ParameterValue parametervalue) {
		writeDouble((ClipDocument)res, i, parametervalue);
	}

	@Override
	public void readDouble(Res res, int i, ParameterValue parametervalue) {
		readDouble((ClipDocument)res, i, parametervalue);
	}

	@Override
	public void changeDouble(Res res, int i, double d) {
		changeDouble((ClipDocument)res, i, d);
	}

	@Override
	public void setDouble(Res res, int i, double d) {
		setDouble((ClipDocument)res, i, d);
	}

	@Override
	protected void setDoubleField(Res res, int i, double d) {
		setDoubleField((ClipDocument)res, i, d);
	}

	@Override
	public double getDouble(Res res, int i) {
		return getDouble((ClipDocument)res, i);
	}

	/**
	 * The Value-suffixed overrides route to the same readBoolean and writeBoolean overloads as the
	 * ParameterOwner versions.
	 */
	@Override
	public void writeBooleanValue(Res res, int i, ParameterValue parametervalue) {
		writeBoolean((ClipDocument)res, i, parametervalue);
	}

	@Override
	public void readBooleanValue(Res res, int i, ParameterValue parametervalue) {
		readBoolean((ClipDocument)res, i, parametervalue);
	}

	@Override
	public void changeBoolean(Res res, int i, boolean flag) {
		changeBoolean((ClipDocument)res, i, flag);
	}

	@Override
	public void setBoolean(Res res, int i, boolean flag) {
		setBoolean((ClipDocument)res, i, flag);
	}

	@Override
	protected void setBooleanField(Res res, int i, boolean flag) {
		setBooleanField((ClipDocument)res, i, flag);
	}

	@Override
	public boolean getBooleanValue(Res res, int i) {
		return getBoolean((ClipDocument)res, i);
	}

	@Override
	protected ModelObject createObject() {
		return createResource();
	}

	/**
	 * This runs before the static property fields below are initialised. Their explicit null
	 * initialisers execute after this constructor returns, so any property built during
	 * construction would be reset and rebuilt on the next getter call. Keep this line first, or
	 * drop the "= null" initialisers, only with that order in mind.
	 */
	public static final ClipDocument2 instance = new ClipDocument2();
	private static ObjectParameter documentProperty = null;
	private static DoubleSetting2 durationProperty = null;
	private static DoubleSetting2 bpmProperty = null;
	private static BooleanParameter2 tempoRelevantProperty = null;
	private static StringSetting tagsProperty = null;
}
