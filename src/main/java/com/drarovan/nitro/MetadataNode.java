/*
 * Abstract base that passes its id straight to DebugInfoNode.
 */
package com.drarovan.nitro;

abstract class MetadataNode extends DebugInfoNode {
  MetadataNode(int id) {
    super(id);
  }
}
