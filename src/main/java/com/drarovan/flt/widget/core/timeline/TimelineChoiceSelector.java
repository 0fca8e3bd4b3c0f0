package com.drarovan.flt.widget.core.timeline;

import unnamed.ChoiceList;
import unnamed.ChoiceSelector;
import unnamed.NoteChannelParamAccess;
import unnamed.ValueModel;

/**
 * A choice selector for a whole-number parameter of a timeline's clips (a note channel): it offers
 * each number of the parameter's range, shows the one the parameter's value model holds and sets
 * the number the user picks on the parameter. The facet names the property the choice is told
 * under.
 */
public class TimelineChoiceSelector extends ChoiceSelector {

    protected TimelineChoiceSelector(final NoteChannelParamAccess parameter, final String facet) {
        final ChoiceList options = new ChoiceList();
        for (int value = (int) parameter.getMinimum(); value <= (int) parameter.getMaximum(); value++) {
            options.add(value);
        }
        final ValueModel model = (ValueModel) parameter.getValueModel();
        init(new PropertyHandle(facet, model::getValue, value -> parameter.setValue(((Number) value).intValue())), options);
    }

    public static TimelineChoiceSelector forParameter(final NoteChannelParamAccess parameter, final String facet) {
        return new TimelineChoiceSelector(parameter, facet);
    }
}
