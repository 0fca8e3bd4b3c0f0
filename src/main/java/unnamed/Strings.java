package unnamed;

import java.text.MessageFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The user-visible texts, by key. Texts are registered at start-up; a key with no text stands
 * for itself, so a missing translation shows its key rather than nothing.
 */
public final class Strings {
    private static final Map<String, String> TEXTS = new ConcurrentHashMap<>();

    private static final Strings INSTANCE = new Strings();

    private Strings() {
    }

    /** The text table, as an object to hand to what names itself by a key (a project operation). */
    public static Strings instance() {
        return INSTANCE;
    }

    /** The text of the key, as {@link #get(String)} gives it. */
    public String text(final String key) {
        return get(key);
    }

    public static void register(final String key, final String text) {
        TEXTS.put(key, text);
    }

    public static void remove(final String key) {
        TEXTS.remove(key);
    }

    public static int size() {
        return TEXTS.size();
    }

    public static void clear() {
        TEXTS.clear();
    }

    public static String get(final String key) {
        final String text = TEXTS.get(key);
        return text != null ? text : key;
    }

    /**
     * The text with {0}, {1}, ... replaced by the arguments.
     */
    public static String get(final String key, final Object... arguments) {
        return localize(key, arguments);
    }

    public static String translate(final String key) {
        return get(key);
    }

    /**
     * The text with {0}, {1}, ... replaced by the arguments.
     */
    public static String translate(final String key, final Object... arguments) {
        return localize(key, arguments);
    }

    public static String localize(final String key) {
        return get(key);
    }

    /**
     * The text with {0}, {1}, ... replaced by the arguments.
     */
    public static String localize(final String key, final Object... arguments) {
        return MessageFormat.format(get(key), arguments);
    }

    public static String lookup(final String key) {
        return get(key);
    }

    /** The text naming a set of audio files. */
    public static String audioFiles() {
        return get("audio_files");
    }

    public static boolean isEmpty(final String text) {
        return text == null || text.isEmpty();
    }

    // The note expressions' parameters (NoteExpressions hands them out by name). Transpose and
    // absolute pitch span -96..96 semitones about the note, as the step edits of a controller
    // map them onto 0..1; formant, the other semitone expression, spans the same. Panning and
    // timbre are bipolar (-1..1), amplitude and pressure run 0..1.

    private static final TransposeParameter TRANSPOSE = new NoteExpressionParameter("transpose", -96.0, 96.0, 0.0, 0.0);
    private static final TransposeParameter ABSOLUTE_PITCH = new NoteExpressionParameter("absolute_pitch", -96.0, 96.0, 0.0, 0.0);
    private static final TransposeParameter AMPLITUDE = new NoteExpressionParameter("amplitude", 0.0, 1.0, 0.5, 0.0);
    private static final TransposeParameter PANNING = new NoteExpressionParameter("panning", -1.0, 1.0, 0.0, 0.0);
    private static final TransposeParameter TIMBRE = new NoteExpressionParameter("timbre", -1.0, 1.0, 0.0, 0.0);
    private static final TransposeParameter PRESSURE = new NoteExpressionParameter("pressure", 0.0, 1.0, 0.0, 0.0);
    private static final TransposeParameter FORMANT = new NoteExpressionParameter("formant", -96.0, 96.0, 0.0, 0.0);

    public static TransposeParameter transposeParameter() {
        return TRANSPOSE;
    }

    public static TransposeParameter absolutePitchParameter() {
        return ABSOLUTE_PITCH;
    }

    public static TransposeParameter amplitudeParameter() {
        return AMPLITUDE;
    }

    public static TransposeParameter panningParameter() {
        return PANNING;
    }

    public static TransposeParameter timbreParameter() {
        return TIMBRE;
    }

    public static TransposeParameter pressureParameter() {
        return PRESSURE;
    }

    public static TransposeParameter formantParameter() {
        return FORMANT;
    }
}
