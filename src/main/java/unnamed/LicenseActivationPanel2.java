/*
 * Dismissable panel showing one license's activations, with buttons to activate the license or
 * remove an activation. create builds the panel, initialize fills it, and finishConstruction
 * completes it. initialize stores the license as the value and asks the application's license
 * manager whether the license is valid. It also notes whether the given error is an
 * activation-limit error, then builds the view from those flags. Button presses do not change the
 * license here; they fire ACTIVATE or REMOVE_ACTIVATION actions for a listener to handle.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class LicenseActivationPanel2 extends AbstractValueObject implements LicenseActivationPanelApi, ItemAccess {
    /**
     * The built view; it is set in initialize and stays null for panels made without it.
     */
    private Target content;
    /**
     * Starts as BaseItem.none() and is replaced by a wrapper around the content during initialize.
     */
    private BaseItem state = BaseItem.none();
    private LicenseManager licenseService;
    /**
     * Taken once from isLicenseValid during initialize and not refreshed afterwards.
     */
    private boolean activated;
    private boolean limitExceeded;

    /**
     * If e is null, instanceof is false, so limitExceeded stays false.
     */
    public static LicenseActivationPanel2 create(License license, Exception e) {
        LicenseActivationPanel2 panel = new LicenseActivationPanel2();
        panel.initialize(license, e);
        panel.finishConstruction();
        assert Assertions.holds(panel.isConstructed());
        return panel;
    }

    /**
     * The panel type's createValue calls this constructor directly, so those panels never run
     * initialize.
     */
    protected LicenseActivationPanel2() {
        super();
    }

    protected final void initialize(License license, Exception e) {
        super.setTitle(Localization.text("activation.panel.activate_license.title"));
        setValue(license);
        this.licenseService = Application.getInstance().getLicenseManager();
        // Both flags are set before buildContent, because buildStatus reads them.
        this.activated = licenseService.isLicenseValid(license);
        this.limitExceeded = e instanceof ActivationLimitException;
        this.content = buildContent(license);
        this.state = BaseItem.of(this.content);
        // Content is wrapped and installed only after it is fully built.
        setContent(this.state);
    }

    @Override
    protected boolean canDismiss() {
        return true;
    }

    private Target buildContent(License license) {
        Target header = buildHeader(license);
        Target activationList = buildActivationList(license);
        Target status = buildStatus(license);

        StackLayout view = createContentLayout();
        // Added as header, status, then list, even though the list is built before the status.
        view.add(header);
        view.add(status);
        view.add(activationList);
        return view;
    }

    private Target buildHeader(License license) {
        BooleanPropertyHost header = BooleanPropertyHost.withUniformPadding(LicenseItem.create(license, false, false), 11);
        header.setBackground((TrackItemRef)this.getPanelStyle().background());
        return header;
    }

    private Target buildStatus(License license) {
        TextBlock status;
        // limitExceeded takes precedence: a license that is both valid and over the limit still
        // shows the limit message.
        if (limitExceeded) {
            status = createText("activation.license.activation_status.max_account_activations_exceeded", new Object[]{license.getName()});
        } else if (activated) {
            status = createText("activation.license.activation_status.activated", new Object[0]);
        } else {
            status = createText("activation.license.activation_status.not_activated", new Object[]{license.getName()});
        }
        StackLayout statusView = StackLayout.column(11);
        statusView.add(status);
        // An activated license gets no button; over the limit, the button is shown but disabled.
        if (!activated) {
            NoteBindingResolver action = createButton(Localization.text("activation.licence.activate.button"), this::onActivate);
            if (limitExceeded) {
                action.setEnabled(false);
            }
            statusView.add(action);
        }
        return createSection(statusView);
    }

    private Target buildActivationList(License license) {
        StackLayout view = StackLayout.column(1);
        view.setBackground((TrackItemRef)this.getPanelStyle().background());
        // Unchecked cast of the activations; an empty list yields an empty column inside the
        // frame.
        for (Activation activation : (List<Activation>) license.getActivations()) {
            Target item = buildActivationRow(activation);
            view.add(item);
        }

        BooleanPropertyHost scroller = BooleanPropertyHost.withPadding(view, 0, 0, 0, 1);
        scroller.setBackground((TrackItemRef)this.getPanelStyle().background());
        ScrollPane listView = ScrollPane.of(BooleanTarget.wrap(scroller, false, true));
        // The list scrolls only vertically, and only when it overflows.
        listView.setWeight(0.5F);
        listView.setHorizontalPolicy(ScrollPolicy.NEVER);
        listView.setVerticalPolicy(ScrollPolicy.WHEN_NEEDED);
        listView.setPositionExtractor(PositionExtractor.getInstance());
        listView.setBackground((TrackItemRef)this.getListStyle().primary());

        TextBlock sectionLabel = createText("activation.license.activation_list.title", new Object[0]);
        StackLayout layout = StackLayout.columnOf(11, new Target[]{sectionLabel, listView});
        BooleanPropertyHost frame = BooleanPropertyHost.withUniformPadding(layout, 11);
        frame.setBackground((TrackItemRef)this.getPanelStyle().background());
        frame.setFramed(true);
        return frame;
    }

    private Target buildActivationRow(Activation activation) {
        ComputerConfig config = this.licenseService.getConfig();
        ComputerConfig requestedConfig = activation.getComputerConfig();
        // The row belongs to this computer when the activation's config equals the manager's
        // current config; that row's label uses the this_computer format around the user name.
        boolean thisComputer = requestedConfig.equals(config);
        TextLabel machineIdLabel = createLabel(requestedConfig.getMachineId());
        machineIdLabel.setWeight(0.0F);
        // The stored user name bytes are decoded as UTF-8.
        String userName = new String(requestedConfig.getUserNameBytes(), StandardCharsets.UTF_8);
        TextLabel userNameLabel = createLabel((!thisComputer) ? userName : Localization.format("activation.license.this_computer", userName));
        userNameLabel.setWeight(0.0F);
        userNameLabel.setFont((TextStyle)this.getFontStyle().primary());
        userNameLabel.setTextColor((TrackItemRef)this.getListStyle().secondary());
        Target label = StackLayout.columnOf(3, new Target[]{machineIdLabel, userNameLabel});

        // The lambda captures this row's activation, so each button reports its own activation.
        NoteBindingResolver button = createButton(Localization.text("activation.remove_activation.button.title"), () -> onRemoveActivation(activation));
        button.setWidthConstraint(new WidthConstraint(110L));

        StackLayout layout = StackLayout.row(7);
        layout.add(label);
        // The stretch takes the spare width between the label and the button.
        layout.addStretch();
        layout.add(button);

        BooleanPropertyHost wrapper = BooleanPropertyHost.withUniformPadding(layout, 7);
        wrapper.setBackground((TrackItemRef)this.getListStyle().primary());
        return wrapper;
    }

    private void onActivate() {
        fireAction(LicenseAction.ACTIVATE, this.getLicense());
    }

    private void onRemoveActivation(Activation activation) {
        // Sends the activation together with its license as one pair.
        fireAction(LicenseAction.REMOVE_ACTIVATION, new TypedPair(activation, this.getLicense()));
    }

    /**
     * Casts the stored value, so a non-License value throws ClassCastException here.
     */
    public License getLicense() { return (License)super.getValue(); }

    @Override
    public Object getValue() {
        return getLicense();
    }
}
