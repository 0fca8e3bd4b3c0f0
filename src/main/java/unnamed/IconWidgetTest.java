/*
 * Describes the test check icon widget type to a property system. One shared instance declares
 * three boolean properties and routes reads, writes and listener changes on a TestCheckIcon by
 * numeric id. Ids 8489, 8490 and 8491 belong to this type. Ids 7600 to 7602 are also handled here
 * but declared elsewhere, and every other id goes to the superclass. Each property object is built
 * lazily on first request and then reused.
 */
package unnamed;

import java.util.List;

public class IconWidgetTest extends BaseItemType {
    /**
     * Shared singleton instance.
     */
    public static final IconWidgetTest INSTANCE = new IconWidgetTest();

    /**
     * Lazily created "has_been_run" property with id 8489.
     */
    private static BooleanParameter2 hasBeenRunProperty = null;
    /**
     * Lazily created "passed" property with id 8490.
     */
    private static BooleanParameter2 passedProperty = null;
    /**
     * Lazily created "running" property with id 8491.
     */
    private static BooleanParameter2 runningProperty = null;

    private IconWidgetTest() {
        // Use singleton instance instead.
        super("test_icon_widget", 2409);
    }

    @Override
    public void declareAllProperties() {
        // Fills ALL_PROPERTIES by way of the override below.
        declareProperties(ALL_PROPERTIES);
    }

    @Override
    protected void declareProperties(final List aviaryClassProperties) {
        // Superclass properties are declared first, then this type's three properties in a fixed
        // order: has_been_run, passed, running.
        super.declareProperties(aviaryClassProperties);
        declareProperty(getHasBeenRunProperty(), aviaryClassProperties);
        declareProperty(getPassedProperty(), aviaryClassProperties);
        declareProperty(getRunningProperty(), aviaryClassProperties);
    }

    @Override
    public void resetState() {
        super.resetState();
    }

    @Override
    public Class getTargetClass() {
        return TestCheckIcon.class;
    }

    @Override
    protected TestCheckIcon createTarget() {
        // createTarget calls the constructor directly, while newTarget goes through
        // TestCheckIcon.create.
        return new TestCheckIcon();
    }

    @Override
    public boolean isTestable() {
        return true;
    }

    @Override
    public TestCheckIcon newTarget() {
        return TestCheckIcon.create();
    }

    public BooleanParameter2 getHasBeenRunProperty() {
        // Built on the first call with INSTANCE as owner and false as default, then cached in the
        // static field, so every later call returns the same object.
        if (hasBeenRunProperty == null) {
            hasBeenRunProperty = new BooleanParameter2("has_been_run", 8489, INSTANCE,
                false, 394);
        }
        assert AssertUtil.checkCondition(hasBeenRunProperty != null);
        return hasBeenRunProperty;
    }

    public BooleanParameter2 getPassedProperty() {
        // Uses the same lazy pattern as getHasBeenRunProperty, for id 8490.
        if (passedProperty == null) {
            passedProperty = new BooleanParameter2("passed", 8490, INSTANCE,
                false, 394);
        }
        assert AssertUtil.checkCondition(passedProperty != null);
        return passedProperty;
    }

    public BooleanParameter2 getRunningProperty() {
        // Uses the same lazy pattern, for id 8491.
        if (runningProperty == null) {
            runningProperty = new BooleanParameter2("running", 8491, INSTANCE,
                false, 394);
        }
        assert AssertUtil.checkCondition(runningProperty != null);
        return runningProperty;
    }

    @Override
    protected void setBooleanProperty(final TestCheckIcon targetObject, final int id,
                                      final boolean value) {
        assert AssertUtil.checkCondition(targetObject != null);
        // Id 0 is never accepted as a property id by these methods.
        assert AssertUtil.checkCondition(id != 0);
        // Assigns the backing fields directly.
        switch (id) {
            case 8489:
                targetObject.hasBeenRun = value;
                return;

            case 8490:
                targetObject.passed = value;
                return;

            case 8491:
                targetObject.running = value;
                return;

            default:
                super.setBooleanProperty(targetObject, id, value);
                return;
        }
    }

    @Override
    public boolean getBooleanProperty(final TestCheckIcon targetObject, final int id) {
        assert AssertUtil.checkCondition(targetObject != null);
        assert AssertUtil.checkCondition(id != 0);
        // Reads go through the widget's getters. Id 8489, the has_been_run property, is read
        // through isSelected.
        switch (id) {
            case 7600:
                return targetObject.isHighlighted();

            case 7601:
                return targetObject.isHovered();

            case 7602:
                return targetObject.isEnabled();

            case 8489:
                return targetObject.isSelected();

            case 8490:
                return targetObject.isPassed();

            case 8491:
                return targetObject.isRunning();

            default:
                return super.getBooleanProperty(targetObject, id);
        }
    }

    @Override
    public void setProperty(final TestCheckIcon targetObject, final int id, final boolean value) {
        assert AssertUtil.checkCondition(targetObject != null);
        assert AssertUtil.checkCondition(id != 0);
        // Writes go through the widget's setters. The hovered id 7601 has no case here, so writes
        // to it go to the superclass.
        switch (id) {
            case 7600:
                targetObject.setHighlighted(value);
                return;

            case 7602:
                targetObject.setEnabled(value);
                return;

            case 8489:
                targetObject.setSelected(value);
                return;

            case 8490:
                targetObject.setPassed(value);
                return;

            case 8491:
                targetObject.setRunning(value);
                return;

            default: {
                super.setProperty(targetObject, id, value);
                return;
            }
        }
    }

    @Override
    public void setFlag(final TestCheckIcon targetObj, final int id, final boolean value) {
        assert AssertUtil.checkCondition(targetObj != null);
        assert AssertUtil.checkCondition(id != 0);
        // Unlike setProperty, only the three own ids are handled, through the update methods, and
        // 7600 to 7602 go to the superclass.
        switch (id) {
            case 8489:
                targetObj.updateSelected(value);
                return;

            case 8490:
                targetObj.updatePassed(value);
                return;

            case 8491:
                targetObj.updateRunning(value);
                return;

            default:
                super.setFlag(targetObj, id, value);
                return;
        }
    }

    @Override
    public void setPropertyValue(final TestCheckIcon targetObject, final int id,
                                 final ParameterValue parameter) {
        assert AssertUtil.checkCondition(targetObject != null);
        assert AssertUtil.checkCondition(id != 0);
        // Registers the parameter as a listener on the property with this id. Every id from 7600
        // to 7602 and from 8489 to 8491 has its own case.
        switch (id) {
            case 7600:
                targetObject.addHighlightedListener(parameter);
                return;

            case 7601:
                targetObject.addHoveredListener(parameter);
                return;

            case 7602:
                targetObject.addEnabledListener(parameter);
                return;

            case 8489:
                targetObject.addSelectedListener(parameter);
                return;

            case 8490:
                targetObject.addPassedListener(parameter);
                return;

            case 8491:
                targetObject.addRunningListener(parameter);
                return;

            default: {
                super.setPropertyValue(targetObject, id, parameter);
                return;
            }
        }
    }

    @Override
    public void applyPropertyValue(final TestCheckIcon targetObject, final int id,
                                   final ParameterValue parameter) {
        assert AssertUtil.checkCondition(targetObject != null);
        assert AssertUtil.checkCondition(id != 0);
        // Mirrors setPropertyValue: for the same ids it removes the listener that setPropertyValue
        // adds.
        switch (id) {
            case 7600:
                targetObject.removeHighlightedListener(parameter);
                return;

            case 7601:
                targetObject.removeHoveredListener(parameter);
                return;

            case 7602:
                targetObject.removeEnabledListener(parameter);
                return;

            case 8489:
                targetObject.removeSelectedListener(parameter);
                return;

            case 8490:
                targetObject.removePassedListener(parameter);
                return;

            case 8491:
                targetObject.removeRunningListener(parameter);
                return;

            default: {
                super.applyPropertyValue(targetObject, id, parameter);
                return;
            }
        }
    }
}
