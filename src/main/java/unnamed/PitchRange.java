package unnamed;

public interface PitchRange {
}
