package unnamed;

import java.io.InputStream;

public interface LoadResult {
    InputStream getStream();
}
