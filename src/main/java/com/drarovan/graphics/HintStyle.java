package com.drarovan.graphics;

public enum HintStyle
{
   DEFAULT, 
   NONE, 
   SLIGHT, 
   MEDIUM, 
   FULL;
}
