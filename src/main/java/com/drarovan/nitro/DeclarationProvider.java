/*
 * Interface for objects that can hand out a Declaration through getDeclaration.
 */
package com.drarovan.nitro;

interface DeclarationProvider {
   Declaration getDeclaration();
}
