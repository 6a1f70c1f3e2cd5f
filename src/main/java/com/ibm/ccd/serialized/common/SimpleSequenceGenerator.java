package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;

/**
 * A simple sequence generator for providing new unique identifiers.
 */

public final class SimpleSequenceGenerator implements ISequenceGenerator {

    public static final String copyright = "Licensed Material - Property of Example Vendor "
        + ", 5724-I68. Copyright Example Vendor 2000, 2007 - All "
        + "Rights Reserved. US Government Users Restricted "
        + "Rights - Use, duplication or disclosure restricted "
        + "by GSA ADP Schedule Contract with Example Vendor.";

    // Members

    static int m_sequence = 0;
    /**
     * Created eagerly with a private constructor, so all callers share one instance and one
     * counter.
     */
    static SimpleSequenceGenerator m_instance = new SimpleSequenceGenerator();

    // Constructor

    private SimpleSequenceGenerator() {
    }

    // Public methods

    /**
     * Get the singleton instance of the sequence generator.
     * 
     * @return The instance.
     */

    public static SimpleSequenceGenerator getInstance() {
        return m_instance;
    }

    // Public methods

    /**
     * Get the next sequence identifier.
     * 
     * @return The sequence identifier.
     */

    public synchronized int getNext() {
        int result;
        // The first id is 0. After Integer.MAX_VALUE the counter wraps to negative values.
        result = m_sequence;
        m_sequence++;

        return result;
    }

    /**
     * We don't allow calling this on a simple sequence generator.
     */

    public void initContext() {
        // Always throws. This generator has no context to set up.
        throw new AustinException(AustinContext.getCurrentContext()
            .getErrorMessage(
                ResourceList.SERIALIZED_ERROR_CALLED_INITCONTEXT_ON_SIMPLESEQUENCEGENERATOR));
    }

    /**
     * Re-initialize this sequence generator for use by a fresh client.
     */

    public void initialize() {
        // Ids restart at 0, so any id issued before the reset can be issued again.
        m_sequence = 0;
    }
}
