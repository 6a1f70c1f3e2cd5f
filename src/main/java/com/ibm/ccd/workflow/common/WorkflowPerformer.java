package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;

/**
 * This class is an abstraction of a Workflow Performer.
 * It uses a WorkflowPerformerTypeEnum to describe the performer type,
 * which is either a user or a role, and keeps the matching DB record.
 */
public class WorkflowPerformer {

   public static final String copyright = 
   "Licensed Material - Property of IBM , 5724-I68. " + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " + 
   "US Government Users Restricted Rights - Use, duplication or " + 
   "disclosure restricted by GSA ADP Schedule Contract with IBM " +
   "Corp."; 
   

   private static final String cvsHeader = 
  "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/workflow/common/WorkflowPerformer.java#1 $";
   
   private static final String cvsTagName = "$Name$"; 
  
   // member attributes.
   private WorkflowPerformerTypeEnum m_performerType;
   String m_userName;
   String m_roleName;
   int m_id;
   


   Object m_db_performer;

   /**
    * Costructor.
    * @param performerId the id of the user or role
    * @param performerName the name of the user or role
    * @param perfomerType the performer type
    */
   public WorkflowPerformer(int performerId, String performerName, WorkflowPerformerTypeEnum perfomerType)
   									throws AustinException{
  
      // initialize attrs.
      m_performerType = null;
      m_userName = null;
      m_roleName = null;
      m_id = -1;
      m_db_performer = null;

      // setting new id and type.
      m_id = performerId;
      // The type has to be set before setDBPerformer runs, because setDBPerformer decides by type
      // whether the record is stored as a user or a role.
      m_performerType = perfomerType;
      AustinContext ctx = AustinContext.getCurrentContext();
      if (WorkflowPerformerTypeEnum.USER_ENUM == m_performerType)
      {
      	// Session cache keys are a prefix plus the id, e.g. id 42 gives "SCU_USERID42". User and
      	// role keys use different prefixes, so a user and a role with the same id never share an
      	// entry.
      	String CACHE_KEY = "SCU_USERID" + performerId;
      	GenSecScuUser userDb = (GenSecScuUser) ctx.getSessionContext().getFromShortTermCache(CACHE_KEY);
      	if( userDb == null )
      	{
      		userDb = GenSecScuUserTable.getById( ThreadResource.getResourceForCurrentThread().getDBContext(), performerId );      
      		// A null result is cached as well, but the next lookup cannot tell it apart from a
      		// miss, so a user that does not exist is read from the DB again on every construction.
      		ctx.getSessionContext().putInShortTermCache(CACHE_KEY, userDb);
      	}
      	// Only the id selects the record. The name comes from the caller and is not checked
      	// against the record.
      	setDBPerformer(userDb);
        setUserName(performerName);
      }
      else if(WorkflowPerformerTypeEnum.ROLE_ENUM == m_performerType)
      {
      	// Both constructors use this key, so a role loaded by one is reused by the other within
      	// the short-term cache.
      	String CACHE_KEY = "ROL_ROLID" + performerId;
      	GenSecRolRole roleDb = (GenSecRolRole) ctx.getSessionContext().getFromShortTermCache(CACHE_KEY);
      	if( roleDb == null )
      	{
      		roleDb = GenSecRolRoleTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), performerId);
	      	ctx.getSessionContext().putInShortTermCache(CACHE_KEY, roleDb);
      	}      		      		
      	setDBPerformer(roleDb);
        setRoleName(performerName);
      }
   }

   /**
    * Costructor. The name is taken from the DB record.
    * @param performerId the id of the user or role
    * @param perfomerType the performer type
    */
   public WorkflowPerformer(int performerId, WorkflowPerformerTypeEnum perfomerType)
   									throws AustinException{ 
      // initialize attrs.
      m_performerType = null;
      m_userName = null;
      m_roleName = null;
      m_id = -1;
      m_db_performer = null;
      m_id = performerId;
      m_performerType = perfomerType;
      AustinContext ctx = AustinContext.getCurrentContext();
      // setting db performer and name.
      if (WorkflowPerformerTypeEnum.USER_ENUM == m_performerType)
      {
      	String CACHE_KEY = "SCU_USERID" + performerId;
      	GenSecScuUser userDb = (GenSecScuUser) ctx.getSessionContext().getFromShortTermCache(CACHE_KEY);
      	if( userDb == null )
      	{
      		userDb = GenSecScuUserTable.getById( ThreadResource.getResourceForCurrentThread().getDBContext(), performerId );      
      		ctx.getSessionContext().putInShortTermCache(CACHE_KEY, userDb);
      	}      		      	      
		// If no user is found, the record and user name stay null while the id and type are still
		// set.
		if (userDb != null) 
		{
			setDBPerformer(userDb);
			setUserName(userDb.getUsername());
		}
      }
      else if(WorkflowPerformerTypeEnum.ROLE_ENUM == m_performerType)
      {
		// The roles keep a separate availability flag because a cached null role cannot be told
		// apart from a miss. Once false is cached, later constructions for this id skip the DB.
		String CACHE_ROL_AVAILABLE = "ROL_NULL_CHECK" + performerId;
      	// a cached false means the role was already looked up and not found
      	Boolean available = (Boolean) ctx.getSessionContext().getFromShortTermCache(CACHE_ROL_AVAILABLE);
      	// This returns early with the id and type set but no record or name, so getName and
      	// getDBPerformer return null.
      	if( available != null )
      		if( !available.booleanValue() )
      			return;
      	
      	String CACHE_KEY = "ROL_ROLID" + performerId;
      	GenSecRolRole roleDb = (GenSecRolRole) ctx.getSessionContext().getFromShortTermCache(CACHE_KEY);
      	if( roleDb == null )
      	{
      		roleDb = GenSecRolRoleTable.getById( ThreadResource.getResourceForCurrentThread().getDBContext(), performerId );
      		ctx.getSessionContext().putInShortTermCache(CACHE_KEY, roleDb);
      	}      	      	
      	if (roleDb != null) 
      	{
      		// True does not skip the lookup. It only stops a previous false from applying.
      		ctx.getSessionContext().putInShortTermCache(CACHE_ROL_AVAILABLE,new Boolean(true));      		
      		setDBPerformer(roleDb);
      		setRoleName(roleDb.getRoleName());
      	}
      	else
      	{
      		ctx.getSessionContext().putInShortTermCache(CACHE_ROL_AVAILABLE,new Boolean(false));
      	}
      }
   }

   /**
    * Gets the id associated with this performer.
    * @return the id associated with this performer.
    */
   public int getId(){
      return m_id;
   }

   /**
    * Returns the name associated with this performer.
    * If the type is neither user nor role, the name will be empty.
    * @return the user or role name, or an empty string.
    */
   public String getName(){
      // The empty string is only for other or null types. A user or role performer whose name was
      // never set returns null.
      String result = "";
      if (WorkflowPerformerTypeEnum.USER_ENUM == m_performerType)
         result = getUserName();
      else if (WorkflowPerformerTypeEnum.ROLE_ENUM == m_performerType)
         result = getRoleName();

      return result;
   }

   /**
    * Gets the user name associated with this performer.
    * @return the user name associated with this performer.
    */
   public String getUserName(){
      return m_userName;
   }

   /**
    * Gets the role name associated with this performer.
    * @return the role name associated with this performer.
    */
   public String getRoleName(){
      return m_roleName;
   }

    /**
     * Gets the type associated with this performer.
     * @return the performer type.
     */
    public WorkflowPerformerTypeEnum getType(){
       return m_performerType;
    }

   /**
    * Gets the DB performer.
    * If the type is neither user nor role, returns null.
    * @return the DB performer or null.
    */
   public Object getDBPerformer(){
      // Initialize result.
      Object result = null;

      // Retrive the data stored in the attribute.
      if (WorkflowPerformerTypeEnum.USER_ENUM == m_performerType)
         result = getUserDBPerformer();
      else if (WorkflowPerformerTypeEnum.ROLE_ENUM == m_performerType)
         result = getRoleDBPerformer();

      return result;
   }

   /**
    * Gets the DB user performer.
    * @return the DB user performer.
    */
   public GenSecScuUser getUserDBPerformer(){
      // return the attribute as a user.
      GenSecScuUser user = (GenSecScuUser)m_db_performer;

      return user;
   }

   /**
    * Gets the DB role performer.
    * @return the DB role performer.
    */
   public GenSecRolRole getRoleDBPerformer(){
      // returns the attribute as a role.
      GenSecRolRole role = (GenSecRolRole)m_db_performer;

      return role;
   }

   /** 
    * Sets the id.
    * @param id the performer id
    */
   public void setId( int id ){
      m_id = id;
   }

   /**
    * Sets both the user name and the role name.
    * @param name the name
    */
   public void setName (String name) {
      // Both names are set so getName returns the value whichever type is set now or later.
      m_userName = name;
      m_roleName = name;
   }

   /**
    * Sets the user name.
    * @param name the user name
    */
   public void setUserName (String name) {
      m_userName = name;
   }
   
   /**
    * Sets the role name.
    * @param name the role name
    */
   public void setRoleName (String name) {
      m_roleName = name; 
   }

   /**
    * Sets the type of the performer.
    * @param type the performer type
    */
   public void setType (WorkflowPerformerTypeEnum type) {
      // The stored record is not converted. After a type change, getDBPerformer casts it to the
      // new type and throws ClassCastException if the kinds differ.
      m_performerType = type;
   }

   /**
    * Sets the DB performer according to the performer type.
    * If the type is neither user nor role, nothing is set.
    * @param performer the DB user or role
    */
   public void setDBPerformer( Object performer){
      // The performer must match the current type or the cast throws ClassCastException. For any
      // other type, including null, nothing is stored.
      if (WorkflowPerformerTypeEnum.USER_ENUM == m_performerType )
		setUserDBPerformer((GenSecScuUser) performer);
      else if (WorkflowPerformerTypeEnum.ROLE_ENUM == m_performerType )
		setRoleDBPerformer((GenSecRolRole) performer);
   }

   /** 
    * Sets the user DB performer.
    * @param user the DB user
    */
   public void setUserDBPerformer( GenSecScuUser user){
      m_db_performer = user;
   }    

   /** 
    * Sets the role DB performer.
    * @param role the DB role
    */
   public void setRoleDBPerformer( GenSecRolRole role){
      m_db_performer = role;
   }

   /** 
    * Gives WorkflowPerformer Propertie in a String form.
    * @return String
    */
   public String toString(){

      // getType() must not be null here, or reading db throws NullPointerException.
      String str = new StringBuilder("<== object 'WorkflowPerformer'\n")
            .append("type: [").append(getType().db).append("]\n")
            .append("id: ").append(getId()).append("\n")
            .append("name: ").append(getName()).append("\n")
            .append("dBPerformer: ").append(getDBPerformer()).append("\n")
            .append("==>\n").toString();

      return str;
   }

}
