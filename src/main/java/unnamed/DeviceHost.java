package unnamed;

import com.drarovan.flt.widget.theme.Palette;

/**
 * What a device sits in, as the device sees its host: the device view of a device node, a track,
 * or the parent of a controller device, which that device also hands on as its host object, host
 * node and tunable.
 */
public interface DeviceHost extends HostObject, HostNode, Tunable {
    /** The palette the host's devices are drawn with. */
    Palette getPalette();

    /** The resources the host's device widgets are drawn with: those of its palette. */
    default DeviceResources getResources() {
        return new DeviceResources(getPalette());
    }

    /** The host's scene settings: which of its scenes a launcher operation takes. */
    default SceneSettings getSceneSettings() {
        return SceneSettings.of(this);
    }
}
