/*
 * Describes the note input settings kind to the descriptor framework: it declares three members (a
 * name string, a list of note filters and an action carrying status, data1 and data2 integers),
 * creates NoteInputSettings instances and routes generic per-member calls to them. Each member is
 * built on first request by its accessor and kept in a static field. The dispatch methods switch
 * on the member id, act on the settings object for these members' ids and, except createEvent,
 * pass other ids to the super descriptor. Registration adds the super descriptor's members before
 * these three.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class NoteInputSettingsRegistry extends ItemDescriptor<NoteInputSettings> {
	/**
	 * Shared descriptor; every member accessor passes it as the new member's owner.
	 */
	public static final NoteInputSettingsRegistry INSTANCE = new NoteInputSettingsRegistry();

	/**
	 * Set by nameSetting() on first call. Static initializers run in declaration order, so this
	 * null assignment takes effect after INSTANCE has been constructed.
	 */
	private static StringSetting nameSetting = null;

	/**
	 * Set by filterListSetting() on first call.
	 */
	private static ListSetting filterListSetting = null;

	/**
	 * Set by sendShortMidiEventAction() on first call.
	 */
	private static Signal2 sendShortMidiEventAction = null;

	/**
	 * True when assertions are disabled for this class; each check guarded by it runs only with
	 * assertions enabled, and it then throws AssertionError when Assertions2.assertTrue returns
	 * false.
	 */
	static final boolean assertionsDisabled = !NoteInputSettingsRegistry.class.desiredAssertionStatus();

	private NoteInputSettingsRegistry() {
		super("note_input_settings", 4238);
	}

	@Override
	public void register() {
		// Reaches the registry through the owner schema and hands it to register; when that
		// registry is a List, the overload below adds the members through addChildren.
		register(getOwner().getSchema().getRegistry());
	}

	/** The schema the kind is set up in, under the name its registration reaches it by. */
	public DescriptorSchema getOwner() {
		return getSchema();
	}

	/** Adds this kind's members to the registry list, after those of the super descriptor. */
	protected void register(final List list) {
		addChildren(list);
	}

	@Override
	protected void addChildren(List list) {
		super.addChildren(list);
		// Own members are appended in a fixed order: name, filters, then the action.
		addMember(nameSetting(), list);
		addMember(filterListSetting(), list);
		addMember(sendShortMidiEventAction(), list);
	}

	@Override
	public void reset() {
		super.reset();
	}

	@Override
	public Class getResourceClass() {
		// Names the same class that createResource instantiates.
		return NoteInputSettings.class;
	}

	@Override
	protected NoteInputSettings createResource() {
		return new NoteInputSettings();
	}

	@Override
	public boolean isPersistent() {
		// The kind reports its instances as not persistent.
		return false;
	}

	@Override
	public String getGroupName() {
		return "midi";
	}

	/**
	 * Builds the name member on first call with id 12225, the id that every name dispatch method
	 * below switches on.
	 */
	public StringSetting nameSetting() {
		if (nameSetting == null) {
			nameSetting = new StringSetting("name", 12225, INSTANCE, null, null, 0, Integer.MAX_VALUE, 410);
		}

		// Post-condition check; with assertions disabled it is skipped entirely.
		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(nameSetting != null)) {
				throw new AssertionError();
			}
		}

		return nameSetting;
	}

	/**
	 * Builds the filter list member on first call with id 12222, its elements of NoteFilterType
	 * and held with strong references; the filter dispatch methods switch on this id.
	 */
	public ListSetting filterListSetting() {
		if (filterListSetting == null) {
			filterListSetting = new ListSetting("midi_port_note_input_filters", 12222, INSTANCE, NoteFilterType.INSTANCE,
					ReferenceStrength.STRONG, "midi_port_note_input_filters", 0, null, 408);
		}

		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(filterListSetting != null)) {
				throw new AssertionError();
			}
		}

		return filterListSetting;
	}

	/**
	 * Builds the action member on first call with id 12234; it returns nothing and takes three
	 * Int32 arguments whose order, status then data1 then data2, createEvent relies on when
	 * reading args.
	 */
	public Signal2 sendShortMidiEventAction() {
		if (sendShortMidiEventAction == null) {
			sendShortMidiEventAction = new Signal2("send_short_midi_event", 12234, INSTANCE, VoidType.getInstance(), new ActionArgument[] {
						new ActionArgument("status", Int32Type.getInstance()),
						new ActionArgument("data1", Int32Type.getInstance()),
						new ActionArgument("data2", Int32Type.getInstance()),
					}, false);
		}

		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(sendShortMidiEventAction != null)) {
				throw new AssertionError();
			}
		}

		return sendShortMidiEventAction;
	}

	/**
	 * Like every dispatch method here, it first requires, when assertions are enabled, a non-null
	 * settings object and a non-zero id; id 12225 is handled on the settings and other ids go to
	 * the super descriptor.
	 */
	@Override
	protected void setName(NoteInputSettings settings, int id, String name) {
		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(settings != null)) {
				throw new AssertionError();
			}
		}

		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(id != 0)) {
				throw new AssertionError();
			}
		}

		switch(id) {
		case 12225:
			// Writes the field directly, whereas setNameText and setNameLabel go through
			// NoteInputSettings methods.
			settings.name = (name);
			break;
		default:
			super.setName(settings, id, name);
		}
	}

	@Override
	public String getName(NoteInputSettings settings, int id) {
		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(settings != null)) {
				throw new AssertionError();
			}
		}

		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(id != 0)) {
				throw new AssertionError();
			}
		}

		switch(id) {
		case 12225:
			// Reads through the getter, not the field that setName writes.
			return settings.getName();
		default:
			return super.getName(settings, id);
		}
	}

	@Override
	public void setNameText(NoteInputSettings settings, int id, String name) {
		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(settings != null)) {
				throw new AssertionError();
			}
		}

		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(id != 0)) {
				throw new AssertionError();
			}
		}

		switch(id) {
		case 12225:
			settings.setNameText(name);
			break;
		default:
			super.setNameText(settings, id, name);
		}
	}

	@Override
	public void setNameLabel(NoteInputSettings settings, int id, String name) {
		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(settings != null)) {
				throw new AssertionError();
			}
		}

		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(id != 0)) {
				throw new AssertionError();
			}
		}

		switch(id) {
		case 12225:
			settings.setNameLabel(name);
			break;
		default:
			super.setNameLabel(settings, id, name);
		}
	}

	@Override
	public void bindName(NoteInputSettings settings, int id, ParameterValue value) {
		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(settings != null)) {
				throw new AssertionError();
			}
		}

		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(id != 0)) {
				throw new AssertionError();
			}
		}

		switch(id) {
		case 12225:
			settings.bindName(value);
			break;
		default:
			super.bindName(settings, id, value);
		}
	}

	@Override
	public void observeName(NoteInputSettings settings, int id, ParameterValue value) {
		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(settings != null)) {
				throw new AssertionError();
			}
		}

		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(id != 0)) {
				throw new AssertionError();
			}
		}

		switch(id) {
		case 12225:
			settings.observeName(value);
			break;
		default:
			super.observeName(settings, id, value);
		}
	}

	/**
	 * For id 12222 the given list replaces the field by reference, without a copy, so later
	 * changes to that list show through the settings object.
	 */
	@Override
	protected void setFilters(NoteInputSettings settings, int id, List filters) {
		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(settings != null)) {
				throw new AssertionError();
			}
		}

		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(id != 0)) {
				throw new AssertionError();
			}
		}

		switch(id) {
		case 12222:
			settings.filters = (filters);
			break;
		default:
			super.setFilters(settings, id, filters);
		}
	}

	@Override
	public List getFilters(NoteInputSettings settings, int id) {
		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(settings != null)) {
				throw new AssertionError();
			}
		}

		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(id != 0)) {
				throw new AssertionError();
			}
		}

		switch(id) {
		case 12222:
			return settings.getFilters();
		default:
			return super.getFilters(settings, id);
		}
	}

	@Override
	public int getFilterCount(NoteInputSettings settings, int id) {
		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(settings != null)) {
				throw new AssertionError();
			}
		}

		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(id != 0)) {
				throw new AssertionError();
			}
		}

		switch(id) {
		case 12222:
			return settings.getFilterCount();
		default:
			return super.getFilterCount(settings, id);
		}
	}

	/**
	 * Only the lower bound of index is checked here; an index past the end is left to
	 * settings.getFilterAt.
	 */
	@Override
	public ModelObject getFilterAt(NoteInputSettings settings, int id, int index) {
		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(settings != null)) {
				throw new AssertionError();
			}
		}

		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(id != 0)) {
				throw new AssertionError();
			}
		}

		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(index >= 0)) {
				throw new AssertionError();
			}
		}

		switch(id) {
		case 12222:
			return settings.getFilterAt(index);
		default:
			return super.getFilterAt(settings, id, index);
		}
	}

	/**
	 * The object is cast to NoteFilter for id 12222, so any other ModelObject type throws
	 * ClassCastException.
	 */
	@Override
	public int indexOfFilter(NoteInputSettings settings, int id, ModelObject object) {
		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(settings != null)) {
				throw new AssertionError();
			}
		}

		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(id != 0)) {
				throw new AssertionError();
			}
		}

		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(object != null)) {
				throw new AssertionError();
			}
		}

		switch(id) {
		case 12222:
			return settings.indexOfFilter((NoteFilter)object);
		default:
			return super.indexOfFilter(settings, id, object);
		}
	}

	/**
	 * Same NoteFilter cast as indexOfFilter; index must be non-negative when assertions are
	 * enabled.
	 */
	@Override
	protected void setFilterAt(NoteInputSettings settings, int id, ModelObject object, int index) {
		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(settings != null)) {
				throw new AssertionError();
			}
		}

		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(id != 0)) {
				throw new AssertionError();
			}
		}

		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(object != null)) {
				throw new AssertionError();
			}
		}

		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(index >= 0)) {
				throw new AssertionError();
			}
		}

		switch(id) {
		case 12222:
			settings.setFilterAt((NoteFilter)object, index);
			break;
		default:
			super.setFilterAt(settings, id, object, index);
		}
	}

	/**
	 * Same checks as the four-argument overload; flag is forwarded to the settings unchanged.
	 */
	@Override
	protected void setFilterAt(NoteInputSettings settings, int id, ModelObject object, int index, boolean flag) {
		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(settings != null)) {
				throw new AssertionError();
			}
		}

		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(id != 0)) {
				throw new AssertionError();
			}
		}

		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(object != null)) {
				throw new AssertionError();
			}
		}

		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(index >= 0)) {
				throw new AssertionError();
			}
		}

		switch(id) {
		case 12222:
			settings.setFilterAt((NoteFilter)object, index, flag);
			break;
		default:
			super.setFilterAt(settings, id, object, index, flag);
		}
	}

	@Override
	protected void clearFilters(NoteInputSettings settings, int id) {
		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(settings != null)) {
				throw new AssertionError();
			}
		}

		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(id != 0)) {
				throw new AssertionError();
			}
		}

		switch(id) {
		case 12222:
			settings.clearFilters();
			break;
		default:
			super.clearFilters(settings, id);
		}
	}

	/**
	 * Takes an ActionRef rather than a filter object; for id 12222 it is handed to
	 * settings.addFilter unchanged.
	 */
	@Override
	protected void addFilter(NoteInputSettings settings, int id, ActionRef action) {
		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(settings != null)) {
				throw new AssertionError();
			}
		}

		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(id != 0)) {
				throw new AssertionError();
			}
		}

		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(action != null)) {
				throw new AssertionError();
			}
		}

		switch(id) {
		case 12222:
			settings.addFilter(action);
			break;
		default:
			super.addFilter(settings, id, action);
		}
	}

	/**
	 * Mirror of addFilter, handing the ActionRef to settings.removeFilter.
	 */
	@Override
	protected void removeFilter(NoteInputSettings settings, int id, ActionRef action) {
		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(settings != null)) {
				throw new AssertionError();
			}
		}

		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(id != 0)) {
				throw new AssertionError();
			}
		}

		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(action != null)) {
				throw new AssertionError();
			}
		}

		switch(id) {
		case 12222:
			settings.removeFilter(action);
			break;
		default:
			super.removeFilter(settings, id, action);
		}
	}

	/**
	 * Builds the event for the action with id 12234 from args, which must hold at least three
	 * Integer values in the order status, data1, data2; args {144, 60, 100} gives a ShortMidiEvent
	 * on these settings with those three values. Any other id returns null rather than reaching
	 * the super descriptor.
	 */
	@Override
	protected Object createEvent(NoteInputSettings settings, int id, Object[] args) {
		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(settings != null)) {
				throw new AssertionError();
			}
		}

		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(id != 0)) {
				throw new AssertionError();
			}
		}

		switch(id) {
		case 12234:
			// Each cast unboxes an Integer, so a null, missing or non-Integer entry throws.
			return new ShortMidiEvent(settings, ((Integer)args[0]), ((Integer)args[1]), ((Integer)args[2]));
		default:
			return null;
		}
	}

	/**
	 * Expects the object createEvent built for id 12234; it is cast to ShortMidiEvent and passed
	 * to settings.sendShortMidiEvent.
	 */
	@Override
	protected void setEvent(NoteInputSettings settings, int id, Object event) {
		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(settings != null)) {
				throw new AssertionError();
			}
		}

		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(id != 0)) {
				throw new AssertionError();
			}
		}

		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(event != null)) {
				throw new AssertionError();
			}
		}

		switch(id) {
		case 12234:
			settings.sendShortMidiEvent((ShortMidiEvent)event);
			break;
		default:
			super.setEvent(settings, id, event);
		}
	}

	/**
	 * Attaches a ParameterValue as the listener for the action with id 12234.
	 */
	@Override
	protected void setEventListener(NoteInputSettings settings, int id, ParameterValue value) {
		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(settings != null)) {
				throw new AssertionError();
			}
		}

		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(id != 0)) {
				throw new AssertionError();
			}
		}

		switch(id) {
		case 12234:
			settings.setEventListener(value);
			break;
		default:
			super.setEventListener(settings, id, value);
		}
	}

	/**
	 * Attaches a ParameterValue as the callback for the action with id 12234; listener and
	 * callback are stored by separate settings methods.
	 */
	@Override
	protected void setEventCallback(NoteInputSettings settings, int id, ParameterValue value) {
		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(settings != null)) {
				throw new AssertionError();
			}
		}

		if (!assertionsDisabled) {
			if (!Assertions2.assertTrue(id != 0)) {
				throw new AssertionError();
			}
		}

		switch(id) {
		case 12234:
			settings.setEventCallback(value);
			break;
		default:
			super.setEventCallback(settings, id, value);
		}
	}
}
