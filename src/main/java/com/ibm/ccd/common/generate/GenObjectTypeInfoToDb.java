/*
 * Loads the security object types and their object actions from an XML file under etc into the
 * database, updating rows whose names already exist and inserting the rest. It can also delete
 * database rows whose names the ObjectTypeInfo and ObjectActionInfo lookups do not recognize. main
 * chooses the flags and, optionally, the GDS variant of the file, then calls start. start opens a
 * transaction, upserts each object_type element through insertObjectType, and passes the element
 * with its new id to processObjectType, which upserts the nested actions through
 * insertObjectAction. Every upserted row is cached by id in ht_object_types or ht_object_actions,
 * and the run then commits, or rolls back on any exception.
 */
package com.ibm.ccd.common.generate;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.gendb.GenSecOacObjectActionTable;
import com.ibm.ccd.common.gendb.GenSecObtObjectType;
import com.ibm.ccd.common.gendb.GenSecObtObjectTypeTable;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.ObjectTypeInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.StringTokenizer;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class GenObjectTypeInfoToDb
{
    public static final String copyright = 
    "Licensed Material - Property of Northwind Software , 5724-I68. " + 
    "Copyright Northwind Software 2000, 2007 - All Rights Reserved. " + 
    "US Government Users Restricted Rights - Use, duplication or disclosure " + 
    "restricted by GSA ADP Schedule Contract with Northwind Software.";
    
    static final String TAB = "  ";
    
    protected int m_iPrvId;
    
    protected StringBuffer m_sGenJavaOacIds;
    protected StringBuffer m_sGenJavaObtIds;
    protected StringBuffer m_sGenJavaOacNames;
    protected StringBuffer m_sGenJavaDecl1;
    protected StringBuffer m_sGenJavaDecl2;
    protected StringBuffer m_sGenJavaObjectActions;
    protected StringBuffer m_sGenJavaObjectTypes;
    
    /**
     * Id of the object type most recently upserted by start; processObjectType receives it so each
     * action points at its type's row.
     */
    int             iObtId;
    /**
     * Id of the object action most recently upserted by processObjectType.
     */
    int             iOacId;
    Hashtable       ht_object_actions;
    Hashtable       ht_object_types;
    /**
     * Lowest action id seen during the run; it starts at Integer.MAX_VALUE so that the first
     * action id always replaces it.
     */
    int             min_oac_id;
    Hashtable       cmp_priv_ht;
    int             cmpID;
    
    String          xmlFile;
    
    /**
     * Static so that main can set it before any instance reads it; getObjectTypes clears it after
     * use, so only the next load reads the GDS file.
     */
    private static boolean gds_load = false;
    
    public GenObjectTypeInfoToDb()
    {
        m_sGenJavaOacIds = null;
        m_sGenJavaObtIds = null;
        m_sGenJavaOacNames = null;
        m_sGenJavaDecl1 = null;
        m_sGenJavaDecl2 = null;
        m_sGenJavaObjectActions = null;
        m_sGenJavaObjectTypes = null;
        ht_object_actions = null;
        ht_object_types = null;
        min_oac_id = Integer.MAX_VALUE;
        cmp_priv_ht = null;
        cmpID = -1;
        
        m_sGenJavaOacIds = new StringBuffer( "" );
        m_sGenJavaObtIds = new StringBuffer( "" );
        m_sGenJavaOacNames = new StringBuffer( "" );
        m_sGenJavaDecl1 = new StringBuffer( "" );
        m_sGenJavaDecl2 = new StringBuffer( "" );
        m_sGenJavaObjectActions = new StringBuffer( "" );
        m_sGenJavaObjectTypes = new StringBuffer( "" );
    }
    
    /**
        The method iterates through the list of actions of an object type node,
        inserts or updates them and records them in ht_object_actions.
    */
    public void processObjectType( Node objtNode, int objectTypeId, 
                                   String objectTypeName,
                                   String default_obg_for_obt 
                                 ) throws Exception
    {
        // If the type has no action elements, the method returns without touching
        // ht_object_actions or min_oac_id.
        ArrayList obacNodes = XMLUtils.findNodes( objtNode, "action" );
        if ( obacNodes.size() == 0 ) {
            return;
        }
        
        for ( int i = 0; i < obacNodes.size(); i++ ) {
            Node obacNode = (Node)obacNodes.get(i);
            String name = XMLUtils.getAttribute( obacNode, "name", true );
            String default_obg = XMLUtils.getAttribute( obacNode, "default" ).trim();
            
            name = GenObjectTypeInfoToDb.removeSpaces(name); 
            // Action names are qualified by their type name: type "Catalog" with action "view
            // items" becomes "Catalog__view_items", so equal action names under different types
            // stay distinct rows.
            name = objectTypeName + "__" + name;
            
            // Only an attribute that is exactly "yes" after trimming marks the action itself;
            // anything else inherits the type's flag, which start has already reduced to "Y" or
            // "N".
            if (default_obg.equals("yes"))
                default_obg = "Y";
            else
                default_obg = default_obg_for_obt;

            String desc = XMLUtils.getNodeValue( obacNode, "desc", "" ).trim();
            // For actions, a literal "null" description falls back to the qualified name, whereas
            // start turns a "null" type description into an empty string.
            if (desc.equals("null"))
                desc = name;
            
            String cmp_type = XMLUtils.getAttribute( obacNode, "company_type" ).trim();
            // The returned id is the existing row's id on update or a fresh sequence value on
            // insert, so the cache entry below matches the database either way.
            this.iOacId = insertObjectAction(name, desc, objectTypeId, cmp_type, default_obg);
            
            GenSecOacObjectAction object_action = new GenSecOacObjectAction();
            object_action.setId(this.iOacId);
            object_action.setName(name);
            object_action.setDesc(desc);
            object_action.setObjectTypeId(objectTypeId);
            object_action.setCompanyType(cmp_type);
            object_action.setDefaultObg(default_obg);
            
            // Keyed by id, so a second action resolving to the same id replaces the earlier cache
            // entry.
            ht_object_actions.put( new Integer(this.iOacId), object_action );
             
            if ( this.iOacId < min_oac_id )
                min_oac_id = iOacId;
        }
    }
    
    /**
        Reads the object types XML file (the GDS variant if requested) and returns
        its object_type elements.
        
        @return NodeList object which contains all the object_type elements from the XML.
    */
    private NodeList getObjectTypes() throws Exception 
    {
        // The static flag is read through the instance and reset right away, so a later call on
        // any instance reads object_types.xml.
        if (this.gds_load) {
            xmlFile = SvcUtils.findFileInEtc("gen/object_gds_types.xml",false);
            gds_load = false;
        }
        else
            xmlFile = SvcUtils.findFileInEtc("gen/object_types.xml",false);
     
        // The file bytes are decoded as ISO-8859-1 by the reader before the XML parser sees them.
        InputStreamReader xmlReader = new InputStreamReader(new FileInputStream(xmlFile),"ISO-8859-1");
        
        Document doc = XMLUtils.read( xmlReader, false );
        // getElementsByTagName returns every object_type element in document order, at any nesting
        // depth.
        NodeList object_types = doc.getElementsByTagName("object_type");
        
        return object_types;
    }
    
    /**
        The method inserts or updates the object types and their actions defined
        in the object types XML, then optionally removes entries from the database
        that are no longer valid.
    */
    public void start(boolean bUpdate, boolean bFlush) throws Exception {
        // With both flags false, no transaction is opened and nothing is read or written.
        if (bUpdate || bFlush) {
            AustinContext.getCurrentContext();
            // All later calls fetch the same thread's DB context, so the upserts, the deletes, and
            // the commit or rollback below all fall inside this one transaction.
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
        
            // Fresh caches for each run, so entries from an earlier start call do not survive.
            this.ht_object_actions = new Hashtable();
            this.ht_object_types = new Hashtable();
            m_iPrvId = 0;
            
            try {
                if (bUpdate) {
                    NodeList object_types = getObjectTypes();
                    
                    String msg_oac_java_file = Const.TOP +
                        "/src/java/com/ibm/ccd/common/security/ObjectTypeInfo.java";
                    String oat_java_file = Const.TOP +
                        "/src/java/com/ibm/ccd/common/security/ObjectActionInfo.java";
                    
                    iObtId = -1;
                    iOacId = -1;
                    for ( int i = 0; i < object_types.getLength(); i++ ) {
                        Node objtNode = object_types.item( i );
                        String name = XMLUtils.getAttribute( objtNode, "name", true );
                        String company_type = XMLUtils.getAttribute( objtNode, "company_type" ).trim();
                        String desc = XMLUtils.getNodeValue( objtNode, "desc", "" ).trim();
                        String default_obg = XMLUtils.getAttribute( objtNode, "default" ).trim();
                        if (desc.equals("null"))
                            desc = "";

                        // The type's flag becomes "Y" or "N" here and is also the default that
                        // processObjectType gives to actions not marked "yes".
                        if (default_obg.equals("yes"))
                            default_obg = "Y";
                        else
                            default_obg = "N";
                    
                        // Whitespace is replaced before the lookup in insertObjectType, so the
                        // name searched for matches the name that gets stored.
                        name = GenObjectTypeInfoToDb.removeSpaces(name);
                        
                        iObtId = insertObjectType(name, desc, default_obg);
                        
                        GenSecObtObjectType object_type = new GenSecObtObjectType();
                        object_type.setId(iObtId);
                        object_type.setName(name);
                        object_type.setDesc(desc);
                        object_type.setDefaultObg(default_obg);
                        
                        ht_object_types.put( new Integer(iObtId), object_type);
                        
                        // Must follow the insert, because the actions are written with iObtId as
                        // their object type id.
                        processObjectType( objtNode, iObtId, name, default_obg );
                    }
                }
                
                // Flushing runs after the upserts but checks database names against the
                // ObjectTypeInfo and ObjectActionInfo lookups, not against the XML just read.
                if (bFlush)
                    flushObjectInfo();
                
                ThreadResource.getResourceForCurrentThread().getDBContext().commit();
            }
            catch( Exception e1 )
            {
                // Any failure undoes every upsert and delete of this run; the exception is printed
                // and not rethrown, so the caller sees a normal return.
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
                e1.printStackTrace();
            }
            finally
            {
                // cleanUp runs after both the commit and the rollback paths.
                ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
            }   
        }
    }
    
    /**
        Removes object actions and object types from the database that are no longer valid.
    */
    public void flushObjectInfo() {
        //Flushing out object actions
        flushObjectActionInfo();
        
        //Flushing out object types
        flushObjectTypeInfo();
    }

    /**
     * Reads every action row as string columns in the order id, name, desc, object type id,
     * company type, default flag, and deletes by id each row whose name
     * ObjectActionInfo.getObjectActionId maps to -1.
     */
    public void flushObjectActionInfo() throws AustinException {
        String[][] res = null;
        
        res = QueryExec.getObjectActions(ThreadResource.getResourceForCurrentThread().getDBContext());
        
        if (res != null) {
            for (int i=0; i<res.length; i++) {
                int oac_id = Checks.checkObjectTypeId(res[i][0]);
                String oac_name = res[i][1];
                String oac_desc = res[i][2];
                int oac_object_type_id = Checks.checkObjectTypeId(res[i][3]);
                String oac_company_type = res[i][4];
                String default_obg = res[i][5];
                
                GenSecOacObjectAction oac_db = new GenSecOacObjectAction(); 
                oac_db.setId(oac_id);
                oac_db.setName(oac_name);
                oac_db.setDesc(oac_desc);
                oac_db.setObjectTypeId(oac_object_type_id);
                oac_db.setCompanyType(oac_company_type);
                oac_db.setDefaultObg(default_obg);
                
                // An action is deleted only when its stored name, for example
                // "Catalog__view_items", is unknown to ObjectActionInfo; the object type id is not
                // checked.
                if (ObjectActionInfo.getObjectActionId(oac_name) == -1) {
                   System.out.println("WARNING: Not a valid object action: " + oac_name + ". Deleting the entry...");
                   deleteObjectAction(oac_id);
                }
            }
        }
        
    }
    /**
     * Reads every type row as id, name, desc, default flag, and deletes by id each row whose name
     * ObjectTypeInfo.getObjectTypeId maps to -1.
     */
    public void flushObjectTypeInfo() throws AustinException {

        String[][] res = null;
        res = QueryExec.getObjectTypes(ThreadResource.getResourceForCurrentThread().getDBContext());
        
        if (res != null) {
            for (int i=0; i<res.length; i++) {
                int obt_id = Checks.checkObjectTypeId(res[i][0]);
                String obt_name = res[i][1];
                String obt_desc = res[i][2];
                String default_obg = res[i][3];
                
                GenSecObtObjectType obt_db = new GenSecObtObjectType();
                obt_db.setId(obt_id);
                obt_db.setName(obt_name);
                obt_db.setDesc(obt_desc);
                obt_db.setDefaultObg(default_obg);
                
                // Runs after flushObjectActionInfo inside flushObjectInfo, so stale actions are
                // removed before their types.
                if (ObjectTypeInfo.getObjectTypeId(obt_name) == -1) {
                    System.out.println("WARNING: Not a valid object type: " + obt_name + ". Deleting the entry...");
                    deleteObjectType(obt_id);
                }
            }
        }
    }
    
    /**
        Delete an object action from the database.
        
        @param  oac_id the object action id to be deleted.
        @return true once the object action has been deleted.
    */
    public boolean deleteObjectAction(int oac_id) throws AustinException {
        boolean deleted = false;
        
        // If delById throws, the exception propagates and the method does not return; otherwise
        // the result is true.
        GenSecOacObjectActionTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(), oac_id);
        deleted = true;
        
        return deleted;
    }
    
    /**
        Delete an object type from the database.
        
        @param  obt_id the object type id to be deleted.
        @return true once the object type has been deleted.
    */    
    public boolean deleteObjectType(int obt_id) throws AustinException {
        boolean deleted = false;
        
        // Same contract as deleteObjectAction: it returns true unless delById throws.
        GenSecObtObjectTypeTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(), obt_id);
        deleted = true;
        
        return deleted;
    }
    
    /**
        Insert the information for object type into the database.
        But, if the object type already exists in the database, then it will do
        an update.
        
        @return  the id of the inserted or updated object type.
    */
    public int insertObjectType(String name, String desc, String default_obg) throws AustinException {
        
        AustinContext.getCurrentContext();
        // The lookup is by name only, so a renamed type in the XML gets a new row rather than
        // updating the old one.
        GenSecObtObjectType res = GenSecObtObjectTypeTable.getByObjectTypeName(ThreadResource.getResourceForCurrentThread().getDBContext(), name);
        int obtId = -1;
        if (res == null) {
            System.out.println("inserting object type = " + name + ", desc = " + desc + " default_obg = " + default_obg + " ...");
            
            // insert
            obtId = GenSecObtObjectTypeTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
            // The id is taken from the sequence before the insert, so the method can return it
            // without reading the row back.
            GenSecObtObjectTypeTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), new GenSecObtObjectType(obtId, name, desc, default_obg));
        }
        else {
              // update
              obtId = res.getId();
              // On update, the id is kept while desc and the default flag are overwritten with the
              // XML values.
              res.setName(name);
              res.setDesc(desc);
              res.setDefaultObg(default_obg);
              System.out.println("updating object type = " + name + ", desc = " + desc + " default_obg = " + default_obg + "...");
              
              GenSecObtObjectTypeTable.updateObjectType(ThreadResource.getResourceForCurrentThread().getDBContext(), res);
         }
         
         return obtId;
         
    }
    
    /**
        Insert the information for object action into the database.
        But, if the object action already exists in the database, then it will do
        an update.
        
        @return  the id of the inserted or updated object action.
    */
    public int insertObjectAction(String name, String desc, int obj_type_id, String cmp_type, String default_obg) throws AustinException {
        AustinContext.getCurrentContext();
        // The name is the type-qualified one built in processObjectType, so the lookup finds one
        // action within one type.
        GenSecOacObjectAction res = GenSecOacObjectActionTable.getByObjectActionName(ThreadResource.getResourceForCurrentThread().getDBContext(), name);
        
        // --- Insert if the object action is new ---
        int oacId = -1;
        // new oac
        if (res == null) {
            // The id is drawn from the action sequence before the insert so that it can be
            // returned and cached by the caller.
            oacId = GenSecOacObjectActionTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
             
            System.out.println("inserting object oa_id = " + oacId + ", action name = " + name + ", desc = " + desc + ", object_type = " + obj_type_id + ", company_type = " + cmp_type + " default_obg = " + default_obg + "...");
            GenSecOacObjectActionTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), new GenSecOacObjectAction(oacId, name, desc, obj_type_id, cmp_type, default_obg));
        }
        else {
            // update; the default obg of an existing action is left unchanged
              oacId = res.getId();
              
              System.out.println("updating object action name = " + name + ", desc = " + desc + ", object_type = " + obj_type_id + ", company_type = " + cmp_type + " default_obg = " + default_obg + "...");
              
              res.setName(name);
              res.setDesc(desc);
              // Updating the object type id lets an action whose qualified name already exists be
              // re-pointed at the type id passed in.
              res.setObjectTypeId(obj_type_id);
              res.setCompanyType(cmp_type);
              
              GenSecOacObjectActionTable.updateObjectAction(ThreadResource.getResourceForCurrentThread().getDBContext(), res);
         }
        
        return oacId;
    }

    /**
        Replaces the whitespace in the string with underscores so that it can be used as ObjectAction or ObjectType names.
        
        @param  str the string parameter from which spaces has to be removed.
        
        @return  the new modified string without spaces.
    */    
    public static String removeSpaces(String str)
    {
        // The default StringTokenizer delimiters are space, tab, newline, carriage return and form
        // feed, so any run of them collapses to one underscore.
        StringTokenizer st = new StringTokenizer(str);
        String result = null;
        
        // "view  all items" yields three tokens and becomes "view_all_items"; a string with zero
        // or one token, such as " view ", is returned unchanged with its spaces.
        if (st.countTokens() > 1)
        {
            StringBuffer sBuf = new StringBuffer("");
            sBuf.append(st.nextToken());
        
            while (st.hasMoreTokens())
            {
                sBuf.append("_" + st.nextToken());
            }
            
            result = sBuf.toString();

        }
        else
            result = str;
            
        return result;
     }
    
    public static void main( String[] argv )
    {
        GenObjectTypeInfoToDb generator = new GenObjectTypeInfoToDb();
       
        try 
        {
            boolean bUpdate = true;
            boolean bFlush = true;
        
            // A single "GDS" argument switches the source file and keeps both flags true; any
            // other single argument is ignored.
            if (argv!= null && argv.length==1 && argv[0].equals("GDS")) {
                gds_load = true;
            }
            
            // With two arguments, the first sets update and the second sets flush, each through
            // StringUtils.checkBoolean with true as the default; other argument counts leave both
            // flags true.
            if (argv != null && argv.length == 2)
            {
                bUpdate = StringUtils.checkBoolean(argv[0], true);
                bFlush = StringUtils.checkBoolean(argv[1], true);
            }
            generator.start(bUpdate, bFlush);
            
        } catch( Exception e ) {
            e.printStackTrace();
        }
        
        // The process exits with status 0 even when start failed, because start only prints its
        // exceptions.
        System.exit(0);
    }
}
