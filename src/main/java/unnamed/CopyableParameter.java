package unnamed;

/**
 * A parameter that can be duplicated as a parameter.
 */
public interface CopyableParameter {

    CopyableParameter duplicateParameter();
}
