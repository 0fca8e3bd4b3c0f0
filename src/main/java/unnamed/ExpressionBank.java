package unnamed;

import com.drarovan.ramona.core.UndoParticipant;
import java.util.List;

import java.util.function.Consumer;

public abstract class ExpressionBank {
    public abstract CursorControl getCursorControl();

    protected abstract void collectChildren(Consumer consumer);

    public abstract double rootToBankTime(double timeInRoot);

    public abstract double bankToRootTime(double timeInBank);

    public abstract Handle getExpression(String id, boolean create);

    public abstract void clearExpressions();

    public abstract void removeExpression(String id);

    protected abstract void insertExpressionEvents(String id, double[] times, double[] values, double[] values2, boolean append, double predelay, CurveShape curve);

    protected abstract void recordExpressionEvents(String id, double[] times, double[] values, double[] values2, boolean append, double predelay);

    public abstract ListItem findListItem(String name);

    protected abstract void setPanningExpression(PanningDevice panningDevice);

    protected abstract void setAmplitudeExpression(VolumeExpressionValue volumeExpressionValue);

    protected abstract void setTransposeExpression(TransposeExpressionValue transposeExpressionValue);

    public abstract ListItemRef getListItemRef(String name);

    public abstract ParameterResult getParameterResult(String id, boolean create);

    public abstract Handle getHandle(String text, boolean flag);

    public abstract Object getParent();

    public abstract VolumeExpressionValue getAmplitudeExpression();

    public abstract TransposeExpressionValue getTransposeExpression();

    public abstract PanningDevice getPanningExpression();

    public abstract void beginTransaction(String text, UndoParticipant[] undoParticipants);

    public abstract void endTransaction();

    public abstract Project2 getProject();

    public abstract List getListItems();

    public abstract void notifyChanged(Object value);
}
