package unnamed;

import java.util.EnumSet;

/**
 * What {@link DummyAudioGraph} gives through this type.
 */
public interface HardwareTypeProvider {
    EnumSet getHardwareTypes();
}
