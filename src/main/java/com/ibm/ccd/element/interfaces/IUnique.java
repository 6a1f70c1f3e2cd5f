/*
 * Joins INamed and IdOwner and adds an int id and a script context type; INode and ITrigoObject
 * both build on it.
 */
package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;

public interface IUnique extends INamed, IdOwner {
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * Uniquely identifies one of a TRIGO object.
	 */
	public int getId();
	public ScriptContextEnum getScriptContextType();
}
