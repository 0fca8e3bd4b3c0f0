package unnamed;

import com.drarovan.ramona.core.Res;

import java.util.Collection;

/**
 * A widget that gives its selection as the resources it has focused: the one in focus and all of
 * them.
 */
public interface FocusedResourceSource {
    Res getFocusedResource();

    Collection getFocusedResources();
}
