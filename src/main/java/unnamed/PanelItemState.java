package unnamed;

/**
 * The state of a panel item, which its panel item type reads and writes by member id (a menu
 * toggle's state, for example).
 */
public interface PanelItemState extends com.drarovan.ramona.core.Res {
}
