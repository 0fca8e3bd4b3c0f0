package unnamed;

public class PageChooserDevice extends ItemLink implements ItemAccess {
}
