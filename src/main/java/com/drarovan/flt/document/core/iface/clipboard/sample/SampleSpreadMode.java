package com.drarovan.flt.document.core.iface.clipboard.sample;

/**
 * How samples imported together into a multi-sample are spread over its zones: VELOCITY lays
 * them out as velocity layers of the same key range.
 */
public enum SampleSpreadMode
{
   VELOCITY
}
