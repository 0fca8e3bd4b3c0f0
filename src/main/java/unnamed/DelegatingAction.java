/*
 * A task that, when executed, shows the activation page on its panel.
 */
package unnamed;

class DelegatingAction implements Task {
	final LicenseActivationPanel target;

	DelegatingAction(LicenseActivationPanel target) {
		this.target = target;
	}

	@Override
	public void execute() {
		target.showActivationPage();
	}
}
