package com.ibm.pim.system;

/**
 * A script of the script language.
 */
public interface PIMScript
{
}
