package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * The source of a clip-content lane, telling which lane resource it shows.
 */
public interface ClipContentSource {
    Res getLaneRes();
}
