package unnamed;

import java.util.List;
import com.drarovan.ramona.core.MenuBuilder;

/**
 * Base for the time selection kinds (a selected time range itself is a TimeSelection). Its menus
 * add consolidate and the time action, and its fade group leaves out auto crossfade.
 */
public abstract class TimeSelectionKind extends WidgetSelectionKind
{
    public TimeSelectionKind(
        final TimeKind timeKind)
    {
        super(timeKind);
    }


    @Override
    public void appendMenuItems(
        final MenuBuilder menuBuilder,
        final Target target,
        final AbstractTimelineElement element,
        final MenuContext menuContext)
    {
        // The inherited appendMenuItems is not called, so target-populated and parent surface
        // items do not appear for time selections.
        this.appendTimeItems(menuBuilder, target, element);
        menuBuilder.addSeparator();
    }


    public void appendTimeItems(
        final MenuBuilder menuBuilder,
        final Target target,
        final AbstractTimelineElement element)
    {
        menuBuilder.addCommand(target, WidgetSelectionKind.consolidate);
        menuBuilder.addCommand(target, ParentSurface.TIME_ACTION);
        menuBuilder.addSeparator();
    }


    @Override
    public void appendContextSubmenus(
        final SubmenuBuilder submenuBuilder,
        final Sized2 sized2,
        final boolean b)
    {
        super.appendContextSubmenus(submenuBuilder, sized2, b);
        // The content submenus are added here because the base appendContextSubmenus adds nothing.
        this.appendSubmenus(submenuBuilder, sized2, b);
    }


    @Override
    protected void addExtraActions(
        final List list,
        final boolean b)
    {
        super.addExtraActions(list, b);
        // The time action is added after consolidate, whenever the document kind supports
        // consolidation.
        list.add(ParentSurface.TIME_ACTION);
    }


    protected void appendTimeFadeSubmenus(
        final SubmenuBuilder submenuBuilder,
        final Sized2 sized2,
        final TimeKind timeKind)
    {
        if (timeKind.hasFades())
        {
            submenuBuilder.addCommandGroup("Fades", sized2, WidgetSelectionKind.resetFades,
                WidgetSelectionKind.autoFade);
        }
    }


    @Override
    public String getTitle()
    {
        return "Time";
    }


    @Override
    protected void appendFadeSubmenus(
        final SubmenuBuilder submenuBuilder,
        final Sized2 sized2,
        final NotifyEvent notifyEvent)
    {
        // Every document kind given to a time selection must be a TimeKind, or this cast throws.
        this.appendTimeFadeSubmenus(submenuBuilder, sized2, (TimeKind) notifyEvent);
    }


    /**
     * The root time kind, created without a parent; the other time selection kinds derive from it.
     */
    public static final SelectionKind timeSelection = new SelectionKind("time_selection");
}
