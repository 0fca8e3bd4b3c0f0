/*
 * An abstract boolean setting definition whose subclasses supply its value, enabled and active
 * parameters, each a BooleanParameter2.
 */
package unnamed;

public abstract class BooleanSettingDefinition extends NoteEditorLayerBase implements SettingDefinition {
    /**
     * The name and id go unchanged to the superclass.
     */
    protected BooleanSettingDefinition(final String name, final int id) {
        super(name, id);
    }

    public abstract BooleanParameter2 getValueProperty();

    public abstract BooleanParameter2 getEnabledProperty();

    public abstract BooleanParameter2 getActiveProperty();
}
