package unnamed;

import com.drarovan.flt.app.App;

/**
 * Base of the activation panels (TrialActivationPanel): a dialog panel that its panel widget's
 * descriptor (TrialPanelWidget) reads and writes as a widget state with numeric and toggle
 * properties. Activation panels are modal, as the activation overview panel is.
 */
public abstract class ActivationPanelBase extends DialogPanel implements NumericWidgetState, ToggleWidgetState {

    /** The days left of the trial, as the panel shows them. */
    private int trialDays;
    /** Whether the trial is valid, as the application's activation state said at the last update. */
    private boolean trialValid;
    /** Whether the panel offers the demo, as the last update was told. */
    private boolean demoButtonEnabled;

    protected ActivationPanelBase() {
    }

    /**
     * Brings the panel's trial state up to date from the application's activation state; the
     * check that state holds stays where it is, the panel only reads it.
     */
    protected void updateState(final boolean isDemoButtonEnabled) {
        this.demoButtonEnabled = isDemoButtonEnabled;
        this.trialValid = App.getInstance().getActivationState().getTrialValid().getBoolValue();
    }

    protected boolean isTrialValid() {
        return trialValid;
    }

    protected int getTrialDays() {
        return trialDays;
    }

    protected void setTrialDays(final int trialDays) {
        this.trialDays = trialDays;
    }

    /** The widget at the top of the tree the panel is in: the panel itself until it is placed. */
    public Target getRootNode() {
        Target root = this;
        while (root.getParentWidget() != null) {
            root = root.getParentWidget();
        }
        return root;
    }

    /** The view that shows the licence information: the panel itself. */
    protected Target getLicenseInfoView() {
        return this;
    }

    /** The view is drawn afresh each time the setting changes. */
    protected void bindSetting(final Target view, final KeyHandle setting) {
        setting.addListener(event -> view.invalidate());
    }

    /** The visible property takes the source's value now and each time it changes. */
    protected void bindVisibility(final KeyHandle visible, final KeyHandle source) {
        visible.setValue(source.getValue());
        source.addListener(event -> visible.setValue(source.getValue()));
    }

    /** As above, for a boolean value given as a parameter (a value handle as well). */
    protected void bindVisibility(final KeyHandle visible, final BooleanValueParameter source) {
        bindVisibility(visible, (KeyHandle) source);
    }

    /** The panel was closed: it lets go of its content and widgets. */
    public void onClosed() {
        dispose();
    }

    /** The row that holds the panel's rows side by side. */
    protected LayoutRow createOuterRow() {
        return LayoutRow.withSpacing(getSpacing());
    }

    /** A row of the panel's buttons. */
    protected LayoutRow createButtonRow() {
        return LayoutRow.withSpacing(getSpacing());
    }

    /** A button titled with the text of the localization key, that runs the action when clicked. */
    protected ActionButton createButton(final String key, final Runnable action) {
        return ActionButton.create(Display2.translate(key), action);
    }

    /** Adds a button made as {@link #createButton} to the row. */
    protected void addButton(final LayoutRow row, final String key, final Runnable action) {
        row.addChild(createButton(key, action));
    }

    /** The icon of the panel's status, the trial's. */
    protected IconGraphic getStatusIcon() {
        return IconGraphic.of("application/trial.svg");
    }

    /** A view that shows the icon. */
    protected Target createIconView(final IconGraphic icon) {
        return SvgView.load(icon.getPath());
    }

    /** The label beside the demo button that tells what the demo offers. */
    protected InfoLabel createDemoInfo() {
        return InfoLabel.create(Display2.translate("activation.demo_info"));
    }

    @Override
    protected boolean isModal() {
        return true;
    }

    /** Whether the user can close the panel, under the name the activation panels give it. */
    protected abstract boolean isCloseable();

    @Override
    protected boolean isClosable() {
        return isCloseable();
    }
}
