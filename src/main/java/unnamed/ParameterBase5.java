/*
 * Keeps ten settings of one preset object: two small counts, a delay, three flags, two enum
 * choices and two owned child objects. Each public setter is final and forwards to an overridable
 * apply method. The apply method clamps the value where a range exists, then calls a raw setter
 * that skips unchanged values, records the change against a field descriptor from
 * PolyphonicNoteVoicePreset.INSTANCE, stores the value, runs an empty change hook and notifies
 * listeners. Listener lists live in static maps keyed by instance, so every instance shares each
 * map, and dispose removes this instance's entries. Copies are built through DuplicationSession.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.IntegerProperty;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PassThroughValue;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResParameter;
import java.util.HashMap;

public abstract class ParameterBase5
	extends AbstractPreset
	implements Parameter
{
	/**
	 * The constructor sets nothing, so every field keeps its declared default: 0, false, NEVER,
	 * LOWEST, and null for source and target. initialize has to run before getSource or getTarget
	 * return an object.
	 */
	protected ParameterBase5()
	{
	}
	
	/**
	 * Writes all ten fields directly instead of going through the apply/raw pipeline, so nothing
	 * is clamped or recorded, and no hook or listener runs. The integer arguments are narrowed by
	 * cast, so they are meant to lie in the ranges the setters clamp to (1–64, 1–5, 0–1000). Both
	 * child objects must be non-null, because their owner is set at once.
	 */
	protected final void initialize(
		int voiceCount,
		int priority,
		boolean enabled,
		NamedValue source,
		boolean muted,
		boolean solo,
		int delay,
		RetriggerMode mode,
		VoicePriority order,
		ModulationSourcePresetData target)
	{
		this.voiceCount = (byte) voiceCount;
		this.priority = (byte) priority;
		this.enabled = enabled;
		assert FloatCoreEnumRegistry.isCodeGenEnabled(source != null);
		this.source = source;
		// Attaches the source under the glideTime field descriptor, the same field replaceSource
		// uses when the source is later swapped.
		this.source.setOwner(getDescriptor().glideTime(), this);
		this.muted = muted;
		this.solo = solo;
		this.delay = (short) delay;
		this.mode = mode;
		this.order = order;
		assert FloatCoreEnumRegistry.isCodeGenEnabled(target != null);
		this.target = target;
		// Attaches the target under the voiceStackSpread field descriptor, the same field
		// replaceTarget uses.
		this.target.setParent(getDescriptor().voiceStackSpread(), this);
	}
	
	@Override
	public void dispose()
	{
		// Disposing twice is rejected by this assertion.
		assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());
		// Each listener map is static and created only on first add, so it can still be null here.
		// Only this instance's entry is removed; other instances keep their lists in the same map.
		if (voiceCountListeners != null) {
			voiceCountListeners.remove(this);
		}
		if (priorityListeners != null) {
			priorityListeners.remove(this);
		}
		if (enabledListeners != null) {
			enabledListeners.remove(this);
		}
		if (sourceListeners != null) {
			sourceListeners.remove(this);
		}
		if (mutedListeners != null) {
			mutedListeners.remove(this);
		}
		if (soloListeners != null) {
			soloListeners.remove(this);
		}
		if (delayListeners != null) {
			delayListeners.remove(this);
		}
		if (modeListeners != null) {
			modeListeners.remove(this);
		}
		if (orderListeners != null) {
			orderListeners.remove(this);
		}
		if (targetListeners != null) {
			targetListeners.remove(this);
		}
		super.dispose();
	}
	
	/**
	 * Builds a duplicate through a new DuplicationSession. The cast to ParameterState requires the
	 * concrete subclass to be a ParameterState, and a ClassCastException is thrown otherwise.
	 * clone and every copyAs override below return this same result.
	 */
	public ParameterState copy()
	{
		return (ParameterState) new DuplicationSession().duplicate((ParameterState) this);
	}
	
	/**
	 * Returns one shared singleton, so every instance records changes and builds property wrappers
	 * against the same field descriptors.
	 */
	public PolyphonicNoteVoicePreset getDescriptor()
	{
		return PolyphonicNoteVoicePreset.INSTANCE;
	}
	
	/**
	 * Stored as a byte: the 1–64 range kept by the setter fits, so the cast in setVoiceCountRaw
	 * loses nothing.
	 */
	protected byte voiceCount = 0;
	/**
	 * Static map from each instance to its ListenerList for voice-count changes. It stays null
	 * until the first addVoiceCountListener call.
	 */
	private static HashMap voiceCountListeners;
	
	/**
	 * Creates a new IntegerProperty on every call, binding this object to the userRequestedVoices
	 * field. setVoiceCountRaw passes it to listeners as the changed property.
	 */
	public IntegerProperty getVoiceCountValue()
	{
		assert isAccessible();
		return new IntegerProperty(this, getDescriptor().userRequestedVoices());
	}
	
	public int getVoiceCount()
	{
		assert isAccessible();
		return voiceCount;
	}
	
	public final void setVoiceCount(int voiceCount)
	{
		assert isAccessible();
		applyVoiceCount(voiceCount);
	}
	
	/**
	 * The clamp that subclasses can override. For example, 100 becomes min(max(100,1),64)=64,
	 * while 0 and -5 both become 1.
	 */
	protected void applyVoiceCount(int voiceCount)
	{
		assert isAccessible();
		assert isAccessible();
		setVoiceCountRaw(Math.min(Math.max(voiceCount, 1), 64));
	}
	
	/**
	 * Expects an already clamped value. The steps run in a fixed order. First an equal value
	 * returns early, so nothing is recorded or fired. Then the change is recorded with the new
	 * value, the field is written and the hook gets the old value. Last, listeners get the
	 * wrapper, the new value and the old value.
	 */
	protected void setVoiceCountRaw(int voiceCount)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(voiceCount >= 1);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(voiceCount <= 64);
		assert isAccessible();
		if (voiceCount == this.voiceCount) {
			return;
		}
		recordIntChange(getDescriptor().userRequestedVoices(), this, voiceCount);
		byte previous = this.voiceCount;
		this.voiceCount = (byte) voiceCount;
		onVoiceCountChanged(previous);
		ListenerList valueListeners;
		if (voiceCountListeners != null &&
			(valueListeners = (ListenerList) voiceCountListeners.get(this)) != null) {
			valueListeners.fireValueChanged(getVoiceCountValue(), voiceCount, previous);
		}
	}
	
	/**
	 * Empty hook for subclasses. It runs after the field holds the new value and before any
	 * listener is told, and its argument is the previous count.
	 */
	protected void onVoiceCountChanged(int previous)
	{
		assert isAccessible();
	}
	
	/**
	 * Creates the shared map on first use and then this instance's ListenerList, and appends the
	 * listener to it. The assertion forbids adding after dispose, because dispose drops the entry.
	 */
	public void addVoiceCountListener(ParameterValue value)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
		assert isAccessible();
		assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());
		if (voiceCountListeners == null) {
			voiceCountListeners = new HashMap();
		}
		ListenerList valueListeners = (ListenerList) voiceCountListeners.get(this);
		if (valueListeners == null) {
			voiceCountListeners.put(this, valueListeners = new ListenerList());
		}
		valueListeners.addListener(value);
	}
	
	/**
	 * Removes the listener and deletes this instance's map entry once its list is empty, so the
	 * next add starts a fresh list. Unknown instances return quietly, although the assertion
	 * expects the map to exist.
	 */
	public void removeVoiceCountListener(ParameterValue value)
	{
		assert isAccessible();
		assert FloatCoreEnumRegistry.isCodeGenEnabled(voiceCountListeners != null);
		if (voiceCountListeners == null) {
			return;
		}
		ListenerList valueListeners = (ListenerList) voiceCountListeners.get(this);
		if (valueListeners == null) {
			return;
		}
		valueListeners.removeListener(value);
		if (valueListeners.getListenerCount() == 0) {
			voiceCountListeners.remove(this);
		}
	}
	
	/**
	 * Stored as a byte, within the 1–5 range kept by applyPriority.
	 */
	protected byte priority = 0;
	private static HashMap priorityListeners;
	
	public IntegerProperty getPriorityValue()
	{
		assert isAccessible();
		// The wrapper binds this object to the voiceStacking field. setPriorityRaw hands it to
		// listeners.
		return new IntegerProperty(this, getDescriptor().voiceStacking());
	}
	
	public int getPriority()
	{
		assert isAccessible();
		return priority;
	}
	
	public final void setPriority(int priority)
	{
		assert isAccessible();
		applyPriority(priority);
	}
	
	/**
	 * Clamps to 1–5 before the raw setter. For example, 7 becomes 5 and 0 becomes 1.
	 */
	protected void applyPriority(int priority)
	{
		assert isAccessible();
		assert isAccessible();
		setPriorityRaw(Math.min(Math.max(priority, 1), 5));
	}
	
	/**
	 * Follows the same record, store, hook and notify order as setVoiceCountRaw, recorded against
	 * the voiceStacking field.
	 */
	protected void setPriorityRaw(int priority)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(priority >= 1);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(priority <= 5);
		assert isAccessible();
		if (priority == this.priority) {
			return;
		}
		recordIntChange(getDescriptor().voiceStacking(), this, priority);
		byte previous = this.priority;
		this.priority = (byte) priority;
		onPriorityChanged(previous);
		ListenerList valueListeners;
		if (priorityListeners != null &&
			(valueListeners = (ListenerList) priorityListeners.get(this)) != null) {
			valueListeners.fireValueChanged(getPriorityValue(), priority, previous);
		}
	}
	
	protected void onPriorityChanged(int previous)
	{
		assert isAccessible();
	}
	
	/**
	 * Same lazy map-then-list creation as addVoiceCountListener, in the priority map.
	 */
	public void addPriorityListener(ParameterValue value)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
		assert isAccessible();
		assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());
		if (priorityListeners == null) {
			priorityListeners = new HashMap();
		}
		ListenerList valueListeners = (ListenerList) priorityListeners.get(this);
		if (valueListeners == null) {
			priorityListeners.put(this, valueListeners = new ListenerList());
		}
		valueListeners.addListener(value);
	}
	
	/**
	 * Drops this instance's entry from the priority map when its last listener goes.
	 */
	public void removePriorityListener(ParameterValue value)
	{
		assert isAccessible();
		assert FloatCoreEnumRegistry.isCodeGenEnabled(priorityListeners != null);
		if (priorityListeners == null) {
			return;
		}
		ListenerList valueListeners = (ListenerList) priorityListeners.get(this);
		if (valueListeners == null) {
			return;
		}
		valueListeners.removeListener(value);
		if (valueListeners.getListenerCount() == 0) {
			priorityListeners.remove(this);
		}
	}
	
	/**
	 * Flag with no range. Its changes are recorded against the alternateMonoVoices field.
	 */
	protected boolean enabled = false;
	private static HashMap enabledListeners;
	
	public BooleanValueParameter getEnabledValue()
	{
		assert isAccessible();
		return new BooleanValueParameter(this, getDescriptor().alternateMonoVoices());
	}
	
	public boolean isEnabled()
	{
		assert isAccessible();
		return enabled;
	}
	
	public final void setEnabled(boolean enabled)
	{
		assert isAccessible();
		applyEnabled(enabled);
	}
	
	/**
	 * A boolean has nothing to clamp, so this override point only passes the value on.
	 */
	protected void applyEnabled(boolean enabled)
	{
		assert isAccessible();
		setEnabledRaw(enabled);
	}
	
	/**
	 * Records with recordBooleanChange instead of recordIntChange. Apart from that it keeps the
	 * same early return on an equal value, and the same store, hook and notify order.
	 */
	protected void setEnabledRaw(boolean enabled)
	{
		assert isAccessible();
		if (enabled == this.enabled) {
			return;
		}
		recordBooleanChange(getDescriptor().alternateMonoVoices(), this, enabled);
		boolean previous = this.enabled;
		this.enabled = enabled;
		onEnabledChanged(previous);
		ListenerList valueListeners;
		if (enabledListeners != null &&
			(valueListeners = (ListenerList) enabledListeners.get(this)) != null) {
			valueListeners.fireValueChanged(getEnabledValue(), enabled, previous);
		}
	}
	
	protected void onEnabledChanged(boolean previous)
	{
		assert isAccessible();
	}
	
	/**
	 * Listeners are kept per instance in the shared static enabled map.
	 */
	public void addEnabledListener(ParameterValue value)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
		assert isAccessible();
		assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());
		if (enabledListeners == null) {
			enabledListeners = new HashMap();
		}
		ListenerList valueListeners = (ListenerList) enabledListeners.get(this);
		if (valueListeners == null) {
			enabledListeners.put(this, valueListeners = new ListenerList());
		}
		valueListeners.addListener(value);
	}
	
	/**
	 * Deletes the entry once the list is empty, matching the other remove methods.
	 */
	public void removeEnabledListener(ParameterValue value)
	{
		assert isAccessible();
		assert FloatCoreEnumRegistry.isCodeGenEnabled(enabledListeners != null);
		if (enabledListeners == null) {
			return;
		}
		ListenerList valueListeners = (ListenerList) enabledListeners.get(this);
		if (valueListeners == null) {
			return;
		}
		valueListeners.removeListener(value);
		if (valueListeners.getListenerCount() == 0) {
			enabledListeners.remove(this);
		}
	}
	
	/**
	 * Owned child object. It is non-null after initialize and is replaced only through
	 * replaceSource.
	 */
	protected NamedValue source;
	private static HashMap sourceListeners;
	
	public NamedValue getSource()
	{
		assert isAccessible();
		return source;
	}
	
	/**
	 * Takes the broader Identifiable3 type. applySource asserts the value is a NamedValue and then
	 * casts it, so any other type fails with a ClassCastException.
	 */
	public final void setSource(Identifiable3 source)
	{
		assert isAccessible();
		applySource(source);
	}
	
	protected void applySource(Identifiable3 source)
	{
		assert isAccessible();
		assert FloatCoreEnumRegistry.isCodeGenEnabled(source instanceof NamedValue);
		assert isAccessible();
		replaceSource((NamedValue) source);
	}
	
	/**
	 * Swaps the owned child. The equality test uses equals, so an equal but distinct object is
	 * ignored, and a null argument would throw there. On a real change, the reference change is
	 * recorded first. Then the new source is attached with setOwner and adoptChild, and the hook
	 * and listeners run. Only after that is the previous source detached by clearing its owner, so
	 * listeners still see it attached.
	 */
	protected void replaceSource(NamedValue source)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(source != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(source instanceof NamedValue);
		assert isAccessible();
		if (source.equals(this.source)) {
			return;
		}
		recordReferenceChange(getDescriptor().glideTime(), this, source, true);
		NamedValue previous = this.source;
		if ((this.source = source) != null) {
			source.setOwner(getDescriptor().glideTime(), this);
			adoptChild(source);
		}
		onSourceChanged(previous);
		ListenerList valueListeners;
		if (sourceListeners != null &&
			(valueListeners = (ListenerList) sourceListeners.get(this)) != null) {
			// Reference fields have no get…Value method, so a fresh ResParameter for the glideTime
			// field is built as the changed property.
			valueListeners.fireValueChanged(new ResParameter(this, getDescriptor().glideTime()), source, previous);
		}
		// Detaching comes last, after notification, and clears the owner's field and object
		// together.
		if (previous != null) {
			previous.setOwner((FieldDescriptor) null, (ModelObject) null);
		}
	}
	
	/**
	 * Empty hook for subclasses. Its argument is the previous source, and this.source already
	 * holds the new one.
	 */
	protected void onSourceChanged(NamedValue source)
	{
		assert isAccessible();
	}
	
	public void addSourceListener(ParameterValue value)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
		assert isAccessible();
		assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());
		if (sourceListeners == null) {
			sourceListeners = new HashMap();
		}
		ListenerList valueListeners = (ListenerList) sourceListeners.get(this);
		if (valueListeners == null) {
			sourceListeners.put(this, valueListeners = new ListenerList());
		}
		valueListeners.addListener(value);
	}
	
	/**
	 * Also asserts a non-null listener, which the scalar remove methods do not check. Otherwise it
	 * cleans up the same way.
	 */
	public void removeSourceListener(ParameterValue value)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
		assert isAccessible();
		assert FloatCoreEnumRegistry.isCodeGenEnabled(sourceListeners != null);
		if (sourceListeners == null) {
			return;
		}
		ListenerList valueListeners = (ListenerList) sourceListeners.get(this);
		if (valueListeners == null) {
			return;
		}
		valueListeners.removeListener(value);
		if (valueListeners.getListenerCount() == 0) {
			sourceListeners.remove(this);
		}
	}
	
	/**
	 * Flag recorded against the legatoGlide field and exposed through a BooleanValueParameter
	 * wrapper.
	 */
	protected boolean muted = false;
	private static HashMap mutedListeners;
	
	public BooleanValueParameter getMutedValue()
	{
		assert isAccessible();
		return new BooleanValueParameter(this, getDescriptor().legatoGlide());
	}
	
	public boolean isMuted()
	{
		assert isAccessible();
		return muted;
	}
	
	public final void setMuted(boolean muted)
	{
		assert isAccessible();
		applyMuted(muted);
	}
	
	/**
	 * Override point. It only forwards the value, because booleans have no range.
	 */
	protected void applyMuted(boolean muted)
	{
		assert isAccessible();
		setMutedRaw(muted);
	}
	
	/**
	 * Same equal-value return, record, store, hook and notify order as setEnabledRaw, using the
	 * legatoGlide field.
	 */
	protected void setMutedRaw(boolean muted)
	{
		assert isAccessible();
		if (muted == this.muted) {
			return;
		}
		recordBooleanChange(getDescriptor().legatoGlide(), this, muted);
		boolean previous = this.muted;
		this.muted = muted;
		onMutedChanged(previous);
		ListenerList valueListeners;
		if (mutedListeners != null &&
			(valueListeners = (ListenerList) mutedListeners.get(this)) != null) {
			valueListeners.fireValueChanged(getMutedValue(), muted, previous);
		}
	}
	
	protected void onMutedChanged(boolean previous)
	{
		assert isAccessible();
	}
	
	/**
	 * Creates the static muted map and this instance's list on demand.
	 */
	public void addMutedListener(ParameterValue value)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
		assert isAccessible();
		assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());
		if (mutedListeners == null) {
			mutedListeners = new HashMap();
		}
		ListenerList valueListeners = (ListenerList) mutedListeners.get(this);
		if (valueListeners == null) {
			mutedListeners.put(this, valueListeners = new ListenerList());
		}
		valueListeners.addListener(value);
	}
	
	/**
	 * Removes the empty per-instance list so the shared map does not keep it.
	 */
	public void removeMutedListener(ParameterValue value)
	{
		assert isAccessible();
		assert FloatCoreEnumRegistry.isCodeGenEnabled(mutedListeners != null);
		if (mutedListeners == null) {
			return;
		}
		ListenerList valueListeners = (ListenerList) mutedListeners.get(this);
		if (valueListeners == null) {
			return;
		}
		valueListeners.removeListener(value);
		if (valueListeners.getListenerCount() == 0) {
			mutedListeners.remove(this);
		}
	}
	
	/**
	 * Flag recorded against the stealSameKey field.
	 */
	protected boolean solo = false;
	private static HashMap soloListeners;
	
	public BooleanValueParameter getSoloValue()
	{
		assert isAccessible();
		return new BooleanValueParameter(this, getDescriptor().stealSameKey());
	}
	
	public boolean isSolo()
	{
		assert isAccessible();
		return solo;
	}
	
	public final void setSolo(boolean solo)
	{
		assert isAccessible();
		applySolo(solo);
	}
	
	protected void applySolo(boolean solo)
	{
		assert isAccessible();
		setSoloRaw(solo);
	}
	
	/**
	 * Same order as the other boolean raw setters. Listeners get a new getSoloValue wrapper, the
	 * new flag and the old flag.
	 */
	protected void setSoloRaw(boolean solo)
	{
		assert isAccessible();
		if (solo == this.solo) {
			return;
		}
		recordBooleanChange(getDescriptor().stealSameKey(), this, solo);
		boolean previous = this.solo;
		this.solo = solo;
		onSoloChanged(previous);
		ListenerList valueListeners;
		if (soloListeners != null &&
			(valueListeners = (ListenerList) soloListeners.get(this)) != null) {
			valueListeners.fireValueChanged(getSoloValue(), solo, previous);
		}
	}
	
	protected void onSoloChanged(boolean previous)
	{
		assert isAccessible();
	}
	
	/**
	 * Registration into the static solo map, keyed by this instance.
	 */
	public void addSoloListener(ParameterValue value)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
		assert isAccessible();
		assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());
		if (soloListeners == null) {
			soloListeners = new HashMap();
		}
		ListenerList valueListeners = (ListenerList) soloListeners.get(this);
		if (valueListeners == null) {
			soloListeners.put(this, valueListeners = new ListenerList());
		}
		valueListeners.addListener(value);
	}
	
	/**
	 * Quietly ignores an instance that has no registered list.
	 */
	public void removeSoloListener(ParameterValue value)
	{
		assert isAccessible();
		assert FloatCoreEnumRegistry.isCodeGenEnabled(soloListeners != null);
		if (soloListeners == null) {
			return;
		}
		ListenerList valueListeners = (ListenerList) soloListeners.get(this);
		if (valueListeners == null) {
			return;
		}
		valueListeners.removeListener(value);
		if (valueListeners.getListenerCount() == 0) {
			soloListeners.remove(this);
		}
	}
	
	/**
	 * Stored as a short. The 0–1000 range kept by applyDelay fits, so the cast loses nothing.
	 */
	protected short delay = 0;
	private static HashMap delayListeners;
	
	/**
	 * Wrapper bound to the stealFadeTime field, also used when notifying listeners.
	 */
	public IntegerProperty getDelayValue()
	{
		assert isAccessible();
		return new IntegerProperty(this, getDescriptor().stealFadeTime());
	}
	
	public int getDelay()
	{
		assert isAccessible();
		return delay;
	}
	
	public final void setDelay(int delay)
	{
		assert isAccessible();
		applyDelay(delay);
	}
	
	/**
	 * Clamps to 0–1000. For example, 1500 becomes 1000 and -20 becomes 0. Unlike the two counts, 0
	 * is allowed here.
	 */
	protected void applyDelay(int delay)
	{
		assert isAccessible();
		assert isAccessible();
		setDelayRaw(Math.min(Math.max(delay, 0), 1000));
	}
	
	/**
	 * Same record, store, hook and notify order as setVoiceCountRaw, against the stealFadeTime
	 * field, with the old value widened from short to int.
	 */
	protected void setDelayRaw(int delay)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(delay >= 0);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(delay <= 1000);
		assert isAccessible();
		if (delay == this.delay) {
			return;
		}
		recordIntChange(getDescriptor().stealFadeTime(), this, delay);
		short previous = this.delay;
		this.delay = (short) delay;
		onDelayChanged(previous);
		ListenerList valueListeners;
		if (delayListeners != null &&
			(valueListeners = (ListenerList) delayListeners.get(this)) != null) {
			valueListeners.fireValueChanged(getDelayValue(), delay, previous);
		}
	}
	
	protected void onDelayChanged(int previous)
	{
		assert isAccessible();
	}
	
	/**
	 * Lazily creates the delay map and this instance's list.
	 */
	public void addDelayListener(ParameterValue value)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
		assert isAccessible();
		assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());
		if (delayListeners == null) {
			delayListeners = new HashMap();
		}
		ListenerList valueListeners = (ListenerList) delayListeners.get(this);
		if (valueListeners == null) {
			delayListeners.put(this, valueListeners = new ListenerList());
		}
		valueListeners.addListener(value);
	}
	
	/**
	 * Drops the entry once its list is empty.
	 */
	public void removeDelayListener(ParameterValue value)
	{
		assert isAccessible();
		assert FloatCoreEnumRegistry.isCodeGenEnabled(delayListeners != null);
		if (delayListeners == null) {
			return;
		}
		ListenerList valueListeners = (ListenerList) delayListeners.get(this);
		if (valueListeners == null) {
			return;
		}
		valueListeners.removeListener(value);
		if (valueListeners.getListenerCount() == 0) {
			delayListeners.remove(this);
		}
	}
	
	/**
	 * Enum setting that starts at NEVER. It has no clamp, but null is rejected by the assertion in
	 * setModeRaw.
	 */
	protected RetriggerMode mode = RetriggerMode.NEVER;
	private static HashMap modeListeners;
	
	/**
	 * A PassThroughValue wrapper bound to the retriggerMode field. Enum changes are recorded with
	 * recordValueChange.
	 */
	public PassThroughValue getModeValue()
	{
		assert isAccessible();
		return new PassThroughValue(this, getDescriptor().retriggerMode());
	}
	
	public RetriggerMode getMode()
	{
		assert isAccessible();
		return mode;
	}
	
	public final void setMode(RetriggerMode mode)
	{
		assert isAccessible();
		applyMode(mode);
	}
	
	protected void applyMode(RetriggerMode mode)
	{
		assert isAccessible();
		setModeRaw(mode);
	}
	
	/**
	 * Compares with equals on the new value, so a null mode would throw before anything is
	 * recorded.
	 */
	protected void setModeRaw(RetriggerMode mode)
	{
		assert isAccessible();
		assert FloatCoreEnumRegistry.isCodeGenEnabled(mode != null);
		if (mode.equals(this.mode)) {
			return;
		}
		recordValueChange(getDescriptor().retriggerMode(), this, mode);
		RetriggerMode previous = this.mode;
		this.mode = mode;
		onModeChanged(previous);
		ListenerList valueListeners;
		if (modeListeners != null &&
			(valueListeners = (ListenerList) modeListeners.get(this)) != null) {
			valueListeners.fireValueChanged(getModeValue(), mode, previous);
		}
	}
	
	protected void onModeChanged(RetriggerMode mode)
	{
		assert isAccessible();
	}
	
	/**
	 * Registration into the static mode map, keyed by this instance.
	 */
	public void addModeListener(ParameterValue value)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
		assert isAccessible();
		assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());
		if (modeListeners == null) {
			modeListeners = new HashMap();
		}
		ListenerList valueListeners = (ListenerList) modeListeners.get(this);
		if (valueListeners == null) {
			modeListeners.put(this, valueListeners = new ListenerList());
		}
		valueListeners.addListener(value);
	}
	
	/**
	 * Deletes the entry when the last mode listener is removed.
	 */
	public void removeModeListener(ParameterValue value)
	{
		assert isAccessible();
		assert FloatCoreEnumRegistry.isCodeGenEnabled(modeListeners != null);
		if (modeListeners == null) {
			return;
		}
		ListenerList valueListeners = (ListenerList) modeListeners.get(this);
		if (valueListeners == null) {
			return;
		}
		valueListeners.removeListener(value);
		if (valueListeners.getListenerCount() == 0) {
			modeListeners.remove(this);
		}
	}
	
	/**
	 * Enum setting that starts at LOWEST, with its changes recorded against the voicePriority
	 * field.
	 */
	protected VoicePriority order = VoicePriority.LOWEST;
	private static HashMap orderListeners;
	
	public PassThroughValue getOrderValue()
	{
		assert isAccessible();
		return new PassThroughValue(this, getDescriptor().voicePriority());
	}
	
	public VoicePriority getOrder()
	{
		assert isAccessible();
		return order;
	}
	
	public final void setOrder(VoicePriority order)
	{
		assert isAccessible();
		applyOrder(order);
	}
	
	protected void applyOrder(VoicePriority order)
	{
		assert isAccessible();
		setOrderRaw(order);
	}
	
	/**
	 * Same equal-value return and record, store, hook and notify order as setModeRaw.
	 */
	protected void setOrderRaw(VoicePriority order)
	{
		assert isAccessible();
		assert FloatCoreEnumRegistry.isCodeGenEnabled(order != null);
		if (order.equals(this.order)) {
			return;
		}
		recordValueChange(getDescriptor().voicePriority(), this, order);
		VoicePriority previous = this.order;
		this.order = order;
		onOrderChanged(previous);
		ListenerList valueListeners;
		if (orderListeners != null &&
			(valueListeners = (ListenerList) orderListeners.get(this)) != null) {
			valueListeners.fireValueChanged(getOrderValue(), order, previous);
		}
	}
	
	protected void onOrderChanged(VoicePriority order)
	{
		assert isAccessible();
	}
	
	/**
	 * Lazily creates the order map and this instance's list.
	 */
	public void addOrderListener(ParameterValue value)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
		assert isAccessible();
		assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());
		if (orderListeners == null) {
			orderListeners = new HashMap();
		}
		ListenerList valueListeners = (ListenerList) orderListeners.get(this);
		if (valueListeners == null) {
			orderListeners.put(this, valueListeners = new ListenerList());
		}
		valueListeners.addListener(value);
	}
	
	/**
	 * Removes the empty per-instance list from the order map.
	 */
	public void removeOrderListener(ParameterValue value)
	{
		assert isAccessible();
		assert FloatCoreEnumRegistry.isCodeGenEnabled(orderListeners != null);
		if (orderListeners == null) {
			return;
		}
		ListenerList valueListeners = (ListenerList) orderListeners.get(this);
		if (valueListeners == null) {
			return;
		}
		valueListeners.removeListener(value);
		if (valueListeners.getListenerCount() == 0) {
			orderListeners.remove(this);
		}
	}
	
	/**
	 * Second owned child, attached with setParent rather than setOwner, under the voiceStackSpread
	 * field.
	 */
	protected ModulationSourcePresetData target;
	private static HashMap targetListeners;
	
	public ModulationSourcePresetData getTarget()
	{
		assert isAccessible();
		return target;
	}
	
	/**
	 * Takes the broader ModulationTarget type. applyTarget asserts the value is a
	 * ModulationSourcePresetData and casts it, so other types fail with a ClassCastException.
	 */
	public final void setTarget(ModulationTarget target)
	{
		assert isAccessible();
		applyTarget(target);
	}
	
	protected void applyTarget(ModulationTarget target)
	{
		assert isAccessible();
		assert FloatCoreEnumRegistry.isCodeGenEnabled(target instanceof ModulationSourcePresetData);
		assert isAccessible();
		replaceTarget((ModulationSourcePresetData) target);
	}
	
	/**
	 * Mirrors replaceSource. An equal target is ignored, and a null target would throw at equals.
	 * The change is recorded, the new target is attached with setParent and adoptChild, and the
	 * hook and listeners run. The previous target is detached only afterwards.
	 */
	protected void replaceTarget(ModulationSourcePresetData target)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(target != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(target instanceof ModulationSourcePresetData);
		assert isAccessible();
		if (target.equals(this.target)) {
			return;
		}
		recordReferenceChange(getDescriptor().voiceStackSpread(), this, target, true);
		ModulationSourcePresetData previous = this.target;
		if ((this.target = target) != null) {
			target.setParent(getDescriptor().voiceStackSpread(), this);
			adoptChild(target);
		}
		onTargetChanged(previous);
		ListenerList valueListeners;
		if (targetListeners != null &&
			(valueListeners = (ListenerList) targetListeners.get(this)) != null) {
			// Listeners get a fresh ResParameter for the voiceStackSpread field, the new target
			// and the previous one.
			valueListeners.fireValueChanged(new ResParameter(this, getDescriptor().voiceStackSpread()), target, previous);
		}
		if (previous != null) {
			previous.setParent((FieldDescriptor) null, (ModelObject) null);
		}
	}
	
	/**
	 * Empty hook whose argument is the previous target. By this point this.target already refers
	 * to the new one.
	 */
	protected void onTargetChanged(ModulationSourcePresetData target)
	{
		assert isAccessible();
	}
	
	/**
	 * Registration into the static target map, keyed by this instance.
	 */
	public void addTargetListener(ParameterValue value)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
		assert isAccessible();
		assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());
		if (targetListeners == null) {
			targetListeners = new HashMap();
		}
		ListenerList valueListeners = (ListenerList) targetListeners.get(this);
		if (valueListeners == null) {
			targetListeners.put(this, valueListeners = new ListenerList());
		}
		valueListeners.addListener(value);
	}
	
	/**
	 * Like removeSourceListener, asserts a non-null listener before the usual cleanup.
	 */
	public void removeTargetListener(ParameterValue value)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
		assert isAccessible();
		assert FloatCoreEnumRegistry.isCodeGenEnabled(targetListeners != null);
		if (targetListeners == null) {
			return;
		}
		ListenerList valueListeners = (ListenerList) targetListeners.get(this);
		if (valueListeners == null) {
			return;
		}
		valueListeners.removeListener(value);
		if (valueListeners.getListenerCount() == 0) {
			targetListeners.remove(this);
		}
	}
	
	/**
	 * Each descriptor-typed accessor returns the same singleton as getDescriptor.
	 */
	@Override
	public ItemDescriptor getUiContext()
	{
		return getDescriptor();
	}
	
	/**
	 * Each copy-typed override returns the DuplicationSession duplicate from copy, under the
	 * return type its interface asks for.
	 */
	@Override
	public Res copyAsRes()
	{
		return copy();
	}
	
	@Override
	public PresetBase2 getAsPresetBase()
	{
		return getDescriptor();
	}
	
	@Override
	public AbstractPreset copyAsBase()
	{
		return copy();
	}
	
	@Override
	public ModelObject copyAsDevice()
	{
		return copy();
	}
	
	@Override
	public ItemFactory getAsItemFactory()
	{
		return getDescriptor();
	}
	
	/**
	 * Delegates to copy, so the result comes from DuplicationSession rather than from
	 * Object.clone's field-by-field copy.
	 */
	@Override
	public Object clone()
	{
		return copy();
	}
}
