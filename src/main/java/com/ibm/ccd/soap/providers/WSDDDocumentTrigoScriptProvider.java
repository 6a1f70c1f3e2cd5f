package com.ibm.ccd.soap.providers;

import com.ibm.ccd.soap.common.SOAPWebService;

import org.apache.axis.EngineConfiguration;
import org.apache.axis.Handler;
import org.apache.axis.deployment.wsdd.WSDDProvider;
import org.apache.axis.deployment.wsdd.WSDDService;

/**
 * This class is used for the trigo document provider for the WSDD file.
 */
public class WSDDDocumentTrigoScriptProvider extends WSDDProvider {

    public static final String copyright = "Licensed Material - Property of Example Corp. "
        + "All Rights Reserved.";

    /**
     * Constructs an intance of the <code>WSDDDocumentTrigoScriptProvider</code>.
     */
    public WSDDDocumentTrigoScriptProvider() {
        // Purposely empty
    }

    /**
     * Gets an instance of the new provider.
     * @param service The WSDD service.
     * @param configuration The engine configuration.
     * @return Handler This method has a WSDD deployment provider.
     * @throws Exception might throw the exception.
     */
    public Handler newProviderInstance(WSDDService service, EngineConfiguration configuration)
        throws Exception {
        // Returns a new provider on every call; service and configuration are not used.
        return new DocumentTrigoScriptProvider();
    }

    /**
     * Gets the friendly name of the provider.
     */
    public String getName() {
        // Taken from a shared constant so it matches every other place that uses this name.
        return SOAPWebService.TRIGO_DOCUMENTPROVIDER_NAME;
    }
}
