package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * A multisample resource: its zones, its sample settings and its release multisample. It is a
 * resource (ApiSamplerResourceComponent wraps a new one as the API's multisample resource).
 */
public interface Model extends Res {
    Model getReleaseModel();
}
