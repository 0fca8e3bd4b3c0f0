package unnamed;

import com.drarovan.nitro.CompileParametersBuilder;

/**
 * What a project may change in the compile parameters of its devices' programs: it returns the
 * builder to build from.
 */
public interface ContextAdjuster {
    CompileParametersBuilder adjust(CompileParametersBuilder builder);
}
