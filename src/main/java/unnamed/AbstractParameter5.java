/*
 * Holds a text value, an int value and three double values for a model object, and changes each
 * one through the same chain. A final setter asserts access and calls an overridable apply method,
 * which wraps a store method in ReferenceChecker tracking. The store method always marks the
 * object dirty. Only on a real change does it record the change against a descriptor property,
 * assign the field, run an empty hook and notify listeners. Listener lists live in static maps
 * keyed by instance, which are created lazily and cleared of this instance on dispose.
 */
package unnamed;

import com.drarovan.ramona.core.DoubleValueParameter;
import com.drarovan.ramona.core.IntegerProperty;
import com.drarovan.ramona.core.ListExpression;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ReferenceChecker;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.StringValueParameter;
import java.util.HashMap;

public abstract class AbstractParameter5 extends ModelObject implements Parameter3
{

    protected AbstractParameter5() {
    }

    /**
     * Assigns the three doubles directly and bypasses the store methods, so nothing is recorded,
     * no dirty mark is set and no listener fires. source must not be null, and this is the only
     * place in the class that assigns it.
     */
    protected final void setValues(double v1, double v2, double v3, EventTarget source2)
    {
        valueOne = v1;
        valueTwo = v2;
        valueThree = v3;
        assert AssertHelper.check(source2 != null);
        this.source = source2;
    }

    /**
     * Each of the five static maps may hold a listener list keyed by this instance, and removing
     * those entries stops the shared maps from keeping the disposed object. A map that is still
     * null is skipped because no instance ever added a listener for that value. The not-disposed
     * check runs first and super.dispose runs last.
     */
    @Override
    public void dispose()
    {
        assert AssertHelper.check(!isDisposed());
        if(textListeners != null) {
            textListeners.remove(this);
        }
        if(intListeners != null) {
            intListeners.remove(this);
        }
        if(valueOneListeners != null) {
            valueOneListeners.remove(this);
        }
        if(valueTwoListeners != null) {
            valueTwoListeners.remove(this);
        }
        if(valueThreeListeners != null) {
            valueThreeListeners.remove(this);
        }
        super.dispose();
    }

    /**
     * The object a subclass returns here is what duplicateObject, createResourceCopy and clone
     * hand back.
     */
    public abstract AbstractTimelineNode createDescriptor();

    /**
     * Every handle getter, and every store method that sees a changed value, calls this, so a
     * subclass must override it. The base version throws, which also makes getItemDescriptor and
     * getItemFactory throw. A store with an unchanged value never reaches it: on a fresh object,
     * setText("") finds "" equal to the default text and returns without calling getDescriptor.
     */
    public ClipTakeLaneTrack getDescriptor()
    {
        throw new IllegalStateException();
    }

    /**
     * Builds a new handle on the descriptor's title property on each call, including once per text
     * listener notification.
     */
    @Override
    public StringValueParameter getValueOneHandle2()
    {
        assert (isAccessible());
        return new StringValueParameter(this, getDescriptor().getTitleProperty());
    }

    /**
     * returns the current value as <code>String</code>
     */
    public String getText()
    {
        assert (isAccessible());
        return text;
    }

    /**
     * Final entry point; subclasses change behaviour by overriding applyText, storeText or
     * onTextChanged instead.
     */
    public final void setText(String v)
    {
        assert (isAccessible());

        applyText(v);
    }

    protected void applyText(String v)
    {
        assert (isAccessible());

        // Everything storeText does, including the hook and listener calls, runs between
        // trackObject and untrackObject. If storeText throws, untrackObject is not reached,
        // because there is no finally block.
        ReferenceChecker.trackObject(this);
        storeText(v);
        ReferenceChecker.untrackObject(this);
    }

    protected void storeText(String v)
    {
        assert (isAccessible());
        // Runs before the equality test, so the object is marked dirty even when v equals the
        // current text.
        ReferenceChecker.markDirty(this);
        // v must not be null; with assertions disabled, a null v throws NullPointerException from
        // equals on the next line.
        assert AssertHelper.check(v != null);

        if (! v.equals(text)) {
            // The change is recorded before the field is assigned, and the hook and listeners run
            // after it. They therefore see the new value through getText and receive the previous
            // value as old.
            recordChange(getDescriptor().getTitleProperty(), this, v);
            String old = text;
            text = v;
            onTextChanged(old);
            if (textListeners != null) {
                ListenerList list = (ListenerList) textListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(getValueOneHandle2(), v, old);
                }
            }
        }
    }

    /**
     * Empty hook for subclasses, called after text has been assigned and before any listener
     * fires.
     */
    protected void onTextChanged(String oldValue)
    {
        assert (isAccessible());
    }

    /**
     * listens on parameter "Text".
     */
    public void addTextListener(ParameterValue l)
    {
        // textListeners is static, so one map serves every instance; each instance gets its own
        // ListenerList under its own key. The map and the list are created on the first add. The
        // listener must not be null and the object must not be disposed.
        assert AssertHelper.check(l != null);
        assert (isAccessible());
        assert AssertHelper.check(!isDisposed());
        if (textListeners == null) {
            textListeners = new HashMap<>();
        }
        ListenerList list = (ListenerList) textListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            textListeners.put(this, list);
        }
        list.addListener(l);
    }

    /**
     * removes listener on parameter "Text".
     */
    public void removeTextListener(ParameterValue l)
    {
        // Removing a listener from an instance that has no list does nothing. When the last
        // listener goes, the instance's entry is dropped from the map, but the map itself stays
        // allocated.
        assert (isAccessible());
        assert AssertHelper.check(textListeners != null);
        if (textListeners != null) {
            ListenerList list = (ListenerList) textListeners.get(this);
            if (list != null) {
                list.removeListener(l);
                if (list.getListenerCount() == 0) {
                    textListeners.remove(this);
                }
            }
        }
    }

    public IntegerProperty getIntHandle()
    {
        assert (isAccessible());
        // Builds the int value's handle on the descriptor's take-index property, again as a new
        // object on each call.
        return new IntegerProperty(this, getDescriptor().getTakeIndexProperty());
    }

    @Override
    public int getIntValue()
    {
        assert (isAccessible());
        return intValue;
    }

    /**
     * sets the new value
     */
    public final void setIntValue(int iV)
    {
        assert (isAccessible());
        applyIntValue(iV);
    }

    protected void applyIntValue(int iV)
    {
        assert (isAccessible());
        assert (isAccessible());

        iV = Math.min(Math.max(iV, Integer.MIN_VALUE), Integer.MAX_VALUE);

        ReferenceChecker.trackObject(this);
        storeIntValue(iV);
        ReferenceChecker.untrackObject(this);
    }

    /**
     * Follows the same record, assign, hook and fire order as storeText. intValue starts at -1, so
     * setIntValue(-1) on a fresh object changes nothing and never calls getDescriptor.
     */
    protected void storeIntValue(int iV)
    {
        assert AssertHelper.check(iV >= Integer.MIN_VALUE);
        assert AssertHelper.check(iV <= Integer.MAX_VALUE);
        assert (isAccessible());
        ReferenceChecker.markDirty(this);

        if (iV != intValue) {
            recordChange(getDescriptor().getTakeIndexProperty(), this, iV);
            int old = intValue;
            intValue = iV;
            onIntValueChanged(old);
            if (intListeners != null) {
                ListenerList list = (ListenerList) intListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(getIntHandle(), iV, old);
                }
            }
        }
    }

    /**
     * Empty hook, called after intValue is assigned and before int listeners fire.
     */
    protected void onIntValueChanged(int oldValue)
    {
        assert (isAccessible());
    }

    /**
     * listens on parameter "Integer".
     */
    public void addIntListener(ParameterValue l)
    {
        assert AssertHelper.check(l != null);
        assert (isAccessible());
        assert AssertHelper.check(!isDisposed());
        // intListeners is a separate static map from the text one, so text listeners and int
        // listeners never see each other's changes.
        if (intListeners == null) {
            intListeners = new HashMap<>();
        }
        ListenerList list = (ListenerList) intListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            intListeners.put(this, list);
        }
        list.addListener(l);
    }

    /**
     * removes listener on parameter "Integer".
     */
    public void removeIntListener(ParameterValue l)
    {
        assert (isAccessible());
        assert AssertHelper.check(intListeners != null);
        if (intListeners != null) {
            ListenerList list = (ListenerList) intListeners.get(this);
            if (list != null) {
                list.removeListener(l);
                if (list.getListenerCount() == 0) {
                    intListeners.remove(this);
                }
            }
        }
    }

    public DoubleValueParameter getValueOneHandle()
    {
        assert (isAccessible());
        // valueOne is exposed through the descriptor's time property.
        return new DoubleValueParameter(this, getDescriptor().getTimeProperty());
    }

    @Override
    public double getValueOne()
    {
        assert (isAccessible());
        return valueOne;
    }

    /**
     * sets the new value
     */
    public final void setValueOne(double v)
    {
        assert (isAccessible());
        applyValueOne(v);
    }

    /**
     * Unlike the int path, no range is applied, so any double, including NaN or an infinity,
     * reaches storeValueOne.
     */
    protected void applyValueOne(double v1)
    {
        assert (isAccessible());
        assert (isAccessible());

        final double newVal = v1;

        ReferenceChecker.trackObject(this);
        storeValueOne(newVal);
        ReferenceChecker.untrackObject(this);
    }

    protected void storeValueOne(double v)
    {
        assert (isAccessible());
        ReferenceChecker.markDirty(this);

        // Plain != on doubles decides whether a change happened. NaN never equals itself, so
        // setting NaN records a change and fires listeners on every call. 0.0 and -0.0 compare
        // equal, so switching the sign of zero is ignored and the field keeps its old zero.
        if (v != valueOne) {
            recordChange(getDescriptor().getTimeProperty(), this, v);
            double old = valueOne;
            valueOne = v;
            onValueOneChanged(old);
            if (valueOneListeners != null) {
                ListenerList list = (ListenerList) valueOneListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(getValueOneHandle(), v, old);
                }
            }
        }
    }

    /**
     * Empty hook, called after valueOne is assigned and before its listeners fire.
     */
    protected void onValueOneChanged(double oldValue)
    {
        assert (isAccessible());
    }

    /**
     * listens on parameter "ValueOne".
     */
    public void addValueOneListener(ParameterValue l)
    {
        assert AssertHelper.check(l != null);
        assert (isAccessible());
        assert AssertHelper.check(!isDisposed());
        // Shared static map for valueOne listeners, created on the first add by any instance.
        if (valueOneListeners == null) {
            valueOneListeners = new HashMap<>();
        }
        ListenerList list = (ListenerList) valueOneListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            valueOneListeners.put(this, list);
        }
        list.addListener(l);
    }

    /**
     * removes listener on parameter "ValueOne".
     */
    public void removeValueOneListener(ParameterValue l)
    {
        assert (isAccessible());
        assert AssertHelper.check(valueOneListeners != null);
        if (valueOneListeners != null) {
            ListenerList list = (ListenerList) valueOneListeners.get(this);
            if (list != null) {
                list.removeListener(l);
                if (list.getListenerCount() == 0) {
                    valueOneListeners.remove(this);
                }
            }
        }
    }

    public DoubleValueParameter getValueTwoHandle()
    {
        assert (isAccessible());
        // valueTwo is exposed through the descriptor's duration property.
        return new DoubleValueParameter(this, getDescriptor().getDurationProperty());
    }

    @Override
    public double getValueTwo()
    {
        assert (isAccessible());
        return valueTwo;
    }

    /**
     * sets the new value
     */
    public final void setValueTwo(double v)
    {
        assert (isAccessible());
        applyValueTwo(v);
    }

    protected void applyValueTwo(double v2)
    {
        assert (isAccessible());
        assert (isAccessible());

        final double newVal = v2;

        ReferenceChecker.trackObject(this);
        storeValueTwo(newVal);
        ReferenceChecker.untrackObject(this);
    }

    protected void storeValueTwo(double v)
    {
        assert (isAccessible());
        ReferenceChecker.markDirty(this);

        // Uses the same double comparison as storeValueOne, with the same NaN and signed-zero
        // cases.
        if (v != valueTwo) {
            recordChange(getDescriptor().getDurationProperty(), this, v);
            double old = valueTwo;
            valueTwo = v;
            onValueTwoChanged(old);
            if (valueTwoListeners != null) {
                ListenerList list = (ListenerList) valueTwoListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(getValueTwoHandle(), v, old);
                }
            }
        }
    }

    /**
     * Empty hook, called after valueTwo is assigned and before its listeners fire.
     */
    protected void onValueTwoChanged(double oldValue)
    {
        assert (isAccessible());
    }

    /**
     * listens on parameter "ValueTwo".
     */
    public void addValueTwoListener(ParameterValue l)
    {
        assert AssertHelper.check(l != null);
        assert (isAccessible());
        assert AssertHelper.check(!isDisposed());
        if (valueTwoListeners == null) {
            valueTwoListeners = new HashMap<>();
        }
        ListenerList list = (ListenerList) valueTwoListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            valueTwoListeners.put(this, list);
        }
        list.addListener(l);
    }

    /**
     * removes listener on parameter "ValueTwo".
     */
    public void removeValueTwoListener(ParameterValue l)
    {
        assert (isAccessible());
        assert AssertHelper.check(valueTwoListeners != null);
        if (valueTwoListeners != null) {
            ListenerList list = (ListenerList) valueTwoListeners.get(this);
            if (list != null) {
                list.removeListener(l);
                if (list.getListenerCount() == 0) {
                    valueTwoListeners.remove(this);
                }
            }
        }
    }

    public DoubleValueParameter getValueThreeHandle()
    {
        assert (isAccessible());
        // valueThree is exposed through the descriptor's offset property.
        return new DoubleValueParameter(this, getDescriptor().getOffsetProperty());
    }

    @Override
    public double getValueThree()
    {
        assert (isAccessible());
        return valueThree;
    }

    /**
     * sets the new value
     */
    @Override
    public final void setValueThree(double v)
    {
        assert (isAccessible());
        applyValueThree(v);
    }

    protected void applyValueThree(double v3)
    {
        assert (isAccessible());
        assert (isAccessible());

        final double newVal = v3;

        ReferenceChecker.trackObject(this);
        storeValueThree(newVal);
        ReferenceChecker.untrackObject(this);
    }

    protected void storeValueThree(double v)
    {
        assert (isAccessible());
        ReferenceChecker.markDirty(this);

        // Uses the same double comparison as storeValueOne, with the same NaN and signed-zero
        // cases.
        if (v != valueThree) {
            recordChange(getDescriptor().getOffsetProperty(), this, v);
            double old = valueThree;
            valueThree = v;
            onValueThreeChanged(old);
            if (valueThreeListeners != null) {
                ListenerList list = (ListenerList) valueThreeListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(getValueThreeHandle(), v, old);
                }
            }
        }
    }

    /**
     * Empty hook, called after valueThree is assigned and before its listeners fire.
     */
    protected void onValueThreeChanged(double oldValue)
    {
        assert (isAccessible());
    }

    /**
     * listens on parameter "ValueThree".
     */
    public void addValueThreeListener(ParameterValue l)
    {
        assert AssertHelper.check(l != null);
        assert (isAccessible());
        assert AssertHelper.check(!isDisposed());
        if (valueThreeListeners == null) {
            valueThreeListeners = new HashMap<>();
        }
        ListenerList list = (ListenerList) valueThreeListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            valueThreeListeners.put(this, list);
        }
        list.addListener(l);
    }

    /**
     * removes listener on parameter "ValueThree".
     */
    public void removeValueThreeListener(ParameterValue l)
    {
        assert (isAccessible());
        assert AssertHelper.check(valueThreeListeners != null);
        if (valueThreeListeners != null) {
            ListenerList list = (ListenerList) valueThreeListeners.get(this);
            if (list != null) {
                list.removeListener(l);
                if (list.getListenerCount() == 0) {
                    valueThreeListeners.remove(this);
                }
            }
        }
    }

    public EventTarget getSource()
    {
        // Stays null until setValues runs, so getContainer also returns null before then.
        return source;
    }

    @Override
    public ListExpression getStateHandle()
    {
        assert (isAccessible());
        // The state handle wraps the descriptor's delete property and the mode handle wraps the
        // delete-all property.
        return new ListExpression(this, getDescriptor().getDeleteProperty());
    }

    @Override
    public final void activate()
    {
        // Final wrapper that checks access and leaves the real work to the subclass's doActivate.
        assert (isAccessible());
        doActivate();
    }

    protected abstract void doActivate();

    @Override
    public ListExpression getModeHandle()
    {
        assert (isAccessible());
        return new ListExpression(this, getDescriptor().getDeleteAllProperty());
    }

    @Override
    public final void deactivate()
    {
        // Final wrapper that checks access and leaves the real work to the subclass's
        // doDeactivate.
        assert (isAccessible());
        doDeactivate();
    }

    protected abstract void doDeactivate();

    /**
     * attribute "String"
     */
    protected String text = "";

    /**
     * Support map for property listeners
     */
    private static HashMap textListeners;

    /**
     * attribute "Integer"
     */
    protected int intValue = -1;

    /**
     * Support map for property listeners
     */
    private static HashMap intListeners;

    /**
     * attribute "ValueOne"
     */
    protected double valueOne = 0.0;

    /**
     * Support map for property listeners
     */
    private static HashMap valueOneListeners;

    /**
     * attribute "ValueTwo"
     */
    protected double valueTwo = 0.0;

    /**
     * Support map for property listeners
     */
    private static HashMap valueTwoListeners;

    /**
     * attribute "ValueThree"
     */
    protected double valueThree = 0.0;

    /**
     * Support map for property listeners
     */
    private static HashMap valueThreeListeners;

    /**
     * Assigned only by setValues and returned as the container.
     */
    protected EventTarget source;

    @Override
    public ModelObject duplicateObject() {
        // Copying goes through the subclass's createDescriptor rather than a generic duplication
        // step.
        return createDescriptor();
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        // Throws IllegalStateException unless a subclass overrides getDescriptor.
        return getDescriptor();
    }

    @Override
    public Res createResourceCopy() {
        return createDescriptor();
    }

    @Override
    public ItemFactory getItemFactory() {
        return getDescriptor();
    }

    @Override
    public Object clone() {
        return createDescriptor();
    }

    @Override
    public Container getContainer() {
        // Returns the source passed to setValues, or null if setValues has not been called.
        return getSource();
    }
}
