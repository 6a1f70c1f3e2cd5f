package com.ibm.ccd.soap.common;

import com.ibm.ccd.common.enums.gen.WebServiceStyleEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.WebService;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.ByteArrayInputStream;
import java.net.URL;

import org.apache.axis.client.AdminClient;

/**
 * A web service over SOAP/HTTP, deployed into the SOAP engine through its AdminService.
 */
public class SOAPWebService extends WebService
{
  /** Provider name, in the Axis java provider namespace, of the RPC/encoded script provider */
  public static final String TRIGO_RPCPROVIDER_NAME = "RPCTrigoScript";

  /** Provider name, in the Axis java provider namespace, of the document/literal script provider */
  public static final String TRIGO_DOCUMENTPROVIDER_NAME = "DocumentTrigoScript";

  /** The operation an RPC script service answers when its WSDL names none */
  public static final String TRIGO_METHOD_NAME = "invoke";

  /** Path of the SOAP services below the product center URL */
  private static final String SERVICES_PATH = "/services";

  private static final String ADMIN_SERVICE = "/AdminService";

  /**
   * @return the URL the SOAP services are reached under, or null when no product center URL is
   *         configured
   */
  public static String getSoapBaseUrl()
  {
    // A URL from getTrigoUrl is used as it is, without the trimming and trailing-slash handling
    // below.
    String url = getTrigoUrl();
    if (url == null)
    {
      // Configuration first, then the trigo_url system property; a blank value counts as missing
      // at each step.
      url = Configuration.getValue(PRODUCT_CENTER_URL_PROPERTY);
      if ((url == null) || (url.trim().length() == 0))
        url = System.getProperty("trigo_url");
      if ((url == null) || (url.trim().length() == 0))
        return null;
      url = url.trim();
      if (url.endsWith("/"))
        url = url.substring(0, url.length() - 1);
    }
    return url + SERVICES_PATH;
  }

  /**
   * Deploys the service with its WSDD document, or with a descriptor made from its style and
   * implementation class when that document is blank; undeploys it by name.
   */
  protected void _deploy(boolean deployed)
  {
    try
    {
      AdminClient adminClient = new AdminClient();
      // With no URL configured the address becomes "null/AdminService", which has no protocol, so
      // the URL constructor throws and the catch below wraps it in an AustinException.
      adminClient.setTargetEndpointAddress(new URL(getSoapBaseUrl() + ADMIN_SERVICE));
      if (deployed)
      {
        String wsdd = null;
        // A missing WSDD document and a blank one both fall back to the generated descriptor.
        IDoc wsddDoc = getDocstoreFileReturnNullIfNotExists(getWsddDocPath());
        if (wsddDoc != null)
          wsdd = wsddDoc.getContent();
        if (wsdd == null || wsdd.trim().length() == 0)
          wsdd = _getDefaultWSDD();
        // The descriptor has no XML declaration, so it is sent as UTF-8, the XML default.
        adminClient.process(new ByteArrayInputStream(wsdd.getBytes("UTF-8")));
      }
      else
      {
        // Undeploying needs only the service name; no WSDD is read.
        adminClient.undeployService(getName());
      }
    }
    catch (AustinException e)
    {
      // AustinException is unchecked here. It is rethrown as it is so the catch-all below does not
      // wrap it a second time.
      throw e;
    }
    catch (Exception e)
    {
      // URL, encoding and admin-call failures all reach callers as AustinException.
      throw new AustinException(e);
    }
  }

  /**
   * A deployment descriptor for this service alone, with the script provider of its style.
   */
  private String _getDefaultWSDD()
  {
    // Only the document/literal db value selects the document provider; any other style, null
    // included, gets RPC/encoded.
    boolean bDocument = WebServiceStyleEnum.SOAP_STYLE_DOCUMENT_LITERAL_ENUM.db.equals(getStyle());
    StringBuffer sb = new StringBuffer();
    sb.append("<deployment xmlns=\"http://xml.apache.org/axis/wsdd/\" ");
    sb.append("xmlns:java=\"http://xml.apache.org/axis/wsdd/providers/java\">\n");
    // The name goes into a quoted attribute value, so it is escaped first.
    sb.append("  <service name=\"").append(StringUtils.escapeForHTMLNoPreserve(getName()));
    sb.append("\" provider=\"java:");
    sb.append(bDocument ? TRIGO_DOCUMENTPROVIDER_NAME : TRIGO_RPCPROVIDER_NAME);
    sb.append(bDocument ? "\" style=\"document\" use=\"literal\">\n" : "\" style=\"rpc\" use=\"encoded\">\n");
    // Only Java-based services get a className parameter; without it the script provider has no
    // class to call.
    if (isJavaBased(false))
    {
      sb.append("    <parameter name=\"className\" value=\"");
      // Trimmed so surrounding whitespace does not become part of the class name.
      sb.append(StringUtils.escapeForHTMLNoPreserve(getImplclass().trim())).append("\"/>\n");
    }
    // "*" exposes every method of the service.
    sb.append("    <parameter name=\"allowedMethods\" value=\"*\"/>\n");
    sb.append("  </service>\n");
    sb.append("</deployment>\n");
    return sb.toString();
  }
}
