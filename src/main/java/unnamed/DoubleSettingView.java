/*
 * Adds the callback role to AbstractDoubleParameter5 and declares no members.
 */
package unnamed;

public abstract class DoubleSettingView extends AbstractDoubleParameter5 implements com.drarovan.ramona.core.Callback {
}
