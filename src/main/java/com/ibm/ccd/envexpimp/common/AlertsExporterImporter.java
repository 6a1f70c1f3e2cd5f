/*
 * Moves alert definitions between environments as XML. Export reads the current user's alert
 * descriptions and this company's subscriptions from the database. It writes each alert as an
 * entity holding its event, condition, description and enabled flag, plus its distribution groups,
 * distributions and users by name. Import reads those entities, resolves the names to ids in the
 * target and inserts a new description and subscription per alert. Failed imports are queued as
 * pending, and importPendingObjects re-runs _import limited to those names. Two dependency methods
 * list the groups, distributions and users that must travel with an event group on export or a
 * named alert on import.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.AlertEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscription;
import com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscriptionTable;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescription;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescriptionTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.connectivity.common.DistributionGroup;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Exports and imports alerts.
 * 
 */
public class AlertsExporterImporter extends AbstractExporterImporter {


    public static final String copyright = "Copyright Example Corp. All Rights Reserved.";

    // Class members
    private static Logger logger = Logger.getLogger( AlertsExporterImporter.class.getName() );

    // XML
    private static String XML_ALERTS = "Alerts";
    private static String XML_ACTION = "Action";
    /**
     * The per-alert element name is the ALERT export type's db value, so entities, getEntityType
     * and the pending-object keys all use the same string.
     */
    private static String XML_ALERT = ExportTypeEnum.ALERT_ENUM.db;
    private static final String XML_EVENT_NAME = "EventName";
    private static final String XML_EVENT_CONDITION = "EventCondition";
    private static final String XML_DESCRIPTION = "Description";
    private static final String XML_DISTRIBUTION_GROUPS = "DistributionGroups";
    private static final String XML_DISTRIBUTION_GROUP = "DistributionGroup";
    private static final String XML_DISTRIBUTIONS = "Distributions";
    private static final String XML_DISTRIBUTION = "Distribution";
    private static final String XML_USERS = "Users";
    private static final String XML_USER = "User";
    private static final String XML_ALERT_ENABLED = "Enabled";

	/**
	 * Set on entry by _export, _import and importPendingObjects. writeAlertToXML and
	 * buildAlertFromXML log through it, so they rely on one of those entry points having run first
	 * on this instance.
	 */
	private ExportImportLogger expimpLogger;

    // list of alerts pending for import
    private ArrayList m_alPendingObj;

    public AlertsExporterImporter() {
        super();

        // Null means a normal import: every Alert node in the file is tried, and failures are
        // added to the pending list. Once importPendingObjects fills it, _import runs as a re-run
        // limited to the listed descriptions, and nothing here sets it back to null.
        m_alPendingObj = null;
    }

    /*
     *  (non-Javadoc)
     * @see com.ibm.ccd.envexpimp.common.AbstractExporterImporter#getEntityType()
     */
    protected String getEntityType() {
        return XML_ALERT;
    }

    /*
     *  (non-Javadoc)
     * @see com.ibm.ccd.envexpimp.common.AbstractExporterImporter#getExportImportType()
     */
    protected String getExportImportType() {
        return XML_ALERTS;
    }

    /*
     *  (non-Javadoc)
     * @see com.ibm.ccd.envexpimp.common.AbstractExporterImporter#_export(java.io.Writer,java.util.Collection,com.ibm.ccd.envexpimp.utils.ExportImportLogger)
     */
    protected void _export( Writer writer, Collection colAlerts, ExportImportLogger expLogger ) throws AustinException {
        expimpLogger = expLogger;
        AustinContext ctx = AustinContext.getCurrentContext();
        try {
            // Each element of colAlerts is an ObjNameAndActionMode. A "*" name selects every alert
            // and bypasses the per-group selection below.
            boolean bExportAll = ObjNameAndActionMode.contains( colAlerts, "*" );

			// Starts true and is cleared as soon as one alert entity is written successfully, so
			// an export that writes nothing leaves the inherited flag set.
			abortXML = true;

            GenEvtAldAlertDescription[] ald = null;
        	// Loaded once for the current user and effective company; both branches below filter
        	// this same array.
        	ald = GenEvtAldAlertDescriptionTable.getByUserCmp(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
        		ctx.getSecurityContext().getUserId(),
        		ctx.getSecurityContext().getEffCmpId()
        		);
            
            String sActionMode = null;
            if ( bExportAll ) {
                // exporting all alerts
                int nTotalCount = ald.length;
                // In export-all mode, the action mode attached to the "*" entry is written into
                // every alert entity.
                sActionMode = ObjNameAndActionMode.getActionModeForObjectName( colAlerts, "*" );
                expimpLogger.logInfo( ctx.getInfoMessage( ResourceList.ENVEXPIMP_INFO_EXPORTING_ALL_ALERTS ).toString() );
                // The counter advances only on successful writes. For example, with 5 alerts of
                // which one has no subscription, the progress messages run 1 to 4 out of 5.
                int nCurrCount = 1;
                for(int x=0;x<ald.length;x=x+1)
    			{
    				// The subscription is looked up by description id and current company id.
    				// Alerts with no subscription in this company are skipped without being
    				// counted.
    				GenEvtAdsAlertSubscription subs=
    				GenEvtAdsAlertSubscriptionTable.getById(
    					ThreadResource.getResourceForCurrentThread().getDBContext(),
    					ald[x].getArlDescId(),
    					ctx.getCompanyId() );

    				if(subs==null)continue;

					// The description written out is re-read by the subscription's description id,
					// not taken from the ald[x] array element.
					GenEvtAldAlertDescription alertDesc =
    				GenEvtAldAlertDescriptionTable.getById(
    					ThreadResource.getResourceForCurrentThread().getDBContext(),
    					subs.getArlDescId() );

    				String sDesc = alertDesc.getAlertDescription();
           			// beginIteration and endIteration are paired by an identical label string, so
           			// both calls must build the same text.
           			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( XML_ALERT + " Export: [" + sDesc + "]" );

                    // write the alert to the stream
                    if ( writeAlertToXML( writer, alertDesc, subs, sActionMode ) ) {
						abortXML = false;

                        // The success message index depends on the action mode requested for the
                        // export.
                        int msgIndex = getMessageIndexForExportInActionMode( sActionMode );
                        expimpLogger.logMessage( ctx.getMessage( msgIndex, new Object[]{sDesc} ), nCurrCount++, nTotalCount );
                    }

           			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( XML_ALERT + " Export: [" + sDesc + "]" );
                }
            }
            else {
                // Collects every localized group name seen, so the requested names can be
                // validated after the loop.
                ArrayList eventGroups = new ArrayList();
                // groups and groupsIndex are indexed in parallel; groupsIndex supplies the message
                // key used for the localized name.
                for ( int groupsIndex = 0; groupsIndex < EventXML.groups.length; groupsIndex++ ) {

                    ArrayList alertsToExport = new ArrayList();

					String groupName = "";
					try
					{
						// Requested names are compared with the name the user sees: the localized
						// message for the key, or the raw group name if the lookup throws.
						String msgName = EventXML.groupsIndex[groupsIndex];
						groupName = ctx.getMessage(ResourceList.getId(msgName));
					}
					catch (Exception e)
					{
						// fall back to the untranslated group name
						groupName = EventXML.groups[groupsIndex];
					}

                    eventGroups.add( groupName );

                    // A requested name selects this group only if it equals the localized form
                    // computed above.
                    if ( ObjNameAndActionMode.contains( colAlerts, groupName ) ) {
                        // export only this group of alerts
                        sActionMode = ObjNameAndActionMode.getActionModeForObjectName( colAlerts, groupName );
                        // Only the first requested group that matches decides sActionMode for its
                        // alerts; each later matching group overwrites it for its own alerts.
                        expimpLogger.logInfo( ctx.getInfoMessage( ResourceList.ENVEXPIMP_INFO_EXPORTING_N_ALERTS, new Object[]{groupName} ).toString() );

						// Get all alerts to export

						for(int x=0;x<ald.length;x=x+1)
		    			{
		    				// The alert's event name is mapped to an event id, and eventGroup
		    				// gives that event's raw group. This is compared with the raw groups
		    				// entry, not with the localized name.
		    				int eid = EventXML.getEventId(ald[x].getEventName());
		    				if(!EventXML.eventGroup[eid].equals(EventXML.groups[groupsIndex]))continue;

		    				GenEvtAdsAlertSubscription subs=
		    				GenEvtAdsAlertSubscriptionTable.getById(
		    					ThreadResource.getResourceForCurrentThread().getDBContext(),
		    					ald[x].getArlDescId(),
		    					ctx.getCompanyId() );

		    				// Unsubscribed alerts are dropped before counting, so the total below
		    				// covers only alerts that will actually be attempted.
		    				if(subs==null)continue;
		    				alertsToExport.add(subs);
		    			}

						// A group with no subscribed alerts produces neither log lines nor
						// entities.
						if(alertsToExport.size()==0)continue;

						// Unlike export-all, the total here counts only the subscribed alerts of
						// this one group.
						int nTotalCount = alertsToExport.size();
						int nCurrCount = 1;
						Iterator subsIterator = alertsToExport.iterator();
						while(subsIterator.hasNext())
						{
		    				GenEvtAdsAlertSubscription subs = (GenEvtAdsAlertSubscription)subsIterator.next();

		    				GenEvtAldAlertDescription alertDesc =
		    				GenEvtAldAlertDescriptionTable.getById(
		    					ThreadResource.getResourceForCurrentThread().getDBContext(),
		    					subs.getArlDescId() );

		    				String sDesc = alertDesc.getAlertDescription();
		           			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( XML_ALERT + " Export: [" + sDesc + "]" );

		                    // write alert to the stream
		                    if ( writeAlertToXML( writer, alertDesc, subs, sActionMode ) ) {
								abortXML = false;

		                        int msgIndex = getMessageIndexForExportInActionMode( sActionMode );
		                        expimpLogger.logMessage( ctx.getMessage( msgIndex, new Object[]{sDesc} ), nCurrCount++, nTotalCount );
		                    }

		        			subs=null; // Release RAM memory

		           			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( XML_ALERT + " Export: [" + sDesc + "]" );
		                }
                    }
                }
                // Always true inside this branch. Each requested name that equals no localized
                // group is logged once as invalid; for example, requesting an unknown name logs
                // one error, while valid group names stay silent.
                if ( !bExportAll ) {
                    // report requested group names that don't exist
                    for ( Iterator iterator = colAlerts.iterator(); iterator.hasNext(); ) {
                        ObjNameAndActionMode objNameAndMode = (ObjNameAndActionMode)iterator.next();
                        String sGroupName = (String)objNameAndMode.getObjName();
                        if ( !eventGroups.contains( sGroupName ) ) {
                            // invalid group name
                            expimpLogger.logError( ctx.getErrorMessage( ResourceList.ENVEXPIMP_ERROR_EXPORTING_ALERT_INVALID_NAME, new Object[]{sGroupName} ).toString() );
                            logger.error( ctx.getErrorMessage( ResourceList.ENVEXPIMP_ERROR_EXPORTING_ALERT_INVALID_NAME, new Object[]{sGroupName} ) );
                        }
                    }
                }
            }

        } catch ( Exception e ) {
            expimpLogger.logError( ctx.getErrorMessage( ResourceList.ENVEXPIMP_ERROR_EXPORTING_ALERTS ).toString() );
            logger.error( ctx.getErrorMessage( ResourceList.ENVEXPIMP_ERROR_EXPORTING_ALERTS ), e );
        }
    }

    /*
     *  (non-Javadoc)
     * @see com.ibm.ccd.envexpimp.common.AbstractExporterImporter#_import(com.ibm.ccd.common.util.AustinNode,com.ibm.ccd.envexpimp.utils.ExportImportLogger)
     */
    protected void _import( AustinNode anRoot, ExportImportLogger impLogger ) throws AustinException {
        expimpLogger = impLogger;
        int nTotalCount = 0;
        int nCurrCount = 1;
        // A null result is treated as a malformed file; that branch logs an error and queues
        // nothing.
        AustinNode[] aanAlertNodes = anRoot.getNodes( XML_ALERT, false );
        if ( aanAlertNodes != null ) {

            // The total shown in progress messages is the number of pending names on a re-run,
            // otherwise the number of Alert nodes in the file.
            if ( m_alPendingObj != null )
                nTotalCount = m_alPendingObj.size();
            else
                nTotalCount = aanAlertNodes.length;

            AustinContext ctx = AustinContext.getCurrentContext();
            // iterate through import file
            for ( int i = 0; i < aanAlertNodes.length; i++ ) {
                // The Description value is the key for matching the pending list, for pending-list
                // entries and for log messages.
                String sAlertName = aanAlertNodes[i].getValue( XML_DESCRIPTION );

                // On a normal import every node passes. On a pending re-run, only nodes whose
                // description is in m_alPendingObj are processed and other alerts in the same file
                // are skipped.
                if ( m_alPendingObj == null || m_alPendingObj.contains( sAlertName ) ) {

           			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( "Alert Import: [" + sAlertName + "]" );

                    // create the alert in the system
                    if ( buildAlertFromXML( aanAlertNodes[i] ) ) {
                        // if the import is being made from pending objects
                        if ( m_alPendingObj != null )
                            m_envPendingObjects.removeObjectFromList( ExportTypeEnum.ALERT_ENUM.db, new PendingImportObjInfo( m_sFileName, sAlertName ) );

                        // write success message to log file
                        String sActionMode = StringUtils.checkString( aanAlertNodes[i].getValue( XML_ACTION, false ), "CREATE_OR_UPDATE" );
                        // The action mode is read from the entity's Action value, defaulting to
                        // CREATE_OR_UPDATE. It only selects the success message. On a pending
                        // re-run, the alert has just been removed from the pending list.
                        int msgIndex = getMessageIndexForImportInActionMode( sActionMode );
                        expimpLogger.logMessage( ctx.getMessage( msgIndex, new Object[]{sAlertName} ), nCurrCount++, nTotalCount );
                    }
                    else {
                        // add the object to the list with objects pending for import if it doesn't exist in the list already
                        if ( m_alPendingObj == null ) {
                            // A failed alert is queued under this file name only on a normal
                            // import. On a re-run it was not removed, so it simply stays pending.
                            m_envPendingObjects.addObject( ExportTypeEnum.ALERT_ENUM.db, new PendingImportObjInfo( m_sFileName, sAlertName ) );
                        }
                    }
           			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( "Alert Import: [" + sAlertName + "]" );
                }
            }
        }
        else {
            AustinContext ctx = AustinContext.getCurrentContext();
            // error - there are errors in the file
            expimpLogger.logError( ctx.getErrorMessage( ResourceList.ENVEXPIMP_ERROR_IMPORTING_ALERTS_FILE, new Object[]{m_sFileName} ).toString() );
            // Reports the whole file as unreadable for alerts, naming m_sFileName; no progress is
            // logged.
            logger.error( ctx.getErrorMessage( ResourceList.ENVEXPIMP_ERROR_IMPORTING_ALERTS_FILE, new Object[]{m_sFileName} ) );
        }
    }

    /** exports an alert to a writer (in xml format) */
    private boolean writeAlertToXML( Writer writer, GenEvtAldAlertDescription alert, GenEvtAdsAlertSubscription subscription, String sActionMode ) {
        // Returns true only if every lookup and write succeeds. Any exception is logged and yields
        // false, which callers use to decide whether to count the alert and clear abortXML.
        boolean success = false;
        try {
            // Null fields become empty strings, so each attribute element is always written and
            // import finds all five values.
            String alertDesc = StringUtils.checkString( alert.getAlertDescription(), "" );
            String alertCondition = StringUtils.checkString( alert.getCondition(), "" );
            String alertEventName = StringUtils.checkString( alert.getEventName(), "" );
            String alertEnabled = StringUtils.checkString( alert.getEnabled(), "" );


            // write header of the entity
            writeEntityHeader( writer );

            // write entity attributes
            writeEntityAttribute( writer, XML_EVENT_NAME, alertEventName );
            // The action mode travels inside the entity, so _import can read it back from the same
            // node.
            writeEntityAttribute( writer, XML_ACTION, sActionMode );
            writeEntityAttribute( writer, XML_EVENT_CONDITION, alertCondition );
            writeEntityAttribute( writer, XML_DESCRIPTION, alertDesc );
            writeEntityAttribute( writer, XML_ALERT_ENABLED, alertEnabled );

            int alertDescId = alert.getArlDescId();

            // get the current context
            AustinContext ctx = AustinContext.getCurrentContext();

        	// The distribution and user lists written below come from this subscription, fetched
        	// by description id and current company.
        	GenEvtAdsAlertSubscription alertSubsc=
    		GenEvtAdsAlertSubscriptionTable.getById(
    			ThreadResource.getResourceForCurrentThread().getDBContext(),
    			alertDescId,
    			ctx.getCompanyId() );

            // write 'distribution groups'
            String alertDstGroups = StringUtils.checkString( alertSubsc.getDistGrps(), "" );
            // The group header and footer are written even when the list is empty, so an import
            // can always locate the DistributionGroups element.
            writeGroupHeader( writer, XML_DISTRIBUTION_GROUPS );
            // Ids are stored as one "|"-separated string. For example, "12|40" is split into
            // tokens 12 and 40, and each is looked up separately.
            if ( alertDstGroups.trim().length() != 0 ) {
                // it's sure there are distribution groups - each of them is retrieved and exported
            	if(alertDstGroups.indexOf("|")!=-1) {
                    StringTokenizer distGroups = new StringTokenizer( alertDstGroups, "|" );
                    while ( distGroups.hasMoreTokens() ) {
                        // A token that is not an integer maps to the sentinel 999999999 and is
                        // skipped. An id with no matching group writes nothing.
                        int distGrpId = StringUtils.checkInt( distGroups.nextToken(), 999999999 );
                        if ( distGrpId != 999999999 ) {
                            // retrieve the distribution group from db
                            DistributionGroup distGrp = DistributionGroup.getById( distGrpId );
                            if ( distGrp != null ) {
                                writeEntityAttribute( writer, XML_DISTRIBUTION_GROUP, distGrp.getDistributionGroupName() );
                            }
                        }
                    }
            	}
            	else {
           			// A value without "|" is taken as one id. If it is not numeric, parseInt
           			// throws, and the catch turns the whole alert into a false return.
           			int distGrpId = Integer.parseInt(alertDstGroups);
                    DistributionGroup distGrp = DistributionGroup.getById( distGrpId );
                    if ( distGrp != null ) {
                        writeEntityAttribute( writer, XML_DISTRIBUTION_GROUP, distGrp.getName() );
                    }
            		}
				}
            writeGroupFooter( writer, XML_DISTRIBUTION_GROUPS );

            // write 'distribution'
            String distributions = StringUtils.checkString( alertSubsc.getDists(), "" );
            // Distributions follow the same storage and parsing rules as distribution groups, and
            // are written by name.
            writeGroupHeader( writer, XML_DISTRIBUTIONS );
            if ( distributions.trim().length() != 0 ) {
                // it's sure there are distributions - each of them is retrieved and exported
            	if(distributions.indexOf("|")!=-1) {
                    StringTokenizer dists = new StringTokenizer( distributions, "|" );
                    while ( dists.hasMoreTokens() ) {
                        // Non-numeric tokens become the 999999999 sentinel and are skipped, as
                        // above.
                        int distId = StringUtils.checkInt( dists.nextToken(), 999999999 );
                        if ( distId != 999999999 ) {
                            // retrieve the distribution from db
                            Distribution dist = Distribution.getById( distId );
                            if ( dist != null ) {
                                writeEntityAttribute( writer, XML_DISTRIBUTION, dist.getName() );
                            }
                        }
                    }
                }
            	else {
            			// A single id without "|" is parsed directly; a parse failure fails the
            			// whole alert.
            			int distId = Integer.parseInt(distributions);
                        Distribution dist = Distribution.getById( distId );
                        if ( dist != null ) {
                            writeEntityAttribute( writer, XML_DISTRIBUTION, dist.getName() );
						}
            		}
                }
            writeGroupFooter( writer, XML_DISTRIBUTIONS );


            // write 'users'
            String userIds = StringUtils.checkString( alertSubsc.getUserIdList(), "" );
            // Users are exported by username, not id, so the import can resolve them within the
            // target company.
            writeGroupHeader( writer, XML_USERS );
            if ( userIds.trim().length() != 0 ) {
                // it's sure there are users - each of them is retrieved and exported
            	if(userIds.indexOf("|")!=-1) {
            		StringTokenizer sUserIds = new StringTokenizer( userIds, "|" );
                    while ( sUserIds.hasMoreTokens() ) {
                        // Tokens that fail to parse become 999999999 and are skipped; ids with no
                        // user row are dropped.
                        int userID = StringUtils.checkInt( sUserIds.nextToken(), 999999999 );
                        if ( userID != 999999999 ) {
                            // retrieve the user from db
                            GenSecScuUser user = GenSecScuUserTable.getById( 
                            	ThreadResource.getResourceForCurrentThread().getDBContext(),
                            	userID );
                            if ( user != null ) {
                                writeEntityAttribute( writer, XML_USER, user.getUsername() );
                            }
                        }
                    }
                }
            	else {
            			// A single user id without "|" is parsed directly; a parse failure fails
            			// the whole alert.
            			int userID = Integer.parseInt(userIds);
                        GenSecScuUser user = GenSecScuUserTable.getById(
                        	ThreadResource.getResourceForCurrentThread().getDBContext(), 
                        	userID );
                        if ( user != null ) {
                            writeEntityAttribute( writer, XML_USER, user.getUsername() );
                        	}
            		}
                }
            writeGroupFooter( writer, XML_USERS );


            // write entity footer
            writeEntityFooter( writer );

            // Reached only after the entity footer is written. An exception part-way leaves a
            // partial entity in the writer and returns false.
            success = true;
        } catch ( Exception e ) {
            AustinContext ctx = AustinContext.getCurrentContext();
            expimpLogger.logError( ctx.getErrorMessage( ResourceList.ENVEXPIMP_ERROR_EXPORTING_PENDING_ALERTS ).toString() );
            logger.error( ctx.getErrorMessage( ResourceList.ENVEXPIMP_ERROR_EXPORTING_PENDING_ALERTS ), e );
        }
        return success;
    }

    /** builds the alert from xml */
    private boolean buildAlertFromXML( AustinNode alertNode ) {
        // Returns true only after both rows are inserted and committed. Any exception logs an
        // import error and returns false, which _import turns into a pending entry.
        boolean success = false;

        // get the alert details from xml
        String sEventName = alertNode.getValue( XML_EVENT_NAME, false );
        StringUtils.checkString( alertNode.getValue( XML_ACTION, false ), "CREATE_OR_UPDATE" );
        String sEventCondition = alertNode.getValue( XML_EVENT_CONDITION, false );
        String sDescription = alertNode.getValue( XML_DESCRIPTION, false );
        String sEnabled = alertNode.getValue( XML_ALERT_ENABLED, false );

        // get the current context
        AustinContext ctx = AustinContext.getCurrentContext();

        try {
            // The Enabled text is mapped through AlertEnum to its db value. The owner is the
            // importing user and effective company, not whoever exported the alert.
            GenEvtAldAlertDescription ald =
            new GenEvtAldAlertDescription(
         		Checks.checkAlertDescId(null),
            	AlertEnum.getEnumFromStrValue(sEnabled).db, 
            	ctx.getSecurityContext().getUserId(),
            	ctx.getSecurityContext().getEffCmpId(),
            	sEventName, sEventCondition, sDescription
                );
        	// A fresh id is drawn from the table's sequence and set before insertAll, so each
        	// import inserts a new description row under a new id.
        	int aldId = GenEvtAldAlertDescriptionTable.getSequence(
        		ThreadResource.getResourceForCurrentThread().getDBContext()
				);
			ald.setArlDescId(aldId);
            // The description is inserted before the subscription because the subscription row
            // carries aldId.
            GenEvtAldAlertDescriptionTable.insertAll(
            	ThreadResource.getResourceForCurrentThread().getDBContext(), ald
				);
     
            // get the distribution groups
            AustinNode[] distGrpNodes = null;
            // get the distribution groups node and verify if there are distribution groups exported for this alert
            AustinNode distsGroupNode = alertNode.getNode( XML_DISTRIBUTION_GROUPS );
            // Ids are rebuilt in the stored "|"-joined form with a trailing bar. For example,
            // groups resolving to 12 and 40 give "12|40|". Names with no match in the target are
            // left out without logging.
            String dstGrpIds = "";
            // A DistributionGroups element with no child nodes leaves the id string empty.
            if ( distsGroupNode.getNode().getChildNodes().getLength() != 0 ) {
                distGrpNodes = distsGroupNode.getNodes( XML_DISTRIBUTION_GROUP, false );
                if ( distGrpNodes != null && distGrpNodes.length != 0 ) {
                    for ( int i = 0; i < distGrpNodes.length; i++ ) {
                        AustinNode distGroupNode = distGrpNodes[i];

						// Retrieve group name and search for an identifier
                        String sDistGrpName = distGroupNode.getValue();
                		DistributionGroup distGrp =
                			DistributionGroup.getByName(sDistGrpName);

                		if (distGrp!=null) {
							// The name is resolved to an id that exists in the importing
							// environment; ids are not carried across environments.
							int distGrpId = distGrp.getDistributionGroupId();
							dstGrpIds += distGrpId+"|";
                		}
                    }
                }
            }
            
            // get the distributions
            AustinNode[] distNodes = null;
            // get the distribution node and verify if there are distribution exported for this alert
            AustinNode distsGrpNode = alertNode.getNode( XML_DISTRIBUTIONS );
            // Built like dstGrpIds: "|"-joined with a trailing bar, unmatched names skipped.
            String dstIds = "";
            if ( distsGrpNode.getNode().getChildNodes().getLength() != 0 ) {
                distNodes = distsGrpNode.getNodes( XML_DISTRIBUTION, false );
                if ( distNodes != null && distNodes.length != 0 ) {
                    for ( int i = 0; i < distNodes.length; i++ ) {
                        AustinNode distNode = distNodes[i];

						// Retrieve distribution name and search for an identifier
                        String sDistName = distNode.getValue();
                		Distribution dist =
                			Distribution.getByName(sDistName);

                		if (dist!=null) {
							int distId = dist.getDistributionId();
							dstIds += distId+"|";
                		}
                    }
                }
            }

            // get the users
            AustinNode[] userNodes = null;
            // get the user node and verify if there is an user exported for this alert
            AustinNode usersGrpNode = alertNode.getNode( XML_USERS );
            // Users are resolved by username within the current company; unmatched names are
            // dropped from the list.
            String userIds = "";
            if ( usersGrpNode.getNode().getChildNodes().getLength() != 0 ) {
                userNodes = usersGrpNode.getNodes( XML_USER, false );
                if ( userNodes != null && userNodes.length != 0 ) {
                    for ( int i = 0; i < userNodes.length; i++ ) {
						AustinNode userNode = userNodes[i];

                        // Retrieve user name and search for an identifier
                        String sUserName = userNode.getValue();
                        GenSecScuUser user =
                        GenSecScuUserTable.getByUserCompany(
                        	ThreadResource.getResourceForCurrentThread().getDBContext(),
                        	sUserName,
                        	ctx.getCompanyId()
                        	);
                		if (user!=null) {
							int userId = user.getUserId();
							userIds += userId+"|";
                		}
                    }
                }
            }

            // insert the alert subscription
            GenEvtAdsAlertSubscription ads =
            new GenEvtAdsAlertSubscription(
				aldId,
            	userIds,
				ctx.getSecurityContext().getEffCmpId(),
				dstGrpIds,
				dstIds
				);
			// The subscription row joins the new description id with the three rebuilt id lists
			// for the effective company.
			GenEvtAdsAlertSubscriptionTable.insert(
				ThreadResource.getResourceForCurrentThread().getDBContext(), ads
				);

			// Commit DB changes
	    	ThreadResource.getResourceForCurrentThread().getDBContext().commit();

            // Set only after the commit call returns.
            success = true;
        } catch ( Exception e ) {
            expimpLogger.logError( ctx.getErrorMessage( ResourceList.ENVEXPIMP_ERROR_IMPORTING_ALERTS ).toString() );
            logger.error( ctx.getErrorMessage( ResourceList.ENVEXPIMP_ERROR_IMPORTING_ALERTS ), e );
        }
        return success;
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.envexpimp.common.AbstractExporterImporter#importPendingObjects(com.ibm.ccd.envexpimp.common.EnvObjectContainer,com.ibm.ccd.envexpimp.utils.ExportImportLogger)
     */
    public void importPendingObjects( EnvObjectContainer pendingObjects, ExportImportLogger impLogger ) throws AustinException {
        // The logger must be set before _import and its helpers run.
        expimpLogger = impLogger;
        try {
            // get all pending alerts
            Iterator it = pendingObjects.getObjIterator( XML_ALERT );
            // A null iterator means no pending alerts; nothing is read and m_alPendingObj keeps
            // its previous value.
            if ( it != null ) {
                // Making the list non-null switches _import into re-run mode, limited to these
                // names.
                m_alPendingObj = new ArrayList();
                String sFileName = null;
                int nCount = 0;
                // get the names of all alerts pending for import
                while ( it.hasNext() ) {
                    PendingImportObjInfo pendingObjInfo = (PendingImportObjInfo)it.next();
                    m_alPendingObj.add( pendingObjInfo.sObjName );
                    // Only the first pending entry's file path is kept. For example, entries from
                    // two different files lead to reading just the first entry's file.
                    if ( nCount == 0 )
                        sFileName = pendingObjInfo.sFilePath;

                    nCount++;
                }

                // read from xml file
                AustinReader reader = new AustinReader( sFileName );
                // The whole file is parsed, and its document element becomes the root handed to
                // _import.
                AustinNode anRoot = new AustinNode( XMLUtils.read( reader, false ).getDocumentElement() );

                // import the alerts
                _import( anRoot, impLogger );
            }
        } catch ( IOException ie ) {
            // Only IOException from reading or parsing is caught here; an AustinException from
            // _import propagates to the caller.
            AustinContext ctx = AustinContext.getCurrentContext();
            expimpLogger.logError( ctx.getErrorMessage( ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_ALERTS, new Object[]{ XML_ALERTS } ).toString() );
            logger.error( ctx.getErrorMessage( ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_ALERTS, new Object[]{ XML_ALERTS } ), ie );
        }
    }

    /*
     * Collects the distribution groups, distributions and users referenced by
     * the alerts of the given event group.
     */	
    public List getDependentsForExport( String sObjType, Object sAlertName) {
        // holds the list of objects that must be exported too
        ArrayList alDependents = new ArrayList();
        // the sets of dependent items
        ArraySet distGrpSet = new ArraySet();
        // ArraySet is a Set, so a name shared by several alerts is collected once.
        ArraySet distSet = new ArraySet();
        ArraySet userSet = new ArraySet();

        // get the current context
        AustinContext ctx = AustinContext.getCurrentContext();


        
	    // The same query as _export, so the dependents come from the same alerts an export would
	    // write.
	    GenEvtAldAlertDescription[] ald = 
	    GenEvtAldAlertDescriptionTable.getByUserCmp(
			ThreadResource.getResourceForCurrentThread().getDBContext(),
			ctx.getSecurityContext().getUserId(),
			ctx.getSecurityContext().getEffCmpId()
			);

	    // sAlertName is treated as an event group name and compared with each group's localized
	    // name, as in _export.
	    for ( int groupsIndex = 0; groupsIndex < EventXML.groups.length; groupsIndex++ ) {

	        ArrayList alertsToExport = new ArrayList();

			String groupName = "";
			try
			{
				String msgName = EventXML.groupsIndex[groupsIndex];
				groupName = ctx.getMessage(ResourceList.getId(msgName));
			}
			catch (Exception e)
			{
				// fall back to the untranslated group name
				groupName = EventXML.groups[groupsIndex];
			}


			// Groups whose localized name differs from the requested one contribute nothing.
			if(!sAlertName.equals( groupName ))continue;

			// Get all alerts to export

			for(int x=0;x<ald.length;x=x+1)
			{
				// The event's raw group is compared with the raw groups entry, matching the filter
				// used in _export.
				int eid = EventXML.getEventId(ald[x].getEventName());
				if(!EventXML.eventGroup[eid].equals(EventXML.groups[groupsIndex]))continue;

				GenEvtAdsAlertSubscription ads=
				GenEvtAdsAlertSubscriptionTable.getById(
					ThreadResource.getResourceForCurrentThread().getDBContext(),
					ald[x].getArlDescId(),
					ctx.getCompanyId() );

				// Alerts without a subscription in this company add no dependents, just as they
				// are skipped on export.
				if(ads==null)continue;


	            // get the actual dependent objects for the alert

				// Retrieves the distribution group given its id
	            String alertDstGroups = StringUtils.checkString( ads.getDistGrps(), "" );
	            // The "|"-separated ids are parsed with the same rules as writeAlertToXML, so the
	            // collected names match the exported ones.
	            if ( alertDstGroups.trim().length() != 0 ) {

	            	if(alertDstGroups.indexOf("|")!=-1) {

						// Iterates over the distributions groups to be exported
						StringTokenizer distGroups = new StringTokenizer(alertDstGroups,"|");
						for( ;distGroups.hasMoreTokens(); ) {
		                    int distGrpId = StringUtils.checkInt( distGroups.nextToken(), 999999999 );
		                    if ( distGrpId != 999999999 ) {
		                        // retrieve the distribution group from db
		                        DistributionGroup distGrp = DistributionGroup.getById( distGrpId );
		                        if ( distGrp != null ) {
		                            distGrpSet.add( distGrp.getDistributionGroupName() );
								}
		                    }
		                }
	            		}
	            	else {
							// There is no catch in this method, so a non-numeric single id throws
							// straight to the caller.
							int distGrpId = Integer.parseInt(alertDstGroups);
		                    DistributionGroup distGrp = DistributionGroup.getById( distGrpId );
		                    if ( distGrp != null ) {
		                        distGrpSet.add( distGrp.getDistributionGroupName() );
							}
	            		}
					}

	            // Retrieves the distribution given its id
	            String distributions = StringUtils.checkString( ads.getDists(), "" );
	            if ( distributions.trim().length() != 0 ) {

	            	if(distributions.indexOf("|")!=-1) {
	            		StringTokenizer dists = new StringTokenizer( distributions, "|" );
	                    while ( dists.hasMoreTokens() ) {
	                        int distId = StringUtils.checkInt( dists.nextToken(), 999999999 );
	                        if ( distId != 999999999 ) {
	                            // retrieve the distribution from db
	                            Distribution dist = Distribution.getById( distId );
	                            // Names are added only for distributions that still exist,
	                            // mirroring what export writes.
	                            if ( dist != null ) {
	                                distSet.add( dist.getName() );
	                            }
	                        }
	                    }
						}
	            	else {
	            			// A single distribution id is parsed directly; a parse failure
	            			// propagates.
	            			int distId = Integer.parseInt(distributions);
	                        Distribution dist = Distribution.getById( distId );
	                        if ( dist != null ) {
	                            distSet.add( dist.getName() );
	                        	}
	            		}
	            	}
	            
	            // Retrieves the user given its id
	            String userIds = StringUtils.checkString( ads.getUserIdList(), "" );
	            if ( userIds.trim().length() != 0 ) {

	            	if(userIds.indexOf("|")!=-1) {
		            	StringTokenizer sUserIds = new StringTokenizer( userIds, "|" );
		                while ( sUserIds.hasMoreTokens() ) {
		                    int userID = StringUtils.checkInt( sUserIds.nextToken(), 999999999 );
		                    if ( userID != 999999999 ) {
		                        // retrieve the user from db
		                        GenSecScuUser user = GenSecScuUserTable.getById( 
		                        	ThreadResource.getResourceForCurrentThread().getDBContext(),
		                        	userID );
		                        // Only usernames of users that still exist are collected.
		                        if ( user != null ) {
		                            userSet.add( user.getUsername() );
								}
							}
		                }
					}
	            	else {
							int userID = Integer.parseInt(userIds);
		                    GenSecScuUser user = GenSecScuUserTable.getById( 
		                    	ThreadResource.getResourceForCurrentThread().getDBContext(),
		                    	userID );
		                    if ( user != null ) {
		                        userSet.add( user.getUsername() );
		                	}
	            		}
	            	}
				}
		}

        // Lists are added in the order groups, distributions, users, and empty sets are omitted,
        // so a group whose alerts reference nothing returns an empty list.
        if ( distGrpSet.size() > 0 )
            alDependents.add( new ObjTypeAndNames( ExportTypeEnum.DISTRIB_GROUP_ENUM.db, distGrpSet ) );
        if ( distSet.size() > 0 )
            alDependents.add( new ObjTypeAndNames( ExportTypeEnum.DISTRIB_ENUM.db, distSet ) );
        if ( userSet.size() > 0 )
            alDependents.add( new ObjTypeAndNames( ExportTypeEnum.USERS_ENUM.db, userSet ) );

        return alDependents;
    }

    /*
     * Collects the distribution groups, distributions and users referenced by
     * the named alert in the given import file.
     */
    public List getDependentsForImport( String sType, String sName, Object sPath ) throws IOException {
        // holds the list of objects that must be imported too
        ArrayList alDependentObjs = new ArrayList();

        // read from xml file
        AustinReader reader = new AustinReader( (String)sPath );

        // get all nodes
        AustinNode anRoot = new AustinNode( XMLUtils.read( reader, false ).getDocumentElement() );

        // the sets of dependent items
        Set dbGrpSet = new ArraySet();
        // Names are collected straight from the XML text, without checking whether they exist in
        // the target.
        Set dbSet = new ArraySet();
        Set usersSet = new ArraySet();

        // get the list of all alerts to import
        AustinNode[] aan = anRoot.getNodes( XML_ALERT, false );

        // the current alert which is in progress
        String sAlertName = null;
        // Every Alert node is scanned. If several share the description sName, their dependents
        // are merged.
        for( int i = 0; i < aan.length; i++ )
        {
        	AustinNode alertNode = aan[ i ];
            sAlertName = aan[ i ].getValue( XML_DESCRIPTION );

            // we add dependent objects only if current alert is in progress
            if ( sName.equals( sAlertName ) ) {
	            // get the distribution groups
	            AustinNode[] distGrpNodes = null;
	            // get the distribution groups node and verify if there are distribution groups exported for this alert
	            AustinNode distsGroupNode = alertNode.getNode( XML_DISTRIBUTION_GROUPS );

	            // Only the alert whose Description equals sName contributes, and only non-empty
	            // list elements are searched.
	            if ( distsGroupNode.getNode().getChildNodes().getLength() != 0 ) {
	                distGrpNodes = distsGroupNode.getNodes( XML_DISTRIBUTION_GROUP, false );
	                if ( distGrpNodes != null && distGrpNodes.length != 0 ) {
	                    for ( int j = 0; j < distGrpNodes.length; j++ ) {
	                        AustinNode distGroupNode = distGrpNodes[j];
	                        String sDistGrpName = distGroupNode.getValue();

	                        // skip missing names
	                        if ( sDistGrpName!=null ) {
	                            dbGrpSet.add( sDistGrpName );
	                        }
	                    }
	                }
	            }

	            // get the distributions
	            AustinNode[] distNodes = null;
	            // get the distribution node and verify if there are distribution exported for this alert
	            AustinNode distsGrpNode = alertNode.getNode( XML_DISTRIBUTIONS );

	            // Same handling for distributions: an empty Distributions element contributes
	            // nothing.
	            if ( distsGrpNode.getNode().getChildNodes().getLength() != 0 ) {
	                distNodes = distsGrpNode.getNodes( XML_DISTRIBUTION, false );
	                if ( distNodes != null && distNodes.length != 0 ) {
	                    for ( int j = 0; j < distNodes.length; j++ ) {
	                        AustinNode distNode = distNodes[j];
	                        String sDistName = distNode.getValue();

	                        // skip missing names
	                        if ( sDistName != null ) {
	                            dbSet.add( sDistName );
	                        }
	                    }
	                }
	            }

	            // get the users
	            AustinNode[] userNodes = null;
	            // get the user node and verify if there is an user exported for this alert
	            AustinNode usersGrpNode = alertNode.getNode( XML_USERS );

	            // Users are collected by username, as written on export.
	            if ( usersGrpNode.getNode().getChildNodes().getLength() != 0 ) {
	                userNodes = usersGrpNode.getNodes( XML_USER, false );
	                if ( userNodes != null && userNodes.length != 0 ) {
	                    for ( int j = 0; j < userNodes.length; j++ ) {
	                        AustinNode userNode = userNodes[j];
	                        String sUserName = userNode.getValue();

	                        // check if the user was not added previously to the set
	                        if ( sUserName != null && !usersSet.contains( sUserName ) ) {
	                            usersSet.add( sUserName );
	                        }
	                    }
	                }
	            }
            }
        }

        // create the list with the dependent objects
        if ( dbSet.size() > 0 )
            alDependentObjs.add( new ObjTypeAndNames( ExportTypeEnum.DISTRIB_ENUM.db, dbSet ) );
        // This list orders distributions before distribution groups, unlike the export dependency
        // list; empty sets are omitted.
        if ( dbGrpSet.size() > 0 )
            alDependentObjs.add( new ObjTypeAndNames( ExportTypeEnum.DISTRIB_GROUP_ENUM.db, dbGrpSet ) );
        if ( usersSet.size() > 0 )
            alDependentObjs.add( new ObjTypeAndNames( ExportTypeEnum.USERS_ENUM.db, usersSet ) );

        // Returns an empty list when no alert matches sName or the matching alert references
        // nothing.
        return alDependentObjs;
    }
}
