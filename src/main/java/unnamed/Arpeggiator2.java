/*
 * Serves as the single descriptor for arpeggiator event objects. It registers three parameters: an
 * int with id 5323, a boolean with id 12381 and a string setting with id 12383. Typed get, set,
 * update, read and write calls are routed by parameter id to the matching ArpeggiatorEvent
 * accessor, and any other id goes to the superclass. The overloads that take ModelObject or Res
 * cast their argument to ArpeggiatorEvent and forward to the typed versions. Parameter objects are
 * built lazily in static fields the first time their getter runs, and registration runs every
 * getter.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class Arpeggiator2 extends Atom {
	/**
	 * Each parameter getter passes INSTANCE as the owner, so a getter that runs before this
	 * assignment completes, for example from the constructor chain, would pass null.
	 */
	public static final Arpeggiator2 INSTANCE = new Arpeggiator2();
	
	/**
	 * The constructor is private, so INSTANCE is the only object of this class.
	 */
	private Arpeggiator2() {
		super("arpeggiator_atom", 1232);
	}
	
	
	@Override
	public void registerParameters() {
		// Parameters go into the shared Atom.allParameters list rather than a list owned by this
		// atom.
		registerParameters(Atom.allParameters);
	}
	
	@Override
	protected void registerParameters(final List list) {
		// The inherited parameters are added before this atom's three, so those three come after
		// them in the list.
		super.registerParameters(list);
		// Each getter creates its static parameter the first time it is called, so all three exist
		// once registration has run.
		addParameter(getTimeAlignmentDelay(), list);
		addParameter(getFixFloat(), list);
		addParameter(getPresetIdentifier(), list);
	}
	
	@Override
	public void initialize() {
		super.initialize();
	}
	
	@Override
	public Class getObjectClass() {
		// The casts in the bridge overloads below depend on every object this atom handles being
		// an ArpeggiatorEvent.
		return ArpeggiatorEvent.class;
	}
	
	protected ArpeggiatorEvent newEvent() {
		return new ArpeggiatorEvent();
	}
	
	@Override
	public boolean isEventAtom() {
		return true;
	}
	
	/**
	 * This returns the class-wide shared instance instead of a new event, and getSharedObject
	 * hands it out unchanged.
	 */
	public ArpeggiatorEvent sharedEvent() {
		return ArpeggiatorEvent.getSharedInstance();
	}
	
	@Override
	public boolean isContainer() {
		return false;
	}
	
	@Override
	public String getKind() {
		return "event";
	}
	
	private static IntParameter timeAlignmentDelay = null;
	public IntParameter getTimeAlignmentDelay() {
		// The id 5323 is the key the int switches below match. The last two arguments cover the
		// full int range, from Integer.MIN_VALUE to Integer.MAX_VALUE.
		if (timeAlignmentDelay == null) timeAlignmentDelay = new IntParameter("transport_time_alignment_delay", 5323, INSTANCE, 0, 387, Integer.MIN_VALUE, Integer.MAX_VALUE);
		assert Assertions7.check(timeAlignmentDelay != null);
		return timeAlignmentDelay;
	}
	
	private static BooleanParameter2 fixFloat = null;
	public BooleanParameter2 getFixFloat() {
		// The id 12381 is the key the boolean switches match, and the default value is false.
		if (fixFloat == null) fixFloat = new BooleanParameter2("fix_float_26939", 12381, INSTANCE, false, 410);
		assert Assertions7.check(fixFloat != null);
		return fixFloat;
	}
	
	private static StringSetting presetIdentifier = null;
	public StringSetting getPresetIdentifier() {
		if (presetIdentifier == null) {
			// The id 12383 is the key the string switches match, and the default value is
			// "ARPEGGIATOR".
			presetIdentifier = new StringSetting("preset_identifier", 12383, INSTANCE, "ARPEGGIATOR", null, 0, Integer.MAX_VALUE, 394);
			// Both attributes are set inside the null check, so they are applied once, when the
			// setting is first created.
			presetIdentifier.setAttribute("not_engine", Boolean.TRUE);
			presetIdentifier.setAttribute("category", "persistence");
		}
		assert Assertions7.check(presetIdentifier != null);
		return presetIdentifier;
	}
	
	/**
	 * This assigns the event field directly, whereas setInt goes through setTimeAlignmentDelay.
	 */
	protected void setIntField(final ArpeggiatorEvent obj, final int i, final int n) {
		assert Assertions7.check(obj != null);
		// An id of 0 is rejected only by this assertion, so with assertions disabled it falls
		// through to the superclass.
		assert Assertions7.check(i != 0);
		switch (i) {
			case 5323: {
				obj.timeAlignmentDelay = n;
			} break;
			default: {
                super.setIntField((ModelObject)obj, i, n);
            } break;
		}
	}
	
	/**
	 * Two ids are served here: 14 reads getBaseIntValue and 5323 reads getTimeAlignmentDelay. For
	 * example, getInt(e, 5323) returns e.getTimeAlignmentDelay(), while getInt(e, 7) matches no
	 * case and reaches the superclass call.
	 */
	public int getInt(final ArpeggiatorEvent obj, final int i) {
		assert Assertions7.check(obj != null);
		assert Assertions7.check(i != 0);
		switch (i) {
			case 14: {
				return obj.getBaseIntValue();
			}
			case 5323: {
				return obj.getTimeAlignmentDelay();
			}
		}
		// Any id without a case here, including the boolean and string ids, is answered by the
		// superclass.
		return super.getInt((ModelObject)obj, i);
	}
	
	/**
	 * setInt and updateInt call different event methods, setTimeAlignmentDelay and
	 * updateTimeAlignmentDelay, so the two paths are not interchangeable.
	 */
	public void setInt(final ArpeggiatorEvent obj, final int i, final int n) {
		assert Assertions7.check(obj != null);
		assert Assertions7.check(i != 0);
		switch (i) {
			case 5323: {
				obj.setTimeAlignmentDelay(n);
			} break;
			default: {
                super.setInt((Res)obj, i, n);
            } break;
		}
	}
	
	public void updateInt(final ArpeggiatorEvent obj, final int i, final int n) {
		assert Assertions7.check(obj != null);
		assert Assertions7.check(i != 0);
		switch (i) {
			case 5323: {
				obj.updateTimeAlignmentDelay(n);
			} break;
			default: {
                super.updateInt((Res)obj, i, n);
            } break;
		}
	}
	
	/**
	 * A ParameterValue is handed to the event, which reads the delay through
	 * readTimeAlignmentDelay. writeIntValue below does the reverse through
	 * writeTimeAlignmentDelay.
	 */
	public void readIntValue(final ArpeggiatorEvent obj, final int i, final ParameterValue parameterValue) {
		assert Assertions7.check(obj != null);
		assert Assertions7.check(i != 0);
		switch (i) {
			case 5323: {
				obj.readTimeAlignmentDelay(parameterValue);
			} break;
			default: {
                super.readIntValue(obj, i, parameterValue);
            } break;
		}
	}
	
	public void writeIntValue(final ArpeggiatorEvent obj, final int i, final ParameterValue parameterValue) {
		assert Assertions7.check(obj != null);
		assert Assertions7.check(i != 0);
		switch (i) {
			case 5323: {
				obj.writeTimeAlignmentDelay(parameterValue);
			} break;
			default: {
                super.writeIntValue((Res)obj, i, parameterValue);
            } break;
		}
	}
	
	/**
	 * This assigns fixFloat directly, whereas setBoolean goes through setFixFloat.
	 */
	protected void setBooleanField(final ArpeggiatorEvent obj, final int i, final boolean b) {
		assert Assertions7.check(obj != null);
		assert Assertions7.check(i != 0);
		switch (i) {
			case 12381: {
				obj.fixFloat = b;
			} break;
			default: {
                super.setBooleanField((Res)obj, i, b);
            } break;
		}
	}
	
	/**
	 * Only 12381 is matched here, and every other id goes to the superclass.
	 */
	public boolean getBoolean(final ArpeggiatorEvent obj, final int i) {
		assert Assertions7.check(obj != null);
		assert Assertions7.check(i != 0);
		switch (i) {
			case 12381: {
				return obj.isFixFloat();
			}
		}
		return super.getBoolean((Res)obj, i);
	}
	
	public void setBoolean(final ArpeggiatorEvent obj, final int i, final boolean b) {
		assert Assertions7.check(obj != null);
		assert Assertions7.check(i != 0);
		switch (i) {
			case 12381: {
				obj.setFixFloat(b);
			} break;
			default: {
                super.setBoolean((Res)obj, i, b);
            } break;
		}
	}
	
	public void updateBoolean(final ArpeggiatorEvent obj, final int i, final boolean b) {
		assert Assertions7.check(obj != null);
		assert Assertions7.check(i != 0);
		switch (i) {
			case 12381: {
				obj.updateFixFloat(b);
			} break;
			default: {
                super.updateBoolean((Res)obj, i, b);
            } break;
		}
	}
	
	public void readBooleanValue(final ArpeggiatorEvent obj, final int i, final ParameterValue parameterValue) {
		assert Assertions7.check(obj != null);
		assert Assertions7.check(i != 0);
		switch (i) {
			case 12381: {
				obj.readFixFloat(parameterValue);
			} break;
			default: {
                super.readBooleanValue((Res)obj, i, parameterValue);
            } break;
		}
	}
	
	public void writeBooleanValue(final ArpeggiatorEvent obj, final int i, final ParameterValue parameterValue) {
		assert Assertions7.check(obj != null);
		assert Assertions7.check(i != 0);
		switch (i) {
			case 12381: {
				obj.writeFixFloat(parameterValue);
			} break;
			default: {
                super.writeBooleanValue((Res)obj, i, parameterValue);
            } break;
		}
	}
	
	/**
	 * This assigns presetIdentifier directly, whereas setString goes through setPresetIdentifier.
	 */
	protected void setStringField(final ArpeggiatorEvent obj, final int i, final String s) {
		assert Assertions7.check(obj != null);
		assert Assertions7.check(i != 0);
		switch (i) {
			case 12383: {
				obj.presetIdentifier = s;
			} break;
			default: {
                super.setStringField((Res)obj, i, s);
            } break;
		}
	}
	
	/**
	 * Only 12383 is matched here, and every other id goes to the superclass.
	 */
	public String getString(final ArpeggiatorEvent obj, final int i) {
		assert Assertions7.check(obj != null);
		assert Assertions7.check(i != 0);
		switch (i) {
			case 12383: {
				return obj.getPresetIdentifier();
			}
		}
		return super.getString((Res)obj, i);
	}
	
	public void setString(final ArpeggiatorEvent obj, final int i, final String s) {
		assert Assertions7.check(obj != null);
		assert Assertions7.check(i != 0);
		switch (i) {
			case 12383: {
				obj.setPresetIdentifier(s);
			} break;
			default: {
                super.setString((Res)obj, i, s);
            } break;
		}
	}
	
	public void updateString(final ArpeggiatorEvent obj, final int i, final String s) {
		assert Assertions7.check(obj != null);
		assert Assertions7.check(i != 0);
		switch (i) {
			case 12383: {
				obj.updatePresetIdentifier(s);
			} break;
			default: {
                super.updateString((Res)obj, i, s);
            } break;
		}
	}
	
	public void readStringValue(final ArpeggiatorEvent obj, final int i, final ParameterValue parameterValue) {
		assert Assertions7.check(obj != null);
		assert Assertions7.check(i != 0);
		switch (i) {
			case 12383: {
				obj.readPresetIdentifier(parameterValue);
			} break;
			default: {
                super.readStringValue((Res)obj, i, parameterValue);
            } break;
		}
	}
	
	public void writeStringValue(final ArpeggiatorEvent obj, final int i, final ParameterValue parameterValue) {
		assert Assertions7.check(obj != null);
		assert Assertions7.check(i != 0);
		switch (i) {
			case 12383: {
				obj.writePresetIdentifier(parameterValue);
			} break;
			default: {
                super.writeStringValue((Res)obj, i, parameterValue);
            } break;
		}
	}
	
	/**
	 * The cast makes Java choose the ArpeggiatorEvent overload, so this method does not call
	 * itself. An object of any other type throws ClassCastException.
	 */
	@Override
	protected void setIntField(final ModelObject object, final int i, final int n) {
		setIntField((ArpeggiatorEvent)object, i, n);
	}
	
	@Override
	public int getInt(final ModelObject object, final int i) {
		return getInt((ArpeggiatorEvent)object, i);
	}
	
	/**
	 * Generic callers get the same shared event that sharedEvent returns.
	 */
	@Override
	public ModelObject getSharedObject() {
		return sharedEvent();
	}
	
	/**
	 * The Res bridges below follow the same pattern: cast, then forward to the typed overload for
	 * the same operation.
	 */
	@Override
	public void writeStringValue(final Res res, final int i, final ParameterValue parameterValue) {
		writeStringValue((ArpeggiatorEvent)res, i, parameterValue);
	}
	
	@Override
	public void readStringValue(final Res res, final int i, final ParameterValue parameterValue) {
		readStringValue((ArpeggiatorEvent)res, i, parameterValue);
	}
	
	@Override
	public void updateString(final Res res, final int i, final String s) {
		updateString((ArpeggiatorEvent)res, i, s);
	}
	
	@Override
	public void setString(final Res res, final int i, final String s) {
		setString((ArpeggiatorEvent)res, i, s);
	}
	
	@Override
	protected void setStringField(final Res res, final int i, final String s) {
		setStringField((ArpeggiatorEvent)res, i, s);
	}
	
	@Override
	public String getString(final Res res, final int i) {
		return getString((ArpeggiatorEvent)res, i);
	}
	
	@Override
	public void writeIntValue(final Res res, final int i, final ParameterValue parameterValue) {
		writeIntValue((ArpeggiatorEvent)res, i, parameterValue);
	}
	
	@Override
	public void readIntValue(final Res res, final int i, final ParameterValue parameterValue) {
		readIntValue((ArpeggiatorEvent)res, i, parameterValue);
	}
	
	@Override
	public void updateInt(final Res res, final int i, final int n) {
		updateInt((ArpeggiatorEvent)res, i, n);
	}
	
	@Override
	public void setInt(final Res res, final int i, final int n) {
		setInt((ArpeggiatorEvent)res, i, n);
	}
	
	/**
	 * A third setIntField overload takes Res, and it forwards exactly as the ModelObject one does.
	 */
	@Override
	protected void setIntField(final Res res, final int i, final int n) {
		setIntField((ArpeggiatorEvent)res, i, n);
	}
	
	@Override
	public int getInt(final Res res, final int i) {
		return getInt((ArpeggiatorEvent)res, i);
	}
	
	@Override
	public void writeBooleanValue(final Res res, final int i, final ParameterValue parameterValue) {
		writeBooleanValue((ArpeggiatorEvent)res, i, parameterValue);
	}
	
	@Override
	public void readBooleanValue(final Res res, final int i, final ParameterValue parameterValue) {
		readBooleanValue((ArpeggiatorEvent)res, i, parameterValue);
	}
	
	@Override
	public void updateBoolean(final Res res, final int i, final boolean b) {
		updateBoolean((ArpeggiatorEvent)res, i, b);
	}
	
	@Override
	public void setBoolean(final Res res, final int i, final boolean b) {
		setBoolean((ArpeggiatorEvent)res, i, b);
	}
	
	@Override
	protected void setBooleanField(final Res res, final int i, final boolean b) {
		setBooleanField((ArpeggiatorEvent)res, i, b);
	}
	
	/**
	 * A value read through this bridge is served by the typed switch above, which falls back to
	 * the superclass for other ids.
	 */
	@Override
	public boolean getBoolean(final Res res, final int i) {
		return getBoolean((ArpeggiatorEvent)res, i);
	}
	
	/**
	 * New objects come from newEvent, and because newEvent is protected a subclass can override it
	 * to supply another event.
	 */
	@Override
	protected ModelObject createObject() {
		return newEvent();
	}
}
