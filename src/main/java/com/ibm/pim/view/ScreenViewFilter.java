package com.ibm.pim.view;

/**
 * A filter of the attributes a screen view shows.
 */
public interface ScreenViewFilter
{
}
