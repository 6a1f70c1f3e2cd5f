/*
 * Implementers receive a raw, untyped parameter map through a single setter method.
 */
package com.ibm.ccd.ui.infrastructure.dispatcher;

import java.util.Map;

public interface ParameterEnabled 
{
    public void setParamertMap(Map parameterMap); 
   
}
