/*
 * Pairs each document selection kind with exactly one widget-level selection kind, through a
 * static registry that the constructor fills. From the document kind's capability flags, it builds
 * the context submenus, menu items and toolbar. Subclasses supply the selection kind and title,
 * and they can add commands through the action hooks; appendSubmenus calls those hooks in a fixed
 * order. It also registers the shared clip-editing commands and defines the string ids of the
 * timeline element's actions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.drarovan.ramona.core.MenuBuilder;

public abstract class WidgetSelectionKind
{
    /**
     * Returns the widget kind registered for the document kind, which means it never returns null.
     * A missing registration throws IllegalStateException naming the kind, and a null argument
     * fails the assert when assertions are enabled.
     */
    public static WidgetSelectionKind forKind(
        final NotifyEvent notifyEvent)
    {
        assert Checks.check(notifyEvent != null);
        final WidgetSelectionKind selectionKind = (WidgetSelectionKind) registry.get(notifyEvent);
        if (selectionKind == null)
        {
            throw new IllegalStateException(
                "No widget selection kind registered for document selection kind " +
                    notifyEvent.getName() +
                    ": make sure to list the appropriate selection kind in SelectionKinds");
        }
        return selectionKind;
    }


    /**
     * Registering in the constructor means creating any subclass instance is enough to make it
     * findable through forKind. When assertions are enabled, the assert rejects a second instance
     * for the same document kind.
     */
    protected WidgetSelectionKind(
        final NotifyEvent notifyEvent)
    {
        this.documentSelectionKind = notifyEvent;
        assert Checks.check(!WidgetSelectionKind.registry.containsKey(notifyEvent));
        WidgetSelectionKind.registry.put(notifyEvent, this);
    }


    public NotifyEvent getDocumentKind()
    {
        return this.documentSelectionKind;
    }


    public abstract SelectionKind getSelectionKind();


    /**
     * Defaults to no actions. The same array feeds both the menu built in appendMenuItems and the
     * toolbar built in createToolbarItem.
     */
    protected Command[] getToolbarActions()
    {
        return new Command[ 0 ];
    }


    public String getDocumentKindName()
    {
        return this.getDocumentKind().getName();
    }


    /**
     * Adds nothing by default; the slot and scene overrides only call this.
     */
    public void appendContextSubmenus(
        final SubmenuBuilder submenuBuilder,
        final Sized2 sized2,
        final boolean b)
    {
    }


    /**
     * Adds the groups in a fixed order: Playback, content actions, Bounce, Expand, Slice, Fades,
     * Timeline. Each group after Playback appears only when its capability flag or action list
     * allows it. Playback always gets its primary command and gets the secondary one only when the
     * document kind has playback.
     */
    protected void appendSubmenus(
        final SubmenuBuilder submenuBuilder,
        final Sized2 sized2,
        final boolean b)
    {
        final NotifyEvent documentSelectionKind = this.getDocumentKind();
        final Command[] array;
        if (documentSelectionKind.hasPlayback())
        {
            array = new Command[] { ParentSurface.PLAYBACK_PRIMARY, ParentSurface.PLAYBACK_SECONDARY };
        }
        else
        {
            array = new Command[] { ParentSurface.PLAYBACK_PRIMARY };
        }
        submenuBuilder.addCommandGroup("Playback", sized2, array);
        // The hook lists are turned into arrays because addCommandGroup takes the commands as
        // separate arguments. An empty list adds no group.
        final List<Command> list = new ArrayList<Command>();
        this.addExtraActions(list, b);
        if (!list.isEmpty())
        {
            final Command[] array2 = new Command[ list.size() ];
            list.toArray(array2);
            submenuBuilder.addCommandGroup(this.getContentSubmenuTitle(), sized2, array2);
        }
        // Specific actions get their own group under the same content title, so a kind that
        // supplies both extra and specific actions shows two groups with that title.
        final List<Command> list2 = new ArrayList<Command>();
        this.addSpecificActions(list2, b);
        if (!list2.isEmpty())
        {
            final Command[] array3 = new Command[ list2.size() ];
            list2.toArray(array3);
            submenuBuilder.addCommandGroup(this.getContentSubmenuTitle(), sized2, array3);
        }
        if (documentSelectionKind.hasBounce())
        {
            submenuBuilder.addCommandGroup("Bounce", sized2, bounceInPlace, bounce);
        }
        if (documentSelectionKind.hasExpand())
        {
            submenuBuilder.addCommandGroup("Expand", sized2, expand);
        }
        final boolean supportsSliceToTrack = documentSelectionKind.supportsSliceToTrack();
        final boolean supportsSliceInPlace = documentSelectionKind.supportsSliceInPlace();
        final boolean supportsRepeats = documentSelectionKind.supportsRepeats();
        // Chooses the slice commands from two flags. For example, slice in place without slice to
        // track, with repeats supported, gives sliceInPlace and sliceAtRepeats. With neither flag
        // set, no Slice group is added.
        if (supportsSliceToTrack || supportsSliceInPlace)
        {
            final ArrayList<Command> list3 = new ArrayList<Command>();
            if (supportsSliceInPlace && !supportsSliceToTrack)
            {
                list3.add(WidgetSelectionKind.sliceInPlace);
                if (supportsRepeats)
                {
                    list3.add(WidgetSelectionKind.sliceAtRepeats);
                }
            }
            else if (!supportsSliceInPlace && supportsSliceToTrack)
            {
                // Slice to track without slice in place gives the drum, multi-sampler and
                // multiplex commands, and supportsRepeats is not consulted.
                list3.add(WidgetSelectionKind.sliceToDrumTrack);
                list3.add(WidgetSelectionKind.sliceToMultiSamplerTrack);
                list3.add(WidgetSelectionKind.multiplex);
            }
            else
            {
                // With both flags set, sliceInPlace comes first, followed by the three to-track
                // commands; sliceAtRepeats is not offered here even when repeats are supported.
                list3.add(WidgetSelectionKind.sliceInPlace);
                list3.add(WidgetSelectionKind.sliceToDrumTrack);
                list3.add(WidgetSelectionKind.sliceToMultiSamplerTrack);
                list3.add(WidgetSelectionKind.multiplex);
            }
            submenuBuilder.addCommandGroup("Slice", sized2,
                list3.toArray(new Command[ 0 ]));
        }
        // The fade group goes through an overridable method, with the document kind passed in, so
        // a subclass can change it without reimplementing this method.
        this.appendFadeSubmenus(submenuBuilder, sized2, documentSelectionKind);
        if (documentSelectionKind.hasTimeline())
        {
            submenuBuilder.addCommandGroup("Timeline", sized2, TimelineSelectionKinds.TIMELINE_START,
                TimelineSelectionKinds.TIMELINE_END, TimelineSelectionKinds.TIMELINE_LOOP);
        }
    }


    /**
     * Adds the reset, auto-fade and auto-crossfade commands only when the given kind reports
     * fades.
     */
    protected void appendFadeSubmenus(
        final SubmenuBuilder submenuBuilder,
        final Sized2 sized2,
        final NotifyEvent notifyEvent)
    {
        if (notifyEvent.hasFades())
        {
            submenuBuilder.addCommandGroup("Fades", sized2, WidgetSelectionKind.resetFades,
                WidgetSelectionKind.autoFade, WidgetSelectionKind.autoCrossfade);
        }
    }


    /**
     * Built from the subclass title; for example, the title "Remote Controls" gives "Remote
     * Controls Content".
     */
    protected String getContentSubmenuTitle()
    {
        return this.getTitle() + " Content";
    }


    /**
     * Adds consolidate when the document kind supports it. Overrides that call this first keep
     * consolidate ahead of their own commands.
     */
    protected void addExtraActions(
        final List list,
        final boolean b)
    {
        if (this.getDocumentKind().hasConsolidate())
        {
            list.add(WidgetSelectionKind.consolidate);
        }
    }


    /**
     * Adds nothing by default; whatever a subclass adds becomes a second content group in
     * appendSubmenus.
     */
    protected void addSpecificActions(
        final List list,
        final boolean b)
    {
    }


    public void appendMenuItems(
        final MenuBuilder menuBuilder,
        final Target target,
        final AbstractTimelineElement element,
        final MenuContext menuContext)
    {
        // The target adds its own items first; the selection's menu is appended after them.
        target.populateMenu(menuBuilder);
        final ParentSurface adapter = (ParentSurface) target.getAdapter(ParentSurface.class);
        // A target without a ParentSurface adapter fails this assert when assertions are enabled;
        // with them disabled, the null check skips the selection's menu and leaves just the
        // target's items.
        assert (Checks.check(adapter != null));
        if (adapter != null)
        {
            menuBuilder.addMenu(adapter.buildMenu(this, this.getToolbarActions()), false, false, false);
        }
    }


    public Target createToolbarItem(
        final ParentSurface parentSurface)
    {
        // The translation key is "toolbar." followed by the title in lower case with spaces turned
        // into underscores; for example, "Remote Controls" gives "toolbar.remote_controls".
        return parentSurface.createToolbar(this, this.getToolbarActions())
            .build(parentSurface.translate("toolbar." + this.getTitle().toLowerCase().replace(" ", "_"),
                new Object[0]), "", false);
    }


    public abstract String getTitle();


    /**
     * Adds the plot source's source as a menu entry, then links the builder that call returns to
     * the plot source's ref.
     */
    public static void addClipInfo(
        final MenuBuilder menuBuilder,
        final PlotSource plotSource)
    {
        final MenuBuilder menuBuilder2 = menuBuilder.addSource(plotSource.getSource());
        ItemLink.link(menuBuilder2.getLinkTarget(), plotSource.getRef());
    }


    /**
     * Each command is created and registered when the class is first initialized, so every command
     * exists before any menu asks for it.
     */
    public static final Command doubleContent =
        new Command("double_content", "action/double_content.svg", false).register();
    public static final Command bounceInPlace =
        new Command("bounce_in_place", "action/bounce_in_place.svg", false).register();
    public static final Command bounce = new Command("bounce", "action/bounce.svg", false).register();
    public static final Command resetFades =
        new Command("reset_fades", "action/fades_reset.svg", false).register();
    public static final Command autoFade =
        new Command("auto_fade", "action/fades_auto.svg", false).register();
    public static final Command autoCrossfade =
        new Command("auto_crossfade", "action/fades_auto_cross.svg", false)
            .register();
    public static final Command freeze = new Command("freeze", "action/freeze.svg", false).register();
    public static final Command unfreeze = new Command("unfreeze", "action/unfreeze.svg", false).register();
    public static final Command consolidate = new Command("Consolidate", "join.svg", false).register();
    public static final Command multiplex = new Command("multiplex", "action/multiplex.svg", false).register();
    public static final Command reverse = new Command("reverse", "action/reverse.svg", false).register();
    public static final Command reversePattern =
        new Command("reverse_pattern", "action/reverse_pattern.svg", false).register();
    public static final Command scaleEachDouble =
        new Command("scale_each_double", "action/half_each_tempo.svg", false).register();
    public static final Command scaleEachHalf =
        new Command("scale_each_half", "action/double_each_tempo.svg", false).register();
    public static final Command scaleTimeDouble =
        new Command("scale_time_double", "action/half_tempo.svg", false).register();
    public static final Command scaleTimeHalf =
        new Command("scale_time_half", "action/double_tempo.svg", false).register();
    public static final Command scaleTime =
        new Command("scale_time", "action/scale_time.svg", false).register();
    public static final Command sliceInPlace =
        new Command("slice_in_place", "action/split_at_onsets.svg", false).register();
    public static final Command sliceAtRepeats =
        new Command("slice_at_repeats", "action/slice_at_repeats.svg", false).register();
    public static final Command expand = new Command("expand", "action/expand.svg", false).register();
    public static final Command sliceToDrumTrack =
        new Command("slice_to_drum_track", "action/slice_to_drum_machine.svg")
            .register();
    public static final Command sliceToMultiSamplerTrack =
        new Command("slice_to_multi_sampler_track", "action/slice_to_multisample.svg")
            .register();
    public static final Command transposeSemitoneUp =
        new Command("transpose_semitone_up", "action/semitone_up.svg", true).register();
    public static final Command transposeSemitoneDown =
        new Command("transpose_semitone_down", "action/semitone_down.svg", true)
            .register();
    public static final Command transposeOctaveUp =
        new Command("transpose_octave_up", "action/octave_up.svg", false).register();
    public static final Command transposeOctaveDown =
        new Command("transpose_octave_down", "action/octave_down.svg", false).register();
    public static final Command increaseGain6db =
        new Command("increase_gain_6db", "action/increase_gain_6db.svg", false)
            .register();
    public static final Command increaseGain1db =
        new Command("increase_gain_1db", "action/increase_gain_1db.svg", false)
            .register();
    public static final Command reduceGain1db =
        new Command("reduce_gain_1db", "action/reduce_gain_1db.svg", false)
            .register();
    public static final Command reduceGain6db =
        new Command("reduce_gain_6db", "action/reduce_gain_6db.svg", false)
            .register();
    public static final Command slideContentStepLeft =
        new Command("slide_content_step_left", "action/slide_content_step_left.svg", false)
            .register();
    public static final Command slideContentStepRight =
        new Command("slide_content_step_right", "action/slide_content_step_right.svg", false)
            .register();

    /**
     * Ids of the timeline element's menu actions, in the form of ParentSurface's ids.
     */
    public static final String SPLIT_AT_CURSOR = "split_at_cursor";
    public static final String FIT_VIEW = "fit_view";
    public static final String CLIP_MENU = "clip_menu";
    public static final String REVERSE = "reverse";
    public static final String REVERSE_PATTERN = "reverse_pattern";
    public static final String SCALE_EACH_DOUBLE = "scale_each_double";
    public static final String SCALE_EACH_HALF = "scale_each_half";
    public static final String SCALE_TIME_DOUBLE = "scale_time_double";
    public static final String SCALE_TIME_HALF = "scale_time_half";
    public static final String SCALE_TIME_DIALOG = "scale_time_dialog";
    public static final String QUANTIZE = "quantize";
    public static final String DUPLICATE = "duplicate";
    public static final String STRETCH = "stretch";
    public static final String REVERSE_SELECTION = "reverse_selection";
    public static final String TRIM_END = "trim_end";
    public static final String TRIM_START = "trim_start";
    public static final String MUTE = "mute";
    public static final String LOCK = "lock";
    public static final String UNMUTE = "unmute";
    public static final String TRANSPOSE_UP = "transpose_up";
    public static final String TRANSPOSE_DOWN = "transpose_down";
    public static final String SLIP_CONTENT = "slip_content";
    public static final String FADE = "fade";
    public static final String GROUP = "group";
    public static final String UNGROUP = "ungroup";
    public static final String RENAME = "rename";
    public static final String CHANGE_COLOR = "change_color";

    /**
     * Set once by the constructor. It is both the registry key and the source of every capability
     * flag checked when menus are built.
     */
    private final NotifyEvent documentSelectionKind;
    /**
     * Shared by all subclasses and keyed by document kind. Only the constructor writes entries,
     * and only forKind reads them.
     */
    private static final Map registry = new HashMap();
}
