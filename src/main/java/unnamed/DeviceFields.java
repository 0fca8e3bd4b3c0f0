/*
 * Holds the one shared descriptor of parameterized devices, registered through the Registry
 * constructor under its name and id. Its seventeen parameters are ten ints, three enums, four
 * booleans and three objects (value through bypassed). Each one is created lazily by its own
 * accessor and then kept. collectFields calls every accessor after the base's fields are
 * collected, so collecting the fields also creates any parameter not yet made.
 */
package unnamed;

import java.util.List;

/**
 * Descriptor of the parameterized devices: the members under which a
 * device records the changes of its parameters and owns its target, source and sink. The first
 * commit names neither the descriptor's id nor those of its members; 24112 to 24129 are ones
 * nothing else uses.
 */
public class DeviceFields extends Registry implements IdentifierSet, AltIdentifierSet, NameRegistry, LabelRegistry,
        TimingRegistry, EnvelopeRegistry, LookupRegistry {
    /**
     * The constructor is private, so this is the only instance, and every parameter is reached
     * through it.
     */
    public static final DeviceFields INSTANCE = new DeviceFields();

    private IntParameter value;
    private IntParameter steps;
    private IntParameter gate;
    private IntParameter division;
    private IntParameter velocity;
    private IntParameter voices;
    private EnumParameter2 curve;
    private ObjectParameter target;
    private BooleanParameter2 muted;
    private BooleanParameter2 enabled;
    private IntParameter decay;
    private EnumParameter2 interpolation;
    private EnumParameter2 mode;
    private BooleanParameter2 linked;
    private ObjectParameter source;
    private ObjectParameter sink;
    private BooleanParameter2 bypassed;

    private DeviceFields() {
        // The members take the next seventeen ids, 24113 through 24129, in the same order in which
        // collectFields adds them.
        super("parameterized_device", 24112);
    }

    @Override
    protected void collectFields(final List list) {
        // The base's fields go into the list first, so these seventeen follow them, in id order.
        super.collectFields(list);
        // Each accessor call creates its parameter if none exists yet, so every field exists once
        // collection has run.
        addField(valueField(), list);
        addField(stepsField(), list);
        addField(gateField(), list);
        addField(divisionField(), list);
        addField(velocityField(), list);
        addField(voicesField(), list);
        addField(curveField(), list);
        addField(targetField(), list);
        addField(mutedField(), list);
        addField(enabledField(), list);
        addField(decayField(), list);
        addField(interpolationField(), list);
        addField(modeField(), list);
        addField(linkedField(), list);
        addField(sourceField(), list);
        addField(sinkField(), list);
        addField(bypassedField(), list);
    }

    public IntParameter valueField() {
        // The parameter is created on the first call and kept, so later calls return the same
        // instance; every accessor below works this way.
        if (value == null) {
            // Its last two arguments span the whole int range. Steps, gate and division use 1 and
            // 64 there, velocity uses 1 and 512, voices 1 and 5, and decay 0 and 1000.
            value = new IntParameter("value", 24113, this, 0, 396, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        return value;
    }

    public IntParameter stepsField() {
        if (steps == null) {
            steps = new IntParameter("steps", 24114, this, 1, 396, 1, 64);
        }
        return steps;
    }

    public IntParameter gateField() {
        if (gate == null) {
            gate = new IntParameter("gate", 24115, this, 1, 396, 1, 64);
        }
        return gate;
    }

    public IntParameter divisionField() {
        if (division == null) {
            division = new IntParameter("division", 24116, this, 1, 396, 1, 64);
        }
        return division;
    }

    public IntParameter velocityField() {
        if (velocity == null) {
            velocity = new IntParameter("velocity", 24117, this, 1, 396, 1, 512);
        }
        return velocity;
    }

    public IntParameter voicesField() {
        if (voices == null) {
            voices = new IntParameter("voices", 24118, this, 1, 396, 1, 5);
        }
        return voices;
    }

    public EnumParameter2 curveField() {
        if (curve == null) {
            // Curve, interpolation and mode are all built with the same two null arguments and
            // differ only in name and id.
            curve = new EnumParameter2("curve", 24119, this, null, null, 394);
        }
        return curve;
    }

    /** The owned target; it is made by the device, never left empty. */
    public ObjectParameter targetField() {
        if (target == null) {
            // Target, source and sink are built alike, with a strong reference and their own name
            // repeated, and differ only in name and id.
            target = new ObjectParameter("target", 24120, this, null, ReferenceStrength.STRONG, "target", false, 257);
        }
        return target;
    }

    public BooleanParameter2 mutedField() {
        if (muted == null) {
            // Muted and bypassed are built with false, while enabled and linked are built with
            // true.
            muted = new BooleanParameter2("muted", 24121, this, false, 394);
        }
        return muted;
    }

    public BooleanParameter2 enabledField() {
        if (enabled == null) {
            enabled = new BooleanParameter2("enabled", 24122, this, true, 394);
        }
        return enabled;
    }

    public IntParameter decayField() {
        if (decay == null) {
            decay = new IntParameter("decay", 24123, this, 10, 396, 0, 1000);
        }
        return decay;
    }

    public EnumParameter2 interpolationField() {
        if (interpolation == null) {
            interpolation = new EnumParameter2("interpolation", 24124, this, null, null, 394);
        }
        return interpolation;
    }

    public EnumParameter2 modeField() {
        if (mode == null) {
            mode = new EnumParameter2("mode", 24125, this, null, null, 394);
        }
        return mode;
    }

    public BooleanParameter2 linkedField() {
        if (linked == null) {
            linked = new BooleanParameter2("linked", 24126, this, true, 394);
        }
        return linked;
    }

    /** The owned source connection; it is made by the device, never left empty. */
    public ObjectParameter sourceField() {
        if (source == null) {
            source = new ObjectParameter("source", 24127, this, null, ReferenceStrength.STRONG, "source", false, 257);
        }
        return source;
    }

    /** The owned sink; it is made by the device, never left empty. */
    public ObjectParameter sinkField() {
        if (sink == null) {
            sink = new ObjectParameter("sink", 24128, this, null, ReferenceStrength.STRONG, "sink", false, 257);
        }
        return sink;
    }

    public BooleanParameter2 bypassedField() {
        if (bypassed == null) {
            bypassed = new BooleanParameter2("bypassed", 24129, this, false, 394);
        }
        return bypassed;
    }
}
