package unnamed;

/**
 * A double parameter with a value and a modulation, built on {@link AbstractDoubleParameter2} as
 * the copies it makes are: a copy is handed back under the name DoubleParameterNode,
 * which the parameter nodes built on AbstractDoubleParameter3 also bear.
 */
public abstract class ModulatedDoubleParameter extends AbstractDoubleParameter2 implements Parameter {
    protected ModulatedDoubleParameter() {
    }
}
