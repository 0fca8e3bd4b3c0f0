package unnamed;

public abstract class ParameterState extends AbstractPreset implements Callback {
}
