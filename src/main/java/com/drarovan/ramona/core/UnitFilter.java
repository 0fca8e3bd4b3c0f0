/*
 * Predicate over a member accessor and a candidate model object, answering whether that candidate
 * passes.
 */
package com.drarovan.ramona.core;

import unnamed.MemberInfo;

public interface UnitFilter
{
   boolean test (MemberInfo paramAccessor, ModelObject candidateCallback);
}
