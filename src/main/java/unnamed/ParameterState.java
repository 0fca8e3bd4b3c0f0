package unnamed;

/**
 * The state of a parameter: the concrete kind of ParameterBase5 that its copies are made as.
 */
public abstract class ParameterState extends ParameterBase5 implements Callback {
}
