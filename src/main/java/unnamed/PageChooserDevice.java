package unnamed;

public class PageChooserDevice extends BaseItem implements ItemAccess {
}
