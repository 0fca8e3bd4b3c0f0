/*
 * A model object that reports its SimpleObjectType and copies itself as another SimpleObject.
 */
package unnamed;

public abstract class SimpleObject extends com.drarovan.ramona.core.ModelObject implements SimpleObjectBase {
    public abstract SimpleObjectType getSimpleObjectType();

    public abstract SimpleObject copySimpleObject();
}
