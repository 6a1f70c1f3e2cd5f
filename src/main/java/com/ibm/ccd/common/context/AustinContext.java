package com.ibm.ccd.common.context;

import com.ibm.ccd.common.context.common.EventContext;
import com.ibm.ccd.common.context.common.GUIContext;
import com.ibm.ccd.common.context.common.InvocationCache;
import com.ibm.ccd.common.context.common.LocalContext;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.context.common.SecurityContext;
import com.ibm.ccd.common.context.common.SessionContext;
import com.ibm.ccd.common.context.interfaces.IEventContext;
import com.ibm.ccd.common.context.interfaces.IGUIContext;
import com.ibm.ccd.common.context.interfaces.ILocalContext;
import com.ibm.ccd.common.context.interfaces.ILocaleContext;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.context.interfaces.ISessionContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.connectivity.interfaces.IQueueMgr;
import com.ibm.ccd.content.common.BatchProcessor;
import com.ibm.ccd.content.common.CatalogMgr;
import com.ibm.ccd.content.common.EntryProcessorStatusMgr;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICtgViewMgr;
import com.ibm.ccd.content.interfaces.IDataSource;
import com.ibm.ccd.content.interfaces.ILkpMgr;
import com.ibm.ccd.docstore.common.DocStoreMgr;
import com.ibm.ccd.docstore.interfaces.IDocStoreMgr;
import com.ibm.ccd.integration.cms.ContentIntegratorSSOMgr;
import com.ibm.ccd.ldap.common.LDAPMgr;
import com.ibm.ccd.rendering.interfaces.IRenderingMgr;
import com.ibm.ccd.report.common.ReportMgr;
import com.ibm.ccd.report.interfaces.IReportMgr;
import com.ibm.ccd.serialized.common.ISequenceGenerator;
import com.ibm.ccd.workflow.interfaces.IWorkflowMgr;
import java.util.HashMap;

import javax.naming.ldap.InitialLdapContext;

/**
 * A class represents context information which is stored in the ThreadLocal object when it is requested Handler.<br>
 * The Context is the top level context.<br>
 * 
 */
public class AustinContext
{
   /**
    * Member variables
    */

   private static ThreadLocal<AustinContext> m_currentContext = new ThreadLocal<AustinContext>();

   /**
    * logger for this class
    */
   protected static Logger logger = Logger.getLogger(TracingConstants.UTILITIES_LOGGING_CATEGORY, "AustinContext");
   protected IDataSource dataSource = null;
   protected ICatalogMgr catalogMgr = null;
   protected ICtgViewMgr ctgViewMgr = null;
   protected IDocStoreMgr docStoreMgr = null;
   protected LDAPMgr ldapMgr = null;
   protected IEventContext eventContext = null;
   protected IGUIContext guiContext = null;
   protected ILkpMgr lkpMgr = null;
   protected ILocalContext localContext = null;
   protected ILocaleContext localeContext = null;
   protected IRenderingMgr renderingMgr = null;
   protected IReportMgr reportMgr = null;
   protected ISecurityContext securityContext = null;
   protected ISessionContext sessionContext = null;
   protected InitialLdapContext ldapContext = null;
   protected IWorkflowMgr workflowMgr = null;
   protected IQueueMgr queueMgr = null;

   protected ContentIntegratorSSOMgr cissoMgr = null;
   protected EntryProcessorStatusMgr eps = null;

   protected ISequenceGenerator sequenceGenerator = null;

   /**
    * These flags start as true, false, false and false for every new context. initContext() does
    * not reset them.
    */
   protected boolean _valid = true;
   protected boolean m_bIsInterrupted = false;
   protected boolean m_bIsInScript = false;
   protected boolean m_isProcessingWorkflowEvent = false;

   /**
    * The invocation cache is never null after construction, because initContext() always assigns a
    * new one.
    */
   private InvocationCache invocationCache;

   /**
    * The batch processor is left untouched by initContext(), so a refresh keeps it.
    */
   protected BatchProcessor m_batchProcessor = null;

   /**
    * Default constructor, initialise members to default values
    */
   public AustinContext()
   {
      // The fields already start as null. The constructor sets them again and then calls
      // initContext(true), which also resets the security context and creates the invocation
      // cache.
      dataSource = null;
      catalogMgr = null;
      ctgViewMgr = null;
      docStoreMgr = null;
      ldapMgr = null;
      eventContext = null;
      guiContext = null;
      lkpMgr = null;
      localContext = null;
      localeContext = null;
      renderingMgr = null;
      reportMgr = null;
      securityContext = null;
      sessionContext = null;
      ldapContext = null;
      workflowMgr = null;
      queueMgr = null;
      cissoMgr = null;
      eps = null;

      sequenceGenerator = null;
      _valid = true;
      m_bIsInterrupted = false;
      m_bIsInScript = false;
      m_isProcessingWorkflowEvent = false;

      m_batchProcessor = null;

      // initialise all other contexts to default values
      initContext(true);
   }

   /**
    * Gets the current execution context.
    * 
    * @return the current execution context.
    */
   public static AustinContext getCurrentContext()
   {

      // Returns null when this thread has never set a context or has cleared it. Callers must
      // handle that case.
      AustinContext current = m_currentContext.get();

      return current;
   }

   /**
    * Sets the current execution context.
    * 
    * @param austinContext
    *           the context to set
    */
   public static void setCurrentContext(AustinContext austinContext)
   {

      // The context is stored per thread. Setting it here does not make it visible to any other
      // thread, including threads started from this one.
      m_currentContext.set(austinContext);
   }

   /**
    * Clears the current execution context.
    * 
    */
   public static void clearCurrentContext()
   {

      // Calling remove() deletes the thread's entry instead of leaving it set to null. On pooled
      // threads this keeps the previous request's context from carrying over to the next one.
      m_currentContext.remove();
   }

   /**
    * Initialise the context information for all the sub-contexts<br>
    * 
    * @param bNewOrRefresh
    *           determine if it is' newContext' (true, the security context is reset too) or 'refreshContext' (false)
    */
   public void initContext(boolean bNewOrRefresh)
   {

      // The session context is reset in both modes. The next getSessionContext() call then builds
      // a fresh SessionContext.
      sessionContext = null;

      // A new context (true) drops the security context. A refresh (false) keeps the same user's
      // security context and only clears its locale cache.
      if (bNewOrRefresh)
      {
         securityContext = null;
      }
      else
      {
         // security context should stay as this doesn't change for the user
         // a user's language perference can be modified in the pref page
         // security mgr holds also the user's perferred locale
         // reset locale cache to force to reload user's info
         if (securityContext != null)
         {
            // Clearing the locale cache makes a language preference changed on the preference page
            // take effect on the next lookup, without rebuilding the security context.
            getSecurityContext().resetLocaleCache();
         }
      }

      // Nulling these fields does not release their resources. The getters below create new
      // instances on their next use.
      catalogMgr = null;
      ctgViewMgr = null;
      docStoreMgr = null;

      ldapMgr = null;
      localContext = null;
      eventContext = null;
      guiContext = null;
      lkpMgr = null;
      workflowMgr = null;
      queueMgr = null;
      reportMgr = null;
      renderingMgr = null;

      eps = null;

      sequenceGenerator = null;

      cissoMgr = null;

      // The invocation cache is replaced on every init, including refreshes, so cached results
      // never outlive a refresh.
      invocationCache = new InvocationCache();
   }

   /**
    * Cleanup Context for logout, releases the resources used.
    */
   public void cleanUpContextForLogout()
   {

      // getSessionContext() and the other lazy getters create the object when the field is null. A
      // check through such a getter therefore instantiates the object before testing it.
      if (getSessionContext() != null)
         getSessionContext().cleanUp();
      if (getRenderingMgr() != null)
         getRenderingMgr().cleanUp();

      if (ThreadResource.getResourceForCurrentThread().getDBContext() != null)
         ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();

      //cleanup CISSO Logout
      if (getContentIntegratorSSOMgr() != null)
      {
         getContentIntegratorSSOMgr().logoff();
      }

      //run logout script at logout time
      try
      {
         HashMap hmContext = new HashMap();
         // getSecurityContext() creates an empty SecurityContext when none exists yet. The user
         // value passed to the script comes from that object.
         hmContext.put(ScriptContextEnum.LOGIN_USER_ENUM.db, getSecurityContext().getUser());
         hmContext.put(ScriptContextEnum.USER_LDAPCTX_ENUM.db, getLDAPContext());
         // The path is looked up in the docstore, not on the file system.
         String sScriptPath = "scripts/logout/Logout.wpcs";
         Script sc = Script.getScriptFromDocstore(null, sScriptPath, false);
         sc.run("Logout Script ...", hmContext);
      }
      catch (AustinException e)
      {
         // An AustinException from loading or running the logout script is not logged here. Only
         // the LDAP context is closed.
         try
         {
            if (getLDAPContext() != null)
               getLDAPContext().close();
         }
         catch (Exception le)
         {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_EXCEPTION_WHILE_CLOSING_LDAPCONTEXT), le);
         }
      }
      catch (Exception e)
      {

         // Any other failure is logged before the LDAP context is closed. This keeps logout going
         // even when the script fails.
         logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_EXCEPTION_WHILE_RUNNING_LOGOUT_SCRIPT), e);
         try
         {
            if (getLDAPContext() != null)
               getLDAPContext().close();
         }
         catch (Exception le)
         {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_EXCEPTION_WHILE_CLOSING_LDAPCONTEXT), le);
         }
      }
   }
   /**
    * Returns the local context
    * 
    * @return LocalContext the local context
    */
   public ILocalContext getLocalContext()
   {
      // The field is checked once outside the lock and again inside it. This way the lock is taken
      // only while the object is still missing, and two threads racing here cannot each create
      // their own LocalContext.
      if (localContext == null)
      {
         //double-checking
         synchronized (this)
         {
            if (localContext == null)
               localContext = new LocalContext();
         }
      }

      return localContext;
   }

   /**
    * Returns the ldap context
    * 
    * @return InitialLdapContext the ldap context
    */
   public InitialLdapContext getLDAPContext()
   {

      // The LDAP context is not created lazily like the other members. It stays null unless
      // something assigns ldapContext, so callers must check for null.
      return ldapContext;
   }

   /**
    * Returns the locale context
    * 
    * @return LocaleContext the locale context
    */
   public ILocaleContext getLocaleContext()
   {
      if (localeContext == null)
      {
         //double-checking
         synchronized (this)
         {
            if (localeContext == null)
               localeContext = new LocaleContext();
         }
      }

      return localeContext;
   }

   /**
    * Returns the gui context
    * 
    * @return IGUIContext the gui context
    */
   public IGUIContext getGUIContext()
   {
      if (guiContext == null)
      {
         //double-checking
         synchronized (this)
         {
            if (guiContext == null)
               guiContext = new GUIContext();
         }
      }

      return guiContext;
   }

   /**
    * Returns the session context
    * 
    * @return ISessionContext the session context
    */
   public ISessionContext getSessionContext()
   {
      if (sessionContext == null)
      {
         //double-checking
         synchronized (this)
         {
            if (sessionContext == null)
               sessionContext = new SessionContext();
         }
      }

      return sessionContext;
   }

   /**
    * Returns the event context
    * 
    * @return IEventContext the event context
    */
   public IEventContext getEventContext()
   {
      if (eventContext == null)
      {
         //double-checking
         synchronized (this)
         {
            if (eventContext == null)
               eventContext = new EventContext();
         }
      }

      return eventContext;
   }
   /**
    * Returns the security context
    * 
    * @return SecurityContext the security context
    */
   public ISecurityContext getSecurityContext()
   {
      if (securityContext == null)
      {
         //double-checking
         synchronized (this)
         {
            if (securityContext == null)
               securityContext = new SecurityContext();
         }
      }

      return securityContext;
   }

   /**
    * @return CatalogMgr
    */
   public ICatalogMgr getCatalogMgr()
   {
      if (catalogMgr == null)
      {
         //double-checking
         synchronized (this)
         {
            if (catalogMgr == null)
               catalogMgr = new CatalogMgr();
         }
      }

      return catalogMgr;
   }

   /**
    * @return DocStoreMgr
    */
   public IDocStoreMgr getDocStoreMgr()
   {
      if (docStoreMgr == null)
      {
         //double-checking
         synchronized (this)
         {
            if (docStoreMgr == null)
               docStoreMgr = new DocStoreMgr();
         }
      }

      return docStoreMgr;
   }

   /**
    * Returns a LDAPMgr for this Context
    * 
    * @return LDAPMgr
    */
   public LDAPMgr getLDAPMgr()
   {
      if (ldapMgr == null)
      {
         //double-checking
         synchronized (this)
         {
            if (ldapMgr == null)
               ldapMgr = new LDAPMgr();
         }
      }

      return ldapMgr;
   }

   /**
    * @return ReportMgr
    */
   public IReportMgr getReportMgr()
   {
      if (reportMgr == null)
      {
         //double-checking
         synchronized (this)
         {
            if (reportMgr == null)
               reportMgr = new ReportMgr();
         }
      }

      return reportMgr;
   }

}
