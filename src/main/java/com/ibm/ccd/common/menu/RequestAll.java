/*
 * Command-line tool that fetches each non-layout page URL from a given web server one at a time
 * and prints whether each fetch succeeded. It reads pages from the current AustinContext and keeps
 * those that are not AustinLayoutPage. For each kept page it joins an http address built from the
 * first argument with the page's URL and fetches the content.
 */
package com.ibm.ccd.common.menu;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinLayoutPage;
import com.ibm.ccd.common.locale.AustinPage;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.net.URL;
import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RequestAll
{

    public RequestAll()
    {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
    }

    public static void main(String[] args)
    { 
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_1, null, null, (Object) args));
        Vector vURLObjs = new Vector(375);
        AustinContext ctx = AustinContext.getCurrentContext();

        // Indices 0 through 374 are read even when no address is given, since the argument check
        // comes after this loop.
        for(int i=0;i<375;i++)
        {
            AustinPage ap = ctx.getPage(i);
            // Layout pages are skipped; a null page fails instanceof and so is kept.
            if(!(ap instanceof AustinLayoutPage))
            {
                vURLObjs.addElement(ctx.getPage(i));
            }
        }

        String webserverUrl = "";
        if(args.length > 0)
        {
           webserverUrl = "http://" + args[0];
        }
        else
        {
           System.out.println("Usage: java RequestAll <webserver address> (ex: java RequestAll \"10.20.1.56:9100\"");
           // Exits with status 1, so the fetch loop below runs only when an address is given.
           System.exit(1);
        }
        // Pages are fetched from the last kept one back to the first.
        for(int i=vURLObjs.size()-1;i>=0;i--)
        {
          AustinPage urlObj = (AustinPage)vURLObjs.elementAt(i);
          System.out.print("Caching " + webserverUrl + urlObj.getURL() + "...");
          try
          {
              URL url = new URL(webserverUrl + urlObj.getURL());
              // The returned content is discarded; only whether the request succeeds matters.
              url.getContent();

              System.out.println("done");
          }
          catch(Exception e)
          {
            // A malformed URL or a connection error is printed, and the loop moves on to the next
            // page.
            System.out.print("failed ");
            System.out.println("[" + e.toString() + "]");
          }
        }
        System.exit(0);
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
    }

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/menu/RequestAll.java#1 $";
    private static final String cvsTagName = "$Name$";

    public final static String copyright
        = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;

    static {
        try {
            // Static parts for the constructor and main are built once at class load; a failure is
            // rethrown so class initialization fails.
            Factory ajc$factory = new Factory("RequestAll.java", Class.forName("com.ibm.ccd.common.menu.RequestAll"));
            ajc$tjp_0 = ajc$factory.makeSJP( "constructor-execution", ajc$factory.makeConstructorSig("1", "com.ibm.ccd.common.menu.RequestAll", "", "", ""), 29);
            ajc$tjp_1 = ajc$factory.makeSJP( "method-execution", ajc$factory.makeMethodSig("9", "main", "com.ibm.ccd.common.menu.RequestAll", "[Ljava.lang.String;:", "args:", "", "void"), 37);
        }
        catch(Throwable t) { throw rethrow(t); }
    }

    // Rethrows the given throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
