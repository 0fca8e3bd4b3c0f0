/*
 * Base for initializers whose initializeAll runs base setup, then member setup.
 */
package unnamed;

public abstract class AbstractInitializer extends BaseInitializer implements Initializable {

	protected AbstractInitializer() {
		super();
	}

	protected final void initializeAll() {
		super.initializeBase();
		initializeMembers();
	}
}
