package unnamed;

/**
 * Descriptor of a clip's frozen audio (AbstractParameter2), the type of the timeline's frozen_audio
 * field and of the items of the audio note properties. It has no id of its own, so it registers
 * with id 0; its members take 20307 to 20317, which no other class uses, with the
 * defaults AbstractParameter2 starts its fields at. The curve members name no enum type.
 */
public class FrozenAudioType extends PropertyType implements ObjectType, ClipType, EventType, ItemType {
    public static final FrozenAudioType INSTANCE = new FrozenAudioType();
    /**
     * The same descriptor, under the name AbstractParameter2 reads it by.
     */
    public static final FrozenAudioType DEFAULT = INSTANCE;

    private DoubleSetting2 valueField;
    private DoubleSetting2 offsetField;
    private DoubleSetting2 rateField;
    private DoubleSetting2 depthField;
    private DoubleSetting2 mixField;
    private DoubleSetting2 gainField;
    private DoubleSetting2 feedbackField;
    private DoubleSetting2 panField;
    private EnumParameter2 curveField;
    private EnumParameter2 slopeCurveField;
    private DoubleSetting2 smoothingField;

    private FrozenAudioType() {
        super("frozen_audio", 0);
        setParent(AudioNoteEventType.INSTANCE);
    }

    @Override
    public Class getInstanceClass() {
        return AbstractParameter2.class;
    }

    /** The clips whose frozen audio this type describes: its instance class. */
    @Override
    public Class getTargetClass() {
        return getInstanceClass();
    }

    public DoubleSetting2 valueType() {
        if (valueField == null) {
            valueField = new DoubleSetting2("value", 20307, this, 0.0, 0x100, null, null);
        }
        return valueField;
    }

    public DoubleSetting2 offsetType() {
        if (offsetField == null) {
            offsetField = new DoubleSetting2("offset", 20308, this, 0.0, 0x100, null, null);
        }
        return offsetField;
    }

    public DoubleSetting2 rateType() {
        if (rateField == null) {
            rateField = new DoubleSetting2("rate", 20309, this, 0.0, 0x100, null, null);
        }
        return rateField;
    }

    public DoubleSetting2 depthType() {
        if (depthField == null) {
            depthField = new DoubleSetting2("depth", 20310, this, 0.0, 0x100, null, null);
        }
        return depthField;
    }

    public DoubleSetting2 mixType() {
        if (mixField == null) {
            mixField = new DoubleSetting2("mix", 20311, this, 1.0, 0x100, null, null);
        }
        return mixField;
    }

    public DoubleSetting2 gainType() {
        if (gainField == null) {
            gainField = new DoubleSetting2("gain", 20312, this, 1.0, 0x100, null, null);
        }
        return gainField;
    }

    public DoubleSetting2 feedbackType() {
        if (feedbackField == null) {
            feedbackField = new DoubleSetting2("feedback", 20313, this, 1.0, 0x100, null, null);
        }
        return feedbackField;
    }

    public DoubleSetting2 panType() {
        if (panField == null) {
            panField = new DoubleSetting2("pan", 20314, this, 1.0, 0x100, null, null);
        }
        return panField;
    }

    public EnumParameter2 curveType() {
        if (curveField == null) {
            curveField = new EnumParameter2("curve", 20315, this, null, null, 0x100);
        }
        return curveField;
    }

    public EnumParameter2 slopeCurveType() {
        if (slopeCurveField == null) {
            slopeCurveField = new EnumParameter2("slope_curve", 20316, this, null, null, 0x100);
        }
        return slopeCurveField;
    }

    public DoubleSetting2 smoothingType() {
        if (smoothingField == null) {
            smoothingField = new DoubleSetting2("smoothing", 20317, this, 0.215443469, 0x100, null, null);
        }
        return smoothingField;
    }
}
