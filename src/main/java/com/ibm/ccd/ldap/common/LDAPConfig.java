/*
 * Loads LDAP settings once, while the class is initialized, from ldap_config.xml in the default
 * subdirectory of the configured etc directory, and keeps them in static fields. Connection
 * parameters become a name-to-value table. The PIMUserCredentialMappings element supplies the base
 * DNs, naming attributes and object class, and its PIMUserParam children become a map from PIM
 * user parameter name to LDAP attribute. Static getters hand these values out, each wrapped in
 * before and after-returning tracing hooks whose join point descriptors are built in the last
 * static block. Load errors are logged rather than thrown, so any field the loader has not reached
 * stays null.
 */
package com.ibm.ccd.ldap.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

/**
 * Holds only static state; the private constructor keeps it from being created outside the class.
 */
public class LDAPConfig
{

   /**
    * The copyright notice.
    *
    */
   public static final String	copyright	= "Licensed Material - Property of Example Corp , 5724-I68. " + "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
                                              "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA " + "ADP Schedule Contract with Example Corp.";

   /**
    * Connection parameters keyed by the name attribute of each connectionInfo/connectionParam
    * node; stays null if that path yields no nodes or loading fails before the table is built.
    */
   private static Hashtable			m_hashTable			= null;
   /**
    * Maps each PIMUserParam name attribute to its element text, the LDAP attribute to use; null
    * until the mapping loop below runs.
    */
   private static HashMap           m_hmUserLdapMaps    = null;
   private static String			m_sLdapObjectClass	= null;
   /*
    *  Base DN where the user entries are to be placed
    */
   private static String			m_sBaseDN			= null;
   /*
    *  Base DN where the group entries are to be placed
    */
   private static String			m_sBaseDNForGroups	= null;
   /**
    * Naming attributes for user and group entries, read from the NamingAttrForUsers and
    * NamingAttrForGroups attributes.
    */
   private static String			m_NamingAttr		= null;
   private static String			m_NamingAttrForGroups	= null;

   /**
    * Declared ahead of the loading static block because static initializers run in text order, so
    * the catch handlers there find the logger already set.
    */
   private final static Logger logger = Logger.getLogger(LDAPConfig.class.getName());
   /**
    * Object class for group searches in role mapping; only read when connectionParam nodes exist,
    * otherwise left null.
    */
   private static String m_sRoleObjectClass = null;

   /**
    * Static join point descriptors for the constructor and the eight getters, passed to the
    * tracing aspect; all are assigned in the last static block.
    */
   private static final JoinPoint.StaticPart ajc$tjp_0;
   private static final JoinPoint.StaticPart ajc$tjp_1;
   private static final JoinPoint.StaticPart ajc$tjp_2;
   private static final JoinPoint.StaticPart ajc$tjp_3;
   private static final JoinPoint.StaticPart ajc$tjp_4;
   private static final JoinPoint.StaticPart ajc$tjp_5;
   private static final JoinPoint.StaticPart ajc$tjp_6;
   private static final JoinPoint.StaticPart ajc$tjp_7;
   private static final JoinPoint.StaticPart ajc$tjp_8;

   static {

      String m_sConfigFilePath = null;
      String sSMBaseDir = Const.CCD_ETC_DIR;
      sSMBaseDir += "/default";

      // The path is built before the try so that both catch handlers can name it in their
      // messages.
      m_sConfigFilePath = StringUtils.concatPath(sSMBaseDir, "ldap_config.xml", "/");

      try {
         /*
          * Read config file
          */
         Document doc = XMLUtils.read(new FileReader(m_sConfigFilePath), true);
         // Wraps the parsed document so nodes and attributes can be fetched by slash-separated
         // paths, with @ marking an attribute.
         AustinNode rootNode = new AustinNode(doc);

         AustinNode[] connectionInfoNode = rootNode.getNodes("connectionInfo/connectionParam");

         String sProperty;
         String sValue;

         // The table is created only when connection parameter nodes are found, so getLDAPConfig
         // returns null when there are none.
         if (connectionInfoNode != null) {
            m_hashTable = new Hashtable();
            for (int i = 0; (connectionInfoNode != null && i < connectionInfoNode.length); i++) {
               sProperty = connectionInfoNode[i].getValue("@name");
               sValue = connectionInfoNode[i].getValue();
               // A repeated name replaces the earlier value; Hashtable rejects null keys and
               // values, so a null name or text here raises NullPointerException, which the
               // general catch below logs.
               m_hashTable.put(sProperty, sValue);
            }

            // Get the objectclass type to be used for searching groups in
            // Role Mapping
            AustinNode node = rootNode.getNode("RoleMapping/Object");
            // Read only inside this branch, so the role object class depends on connection
            // parameters being present.
            m_sRoleObjectClass = node.getValue();
         }
         AustinNode baseDNNode = rootNode.getNode("PIMUserCredentialMappings");

         // These five values are set before the mapping check below, so they keep their values
         // even when that check fails.
         m_sBaseDN = baseDNNode.getValue("@ParentDNForUsers");
         m_sBaseDNForGroups = baseDNNode.getValue("@ParentDNForGroups");
         m_NamingAttr = baseDNNode.getValue("@NamingAttrForUsers");
         m_NamingAttrForGroups = baseDNNode.getValue("@NamingAttrForGroups");
         m_sLdapObjectClass = baseDNNode.getValue("@ObjectClass");

         AustinNode[] wpcUserMappingNodes = rootNode.getNodes("PIMUserCredentialMappings/PIMUserParam");
         // Error if no mapping nodes
         if (wpcUserMappingNodes == null) {
            // Thrown only to reach the general catch below, which logs it; the user mapping map
            // then stays null while the values above stay set.
            throw new Exception(AustinContext.getCurrentContext().getMessage(ResourceList.LDAP_ERROR_MAPPINGS_IN_LDAP_NOT_FOUND));
         }

         m_hmUserLdapMaps = new HashMap();
         String wpcUserParam;
         String ldapUserAttrib;
         for (int i = 0; (wpcUserMappingNodes != null && i < wpcUserMappingNodes.length); i++) {
            wpcUserParam = wpcUserMappingNodes[i].getValue("@name");
            ldapUserAttrib = wpcUserMappingNodes[i].getValue();
            // A repeated parameter name keeps only its last mapping.
            m_hmUserLdapMaps.put(wpcUserParam, ldapUserAttrib);
         }

      }
      catch (IOException ioe) {
         // A missing or unreadable file lands here; nothing is rethrown, so the class still loads
         // and every getter returns whatever was set, possibly null.
         logger.error(MessageUtils.getErrorMessage(
         ResourceList.LDAP_ERROR_CONFIG_FILE_NOT_FOUND, new Object[]
         { m_sConfigFilePath }), ioe);
      }
      catch (Exception e) {
         // Parse errors, missing nodes and the explicit mapping error are logged with the file
         // path and likewise swallowed.
         logger.error(MessageUtils.getErrorMessage(
         ResourceList.LDAP_ERROR_ERROR_PARSING_CONFIGURATIONS, new Object[]
         { m_sConfigFilePath }), e);
      }
   }

   /**
    * Empty constructor
    */
   private LDAPConfig()
   {
      // Before-advice for the constructor runs only when the tracing condition holds; the same
      // guard wraps the entry and return hooks of every getter.
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
         Factory.makeJP(ajc$tjp_0, this, this));
      }
   }

   /**
    * Returns the shared table itself, not a copy, so entries a caller adds or removes are seen by
    * every later caller.
    */
   public static Hashtable getLDAPConfig()
   {
      if (WPCAllTracing.ajc$if_1()) {
         // The entry hook gets no target or this object because the method is static.
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
         Factory.makeJP(ajc$tjp_1, null, null));
      }

      Hashtable result = m_hashTable;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
         result, ajc$tjp_1);
      }
      return result;
   }

   /**
    * Get the objectclass type to be used for searching groups in Role Mapping
    * @return the objectclass type for role mapping
    */
   public static String getRoleObjectClass()
   {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
         Factory.makeJP(ajc$tjp_2, null, null));
      }

      String result = m_sRoleObjectClass;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
         result, ajc$tjp_2);
      }
      return result;
   }

   /**
    * Returns the live user-parameter map, keyed by PIM user parameter name, or null if loading
    * stopped before it was built.
    */
   public static HashMap getWPCLdapAttributesMap()
   {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
         Factory.makeJP(ajc$tjp_3, null, null));
      }

      HashMap result = m_hmUserLdapMaps;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
         result, ajc$tjp_3);
      }
      return result;
   }

   /**
    * @return Returns the baseDN.
    */
   public static String getBaseDN()
   {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
         Factory.makeJP(ajc$tjp_4, null, null));
      }

      // Null when loading failed before the PIMUserCredentialMappings attributes were read.
      String result = m_sBaseDN;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
         result, ajc$tjp_4);
      }
      return result;
   }

   /**
    * @return Returns the baseDN to place groups.
    */
   public static String getBaseDNForGroups()
   {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
         Factory.makeJP(ajc$tjp_5, null, null));
      }

      String result = m_sBaseDNForGroups;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
         result, ajc$tjp_5);
      }
      return result;
   }

   /**
    * @return Returns the objectclass.
    */
   public static String getLDAPObjectClass()
   {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
         Factory.makeJP(ajc$tjp_6, null, null));
      }

      String result = m_sLdapObjectClass;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
         result, ajc$tjp_6);
      }
      return result;
   }

   /**
    * @return Returns the namingAttribute.
    */
   public static String getNamingAttribute()
   {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
         Factory.makeJP(ajc$tjp_7, null, null));
      }

      // Used as the naming attribute for user entries, as set by the loader.
      String result = m_NamingAttr;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
         result, ajc$tjp_7);
      }
      return result;
   }

   /**
    * @return Returns the namingAttribute for groups
    */
   public static String getNamingAttributeForGroups()
   {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
         Factory.makeJP(ajc$tjp_8, null, null));
      }

      String result = m_NamingAttrForGroups;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
         result, ajc$tjp_8);
      }
      return result;
   }

   static {
      try {
         // Runs after the loading block, since static blocks execute in text order; a missing
         // class becomes ExceptionInInitializerError and stops the class from loading, unlike
         // config errors, which are only logged.
         Factory factory = new Factory("LDAPConfig.java", Class.forName("com.ibm.ccd.ldap.common.LDAPConfig"));
         ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("2",
         "com.ibm.ccd.ldap.common.LDAPConfig", "", "", ""), 112);
         ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getLDAPConfig",
         "com.ibm.ccd.ldap.common.LDAPConfig", "", "", "", "java.util.Hashtable"), 116);
         ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getRoleObjectClass",
         "com.ibm.ccd.ldap.common.LDAPConfig", "", "", "", "java.lang.String"), 121);
         ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getWPCLdapAttributesMap",
         "com.ibm.ccd.ldap.common.LDAPConfig", "", "", "", "java.util.HashMap"), 125);
         ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getBaseDN",
         "com.ibm.ccd.ldap.common.LDAPConfig", "", "", "", "java.lang.String"), 129);
         ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getBaseDNForGroups",
         "com.ibm.ccd.ldap.common.LDAPConfig", "", "", "", "java.lang.String"), 134);
         ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getLDAPObjectClass",
         "com.ibm.ccd.ldap.common.LDAPConfig", "", "", "", "java.lang.String"), 139);
         ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getNamingAttribute",
         "com.ibm.ccd.ldap.common.LDAPConfig", "", "", "", "java.lang.String"), 143);
         ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getNamingAttributeForGroups",
         "com.ibm.ccd.ldap.common.LDAPConfig", "", "", "", "java.lang.String"), 148);
      }
      catch (ClassNotFoundException e) {
         throw new ExceptionInInitializerError(e);
      }
   }
}
