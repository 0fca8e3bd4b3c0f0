package unnamed;

import com.drarovan.flt.document.core.iface.More;
import com.drarovan.flt.document.core.iface.ValueHolder;

import java.util.Objects;

/**
 * The automation slot of one parameter of a plug-in device (VST2, VST3 or CLAP), named by its path
 * in the plug-in's state (such as "CONTENTS/PID1f"), with the value curve its points are read in.
 */
public class PluginParameter extends ClipSlot2 {
    private Object device;
    private String path;

    /**
     * A slot for the parameter at the given path of the plug-in device; its points take values of
     * the given value type.
     */
    public static PluginParameter create(final Object device, final String path, final ClipSettings valueType) {
        final PluginParameter parameter = new PluginParameter();
        parameter.device = device;
        parameter.path = path;
        parameter.setValueCurve(valueType);
        return parameter;
    }

    /**
     * True when the other slot automates the same parameter of the same plug-in device.
     */
    @Override
    public boolean matches(final ValueHolder other) {
        return automatesSameAs(other);
    }

    @Override
    public boolean isSameAs(final More other) {
        return automatesSameAs(other);
    }

    private boolean automatesSameAs(final Object other) {
        if (!(other instanceof PluginParameter)) {
            return false;
        }
        final PluginParameter parameter = (PluginParameter) other;
        return parameter.device == device && Objects.equals(parameter.path, path);
    }

    /**
     * True when the automated parameter is one of the given device.
     */
    @Override
    public boolean belongsTo(final Object device) {
        return this.device == device;
    }
}
