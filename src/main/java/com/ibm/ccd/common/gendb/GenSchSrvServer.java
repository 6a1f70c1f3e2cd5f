/*
 * Holds a port number and a server string as a cloneable value object. The two-argument
 * constructor and setServer both pass the string through StringUtils.checkStringLength with a
 * limit of 100. Each constructor, getter and setter first checks WPCAllTracing.ajc$if_1(). When
 * that is true, it reports entry to the WPCAllNonSensitiveTracing aspect, using a join-point
 * descriptor built once in the static initializer, and the getters and setters also report their
 * return. toString renders both fields, and clone makes a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GenSchSrvServer
    implements Cloneable
{

    /**
     * Shared zero-length array for callers needing an empty result; having no elements, it can be
     * handed out repeatedly without copying.
     */
    public static final GenSchSrvServer[] EMPTY_ARRAY = new GenSchSrvServer[0];
    /**
     * Port; -1 when built by the no-argument constructor, otherwise whatever int is supplied, with
     * no range check.
     */
    protected int m_port;
    /**
     * Server string; starts as "" and, when written through the constructor or setServer, holds
     * what checkStringLength returns for limit 100.
     */
    protected String m_server;

    public GenSchSrvServer()
    {
        // Entry tracing runs only when the guard returns true; otherwise the constructor just sets
        // the defaults.
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        }
        // Defaults: -1 for an unset port and "" for an empty server.
        m_port = -1;
        m_server = "";
    }

    public GenSchSrvServer(int port, String server)
    {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(port), server));
        }
        m_port = -1;
        m_server = "";
        m_port = port;
        // A null server becomes "" before the length check, so new GenSchSrvServer(5000, null)
        // stores port 5000 and server "".
        m_server = StringUtils.checkStringLength(server != null ? server : "", 100);
    }

    public int getPort()
    {
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));
        // The field is read once into a local so the value reported to the after-returning trace
        // is exactly the one returned.
        int port = m_port;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(port), ajc$tjp_2);
        return port;
    }

    public void setPort(int port)
    {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, (Object) this, (Object) this, (Object) Conversions.intObject(port)));
        }
        m_port = port;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_3);
    }

    public String getServer()
    {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
        }
        String server = m_server;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(server, ajc$tjp_4);
        return server;
    }

    public void setServer(String server)
    {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this, server));
        }
        // Unlike the two-argument constructor, null is not replaced with "" here; it goes to
        // checkStringLength as given.
        m_server = StringUtils.checkStringLength(server, 100);
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
    }

    public String toString()
    {
        // Builds a multi-line dump: port 5000 and server "db1" give "<== object
        // 'GenSchSrvServer'", "    m_port = '5000'", "    m_server = 'db1'" and "==>", each
        // followed by a newline.
        StringBuilder strbuf = (new StringBuilder()).append("<== object 'GenSchSrvServer'\n");
        StringBuilder strbuf1 = strbuf.append("    m_port = '").append(m_port).append("'\n");
        StringBuilder strbuf2 = strbuf1.append("    m_server = '").append(m_server).append("'\n");
        StringBuilder strbuf3 = strbuf2.append("==>\n");
        return strbuf3.toString();
    }

    public Object clone()
        throws CloneNotSupportedException
    {
        try
        {
            // Object.clone copies both fields; one is an int and the other an immutable String, so
            // the copy shares no mutable state with the original.
            return super.clone();
        }
        catch(Exception e)
        {
            // The failure is reported to the exception-tracing aspect and then rethrown unchanged;
            // the precise rethrow keeps the declared throws clause valid.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        throw (T) thrown;
    }

    /**
     * Static join-point descriptors, one per traced constructor or method, handed to the tracing
     * aspects; they are final and assigned only in the static initializer.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;

    static 
    {
        try
        {
            // Class.forName can throw a checked exception, hence the try; each descriptor records
            // the join-point kind and a signature with colon-separated parameter types and names.
            Factory factory = new Factory("GenSchSrvServer.java", Class.forName("com.ibm.ccd.common.gendb.GenSchSrvServer"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenSchSrvServer", "", "", ""), 40);
            ajc$tjp_1 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenSchSrvServer", "int:java.lang.String:", "port:server:", ""), 46);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPort", "com.ibm.ccd.common.gendb.GenSchSrvServer", "", "", "", "int"), 60);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPort", "com.ibm.ccd.common.gendb.GenSchSrvServer", "int:", "port:", "", "void"), 67);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getServer", "com.ibm.ccd.common.gendb.GenSchSrvServer", "", "", "", "java.lang.String"), 74);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setServer", "com.ibm.ccd.common.gendb.GenSchSrvServer", "java.lang.String:", "server:", "", "void"), 81);
        }
        catch(Throwable thrown)
        {
            // Throwing rethrow's result makes the catch complete abruptly, which the compiler
            // needs to treat the final descriptor fields as definitely assigned; the caught
            // Throwable escapes class initialization unwrapped by this code.
            throw rethrow(thrown);
        }
    }
}
