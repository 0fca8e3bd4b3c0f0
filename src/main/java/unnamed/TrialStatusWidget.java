/*
 * Shows a trial status card above a buttons slot and a list of licences, and rebuilds parts of it
 * as licensing state changes. create runs init and then completeInit. init takes the licence
 * manager and trial state from the LicensingService singleton, subscribes to the trial state,
 * binds the version and type filters and builds the content. Trial-state notifications rebuild the
 * card through updateStatus, while state, selection and visibility events call refresh, which
 * refills the filtered list and shows or hides the buttons slot. dispose unsubscribes and clears
 * the trial state, after which hasUpdated reports false.
 */
package unnamed;

import com.drarovan.flt.app.LicenseValidity;
import com.drarovan.flt.app.LicensingService;
import com.drarovan.flt.app.TrialState;
import com.drarovan.flt.widget.theme.WidgetTheme;
import java.util.Comparator;
import java.util.stream.Stream;

public class TrialStatusWidget extends LicenseListPanel implements LicenseView {

    private LicenseManager licenseDataSource;
    private TrialState activationState;
    private BaseItem statusComponent;
    private ItemListView licenseList;
    private ContentSlot buttonsRow;
    /**
     * One Runnable is kept for the widget's lifetime, so removeListener in dispose receives the
     * same object that init added; writing this::updateStatus again there would create a different
     * instance.
     */
    private final Runnable statusRefresher = this::updateStatus;

    /**
     * Returns only after the initialization assertion; code building the widget another way must
     * make the same init and completeInit calls in this order.
     */
    public static TrialStatusWidget create(boolean simple) {
        final TrialStatusWidget widget = new TrialStatusWidget();
        widget.init(simple);
        widget.completeInit();
        assert AssertHelper.check(widget.isInitialized());
        return widget;
    }

    protected TrialStatusWidget() {
    }

    protected final void init(boolean simple) {
        super.initBase();
        final LicensingService licenseManager = LicensingService.getInstance();
        this.licenseDataSource = licenseManager.getLicenseManager();
        this.activationState = licenseManager.getTrialState();
        // The trial state must be set before setContent below, because buildStatusRow reads it
        // while building the card.
        this.activationState.addListener(this.statusRefresher);
        setUpControls();
        bindOption(getVersionFilter(), licenseManager.getVersionFilterSetting());
        bindOption(getTypeFilter(), licenseManager.getTypeFilterSetting());

        // Builds the list, buttons slot and card; refresh then fills the list and sets the buttons
        // slot.
        setContent(buildTrialRow(simple));
        setBackground((TrackItemRef) getPalette().getPanelBackground());
        refresh();
    }

    @Override
    public void dispose() {
        // The null check lets dispose run twice, with the second call skipping listener removal.
        if (this.activationState != null) {
            this.activationState.removeListener(this.statusRefresher);
            this.activationState = null;
        }
        super.dispose();
    }

    /**
     * Whether the trial status shown came from the licence server: false while the trial state is
     * offline, and after dispose.
     */
    public boolean hasUpdated() {
        return this.activationState != null && this.activationState.getOnline().getBoolValue();
    }

    /** Builds the content afresh for the activation flag, as init does for the flag create takes. */
    public void setActivated(boolean activated) {
        // The new list and buttons slot replace the old ones, so refresh is needed to fill and set
        // them.
        setContent(buildTrialRow(activated));
        refresh();
    }

    private Target buildTrialRow(boolean simple) {
        // Each call replaces the three fields, so later refresh and updateStatus calls act only on
        // the newest instances.
        this.licenseList = ItemListView.create();
        this.licenseList.setHorizontalAlignment(0.5f);
        this.licenseList.setVerticalAlignment(0);
        this.licenseList.setColumnCount(1);
        this.licenseList.setItemFactory(i -> toItem((License) i));
        this.buttonsRow = ContentSlot.create();
        // The buttons slot sits above the list, and the status card is stacked above both.
        final StackLayout buttonAndList = StackLayout.verticalOf(1, new Target[]{this.buttonsRow, this.licenseList});

        this.statusComponent = BaseItem.wrap(buildStatusRow());
        return StackLayout.verticalOf(1, new Target[]{this.statusComponent, buttonAndList});
    }

    private Target toItem(License l) {
        return LicenseItem.create(l);
    }

    private Target buildEmptyItem() {
        return LicenseItem.createEmpty();
    }

    private Target buildStatusRow() {
        final ActivationStyles statusTheme = getTheme().getStyles().getActivationStyles();
        final ColorPalette palette = getPalette();
        // Needs a live trial state: after dispose this field is null and building the card would
        // throw NullPointerException.
        final TrialStatus status = (TrialStatus) this.activationState.getStatus().getValue();
        final boolean isOnline = this.activationState.getOnline().getBoolValue();

        String mainLabel;
        String titleLabel = null;
        PaletteColor titleColor;
        BadgePaint titleLabelPaint;
        // Offline shows the offline text with a neutral badge; online ACTIVE shows the days left;
        // ENDED shows the expired text and badge; any other status shows the open text. Only
        // offline and ENDED set titleLabel, so only those two cases draw a badge.
        if (!isOnline) {
            mainLabel = Localization.get("activation.trial.status.offline");
            titleLabel = Localization.get("activation.status.offline.title");
            titleColor = palette.getNeutralColor();
            titleLabelPaint = getBadgePaints().getNeutralPaint();
        } else {
            if (status == TrialStatus.ACTIVE) {
                final Integer daysLeft = (Integer) this.activationState.getDaysLeft().getValue();
                // Only exactly one day picks the singular unit: 1 gives singular, while 0 or 5
                // give plural. The formatted unit is then placed in the days-left text.
                final String daysString = Localization.format(daysLeft == 1 ? "unit.day.singular" : "unit.day.plural", daysLeft);
                mainLabel = Localization.format("activation.trial.status.days_left", daysString);
                titleColor = palette.getActiveColor();
                titleLabelPaint = getBadgePaints().getActivePaint();
            } else if (status == TrialStatus.ENDED) {
                mainLabel = Localization.get("activation.trial.status.ended");
                titleLabel = Localization.get("activation.status.expired.title");
                titleColor = palette.getExpiredColor();
                titleLabelPaint = getBadgePaints().getExpiredPaint();
            } else {
                mainLabel = Localization.get("activation.trial.status.open");
                titleColor = palette.getNeutralColor();
                titleLabelPaint = getBadgePaints().getNeutralPaint();
            }
        }
        final SvgView logo = SvgView.load("application/trial.svg");
        logo.setScale(0.4);
        logo.setWidth(PositionExtractor.fromContent());
        logo.setHeight(PositionExtractor.fromContent());
        logo.setHorizontalAlignment(0.5f);
        logo.setVerticalAlignment(0.5f);
        final TextLabel productName = TextLabel.create("Acme Sequencer Trial");
        productName.setFont((FontStyle) statusTheme.getTitleFont());
        productName.setWidth(PositionExtractor.fromContent());
        productName.setVerticalAlignment(1);

        final BooleanTarget productItem = BooleanTarget.create(productName, false, true);
        final StackLayout statusRow = StackLayout.vertical(7);
        // With a badge, the product name and the badge share one row separated by a stretch;
        // without one, the name stands alone.
        if (titleLabel != null) {

            final TextLabel baseLabel = TextLabel.create(titleLabel);
            baseLabel.setFont((FontStyle) getFonts().getBadgeFont());
            baseLabel.setTextColor((TrackItemRef) titleColor);
            baseLabel.setHorizontalAlignment(0.5f);
            baseLabel.setVerticalAlignment(0.5f);
            final BooleanPropertyHost baseLabelBooleanTarget = BooleanPropertyHost.padded(baseLabel, 3);
            baseLabelBooleanTarget.setBackground((TrackItemRef) palette.getCardBackground());
            baseLabelBooleanTarget.setBorderPaint(titleLabelPaint);
            baseLabelBooleanTarget.setRoundedCorners(true);
            baseLabelBooleanTarget.setMinWidth(new SizeHint(110));

            final StackLayout nameAndBaseVersion = StackLayout.horizontal(0);
            nameAndBaseVersion.add(productItem);
            nameAndBaseVersion.addStretch();
            nameAndBaseVersion.add(baseLabelBooleanTarget);
            statusRow.add(nameAndBaseVersion);
        } else {
            statusRow.add(productItem);
        }

        final TextLabel label = TextLabel.create(mainLabel);
        label.setVerticalAlignment(0);
        label.setFont((FontStyle) statusTheme.getTitleFont());
        label.setTextColor((TrackItemRef) palette.getTextColor());
        statusRow.add(BooleanTarget.create(label, false, true));
        statusRow.setVerticalAlignment(0.5f);

        final BooleanPropertyHost backDrop = BooleanPropertyHost.paddedSides(statusRow, 0, 7, 7, 7);
        final StackLayout logoAndStatusRow = StackLayout.horizontalOf(14, new Target[]{logo, backDrop});
        logoAndStatusRow.setBackground((TrackItemRef) palette.getCardBackground());
        logoAndStatusRow.setBorder(BorderStyle.standard());
        logoAndStatusRow.addStretch();

        // The button appears only while online, and only for OPEN (start trial) or ACTIVE (stop
        // trial); offline and ENDED cards have none.
        if (isOnline && (status == TrialStatus.OPEN || status == TrialStatus.ACTIVE)) {
            final BooleanPropertyHost tryButtonHost = buildTryButton(status == TrialStatus.OPEN);
            logoAndStatusRow.add(tryButtonHost);
        }
        logoAndStatusRow.setCornerMask(7L);

        return logoAndStatusRow;
    }

    private BooleanPropertyHost buildTryButton(boolean trialButton) {
        // trialButton chooses both the label key and the action: true gives the try label and
        // START_TRIAL, false gives the stop label and STOP_TRIAL.
        final String buttonText = Localization.get(trialButton ? "activation.try_button.title" : "activation.trial.stop");
        final TextButton tryButton = TextButton.create(buttonText);
        tryButton.setStyle((ButtonStyle) getTheme().getStyles().getActivationStyles().getButtonStyle());
        tryButton.setMinWidth(new SizeHint(110));
        tryButton.setActionType(LicenseActivationPanel.TRIAL_BUTTON);

        tryButton.setHorizontalAlignment(0.5f);
        tryButton.setVerticalAlignment(0.5f);
        tryButton.setOnClick(() -> performAction(trialButton ? LicenseActivationPanel.START_TRIAL : LicenseActivationPanel.STOP_TRIAL));

        final BooleanPropertyHost buttonBooleanDrawer = BooleanPropertyHost.padded(tryButton, 7);
        buttonBooleanDrawer.setHorizontalAlignment(0.5f);
        buttonBooleanDrawer.setVerticalAlignment(0.5f);
        return buttonBooleanDrawer;
    }

    @Override
    protected boolean hasHeader() {
        // Tells the parent panel to build no header.
        return false;
    }

    @Override
    protected void configure(ContextMenu sublist, double x, double y, DragPoint location) {
        // After the parent's menu entries, adds a toggle for listing licences of other versions,
        // bound to the show-other-versions option.
        super.configure(sublist, x, y, location);
        sublist.addToggle(modeSelectorName(), this.getShowOtherVersions());
    }

    private String modeSelectorName() {
        return Localization.get("activation.show_licenses_for_other_versions");
    }

    @Override
    protected void onStateChanged(ActivationEvent state) {
        // State changes refill the list and buttons; the status card is left to the trial-state
        // listener.
        super.onStateChanged(state);
        refresh();
    }

    @Override
    protected void onSelection(LicenseValidity sel) {
        // A selection change only affects the buttons slot, so the list is not rebuilt.
        super.onSelection(sel);
        updateButtons();
    }

    @Override
    protected void onVisibilityChanged(boolean visibility) {
        super.onVisibilityChanged(visibility);
        refresh();
    }

    private IndexedCollection buildFilteredLicenses() {
        // Without a licence source, the list gets the shared empty collection.
        if (licenseSource != null) {
            // primary licenses are listed first
            final Comparator<License> sortComparator = Comparator.comparing(c -> c.getType().isPrimary() ? 0 : 1);

            // Filters with isVisible, then sorts by the 0/1 key. Stream.sorted is stable on an
            // ordered source, so licences keep their source order within the primary and
            // non-primary groups.
            final Stream<License> objectStream = licenseSource.getLicenses().stream().
                    filter(this::isVisible).
                    sorted(sortComparator);
            return new ListCollection(objectStream.toList());
        }
        return EmptyCollection.instance();
    }

    private boolean isVisible(License l) {
        // When other versions are shown, every licence passes; otherwise only licences the licence
        // manager reports as applicable are shown.
        return showingOtherVersions || this.licenseDataSource.isApplicable(l);
    }

    private void refresh() {
        // Updates the list first, then the buttons; each step does nothing until buildTrialRow has
        // created its target.
        updateList();
        updateButtons();
    }

    private void updateList() {
        if (this.licenseList != null) {
            this.licenseList.setItems(buildFilteredLicenses());
        }
    }

    private void updateButtons() {
        if (this.buttonsRow == null) {
            return;
        }
        // Any selection other than MISSING shows the slot with a newly built empty licence item;
        // MISSING hides the slot without replacing its content.
        if (selection != LicenseValidity.MISSING) {
            this.buttonsRow.setContent(buildEmptyItem());
            this.buttonsRow.setDisplayed(true);
        } else {
            this.buttonsRow.setDisplayed(false);
        }
    }

    private void updateStatus() {
        if (this.statusComponent != null) {
            this.statusComponent.setContent(buildStatusRow());
            // The card's visibility is set only here in this class: it is shown while a trial is
            // available or running, and hidden otherwise.
            this.statusComponent.setDisplayed(this.activationState.getTrialAvailable().getBoolValue() || this.activationState.getTrialRunning().getBoolValue());
        }
    }

    public WidgetTheme getTheme() {
        // Calls the parent's getViewTheme directly, because the override below returns getTheme()
        // and calling it here would recurse without end.
        return (WidgetTheme) super.getViewTheme();
    }

    @Override
    public ModuleView getViewTheme() {
        return getTheme();
    }
}
