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
import com.ibm.ccd.common.db.DBManagerInstance;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.locale.AustinPage;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.ErrorMessage;
import com.ibm.ccd.common.logger.InfoMessage;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.menu.SubMenu2;
import com.ibm.ccd.common.resource.AbstractResource;
import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.QueueManager;
import com.ibm.ccd.connectivity.interfaces.IQueueMgr;
import com.ibm.ccd.content.common.BatchProcessor;
import com.ibm.ccd.content.common.CatalogMgr;
import com.ibm.ccd.content.common.CtgViewMgr;
import com.ibm.ccd.content.common.EntryProcessorStatusMgr;
import com.ibm.ccd.content.common.LkpMgr;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICtgViewMgr;
import com.ibm.ccd.content.interfaces.IDataSource;
import com.ibm.ccd.content.interfaces.ILkpMgr;
import com.ibm.ccd.docstore.common.DocStoreMgr;
import com.ibm.ccd.docstore.interfaces.IDocStoreMgr;
import com.ibm.ccd.integration.cms.ContentIntegratorSSOMgr;
import com.ibm.ccd.ldap.common.LDAPMgr;
import com.ibm.ccd.rendering.common.RenderingMgr;
import com.ibm.ccd.rendering.interfaces.IRenderingMgr;
import com.ibm.ccd.report.common.ReportMgr;
import com.ibm.ccd.report.interfaces.IReportMgr;
import com.ibm.ccd.serialized.common.DBDrivenSequenceGenerator;
import com.ibm.ccd.serialized.common.ISequenceGenerator;
import com.ibm.ccd.workflow.common.WorkflowMgr;
import com.ibm.ccd.workflow.interfaces.IWorkflowMgr;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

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
    * Full name under which this service is bound in the RMI registry; set when the service binds.
    */
   public static String serviceBindString = null;

   /**
    * logger for this class
    */
   protected static Logger logger = Logger.getLogger(AustinContext.class.getName());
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
    * Name of the thread holding the exclusive lock on this context; null when it is free.
    */
   private String m_sExclusiveLockOwner = null;

   /**
    * Number of saves into the session, per session key.
    */
   private HashMap m_hmSessionUsage = new HashMap();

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

      // A thread that has never set a context, or has cleared it, gets a new one: the services'
      // own threads and the RMI threads use it for messages and settings.
      AustinContext current = m_currentContext.get();
      if (current == null)
      {
         current = new AustinContext();
         setCurrentContext(current);
      }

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

   /**
    * @return CtgViewMgr
    */
   public ICtgViewMgr getCtgViewMgr()
   {
      if (ctgViewMgr == null)
      {
         //double-checking
         synchronized (this)
         {
            if (ctgViewMgr == null)
               ctgViewMgr = new CtgViewMgr();
         }
      }

      return ctgViewMgr;
   }

   /**
    * @return LkpMgr
    */
   public ILkpMgr getLkpMgr()
   {
      if (lkpMgr == null)
      {
         //double-checking
         synchronized (this)
         {
            if (lkpMgr == null)
               lkpMgr = new LkpMgr();
         }
      }

      return lkpMgr;
   }

   /**
    * @return WorkflowMgr
    */
   public IWorkflowMgr getWorkflowMgr()
   {
      if (workflowMgr == null)
      {
         //double-checking
         synchronized (this)
         {
            if (workflowMgr == null)
               workflowMgr = new WorkflowMgr();
         }
      }

      return workflowMgr;
   }

   /**
    * @return QueueManager
    */
   public IQueueMgr getQueueMgr()
   {
      if (queueMgr == null)
      {
         //double-checking
         synchronized (this)
         {
            if (queueMgr == null)
               queueMgr = new QueueManager();
         }
      }

      return queueMgr;
   }

   /**
    * @return RenderingMgr
    */
   public IRenderingMgr getRenderingMgr()
   {
      if (renderingMgr == null)
      {
         //double-checking
         synchronized (this)
         {
            if (renderingMgr == null)
               renderingMgr = new RenderingMgr();
         }
      }

      return renderingMgr;
   }

   /**
    * @return ContentIntegratorSSOMgr
    */
   public ContentIntegratorSSOMgr getContentIntegratorSSOMgr()
   {
      if (cissoMgr == null)
      {
         //double-checking
         synchronized (this)
         {
            if (cissoMgr == null)
               cissoMgr = new ContentIntegratorSSOMgr();
         }
      }

      return cissoMgr;
   }

   /**
    * @return EntryProcessorStatusMgr
    */
   public EntryProcessorStatusMgr getEntryProcessorStatusMgr()
   {
      if (eps == null)
      {
         //double-checking
         synchronized (this)
         {
            if (eps == null)
               eps = new EntryProcessorStatusMgr();
         }
      }

      return eps;
   }

   /**
    * @return the sequence generator used for new entry node ids
    */
   public ISequenceGenerator getSequenceGenerator()
   {
      if (sequenceGenerator == null)
      {
         //double-checking
         synchronized (this)
         {
            if (sequenceGenerator == null)
               sequenceGenerator = new DBDrivenSequenceGenerator();
         }
      }

      return sequenceGenerator;
   }

   /**
    * @return BatchProcessor
    */
   public BatchProcessor getBatchProcessor()
   {
      if (m_batchProcessor == null)
      {
         //double-checking
         synchronized (this)
         {
            if (m_batchProcessor == null)
               m_batchProcessor = new BatchProcessor();
         }
      }

      return m_batchProcessor;
   }

   /**
    * @return the data source of this context, or null when none is set
    */
   public IDataSource getDataSource()
   {
      return dataSource;
   }

   /**
    * @return the invocation cache
    */
   public InvocationCache getInvocationCache()
   {
      return invocationCache;
   }

   /**
    * Sets the ldap context
    * 
    * @param ldapContext
    *           the ldap context of the user
    */
   public void setLDAPContext(InitialLdapContext ldapContext)
   {
      this.ldapContext = ldapContext;
   }

   /**
    * @return the effective company id of the user of this context
    */
   public int getCompanyId()
   {
      return getSecurityContext().getEffCmpId();
   }

   /**
    * @return the locales of the company of this context
    */
   public Set getCompanyLocales()
   {
      return getSecurityContext().getCompanyLocales();
   }

   /**
    * @return true when the user belongs to the system company
    */
   public boolean isAustin()
   {
      return getSecurityContext().getCompanyId() == Const.AUSTIN_SYSTEM_COMPANY_ID;
   }

   public boolean isInterrupted()
   {
      return m_bIsInterrupted;
   }

   public void setInterrupted(boolean bIsInterrupted)
   {
      m_bIsInterrupted = bIsInterrupted;
   }

   public void setValid(boolean valid)
   {
      _valid = valid;
   }

   public void setIsInScript(boolean bIsInScript)
   {
      m_bIsInScript = bIsInScript;
   }

   public boolean isProcessingWorkflowEvent()
   {
      return m_isProcessingWorkflowEvent;
   }

   public void setProcessingWorkflowEvent(boolean isProcessingWorkflowEvent)
   {
      m_isProcessingWorkflowEvent = isProcessingWorkflowEvent;
   }

   /**
    * Builds a new context for the given user of the given company and makes it the current
    * context.
    * 
    * @param sCompanyCode
    *           company code
    * @param sUserName
    *           user name
    * @return the new current context
    */
   public static AustinContext getInitializedContext(String sCompanyCode, String sUserName) throws AustinException
   {
      AustinContext ctx = new AustinContext();
      ctx.initializedContext(sCompanyCode, sUserName);
      return ctx;
   }

   /**
    * Makes this context the current one and loads the data of the given user of the given company
    * into it.
    * 
    * @param sCompanyCode
    *           company code
    * @param sUserName
    *           user name
    */
   public void initializedContext(String sCompanyCode, String sUserName) throws AustinException
   {
      setCurrentContext(this);

      GenSecCmpCompany cmp = GenSecCmpCompanyTable.getByCode(ThreadResource.getResourceForCurrentThread().getDBContext(), sCompanyCode);
      if (cmp == null)
         throw new AustinException(getErrorMessage(ResourceList.COMMON_ERROR_INVALID_COMPANY_DOES_NOT_EXIST, new Object[] { sCompanyCode }));

      GenSecScuUser user = GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), sUserName, cmp.getCompanyId());
      if (user == null)
         throw new AustinException(getErrorMessage(ResourceList.COMMON_ERROR_INVALID_USER_DOES_NOT_EXIST, new Object[] { sUserName }));

      getSecurityContext().getUserData(user.getUserId(), user.getCompanyId());
      initializedContextForUserData();
   }

   /**
    * Refreshes the sub-contexts and managers once the user's data is in the security context.
    */
   public void initializedContextForUserData()
   {
      initContext(false);
   }

   /**
    * Cleans the context when the user or the effective company changed; the security context is
    * kept.
    */
   public void cleanContextForNewUser()
   {
      initContext(false);
   }

   /**
    * Same as cleanUp(true).
    */
   public void cleanUp()
   {
      cleanUp(true);
   }

   /**
    * Releases the resources held by this context and by the current thread's resource.
    * 
    * @param bReleaseLocks
    *           whether the locks held by the thread are released
    */
   public void cleanUp(boolean bReleaseLocks)
   {
      if (sessionContext != null)
         sessionContext.cleanUp();
      if (renderingMgr != null)
         renderingMgr.cleanUp();
      invocationCache.clear();

      ThreadResource.cleanUpResourcesForThreadResource(bReleaseLocks);
   }

   /**
    * Waits until no other thread holds this context, then takes it for the given thread.
    * 
    * @param sThreadName
    *           name of the thread taking the lock
    */
   public synchronized void getExclusiveLock(String sThreadName)
   {
      boolean bInterrupted = false;
      while (m_sExclusiveLockOwner != null && !m_sExclusiveLockOwner.equals(sThreadName))
      {
         try
         {
            wait();
         }
         catch (InterruptedException e)
         {
            bInterrupted = true;
         }
      }
      m_sExclusiveLockOwner = sThreadName;
      if (bInterrupted)
         Thread.currentThread().interrupt();
   }

   /**
    * Frees this context for the threads waiting in getExclusiveLock.
    */
   public synchronized void releaseExclusiveLock()
   {
      m_sExclusiveLockOwner = null;
      notifyAll();
   }

   /**
    * Counts a save into the session under the given key.
    * 
    * @param sName
    *           session key
    */
   public void recordSessionUsage(String sName)
   {
      Integer count;
      synchronized (m_hmSessionUsage)
      {
         count = (Integer) m_hmSessionUsage.get(sName);
         count = new Integer(count == null ? 1 : count.intValue() + 1);
         m_hmSessionUsage.put(sName, count);
      }
      if (logger.isDebugEnabled())
         logger.debug("session usage: " + sName + " saved " + count + " times");
   }

   /**
    * @return the status of the database connections of this service
    */
   public static String getStatus()
   {
      return DBManagerInstance.getInstance().getStatus();
   }

   /**
    * Messages in the locale of this context
    */
   public String getMessage(int msgId, Object... args)
   {
      return getLocaleContext().getMessage(msgId, args);
   }

   public String getMessage(AbstractResource resource, Object... args)
   {
      return getLocaleContext().getMessage(resource, args);
   }

   public String getMessage(String msgName, Object... args)
   {
      return getLocaleContext().getMessage(msgName, args);
   }

   public ErrorMessage getErrorMessage(ErrorResource resource, Object... args)
   {
      ErrorMessage errMsg = new ErrorMessage(MessageUtils.asErrorMessage(getLocaleContext().getMessage(resource)));
      errMsg.setArgs(args);
      return errMsg;
   }

   public InfoMessage getInfoMessage(InfoResource resource, Object... args)
   {
      InfoMessage infoMsg = new InfoMessage(getLocaleContext().getMessage(resource));
      infoMsg.setArgs(args);
      return infoMsg;
   }

   /**
    * The message escaped for use inside a JavaScript string literal.
    */
   public String getJavaScriptMessage(int msgId, Object... args)
   {
      return StringUtils.escapeForJS(getMessage(msgId, args));
   }

   public String getJavaScriptMessage(AbstractResource resource, Object... args)
   {
      return StringUtils.escapeForJS(getMessage(resource, args));
   }

   public String getErrorMessageDescription(int msgId)
   {
      return getLocaleContext().getErrorMessageDescription(msgId);
   }

   public String getMessageByIdAndLocale(int msgId, Locale locale)
   {
      return getLocaleContext().getMessageByIdAndLocale(msgId, locale);
   }

   public String getMessageByIdAndLocale(AbstractResource resource, Locale locale)
   {
      return getMessageByIdAndLocale(resource.getIndex(), locale);
   }

   public String getMessageByNameAndLocale(String msgName, Locale locale)
   {
      return getLocaleContext().getMessageByNameAndLocale(msgName, locale);
   }

   public String getCustomMessageByNameAndLocale(String msgName, Locale locale)
   {
      return getLocaleContext().getCustomMessageByNameAndLocale(msgName, locale);
   }

   /**
    * Images, image maps, pages and menus in the locale of this context
    */
   public MessageBundle.Image getImage(int imageId)
   {
      return getLocaleContext().getImage(imageId);
   }

   /**
    * @return a copy of the image carrying the given html name
    */
   public MessageBundle.Image getImage(int imageId, String name)
   {
      MessageBundle.Image image = getImage(imageId);
      return MessageBundle.dup(image, image.getWidth(), image.getHeight(), image.getAlign(), name);
   }

   public String getImageSrc(int imageId)
   {
      return getLocaleContext().getImageSrc(imageId);
   }

   public String getImageAlt(int imageId)
   {
      return getLocaleContext().getImageAlt(imageId);
   }

   public String getImageString(int imageId)
   {
      return getLocaleContext().getImageString(imageId);
   }

   public String getImageString(int imageId, String alt)
   {
      return getLocaleContext().getImageString(imageId, alt);
   }

   public String getImageString(int imageId, String align, int border)
   {
      return getLocaleContext().getImageString(imageId, align, border);
   }

   public String getImageString(int imageId, int width, int height, int border)
   {
      return getLocaleContext().getImageString(imageId, width, height, border);
   }

   public String getImageString(int imageId, int width, int height, String align)
   {
      return getLocaleContext().getImageString(imageId, width, height, align);
   }

   public String getImageString(int imageId, int width, int height, String align, String name)
   {
      return getLocaleContext().getImageString(imageId, width, height, align, name);
   }

   public String getImageString(int imageId, String alt, int width, int height, String align, int border)
   {
      return getLocaleContext().getImageString(imageId, alt, width, height, align, border);
   }

   /**
    * @return the delimiter image put between the categories of a displayed category path
    */
   public String getCategoryDisplayPathDelimiter()
   {
      return getImage(ResourceList.CATALOG_IMAGE_CATEGORY_FULL_PATH_DELIMITER).toString(-1, -1, "absmiddle");
   }

   public MessageBundle.Map getMap(int mapId)
   {
      return getLocaleContext().getMap(mapId);
   }

   public AustinPage getPage(int pageId)
   {
      return getLocaleContext().getPage(pageId);
   }

   public String getPageId(int pageId)
   {
      return getLocaleContext().getPageId(pageId);
   }

   public String getPageName(int pageId)
   {
      return getLocaleContext().getPageName(pageId);
   }

   public String getPageName(String pageName)
   {
      return getLocaleContext().getPageName(pageName);
   }

   public String getPageTitle(int pageId)
   {
      return getLocaleContext().getPageTitle(pageId);
   }

   public String getPageURL(int pageId)
   {
      return getLocaleContext().getPageURL(pageId);
   }

   public boolean getPageAddFlag(int pageId)
   {
      return getLocaleContext().getPageAddFlag(pageId);
   }

   public String getPageColorScheme(int pageId)
   {
      return getLocaleContext().getPageColorScheme(pageId);
   }

   public SubMenu2 getMenu(int menuId)
   {
      return getLocaleContext().getMenu(menuId);
   }
}
