/*
 * User wraps one GenSecScuUser row and presents it as an ITrigoObject, taking its name from the
 * numeric user id and its company from the current context rather than from the row. Static
 * helpers read the current thread's database context. One checks a user record for required fields
 * before it is saved, and three list the categories a user is linked to. Two of those three pass
 * USER_CONTAINER_ID as the source container of the link lookup. Every helper relies on a current
 * AustinContext and thread resource being set up before it is called.
 */
package com.ibm.ccd.common.security.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int2DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.ITrigoObject;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents a single user. 
 * 
 * The user corresponds to a row in GEN_SEC_SCU_USER. The main purpose of this
 * class is to wrap a GenSecScuUser object, and do any processing on that. 
 *
 */
public class User implements ITrigoObject
{

	private static Logger logger = Logger.getLogger(User.class.getName());
	private GenSecScuUser m_genSecScuUser;



	/**
	 * Passed as the source container id when getParentPathsForUser and getCategories look up the
	 * links from a user to categories.
	 */
	public static final int USER_CONTAINER_ID = -1;

	public final static String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US " +
			"Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
			"Contract with IBM Corp.";


	public User( final GenSecScuUser user )
	{
		m_genSecScuUser = user;
	}

	public String getType()
	{
		return "TDB";
	}

	public String getName()
	{
		// The name is the decimal form of the id, so user id 42 gives "42".
		return Integer.toString( getId() );
	}

	public int getId()
	{
		return m_genSecScuUser.getUserId();
	}

	public ScriptContextEnum getScriptContextType()
	{
		return ScriptContextEnum.CURRENT_USER_ENUM;
	}

	public int getCompanyId()
	{
		// The company comes from the context active at call time, not from the wrapped row.
		return AustinContext.getCurrentContext().getCompanyId();
	}

	public String getAttributeValue( String attr_name ) throws AustinException
	{
		return "";
	}

	public void setAttributeValue( String attr_name, String value ) throws AustinException
	{

	}

	public GenSecScuUser getGenSecScuUser()
	{
		return m_genSecScuUser;
	}



	/**
	 * Validates the basic data fields in the user object before saving to the database.
	 *
	 * @param scu the user's GenSecScuUser object
	 * @return ArrayList of ValidationError objects, which indicates validity based on the length of the ArrayList
	 */
	public static final ArrayList validateUserForSave( GenSecScuUser scu )
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		ArrayList errs = new ArrayList();

		IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
		// The stored row is loaded by id, so the LDAP check uses the saved flag, not the flag on
		// the incoming object; a user already saved as LDAP is rejected before any field check.
		GenSecScuUser savedScu = GenSecScuUserTable.getById( idbContext, scu.getUserId() );

		if( "Y".equals( savedScu.getLdapFlag() ) )
		{
			errs.add( new ValidationError( ctx.getMessage( ResourceList.COMMON_ERROR_LDAP_USER_CANNOT_BE_MODIFIED ) ) );
			// Returning here means only the single LDAP error is reported, even if required fields
			// are also empty.
			return errs;
		}

		// if we are not using LDAP we require username, first name, last name and email address. If we are using LDAP we require
		// username, SVRURL and ENTRYDN
		String ldap = StringUtils.checkString( scu.getLdapFlag(), "N" );

		// Any flag other than "N" takes the LDAP branch; for example, "Y" requires the entry DN
		// and server URL instead of first name, last name and email.
		if( ldap.equals( "N" ) )
		{
			if( scu.getUsername() == null || "".equals( scu.getUsername() ) )
				errs.add( new ValidationError( ctx.getMessage( ResourceList.COMMON_ERROR_USER_EMPTY ) ) );
			if( scu.getFirstName() == null || "".equals( scu.getFirstName() ) )
				errs.add( new ValidationError( ctx.getMessage( ResourceList.COMMON_ERROR_FIRST_USER_EMPTY ) ) );
			if( scu.getLastName() == null || "".equals( scu.getLastName() ) )
				errs.add( new ValidationError( ctx.getMessage( ResourceList.COMMON_ERROR_LAST_USER_EMPTY ) ) );
			if( scu.getUserEmail() == null || "".equals( scu.getUserEmail() ) )
				errs.add( new ValidationError( ctx.getMessage( ResourceList.COMMON_ERROR_USER_EMAIL_EMPTY ) ) );
		}
		else
		{
			if( scu.getUsername() == null || "".equals( scu.getUsername() ) )
				errs.add( new ValidationError( ctx.getMessage( ResourceList.COMMON_ERROR_USER_EMPTY ) ) );
			if( scu.getLdapEntryDn() == null || "".equals( scu.getLdapEntryDn() ) )
				errs.add( new ValidationError( ctx.getMessage( ResourceList.COMMON_ERROR_LDAP_ENTRYDN_EMPTY ) ) );
			if( scu.getLdapSvrUrl() == null || "".equals( scu.getLdapSvrUrl() ) )
				errs.add( new ValidationError( ctx.getMessage( ResourceList.COMMON_ERROR_LDAP_SVRURL_EMPTY ) ) );
		}

		// An empty list means the record passed; each missing field adds one error, so a non-LDAP
		// user with no first name and no email gets two.
		return errs;
	}

	public static List getParentPathsForUser( int userId, int versionId )
	{

		// versionId is passed for both version arguments; the first column of each returned row
		// holds the linked category id.
		String[][] rows = QueryExec.getDstEntriesForSrcEntry( ThreadResource.getResourceForCurrentThread().getDBContext(),
																AustinContext.getCurrentContext().getCompanyId(),
																userId,
																USER_CONTAINER_ID,
																versionId,
																versionId );

		//Convert the ids into a MultiTypeList so we can throw that into the getFullPaths method
		MultiTypeList ids = new MultiTypeList();
		for( int i = 0; i < rows.length; i++ )
		{
			String[] row = rows[i];

			// Integer.parseInt throws NumberFormatException if that column is not numeric.
			int categoryId = Integer.parseInt( row[0] );
			ids.addInt( categoryId );
		}

		// Paths are resolved at Const.MAX_VERSION, not at the versionId the caller asked for.
		List fullPaths = Category.getFullPaths( Const.MAX_VERSION, ids, "\uF8FF", true );

		return fullPaths;
	}

	public static List getCategories( final int userId, final int versionId )
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		List cats = new ArrayList();

		// Rows are read as ints: column 0 is the category id and column 1 is the id of the tree
		// that holds it.
		int[][] rows = (int[][]) QueryExec.getDstEntriesForSrcEntryQ( ThreadResource.getResourceForCurrentThread().getDBContext(),
																	ctx.getCompanyId(),
																	userId,
																	USER_CONTAINER_ID,
																	versionId,
																	versionId ).execute( Int2DProcessor.inst() );

		for( int i = 0; i < rows.length; i++ )
		{
			int[] row = rows[i];

			int categoryId = row[0];
			int categoryTreeId = row[1];
			// The tree is looked up once per row, even when several rows share the same tree.
			ICategoryTree tree = ctx.getCatalogMgr().getCategoryTreeByIdVersion( categoryTreeId, versionId );

			ICategory cat = tree.getCategory( categoryId );
			// Categories the tree cannot find are dropped, so the list can be shorter than the row
			// count.
			if( cat != null )
			{
				cats.add( cat );
			}
		}

		return cats;
	}

	public static List getCategoriesForCategoryTreeId( int userId, int categoryTreeId, int verId )
	{
		ICategoryTree tree = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeByIdVersion( categoryTreeId, verId );
		// The SQL is built by appending the int arguments; it keeps links whose source is the
		// user, whose destination container is the tree and whose next version equals verId.
		StringBuilder theQuery = new StringBuilder( "select EEM_DST_ENTRY_ID from EEM" );
		theQuery.append( " WHERE EEM_SRC_ENTRY_ID = " );
		theQuery.append( userId );
		theQuery.append( " AND EEM_DST_CONTAINER_ID = " );
		theQuery.append( categoryTreeId );
		theQuery.append( " AND EEM_NEXT_VERSION_ID = " );
		theQuery.append( verId );
		IDBContext ctx = ThreadResource.getResourceForCurrentThread().getDBContext();
		IQuery query = ctx.newQuery( theQuery.toString() );
		String[][] queryResults = (String[][]) query.execute( String2DProcessor.inst() );

		List results = new ArrayList( queryResults.length );
		for( int i = 0; i < queryResults.length; i++ )
		{
			String catId = queryResults[i][0];
			int catIdNum = Integer.parseInt( catId );

			ICategory cat = tree.getCategory( catIdNum );
			// Unlike getCategories, there is no null check here, so the result has exactly one
			// element per row, whatever getCategory returns.
			results.add( cat );
		}
		return results;

	}
}
