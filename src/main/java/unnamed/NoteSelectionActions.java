/*
 * Adds note-specific behavior on top of the general note selection. The context submenus gain
 * Quantize and Transpose groups when the document kind allows them. Slide-to-onset actions join
 * the extra actions when a subclass enables them. Context menus start with clip info taken from
 * the plugin menu context, followed by a separator and then the inherited items. It also computes
 * the integer range spanned by a list of clip refs, and it registers the quantize, slide,
 * color-mode and note-expression commands.
 */
package unnamed;

import java.util.List;
import com.drarovan.ramona.core.MenuBuilder;

public abstract class NoteSelectionActions extends AbstractNoteSelection
{
    /** The commands of the quantize submenu: the grid, the strength and the swing of the quantize. */
    public static final Command QUANTIZE_GRID = new Command("quantize_grid").register();
    public static final Command QUANTIZE_STRENGTH = new Command("quantize_strength").register();
    public static final Command QUANTIZE_SWING = new Command("quantize_swing").register();

    protected NoteSelectionActions(
        final NoteContext noteContext)
    {
        super(noteContext);
    }


    /**
     * Returns false here, so getTitle falls back to the inherited title unless a subclass
     * overrides this to return true, which makes the title "Note".
     */
    protected boolean isNoteMode()
        {
            return false;
        }


    /**
     * Returns false here, so the slide-to-onset commands are left out of the extra actions unless
     * a subclass overrides this.
     */
    protected boolean hasExtraActions()
        {
            return false;
        }


    /**
     * Finds the lowest and highest value among the clip refs, each cast to int. For example,
     * values 64, 40 and 100 give the range 40..100. The list must not be empty; the assert checks
     * this only when assertions are enabled.
     */
    public com.drarovan.base.geom.IntRange computeValueRange(
        final List clipRefs)
    {
        assert Checks.checkArgument(!clipRefs.isEmpty());
        // These seeds mean that when every value lies within 0..127, the result is exactly the
        // smallest and largest value. With an empty list and assertions disabled, the loop never
        // runs and the range 127..0 is returned.
        int min = 127;
        int max = 0;
        for (final ClipRef clipRef : (List<ClipRef>) clipRefs)
        {
            min = Math.min((int) clipRef.getValue(), min);
            max = Math.max((int) clipRef.getValue(), max);
        }
        return new com.drarovan.base.geom.IntRange(min, max);
    }


    @Override
    protected void appendSubmenus(
        final SubmenuBuilder submenuBuilder,
        final Sized2 sized2,
        final boolean b)
    {
        // The inherited groups come first, and the note groups are appended after them in the
        // order Quantize, then Transpose.
        super.appendSubmenus(submenuBuilder, sized2, b);
        final NoteContext documentSelectionKind = (NoteContext) this.getDocumentKind();
        if (documentSelectionKind.isQuantizable())
        {
            submenuBuilder.addCommandGroup(
                "Quantize",
                sized2,
                QUANTIZE_GRID,
                QUANTIZE_STRENGTH,
                QUANTIZE_SWING);
        }
        // A true flag suppresses the Transpose group even for a transposable kind; Quantize does
        // not depend on the flag.
        if (documentSelectionKind.isTransposable() && !b)
        {
            submenuBuilder.addCommandGroup(
                "Transpose",
                sized2,
                transposeSemitoneUp,
                transposeSemitoneDown,
                transposeOctaveUp,
                transposeOctaveDown);
        }
    }


    @Override
    protected void addExtraActions(
        final List list,
        final boolean b)
    {
        super.addExtraActions(list, b);
        // Added after the inherited extra actions, so any consolidate command from the base comes
        // before the two slide commands.
        if (this.hasExtraActions())
        {
            list.add(slideToPreviousOnset);
            list.add(slideToNextOnset);
        }
    }


    @Override
    public void appendMenuItems(
        final MenuBuilder menuBuilder,
        final Target target,
        final AbstractTimelineElement element,
        final MenuContext menuContext)
    {
        // The cast requires a PluginMenuContext; any other context type throws ClassCastException.
        // The clip info built from its gain step goes at the top, and a separator divides it from
        // the inherited items.
        final PluginMenuContext menuContext2 = (PluginMenuContext) menuContext;
        addClipInfo(menuBuilder, menuContext2.getGainStep());
        menuBuilder.addSeparator();
        super.appendMenuItems(menuBuilder, target, element, menuContext);
    }


    @Override
    public String getTitle()
    {
        if (this.isNoteMode())
        {
            return "Note";
        }
        return super.getTitle();
    }


    /**
     * Created with the default note selection flags as a third argument, unlike the other kinds in
     * this file, which pass only a name and a parent.
     */
    public static final SelectionKind noteSelection =
        new SelectionKind("note_selection", AbstractNoteSelection.NOTE_KIND,
            NoteSelectionFlags.DEFAULT_FLAGS);

    public static final Command slideToPreviousOnset =
        new Command("slide_to_previous_onset", "action/slide_to_previous_onset.svg", false).register();
    public static final Command slideToNextOnset =
        new Command("slide_to_next_onset", "action/slide_to_next_onset.svg", false).register();

    public static final Command noteColorModeClip =
        new Command("note_color_mode.clip", "detail_editor_clip_mode.svg", false).register();
    public static final Command noteColorModeChannel =
        new Command("note_color_mode.channel", "device/midi.svg", false).register();
    public static final Command noteColorModePitchClass =
        new Command("note_color_mode.pitch_class", "piano_roll.svg", false).register();
    public static final Command noteColorModeVelocity =
        new Command("note_color_mode.velocity", "expressions/velocity.svg", false).register();
    public static final Command clearAllNoteExpressions =
        new Command("note_expression.clear.all", "action/clear_note_expressions.svg", false).register();
    public static final Command clearSelectedNoteExpressions =
        new Command("note_expression.clear.selected", "action/clear_note_expressions.svg", false).register();
}
