package unnamed;

import com.drarovan.flt.control_surface.values.ParameterTarget;

/**
 * The parameters of a plug-in device, known by the ids the plug-in gives them.
 */
public interface PluginParameters {
    /** The parameter of the given id, or null when the plug-in has none. */
    ParameterTarget getParameter(int parameterId);
}
