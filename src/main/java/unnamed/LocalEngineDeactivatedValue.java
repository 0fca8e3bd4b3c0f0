package unnamed;

public class LocalEngineDeactivatedValue {
}
