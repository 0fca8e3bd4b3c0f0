package unnamed;

public interface Envelope5 {
}
