/*
 * Defines a node of a script's operation tree: invoke evaluates the node against a context map,
 * getChildren exposes its subnodes, and the getJava methods give Java source for the same node,
 * with getReturnType and getImports describing what that source needs. Source positions are stored
 * through setOffset and read back through the line and offset getters, and setScript links the
 * node to its owning Script.
 */
package com.ibm.ccd.common.interpreter.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public interface IOperation
{
	public static final String copyright =
		"Licensed Material - Property of IBM , 5724-I68. " + 
		"Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public Object invoke(HashMap context) throws AustinException;

    public ArrayList getChildren();
    public boolean isConstant();
    public Object getConstantValue();

    public int  getLine();
    public int  getBeginOffset();
    public int  getEndOffset();
	public boolean setOffsetWasCalled();
    public void setOffset(int line, int beg, int end);

    public String getJava();
    public String getJavaUnboxed();
    public String getJavaOther();
	
    public String getReturnType();
    public HashSet getImports();
    public String getSourceAsComment(boolean wrapStatement);
    public boolean shouldPrint();
    
    public void setScript( Script s  );
    public Script getScript();
    public String toString();
}
