package unnamed;

import com.drarovan.flt.document.core.iface.More;
import com.drarovan.flt.document.core.iface.ValueHolder;
import com.drarovan.ramona.core.ModelObject;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The automation slot of one parameter: the curve and points that automate the parameter on a track or in a clip.
 */
public class ClipSlot2 extends ModelObject implements More, AutomationSlot {
    private ChannelTrack track;
    private final Map<AutomationTypeRef, PointFactory> pointFactories = new EnumMap<>(AutomationTypeRef.class);
    private Object valueCurve;
    private PermanentAutomationLane automationLane;
    private ModulatableValueAtom targetAtom;
    /**
     * The automated parameter when it is no value atom: the project tempo, a MIDI parameter of a
     * note clip or an exposed unit of a device graph.
     */
    private Object parameter;

    public ChannelTrack getTrack() {
        return track;
    }

    public ChannelTrack getChannelTrack() {
        return track;
    }

    @Override
    public Object getOwnerTrack() {
        return track;
    }

    /**
     * The factory of points for absolute automation.
     */
    public PointFactory getPointFactory() {
        return getPointFactory(AutomationTypeRef.ABSOLUTE);
    }

    /**
     * The factory of points for the kind of automation, or null when the slot has none.
     */
    public PointFactory getPointFactory(final AutomationTypeRef type) {
        return pointFactories.get(type);
    }

    public void setPointFactory(final AutomationTypeRef type, final PointFactory factory) {
        pointFactories.put(type, factory);
    }

    public PointFactory pointFactoryFor(final AutomationTypeRef type) {
        return getPointFactory(type);
    }

    /**
     * A slot for the automation of the value atom.
     */
    public static ClipSlot2 create(final ModulatableValueAtom atom) {
        final ClipSlot2 slot = new ClipSlot2();
        slot.setTargetAtom(atom);
        return slot;
    }

    public static ClipSlot2 forTarget(final ModulatableValueAtom atom) {
        return create(atom);
    }

    /** A slot for the automation of a cached MIDI message, as {@link #forMessage(MidiMessage)}. */
    public static ClipSlot2 forTarget(final MidiMessage message) {
        return forMessage(message);
    }

    /**
     * A slot for the automation of the project tempo.
     */
    public static ClipSlot2 of(final TempoParameter tempo) {
        return forObject(tempo);
    }

    /**
     * A slot for the automation of an exposed unit of a device graph.
     */
    public static ClipSlot2 of(final UnitNode unit) {
        return forObject(unit);
    }

    /**
     * A slot for the automation of a MIDI parameter (a controller, pitch bend or pressure) in a
     * note clip.
     */
    public static ClipSlot2 forParameter(final MidiParameter parameter) {
        return forObject(parameter);
    }

    /**
     * A slot for the automation of a cached MIDI message (MidiMessages lists one per message).
     */
    public static ClipSlot2 forMessage(final MidiMessage message) {
        return forObject(message);
    }

    private static ClipSlot2 forObject(final Object parameter) {
        final ClipSlot2 slot = new ClipSlot2();
        slot.parameter = parameter;
        return slot;
    }

    /**
     * True when the other slot automates the same atom or parameter as this one.
     */
    public boolean matches(final ValueHolder other) {
        return automatesSameAs(other);
    }

    /** True when the other slot automates the same atom or parameter as this one. */
    public boolean matches(final com.drarovan.flt.document.core.iface.SlotTarget other) {
        return automatesSameAs(other);
    }

    /** True when the other slot automates the same atom or parameter as this one. */
    @Override
    public boolean matches(final AutomationSlot other) {
        return automatesSameAs(other);
    }

    public boolean isSameAs(final More other) {
        return automatesSameAs(other);
    }

    private boolean automatesSameAs(final Object other) {
        if (!(other instanceof ClipSlot2)) {
            return false;
        }
        final ClipSlot2 slot = (ClipSlot2) other;
        return slot.targetAtom == targetAtom && slot.parameter == parameter;
    }

    /**
     * The factory that makes the points of the given type of automation.
     */
    public PointFactory findSource(final AutomationTypeRef type) {
        return pointFactoryFor(type);
    }

    public Object getValueCurve() {
        return valueCurve;
    }

    public PermanentAutomationLane getAutomationLane() {
        return automationLane;
    }

    /** The automated parameter when it is no value atom (see {@link #parameter}), else null. */
    public Object getParameterObject() {
        return parameter;
    }

    public ModulatableValueAtom getTargetAtom() {
        return targetAtom;
    }

    public ModulatableValueAtom getAtom() {
        return targetAtom;
    }

    /**
     * The default value of the automated atom, as a level from 0 to 1; -1.0 when the slot automates
     * no atom.
     */
    public double getDefaultValue() {
        return targetAtom != null ? targetAtom.getDefaultValue() : -1.0;
    }

    /**
     * The level the automated atom stands at now, from 0 to 1, where breakpoints written for the
     * slot start from; -1.0 when the slot automates no atom.
     */
    public double getAmount() {
        return targetAtom != null ? targetAtom.getNormalizedValue() : -1.0;
    }

    public void setTrack(final ChannelTrack track) {
        this.track = track;
    }

    public void setValueCurve(final Object valueCurve) {
        this.valueCurve = valueCurve;
    }

    public void setAutomationLane(final PermanentAutomationLane automationLane) {
        this.automationLane = automationLane;
    }

    public void setTargetAtom(final ModulatableValueAtom targetAtom) {
        this.targetAtom = targetAtom;
    }

    /**
     * True when the automated atom lies inside the given device.
     */
    public boolean belongsTo(final Object device) {
        return targetAtom != null && targetAtom.isDescendantOf(device);
    }

    /**
     * True when the slot's track is one of the given project.
     */
    public boolean isOwnedBy(final Project2 project) {
        return track != null && project != null && track.getProject() == project;
    }

    /**
     * The one of the given objects (the devices being copied) that the automated atom lies in, or
     * null when it lies in none of them.
     */
    public ModelObject getCopy(final List objects) {
        if (targetAtom == null) {
            return null;
        }
        for (final Object object : objects) {
            if (object == targetAtom || targetAtom.isDescendantOf(object)) {
                return (ModelObject) object;
            }
        }
        return null;
    }

    /**
     * The slot of the atom that stands in the copy where this slot's atom stands in the original
     * (an object being copied, as {@link #getCopy(List)} gives it, and its copy), or null when the
     * copy holds no such atom.
     */
    public ClipSlot2 getCopyOf(final ModelObject original, final ModelObject copy) {
        if (targetAtom == null) {
            return null;
        }
        final String path = original.getPathTo(targetAtom, true);
        final ModelObject atom = path != null ? copy.resolvePath(path) : null;
        return atom instanceof ModulatableValueAtom ? create((ModulatableValueAtom) atom) : null;
    }

    /**
     * The slot of the atom that the map (from objects to their converted copies) puts in place of
     * this slot's atom, or null when the map holds none for it.
     */
    public ClipSlot2 remap(final Map objectMap) {
        final Object atom = objectMap.get(targetAtom);
        return atom instanceof ModulatableValueAtom ? create((ModulatableValueAtom) atom) : null;
    }
}
