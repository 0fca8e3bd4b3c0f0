/*
 * Filter rule over one device proxy, with three id matchers built once from the query for the rule
 * string.
 */
package unnamed;

class DeviceFilterRule extends AbstractFilterRule<FltDeviceProxy> implements FilterRule {
    private final FltDeviceProxy device;
    private final IdMatcher nameMatcher;
    private final IdMatcher creatorMatcher;
    private final IdMatcher categoryMatcher;

    public DeviceFilterRule(String s, FltDeviceProxy deviceProxy, FilterQuery query) {
        super(s, deviceProxy, query);
        this.device = deviceProxy;
        this.nameMatcher = query.matcherFor(DeviceLibrary.deviceNamesIds, s);
        this.creatorMatcher = query.matcherFor(DeviceLibrary.deviceCreatorsIds, s);
        this.categoryMatcher = query.matcherFor(DeviceLibrary.categoriesIds, s);
    }

    @Override
    protected boolean accept() {
        // The tests run in order and stop at the first hit: segment index against device names,
        // then creator id, then category id, and only then the base rule's own test.
        return this.nameMatcher.matches(this.device.getSegmentIndex()) || this.creatorMatcher.matches(this.device.getCreatorId()) || this.categoryMatcher.matches(this.device.getCategoryId()) || super.accept();
    }
}
