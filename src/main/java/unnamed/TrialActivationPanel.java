package unnamed;

import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.app.AppSettings;
import com.drarovan.ramona.core.ObservableBoolean;

public class TrialActivationPanel extends ActivationPanelBase implements DialogPanel {

    /**
     * Construction, init and completeInit run in this order; the assertion checks the finished
     * node tree.
     */
    public static TrialActivationPanel create(final boolean isDemoButtonEnabled) {
        final TrialActivationPanel control = new TrialActivationPanel();
        control.init(isDemoButtonEnabled);
        control.completeInit();
        assert Assertions.isValid(control.getRootNode());
        return control;
    }

    protected TrialActivationPanel() {
    }

    protected final void init(final boolean isDemoButtonEnabled) {
        final String titleString = Display2.translate("activation.panel.trial.title");
        super.setTitle(titleString);
        initPanel();
        final AppSettings settings = AppContext.getInstance().getSettings();
        final Target licenseInfo = getLicenseInfoView();
        // The license info view follows the activation setting, so it refreshes when that setting
        // changes.
        bindSetting(licenseInfo, settings.getActivationSetting());
        final Target buttonRow = buildButtons(isDemoButtonEnabled);
        setContent(buttonRow);
    }

    @Override
    public void onClosed() {
        super.onClosed();
    }

    @Override
    protected boolean isCloseable() {
        return true;
    }

    @Override
    protected boolean isMovable() {
        return true;
    }

    private Target buildButtons(final boolean isDemoButtonEnabled) {
        final ObservableBoolean hasValidLicense = getHasValidLicense();
        final Target licenseRow = buildLicenseRow(isDemoButtonEnabled, hasValidLicense);
        final Target trialRow = buildTrialRow(isDemoButtonEnabled, hasValidLicense);
        final LayoutRow outerRow = createOuterRow();
        outerRow.addChild(wrap(licenseRow));
        outerRow.addChild(wrap(trialRow));
        outerRow.setAlignment(0.5f);
        return outerRow;
    }

    private Target buildLicenseRow(final boolean isDemoButtonEnabled, final BooleanValueParameter hasValidLicense) {
        final LayoutRow row = LayoutRow.withSpacing(2 * getSpacing());
        row.addStretch();
        row.addChild(createIconView((IconGraphic) getStatusIcon()));
        if (isDemoButtonEnabled) {
            final Target loadButton = createContinueButton();
            // The continue button is shown only while a valid license exists.
            bindVisibility(loadButton.getVisibleProperty(), hasValidLicense);
            row.addChild(loadButton);
        }
        row.addStretch();
        return row;
    }

    private Target buildTrialRow(final boolean isDemoButtonEnabled, final BooleanValueParameter hasValidLicense) {
        final LayoutRow row = createButtonRow();
        row.setAlignment(0.5f);
        addButton(row, "activation.trial.manage_licenses.title", this::onManageLicenses);
        // The demo row uses the inverse of the license flag, so exactly one of continue and demo
        // is visible when demo is enabled.
        final InvertedBooleanParameter hasNoValidLicense = new InvertedBooleanParameter(hasValidLicense);
        if (isDemoButtonEnabled) {
            final ActionButton loadDemoButton = createButton("activation.demo_button.title", this::onLoadDemo);
            final InfoLabel demoInfo = createDemoInfo();
            // Seven is the spacing between the demo info label and its button.
            final LayoutRow demoRow = LayoutRow.of(7, new Target[] { demoInfo, loadDemoButton });
            bindVisibility(demoRow.getVisibilityProperty(), hasNoValidLicense);
            row.addChild(demoRow);
        }
        addButton(row, "activation.trial.buy.title", this::onBuy);
        return row;
    }

    private Target createContinueButton() {
        final ActionButton button = ActionButton.create(Display2.translate("activation.licence.continue"), this::onContinue);
        // Shares the release delay defined on LicenseActivationPanel so both panels behave alike.
        button.setReleaseDelay(LicenseActivationPanel.releaseDelay);
        button.setIcon(Icons.alert());
        button.setStyleName("Alert Button");
        button.setHorizontalAlignment(0.5f);
        return button;
    }

    @Override
    protected void updateState(final boolean isDemoButtonEnabled) {
        super.updateState(isDemoButtonEnabled);
        // The trial text is refreshed after the base update so it reads the updated trial state.
        this.updateTrialText();
    }

    @Override
    protected void setTrialDays(final int trialDays) {
        super.setTrialDays(trialDays);
        // Refreshed after storing the new count, since updateTrialText reads it back through
        // getTrialDays.
        this.updateTrialText();
    }

    private void updateTrialText() {
        final int trialDays = this.getTrialDays();
        // Exactly one day uses the singular unit key; zero and all other counts use the plural.
        final String dayUnit = (trialDays == 1) ? "unit.day.singular" : "unit.day.plural";
        final String unitText = Display2.format(dayUnit, Integer.valueOf(trialDays));
        // When the trial is not valid the day count is formatted but not shown.
        String label = isTrialValid() ? Display2.format("activation.trial.valid.long", unitText)
                : Display2.translate("activation.trial.invalid.could_not_update");
        this.setMessage(label);
    }
}
