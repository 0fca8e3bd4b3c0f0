package com.drarovan.ramona.core;

import unnamed.LayerEvents;

/**
 * Where a behaviour records its symbols: each names a source, a symbol id and the key it stands
 * under ({@link StateWriter} keeps them in order).
 */
public interface SymbolCanvas {
   void drawSymbol(LayerEvents source, int symbol, int key);
}
