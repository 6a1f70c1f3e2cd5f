package com.ibm.ccd.common.copyright;

/**
 * The legal notice that classes carry in their copyright constant.
 */
public final class CopyrightConstants
{
    public static final String COPYRIGHT = com.ibm.ccd.copyright.Copyright.COPYRIGHT;

    private CopyrightConstants()
    {
    }
}
