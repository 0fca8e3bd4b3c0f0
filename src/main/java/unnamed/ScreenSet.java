/*
 * Builds named screen sets through create, which stores the name, derives the key from it and then
 * finishes construction.
 */
package unnamed;

public class ScreenSet extends ScreenSetBase implements ScreenSetElement {

  private String screenSetName;

  public static ScreenSet create(String screenSetName) {
    ScreenSet result = new ScreenSet();
    result.init(screenSetName);
    result.afterCreate();
    assert AssertUtil.isValid(result.getState());
    return result;
  }

  protected ScreenSet() {
    // do not call directly but use create(),
  }

  protected final void init(String screenSetName) {
    this.screenSetName = screenSetName;
    super.setKey(screenSetKey());
    setup();
  }

  @Override
  public void loadScreenSet() {
    load(screenSetKey());
  }

  private String screenSetKey() {
    assert Checks.check(screenSetName != null);
    assert Checks.check(!screenSetName.isBlank());
    // The name must be non-null and non-blank; for the name "main" the text resolved is
    // "screenset.main", and loadScreenSet reloads from that same text.
    return Display2.resolve("screenset." + screenSetName);
  }
}
