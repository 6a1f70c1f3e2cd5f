package com.ibm.pim.utils;

/**
 * The objects that an import needs.
 */
public interface ImportRequisiteList
{
}
