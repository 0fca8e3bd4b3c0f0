package com.drarovan.nitro;

import java.io.IOException;
import java.util.List;


/**
 * Writes the IR that turns a value of one number type into the target type, such as
 * {@link LlvmModuleWriter#createSExt} or {@link LlvmModuleWriter#createFPTrunc}.
 */
@FunctionalInterface
interface CastEmitter
{
   NameTypePair cast(LlvmModuleWriter writer, NameTypePair value, Type targetType, List<AbstractCodeElement> metadata)
      throws IOException;
}
