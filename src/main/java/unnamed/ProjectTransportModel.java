package unnamed;

import java.util.List;
import java.util.Locale;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.ModuleRegistry.Key;

/**
 * The transport of a project as its model: the tempo and time signature parameters that the
 * project's editors, views and DAWproject exchange read and set, and where playback stands. It
 * lies under the project and holds its parameters, so that they find their project (the time
 * signature its signature timeline) through it. It is also the transport the extension API wraps
 * (ApiTransport), with the groove and crossfade settings, each a decimal value from 0 to 1.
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
     * transport (ApiTransport).
     */
    public static final class TransportType extends ObjectType2 {
        public static final TransportType INSTANCE = new TransportType();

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
            // The transport's values are held by its atoms, made with it: the type stores no member.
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
