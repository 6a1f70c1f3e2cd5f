package com.ibm.ccd.common.util.interfaces;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * A set of named attributes, each holding 0 to N string values, that can be flattened into a
 * linear string.
 */
public interface IAttributes {

    public void setHolder(Object holder);

    public Object getHolder();

    /**
     * Sets sValue as the value of the attribute sName.
     */
    public void setValue(String sName, String sValue);

    public void addToValues(String sName, int sValue);

    /**
     * Adds sValue to the values of sName.
     */
    public void addToValues(String sName, String sValue);

    public void setValues(String sName, ArrayList alValues);

    public ArrayList deleteAttribute(String sName);

    public int deleteValue(String sName, String sValue);

    public void setAll(HashMap hmAttribs);

    public HashMap getAll();

    public Set getAllNames();

    public String getValue(String sName);

    public ArrayList getValues(String sName);

    public String flatten();

    /**
     * skipEmpty leaves out attributes that hold no values.
     */
    public String flatten(boolean skipEmpty);
}
