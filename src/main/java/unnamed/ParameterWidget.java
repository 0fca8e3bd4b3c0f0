package unnamed;

/**
 * A widget showing one parameter of a routing (first-commit AbstractDetailEditor hosts it in a
 * BooleanPropertyHost, which takes widgets).
 */
public abstract class ParameterWidget extends Target {
    public abstract void setScale(float value);

    public abstract void setParameter(KeyHandle key);
}
