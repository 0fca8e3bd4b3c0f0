/*
 * Holds four int properties (start, end, flags, count) and a byte-array payload behind
 * assertion-guarded accessors. Each setter forwards to a protected apply method. That method
 * stores the new value and then calls the matching on...Changed hook with the previous value, but
 * only when the value differs, so subclasses can override the hooks to react to real changes.
 * Every copy entry point goes through copyNode, and one ExecutionTestEventSpec singleton serves as
 * both item descriptor and item factory.
 */
package com.drarovan.nitro;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.DescribedItem;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;

public abstract class AbstractPropertyBag extends ModelObject implements DescribedItem {
  protected AbstractPropertyBag() {
    super();
  }
  
  /**
   * Duplicates through a new DuplicationSession and returns the copy as a ScopedNode;
   * copyModelObject, copyRes and clone all return this result, so changing it changes all three.
   */
  public ScopedNode copyNode() {
    return (ScopedNode)new DuplicationSession().duplicate((ScopedNode)this);
  }
  
  public ExecutionTestEventSpec getDefaultInstance() {
    return ExecutionTestEventSpec.INSTANCE;
  }
  
  public int getStart() {
    assert isAccessAllowed();
    
    return start;
  }
  
  public void setStart(int start) {
    assert isAccessAllowed();
    assert isAccessAllowed();
    
    applyStart(Math.min(Math.max(start, Integer.MIN_VALUE), Integer.MAX_VALUE));
  }
  
  /**
   * Setting the current value again stores nothing and fires no hook: with start at 5,
   * applyStart(5) is a no-op, while applyStart(7) stores 7 and then calls onStartChanged(5).
   */
  protected void applyStart(int start) {
    assert CheckSupport.checkTest(start >= Integer.MIN_VALUE);
    assert CheckSupport.checkTest(start <= Integer.MAX_VALUE);
    assert isAccessAllowed();
    
    if(start != this.start) {
      int oldVal = this.start;
      this.start = start;
      onStartChanged(oldVal);
    }
  }
  
  /**
   * Notifies the object that the specified property has changed.
   * 
   * @param oldValue
   *          the previous value of the property 
   */
  protected void onStartChanged(int oldValue) {
    // Hooks run after the field is written, so getStart inside an override already returns the new
    // value while the argument holds the old one.
    assert isAccessAllowed();
  }
  
  public int getEnd() {
    assert isAccessAllowed();
    
    return end;
  }
  
  public void setEnd(int end) {
    assert isAccessAllowed();
    assert isAccessAllowed();
    
    applyEnd(Math.min(Math.max(end, Integer.MIN_VALUE), Integer.MAX_VALUE));
  }
  
  protected void applyEnd(int end) {
    assert CheckSupport.checkTest(end >= Integer.MIN_VALUE);
    assert CheckSupport.checkTest(end <= Integer.MAX_VALUE);
    assert isAccessAllowed();
    
    if(end != this.end) {
      int oldVal = this.end;
      this.end = end;
      onEndChanged(oldVal);
    }
  }
  
  /**
   * Notifies the object that the specified property has changed.
   * 
   * @param oldValue
   *          the previous value of the property 
   */
  protected void onEndChanged(int oldValue) {
    assert isAccessAllowed();
  }
  
  public byte[] getPayload() {
    assert isAccessAllowed();
    
    return payload;
  }
  
  public void setPayload(byte[] payload) {
    assert isAccessAllowed();
    
    applyPayload(payload);
  }
  
  /**
   * payload must not be null: the assertion checks this only when assertions are enabled, and
   * otherwise a null argument throws NullPointerException at the equals call before anything is
   * stored.
   */
  protected void applyPayload(byte[] payload) {
    assert isAccessAllowed();
    assert CheckSupport.checkTest(payload != null);
    
    if(!payload.equals(this.payload)) {
      byte[] oldVal = this.payload;
      // Keeps the caller's array reference without copying, so later writes into that array show
      // through getPayload.
      this.payload = payload;
      onPayloadChanged(oldVal);
    }
  }
  
  /**
   * Notifies the object that the specified property has changed.
   * 
   * @param oldValue
   *          the previous value of the property 
   */
  protected void onPayloadChanged(byte[] oldValue) {
    assert isAccessAllowed();
  }
  
  public int getFlags() {
    assert isAccessAllowed();
    
    return flags;
  }
  
  public void setFlags(int flags) {
    assert isAccessAllowed();
    assert isAccessAllowed();
    
    applyFlags(Math.min(Math.max(flags, Integer.MIN_VALUE), Integer.MAX_VALUE));
  }
  
  /**
   * Any int is stored; no bit pattern is rejected.
   */
  protected void applyFlags(int flags) {
    assert CheckSupport.checkTest(flags >= Integer.MIN_VALUE);
    assert CheckSupport.checkTest(flags <= Integer.MAX_VALUE);
    assert isAccessAllowed();
    
    if(flags != this.flags) {
      int oldVal = this.flags;
      this.flags = flags;
      onFlagsChanged(oldVal);
    }
  }
  
  /**
   * Notifies the object that the specified property has changed.
   * 
   * @param oldValue
   *          the previous value of the property 
   */
  protected void onFlagsChanged(int oldValue) {
    assert isAccessAllowed();
  }
  
  public int getCount() {
    assert isAccessAllowed();
    
    return count;
  }
  
  public void setCount(int count) {
    assert isAccessAllowed();
    assert isAccessAllowed();
    
    applyCount(Math.min(Math.max(count, Integer.MIN_VALUE), Integer.MAX_VALUE));
  }
  
  /**
   * Negative counts are accepted too; only inequality with the current value decides whether
   * onCountChanged runs.
   */
  protected void applyCount(int count) {
    assert CheckSupport.checkTest(count >= Integer.MIN_VALUE);
    assert CheckSupport.checkTest(count <= Integer.MAX_VALUE);
    assert isAccessAllowed();
    
    if(count != this.count) {
      int oldVal = this.count;
      this.count = count;
      onCountChanged(oldVal);
    }
  }
  
  /**
   * Notifies the object that the specified property has changed.
   * 
   * @param oldValue
   *          the previous value of the property 
   */
  protected void onCountChanged(int oldValue) {
    assert isAccessAllowed();
  }
  
  @Override
  public ModelObject copyModelObject() {
    return copyNode();
  }
  
  @Override
  public ItemDescriptor getItemDescriptor() {
    return getDefaultInstance();
  }
  
  @Override
  public Res copyRes() {
    return copyNode();
  }
  
  @Override
  public ItemFactory getItemFactory() {
    return getDefaultInstance();
  }
  
  @Override
  public Object clone() {
    return copyNode();
  }
  
  /**
   * Ints start at 0 and payload at null, so getPayload returns null until a payload is set, and an
   * early setStart(0) fires no hook.
   */
  protected int start = 0;
  protected int end = 0;
  protected byte[] payload = null;
  protected int flags = 0;
  protected int count = 0;
}
