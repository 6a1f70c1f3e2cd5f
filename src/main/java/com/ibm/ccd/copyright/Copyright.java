package com.ibm.ccd.copyright;

/**
 * The legal notice that classes carry in their copyright constant.
 */
public final class Copyright
{
    /**
     * A compile-time constant, so classes that use it get the text inlined; a change needs them
     * recompiled.
     */
    public static final String COPYRIGHT = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Private constructor: the class only holds the constant and is not instantiated.
     */
    private Copyright()
    {
    }
}
