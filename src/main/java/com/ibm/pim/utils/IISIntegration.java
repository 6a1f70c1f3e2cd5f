package com.ibm.pim.utils;

/**
 * Integration with the information server.
 */
public interface IISIntegration
{
}
