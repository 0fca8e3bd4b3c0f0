/*
 * Supplies the icon for a note display mode: a new SVG glyph for drum pads or for the piano roll.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.Glyph;
import unnamed.GlyphProvider;
import unnamed.NoteDisplayMode;
import unnamed.SvgGlyph;

class NoteIconProvider implements GlyphProvider {

    final NoteEditorHeader owner;

    NoteIconProvider(NoteEditorHeader owner) {
        this.owner = owner;
    }

    @Override
    public Glyph getIconName(Object argument) {
        // The argument must be a NoteDisplayMode: anything else fails the cast, and null throws
        // once it reaches the switch.
        return iconFor((NoteDisplayMode) argument);
    }

    public Glyph iconFor(NoteDisplayMode notesToUse) {
        switch (notesToUse) {
            case USED_AND_NAMED_NOTES:
                return new SvgGlyph("drum_pads.svg");
            case ALL_NOTES:
                return new SvgGlyph("piano_roll.svg");
        }
        // Any mode without a case gets no icon.
        return null;
    }
}
