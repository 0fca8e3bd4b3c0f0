package unnamed;

import java.util.List;

import com.drarovan.flt.document.core.iface.Item;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.Res;

public interface IPanelItem {
    void verifyInvariants() throws InvariantFailedException;

    ModelBase getSubject();

    ResType getResType();

    TunableBase getTunableSubject();

    Res copyRes();

    PanelItemType getPanelItemType();

    PanelItem copyPanelItem();

    ItemType getItemType();

    Item copyItem();

    ElementType getElementType();

    Element copyElement();

    TargetType getTargetType();

    Target copyTarget();

    NodeType getNodeType();

    Node copyNode();

    ModelObject copyModelObject();

    ModelObjectType getModelObjectType();

    boolean isFlag6243();

    boolean isFlag6309();

    boolean isFlag6310();

    boolean isFlag10213();

    boolean isFlag10214();

    boolean hasHorizontalScrollbar();

    boolean hasVerticalScrollbar();

    void setFlag6243(boolean flag);

    void setFlag6309(boolean flag);

    void setFlag6310(boolean flag);

    void setFlag10213(boolean flag);

    void setFlag10214(boolean flag);

    void setHorizontalScrollbar(boolean flag);

    void setVerticalScrollbar(boolean flag);

    void updateFlag6243(boolean flag);

    void updateFlag10213(boolean flag);

    void updateFlag10214(boolean flag);

    void updateHorizontalScrollbar(boolean flag);

    void updateVerticalScrollbar(boolean flag);

    void addFlag6243Listener(ParameterValue parameterValue);

    void addFlag6309Listener(ParameterValue parameterValue);

    void addFlag6310Listener(ParameterValue parameterValue);

    void addFlag10213Listener(ParameterValue parameterValue);

    void addFlag10214Listener(ParameterValue parameterValue);

    void addHorizontalScrollbarListener(ParameterValue parameterValue);

    void addVerticalScrollbarListener(ParameterValue parameterValue);

    void removeFlag6243Listener(ParameterValue parameterValue);

    void removeFlag6309Listener(ParameterValue parameterValue);

    void removeFlag6310Listener(ParameterValue parameterValue);

    void removeFlag10213Listener(ParameterValue parameterValue);

    void removeFlag10214Listener(ParameterValue parameterValue);

    void removeHorizontalScrollbarListener(ParameterValue parameterValue);

    void removeVerticalScrollbarListener(ParameterValue parameterValue);

    void initialize();

    void reset();

    Class<?> getEntryClass();

    String getPanelPath();

    int getIntValue(ModelObject object, int settingId);

    void setModulationSource(Res resource, int settingId, ParameterValue value);

    void setParameter(Res resource, int settingId, ParameterValue value);

    void setSettingIndex(Res resource, int settingId, int value);

    void setAttributeId(Res resource, int settingId, int value);

}
