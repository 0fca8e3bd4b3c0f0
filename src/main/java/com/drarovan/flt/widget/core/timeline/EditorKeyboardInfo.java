package com.drarovan.flt.widget.core.timeline;

import unnamed.SourceLocator;

/**
 * What a timeline editor tells its rows about their keyboard: the pitch mapping of the editor's
 * keyboard ruler, or the source locator attached to the editor while it has no keyboard.
 */
public class EditorKeyboardInfo
{
   private final BaseTimelineEditor editor;

   public EditorKeyboardInfo(final BaseTimelineEditor editor)
   {
      this.editor = editor;
   }

   public BaseTimelineEditor getEditor()
   {
      return editor;
   }

   /** The keyboard's extent as a pitch-to-row mapping. */
   public SourceLocator getSize()
   {
      final AbstractRuler keyboard = editor.getKeyboard();
      return keyboard != null ? keyboard.getPitchMapping() : editor.host;
   }
}
