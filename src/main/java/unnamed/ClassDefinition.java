/*
 * Stores member values in each object and keeps two sets of watchers: PropertyObservers in a weak
 * map held here, keyed by the object's underlying model object and then by member id, and
 * ParameterValue listeners held by the object itself. The write, apply and set setters store
 * through setObjectValue and then notify a copy of the PropertyObserver list for that object and
 * id, while the assign setters go straight to setMemberValue and notify nobody. The read getters
 * defer to the inherited getters. Child, device, message and listener operations that a subclass
 * does not override are passed on with item, id and arguments unchanged to the descriptor
 * superDescriptorFor picks, cast to ClassDefinition.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.Res;

/**
 * Describes a class of model objects that the engine knows too (an audio host API and its kinds):
 * its properties, signals and methods, each with a numeric id, collected base class first.
 * <p>
 * A subclass answers the ids of the members it declares and hands every other id to the methods
 * below, which keep the value in the object itself (see ItemDescriptor): read... reads it,
 * assign... stores it as read from a document, write... and apply... store it and tell the
 * observers of the member. Observers are kept per object and member id. A method or child id
 * that no class declares is an error.
 */
public abstract class ClassDefinition extends ItemDescriptor {
	/**
	 * Being a WeakHashMap, an object's whole entry, with all its per-id observer lists, can be
	 * dropped once nothing else holds the key strongly, so observers never keep an object alive
	 * through this map.
	 */
	private final Map<Object, Map<Integer, List<PropertyObserver>>> observers = new WeakHashMap<>();

	protected ClassDefinition(final String name, final int id) {
		super(name, id);
	}

	/**
	 * Adds the properties of the base classes to the list; subclasses add theirs after them.
	 */
	protected void addProperties(final List list) {
		super.addProperties(list);
	}

	/**
	 * Takes the given class as the base class: its members come before this one's.
	 */
	protected void addProperties(final ItemDescriptor base) {
		register(base);
	}

	/**
	 * Finishes the class once its settings are collected; a host API's preferences section
	 * overrides it (as PhiIncoming's sections do).
	 */
	public void flush() {
		finish();
	}

	/**
	 * The class of the settings objects of this class's section.
	 */
	public Class getSettingsClass() {
		return getInstanceClass();
	}

	/**
	 * A new settings object of this class, holding the values the accessors store.
	 */
	protected com.drarovan.ramona.core.ModelObject createResValueHolder() {
		return createObject();
	}

	// ---- observers

	private List<PropertyObserver> observersOf(final Res object, final int id) {
		// Both levels are filled lazily: the first call for an object and id 5 creates the inner
		// HashMap and an empty list, and later calls for the same pair reuse that list, so adders
		// and removers always get a non-null list to change.
		return observers.computeIfAbsent(object.getObject(), key -> new HashMap<>())
			.computeIfAbsent(id, key -> new ArrayList<>());
	}

	private void addObserver(final Res object, final int id, final PropertyObserver observer) {
		// Duplicates are not checked: adding the same observer twice puts it in the list twice and
		// it is then told twice per write.
		observersOf(object, id).add(observer);
	}

	private void removeObserver(final Res object, final int id, final PropertyObserver observer) {
		// Removes one occurrence only; asking to remove from a pair never observed creates an
		// empty list via observersOf and leaves it in the map.
		observersOf(object, id).remove(observer);
	}

	/**
	 * Stores the value, then tells the value listeners and the observers of the member.
	 */
	private void write(final Res object, final int id, final Object value) {
		// The value is stored before any observer runs, so an observer that reads the member back
		// sees the new value.
		setObjectValue(object, id, value);
		// Iterating a copy means an observer that adds or removes observers while being told does
		// not disturb this loop or throw ConcurrentModificationException; such changes take effect
		// from the next write. Primitive values arrive boxed, for example an int 3 as Integer 3.
		for (final PropertyObserver observer : new ArrayList<>(observersOf(object, id))) {
			observer.propertyChanged(value);
		}
	}

	private static void assign(final Res object, final int id, final Object value) {
		// Static and free of the observers map: a value assigned here, as when a document is read,
		// reaches no observer.
		object.getObject().setMemberValue(id, value);
	}

	/**
	 * Every typed add and remove pair below shares the one list per object and id, so the type in
	 * the name is not checked against the member and an observer added as boolean can be removed
	 * as int.
	 */
	public void addBooleanObserver(final Res object, final int id, final PropertyObserver observer) {
		addObserver(object, id, observer);
	}

	public void removeBooleanObserver(final Res object, final int id, final PropertyObserver observer) {
		removeObserver(object, id, observer);
	}

	public void addIntObserver(final Res object, final int id, final PropertyObserver observer) {
		addObserver(object, id, observer);
	}

	public void removeIntObserver(final Res object, final int id, final PropertyObserver observer) {
		removeObserver(object, id, observer);
	}

	public void addDoubleObserver(final Res object, final int id, final PropertyObserver observer) {
		addObserver(object, id, observer);
	}

	public void removeDoubleObserver(final Res object, final int id, final PropertyObserver observer) {
		removeObserver(object, id, observer);
	}

	public void addStringObserver(final Res object, final int id, final PropertyObserver observer) {
		addObserver(object, id, observer);
	}

	public void removeStringObserver(final Res object, final int id, final PropertyObserver observer) {
		removeObserver(object, id, observer);
	}

	/**
	 * Overload picked by the observer's static type: a PropertyObserver goes into this
	 * descriptor's map, while a ParameterValue goes to the overload below.
	 */
	protected void addObjectObserver(final Res object, final int id, final PropertyObserver observer) {
		addObserver(object, id, observer);
	}

	protected void removeObjectObserver(final Res object, final int id, final PropertyObserver observer) {
		removeObserver(object, id, observer);
	}

	/**
	 * An observer given as a value listener is one of the object's listeners of the member: the
	 * value setters tell it.
	 */
	protected void addObjectObserver(final Res object, final int id, final ParameterValue observer) {
		// Kept in the object's own list for the member, not in the observers map, so the loop in
		// write does not reach it.
		object.getObject().getValueListeners(id).add(observer);
	}

	protected void removeObjectObserver(final Res object, final int id, final ParameterValue observer) {
		object.getObject().getValueListeners(id).remove(observer);
	}

	// ---- values

	public boolean readBooleanProperty(final Res object, final int id) {
		// The read getters return what the inherited getters give for the id; nothing here
		// converts between types.
		return getBooleanValue(object, id);
	}

	protected void assignBooleanProperty(final Res object, final int id, final boolean value) {
		assign(object, id, value);
	}

	public void writeBooleanProperty(final Res object, final int id, final boolean value) {
		write(object, id, value);
	}

	public int readIntProperty(final Res object, final int id) {
		return getIntValue(object, id);
	}

	public int readIntValue(final DataObject object, final int id) {
		// The cast comes first, so a DataObject that is not a Res throws ClassCastException before
		// any read; assignIntValue below casts the same way.
		return getIntValue((Res) object, id);
	}

	protected void assignIntProperty(final Res object, final int id, final int value) {
		assign(object, id, value);
	}

	protected void assignIntValue(final DataObject object, final int id, final int value) {
		assign((Res) object, id, value);
	}

	public void writeIntProperty(final Res object, final int id, final int value) {
		write(object, id, value);
	}

	public double readDoubleProperty(final Res object, final int id) {
		return getDoubleValue(object, id);
	}

	protected void assignDoubleProperty(final Res object, final int id, final double value) {
		assign(object, id, value);
	}

	public void writeDoubleProperty(final Res object, final int id, final double value) {
		write(object, id, value);
	}

	public String readStringProperty(final Res object, final int id) {
		return getStringValue(object, id);
	}

	protected void assignStringProperty(final Res object, final int id, final String value) {
		assign(object, id, value);
	}

	public void writeStringProperty(final Res object, final int id, final String value) {
		write(object, id, value);
	}

	/**
	 * Identical to writeStringProperty: both store the string and tell the observers.
	 */
	public void applyStringProperty(final Res object, final int id, final String value) {
		write(object, id, value);
	}

	protected void assignObjectProperty(final Res object, final int id, final Object value) {
		assign(object, id, value);
	}

	/**
	 * The public ModelObject overload and the protected Object one both go through assign, so
	 * neither tells observers; setObjectProperty below is the notifying counterpart.
	 */
	public void assignObjectProperty(final Res object, final int id, final com.drarovan.ramona.core.ModelObject value) {
		assign(object, id, value);
	}

	public void setObjectProperty(final Res object, final int id, final com.drarovan.ramona.core.ModelObject value) {
		write(object, id, value);
	}

	// ---- methods and children

	public Object invokeMethod(final Res object, final int id, final List arguments) {
		// Ends the search for methods: with name "track" and id 7 the message is "track has no
		// method 7", so a subclass must override this to answer its own method ids.
		throw new IllegalArgumentException(getName() + " has no method " + id);
	}

	protected Object createObject(final Res object, final int id, final Object[] arguments) {
		// Same rule for children: any child id reaching this method throws
		// IllegalArgumentException naming the class and the id.
		throw new IllegalArgumentException(getName() + " has no child " + id);
	}

	// Property dispatchers answered by subclasses for the ids they know; other ids go to the super descriptor.

	protected void addChildObserver(final com.drarovan.controlsurface.prefs.Res item, final int id, final ParameterValue observer) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).addChildObserver(item, id, observer);
	}

	/**
	 * Each forwarder below passes item, id and arguments unchanged to the descriptor
	 * superDescriptorFor returns for that id; if that descriptor is not a ClassDefinition the cast
	 * throws ClassCastException. Overloads taking the prefs Res and the core Res are distinct
	 * methods, chosen by the static type at the call site.
	 */
	protected void addChildObserver(final Res item, final int id, final ParameterValue observer) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).addChildObserver(item, id, observer);
	}

	/**
	 * Takes a ParameterValue, so it does not reach the PropertyObserver list that the same-named
	 * method above fills.
	 */
	public void addBooleanObserver(final com.drarovan.controlsurface.prefs.Res item, final int id, final ParameterValue observer) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).addBooleanObserver(item, id, observer);
	}

	public void removeBooleanObserver(final com.drarovan.controlsurface.prefs.Res item, final int id, final ParameterValue observer) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).removeBooleanObserver(item, id, observer);
	}

	public void addListener(final com.drarovan.controlsurface.prefs.Res item, final int id, final ParameterValue l) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).addListener(item, id, l);
	}

	protected void clearValues(final Res item, final int id) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).clearValues(item, id);
	}

	protected Object createChild(final Res item, final int id, final Object[] children) {
		// The child returned is whatever the chosen descriptor creates; this method adds nothing
		// to it.
		return ((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).createChild(item, id, children);
	}

	public Object dispatchMessage(final Res item, final int id, final List arguments) {
		return ((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).dispatchMessage(item, id, arguments);
	}

	public com.drarovan.ramona.core.ModelObject getDeviceAt(final Res item, final int id, final int index) {
		// The index is forwarded unchecked; what an out-of-range index does is up to the
		// descriptor that answers the id.
		return ((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).getDeviceAt(item, id, index);
	}

	public com.drarovan.ramona.core.ModelObject getDeviceValue(final Res item, final int id) {
		return ((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).getDeviceValue(item, id);
	}

	public int indexOfDevice(final Res item, final int id, final com.drarovan.ramona.core.ModelObject value) {
		return ((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).indexOfDevice(item, id, value);
	}

	protected void insertDevice(final Res item, final int id, final com.drarovan.ramona.core.ModelObject value, final int index) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).insertDevice(item, id, value, index);
	}

	/**
	 * Same as insertDevice but with the extra flag, which is passed through without being read
	 * here.
	 */
	protected void insertDeviceWithFlag(final Res item, final int id, final com.drarovan.ramona.core.ModelObject value, final int index, final boolean flag) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).insertDeviceWithFlag(item, id, value, index, flag);
	}

	/**
	 * Unlike invokeMethod above, which throws at once, this forwards the message and returns the
	 * chosen descriptor's result.
	 */
	public Object invokeMessage(final Res item, final int id, final List arguments) {
		return ((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).invokeMessage(item, id, arguments);
	}

	protected void putMessageValue(final com.drarovan.controlsurface.prefs.Res item, final int id, final ModulationSource thevalue) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).putMessageValue(item, id, thevalue);
	}

	protected void removeChildObserver(final com.drarovan.controlsurface.prefs.Res item, final int id, final ParameterValue observer) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).removeChildObserver(item, id, observer);
	}

	protected void removeChildObserver(final Res item, final int id, final ParameterValue observer) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).removeChildObserver(item, id, observer);
	}

	protected void removeListener(final com.drarovan.controlsurface.prefs.Res item, final int id, final ParameterValue l) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).removeListener(item, id, l);
	}

	protected void setBooleanProperty2(final Res item, final int id, final boolean value) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).setBooleanProperty2(item, id, value);
	}

	protected void setBooleanProperty3(final Res item, final int id, final boolean value) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).setBooleanProperty3(item, id, value);
	}

	protected void setChild(final com.drarovan.controlsurface.prefs.Res item, final int id, final Object child) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).setChild(item, id, child);
	}

	protected void setChild(final Res item, final int id, final Object child) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).setChild(item, id, child);
	}

	protected void setDeviceField(final Res item, final int id, final com.drarovan.ramona.core.ModelObject value) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).setDeviceField(item, id, value);
	}

	public void setDeviceProperty(final Res item, final int id, final com.drarovan.ramona.core.ModelObject value) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).setDeviceProperty(item, id, value);
	}

	public void setDeviceValue(final Res item, final int id, final com.drarovan.ramona.core.ModelObject value) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).setDeviceValue(item, id, value);
	}

	protected void setActionProperty(final Res item, final int id, final ParameterValue value) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).setActionProperty(item, id, value);
	}

	protected void setActionValue(final com.drarovan.controlsurface.prefs.Res item, final int id, final ParameterValue value) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).setActionValue(item, id, value);
	}

	protected void setActionValue(final Res item, final int id, final ParameterValue value) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).setActionValue(item, id, value);
	}

	protected void setExpressionProperty(final Res item, final int id, final ParameterValue value) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).setExpressionProperty(item, id, value);
	}

	protected void setExpressionValue(final Res item, final int id, final ParameterValue value) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).setExpressionValue(item, id, value);
	}

	public void setLinkedProperty(final Res item, final int id, final ParameterValue value) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).setLinkedProperty(item, id, value);
	}

	public void setMessageProperty3(final Res item, final int id, final ParameterValue value) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).setMessageProperty3(item, id, value);
	}

	public void setMessageProperty4(final Res item, final int id, final ParameterValue value) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).setMessageProperty4(item, id, value);
	}

	protected void setMessageValue(final com.drarovan.controlsurface.prefs.Res item, final int id, final ModulationSource thevalue) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).setMessageValue(item, id, thevalue);
	}

	protected void setNamedProperty(final Res item, final int id, final ParameterValue value) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).setNamedProperty(item, id, value);
	}

	protected void setNamedValue(final Res item, final int id, final ParameterValue value) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).setNamedValue(item, id, value);
	}

	protected void setResValueObject(final Res item, final int id, final ModulationSource thevalue) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).setResValueObject(item, id, thevalue);
	}

	protected void setStructProperty(final Res item, final int id, final ActionRef value) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).setStructProperty(item, id, value);
	}

	protected void setStructValue(final Res item, final int id, final ActionRef value) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).setStructValue(item, id, value);
	}

	protected void storeResValueObject(final Res item, final int id, final ModulationSource thevalue) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).storeResValueObject(item, id, thevalue);
	}

	public void updateBooleanProperty(final com.drarovan.controlsurface.prefs.Res item, final int id, final boolean value) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).updateBooleanProperty(item, id, value);
	}

	public void updateBooleanProperty(final Res item, final int id, final boolean value) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).updateBooleanProperty(item, id, value);
	}

	/**
	 * Last forwarder: like the others it neither stores the value here nor tells this descriptor's
	 * observers.
	 */
	protected void writeResValue(final Res item, final int id, final Object thevalue) {
		((ClassDefinition) superDescriptorFor(id, ClassDefinition.class)).writeResValue(item, id, thevalue);
	}
}
