/*
 * Describes the screen widget resource kind and gives the model access, keyed by numeric id, to a
 * widget's track, input, output and document, both as objects and as parameters. A shared INSTANCE
 * is built when the class loads. A protected constructor lets subclasses reuse the same routing
 * under their own name and number. The document setting is created lazily with id 10701; the
 * switches below match that id along with 7598, 7605 and 7661 and send any other id to the base
 * item type. Overloads taking a Widget, Target or Res all cast to ScreenWidget and forward to the
 * typed methods.
 */
package unnamed;

import java.util.List;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public class ScreenWidgetType extends BaseItemType {
	
	/**
	 * Built by the private constructor with a fixed name and number; the lazily built document
	 * setting refers back to it.
	 */
	public static final ScreenWidgetType INSTANCE;
	
	static final /* synthetic */ boolean assertionsDisabled;
	private static ObjectParameter documentProperty;
	
	static {
		assertionsDisabled = !ScreenWidgetType.class.desiredAssertionStatus();
		INSTANCE = new ScreenWidgetType();
		documentProperty = null;
	}
	
	private ScreenWidgetType() {
		super("screen_widget", 3525);
	}
	
	/**
	 * Lets a subclass pass its own code name and type id; getDocumentProperty still ties the
	 * setting to INSTANCE, not to the subclass object.
	 */
	protected ScreenWidgetType(final String code_name, final int type_id) {
		super(code_name, type_id);
	}
	
	/**
	 * Starts from the base item type's default property list, and addChildren appends the document
	 * setting after the inherited children.
	 */
	@Override
	public void describe() {
		addChildren(BaseItemType.DEFAULT_PROPERTIES);
	}
	
	@Override
	protected void addChildren(final List list) {
		super.addChildren(list);
		addChild(getDocumentProperty(), list);
	}
	
	@Override
	public void finish() {
		super.finish();
	}
	
	@Override
	public Class getResourceClass() {
		return ScreenWidget.class;
	}
	
	@Override
	public boolean isContainer() {
		return true;
	}
	
	@Override
	public String getCodeName() {
		return "core/synth";
	}
	
	/**
	 * Builds a ResourceParameter with id 10701, the id that the object and parameter switches
	 * below match for the document, and returns it as its ObjectParameter supertype.
	 */
	public ObjectParameter getDocumentProperty() {
		if(documentProperty == null)
			documentProperty = new ResourceParameter(
					"document",
					10701,
					INSTANCE,
					"float_core.synth_document",
					"document",
					true,
					394);
		
		if(!assertionsDisabled && !Assertions.check(documentProperty != null))
			throw new AssertionError();
		else
			return documentProperty;
	}
	
	/**
	 * Stores the value in the document field directly, with a cast to Document that throws
	 * ClassCastException for other objects; 10701 is the only id handled here.
	 */
	protected void setObjectRaw(
			final ScreenWidget res,
			final int property_id,
			final ModelObject value) {
		if(!assertionsDisabled && !Assertions.check(res != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.check(property_id != 0))
			throw new AssertionError();
		
		switch (property_id) {
		case 10701:
			res.document = (Document) value;
			break;
		
		default:
			super.setObjectRaw(res, property_id, value);
			break;
		}
	}
	
	/**
	 * Serves four ids: track, input and output through the widget's getters, and the document cast
	 * to ModelObject.
	 */
	public ModelObject getObject(final ScreenWidget res, final int property_id) {
		if(!assertionsDisabled && !Assertions.check(res != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.check(property_id != 0))
			throw new AssertionError();
		
		switch (property_id) {
		case 7598:
			return res.getTrack();
		
		case 7605:
			return res.getInput();
		
		case 7661:
			return res.getOutput();
		
		case 10701:
			return (ModelObject) res.getDocument();
		
		default:
			return super.getObject(res, property_id);
		}
	}
	
	/**
	 * Calls the raw setters for all four ids; for 7605 the value is cast first to ClipItemRef, so
	 * a value that is not one throws ClassCastException.
	 */
	public void updateObject(
			final ScreenWidget res,
			final int property_id,
			final ModelObject value) {
		if(!assertionsDisabled && !Assertions.check(res != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.check(property_id != 0))
			throw new AssertionError();
		
		switch (property_id) {
		case 7598:
			res.setTrackRaw((Target) value);
			break;
		
		case 7605:
			res.setInputRaw((TrackItemRef) (ClipItemRef) value);
			break;
		
		case 7661:
			res.setOutputRaw((Target) value);
			break;
		
		case 10701:
			res.setDocumentRaw((Document) value);
			break;
		
		default:
			super.updateObject(res, property_id, value);
			break;
		}
	}
	
	/**
	 * Handles only the document, with the non-raw setter; track, input and output ids go to the
	 * base item type here even though updateObject handles them.
	 */
	public void setObject(
			final ScreenWidget res,
			final int property_id,
			final ModelObject value) {
		if(!assertionsDisabled && !Assertions.check(res != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.check(property_id != 0))
			throw new AssertionError();
		
		switch (property_id) {
		case 10701:
			res.setDocument((Document) value);
			break;
		
		default:
			super.setObject(res, property_id, value);
			break;
		}
	}
	
	/**
	 * Passes the ParameterValue to the raw setter for each of the four ids, matching updateObject.
	 */
	protected void updateParameter(
			final ScreenWidget res,
			final int property_id,
			final ParameterValue value) {
		if(!assertionsDisabled && !Assertions.check(res != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.check(property_id != 0))
			throw new AssertionError();
		switch (property_id) {
		case 7598:
			res.setTrackRaw(value);
			break;
		
		case 7605:
			res.setInputRaw(value);
			break;
		
		case 7661:
			res.setOutputRaw(value);
			break;
		
		case 10701:
			res.setDocumentRaw(value);
			break;
		
		default:
			super.updateParameter(res, property_id, value);
			break;
		}
	}
	
	/**
	 * Same four ids as updateParameter, but through the non-raw setters.
	 */
	protected void setParameter(
			final ScreenWidget res,
			final int property_id,
			final ParameterValue value) {
		if(!assertionsDisabled && !Assertions.check(res != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.check(property_id != 0))
			throw new AssertionError();
		
		switch (property_id) {
		case 7598:
			res.setTrack(value);
			return;
		
		case 7605:
			res.setInput(value);
			return;
		
		case 7661:
			res.setOutput(value);
			return;
		
		case 10701:
			res.setDocument(value);
			return;
		
		default:
			super.setParameter(res, property_id, value);
			return;
		}
	}
	
	// Entry points of the base item types, forwarded to the typed accessors above
	
	@Override
	protected void setParameter(final Widget res, final int property_id, final ParameterValue value) {
		// Here and in each override below, the cast to ScreenWidget selects the more specific
		// overload, so the call does not come back here; an object of another class throws
		// ClassCastException.
		setParameter((ScreenWidget) res, property_id, value);
	}
	
	@Override
	protected void updateParameter(final Widget res, final int property_id, final ParameterValue value) {
		updateParameter((ScreenWidget) res, property_id, value);
	}
	
	@Override
	public void setObject(final Widget res, final int property_id, final ModelObject value) {
		setObject((ScreenWidget) res, property_id, value);
	}
	
	@Override
	public void updateObject(final Widget res, final int property_id, final ModelObject value) {
		updateObject((ScreenWidget) res, property_id, value);
	}
	
	@Override
	public ModelObject getObject(final Widget res, final int property_id) {
		return getObject((ScreenWidget) res, property_id);
	}
	
	@Override
	protected void setObjectRaw(final Widget res, final int property_id, final ModelObject value) {
		setObjectRaw((ScreenWidget) res, property_id, value);
	}
	
	/**
	 * Target-typed entry points, cast and forwarded in the same way as the Widget ones above.
	 */
	@Override
	protected void setParameter(final Target res, final int property_id, final ParameterValue value) {
		setParameter((ScreenWidget) res, property_id, value);
	}
	
	@Override
	protected void updateParameter(final Target res, final int property_id, final ParameterValue value) {
		updateParameter((ScreenWidget) res, property_id, value);
	}
	
	@Override
	public void setObject(final Target res, final int property_id, final ModelObject value) {
		setObject((ScreenWidget) res, property_id, value);
	}
	
	@Override
	public void updateObject(final Target res, final int property_id, final ModelObject value) {
		updateObject((ScreenWidget) res, property_id, value);
	}
	
	@Override
	public ModelObject getObject(final Target res, final int property_id) {
		return getObject((ScreenWidget) res, property_id);
	}
	
	@Override
	protected void setObjectRaw(final Target res, final int property_id, final ModelObject value) {
		setObjectRaw((ScreenWidget) res, property_id, value);
	}
	
	/**
	 * Res-typed entry points, also cast and forwarded; together with the Widget and Target sets, a
	 * caller reaches the ScreenWidget methods whichever of the three types it holds.
	 */
	@Override
	protected void setParameter(final Res res, final int property_id, final ParameterValue value) {
		setParameter((ScreenWidget) res, property_id, value);
	}
	
	@Override
	protected void updateParameter(final Res res, final int property_id, final ParameterValue value) {
		updateParameter((ScreenWidget) res, property_id, value);
	}
	
	@Override
	public void setObject(final Res res, final int property_id, final ModelObject value) {
		setObject((ScreenWidget) res, property_id, value);
	}
	
	@Override
	public void updateObject(final Res res, final int property_id, final ModelObject value) {
		updateObject((ScreenWidget) res, property_id, value);
	}
	
	@Override
	protected void setObjectRaw(final Res res, final int property_id, final ModelObject value) {
		setObjectRaw((ScreenWidget) res, property_id, value);
	}
	
	@Override
	public ModelObject getObject(final Res res, final int property_id) {
		return getObject((ScreenWidget) res, property_id);
	}
}
