package com.ibm.ccd.common.generate;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.gendb.GenSecObtObjectType;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/********************************************************************
 * This class generates ObjectTypeInfo.java and ObjectActionInfo.java
 * from the object_types.xml file.
 * 
 * The ObjectTypeInfo.java includes the following
 * 
 * --- a collection of static int <object_type_name> = <id>
 * --- Hashtables with the object types read from the database and with the
 *     object action names / ids per object type
 * --- accessors for object type ids, object types and their object actions
 * 
 * The ObjectActionInfo.java includes the following
 * 
 * --- a collection of static int <object_type_name>__<action_name> = <id>
 * --- an int with the maximum object action id
 * --- a Hashtable and a sorted id list with the object actions read from the database
 * --- accessors for object action ids, names and object actions
 */
public class GenObjectTypeInfo 
{
    static final String TAB = "  ";
    
    //building strings for the ib and db generation
    protected int m_iPrvId;
    protected StringBuffer m_sGenJavaOacIds;
    protected StringBuffer m_sGenJavaObtIds;
    protected StringBuffer m_sGenJavaOacNames;
    protected StringBuffer m_sGenJavaDecl1;         //internal Hashtables declaration for ObjectTypeInfo
    protected StringBuffer m_sGenJavaDecl2;         //internal Hashtables declaration for ObjectActionInfo
    protected StringBuffer m_sGenJavaObjectActions; //initializes internal Hashtables for ObjectActionInfo    
    protected StringBuffer m_sGenJavaObjectTypes;   //initializes internal Hashtables for ObjectTypeInfo
    
    int iObtId;
    int iOacId;
    Hashtable ht_object_actions = null; 
    Hashtable ht_object_types = null;    
    int min_oac_id = Integer.MAX_VALUE;
    //adding the company privilege Hashtable 
    Hashtable cmp_priv_ht = null;
    int cmpID = -1;  
    String xmlFile;
    
    public GenObjectTypeInfo()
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
        
        m_sGenJavaOacIds    = new StringBuffer("");
        m_sGenJavaObtIds    = new StringBuffer("");
        m_sGenJavaOacNames  = new StringBuffer("");
        m_sGenJavaDecl1     = new StringBuffer("");
        m_sGenJavaDecl2     = new StringBuffer("");
        m_sGenJavaObjectActions = new StringBuffer("");
        m_sGenJavaObjectTypes   = new StringBuffer("");
    }
    
    /**
     * Collects the object actions of an object type node from the object_types.xml file
     * into the object actions table.
     * 
     * @param         objtNode the object type node 
     * @param         objectTypeId the object type id
     * @param         objectTypeName the object type name     
     * @param         default_obg_for_obt the default obligation flag of the object type
     * @exception     Exception 
     */    
    public void processObjectType(Node objtNode, int objectTypeId, String objectTypeName, String default_obg_for_obt) throws Exception
    {    
        ArrayList obacNodes = XMLUtils.findNodes(objtNode, "action");
        if (obacNodes.size() != 0)
        {
            for (int actionIndex = 0; actionIndex < obacNodes.size(); actionIndex++) 
            {
                Node obacNode = (Node) obacNodes.get(actionIndex);
                String name = XMLUtils.getAttribute(obacNode, "name",  true);                                        
                String default_obg = XMLUtils.getAttribute(obacNode, "default").trim();
                //remove all the spaces from the action name
                name = removeSpaces(name);
                //final object action name
                name = objectTypeName + "__" + name;
                //default obligation flag
                if (default_obg.equals("yes"))
                    default_obg = "Y";
                else
                    default_obg = default_obg_for_obt;
                //description
                String desc = XMLUtils.getNodeValue(obacNode, "desc", "").trim();
                if (desc.equals("null"))
                    desc = name;
                String cmp_type = XMLUtils.getAttribute(obacNode, "company_type").trim();
                iOacId ++;                
                GenSecOacObjectAction object_action = new GenSecOacObjectAction();
                object_action.setId(iOacId);
                object_action.setName(name);
                object_action.setDesc(desc);
                object_action.setObjectTypeId(objectTypeId);
                object_action.setCompanyType(cmp_type);
                object_action.setDefaultObg(default_obg);
                ht_object_actions.put(new Integer(iOacId), object_action);
                //save the minimum object action id
                if (iOacId < min_oac_id)
                    min_oac_id = iOacId;
            }
        }      
    }    
    
    /**
     *  Retrieves the object information from the object_types.xml file.
     *  
     *  @exception Exception
     */
    private NodeList getObjectTypes() throws Exception
    {
        xmlFile = SvcUtils.findFileInEtc("gen/object_types.xml", false);
        //read xml file with object types        
        Document doc = null;
        try
        {    
            doc = XMLUtils.read(new FileReader(xmlFile), false);            
        }
        catch (Exception e)
        {
            System.err.println("Error with file : " + xmlFile);
            throw e;
        }
        return doc.getElementsByTagName("object_type");
    }
    
    public void start() throws Exception
    {
        ht_object_actions = new Hashtable();
        ht_object_types = new Hashtable(); 
        m_iPrvId = 0;
        String sObjectTypeInfoPath = "";
        String sObjectActionInfoPath = "";
        try
        {            
            //read the object_types.xml 
            NodeList object_types = getObjectTypes();    
            sObjectTypeInfoPath  = Const.TOP + "/src/java/com/ibm/ccd/common/security/ObjectTypeInfo.java";
            sObjectActionInfoPath = Const.TOP + "/src/java/com/ibm/ccd/common/security/ObjectActionInfo.java";
            //parsing the object types
            iObtId = -1;
            iOacId = -1;
            for (int i = 0; i < object_types.getLength(); i++)
            {
                Node objtNode = object_types.item(i);
                String sObjectName = XMLUtils.getAttribute(objtNode, "name", true); 
                String company_type = XMLUtils.getAttribute(objtNode, "company_type").trim();
                String desc = XMLUtils.getNodeValue(objtNode, "desc", "").trim();
                //adding the object type to the ObjectTypeInfo list
                String default_obg = XMLUtils.getAttribute(objtNode, "default").trim();
                if (desc.equals("null"))
                    desc = "";
                //default obligation flag
                if (default_obg.equals("yes"))
                    default_obg = "Y";
                else
                    default_obg = "N";
                //removing spaces
                sObjectName = removeSpaces(sObjectName);
                iObtId ++;
                GenSecObtObjectType object_type = new GenSecObtObjectType();
                object_type.setId(iObtId);
                object_type.setName(sObjectName);
                object_type.setDesc(desc);
                object_type.setDefaultObg(default_obg);
                ht_object_types.put(new Integer(iObtId), object_type);
                //PROCESS THE OBJECT TYPES
                processObjectType(objtNode, iObtId, sObjectName,  default_obg);
            }
            //declarations of the internal tables
            int size = ht_object_actions.size();
            m_sGenJavaDecl2.append("  public static Hashtable object_actions_db  = new Hashtable(" + size + ");\n");            
            m_sGenJavaDecl2.append("  public static ArrayList object_actions_sorted_ids = new ArrayList(" + size + ");\n");
            
            m_sGenJavaDecl1.append("  public static Hashtable object_types_db  = new Hashtable(" + object_types.getLength() + ");\n");
            m_sGenJavaDecl1.append("  public static Hashtable object_types_actions_map  = new Hashtable(" + object_types.getLength() + ");\n");
            m_sGenJavaDecl1.append("  public static Hashtable object_types_actions_map_db  = new Hashtable(" + object_types.getLength() + ");\n");
            
            
            //GENERATING THE STRING WITH OBJECT TYPE IDS public static int
            Set obt_keySet = ht_object_types.keySet();
            Vector v_obt_keys = new Vector(obt_keySet);    
            Collections.sort(v_obt_keys);
            for (Enumeration obt_keys = v_obt_keys.elements(); obt_keys.hasMoreElements();) 
            {                                   
                Object obt_key = obt_keys.nextElement();
                GenSecObtObjectType obt = (GenSecObtObjectType)ht_object_types.get(obt_key);
                int iKey = ((Integer)obt_key).intValue();
                int obt_id = iKey;
                m_sGenJavaObtIds.append("  public static int " + obt.getName() + " = " + obt_id + ";\n");
                m_sGenJavaObjectTypes.append("    ArrayList al_" + obt_id + " = new ArrayList();\n");                
                m_sGenJavaObjectTypes.append("    object_types_actions_map.put(new Integer(" + obt_id + "), al_" + obt_id + ");\n");
            }            
            
            //GENERATING THE STRING WITH OBJECT ACTION IDS public static int
            Set oac_keySet = ht_object_actions.keySet();
            Vector v_oac_keys = new Vector(oac_keySet);    
            Collections.sort(v_oac_keys);
            int prev_obt_id = -1;
            int max_oac_id = -1;
            for (Enumeration oac_keys = v_oac_keys.elements(); oac_keys.hasMoreElements();) 
            {                                   
                Object oac_key = oac_keys.nextElement();
                GenSecOacObjectAction oac = (GenSecOacObjectAction)ht_object_actions.get(oac_key);
                int iKey = ((Integer)oac_key).intValue();
                int oac_id = iKey;
                if (oac_id > max_oac_id)
                    max_oac_id = oac_id;
                m_sGenJavaOacIds.append("  public static int " + oac.getName() + " = " + oac_id + ";\n");
                if (prev_obt_id != oac.getObjectTypeId())
                    m_sGenJavaObjectTypes.append("\n");
                m_sGenJavaObjectTypes.append("    al_" + oac.getObjectTypeId() + ".add(\"" + oac.getName() + "\");\n");
                prev_obt_id = oac.getObjectTypeId();
            }            
            
            //initialize the object actions internal table from the database
            m_sGenJavaObjectActions.append("    // updates the ids from database\n");
            m_sGenJavaObjectActions.append("    String[][] res = null;\n");
            m_sGenJavaObjectActions.append("    try\n" );
            m_sGenJavaObjectActions.append("    {\n" );
            m_sGenJavaObjectActions.append("        res = QueryExec.getObjectActions(ThreadResource.getResourceForCurrentThread().getDBContext());\n" );
            m_sGenJavaObjectActions.append("    }\n" );
            m_sGenJavaObjectActions.append("    catch (Exception e)\n" );
            m_sGenJavaObjectActions.append("    {\n" );
            m_sGenJavaObjectActions.append("    }\n" );
            m_sGenJavaObjectActions.append("    if (res != null)\n" );
            m_sGenJavaObjectActions.append("    {\n" );
            m_sGenJavaObjectActions.append("        for (int j = 0; j < res.length; j ++)\n" );
            m_sGenJavaObjectActions.append("        {\n" );
            m_sGenJavaObjectActions.append("            int oac_id = Checks.checkObjectTypeId(res[j][0]);\n" );
            m_sGenJavaObjectActions.append("            String oac_name = res[j][1];\n" );
            m_sGenJavaObjectActions.append("            String oac_desc = res[j][2];\n" );
            m_sGenJavaObjectActions.append("            int oac_object_type_id = Checks.checkObjectTypeId(res[j][3]);\n" );
            m_sGenJavaObjectActions.append("            String oac_company_type = res[j][4];\n" );
            m_sGenJavaObjectActions.append("            String default_obg = res[j][5];\n" );            
            m_sGenJavaObjectActions.append("            GenSecOacObjectAction oac_db = new GenSecOacObjectAction();\n" );
            m_sGenJavaObjectActions.append("            oac_db.setId(oac_id);\n" );
            m_sGenJavaObjectActions.append("            oac_db.setName(oac_name);\n" );
            m_sGenJavaObjectActions.append("            oac_db.setDesc(oac_desc);\n" );
            m_sGenJavaObjectActions.append("            oac_db.setObjectTypeId(oac_object_type_id);\n" );
            m_sGenJavaObjectActions.append("            oac_db.setCompanyType(oac_company_type);\n" );
            m_sGenJavaObjectActions.append("            oac_db.setDefaultObg(default_obg);\n" );
            m_sGenJavaObjectActions.append("            if (ObjectActionInfo.getObjectActionId(oac_name) != -1)\n" );
            m_sGenJavaObjectActions.append("            {\n" );
            m_sGenJavaObjectActions.append("                ObjectActionInfo.setObjectActionId(oac_name, oac_id);\n" );
            m_sGenJavaObjectActions.append("                Integer oac_id_Int = new Integer(oac_id);\n" );
            m_sGenJavaObjectActions.append("                object_actions_db.put(oac_id_Int, oac_db);\n" );
            m_sGenJavaObjectActions.append("                object_actions_sorted_ids.add(oac_id_Int);\n" );            
            m_sGenJavaObjectActions.append("            }\n" );
            m_sGenJavaObjectActions.append("            if (max_oac_id < oac_id) max_oac_id = oac_id;\n" );
            m_sGenJavaObjectActions.append("        }\n" );
            m_sGenJavaObjectActions.append("    }\n" );            
            
            //initialize the object types and objects actions types internal table from the database
            m_sGenJavaObjectTypes.append("    String[][] res = null;\n");
            m_sGenJavaObjectTypes.append("    try\n" );
            m_sGenJavaObjectTypes.append("    {\n" );
            m_sGenJavaObjectTypes.append("        res = QueryExec.getObjectTypes(ThreadResource.getResourceForCurrentThread().getDBContext());\n" );
            m_sGenJavaObjectTypes.append("    }\n" );
            m_sGenJavaObjectTypes.append("    catch (Exception e)\n" );
            m_sGenJavaObjectTypes.append("    {\n" );
            m_sGenJavaObjectTypes.append("    }\n" );
            m_sGenJavaObjectTypes.append("    if (res != null)\n" );
            m_sGenJavaObjectTypes.append("    {\n" );              
            m_sGenJavaObjectTypes.append("        for (int i = 0; i < res.length; i ++)\n" );
            m_sGenJavaObjectTypes.append("        {\n" );
            m_sGenJavaObjectTypes.append("            int obt_id = Checks.checkObjectTypeId(res[i][0]);\n" );
            m_sGenJavaObjectTypes.append("            String obt_name = res[i][1];\n" );
            m_sGenJavaObjectTypes.append("            String obt_desc = res[i][2];\n" );
            m_sGenJavaObjectTypes.append("            String default_obg = res[i][3];\n" );                        
            m_sGenJavaObjectTypes.append("            GenSecObtObjectType obt_db = new GenSecObtObjectType();\n" );
            m_sGenJavaObjectTypes.append("            obt_db.setId(obt_id);\n" );
            m_sGenJavaObjectTypes.append("            obt_db.setName(obt_name);\n" );
            m_sGenJavaObjectTypes.append("            obt_db.setDesc(obt_desc);\n" );
            m_sGenJavaObjectTypes.append("            obt_db.setDefaultObg(default_obg);\n" );            
            m_sGenJavaObjectTypes.append("            if (ObjectTypeInfo.getObjectTypeId(obt_name) != -1)\n" );
            m_sGenJavaObjectTypes.append("            {\n" );   
            m_sGenJavaObjectTypes.append("                ArrayList al_object_actions_for_type = (ArrayList) object_types_actions_map.get(new Integer(ObjectTypeInfo.getObjectTypeId(obt_name)));\n" );              
            m_sGenJavaObjectTypes.append("                int a_t_size = 0;\n" );
            m_sGenJavaObjectTypes.append("                if (null != al_object_actions_for_type) a_t_size = al_object_actions_for_type.size();\n" );
            m_sGenJavaObjectTypes.append("                ArrayList al_object_actions_for_type_db = new ArrayList(a_t_size);\n" );
            m_sGenJavaObjectTypes.append("                for (int j = 0; j < a_t_size; j++)\n" );
            m_sGenJavaObjectTypes.append("                {\n" );
            m_sGenJavaObjectTypes.append("                    String oac_name = (String) al_object_actions_for_type.get(j);\n" );
            m_sGenJavaObjectTypes.append("                    int oac_id = ObjectActionInfo.getObjectActionId(oac_name);\n" );
            m_sGenJavaObjectTypes.append("                    al_object_actions_for_type_db.add(new Integer(oac_id));\n" );
            m_sGenJavaObjectTypes.append("                }\n" );
            m_sGenJavaObjectTypes.append("                object_types_actions_map_db.put(new Integer(obt_id), al_object_actions_for_type_db);\n" );
            m_sGenJavaObjectTypes.append("                ObjectTypeInfo.setObjectTypeId(obt_name, obt_id);\n" );            
            m_sGenJavaObjectTypes.append("                object_types_db.put(new Integer(obt_id), obt_db);\n" );
            m_sGenJavaObjectTypes.append("            }\n" );
            m_sGenJavaObjectTypes.append("        }\n" );
            m_sGenJavaObjectTypes.append("    }\n" );            
            
                       
            //max obj action id
            m_sGenJavaOacIds.append("\n" );
            m_sGenJavaOacIds.append("  public static int max_oac_id = " + max_oac_id + ";\n" );
            
            //generate the ObjectTypeInfo.java file
            StringBuffer buf_type_java = new StringBuffer();
            buf_type_java.append("//This file is generated by GenObjectTypeInfo!! DO NOT EDIT!!!\n");
            buf_type_java.append("//This file is generated by GenObjectTypeInfo!! DO NOT EDIT!!!\n");
            buf_type_java.append("package com.ibm.ccd.common.security;\n\n");
            buf_type_java.append("import com.ibm.ccd.common.context.ThreadResource;\n");
            buf_type_java.append("import com.ibm.ccd.common.db.QueryExec;\n");
            buf_type_java.append("import com.ibm.ccd.common.error.AustinException;\n");
            buf_type_java.append("import com.ibm.ccd.common.gendb.GenSecObtObjectType;\n");
            buf_type_java.append("import com.ibm.ccd.common.gendb.GenSecObtObjectTypeTable;\n");
            buf_type_java.append("import com.ibm.ccd.common.util.Checks;\n\n");
            buf_type_java.append("import java.util.ArrayList;\n" );
            buf_type_java.append("import java.util.Collection;\n" );
            buf_type_java.append("import java.util.Collections;\n" );
            buf_type_java.append("import java.lang.reflect.Field;\n" );
            buf_type_java.append("import java.util.Hashtable;\n" );
            buf_type_java.append("import java.util.Set;\n" );
            buf_type_java.append("\n");
            buf_type_java.append("/** \n"); 
            buf_type_java.append("*  This file is auto-generated by GenObjectTypeInfo.\n"); 
            buf_type_java.append("*  \n"); 
            buf_type_java.append("*  generated by GenObjectTypeInfo from file: " + xmlFile.replace('\\', '/') + "\n");
            buf_type_java.append("*  on " + new Date() + "\n");
            buf_type_java.append("*/\n\n");
            buf_type_java.append("public class ObjectTypeInfo \n" );
            buf_type_java.append("{\n" );
            buf_type_java.append(m_sGenJavaObtIds);
            buf_type_java.append("\n" );
            buf_type_java.append(m_sGenJavaDecl1);
            buf_type_java.append("\n" );
            /*static block filling the internal tables*/
            buf_type_java.append("\n" );
            buf_type_java.append("  " + "static {\n" );
            buf_type_java.append(m_sGenJavaObjectTypes);
            buf_type_java.append("\n" );
            buf_type_java.append("  " + "}\n\n" );            
            
            buf_type_java.append("  " + "public static int getObjectTypeId(String objectTypeName)\n" );
            buf_type_java.append("  " + "{\n" );
            buf_type_java.append("  " + "    try {\n" );
            buf_type_java.append("  " + "       Class c = ObjectTypeInfo.class;\n" );
            buf_type_java.append("  " + "       Field f = c.getDeclaredField(objectTypeName);\n" );
            buf_type_java.append("  " + "       return f.getInt(c);\n" );
            buf_type_java.append("  " + "    } catch (Exception e) {}\n" );
            buf_type_java.append("  " + "    return -1;\n" );
            buf_type_java.append("  " + "}\n\n" );
            
            buf_type_java.append("  " + "private static void setObjectTypeId(String objectTypeName, int value)\n" );
            buf_type_java.append("  " + "{\n" );
            buf_type_java.append("  " + "    try {\n" );
            buf_type_java.append("  " + "       Class c = ObjectTypeInfo.class;\n" );
            buf_type_java.append("  " + "       Field f = c.getDeclaredField(objectTypeName);\n" );
            buf_type_java.append("  " + "       f.setInt(c, value);\n" );
            buf_type_java.append("  " + "    } catch (Exception e) {}\n" );
            buf_type_java.append("  " + "}\n\n" );
            
            buf_type_java.append("  " + "public static GenSecObtObjectType getObjectType(int obtId)\n" );
            buf_type_java.append("  " + "{\n" );
            buf_type_java.append("  " + "    return (GenSecObtObjectType) object_types_db.get(new Integer(obtId));\n" );
            buf_type_java.append("  " + "}\n\n" );
            
            buf_type_java.append("  " + "public static ArrayList getObjectActionsForObjectType(int obtId)\n" );
            buf_type_java.append("  " + "{\n" );
            buf_type_java.append("  " + "    return (ArrayList) object_types_actions_map_db.get(new Integer(obtId));\n" );
            buf_type_java.append("  " + "}\n\n" );
            
            buf_type_java.append("  " + "public static ArrayList getObjectTypeIds()\n" );
            buf_type_java.append("  " + "{\n" );
            buf_type_java.append("  " + "    ArrayList al_object_type_ids = new ArrayList();\n" );
            buf_type_java.append("  " + "    Set keySet = object_types_db.keySet();\n" );
            buf_type_java.append("  " + "    if (null != keySet && keySet.size() > 0)\n" );
            buf_type_java.append("  " + "    {\n" );
            buf_type_java.append("  " + "       al_object_type_ids = new ArrayList(keySet);\n" );
            buf_type_java.append("  " + "    }\n" );
            buf_type_java.append("  " + "    Collections.sort(al_object_type_ids);\n" );
            buf_type_java.append("  " + "    return al_object_type_ids;\n" );
            buf_type_java.append("  " + "}\n\n" );
            
            buf_type_java.append("}" );
            //generate the ObjectActionInfo.java file
            StringBuffer buf_action_java = new StringBuffer();
            buf_action_java.append("//This file is generated by GenObjectTypeInfo!! DO NOT EDIT!!!\n");
            buf_action_java.append("//This file is generated by GenObjectTypeInfo!! DO NOT EDIT!!!\n");
            buf_action_java.append("package com.ibm.ccd.common.security;\n\n");
            buf_action_java.append("import com.ibm.ccd.common.context.ThreadResource;\n");
            buf_action_java.append("import com.ibm.ccd.common.db.QueryExec;\n");
            buf_action_java.append("import com.ibm.ccd.common.error.AustinException;\n");
            buf_action_java.append("import com.ibm.ccd.common.gendb.GenSecOacObjectAction;\n");
            buf_action_java.append("import com.ibm.ccd.common.gendb.GenSecOacObjectActionTable;\n");
            buf_action_java.append("import com.ibm.ccd.common.util.Checks;\n\n");
            buf_action_java.append("import java.util.ArrayList;\n" );
            buf_action_java.append("import java.lang.reflect.Field;\n" );
            buf_action_java.append("import java.util.Collections;\n" );
            buf_action_java.append("import java.util.Hashtable;\n" );
            buf_action_java.append("import java.util.Set;\n" );
            buf_action_java.append("\n");
            buf_action_java.append("/** \n"); 
            buf_action_java.append("*  This file is auto-generated by GenObjectTypeInfo.\n"); 
            buf_action_java.append("*  \n"); 
            buf_action_java.append("*  generated by GenObjectTypeInfo from file: " + xmlFile.replace('\\', '/') + "\n");
            buf_action_java.append("*  on " + new Date() + "\n");
            buf_action_java.append("*/\n\n");
            buf_action_java.append("public class ObjectActionInfo \n" );
            buf_action_java.append("{\n" );
            buf_action_java.append(m_sGenJavaOacIds);
            buf_action_java.append("\n" );            
            buf_action_java.append(m_sGenJavaDecl2);
            buf_action_java.append("\n" );
            /*static block filling the internal tables*/
            buf_action_java.append("\n" );
            buf_action_java.append("  " + "static {\n" );
            buf_action_java.append(m_sGenJavaObjectActions);
            buf_action_java.append("\n" );
            buf_action_java.append("  " + "}\n\n" );              
            buf_action_java.append("  " + "public static int getObjectActionId(String objectActionName)\n" );
            buf_action_java.append("  " + "{\n" );
            buf_action_java.append("  " + "    try {\n" );
            buf_action_java.append("  " + "       Class c = ObjectActionInfo.class;\n" );
            buf_action_java.append("  " + "       Field f = c.getDeclaredField(objectActionName);\n" );
            buf_action_java.append("  " + "       return f.getInt(c);\n" );
            buf_action_java.append("  " + "    } catch (Exception e) {}\n" );
            buf_action_java.append("  " + "    return -1;\n" );
            buf_action_java.append("  " + "}\n\n" );            
            buf_action_java.append("  " + "private static void setObjectActionId(String objectActionName, int value)\n" );
            buf_action_java.append("  " + "{\n" );
            buf_action_java.append("  " + "    try {\n" );
            buf_action_java.append("  " + "       Class c = ObjectActionInfo.class;\n" );
            buf_action_java.append("  " + "       Field f = c.getDeclaredField(objectActionName);\n" );
            buf_action_java.append("  " + "       f.setInt(c, value);\n" );
            buf_action_java.append("  " + "    } catch (Exception e) {}\n" );
            buf_action_java.append("  " + "}\n\n" );
            
            buf_action_java.append("  " + "public static int getMaxObjectActionId()\n" );
            buf_action_java.append("  " + "{\n" );
            buf_action_java.append("  " + "    return max_oac_id;\n" );
            buf_action_java.append("  " + "}\n\n" );
            
            buf_action_java.append("  " + "public static String getObjectActionName(int oacId)\n" );
            buf_action_java.append("  " + "{\n" );
            buf_action_java.append("  " + "    GenSecOacObjectAction oac = getObjectAction(oacId);\n" );
            buf_action_java.append("  " + "    if (null != oac)\n" );
            buf_action_java.append("  " + "       return (getObjectAction(oacId)).getName();\n" );
            buf_action_java.append("  " + "    return \"\";\n" );
            buf_action_java.append("  " + "}\n\n" );
            
            buf_action_java.append("  " + "public static GenSecOacObjectAction getObjectAction(int oacId)\n" );
            buf_action_java.append("  " + "{\n" );
            buf_action_java.append("  " + "    return (GenSecOacObjectAction) object_actions_db.get(new Integer(oacId));\n" );
            buf_action_java.append("  " + "}\n\n" );
            
            buf_action_java.append("  " + "public static ArrayList getObjectActionIds()\n" );
            buf_action_java.append("  " + "{\n" );
            buf_action_java.append("  " + "    return object_actions_sorted_ids;\n" );
            buf_action_java.append("  " + "}\n\n" );
            
            buf_action_java.append("  " + "public static GenSecOacObjectAction[] getObjectActions()\n" );
            buf_action_java.append("  " + "{\n" );
            buf_action_java.append("  " + "   ArrayList al_object_action_ids = ObjectActionInfo.getObjectActionIds();\n" );
            buf_action_java.append("  " + "   int size = 0;\n" );
            buf_action_java.append("  " + "   if (null != al_object_action_ids) size = al_object_action_ids.size();\n" );
            buf_action_java.append("  " + "   ArrayList al_object_actions = new ArrayList(size);\n" );
            buf_action_java.append("  " + "   for (int i = 0; i < size; i++)\n" );
            buf_action_java.append("  " + "   {\n" );
            buf_action_java.append("  " + "       int oac_id = ((Integer) al_object_action_ids.get(i)).intValue();\n" );
            buf_action_java.append("  " + "       GenSecOacObjectAction object_action = ObjectActionInfo.getObjectAction(oac_id);\n" );
            buf_action_java.append("  " + "       if (null != object_action) al_object_actions.add(object_action);\n" );
            buf_action_java.append("  " + "   }\n" );
            buf_action_java.append("  " + "   return (GenSecOacObjectAction[]) al_object_actions.toArray(new GenSecOacObjectAction[0]);\n" );
            buf_action_java.append("  " + "}\n\n" );            
            
            buf_action_java.append("}" );
            File objectTypeInfoFile = new File(sObjectTypeInfoPath);
            GenUtils.writeFileCheckingFileChanged(objectTypeInfoFile, buf_type_java.toString(), false);
            File objectActionInfoFile = new File(sObjectActionInfoPath);
            GenUtils.writeFileCheckingFileChanged(objectActionInfoFile, buf_action_java.toString(), false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }       
    
    /**
     * Remove all the spaces from a string - these spaces will be replaced by "_"
     * 
     * @param         str The string with spaces
     * @return        String The final string without spaces, replaced by "_"  
     */    
    public static String removeSpaces(String str)
    {
        StringTokenizer st = new StringTokenizer(str);
        if (st.countTokens() > 1)
        {
            StringBuffer sBuf = new StringBuffer("");
            sBuf.append(st.nextToken());
            while (st.hasMoreTokens())
                sBuf.append("_" + st.nextToken());
            return sBuf.toString();
        }
        return str;
    }
    
    
    public static void main(String[] argv)
    {
        GenObjectTypeInfo gp = new GenObjectTypeInfo();
        try {
            gp.start();
        } catch(Exception e)
        {
            e.printStackTrace();
        }
        System.exit(0);
    }
}
