/*
 * Describes the parameters of a control-surface cursor object and routes reads and writes of those
 * parameters to a DeviceSource3 state by numeric id. defineParameters registers the inherited
 * parameters, then the pinned track, three cursor lists and two actions, each built lazily by its
 * getter and cached in a static field that names the singleton INSTANCE as owner. Each accessor
 * switches on the id: 7143 and 7157 are the cursor-track and pinned-track references, and 7151,
 * 10804 and 14440 are the device, clip and remote-controls cursor lists. Any other id is passed to
 * the superclass implementation. The lists, the actions and the descriptor itself are marked
 * not_engine, and isEngineEnabled reports false.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Item;
import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class ControlSurfaceCursors extends ControlSurfaceBase 
{
	/**
	 * The only instance, since the constructor is private; every descriptor built below passes it
	 * as its owner.
	 */
	public static final ControlSurfaceCursors INSTANCE = new ControlSurfaceCursors();
	
	// Lazily created descriptors, reset after the instance above has been built
	private static ObjectParameter cursorTrack = null;
	private static ObjectParameter pinnedTrack = null;
	private static ListSetting deviceCursors = null;
	private static ListSetting clipCursors = null;
	private static ListSetting remoteControlCursors = null;
	private static ActionParameter selectParent = null;
	private static ActionParameter selectFirstChild = null;
	
	private ControlSurfaceCursors() 
	{
		super("control_surface_track_cursor",
			  2004
			  );
	}
	
	@Override
	public void defineDefaults()
	{
		// Fills the inherited defaultParameters list through the same path used for any other
		// parameter list.
		this.defineParameters(defaultParameters);		
	}
	
	@Override
	protected void defineParameters(List parameters) {
		
		// Inherited parameters are added first, so this class's six follow them in the order of
		// the calls below; the cursor track is not added here.
		super.defineParameters(parameters);

		this.addParameter(this.getPinnedTrack(), parameters);
		this.addParameter(this.getDeviceCursors(), parameters);
		this.addParameter(this.getClipCursors(), parameters);
		this.addParameter(this.getRemoteControlCursors(), parameters);
		this.addParameter(this.getSelectParent(), parameters);
		this.addParameter(this.getSelectFirstChild(), parameters);
		
		// Marks the whole descriptor as not_engine, in line with isEngineEnabled returning false.
		this.setProperty("not_engine", Boolean.TRUE);
		
	}
	
	@Override
	public void initialize()
	{
		super.initialize();
	}
	
	@Override
	public String getSurfaceType() {
		return "control_surface";
	}
	
	@Override
	public boolean isEngineEnabled() {
		return false;
	}
	
	@Override
	public ObjectParameter getCursorTrack() {
		// The first call builds the descriptor and later calls return that same object, so its id
		// and settings stay fixed for every caller.
		if (cursorTrack == null) {
			// Id 7143 is the key that the object-reference and bridge switches below use for the
			// cursor track.
			cursorTrack =  new ObjectParameter("cursor", 
			    	7143, 
			    	INSTANCE, 
			    	TrackOrTrackGroup2.TYPE, 
			    	ReferenceStrength.SHARED, 
			    	"cursor", 
			    	true, 
			    	387);
		}
		
		assert AssertUtil.isTrue(cursorTrack != null);
		
		return cursorTrack;
	}
	
	public ObjectParameter getPinnedTrack() {
		if (pinnedTrack == null) {
			// Id 7157 is the key the switches below use for the pinned track; unlike the lists,
			// neither track reference is marked not_engine.
			pinnedTrack =  new ObjectParameter("pinned_track", 
			    	7157, 
			    	INSTANCE, 
			    	TrackOrTrackGroup2.TYPE, 
			    	ReferenceStrength.SHARED, 
			    	"pinned_track", 
			    	true, 
			    	392);
		}
		
		assert AssertUtil.isTrue(pinnedTrack != null);
		
		return pinnedTrack;
	}
	
	public ListSetting getDeviceCursors() {
		if(deviceCursors == null) {
			// A strongly referenced list of device-cursor elements under id 7151, the key used by
			// every list switch below.
			deviceCursors = new ListSetting("device_cursors",
															7151,
															INSTANCE,
															ControlSurfaceDeviceCursor.INSTANCE,
															ReferenceStrength.STRONG,
															"device_cursor",
			                                				0,
			                                				null,
			                                				392
			                                				);
			// The property is set only when the descriptor is created, so later calls return it
			// already marked.
			deviceCursors.setProperty("not_engine", Boolean.TRUE);
		}
		
		assert AssertUtil.isTrue(deviceCursors != null);
		
        return deviceCursors;
    }
	
	public ListSetting getClipCursors() {
		if(clipCursors == null) {
			// Same shape as the device-cursor list, with clip-cursor elements under id 10804.
			clipCursors = new ListSetting("clip_cursors",
															10804,
															INSTANCE,
															ControlSurfaceClipCursor.INSTANCE,
															ReferenceStrength.STRONG,
															"clip_cursor",
			                                				0,
			                                				null,
			                                				392
			                                				);
			clipCursors.setProperty("not_engine", Boolean.TRUE);
		}
		
		assert AssertUtil.isTrue(clipCursors != null);
		
        return clipCursors;
    }
	
	public ListSetting getRemoteControlCursors() {
		if(remoteControlCursors == null) {
			// Same shape again, with remote-controls cursor elements under id 14440.
			remoteControlCursors = new ListSetting("remote_control_cursors",
															14440,
															INSTANCE,
															ControlSurfaceRemoteControlsCursor.INSTANCE,
															ReferenceStrength.STRONG,
															"remote_controls_cursor",
			                                				0,
			                                				null,
			                                				392
			                                				);
			remoteControlCursors.setProperty("not_engine", Boolean.TRUE);
		}
		
		assert AssertUtil.isTrue(remoteControlCursors != null);
		
        return remoteControlCursors;
    }
	
	public ActionParameter getSelectParent() {
		if (selectParent == null) {
			// A void action that takes no arguments; its id 7169 is dispatched to
			// state.selectParent in invokeAction.
			selectParent =  new ActionParameter("select_parent", 
					7169, 
					INSTANCE, 
					VoidType.getInstance(), 
					new ActionArgument[] {
					},
					false);
			
			selectParent.setProperty("not_engine", Boolean.TRUE);
		}
		
		assert AssertUtil.isTrue(selectParent != null);
		
		return selectParent;
	}
	
	public ActionParameter getSelectFirstChild() {
		if (selectFirstChild == null) {
			// Same as select_parent, with id 7170 dispatched to state.selectFirstChild.
			selectFirstChild =  new ActionParameter("select_first_child", 
					7170, 
					INSTANCE, 
					VoidType.getInstance(), 
					new ActionArgument[] {
					},
					false);
			
			selectFirstChild.setProperty("not_engine", Boolean.TRUE);
		}
		
		assert AssertUtil.isTrue(selectFirstChild != null);
		
		return selectFirstChild;
	}
	
	@Override
	public Class getStateClass()
	{
		// Must agree with createState, which builds states of this same class.
		return DeviceSource3.class;
	}

	protected DeviceSource3 createState() 
	{
		return new DeviceSource3();
	}
	
	protected void setObjectRef(DeviceSource3 state, int id, ModelObject value) {
		
		assert AssertUtil.isTrue(state != null);
		assert AssertUtil.isTrue(id != 0);
		
		// Assigns the state's fields directly, whereas setObjectValue below goes through the
		// state's setters.
		switch (id) {
		    case 7143:
		    	// The value must be a Target2 or null, otherwise the cast throws
		    	// ClassCastException.
		    	state.cursorTrack = (Target2)value;
		    	break;
		    case 7157:
		    	state.pinnedTrack = (Target2)value;
		    	break;
			default:
		    	super.setObjectRef(state, id, value);
		    	break;
		}
	}
	
	public ModelObject getObjectRef(DeviceSource3 state, int id) {
		
		assert AssertUtil.isTrue(state != null);
		assert AssertUtil.isTrue(id != 0);
		
		switch (id) {
		    case 7143:
		    	return state.getCursorTrack();
		    case 7157:
		    	return state.getPinnedTrack();
			default:
		    	return super.getObjectRef(state, id);
		}
	}

	public void setObjectValue(DeviceSource3 state, int id, ModelObject value) {
		
		assert AssertUtil.isTrue(state != null);
		assert AssertUtil.isTrue(id != 0);
		
		switch (id) {
		    case 7143:
		    	// Goes through the setter rather than the field, unlike setObjectRef.
		    	state.setCursorTrack((Target2)value);
		    	break;
		    case 7157:
		    	state.setPinnedTrack((Target2)value);
		    	break;
			default:
		    	super.setObjectValue(state, id, value);
		    	break;
		}
	}
	
	protected void setBridgeValue(DeviceSource3 state, int id, ModulationSource modulationSource) {
		
		assert AssertUtil.isTrue(state != null);
		assert AssertUtil.isTrue(id != 0);
		
		switch (id) {
		    case 7143:
		    	// Stores the modulation source for the track reference, while applyBridgeValue
		    	// below applies it through a separate state method.
		    	state.setCursorTrackBridge(modulationSource);
		    	break;
		    case 7157:
		    	state.setPinnedTrackBridge(modulationSource);
		    	break;
			default:
		    	super.setBridgeValue(state, id, modulationSource);
		    	break;
		}
		
	}
	
	@Override
	protected void applyBridgeValue(DeviceSource3 state, int id, ModulationSource modulationSource) {
		
		assert AssertUtil.isTrue(state != null);
		assert AssertUtil.isTrue(id != 0);
		
		switch (id) {
		    case 7143:
		    	state.applyCursorTrackBridge(modulationSource);
		    	break;
		    case 7157:
		    	state.applyPinnedTrackBridge(modulationSource);
		    	break;
			default:
		    	super.applyBridgeValue(state, id, modulationSource);
		    	break;
		}
		
	}
	
	protected void setListValue(DeviceSource3 state, int id, List list) {
		
		assert AssertUtil.isTrue(state != null);
		assert AssertUtil.isTrue(id != 0);
		
		switch (id) {
		    case 7151:
		    	// The state keeps the passed list object itself; no copy is made here.
		    	state.deviceCursors = list;
		    	break;
		    case 10804:
		    	state.clipCursors = list;
		    	break;
		    case 14440:
		    	state.remoteControlCursors = list;
		    	break;
			default:
		    	super.setListValue(state, id, list);
		    	break;
		}
		
	}
	
	public List getListValue(DeviceSource3 state, int id) {
		
		assert AssertUtil.isTrue(state != null);
		assert AssertUtil.isTrue(id != 0);
		
		switch (id) {
		    case 7151:
		    	return state.getDeviceCursors();
		    case 10804:
		    	return state.getClipCursors();
		    case 14440:
		    	return state.getRemoteControlCursors();
			default:
		    	return super.getListValue(state, id);
		}
	}
	
	public int getIntValue(DeviceSource3 state, int id) {
		
		assert AssertUtil.isTrue(state != null);
		assert AssertUtil.isTrue(id != 0);
		
		switch (id) {
		    case 7151:
		    	// For the list ids the integer value is the element count of that list.
		    	return state.getDeviceCursorCount();
		    case 10804:
		    	return state.getClipCursorCount();
		    case 14440:
		    	return state.getRemoteControlCursorCount();
			default:
		    	return super.getIntValue(state, id);
		}
	}
	
	public ModelObject getIndexedObject(DeviceSource3 state, int id, int index) {
		
		assert AssertUtil.isTrue(state != null);
		assert AssertUtil.isTrue(id != 0);
		// Negative indexes are caught only when assertions are enabled; otherwise the state's own
		// getter receives them.
		assert AssertUtil.isTrue(index >= 0);
		
		switch (id) {
		    case 7151:
		    	return state.getDeviceCursor(index);
		    case 10804:
		    	return state.getClipCursor(index);
		    case 14440:
		    	return state.getRemoteControlCursor(index);
			default:
		    	return super.getIndexedObject(state, id, index);
		}
	}
	
	public int indexOfObject(DeviceSource3 state, int id, ModelObject item) {
		
		assert AssertUtil.isTrue(state != null);
		assert AssertUtil.isTrue(id != 0);
		assert AssertUtil.isTrue(item != null);
		
		switch (id) {
		    case 7151:
		    	// The item is cast to the element type of the chosen list, so an item of the wrong
		    	// type throws ClassCastException.
		    	return state.indexOfDeviceCursor((DeviceCursorObject)item);
		    case 10804:
		    	return state.indexOfClipCursor((ClipCursorObject)item);
		    case 14440:
		    	return state.indexOfRemoteControlCursor((RemoteControlsCursorObject)item);
			default:
		    	return super.indexOfObject(state, id, item);
		}
	}
	
	protected void setIndexedObject(DeviceSource3 state, int id, ModelObject item, int index) {
		
		assert AssertUtil.isTrue(state != null);
		assert AssertUtil.isTrue(id != 0);
		assert AssertUtil.isTrue(item != null);
		assert AssertUtil.isTrue(index >= 0);
		
		switch (id) {
		    case 7151:
		    	// Adds the item at the given index through the state's add method, while
		    	// setIndexedObjectFlag below uses its insert method and passes the flag through.
		    	state.addDeviceCursor((DeviceCursorObject)item, index);
		    	break;
		    case 10804:
		    	state.addClipCursor((ClipCursorObject)item, index);
		    	break;
		    case 14440:
		    	state.addRemoteControlCursor((RemoteControlsCursorObject)item, index);
		    	break;
			default:
		    	super.setIndexedObject(state, id, item, index);
		    	break;
		}
	}
	
	protected void setIndexedObjectFlag(DeviceSource3 state, int id, ModelObject item, int index, boolean flag) {
		
		assert AssertUtil.isTrue(state != null);
		assert AssertUtil.isTrue(id != 0);
		assert AssertUtil.isTrue(item != null);
		assert AssertUtil.isTrue(index >= 0);
		
		switch (id) {
		    case 7151:
		    	state.insertDeviceCursor((DeviceCursorObject)item, index, flag);
		    	break;
		    case 10804:
		    	state.insertClipCursor((ClipCursorObject)item, index, flag);
		    	break;
		    case 14440:
		    	state.insertRemoteControlCursor((RemoteControlsCursorObject)item, index, flag);
		    	break;
			default:
		    	super.setIndexedObjectFlag(state, id, item, index, flag);
		    	break;
		}
	}
	
	protected void clearValue(DeviceSource3 state, int id) {
		
		assert AssertUtil.isTrue(state != null);
		assert AssertUtil.isTrue(id != 0);
		
		switch (id) {
		    case 7151:
		    	// Empties the chosen list through the state rather than replacing the list object.
		    	state.clearDeviceCursors();
		    	break;
		    case 10804:
		    	state.clearClipCursors();
		    	break;
		    case 14440:
		    	state.clearRemoteControlCursors();
		    	break;
			default:
		    	super.clearValue(state, id);
		    	break;
		}
	}
	
	protected void setPointValue(DeviceSource3 state, int id, Item item) {
		
		assert AssertUtil.isTrue(state != null);
		assert AssertUtil.isTrue(id != 0);
		assert AssertUtil.isTrue(item != null);
		
		switch (id) {
		    case 7151:
		    	// Stores the document item for the chosen list, while applyPointValue below hands
		    	// it to the state's apply method.
		    	state.setDeviceCursorsItem(item);
		    	break;
		    case 10804:
		    	state.setClipCursorsItem(item);
		    	break;
		    case 14440:
		    	state.setRemoteControlCursorsItem(item);
		    	break;
			default:
		    	super.setPointValue(state, id, item);
		    	break;
		}
	}
	
	protected void applyPointValue(DeviceSource3 state, int id, Item item) {
		
		assert AssertUtil.isTrue(state != null);
		assert AssertUtil.isTrue(id != 0);
		assert AssertUtil.isTrue(item != null);
		
		switch (id) {
		    case 7151:
		    	state.applyDeviceCursorsItem(item);
		    	break;
		    case 10804:
		    	state.applyClipCursorsItem(item);
		    	break;
		    case 14440:
		    	state.applyRemoteControlCursorsItem(item);
		    	break;
			default:
		    	super.applyPointValue(state, id, item);
		    	break;
		}
	}
	
	
	// Dispatches an action id to the matching method of the state
	public Object invokeAction(DeviceSource3 state, int id, List args) {
		
		assert AssertUtil.isTrue(state != null);
		assert AssertUtil.isTrue(id != 0);
		
		// Ids 7147 to 7150 and 7171 are handled here even though their descriptors are not defined
		// in this class. Every handled action returns null.
		switch (id) {
			case 7147:
				state.selectPrevious();
				return null;
			case 7148:
				state.selectNext();
				return null;
			case 7149:
				state.selectFirst();
				return null;
			case 7150:
				state.selectLast();
				return null;
			case 7169: /* select_parent */
				state.selectParent();
				return null;
			case 7170: /* select_first_child */
				state.selectFirstChild();
				return null;
			case 7171:
				// The target comes from the first argument, so args must hold at least one element
				// and that element must be a ModelObject.
				state.selectTarget((ModelObject)args.get(0));
				return null;


			default:
				return super.invokeAction(state, id, args);
		}
	}
	
	@Override
	protected ModelObject createDefaultState() { return createState(); }
}
