/*
 * Declares verifyInvariants and a set of getters that mostly come in pairs: one returns a type
 * object, such as getResType, and a matching as-method returns an object of that kind, such as
 * asRes returning Res.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.BeatGridWidget;
import com.drarovan.flt.widget.core.timeline.PainterType;
import com.drarovan.flt.widget.core.timeline.TimelineContentBase;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.Res;

/**
 * The timeline adapter api type its users pass around; none of its members is called yet.
 */
public interface TimelineAdapterApi {
    void verifyInvariants() throws InvariantFailedException;

    ItemDescriptor getResType();

    Res asRes();

    BeatGridWidget getTimelineContentBaseType();

    TimelineContentBase asTimelineContentBase();

    PainterType getBackgroundPainterType();

    BackgroundPainter asBackgroundPainter();

    BaseItemType getBaseItemType();

    BaseItem asBaseItem();

    CellWidgetBase getItemAccessType();

    ItemAccess asItemAccess();

    /**
     * These last three type getters have no matching as-method.
     */
    WidgetSpec getTargetType();

    AbstractSpec getItemLinkType();

    ItemFactory getModelObjectType();
}
