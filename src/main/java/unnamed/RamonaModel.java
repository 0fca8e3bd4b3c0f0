/*
 * An abstract model that fills five model roles; each subclass supplies its theme context.
 */
package unnamed;

public abstract class RamonaModel extends AbstractRamonaModel implements ModelElement, ModelEntity, ModelComponent, ModelPart, ModelUnit {
    public abstract ModelThemeContext getModelContext();
}
