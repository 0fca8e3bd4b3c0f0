package unnamed;

/**
 * A scope observer panel item seen under the types it stands for: its descriptor, or a
 * duplicate of it.
 */
public interface IScopeObserverPanelItemBase {
    com.drarovan.ramona.core.Res getPanel();
    PanelItemSpec getSpecDescriptor();
    ItemFactory getKind();
}
