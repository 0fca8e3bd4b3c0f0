package unnamed;

public class OscilloscopeState {
}
