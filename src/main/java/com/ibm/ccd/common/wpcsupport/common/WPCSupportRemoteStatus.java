/*
 * Serializable result of one remote file collection, keeping error and info messages in the order
 * they were added. Callers append messages, and toString renders every error line before every
 * info line; collectFiles prints that text once per service.
 */
package com.ibm.ccd.common.wpcsupport.common;

import java.io.Serializable;
import java.util.ArrayList;

public class WPCSupportRemoteStatus
	implements Serializable
{
private ArrayList _errorList = null;
private ArrayList _infoList  = null;
private int       _count     = 0;
public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    public WPCSupportRemoteStatus()
    {
        _errorList = null;
        _infoList = null;
        _count = 0;
		_errorList = new ArrayList();
		_infoList  = new ArrayList();
		_count     = 0 ;
    }

    /**
     * getErrors and getInfo return the live lists, so changes made through them show up in
     * toString and getErrorCount.
     */
    public ArrayList getErrors()
    {
		return _errorList;
    }

    public void addError(String error)
    {
		_errorList.add(error);
    }

    public ArrayList getInfo()
    {
		return _infoList;
    }

    public void addInfo(String info)
    {
		_infoList.add(info);
    }

    /**
     * Returns the number of errors added so far.
     */
    public int getErrorCount()
    {
		return _errorList.size();
    }

    public String toString()
    {
        StringBuffer buff = new StringBuffer();
        // Each message is followed by a newline; a status with no messages yields an empty string.
        for(int i = 0; i < _errorList.size(); i++)
            buff.append((new StringBuilder().append(_errorList.get(i)).append("\n")).toString());

        for(int i = 0; i < _infoList.size(); i++)
            buff.append((new StringBuilder().append(_infoList.get(i)).append("\n")).toString());

        return buff.toString();
    }
}
