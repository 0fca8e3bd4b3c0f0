/*
 * Cursor position type whose values are CursorPositionValue objects and which serializes under the
 * "selection" identifier.
 */
package unnamed;

import java.util.List;

public class SpecialChannelCursor extends CursorPositionDefinition {
    public static final SpecialChannelCursor INSTANCE = new SpecialChannelCursor();

    private SpecialChannelCursor() {
        super("special_channel_cursor_position", 667);
    }

    /**
     * Lets subclasses reuse this setup under their own identifier and type number. The private
     * constructor makes INSTANCE.
     */
    protected SpecialChannelCursor(String identifier, int type) {
        super(identifier, type);
    }

    @Override
    public void addDefaultParameters() {
        applyDefaults(CursorPositionDefinition.DEFAULTS);
    }

    @Override
    protected void addParameters(List list) {
        super.addParameters(list);
        setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void resetState() {
        super.resetState();
    }

    @Override
    public Class getValueClass() {
        return CursorPositionValue.class;
    }

    @Override
    public com.drarovan.base.serial.ClassIdentifier getIdentifier() {
        return new com.drarovan.base.serial.ClassIdentifier(getVersion(), "selection");
    }
}
