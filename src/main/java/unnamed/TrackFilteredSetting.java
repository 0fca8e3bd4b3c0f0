/*
 * Filter rule that matches a track owner in three ways, tried in this order with short-circuit
 * evaluation: by its name against category ids, by its track device against the owner's source
 * ids, or by the inherited rule. Both matchers are built from the rule's name.
 */
package unnamed;

public class TrackFilteredSetting extends AbstractFilterRule<TrackOwner> {

  private final TrackOwner owner;
  private final IdMatcher trackMatcher;
  private final IdMatcher paramMatcher;

  public TrackFilteredSetting(String name, TrackOwner trackOwner, IdMatcherFactory idMatcherFactory) {
    super(name, trackOwner, idMatcherFactory);
    owner = trackOwner;
    trackMatcher = idMatcherFactory.createMatcher(DeviceLibrary.categoriesIds, name);
    paramMatcher = idMatcherFactory.createMatcher(trackOwner.getSource(), name);
  }

  @Override
  protected boolean matches() {
    return this.trackMatcher.matches(owner.getName()) ||
        owner.getTrackDevice().matches(this.paramMatcher) || super.matches();
  }
}
