/*
 * Interface for a track context event source. It carries a UUID, title, description, category and
 * comment, plus an appearance and enabled, selected and hidden flags. It also gives five
 * parameters, the first four with views, along with two toggles and an entries list expression.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.ListExpression;
import com.drarovan.ramona.core.ResParameter;
import com.drarovan.flt.widget.theme.Appearance;

import java.util.UUID;

public interface TrackContext2 extends BaseEventSource {

    public UUID getId();

    public void setId(UUID id);

    String getTitle();

    void setTitle(String title);

    String getDescription();

    void setDescription(String description);

    String getCategory();

    void setCategory(String category); 

    String getComment();

    void setComment(String comment);

    Appearance getAppearance();

    boolean isEnabled();

    void setEnabled(boolean enabled);

    boolean isSelected();

    void setSelected(boolean selected);

    ResParameter getFirstParameter();

    ParameterView getFirstParameterView();

    ResParameter getSecondParameter();

    ParameterView getSecondParameterView();

    ResParameter getThirdParameter();

    ParameterView getThirdParameterView();

    ResParameter getFourthParameter();

    ParameterView getFourthParameterView();

    ResParameter getFifthParameter();

    boolean isHidden();

    void setHidden(boolean hidden);

    BooleanValueParameter getPrimaryToggle();

    BooleanValueParameter getSecondaryToggle();

    /**
     * Source has only a setter; no getter is declared here.
     */
    void setSource(String source);

    ListExpression getEntries();

}
