package unnamed;

/**
 * The kind of an edit widget that holds one boolean value: it names the member that describes that
 * value. The widget panel kinds (WidgetTypeBase) are such kinds.
 */
public interface BaseEditWidgetType extends NoteLaneControllerType {
    BooleanParameter2 getValueParamType();
}
