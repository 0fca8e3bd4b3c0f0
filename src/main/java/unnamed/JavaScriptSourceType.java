/*
 * Describes the resource kind whose objects are JavaScriptSource instances, and gives the model
 * generic access to their name, source code and references, keyed by numeric id. One shared
 * INSTANCE is built when the class loads. The three setting objects it lists are created lazily on
 * first request, and each carries the same id that the accessor switches below match on. Each
 * accessor checks its arguments and handles ids 12284, 12287 or 12289 against the resource. It
 * hands every other id to the base descriptor, so inherited properties keep working. The overrides
 * at the end take the base Res type, cast it, and forward to these typed methods.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public class JavaScriptSourceType extends ItemDescriptor {
	
	/**
	 * The only instance, because the constructor is private; every lazily built setting is tied to
	 * this object.
	 */
	public static final JavaScriptSourceType INSTANCE;
	
	/**
	 * True when assertions are off for this class; every check below is then skipped, so a null
	 * resource or id 0 passes straight into the switches.
	 */
	static final /* synthetic */ boolean assertionsDisabled;
	/**
	 * Like the two setting fields below it, this stays null until its getter first runs, then is
	 * kept and shared by all callers.
	 */
	private static StringSetting nameProperty;
	
	private static StringSetting sourceCodeProperty;
	private static ListSetting referencesProperty;
	
	static {
		assertionsDisabled = !JavaScriptSourceType.class.desiredAssertionStatus();
		// Statements run in order, so the descriptor is built before the setting fields are set to
		// null; a setting made while the constructor ran would be dropped here and rebuilt by its
		// getter on the next call.
		INSTANCE = new JavaScriptSourceType();
		nameProperty = null;
		sourceCodeProperty = null;
		referencesProperty = null;
	}
	
	/**
	 * Private so that INSTANCE stays the only descriptor; a fixed name and number go to the base
	 * descriptor.
	 */
	private JavaScriptSourceType() {
		super("java_script_source_code", 4266);
	}
	
	/** The schema the type is set up in, under the name its description reaches it by. */
	public DescriptorSchema getModel() {
		return getSchema();
	}
	
	/**
	 * Starts from the schema's base item type children, and through addChildren appends this
	 * type's three settings after them.
	 */
	@Override
	public void describe() {
		addChildren(getModel().getBaseItemType().getChildren());
	}
	
	/**
	 * The super call comes first, so inherited children come before name, source code and
	 * references, in that order; each getter call also builds its setting if it does not exist
	 * yet.
	 */
	@Override
	protected void addChildren(List list) {
		super.addChildren(list);
		addChild(getNameProperty(), list);
		addChild(getSourceCodeProperty(), list);
		addChild(getReferencesProperty(), list);
	}
	
	@Override
	public void finish() {
		super.finish();
	}
	
	/**
	 * Names the same class that newResource instantiates, so the reported class and the created
	 * objects agree.
	 */
	@Override
	public Class getResourceClass() {
		return JavaScriptSource.class;
	}
	
	/**
	 * Reached through createResource at the end of the class; each call returns a new, separate
	 * object.
	 */
	protected JavaScriptSource newResource() {
		return new JavaScriptSource();
	}
	
	@Override
	public boolean isContainer() {
		return false;
	}
	
	@Override
	public String getCodeName() {
		return "code";
	}
	
	/**
	 * Builds the name setting on first call with id 12287, the id that the string and parameter
	 * switches below match for the name; changing it here without changing those cases would stop
	 * the routing from reaching res.name.
	 */
	public StringSetting getNameProperty() {
		if(nameProperty == null)
			nameProperty = new StringSetting(
					"name",
					12287,
					INSTANCE,
					null,
					null,
					0,
					Integer.MAX_VALUE,
					410);
		
		// With assertions enabled, a failed check throws AssertionError instead of returning;
		// otherwise the field is returned as is. The same pattern closes the other two getters.
		if(!assertionsDisabled && !Assertions2.check(nameProperty != null))
			throw new AssertionError();
		else
			return nameProperty;
	}
	
	/**
	 * Same pattern as the name setting, with id 12284, the id the switches use for the source
	 * code; its fourth argument is an empty string where the name setting passes null.
	 */
	public StringSetting getSourceCodeProperty() {
		if(sourceCodeProperty == null)
			sourceCodeProperty = new StringSetting(
					"source_code",
					12284,
					INSTANCE,
					"",
					null,
					0,
					Integer.MAX_VALUE,
					410);
		
		if(!assertionsDisabled && !Assertions2.check(sourceCodeProperty != null))
			throw new AssertionError();
		else
			return sourceCodeProperty;
	}
	
	/**
	 * Builds the references list setting with id 12289, the only id that the list and reference
	 * methods below handle themselves.
	 */
	public ListSetting getReferencesProperty() {
		if(referencesProperty == null)
			referencesProperty = new ListSetting(
					"references",
					12289,
					INSTANCE,
					ReferenceDefaults.NONE,
					ReferenceStrength.SHARED,
					"reference",
					0,
					null,
					385);
		
		if(!assertionsDisabled && !Assertions2.check(referencesProperty != null))
			throw new AssertionError();
		else
			return referencesProperty;
	}
	
	/**
	 * Writes the fields directly rather than through the setters that updateString calls, so
	 * anything those setters do beyond storing the value is skipped. For example, setString(res,
	 * 12287, "main") sets res.name, while id 12290 goes to the base descriptor.
	 */
	protected void setString(
			final JavaScriptSource res,
			final int property_id,
			final String value) {
		// Both checks run only with assertions enabled; a null resource or id 0 then throws
		// AssertionError before the switch. Every typed accessor below opens the same way.
		if(!assertionsDisabled && !Assertions2.check(res != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions2.check(property_id != 0))
			throw new AssertionError();
		
		switch (property_id) {
		case 12284:
			res.sourceCode = value;
			break;
		
		case 12287:
			res.name = value;
			break;
		
		default:
			super.setString(res, property_id, value);
			break;
		}
	}
	
	/**
	 * Reads through the getters, not the fields that setString writes: getString(res, 12284)
	 * returns res.getSourceCode(), and an unmatched id returns whatever the base descriptor gives.
	 */
	public String getString(
			final JavaScriptSource res,
			final int property_id) {
		if(!assertionsDisabled && !Assertions2.check(res != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions2.check(property_id != 0))
			throw new AssertionError();
		
		switch (property_id) {
		case 12284:
			return res.getSourceCode();
		
		case 12287:
			return res.getName();
		
		default:
			return super.getString(res, property_id);
		}
	}
	
	/**
	 * Goes through the resource's normal setters; setString bypasses them and setStringRaw uses
	 * their raw forms.
	 */
	public void updateString(
			final JavaScriptSource res,
			final int property_id,
			final String value) {
		if(!assertionsDisabled && !Assertions2.check(res != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions2.check(property_id != 0))
			throw new AssertionError();
		
		switch (property_id) {
		case 12284:
			res.setSourceCode(value);
			break;
		
		case 12287:
			res.setName(value);
			break;
		
		default:
			super.updateString(res, property_id, value);
			break;
		}
	}
	
	/**
	 * Same routing as updateString, but it calls the raw setters on the resource.
	 */
	public void setStringRaw(
			final JavaScriptSource res,
			final int property_id,
			final String value) {
		if(!assertionsDisabled && !Assertions2.check(res != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions2.check(property_id != 0))
			throw new AssertionError();
		
		switch (property_id) {
		case 12284:
			res.setSourceCodeRaw(value);
			break;
		
		case 12287:
			res.setNameRaw(value);
			break;
		
		default:
			super.setStringRaw(res, property_id, value);
			break;
		}
	}
	
	/**
	 * Takes a ParameterValue instead of a String and passes it to the same setter names that
	 * updateString uses, so the resource needs ParameterValue overloads of setSourceCode and
	 * setName.
	 */
	public void setParameter(
			final JavaScriptSource res,
			final int property_id,
			final ParameterValue value) {
		if(!assertionsDisabled && !Assertions2.check(res != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions2.check(property_id != 0))
			throw new AssertionError();
		
		switch (property_id) {
		case 12284:
			res.setSourceCode(value);
			break;
		
		case 12287:
			res.setName(value);
			break;
		
		default:
			super.setParameter(res, property_id, value);
			break;
		}
	}
	
	/**
	 * Unlike updateString, which uses the normal setters, this update path calls the raw setters
	 * with the ParameterValue.
	 */
	public void updateParameter(
			final JavaScriptSource res,
			final int property_id,
			final ParameterValue value) {
		if(!assertionsDisabled && !Assertions2.check(res != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions2.check(property_id != 0))
			throw new AssertionError();
		
		switch (property_id) {
		case 12284:
			res.setSourceCodeRaw(value);
			break;
		
		case 12287:
			res.setNameRaw(value);
			break;
		
		default:
			super.updateParameter(res, property_id, value);
			break;
		}
	}
	
	/**
	 * For id 12289 the given list object itself becomes the references field; nothing is copied in
	 * this method.
	 */
	protected void setList(
			final JavaScriptSource res,
			final int property_id,
			final List value) {
		if(!assertionsDisabled && !Assertions2.check(res != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions2.check(property_id != 0))
			throw new AssertionError();
		
		switch (property_id) {
		case 12289:
			res.references = value;
			break;
		
		default:
			super.setList(res, property_id, value);
			break;
		}
	}
	
	/**
	 * For 12289 returns res.getReferences(); the base descriptor answers other list ids.
	 */
	public List getList(final JavaScriptSource res, final int property_id) {
		if(!assertionsDisabled && !Assertions2.check(res != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions2.check(property_id != 0))
			throw new AssertionError();
		
		switch (property_id) {
		case 12289:
			return res.getReferences();
		
		default:
			return super.getList(res, property_id);
		}
	}
	
	/**
	 * For 12289 the count comes from res.getReferenceCount(), which gives callers the bound for
	 * the indexes used with getReference.
	 */
	public int getCount(final JavaScriptSource res, final int property_id) {
		if(!assertionsDisabled && !Assertions2.check(res != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions2.check(property_id != 0))
			throw new AssertionError();
		
		switch (property_id) {
		case 12289:
			return res.getReferenceCount();
		
		default:
			return super.getCount(res, property_id);
		}
	}
	
	/**
	 * The extra check rejects a negative index when assertions are on; an index past the end is
	 * not checked here and goes on to res.getReference.
	 */
	public ModelObject getReference(
			final JavaScriptSource res,
			final int property_id,
			final int index) {
		if(!assertionsDisabled && !Assertions2.check(res != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions2.check(property_id != 0))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions2.check(index >= 0))
			throw new AssertionError();
		
		switch (property_id) {
		case 12289:
			return res.getReference(index);
		
		default:
			return super.getReference((Res) res, property_id, index);
		}
	}
	
	/**
	 * For id 12289 the target is cast to ReferenceTarget, so a ModelObject of another kind throws
	 * ClassCastException; other ids pass the target to the base descriptor uncast.
	 */
	public int indexOfReference(
			final JavaScriptSource res,
			final int property_id,
			final ModelObject target) {
		if(!assertionsDisabled && !Assertions2.check(res != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions2.check(property_id != 0))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions2.check(target != null))
			throw new AssertionError();
		
		switch (property_id) {
		case 12289:
			return res.indexOfReference((ReferenceTarget) target);
		
		default:
			return super.indexOfReference(res, property_id, target);
		}
	}
	
	/**
	 * The index must be zero or more when assertions are enabled, and the target is cast to
	 * ReferenceTarget as in indexOfReference before res.insertReference places it.
	 */
	protected void insertReference(
			final JavaScriptSource res,
			final int property_id,
			final ModelObject target,
			final int index) {
		if(!assertionsDisabled && !Assertions2.check(res != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions2.check(property_id != 0))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions2.check(target != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions2.check(index >= 0))
			throw new AssertionError();
		
		switch (property_id) {
		case 12289:
			res.insertReference((ReferenceTarget) target, index);
			return;
		
		default:
			super.insertReference(res, property_id, target, index);
			return;
		}
	}
	
	/**
	 * Replaces the entry at the index for id 12289; the appending flag is passed on only in the
	 * base descriptor branch.
	 */
	protected void replaceReference(
			final JavaScriptSource res,
			final int property_id,
			final ModelObject target,
			final int index,
			final boolean appending) {
		if(!assertionsDisabled && !Assertions2.check(res != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions2.check(property_id != 0))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions2.check(target != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions2.check(index >= 0))
			throw new AssertionError();
		
		switch (property_id) {
		case 12289:
			res.replaceReference((ReferenceTarget) target, index);
			return;
		
		default:
			super.replaceReference(res, property_id, target, index, appending);
			return;
		}
	}
	
	/**
	 * For id 12289 empties the references through res.clearReferences(); the base descriptor
	 * clears any other list id.
	 */
	protected void clearReferences(final JavaScriptSource res,
			final int property_id) {
		if(!assertionsDisabled && !Assertions2.check(res != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions2.check(property_id != 0))
			throw new AssertionError();
		
		switch (property_id) {
		case 12289:
			res.clearReferences();
			return;
		
		default:
			super.clearReferences((Res) res, property_id);
			return;
		}
	}
	
	/**
	 * Takes an ActionRef rather than a ModelObject and passes it to the resource without a cast; a
	 * null ref fails the assertion check when assertions are on.
	 */
	protected void addReference(
			final JavaScriptSource res,
			final int property_id,
			final ActionRef ref) {
		if(!assertionsDisabled && !Assertions2.check(res != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions2.check(property_id != 0))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions2.check(ref != null))
			throw new AssertionError();
		
		switch (property_id) {
		case 12289:
			res.addReference(ref);
			return;
		
		default:
			super.addReference(res, property_id, ref);
			return;
		}
	}
	
	/**
	 * Mirror of addReference, removing the given ActionRef from the references for id 12289.
	 */
	protected void removeReference(
			final JavaScriptSource res,
			final int property_id,
			final ActionRef ref) {
		if(!assertionsDisabled && !Assertions2.check(res != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions2.check(property_id != 0))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions2.check(ref != null))
			throw new AssertionError();
		
		switch (property_id) {
		case 12289:
			res.removeReference(ref);
			return;
		
		default:
			super.removeReference(res, property_id, ref);
			return;
		}
	}
	
	// Untyped entry points of the base descriptor, forwarded to the typed accessors above
	
	@Override
	protected void removeReference(final Res res, final int property_id, final ActionRef ref) {
		// Each override below casts the Res to JavaScriptSource, which makes Java pick the more
		// specific typed overload instead of this one, so the call does not recurse; a resource of
		// another class throws ClassCastException.
		removeReference((JavaScriptSource) res, property_id, ref);
	}
	
	@Override
	protected void addReference(final Res res, final int property_id, final ActionRef ref) {
		addReference((JavaScriptSource) res, property_id, ref);
	}
	
	@Override
	protected void clearReferences(final Res res, final int property_id) {
		clearReferences((JavaScriptSource) res, property_id);
	}
	
	@Override
	protected void replaceReference(
			final Res res,
			final int property_id,
			final ModelObject target,
			final int index,
			final boolean appending) {
		replaceReference((JavaScriptSource) res, property_id, target, index, appending);
	}
	
	@Override
	protected void insertReference(
			final Res res,
			final int property_id,
			final ModelObject target,
			final int index) {
		insertReference((JavaScriptSource) res, property_id, target, index);
	}
	
	@Override
	public int indexOfReference(final Res res, final int property_id, final ModelObject target) {
		return indexOfReference((JavaScriptSource) res, property_id, target);
	}
	
	@Override
	public ModelObject getReference(final Res res, final int property_id, final int index) {
		return getReference((JavaScriptSource) res, property_id, index);
	}
	
	@Override
	public int getCount(final Res res, final int property_id) {
		return getCount((JavaScriptSource) res, property_id);
	}
	
	@Override
	public List getList(final Res res, final int property_id) {
		return getList((JavaScriptSource) res, property_id);
	}
	
	@Override
	protected void setList(final Res res, final int property_id, final List value) {
		setList((JavaScriptSource) res, property_id, value);
	}
	
	@Override
	public void updateParameter(final Res res, final int property_id, final ParameterValue value) {
		updateParameter((JavaScriptSource) res, property_id, value);
	}
	
	@Override
	public void setParameter(final Res res, final int property_id, final ParameterValue value) {
		setParameter((JavaScriptSource) res, property_id, value);
	}
	
	@Override
	public void setStringRaw(final Res res, final int property_id, final String value) {
		setStringRaw((JavaScriptSource) res, property_id, value);
	}
	
	@Override
	public void updateString(final Res res, final int property_id, final String value) {
		updateString((JavaScriptSource) res, property_id, value);
	}
	
	@Override
	protected void setString(final Res res, final int property_id, final String value) {
		setString((JavaScriptSource) res, property_id, value);
	}
	
	@Override
	public String getString(final Res res, final int property_id) {
		return getString((JavaScriptSource) res, property_id);
	}
	
	/**
	 * Base factory hook; it delegates to newResource, so the created object is the
	 * JavaScriptSource class reported by getResourceClass.
	 */
	@Override
	protected ModelObject createResource() {
		return newResource();
	}
}
