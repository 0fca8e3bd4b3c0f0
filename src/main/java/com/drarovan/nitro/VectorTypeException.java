/*
 * Compile error for a vector whose element type is not a number type, placed by a version tag.
 */
package com.drarovan.nitro;


class VectorTypeException extends CompilerException
{
   public VectorTypeException
   (
      Type type,
      VersionTag versionTag
   )
   {
      super
      (
         versionTag,
         "Vectors are only applicable to number types. They are not applicable to: " + type.toSourceString()
      );
   }
}
