package com.drarovan.flt.document.core.iface;

import unnamed.EngineSession;

/**
 * An open document of the application: the project that the engine session plays.
 */
public interface Document extends com.drarovan.ramona.core.Document {
   /** The engine session that plays this document. */
   EngineSession getEngineSession();

   /** The clipboard that edits in this document copy to and paste from. */
   unnamed.Clipboard getClipboard();

   /** The arrangement of the document's project. */
   unnamed.Arrangement getArrangement();
}
