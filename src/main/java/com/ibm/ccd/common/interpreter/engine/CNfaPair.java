package com.ibm.ccd.common.interpreter.engine;

import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CNfaPair {
/***************************************************************************/
/* NFA pair: points to the start & end states of NFA */
/***************************************************************************/

    CNfaPair() {
        // Tracing runs only when this guard is true, and before the fields are set.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        }
        m_start = m_end = null;
    }

/*---------------------*/
/* DATA MEMBERS        */
/*---------------------*/
    CNfa m_start;  // Pointer to start state
    CNfa m_end;    // Pointer to end state

	/*
	 * Aspect generated code
	 */
// ************* Aspect generated code ***************
// aspect segment objects
    private static final JoinPoint.StaticPart ajc$tjp_0;

    static {
        try {
            Factory factory = new Factory("JLex.java", Class.forName("com.ibm.ccd.common.interpreter.engine.CNfaPair"));

            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.ibm.ccd.common.interpreter.engine.CNfaPair", "", "", ""), 3844);
        } catch (Throwable e) {
            // Any failure here, such as Class.forName, escapes the static initializer and makes
            // loading this class fail.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked exception passes through without a throws clause.
        // This never returns normally; the RuntimeException return type only lets callers write
        // "throw rethrow(e)".
        throw (T) thrown;
    }
// ************* END Aspect generated code ***************
}
