package unnamed;

public interface OscillatorState {
}
