package com.ibm.ccd.common.security;

import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenSecLotLoginTimes;
import com.ibm.ccd.common.gendb.GenSecLotLoginTimesTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.FuzaoThread;

import java.io.File;
import java.util.Date;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

/**
 * Session binding listener that records login and logout times.
 */
public class LoginLogoutListener implements HttpSessionBindingListener {

    /**
     * copyright.
     */
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/security/LoginLogoutListener.java#2 $";
    private static final String cvsTagName   = "$Name$";
    
    /**
     * Name of this listener.
     */
    public final static String NAME = "LoginLogoutListener";

    private AustinContext m_ctx;
    
    private int iSessionId;
    
    /**
     * boolean that indicates if the user logged out manually rather than by time out.
     */
    private boolean bUserLoggedOutManually;


    /**
     * Creates a listener for the given context.
     */
    public LoginLogoutListener(AustinContext ctx)
    {
        bUserLoggedOutManually = false;
        m_ctx = ctx;
    }

    /**
     * This method is used to set the status of the log out process.
     * <p/>
     * An argument of "true" means a user manually logged out, where as
     * "false" means the log out was due to a time out.
     * <p/>
     * @param value - "true" means the user exited manually. "false" means he didn't.
     */
    public void setUserLoggedOutManually( boolean value )
    {
        bUserLoggedOutManually = value;
    }

    /**
     * Deletes the login time records of a particular service.
     * <p/>
     * @param serviceLongName - the full name of the service
     */
    public static void setLogoutTimesOnServerRestart( String serviceLongName )
    {
        // delete the table of login times for the service since all users are logged out
        try
        {
            // Removes every login row for the service, since a restart ends all of its sessions.
            GenSecLotLoginTimesTable.delByService( ThreadResource.getResourceForCurrentThread().getDBContext(), serviceLongName );
        }
        catch (AustinException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Get the Session Id created by this class.
     * 
     * @return the session id
     */
    public int getSessionId()
    {
        return iSessionId;
    }
    
    /* (non-Javadoc)
    * @see javax.servlet.http.HttpSessionBindingListener#valueBound(javax.servlet.http.HttpSessionBindingEvent)
    */
    public void valueBound( HttpSessionBindingEvent event )
    {
        // Any AustinException is swallowed, so the session binds even when the login row or event
        // was not written.
        try
        {
            // make this session's context the current one
            AustinContext.setCurrentContext( m_ctx );

            // log the time
            Date loginTime = new Date();

            // create the session Id
            iSessionId = GenSecLotLoginTimesTable.getSequence( ThreadResource.getResourceForCurrentThread().getDBContext() );                                                                           

            // get the service name
            String serviceLongName = RMIUtils.findSvcFullName(
                    SvcUtils.getCurrentSvcShortName());

            // add the login times
            GenSecLotLoginTimesTable.insertAll( ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                new GenSecLotLoginTimes( iSessionId,
                                                                         m_ctx.getSecurityContext().getUserId(),
                                                                         m_ctx.getSecurityContext().getEffCmpId(),
                                                                         loginTime,
                                                                         null,
                                                                         null,
                                                                         serviceLongName) );

            // log into the event queue

            String user = m_ctx.getSecurityContext().getFirstName() + " " + 
                          m_ctx.getSecurityContext().getLastName();
            
            Object[] args = {user};
            String loginMsg =  AuditLog.getFormattedXMLForMessages( "COMMON_INFO_USERLOGIN",
                    args );

            Enqueue.enQueueUserLogin( loginMsg, user);
                                              
        }
        catch ( AustinException ae )
        {
            // nothing to do
        }
    }

    /* (non-Javadoc)
     * @see javax.servlet.http.HttpSessionBindingListener#valueUnbound(javax.servlet.http.HttpSessionBindingEvent)
     */
    public void valueUnbound( HttpSessionBindingEvent event )
    {
        try
        {
            // make this session's context the current one
            AustinContext.setCurrentContext( m_ctx );
            
            String sThreadName = "logoutListener";

            // The thread must be registered before cleanup; the finally block always unregisters
            // it.
            FuzaoThread.registerThreadWithPool( sThreadName, "default", true );
            
            m_ctx.getExclusiveLock( sThreadName );
            
            // update the login times
            GenSecLotLoginTimes row = new GenSecLotLoginTimes();
            row.setSessionId( iSessionId );
            row.setLogoutTime( new Date() );
            // Defaults to "T" unless setUserLoggedOutManually(true) was called before the session
            // unbinds.
            if ( bUserLoggedOutManually )
            {
                row.setLogoutMethod( "U" ); // user log out
            }
            else
            {
                row.setLogoutMethod( "T" ); // time out
            }
            // Matches the login row by the session id stored in valueBound; if valueBound failed
            // before getSequence returned, iSessionId is still 0.
            GenSecLotLoginTimesTable.updateLogout( ThreadResource.getResourceForCurrentThread().getDBContext(), row );

            // log logout message
            String sUser = m_ctx.getSecurityContext().getFirstName() + " " + 
                           m_ctx.getSecurityContext().getLastName();
            
            Object[] args = { m_ctx.getSecurityContext().getUsername(),
                     sUser,
                     m_ctx.getSecurityContext().getCompanyName(),
                     new Date() };
            
            Enqueue.enQueueUserLogout ( AuditLog.getFormattedXMLForMessages( "COMMON_INFO_USERLOGOUT", args ), sUser );
            
            Logger.getLogger("jsp.signout").info(MessageUtils.getInfoMessage(ResourceList.COMMON_INFO_USERLOGOUT,
                    args));

            // remove the temporary files of this session
            
            int iCmpId = m_ctx.getCompanyId();

            String sTmpDir = com.ibm.ccd.common.util.FileUtils.getDirOffSupplierBase(
                     iCmpId,
                     com.ibm.ccd.common.enums.gen.DirectoriesEnum.TMP_DIR_ENUM.str);
        
            File     fTmpDir = new File(sTmpDir);
            String[] asAllFiles = fTmpDir.list();
 
            String sBaseName = getBaseNameForTmpFile();
            
            // fTmpDir.list() returns null if the directory is missing or unreadable. The resulting
            // exception is swallowed by the outer catch, so temp files go undeleted and the
            // finally block still runs.
            for ( int i=0; i<asAllFiles.length; i++ )
            {
                // Matches files named for this session, e.g. session 42 gives prefix "tmp_42_".
                // The trailing underscore keeps session 4 from also matching "tmp_42_" files.
                if ( asAllFiles[i].startsWith(sBaseName) )
                {
                    try
                    {
                        File fileDeleted = new File(fTmpDir, asAllFiles[i]);
                        // The result of delete() is ignored, so a file that cannot be removed is
                        // skipped without notice.
                        fileDeleted.delete();
                    }
                    catch (Exception e)
                    {
                    }
                }
            }
        }
        catch (Throwable t)
        {
        }
        finally
        {
            // clean up the context in any case
            try
            {
                if ( m_ctx != null)
                {
                    // The null check matters only here; the earlier calls on m_ctx would already
                    // have thrown into the empty catch.
                    m_ctx.cleanUpContextForLogout();
                }
            }
            catch (Throwable t)
            {
                t.printStackTrace();
            }
            finally
            {
                // success or fail unlock the user so he can log back in
                FuzaoThread.unregisterThread();
                // The lock is taken after thread registration, so if anything before
                // getExclusiveLock throws, this still releases a lock this call never took. A null
                // m_ctx would throw here, even though the null check above allows it.
                m_ctx.releaseExclusiveLock();
            }
        }
    }

    /**
     * The same prefix is used when deleting this session's files from the company's temp directory
     * at logout.
     */
    public String getBaseNameForTmpFile()
    {
        return "tmp_" + iSessionId + "_";
    }
}
