/*
 * A single shared audio effects device type: views are built for its media type, device info comes
 * straight from the descriptor, and it lists under the sounds folder.
 */
package unnamed;

import com.drarovan.flt.device.DeviceInfo;
import java.util.Set;

public class AudioFxDeviceType extends DeviceTypeBase
{

    private static final AudioFxDeviceType INSTANCE = new AudioFxDeviceType();

    public static AudioFxDeviceType getInstance()
    {
        return INSTANCE;
    }

    private AudioFxDeviceType()
    {
    }

    @Override
    public String getName()
    {
        return "audio_fx";
    }

    @Override
    public DeviceView createDeviceView(final LibraryResource resource)
    {
        // Read through the overridable getMediaType, so a subclass that answers another media type
        // gets its views from that type's factory.
        MediaType mediaType = getMediaType();
        // The provider's view, created with true, is handed to the builder the factory picks for
        // the media type.
        return ViewFactory.getInstance().forMediaType(mediaType).build(DeviceViewProvider.getInstance().create(true));
    }

    @Override
    public DeviceInfo resolveInfo(final DeviceDescriptor descriptor)
    {
        return descriptor.getInfo();
    }

    protected MediaType getMediaType()
    {
        return MediaType.AUDIO;
    }

    @Override
    public FolderType getFolderType()
    {
        return FolderType.SOUNDS;
    }

    @Override
    public Set getContentTypes()
    {
        return SetUtils.of(ContentType.DEVICES, ContentType.PRESETS, ContentType.PLUGINS, ContentType.PLUGIN_PRESETS);
    }

}
