/*
 * Defines the schema for clip documents. It is a single shared instance that declares five
 * parameters (one object reference, two doubles, one boolean and one string) and routes typed
 * reads and writes on a ClipDocument by numeric parameter id. Each parameter is built on first use
 * by its getter and cached in a static field, and collectParameters adds all five after the
 * parent's parameters. Each typed method family switches on the id, handles the ids this schema
 * knows and passes any other id to the parent. The boolean switches also cover ids 5155 and 5386,
 * which no getter here declares. Generic overloads taking ParameterOwner or Res cast to
 * ClipDocument and forward to the typed overloads.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

/**
 * Suppresses the unchecked warnings raised by passing the raw List type in collectParameters.
 */
@SuppressWarnings("unchecked")
public class ClipDocument2 extends ObjectSchema
{
	/**
	 * The constructor is private, so the static instance field is the only object of this class.
	 */
	private ClipDocument2() {
		super("clip_document",479);
	}
	
	@Override
	public void registerParameters() {
		// Fills the inherited parameterList through the overridden collectParameters, so
		// registration and collection stay a single path.
		collectParameters(parameterList);
	}

	@Override
	protected void collectParameters(List list) {
    // Calling super first lets the parent contribute its parameters before this schema's five are
    // passed to addParameter, in the order written below.
    super.collectParameters(list);
    addParameter(getDocumentProperty(), list);
    addParameter(getDurationProperty(), list);
    addParameter(getBpmProperty(), list);
    addParameter(getTempoRelevantProperty(), list);
    addParameter(getTagsProperty(), list);
    setAttribute("not_engine", Boolean.TRUE);
	}
	
	@Override
	public void initialize() {
		super.initialize();
	}

	@Override
	public Class getObjectClass() {
		// This must name the same class that createResource instantiates; both say ClipDocument
		// and have to change together.
		return ClipDocument.class;
	}

  /**
   * Returns a new ClipDocument on every call, and createObject relies on this for each object it
   * makes.
   */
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

	/**
	 * The id 2409 passed here is the one setObjectField and getObject switch on, so changing it
	 * here without changing those cases would break the routing. The schema passed in is the
	 * static instance, which is still null if a getter runs while that instance is being
	 * constructed.
	 */
	public ObjectParameter getDocumentProperty() {
		if(documentProperty==null)
			documentProperty = new ObjectParameter("document", 2409, instance, DocumentDescriptor.INSTANCE, ReferenceStrength.STRONG, "document",false,264);
		// This is a Java assert, so its expression is evaluated only when assertions are enabled.
		// The branch above already guarantees the field is non-null on every path.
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
	 * Assigns the document's fields directly instead of calling its setters, which is how the raw
	 * path differs from setBoolean. For example, setBooleanField(doc, 14653, true) writes
	 * doc.tempoRelevant and does not call setTempoRelevant.
	 */
	protected void setBooleanField(ClipDocument clipDocument, int id, boolean flag) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((clipDocument!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((id!=0));
		switch( id )
		{
		case 5155 :
			clipDocument.flag5155=flag;
			break;
		case 5386 :
			clipDocument.flag5386=flag;
			break;
		case 14653 :
			clipDocument.tempoRelevant=flag;
			break;
		default:
			// Any id not listed goes to the parent. A double or object id such as 2409 sent here
			// therefore reaches super rather than failing in this class.
			super.setBooleanField(clipDocument, id, flag);
			break;
		}
	}

	/**
	 * Reads each flag through its accessor method rather than the raw field, mirroring the direct
	 * writes of setBooleanField.
	 */
	public  boolean getBoolean(ClipDocument clipDocument, int id) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((clipDocument!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((id!=0));
		switch( id )
		{
		case 5155 :
			return clipDocument.isFlag5155();
		case 5386 :
			return clipDocument.isFlag5386();
		case 14653 :
			return clipDocument.isTempoRelevant();
		default:
			return super.getBoolean(clipDocument, id);
		}
	}

	public void setBoolean(ClipDocument clipDocument, int id, boolean flag) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((clipDocument!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((id!=0));
		switch( id )
		{
		case 5155 :
			clipDocument.setFlag5155(flag);
			break;
		case 5386 :
			clipDocument.setFlag5386(flag);
			break;
		case 14653 :
			clipDocument.setTempoRelevant(flag);
			break;
		default:
			super.setBoolean(clipDocument, id, flag);
			break;
		}
	}

	/**
	 * Routes to the change* methods rather than set*. Both families must cover the same three ids,
	 * or an id would reach the parent through one path and not the other.
	 */
	public void changeBoolean(ClipDocument clipDocument, int id, boolean flag) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((clipDocument!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((id!=0));
		switch( id )
		{
		case 5155 :
			clipDocument.changeFlag5155(flag);
			break;
		case 5386 :
			clipDocument.changeFlag5386(flag);
			break;
		case 14653 :
			clipDocument.changeTempoRelevant(flag);
			break;
		default:
			super.changeBoolean(clipDocument, id, flag);
			break;
		}
	}

	/**
	 * Hands the ParameterValue to the document's read method for the matching id; this class never
	 * inspects the listener.
	 */
	public void readBoolean(ClipDocument clipDocument, int id, ParameterValue listener) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((clipDocument!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((id!=0));
		switch( id )
		{
		case 5155 :
			clipDocument.readFlag5155(listener);
			break;
		case 5386 :
			clipDocument.readFlag5386(listener);
			break;
		case 14653 :
			clipDocument.readTempoRelevant(listener);
			break;
		default:
			super.readBoolean(clipDocument, id, listener);
			break;
		}
	}

	/**
	 * Mirrors readBoolean, sending the same three ids to the document's write methods.
	 */
	public void writeBoolean(ClipDocument clipDocument, int id, ParameterValue listener) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((clipDocument!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((id!=0));
		switch( id )
		{
		case 5155 :
			clipDocument.writeFlag5155(listener);
			break;
		case 5386 :
			clipDocument.writeFlag5386(listener);
			break;
		case 14653 :
			clipDocument.writeTempoRelevant(listener);
			break;
		default:
			super.writeBoolean(clipDocument, id, listener);
			break;
		}
	}

	/**
	 * For example, setDoubleField(doc, 5924, 4.0) sets doc.beatLength to 4.0 without calling
	 * setDuration. getDouble(doc, 5924) then returns whatever getDuration yields.
	 */
	protected void setDoubleField(ClipDocument clipDocument, int id, double value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((clipDocument!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((id!=0));
		switch( id )
		{
		case 5924 :
			clipDocument.beatLength=value;
			break;
		case 5925 :
			clipDocument.tempo=value;
			break;
		default:
			super.setDoubleField(clipDocument, id, value);
			break;
		}
	}

	/**
	 * Only ids 5924 and 5925 are answered here. Every other id, including the boolean and string
	 * ids, is resolved by the parent.
	 */
	public  double getDouble(ClipDocument clipDocument, int id) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((clipDocument!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((id!=0));
		switch( id )
		{
		case 5924 :
			return clipDocument.getDuration();
		case 5925 :
			return clipDocument.getBpm();
		default:
			return super.getDouble(clipDocument, id);
		}
	}

	public void setDouble(ClipDocument clipDocument, int id, double value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((clipDocument!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((id!=0));
		switch( id )
		{
		case 5924 :
			clipDocument.setDuration(value);
			break;
		case 5925 :
			clipDocument.setBpm(value);
			break;
		default:
			super.setDouble(clipDocument, id, value);
			break;
		}
	}

	/**
	 * Uses the document's change* methods, parallel to setDouble's set* calls for the same two
	 * ids.
	 */
	public void changeDouble(ClipDocument clipDocument, int id, double value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((clipDocument!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((id!=0));
		switch( id )
		{
		case 5924 :
			clipDocument.changeDuration(value);
			break;
		case 5925 :
			clipDocument.changeBpm(value);
			break;
		default:
			super.changeDouble(clipDocument, id, value);
			break;
		}
	}

	public void readDouble(ClipDocument clipDocument, int id, ParameterValue listener) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((clipDocument!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((id!=0));
		switch( id )
		{
		case 5924 :
			clipDocument.readDuration(listener);
			break;
		case 5925 :
			clipDocument.readBpm(listener);
			break;
		default:
			super.readDouble(clipDocument, id, listener);
			break;
		}
	}

	public void writeDouble(ClipDocument clipDocument, int id, ParameterValue listener) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((clipDocument!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((id!=0));
		switch( id )
		{
		case 5924 :
			clipDocument.writeDuration(listener);
			break;
		case 5925 :
			clipDocument.writeBpm(listener);
			break;
		default:
			super.writeDouble(clipDocument, id, listener);
			break;
		}
	}

	/**
	 * A direct assignment, so a null value is stored as null without passing through setTags.
	 */
	protected void setStringField(ClipDocument clipDocument, int id, String value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((clipDocument!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((id!=0));
		switch( id )
		{
		case 5926 :
			clipDocument.tags=value;
			break;
		default:
			super.setStringField(clipDocument, id, value);
			break;
		}
	}

	/**
	 * Returns the document's tags through getTags for id 5926 and defers every other id to the
	 * parent.
	 */
	public  String getString(ClipDocument clipDocument, int id) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((clipDocument!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((id!=0));
		switch( id )
		{
		case 5926 :
			return clipDocument.getTags();
		default:
			return super.getString(clipDocument, id);
		}
	}

	public void setString(ClipDocument clipDocument, int id, String value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((clipDocument!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((id!=0));
		switch( id )
		{
		case 5926 :
			clipDocument.setTags(value);
			break;
		default:
			super.setString(clipDocument, id, value);
			break;
		}
	}

	public void changeString(ClipDocument clipDocument, int id, String value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((clipDocument!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((id!=0));
		switch( id )
		{
		case 5926 :
			clipDocument.changeTags(value);
			break;
		default:
			super.changeString(clipDocument, id, value);
			break;
		}
	}

	public void readString(ClipDocument clipDocument, int id, ParameterValue listener) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((clipDocument!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((id!=0));
		switch( id )
		{
		case 5926 :
			clipDocument.readTags(listener);
			break;
		default:
			super.readString(clipDocument, id, listener);
			break;
		}
	}

	public void writeString(ClipDocument clipDocument, int id, ParameterValue listener) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((clipDocument!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((id!=0));
		switch( id )
		{
		case 5926 :
			clipDocument.writeTags(listener);
			break;
		default:
			super.writeString(clipDocument, id, listener);
			break;
		}
	}

	/**
	 * The cast means any ModelObject that is not a Project2 throws ClassCastException here, while
	 * a null value passes the cast and clears the reference.
	 */
	protected void setObjectField(ClipDocument clipDocument, int id, ModelObject value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((clipDocument!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((id!=0));
		switch( id )
		{
		case 2409 :
			clipDocument.document=(Project2)value;
			break;
		default:
			super.setObjectField(clipDocument, id, value);
			break;
		}
	}

	/**
	 * Widens getDocument's result to ModelObject so callers of the generic schema API can use it.
	 */
	public ModelObject getObject(ClipDocument clipDocument, int id) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled((clipDocument!=null));
		assert FloatCoreEnumRegistry.isCodeGenEnabled((id!=0));
		switch( id )
		{
		case 2409 :
			return (ModelObject) clipDocument.getDocument();
		default:
			return super.getObject(clipDocument, id);
		}
	}

	// Generic entry points forward to the ClipDocument overloads above.
	@Override
	public void writeBoolean(ParameterOwner owner, int id, ParameterValue listener) {
		// The cast throws ClassCastException if the owner is not a ClipDocument, before any id is
		// examined.
		writeBoolean((ClipDocument)owner, id, listener);
	}

	@Override
	public void readBoolean(ParameterOwner owner, int id, ParameterValue listener) {
		readBoolean((ClipDocument)owner, id, listener);
	}

	@Override
	public void changeBoolean(ParameterOwner owner, int id, boolean flag) {
		changeBoolean((ClipDocument)owner, id, flag);
	}

	@Override
	public void setBoolean(ParameterOwner owner, int id, boolean flag) {
		setBoolean((ClipDocument)owner, id, flag);
	}

	@Override
	public boolean getBoolean(ParameterOwner owner, int id) {
		return getBoolean((ClipDocument)owner, id);
	}

	@Override
	protected void setBooleanField(ParameterOwner owner, int id, boolean flag) {
		setBooleanField((ClipDocument)owner, id, flag);
	}

	/**
	 * The Res overloads route through the same typed methods as the ParameterOwner ones, so each
	 * id has one handling path whichever entry point is used.
	 */
	@Override
	protected void setObjectField(Res item, int id, ModelObject value) {
		setObjectField((ClipDocument)item, id, value);
	}

	@Override
	public ModelObject getObject(Res item, int id) {
		return getObject((ClipDocument)item, id);
	}

	@Override
	public void writeString(Res item, int id, ParameterValue listener) {
		writeString((ClipDocument)item, id, listener);
	}

	@Override
	public void readString(Res item, int id, ParameterValue listener) {
		readString((ClipDocument)item, id, listener);
	}

	@Override
	public void changeString(Res item, int id, String value) {
		changeString((ClipDocument)item, id, value);
	}

	@Override
	public void setString(Res item, int id, String value) {
		setString((ClipDocument)item, id, value);
	}

	@Override
	protected void setStringField(Res item, int id, String value) {
		setStringField((ClipDocument)item, id, value);
	}

	@Override
	public String getString(Res item, int id) {
		return getString((ClipDocument)item, id);
	}

	@Override
	public void writeDouble(Res item, int id, ParameterValue listener) {
		writeDouble((ClipDocument)item, id, listener);
	}

	@Override
	public void readDouble(Res item, int id, ParameterValue listener) {
		readDouble((ClipDocument)item, id, listener);
	}

	@Override
	public void changeDouble(Res item, int id, double value) {
		changeDouble((ClipDocument)item, id, value);
	}

	@Override
	public void setDouble(Res item, int id, double value) {
		setDouble((ClipDocument)item, id, value);
	}

	@Override
	protected void setDoubleField(Res item, int id, double value) {
		setDoubleField((ClipDocument)item, id, value);
	}

	@Override
	public double getDouble(Res item, int id) {
		return getDouble((ClipDocument)item, id);
	}

	/**
	 * The parent names this writeBooleanValue, but it routes to the same writeBoolean overload as
	 * the ParameterOwner version above.
	 */
	@Override
	public void writeBooleanValue(Res item, int id, ParameterValue listener) {
		writeBoolean((ClipDocument)item, id, listener);
	}

	@Override
	public void readBooleanValue(Res item, int id, ParameterValue listener) {
		readBoolean((ClipDocument)item, id, listener);
	}

	@Override
	public void changeBoolean(Res item, int id, boolean flag) {
		changeBoolean((ClipDocument)item, id, flag);
	}

	@Override
	public void setBoolean(Res item, int id, boolean flag) {
		setBoolean((ClipDocument)item, id, flag);
	}

	@Override
	protected void setBooleanField(Res item, int id, boolean flag) {
		setBooleanField((ClipDocument)item, id, flag);
	}

	/**
	 * Like writeBooleanValue, this differs from getBoolean only in name and returns the same typed
	 * lookup.
	 */
	@Override
	public boolean getBooleanValue(Res item, int id) {
		return getBoolean((ClipDocument)item, id);
	}

	@Override
	protected ModelObject createObject() {
		// The parent's factory hook delegates to createResource, which returns the concrete
		// ClipDocument type.
		return createResource();
	}

	/**
	 * Created eagerly during class initialization, before the static parameter fields below are
	 * assigned.
	 */
	public static final ClipDocument2 instance = new ClipDocument2();
	/**
	 * Static initializers run in textual order, so these null assignments run after instance is
	 * constructed. A parameter cached while that constructor ran would be reset here and rebuilt
	 * by the next getter call.
	 */
	private static ObjectParameter documentProperty = null;
	private static DoubleSetting2 durationProperty = null;
	private static DoubleSetting2 bpmProperty = null;
	private static BooleanParameter2 tempoRelevantProperty = null;
	private static StringSetting tagsProperty = null;
}
