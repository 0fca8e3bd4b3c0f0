package com.drarovan.ramona.core;

import unnamed.MemberDef;

public interface UnitFilter
{
   /**
    * Decides whether the candidate callback passes for the given member.
    */
   boolean test (MemberDef paramAccessor, Callback candidateCallback);
}
