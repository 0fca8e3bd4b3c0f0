package unnamed;

/**
 * A listener that the value, signal or source it is added to tells of each change: its users add
 * and remove it as such and pass it where a ParameterValue is taken.
 */
public interface ModulationSource<T> extends ParameterValue<T>, SourceType, ParameterSourceType, ClipSourceType {
}
