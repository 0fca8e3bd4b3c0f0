package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the application's icons by the path of their image: one icon per path, made on first use
 * and kept for the next request.
 */
public class IconLoader {
    private final Map<FilePath, IconBuilder> icons = new HashMap<>();

    /** The icon drawn from the image at the path ("window/widget_debugger.svg"). */
    public synchronized IconBuilder load(final FilePath path) {
        return icons.computeIfAbsent(path, key -> {
            final IconBuilder icon = IconBuilder.create();
            icon.setSource(key.toString());
            return icon;
        });
    }
}
