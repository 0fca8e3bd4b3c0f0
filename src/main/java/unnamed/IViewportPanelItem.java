package unnamed;

/**
 * A panel item shown in a viewport (ViewportPanelItem). No member is called through this type.
 */
public interface IViewportPanelItem
{
}
