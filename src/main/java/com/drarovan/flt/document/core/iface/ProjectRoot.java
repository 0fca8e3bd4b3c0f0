/*
 * A ProjectNode that also gives access to its Mixer2 instance.
 */
package com.drarovan.flt.document.core.iface;

public interface ProjectRoot extends ProjectNode {

   Mixer2 getMixer();
}
