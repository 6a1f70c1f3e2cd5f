package com.ibm.pim.utils;

/**
 * The objects that an export needs.
 */
public interface ExportRequisiteList
{
}
