package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.serial.ReadOptions;

import unnamed.ModuleRegistry.Key;

/**
 * The transport of a project as its model: the tempo and time signature parameters that the
 * project's editors, views and DAWproject exchange read and set, and where playback stands. It
 * lies under the project and holds its parameters, so that they find their project (the time
 * signature its signature timeline) through it. It is also the transport the extension API wraps
 * (ApiTransport), with the groove and crossfade settings, each a decimal value from 0 to 1.
 * The project holds it under its "transport_model" member and writes it with itself, the tempo
 * and the time signature's index as its stored values.
 */
public class ProjectTransportModel extends com.drarovan.flt.document.core.master.device.ParameterOwner
        implements TransportModel, TransportNode, PlaybackSource {
    private final TempoAtom tempo = TempoAtom.create();
    private final TimeSignatureParameter2 timeSignature = TimeSignatureParameter2.createDefault();
    private final NumberFormatter tempoFormat = new DefaultValueFormatter("BPM", Locale.getDefault(), false);
    private final ValueFormatter formatter = new BeatTimeFormatter();
    /** The play position, in beats. */
    private final SettableKeyHandle position = new SettableKeyHandle(0.0);
    private boolean playing;
    private Key moduleKey;
    private AbstractModuleBinding moduleBinding;
    private final Groove groove = new Groove();
    private final DecimalValue crossfade = createValue(DecimalValueAtom2.INSTANCE);

    public ProjectTransportModel(final ModelObject project) {
        setObjectType(TransportType.INSTANCE);
        setParent(project);
        tempo.setContainer(null, this);
        // Below the transport in the tree too, so that its edits are changes of the project (undo steps).
        tempo.setParent(this);
        timeSignature.setContainer(null, this);
    }

    /** A value of the transport's from 0 to 1, of the value atom type, under the transport. */
    private DecimalValue createValue(final DecimalValueAtom2 type) {
        final DecimalValue value = new DecimalValue();
        value.setObjectType(type);
        value.setContainer(null, this);
        return value;
    }

    @Override
    public Res getTempoAtom() {
        return tempo;
    }

    @Override
    public TimeSignatureParameter2 getSignatureParameter() {
        return timeSignature;
    }

    @Override
    public GrooveNode getGrooveNode() {
        return groove;
    }

    @Override
    public Res getCrossfadeAtom() {
        return crossfade;
    }

    @Override
    public ModulatableValueAtom getTempo() {
        return tempo;
    }

    @Override
    public TimeSignatureParameter2 getTimeSignature() {
        return timeSignature;
    }

    @Override
    public NumberFormatter getTempoFormat() {
        return tempoFormat;
    }

    @Override
    public ValueFormatter getFormatter() {
        return formatter;
    }

    @Override
    public void bind(final Key key, final AbstractModuleBinding abstractModuleBinding) {
        this.moduleKey = key;
        this.moduleBinding = abstractModuleBinding;
    }

    @Override
    public PlaybackSource getPlaybackSource() {
        return this;
    }

    @Override
    public KeyHandle positionProperty() {
        return position;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Playback stops where it stands. */
    public void stop() {
        playing = false;
    }

    /** The stored values with the tempo and the time signature's index, which the parameters keep. */
    @Override
    protected HashMap<Integer, Object> savedValues() {
        final HashMap<Integer, Object> values = super.savedValues();
        values.put(TransportType.INSTANCE.tempo.getId(), tempo.getValue());
        values.put(TransportType.INSTANCE.timeSignature.getId(), timeSignature.getIndex());
        return values;
    }

    /** A transport read back sets its tempo and time signature to the saved ones. */
    @Override
    public void finishRead(final ReadOptions options) {
        super.finishRead(options);
        tempo.setValue(TransportType.INSTANCE.tempo.getDouble(this));
        timeSignature.setSignature(TransportType.INSTANCE.timeSignature.getInt(this));
    }

    /** A quantized time moves on to the start of the next bar of the time signature. */
    @Override
    public void playFrom(final double time, final boolean quantized, final boolean startPlaying) {
        final double barLength = timeSignature.getBarLength();
        position.setValue(quantized ? Math.ceil(time / barLength) * barLength : time);
        if (startPlaying) {
            playing = true;
        }
    }

    @Override
    public void launchAt(final double time, final boolean quantized, final boolean startPlaying) {
        playFrom(time, quantized, startPlaying);
    }

    /** Adds a marker of the signature in force at the time to the time signature's timeline. */
    @Override
    public void insertTimeSignatureMarker(final double time, final TimelineSettings settings) {
        timeSignature.applySignatureChange(timeSignature.getIndex(), time, 0, 0, true);
    }

    /** The transport's groove: on (1) or off (0), its shuffle and accent amounts and its accent phase. */
    private final class Groove implements GrooveNode {
        private final DecimalValue enabled = createValue(BooleanValueAtom.INSTANCE);
        private final DecimalValue shuffle = createValue(DecimalValueAtom2.INSTANCE);
        private final DecimalValue accent = createValue(DecimalValueAtom2.INSTANCE);
        private final DecimalValue accentPhase = createValue(DecimalValueAtom2.INSTANCE);

        @Override
        public Res getEnabledAtom() {
            return enabled;
        }

        @Override
        public Res getShuffleAtom() {
            return shuffle;
        }

        @Override
        public Res getAccentAtom() {
            return accent;
        }

        @Override
        public Res getAccentPhaseAtom() {
            return accentPhase;
        }
    }

    /**
     * The type of the project's transport, named so that the extension API wraps it as its
     * transport (ApiTransport). Its stored values are the tempo and the time signature's index.
     */
    public static final class TransportType extends ObjectType2 {
        public static final TransportType INSTANCE = new TransportType();

        final DoubleSetting2 tempo = new DoubleSetting2("tempo", 97190, this, TempoAtom.DEFAULT_BPM, 0x100, null, null);
        final IntParameter timeSignature = new IntParameter("time_signature", 97191, this,
                TimeSignatures.defaultIndex(), 0x100, Integer.MIN_VALUE, Integer.MAX_VALUE);

        private TransportType() {
            super("transport", 10);
            initialize();
        }

        @Override
        public Class getJavaClass() {
            return ProjectTransportModel.class;
        }

        @Override
        protected void collectMembers(final List<Property> members) {
            addProperty(tempo, members);
            addProperty(timeSignature, members);
        }
    }

    /** Times in beats as "bar.beat.tick" of the time signature, counted from 1, ticks to 3 digits. */
    private final class BeatTimeFormatter implements ValueFormatter {
        @Override
        public String format(final double value) {
            return BeatTimeFormat.format(timeSignature, value, GridUnit.TICK, 3, true);
        }

        @Override
        public String format(final double value, final boolean useUnit, final boolean shortForm) {
            return format(value);
        }

        /** Reads "bar", "bar.beat" or "bar.beat.tick" back into beats. */
        @Override
        public double parse(final String text, final double defaultValue) throws NumberParseException {
            final String[] parts = text.trim().split("\\.");
            final double beatLength = 4.0 / timeSignature.getDenominator();
            try {
                double beats = (Integer.parseInt(parts[0]) - 1) * timeSignature.getBarLength();
                if (parts.length > 1) {
                    beats += (Integer.parseInt(parts[1]) - 1) * beatLength;
                }
                if (parts.length > 2) {
                    beats += Integer.parseInt(parts[2]) / Math.pow(10, parts[2].length()) * beatLength;
                }
                return beats;
            } catch (final NumberFormatException e) {
                throw new NumberParseException(0, "Not a time: " + text);
            }
        }
    }
}
