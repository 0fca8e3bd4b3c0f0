package unnamed;

public class PageChooserDevice extends AbstractDeviceBase implements ItemAccess {
}
