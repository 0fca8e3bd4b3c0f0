/*
 * Declares what a control offers: a reference mode, turning argument values into ControlArguments,
 * a host, model and parameter, and label, description, title and color properties with setters and
 * listener add and remove pairs, plus activate and deactivate. Every member is abstract, so all
 * behaviour lives in implementations.
 */
package unnamed;

import java.util.function.Consumer;

public interface Control {
    ReferenceMode getMode();

    /**
     * Maps an array of ArgumentValue to one ControlArguments; the interface sets no rule for empty
     * or null arrays.
     */
    ControlArguments resolveArgs(ArgumentValue[] value);

    void applyNormalizedValue();

    Object getHost();

    Object getModel();

    Object getParameter();


    void setControl(AbstractHardwareControl abstractHardwareControl);

    void setId(String text);

    void setLabel(String text);

    void setLabelColor(Color2 color2);

    void setLabelPosition(com.drarovan.extension.controller.api.RelativePosition position);

    <C> C getBackgroundColor();

    void setBeginTouchHandler(java.util.function.Consumer consumer);

    void setEndTouchHandler(java.util.function.Consumer consumer);

    boolean isReleased();

    String getLabel();

    String getDescription();

    String getTitle();

    void setDescription(String text);

    void setTitle(String text);

    void setLabelInternal(String text);

    void setDescriptionInternal(String text);

    /**
     * Each add method from here has a remove partner for the same property, both taking a
     * ParameterValue.
     */
    void addLabelListener(ParameterValue parameterValue);

    void addDescriptionListener(ParameterValue parameterValue);

    void addTitleListener(ParameterValue parameterValue);

    void removeLabelListener(ParameterValue parameterValue);

    void removeDescriptionListener(ParameterValue parameterValue);

    void removeTitleListener(ParameterValue parameterValue);

    Color2 getColor();

    void setColor(Color2 color2);

    void setColorInternal(Color2 color2);

    void addColorListener(ParameterValue parameterValue);

    void removeColorListener(ParameterValue parameterValue);

    void deactivate();

    void activate();

    Object source();
}
