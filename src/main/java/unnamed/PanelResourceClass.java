package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ModelValue;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of the resource classes of device panel items (ConvolutionPanelItem and the like). Their
 * fields are collected into one shared list, {@link #FIELDS}. A subclass answers the field ids it
 * keeps in fields of its instances and hands every other id to the dispatchers here, which keep
 * the value in the instance itself (see ItemDescriptor): a raw or internal write only stores the
 * value, a plain write also tells the member's value listeners. The field listeners of a field are
 * kept per instance and field id.
 */
public abstract class PanelResourceClass extends ItemDescriptor {

	/** The fields of all panel resource classes, in the order the classes collect them. */
	public static final List FIELDS = new ArrayList();

	private final Map<ModelObject, Map<Integer, List<FieldListener>>> fieldListeners = new WeakHashMap<>();

	protected PanelResourceClass(final String name, final int id) {
		super(name, id);
	}

	/** Collects the fields of the class into the shared list. */
	public void initializeFields() {
		collectFields(FIELDS);
	}

	/** Whether the class describes items of a device panel; those of this base do. */
	public boolean isPanelResource() {
		return true;
	}

	/** Whether the engine holds the instances too; a panel resource lives in the user interface. */
	public boolean isEngineResource() {
		return !Boolean.TRUE.equals(getAttribute("not_engine"));
	}

	/** The path of categories the class is listed under: panel resources list under device/panel. */
	public String getCategoryPath() {
		return "device/panel";
	}

	/** A new instance holding the default values. */
	public ModelObject createDefaultInstance() {
		return createInstance();
	}

	private List<FieldListener> listenersOf(final Res res, final int fieldId) {
		return fieldListeners.computeIfAbsent(res.getObject(), key -> new HashMap<>())
			.computeIfAbsent(fieldId, key -> new ArrayList<>());
	}

	private void store(final Res res, final int fieldId, final Object value) {
		res.getObject().setMemberValue(fieldId, value);
	}

	// Boolean fields

	protected void setBooleanFieldRaw(final Res res, final int fieldId, final boolean value) {
		store(res, fieldId, value);
	}

	public void setBooleanFieldInternal(final Res res, final int fieldId, final boolean value) {
		store(res, fieldId, value);
	}

	public void addBooleanFieldListener(final Res res, final int fieldId, final FieldListener listener) {
		listenersOf(res, fieldId).add(listener);
	}

	public void removeBooleanFieldListener(final Res res, final int fieldId, final FieldListener listener) {
		listenersOf(res, fieldId).remove(listener);
	}

	// Object fields

	@Override
	public ModelValue getObjectField(final Res res, final int fieldId) {
		return (ModelValue) getObjectValue(res, fieldId);
	}

	/** The same for an instance given as a model object: the value the instance keeps. */
	public ModelValue getObjectField(final ModelObject item, final int fieldId) {
		return (ModelValue) getObjectValue(item, fieldId);
	}

	public void setObjectField(final Res res, final int fieldId, final ModelValue value) {
		setObjectValue(res, fieldId, (Object) value);
	}

	protected void setObjectFieldRaw(final Res res, final int fieldId, final ModelValue value) {
		store(res, fieldId, value);
	}

	public void setObjectFieldInternal(final Res res, final int fieldId, final ModelValue value) {
		store(res, fieldId, value);
	}

	public void addObjectFieldListener(final Res res, final int fieldId, final FieldListener listener) {
		listenersOf(res, fieldId).add(listener);
	}

	public void removeObjectFieldListener(final Res res, final int fieldId, final FieldListener listener) {
		listenersOf(res, fieldId).remove(listener);
	}

	// The same dispatchers for an instance given as a resource instance; it is a Res of the model.

	protected void setBooleanFieldRaw(final ResourceInstance instance, final int fieldId, final boolean value) {
		setBooleanFieldRaw((Res) instance, fieldId, value);
	}

	public boolean getBooleanField(final ResourceInstance instance, final int fieldId) {
		return getBooleanField((Res) instance, fieldId);
	}

	public void setBooleanField(final ResourceInstance instance, final int fieldId, final boolean value) {
		setBooleanField((Res) instance, fieldId, value);
	}

	public void setBooleanFieldInternal(final ResourceInstance instance, final int fieldId, final boolean value) {
		setBooleanFieldInternal((Res) instance, fieldId, value);
	}

	public void addBooleanFieldListener(final ResourceInstance instance, final int fieldId, final FieldListener listener) {
		addBooleanFieldListener((Res) instance, fieldId, listener);
	}

	public void removeBooleanFieldListener(final ResourceInstance instance, final int fieldId, final FieldListener listener) {
		removeBooleanFieldListener((Res) instance, fieldId, listener);
	}

	protected void setObjectFieldRaw(final ResourceInstance instance, final int fieldId, final ModelValue value) {
		setObjectFieldRaw((Res) instance, fieldId, value);
	}

	public ModelValue getObjectField(final ResourceInstance instance, final int fieldId) {
		return getObjectField((Res) instance, fieldId);
	}

	public void setObjectField(final ResourceInstance instance, final int fieldId, final ModelValue value) {
		setObjectField((Res) instance, fieldId, value);
	}

	public void setObjectFieldInternal(final ResourceInstance instance, final int fieldId, final ModelValue value) {
		setObjectFieldInternal((Res) instance, fieldId, value);
	}

	public void addObjectFieldListener(final ResourceInstance instance, final int fieldId, final FieldListener listener) {
		addObjectFieldListener((Res) instance, fieldId, listener);
	}

	public void removeObjectFieldListener(final ResourceInstance instance, final int fieldId, final FieldListener listener) {
		removeObjectFieldListener((Res) instance, fieldId, listener);
	}
}
