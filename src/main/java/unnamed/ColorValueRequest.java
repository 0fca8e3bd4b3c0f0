package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.ProtocolConnection;

/**
 * Change request that carries a color for one color attribute.
 */
public class ColorValueRequest extends ChangeRequestBase {
    /** Null until the type's setAttribute assigns it. */
    protected ColorValue value = null;

    protected ColorValueRequest() {
    }

    public ColorValue getValue() {
        return value;
    }

    @Override
    protected void applyChange(final ProtocolConnection connection, final AttributeDescriptor attribute, final ModelObject holder)
            throws InvalidRequestException {
        final ColorParameter parameter;
        try {
            parameter = (ColorParameter) attribute;
        } catch (final ClassCastException e) {
            throw new InvalidRequestException("Incorrect change request type sent for attribute", e);
        }
        final Color2 color = value == null ? null : new Color2(value.getRed(), value.getGreen(), value.getBlue(), value.getAlpha());
        // Direct connections store the value as is; others tell the attribute's listeners.
        if (connection.isDirect()) {
            parameter.setColorRaw(holder, color);
        } else {
            parameter.setColor(holder, color);
        }
    }
}
