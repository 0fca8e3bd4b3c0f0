package com.drarovan.flt.widget.core.timeline;

/**
 * What drives a ruler's labels: the options the ruler reads its value format from.
 */
public interface RulerController {

   /** The options of the values the ruler labels. */
   RulerOptions getOptions();
}
