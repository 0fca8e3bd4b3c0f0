/*
 * An abstract timeline model base. Its reset hook does nothing, asCopy duplicates the model
 * through a new DuplicationSession and casts the result to Completion, and its default state is
 * the shared DefaultModelState instance.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;

import unnamed.WidgetModelApi;
import unnamed.Completion;

public abstract class TimelineWidgetModel extends AbstractTimelineRuler implements WidgetModelApi {

  protected TimelineWidgetModel() {

  }

  protected final void onReset() {

  }

  public Completion asCopy() {
    return (Completion) new DuplicationSession().duplicate(this);
  }

  public DefaultModelState defaultState() {
    return DefaultModelState.INSTANCE;
  }

  @Override
  public void validate() throws InvariantFailedException {
    super.validate();
  }

}
