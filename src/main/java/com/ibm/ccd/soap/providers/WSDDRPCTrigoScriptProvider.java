/*
 * Registers a WSDD provider with Axis that creates an RPCTrigoScriptProvider handler for a
 * deployed service. The provider is known by the name returned from getName, which is the shared
 * SOAPWebService.TRIGO_RPCPROVIDER_NAME constant.
 */
package com.ibm.ccd.soap.providers;

import com.ibm.ccd.soap.common.SOAPWebService;

import org.apache.axis.EngineConfiguration;
import org.apache.axis.Handler;
import org.apache.axis.deployment.wsdd.WSDDProvider;
import org.apache.axis.deployment.wsdd.WSDDService;

/**
 * Extension of the WSDDProvider class that supplies the RPC script provider.
 *
 */

public class WSDDRPCTrigoScriptProvider extends WSDDProvider
{

	public static final String copyright =
	                  "Licensed Material - Property of Examplesoft , 5724-I68. " +
	                  "Copyright Examplesoft Corp. 2000, 2007 -" +
	                  " All Rights Reserved. US Government Users Restricted " +
	                  "Rights - Use, duplication or disclosure restricted " +
	                  "by GSA ADP Schedule Contract with Examplesoft Corp.";

	public WSDDRPCTrigoScriptProvider()
    {
    }


	/*
	 * (non-Javadoc)
	 * @see org.apache.axis.deployment.wsdd.WSDDProvider#newProviderInstance(org.apache.axis.deployment.wsdd.WSDDService,
	 *       org.apache.axis.EngineConfiguration)
	 */
	public Handler newProviderInstance(WSDDService service,
	                                   EngineConfiguration configuration)
	throws Exception
	{
	    // A new handler is built on each request for one, and the service and configuration
	    // arguments are not used to set it up.
	    return new RPCTrigoScriptProvider();
	}


	/*
	 * (non-Javadoc)
	 * @see org.apache.axis.deployment.wsdd.WSDDProvider#getName()
	 */
    public String getName()
	{
		// The name is read from a shared constant rather than written as a literal here.
		return SOAPWebService.TRIGO_RPCPROVIDER_NAME;
	}

}
