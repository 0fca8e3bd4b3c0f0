package unnamed;

public class AtomPreset {
}
