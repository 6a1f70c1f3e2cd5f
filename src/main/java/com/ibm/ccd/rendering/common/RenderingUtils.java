package com.ibm.ccd.rendering.common;

import com.ibm.ccd.common.logger.Logger;

/**
 * This class should contain any static util functions needed by the RenderingMgr.
 */
public class RenderingUtils
{
	/**
	 * Named by this class's full name, like the logger in RenderingMgr.
	 */
	private static final Logger logger = Logger.getLogger(RenderingUtils.class.getName());

	/**
	 * Constructor
	 */
	public RenderingUtils()
	{
	}
}
