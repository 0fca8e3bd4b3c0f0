/*
 * Builds a licence dialog for the trial period and holds a set of observable values for it. create
 * runs init, which titles the dialog, binds the licence info view to the activation setting and
 * lays out two centred button rows. One licence-validity flag drives both rows: the continue
 * button shows while it is true and the demo controls while it is false. updateState and
 * setTrialDays rewrite the trial message, and the remaining members are field-backed properties
 * whose setters notify, by property name, listeners held in one NamedValueListeners.
 */
package unnamed;

import com.drarovan.controlsurface.prefs.NamedValueListeners;
import java.util.Objects;

import com.drarovan.flt.app.App;
import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.AppSettings;
import com.drarovan.ramona.core.ObservableBoolean;

public class TrialActivationPanel extends ActivationPanelBase {

    /**
     * init must finish before completeInit; the root-node assert is evaluated only when assertions
     * are enabled.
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
        initDialog();
        final AppSettings settings = AppContext.getInstance().getSettings();
        final Target licenseInfo = getLicenseInfoView();
        // The licence info view follows the activation setting read from the application settings.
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
        // One flag instance is handed to both rows, so their visibility follows the same value.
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
        // Stretches on both sides centre the status icon and the continue button; the continue
        // button is added only when the demo button is enabled.
        final LayoutRow row = LayoutRow.withSpacing(2 * getSpacing());
        row.addStretch();
        row.addChild(createIconView((IconGraphic) getStatusIcon()));
        if (isDemoButtonEnabled) {
            final Target loadButton = createContinueButton();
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
        // Inverted wrapper of the same flag, so the demo info and demo button show only while no
        // valid licence exists.
        final InvertedBooleanParameter hasNoValidLicense = new InvertedBooleanParameter(hasValidLicense);
        if (isDemoButtonEnabled) {
            final ActionButton loadDemoButton = createButton("activation.demo_button.title", this::onLoadDemo);
            final InfoLabel demoInfo = createDemoInfo();
            // Puts the demo info and its button in one row with spacing 7, so a single visibility
            // binding hides both.
            final LayoutRow demoRow = LayoutRow.of(7, new Target[] { demoInfo, loadDemoButton });
            bindVisibility(demoRow.getVisibilityProperty(), hasNoValidLicense);
            row.addChild(demoRow);
        }
        // Added last, so the row reads manage licences, then the demo controls, then buy.
        addButton(row, "activation.trial.buy.title", this::onBuy);
        return row;
    }

    /**
     * Whether the program holds a valid licence, read from the licence manager's activation state
     * (false while nothing is activated); the panel only reads it.
     */
    private ObservableBoolean getHasValidLicense() {
        return new LicenseValidFlag(App.getInstance().getLicenseManager());
    }

    /**
     * Starts the program's demo mode the way the application enters it; a demo grants no licence.
     */
    private void onLoadDemo() {
        App.getInstance().enterDemoMode();
    }

    /** Opens the license dialog, where licences are signed in to, activated and bought. */
    private void onManageLicenses() {
        LicenseActivationPanel.createDefault();
    }

    /**
     * Closes the panel so the application goes on; the continue button that runs this is shown only
     * while a valid licence exists.
     */
    private void onContinue() {
        dispose();
    }

    /** Opens the shop's page in the browser, as the license dialog's buy buttons do. */
    private void onBuy() {
        Application.getInstance().openUrl(this, "https://www.vendor.example/buy/?utm_source=app");
    }

    private Target createContinueButton() {
        final ActionButton button = ActionButton.create(Display2.translate("activation.licence.continue"), this::onContinue);
        // Uses the same release delay as the licence dialog's buttons.
        button.setReleaseDelay(LicenseActivationPanel.releaseDelay);
        button.setIcon(Icons.alert());
        button.setStyleName("Alert Button");
        button.setHorizontalAlignment(0.5f);
        return button;
    }

    @Override
    protected void updateState(final boolean isDemoButtonEnabled) {
        // The superclass applies the new state first, so updateTrialText reads the updated trial
        // values.
        super.updateState(isDemoButtonEnabled);
        this.updateTrialText();
    }

    @Override
    protected void setTrialDays(final int trialDays) {
        super.setTrialDays(trialDays);
        this.updateTrialText();
    }

    /**
     * Example: 1 day picks the singular unit, 0 or 14 days the plural; when isTrialValid is false
     * the day count is not shown and the could-not-update text is set instead.
     */
    private void updateTrialText() {
        final int trialDays = this.getTrialDays();
        final String dayUnit = (trialDays == 1) ? "unit.day.singular" : "unit.day.plural";
        final String unitText = Display2.format(dayUnit, Integer.valueOf(trialDays));
        String label = isTrialValid() ? Display2.format("activation.trial.valid.long", unitText)
                : Display2.translate("activation.trial.invalid.could_not_update");
        this.setMessage(label);
    }

    /**
     * Maps property names to listeners; each setter below calls changed with its field's name only
     * when the new value differs from the stored one.
     */
    private final NamedValueListeners listeners = new NamedValueListeners();
    /**
     * Written by setDaysLeft and setDaysLeftState, which act the same and both notify under
     * daysLeft.
     */
    int daysLeft;
    /**
     * Written by setTrialUpToDate and setTrialUpToDateState, which act the same and both notify
     * under trialUpToDate.
     */
    boolean trialUpToDate;
    String stringProperty11506;
    /**
     * Trial text that updateTrialText stores through setMessage.
     */
    String message;
    int intProperty14;
    int intProperty7620;
    int intProperty7621;
    int intProperty7622;
    int intProperty7623;
    boolean booleanProperty7600;
    boolean booleanProperty7601;
    boolean booleanProperty7602;
    boolean booleanProperty7624;
    boolean booleanProperty7697;
    boolean booleanProperty7698;
    String stringProperty7607;
    /**
     * Action values notify under their field names, e.g. continueAction, through the setters at
     * the end of the class.
     */
    ContinueAction continueAction;
    RefreshAction refreshAction;
    RegisterSerialAction registerSerialAction;
    RunDemoAction runDemoAction;
    BuyAction buyAction;

    public int getIntProperty14() {
        return intProperty14;
    }

    public int getIntProperty7620() {
        return intProperty7620;
    }

    public int getIntProperty7621() {
        return intProperty7621;
    }

    public int getIntProperty7622() {
        return intProperty7622;
    }

    public int getIntProperty7623() {
        return intProperty7623;
    }

    public int getDaysLeft() {
        return daysLeft;
    }

    /**
     * Every int setter follows this pattern: an equal value is ignored, so listeners see one event
     * per real change.
     */
    public void setIntProperty7620(final int value) {
        if (intProperty7620 != value) {
            intProperty7620 = value;
            listeners.changed("intProperty7620", value);
        }
    }

    public void setIntProperty7621(final int value) {
        if (intProperty7621 != value) {
            intProperty7621 = value;
            listeners.changed("intProperty7621", value);
        }
    }

    public void setIntProperty7622(final int value) {
        if (intProperty7622 != value) {
            intProperty7622 = value;
            listeners.changed("intProperty7622", value);
        }
    }

    public void setIntProperty7623(final int value) {
        if (intProperty7623 != value) {
            intProperty7623 = value;
            listeners.changed("intProperty7623", value);
        }
    }

    public void setDaysLeft(final int value) {
        if (daysLeft != value) {
            daysLeft = value;
            listeners.changed("daysLeft", value);
        }
    }

    public void setDaysLeftState(final int value) {
        if (daysLeft != value) {
            daysLeft = value;
            listeners.changed("daysLeft", value);
        }
    }

    /**
     * Each ...Parameter method adds a listener under the property name, and the matching
     * ...ParameterValue method removes it from that name.
     */
    public void setIntProperty7620Parameter(final ParameterValue listener) {
        listeners.listen("intProperty7620", listener);
    }

    public void setIntProperty7621Parameter(final ParameterValue listener) {
        listeners.listen("intProperty7621", listener);
    }

    public void setIntProperty7622Parameter(final ParameterValue listener) {
        listeners.listen("intProperty7622", listener);
    }

    public void setIntProperty7623Parameter(final ParameterValue listener) {
        listeners.listen("intProperty7623", listener);
    }

    public void setDaysLeftParameter(final ParameterValue listener) {
        listeners.listen("daysLeft", listener);
    }

    public void setIntProperty7620ParameterValue(final ParameterValue listener) {
        listeners.unlisten("intProperty7620", listener);
    }

    public void setIntProperty7621ParameterValue(final ParameterValue listener) {
        listeners.unlisten("intProperty7621", listener);
    }

    public void setIntProperty7622ParameterValue(final ParameterValue listener) {
        listeners.unlisten("intProperty7622", listener);
    }

    public void setIntProperty7623ParameterValue(final ParameterValue listener) {
        listeners.unlisten("intProperty7623", listener);
    }

    public void setDaysLeftParameterValue(final ParameterValue listener) {
        listeners.unlisten("daysLeft", listener);
    }

    public boolean getBooleanProperty7600() {
        return booleanProperty7600;
    }

    public boolean getBooleanProperty7601() {
        return booleanProperty7601;
    }

    public boolean getBooleanProperty7602() {
        return booleanProperty7602;
    }

    public boolean getBooleanProperty7624() {
        return booleanProperty7624;
    }

    public boolean getBooleanProperty7697() {
        return booleanProperty7697;
    }

    public boolean getBooleanProperty7698() {
        return booleanProperty7698;
    }

    public boolean isTrialUpToDate() {
        return trialUpToDate;
    }

    /**
     * Boolean setters follow the same compare-then-notify pattern as the int ones.
     */
    public void setBooleanProperty7600(final boolean value) {
        if (booleanProperty7600 != value) {
            booleanProperty7600 = value;
            listeners.changed("booleanProperty7600", value);
        }
    }

    public void setBooleanProperty7602(final boolean value) {
        if (booleanProperty7602 != value) {
            booleanProperty7602 = value;
            listeners.changed("booleanProperty7602", value);
        }
    }

    public void setBooleanProperty7624(final boolean value) {
        if (booleanProperty7624 != value) {
            booleanProperty7624 = value;
            listeners.changed("booleanProperty7624", value);
        }
    }

    public void setBooleanProperty7697(final boolean value) {
        if (booleanProperty7697 != value) {
            booleanProperty7697 = value;
            listeners.changed("booleanProperty7697", value);
        }
    }

    public void setBooleanProperty7698(final boolean value) {
        if (booleanProperty7698 != value) {
            booleanProperty7698 = value;
            listeners.changed("booleanProperty7698", value);
        }
    }

    public void setTrialUpToDate(final boolean value) {
        if (trialUpToDate != value) {
            trialUpToDate = value;
            listeners.changed("trialUpToDate", value);
        }
    }

    public void setTrialUpToDateState(final boolean value) {
        if (trialUpToDate != value) {
            trialUpToDate = value;
            listeners.changed("trialUpToDate", value);
        }
    }

    /**
     * Each ...Modulation method adds a listener under a boolean property's name, and the matching
     * ...ModulationSource method removes it.
     */
    public void setBooleanProperty7600Modulation(final ParameterValue listener) {
        listeners.listen("booleanProperty7600", listener);
    }

    public void setBooleanProperty7601Modulation(final ParameterValue listener) {
        listeners.listen("booleanProperty7601", listener);
    }

    public void setBooleanProperty7602Modulation(final ParameterValue listener) {
        listeners.listen("booleanProperty7602", listener);
    }

    public void setBooleanProperty7624Modulation(final ParameterValue listener) {
        listeners.listen("booleanProperty7624", listener);
    }

    public void setBooleanProperty7697Modulation(final ParameterValue listener) {
        listeners.listen("booleanProperty7697", listener);
    }

    public void setBooleanProperty7698Modulation(final ParameterValue listener) {
        listeners.listen("booleanProperty7698", listener);
    }

    public void setTrialUpToDateModulation(final ParameterValue listener) {
        listeners.listen("trialUpToDate", listener);
    }

    public void setBooleanProperty7600ModulationSource(final ParameterValue listener) {
        listeners.unlisten("booleanProperty7600", listener);
    }

    public void setBooleanProperty7601ModulationSource(final ParameterValue listener) {
        listeners.unlisten("booleanProperty7601", listener);
    }

    public void setBooleanProperty7602ModulationSource(final ParameterValue listener) {
        listeners.unlisten("booleanProperty7602", listener);
    }

    public void setBooleanProperty7624ModulationSource(final ParameterValue listener) {
        listeners.unlisten("booleanProperty7624", listener);
    }

    public void setBooleanProperty7697ModulationSource(final ParameterValue listener) {
        listeners.unlisten("booleanProperty7697", listener);
    }

    public void setBooleanProperty7698ModulationSource(final ParameterValue listener) {
        listeners.unlisten("booleanProperty7698", listener);
    }

    /**
     * Adds a listener under the key fuzzy.
     */
    public void setFuzzy(final ParameterValue listener) {
        listeners.listen("fuzzy", listener);
    }

    public String getStringProperty7607() {
        return stringProperty7607;
    }

    public String getStringProperty11506() {
        return stringProperty11506;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Objects.equals lets null be stored and compared without a NullPointerException; replacing a
     * value with null notifies once.
     */
    public void setStringProperty7607(final String value) {
        if (!Objects.equals(stringProperty7607, value)) {
            stringProperty7607 = value;
            listeners.changed("stringProperty7607", value);
        }
    }

    /**
     * Listeners registered under message receive the new text; updateTrialText reaches them only
     * when its text changes.
     */
    public void setMessage(final String value) {
        if (!Objects.equals(message, value)) {
            message = value;
            listeners.changed("message", value);
        }
    }

    /**
     * Same as setMessage, notifying under message.
     */
    public void setMessageState(final String value) {
        if (!Objects.equals(message, value)) {
            message = value;
            listeners.changed("message", value);
        }
    }

    public void setStringProperty7607Parameter(final ParameterValue listener) {
        listeners.listen("stringProperty7607", listener);
    }

    public void setMessageParameter(final ParameterValue listener) {
        listeners.listen("message", listener);
    }

    public void setStringProperty7607ParameterValue(final ParameterValue listener) {
        listeners.unlisten("stringProperty7607", listener);
    }

    public void setMessageParameterValue(final ParameterValue listener) {
        listeners.unlisten("message", listener);
    }

    /**
     * Action setters compare with Objects.equals and notify under the action's field name.
     */
    public void setRefreshAction(final RefreshAction value) {
        if (!Objects.equals(refreshAction, value)) {
            refreshAction = value;
            listeners.changed("refreshAction", value);
        }
    }

    public void setRunDemoAction(final RunDemoAction value) {
        if (!Objects.equals(runDemoAction, value)) {
            runDemoAction = value;
            listeners.changed("runDemoAction", value);
        }
    }

    /**
     * For each action, the ...Parameter method adds a listener under the action's name and the
     * ...Enabled method removes it; neither changes the action field.
     */
    public void setContinueParameter(final ParameterValue listener) {
        listeners.listen("continueAction", listener);
    }

    public void setRefreshParameter(final ParameterValue listener) {
        listeners.listen("refreshAction", listener);
    }

    public void setRegisterSerialParameter(final ParameterValue listener) {
        listeners.listen("registerSerialAction", listener);
    }

    public void setRunDemoParameter(final ParameterValue listener) {
        listeners.listen("runDemoAction", listener);
    }

    public void setBuyParameter(final ParameterValue listener) {
        listeners.listen("buyAction", listener);
    }

    public void setContinueEnabled(final ParameterValue listener) {
        listeners.unlisten("continueAction", listener);
    }

    public void setRefreshEnabled(final ParameterValue listener) {
        listeners.unlisten("refreshAction", listener);
    }

    public void setRegisterSerialEnabled(final ParameterValue listener) {
        listeners.unlisten("registerSerialAction", listener);
    }

    public void setRunDemoEnabled(final ParameterValue listener) {
        listeners.unlisten("runDemoAction", listener);
    }

    public void setBuyEnabled(final ParameterValue listener) {
        listeners.unlisten("buyAction", listener);
    }

    /**
     * A null here replaces the stored action and notifies once, like any other change.
     */
    public void setContinueAction(final ContinueAction value) {
        if (!Objects.equals(continueAction, value)) {
            continueAction = value;
            listeners.changed("continueAction", value);
        }
    }

    public void setRegisterSerialAction(final RegisterSerialAction value) {
        if (!Objects.equals(registerSerialAction, value)) {
            registerSerialAction = value;
            listeners.changed("registerSerialAction", value);
        }
    }

    public void setBuyAction(final BuyAction value) {
        if (!Objects.equals(buyAction, value)) {
            buyAction = value;
            listeners.changed("buyAction", value);
        }
    }

}
