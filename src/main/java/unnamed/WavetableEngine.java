package unnamed;

/**
 * The descriptor of the wavetables the engine plays: the kind that named items report (see
 * NamedItem.getKind) and that an oscillator's engine wavetable field holds. Name and id are made
 * here.
 */
public class WavetableEngine extends ItemDescriptor {
    public static final WavetableEngine INSTANCE = new WavetableEngine();

    private WavetableEngine() {
        super("wavetable_engine", 24565);
    }
}
