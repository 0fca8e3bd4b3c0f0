package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;

/**
 * A plug-in device of the document: its parameters, and the listeners told when its contents
 * (and so its set of parameters) change.
 */
public interface PluginDevice extends Device2 {
    PluginParameters getParameters();

    void addContentsListener(ParameterValue listener);

    void removeContentsListener(ParameterValue listener);
}
