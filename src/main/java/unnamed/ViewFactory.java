package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Makes the views the program shows for its elements. A device type asks for the builder of its
 * media type, which takes on the device views made for that media type.
 */
public class ViewFactory
{
    private static final ViewFactory INSTANCE = new ViewFactory();

    private final Map<MediaType, Builder> builders = new EnumMap<>(MediaType.class);

    public static ViewFactory getInstance()
    {
        return INSTANCE;
    }

    protected ViewFactory()
    {
    }

    /** The builder of the views of the media type; one per media type. */
    public Builder forMediaType(final MediaType mediaType)
    {
        return builders.computeIfAbsent(mediaType, Builder::new);
    }

    /** Takes on the device views of one media type. */
    public static final class Builder
    {
        private final MediaType mediaType;
        private final List<DeviceView> views = new ArrayList<>();

        Builder(final MediaType mediaType)
        {
            this.mediaType = mediaType;
        }

        public MediaType getMediaType()
        {
            return mediaType;
        }

        /** Records the view as one of this media type's and hands it back. */
        public DeviceView build(final DeviceView view)
        {
            views.add(view);
            return view;
        }

        public List<DeviceView> getViews()
        {
            return Collections.unmodifiableList(views);
        }
    }
}
