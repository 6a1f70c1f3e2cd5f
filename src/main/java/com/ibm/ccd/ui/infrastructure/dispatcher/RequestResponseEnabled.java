/*
 * Implementers accept a servlet request and a servlet response through two separate setters, one
 * for each object.
 */
package com.ibm.ccd.ui.infrastructure.dispatcher;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface RequestResponseEnabled 
{
    public void setRequest(HttpServletRequest request); 
    public void setResponse(HttpServletResponse response);
}
