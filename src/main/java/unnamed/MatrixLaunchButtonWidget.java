/*
 * Describes the launch button item type as a singleton and routes parameter access by numeric id
 * to MatrixLaunchButton instances. The queued and active parameters are created on first request,
 * reused afterwards, and added to the parameter list after the superclass's. Each boolean
 * operation switches on the id, handles this type's states and passes other ids to the superclass.
 * The Target and Res overrides only cast and forward to these switches. store writes fields
 * directly, set goes through the public setters, and apply goes through the change-detecting apply
 * methods.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class MatrixLaunchButtonWidget extends BaseItemType {
    /**
     * Created during class initialisation; the parameter getters pass it as the owning type.
     */
    public static final MatrixLaunchButtonWidget INSTANCE = new MatrixLaunchButtonWidget();
    private static BooleanParameter2 queuedParam = null;
    private static BooleanParameter2 activeParam = null;

    private MatrixLaunchButtonWidget() {
        super("matrix_launch_button_widget", 2726);
    }

    /**
     * Fills the inherited parameter list in collect order: superclass parameters, then queued,
     * then active.
     */
    @Override
    public void registerParameters() {
        this.collectParameters(PARAMETERS);
    }

    @Override
    protected void collectParameters(List parameters) {
        super.collectParameters(parameters);
        this.addParameter(this.getQueuedParam(), parameters);
        this.addParameter(this.getActiveParam(), parameters);
    }

    @Override
    public void resolveParameters() {
        super.resolveParameters();
    }

    /**
     * getItemClass and createWidget both name MatrixLaunchButton, matching the cast used
     * throughout this class.
     */
    @Override
    public Class getItemClass() {
        return MatrixLaunchButton.class;
    }

    protected MatrixLaunchButton createWidget() {
        return new MatrixLaunchButton();
    }

    @Override
    public String getCategoryPath() {
        return "core/matrix";
    }

    /**
     * Created on first call and reused, with id 8911, which the switches below match for queued.
     */
    public BooleanParameter2 getQueuedParam() {
        if (queuedParam == null) {
            queuedParam = new BooleanParameter2("is_queued", 8911, INSTANCE, false, 394);
        }

        assert Assertions.check(queuedParam != null);

        return queuedParam;
    }

    /**
     * Same lazy creation for active, with id 8912.
     */
    public BooleanParameter2 getActiveParam() {
        if (activeParam == null) {
            activeParam = new BooleanParameter2("is_active", 8912, INSTANCE, false, 394);
        }

        assert Assertions.check(activeParam != null);

        return activeParam;
    }

    /**
     * Writes the fields directly, so no on-changed hook or listener runs; other ids go to the
     * superclass store.
     */
    protected void storeBoolean(MatrixLaunchButton widget, int id, boolean value) {
        assert Assertions.check(widget != null);
        assert Assertions.check(id != 0);

        switch(id) {
            case 8911:
                widget.queued = value;
                break;
            case 8912:
                widget.active = value;
                break;
            default:
                super.storeTargetBoolean(widget, id, value);
        }

    }

    /**
     * Reads enabled, visible and selected for ids 7600 to 7602 and the two local states; any other
     * id falls through to the superclass.
     */
    public boolean getBoolean(MatrixLaunchButton widget, int id) {
        assert Assertions.check(widget != null);
        assert Assertions.check(id != 0);

        switch(id) {
            case 7600:
                return widget.isEnabled();
            case 7601:
                return widget.isVisible();
            case 7602:
                return widget.isSelected();
            case 8911:
                return widget.isQueued();
            case 8912:
                return widget.isActive();
            default:
                return super.getTargetBoolean(widget, id);
        }
    }

    /**
     * Has no case for 7601, so a visible write goes to the superclass like any unknown id. Queued
     * and active go through their setters, so listeners fire only on a real change.
     */
    public void setBoolean(MatrixLaunchButton widget, int id, boolean value) {
        assert Assertions.check(widget != null);
        assert Assertions.check(id != 0);

        switch(id) {
            case 7600:
                widget.setEnabled(value);
                break;
            case 7602:
                widget.setSelected(value);
                break;
            case 8911:
                widget.setQueued(value);
                break;
            case 8912:
                widget.setActive(value);
                break;
            default:
                super.setTargetBoolean(widget, id, value);
        }

    }

    /**
     * Calls the apply methods, the same change-detecting path the setters use; other ids go to the
     * superclass.
     */
    public void applyBoolean(MatrixLaunchButton widget, int id, boolean value) {
        assert Assertions.check(widget != null);
        assert Assertions.check(id != 0);

        switch(id) {
            case 8911:
                widget.applyQueued(value);
                break;
            case 8912:
                widget.applyActive(value);
                break;
            default:
                super.applyTargetBoolean(widget, id, value);
        }

    }

    /**
     * Routes each id to the matching per-state listener list on the widget, so a listener
     * registered for 8911 hears only queued changes.
     */
    public void addBooleanListener(MatrixLaunchButton widget, int id, ParameterValue listener) {
        assert Assertions.check(widget != null);
        assert Assertions.check(id != 0);

        switch(id) {
            case 7600:
                widget.addEnabledListener(listener);
                break;
            case 7601:
                widget.addVisibleListener(listener);
                break;
            case 7602:
                widget.addSelectedListener(listener);
                break;
            case 8911:
                widget.addQueuedListener(listener);
                break;
            case 8912:
                widget.addActiveListener(listener);
                break;
            default:
                super.addTargetListener(widget, id, listener);
        }

    }

    /**
     * Mirror of addBooleanListener, routing each id to the matching remove method.
     */
    public void removeBooleanListener(MatrixLaunchButton widget, int id, ParameterValue listener) {
        assert Assertions.check(widget != null);
        assert Assertions.check(id != 0);

        switch(id) {
            case 7600:
                widget.removeEnabledListener(listener);
                break;
            case 7601:
                widget.removeVisibleListener(listener);
                break;
            case 7602:
                widget.removeSelectedListener(listener);
                break;
            case 8911:
                widget.removeQueuedListener(listener);
                break;
            case 8912:
                widget.removeActiveListener(listener);
                break;
            default:
                super.removeTargetListener(widget, id, listener);
        }

    }

    /**
     * Both factory methods build a new MatrixLaunchButton through createWidget.
     */
    @Override
    protected BaseItem createItem() {
        return this.createWidget();
    }

    /**
     * These overrides cast to MatrixLaunchButton, so passing any other Target or Res throws
     * ClassCastException, and then reuse the id switches above.
     */
    @Override
    public void removeTargetListener(Target target, int id, ParameterValue listener) {
        this.removeBooleanListener((MatrixLaunchButton) target, id, listener);
    }

    @Override
    public void addTargetListener(Target target, int id, ParameterValue listener) {
        this.addBooleanListener((MatrixLaunchButton) target, id, listener);
    }

    @Override
    public void applyTargetBoolean(Target target, int id, boolean value) {
        this.applyBoolean((MatrixLaunchButton) target, id, value);
    }

    @Override
    public void setTargetBoolean(Target target, int id, boolean value) {
        this.setBoolean((MatrixLaunchButton) target, id, value);
    }

    @Override
    public boolean getTargetBoolean(Target target, int id) {
        return this.getBoolean((MatrixLaunchButton) target, id);
    }

    @Override
    protected void storeTargetBoolean(Target target, int id, boolean value) {
        this.storeBoolean((MatrixLaunchButton) target, id, value);
    }

    @Override
    public void removeResListener(Res res, int id, ParameterValue listener) {
        this.removeBooleanListener((MatrixLaunchButton) res, id, listener);
    }

    @Override
    public void addResListener(Res res, int id, ParameterValue listener) {
        this.addBooleanListener((MatrixLaunchButton) res, id, listener);
    }

    @Override
    public void applyResBoolean(Res res, int id, boolean value) {
        this.applyBoolean((MatrixLaunchButton) res, id, value);
    }

    @Override
    public void setResBoolean(Res res, int id, boolean value) {
        this.setBoolean((MatrixLaunchButton) res, id, value);
    }

    @Override
    protected void storeResBoolean(Res res, int id, boolean value) {
        this.storeBoolean((MatrixLaunchButton) res, id, value);
    }

    @Override
    public boolean getResBoolean(Res res, int id) {
        return this.getBoolean((MatrixLaunchButton) res, id);
    }

    @Override
    protected ModelObject createModelObject() {
        return this.createWidget();
    }
}
