package unnamed;

/**
 * A panel item shown in a viewport (ViewportPanelItem): an element of its group, as the panel
 * item's copyElement hands it out.
 */
public interface IViewportPanelItem extends Element
{
}
