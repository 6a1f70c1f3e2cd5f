package com.ibm.ccd.common.audit;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenAudAloAuditLog;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.resource.AbstractResource;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.Date;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Service Beans for AUDIT_LOG table.
 * 
 * Included utility methods to deal 
 * with Audit Description. The description
 * is resolved into a readable message
 * through getMessageFromXML.
 * 
 *
 */
public class AuditLog
{
	public static final String copyright = 
		"Licensed Material - Property of Examplesoft , 5724-I68. " +
		"Copyright Examplesoft Corp. 2000, 2007 - " +
		"All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or " +
		"disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/audit/AuditLog.java#1 $";
    private static final String cvsTagName = "$Name$";
    
    private static final String CONVERT_TAG = "convert";
    private static final String YES_VAL = "yes";
    private static final String NO_VAL = "no";
    
    private static final String MESSAGE_TAG = "message";
    private static final String ID_TAG = "id";
    private static final String ARGS_TAG = "args";
    private static final String NUMBER_TAG = "number";
    private static final String SUBARGS_TAG = "s_arg";
	
	private int id;
    private int company_id;
    private int user_id;
    private String event_name;
    private Date timestamp;
    private String description;
    
    private GenAudAloAuditLog m_genAudAloAuditLog;
    
    /**
	 * Constructor to represent an AUDIT_LOG record
	 * @param GenAudAloAuditLog genAudAloAuditLog is the persistence layer for AUDIT_LOG.
	 */
	public AuditLog(com.ibm.ccd.common.gendb.GenAudAloAuditLog aud)
	{
		m_genAudAloAuditLog = aud;
		
		id = aud.getId();
		company_id = aud.getCompanyId();
		event_name = aud.getEventName();
		timestamp = aud.getTimestamp();
		
		// The user id goes through a string round trip so that Checks.checkUserId can apply its
		// rule to it.
		user_id = Checks.checkUserId( String.valueOf(aud.getUserId()) );
		
		// The description column holds message XML; it is resolved here once, so getDescription
		// returns readable text rather than the stored XML.
		description = getMessageFromXML(
			getIdAndArgsFromXMLForMessages(
				aud.getDescription()
			)
		);
	}
	
	/**
	 * Reads the id from the persistence object, which can differ from getId once setId has been
	 * called.
	 */
	public int getIdFromMap(){
		return m_genAudAloAuditLog.getId();
	}
	
	/**
	 * returns the id of this AUDIT_LOG record
	 * @return int id
	 */
	public int getId()
	{
		return id;
	}
    
	/**
	 * returns the Company ID for this AUDIT_LOG record
	 * @return int company_id
	 */
	public int getCompanyId()
	{
		return company_id;
	}
   
	/**
	 * returns User ID for this AUDIT_LOG record
	 * @return int user_id
	 */
	public int getUserId()
	{
		return user_id;
	}
    
	/**
	 * returns Event Name for this AUDIT_LOG record
	 * @return String event_name
	 */
	public String getEventName()
	{
		return event_name;
	}
    
	/**
	 * returns Timestamp for this AUDIT_LOG record
	 * @return Date timestamp
	 */
	public Date getTimestamp()
	{
		return timestamp;
	}
    
	/**
	 * returns Audit Description for this AUDIT_LOG record,
	 * already resolved into a readable message.
	 * @return String description
	 */
	public String getDescription()
	{
		return description;
	}
 
	/**
	 * sets the ID for this AUDIT_LOG record.
	 * NOTE: Identifies each record uniquely.
	 * @param int alo_id
	 */
	public void setId(int alo_id)
	{
		id = alo_id;
	}
	
	/**
	 * sets the Company ID for this AUDIT_LOG record.
	 * @param int str_company_id
	 */
	public void setCompanyId(int str_company_id)
	{
		company_id =  str_company_id;
	}
    
	/**
	 * sets the User ID for this AUDIT_LOG record.
	 * NOTE: Identifies the user who made the transition.
	 * @param int str_user_id
	 */
	public void setUserId(int str_user_id)
	{
		user_id =  str_user_id;
	}
    
	/**
	 * sets the Event Name for this AUDIT_LOG record.
	 * @param String str_event_name
	 */
	public void setEventName(String str_event_name)
	{
		event_name =  str_event_name;
	}
    
	/**
	 * sets the Timestamp for this AUDIT_LOG record.
	 * @param Date str_timestamp
	 */
	public void setTimestamp(Date str_timestamp)
	{
		timestamp =  str_timestamp;
	}
    
	/**
	 * sets the Description for this AUDIT_LOG record.
	 * @param String str_description
	 */
	public void setDescription(String str_description)
	{
		description = str_description;
	}
	
	
	//UTILITY METHODS FOR USE WITH THE AUDIT_LOG XML FOR MESSAGES
    
    /**
     * Gets the XML to be entered into MESSAGES, without arguments.
     * @param Id
     * @return String containing formatted XML
     */
	public static String getFormattedXMLForMessages(String Id)
    {
    	return getFormattedXMLForMessages(Id, null);
    }
    
	/**
	 * Gets the proper formatted XML required to populate value MESSAGES, which will be saved in AUDIT_LOG
	 * as Description column.
	 * @param String Id is the message ID, as found in ResourceList.java.
	 * @param Object[] args is the list of variable arguments to the String as an array.
	 * @return String containing formatted XML
	 */
	public static String getFormattedXMLForMessages(String Id, Object[] args)
	{
		// Builds <message><id convert="yes">Id</id><args
		// number="N"><s_arg>..</s_arg>...</args></message>; N is 0 when args is null.
		StringWriter formatted = new StringWriter();
		
		Document xmlDoc = new DocumentImpl();
		Node nodeRoot = xmlDoc.createElement(MESSAGE_TAG);
		xmlDoc.appendChild( nodeRoot );
		Node nodeID = xmlDoc.createElement(ID_TAG);
		nodeRoot.appendChild(nodeID);
		Node nodeargs = xmlDoc.createElement(ARGS_TAG);
		nodeRoot.appendChild(nodeargs);
		
		XMLUtils.setElement(
			(Element)nodeID,
			Id,
			new String[] { CONVERT_TAG } ,
			new String[] { YES_VAL } ,
			null
		);
		
		XMLUtils.setElement( 
			(Element)nodeargs,
			null,
			new String[] { NUMBER_TAG } ,
			new String[] { (args == null ? "0" : String.valueOf( args.length )) },
			null
		);
		
		// Each argument is stored through toString, so a null element throws here.
		for(int i=0; args!=null && i < args.length; i++)
		{
			XMLUtils.addElement( 
				(Element)nodeargs, 
				SUBARGS_TAG, 
				args[i].toString()
			);
		}
		
		XMLUtils.write(xmlDoc, formatted, null);
		// Undoes the writer's escaping of these sequences so that they are stored as literal
		// characters.
		String ret = formatted.toString().replaceAll("&amp;#60;", "<");
		ret = ret.replaceAll("&gt;", ">");
		return ret;
	}
	
	
	/**
     * Same as getFormattedXMLForMessages but no conversion is made.
     * @param String
     * @return String containing formatted XML
     */
	public static String getFormattedXMLForMessagesNoConvert(String unformatted_message)
	{
		// The message goes inside CDATA unescaped, so a message containing "]]>" would end the
		// section early.
		return  "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
				"<"+MESSAGE_TAG+"><"+ID_TAG+" "+CONVERT_TAG+"=\""+NO_VAL+"\"><![CDATA["+
				unformatted_message+"]]></"+ID_TAG+"></"+MESSAGE_TAG+">";
	}
	
	/**
	 * 
	 * Gets the <description> Object[3] for this AUDIT_LOG record.
     * NOTE: The readable message itself is obtained by passing the
     * result to getMessageFromXML(). This method utilizes XMLUtils
     * and obtains the individual parts.
	 * @param String (String) XMLMessage, the XML which would be in AUDIT_LOG's description column.
	 * @return Object[] of length 3, or null if the XML cannot be read:
	 * [0] = "yes" if [1] is a message ID to convert,
	 *       "no" if [1] is the message itself.
	 * [1] = String ID to convert to message, or the message.
	 * [2] = String[] of variable arguments for the message,
	 *       or null.
	 */
	public static Object[] getIdAndArgsFromXMLForMessages(String XMLMessage)
	{
		// A null return means the XML could not be parsed; getMessageFromXML turns that into the
		// corrupted-description message.
		Object toReturn[] = new Object[3];
		
		java.io.StringReader formatted = new java.io.StringReader(XMLMessage);
		Document xmlDoc = XMLUtils.read(formatted,false,true);
		if (xmlDoc == null) return null;
		AustinNode an = new AustinNode(xmlDoc);
		
		//determined if this is a yes, no convert.
		if( an.getNode(ID_TAG).getValue("@"+ CONVERT_TAG ).equalsIgnoreCase(YES_VAL))
		{
			toReturn[0] = new String(YES_VAL);
			toReturn[1] = new String(an.getNode(ID_TAG).getValue());
			toReturn[2] = null;
			//At this point, the id has been retrieved. Now, the args must be
			//obtained as well.
			
			int numberOfArgs = Integer.parseInt(
								an.getNode( ARGS_TAG ).getValue("@"+NUMBER_TAG)
							);
			if( numberOfArgs > 0 )
			{
				String variables[] = new String[numberOfArgs];
				AustinNode subargs[] = an.getNode( ARGS_TAG ).getNodes(SUBARGS_TAG);
				for(int i=0; i < numberOfArgs; i++)
				{
					variables[i] = subargs[i].getValue();
				}
				toReturn[2] = variables;
			}
		} else {
			toReturn[0] = new String(NO_VAL);
			toReturn[1] = new String(an.getNode(ID_TAG).getValue());
			toReturn[2] = null;
		}
		return toReturn;
	}
	
	/**
	 * Call this method on the Object[] you will receive from the method
	 * getIdAndArgsFromXMLForMessages.
	 * @param Object[] message - member Object[] returned from AuditLog.getIdAndArgsFromXMLForMessages
	 * @return String which can be viewed in USER's locale.
	 */
	public static String getMessageFromXML(Object [] message)
	{
		// Null input means unparseable XML and yields the localized corrupted-description text.
		if( message == null)
			return AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_CORRUPTED_DESCRIPTION);
		
		String yn = (String)message[0];
		if( yn.equalsIgnoreCase(NO_VAL))
		{
			return (String)message[1];
		} else {
			String index = (String)message[1];
			int reflected_index = -1;
			
			try{
				// The stored id is the name of a public ResourceList field, looked up by
				// reflection; the field may hold an Integer or an AbstractResource, and both are
				// turned into a message index.
				Class cls = Class.forName("com.ibm.ccd.common.locale.ResourceList");
				
				java.lang.reflect.Field fld = cls.getField( index );
				if(!(fld.get(null).getClass().equals(Integer.class))){
					reflected_index = ((AbstractResource)fld.get(null)).getIndex();
				} else {
					reflected_index = ((Integer)fld.get(null)).intValue();
				}
				
				if(message[2] == null)
				{
					return AustinContext.getCurrentContext().getMessage( reflected_index );
				} else {
					return AustinContext.getCurrentContext().getMessage( 
						reflected_index,
						(Object[])message[2]
					);
				}
			}catch(Exception e){
				return AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_CORRUPTED_DESCRIPTION);
			}
			
		}
	}
    
	/**
	 * Standalone check that looks up one known field by reflection and prints its message;
	 * exceptions are ignored.
	 */
	public static void main(String Args[])
	{
		try{
			Class cls = Class.forName("com.ibm.ccd.common.locale.ResourceList");
			java.lang.reflect.Field fld = cls.getField("EVENT_DESC_INFO_REQUEST_APPROVED");
			System.out.println(fld.isEnumConstant());
			if(!(fld.get(null).getClass().equals(Integer.class))){
				System.out.println(AustinContext.getCurrentContext().getMessage(((AbstractResource)fld.get(null)).getIndex()));
			} else {
				System.out.println(AustinContext.getCurrentContext().getMessage(((Integer)fld.get(null)).intValue()));
			}
		}catch(Exception e){}
	}
}
