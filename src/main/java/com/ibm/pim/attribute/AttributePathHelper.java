package com.ibm.pim.attribute;

import com.ibm.pim.common.exceptions.PIMInvalidPathException;

/**
 * Builds and checks attribute instance paths.
 */
public interface AttributePathHelper
{
    String getSpecName(String path) throws PIMInvalidPathException;
}
