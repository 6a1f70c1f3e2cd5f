package com.ibm.ccd.search.parser;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This class holds a representation of the CCD Search Query Object Model.
 */
public class QuerySchema {
   /**
    * license info
    */
   public static final String copyright = "Licensed Material - Property of Example Corp. - All Rights Reserved.";

   /**
    * the logger.
    */
   private static Logger logger = Logger.getLogger(QuerySchema.class.getName());

   /**
    * The file name of the query object model XML file.
    */
   private static final String SCHEMA_FILE_PATH = Const.CCD_ETC_DIR + "/default/wpc_query_object_model.xml";

   /**
    * List of literal types.
    */
   private static String[] m_literalTypes = new String[] { "int", "string", "literal", "date" };

   /**
    * The singleton instance.
    */
   private static QuerySchema m_instance = null;

   /**
    * Objects.
    */
   private Map<String, QuerySchemaObject> m_objects;

   /**
    * Functions.
    */
   private Map<String, QuerySchemaFunction> m_functions;

   /**
    * Get the singleton instance.
    * 
    * @return the instance
    */
   public static QuerySchema getInstance() {
      // The schema is built on the first call and kept from then on, so later edits to the XML
      // file are not seen until a new instance is built.
      if (QuerySchema.m_instance == null) {
         QuerySchema.m_instance = new QuerySchema();
      }
      return QuerySchema.m_instance;
   }

   /**
    * Constructor
    */
   private QuerySchema() {
      m_objects = new HashMap<String, QuerySchemaObject>();
      m_functions = new HashMap<String, QuerySchemaFunction>();
      loadSchema();
   }

   /**
    * Load the schema from the XML file.
    */
   private void loadSchema() {
      Reader reader = null;
      try {
         // The file is read as UTF-8 whatever the platform default charset is.
         reader = new InputStreamReader(new FileInputStream(QuerySchema.SCHEMA_FILE_PATH), "UTF-8");
         Document doc = XMLUtils.read(reader, false, false);
         Element e = doc.getDocumentElement();
         NodeList nl = XPathAPI.selectNodeList(e, "objects/object");
         for (int i = 0; i < nl.getLength(); i++) {
            Element schemaObj = (Element) nl.item(i);

            // Obtain some basic information
            String name = schemaObj.getAttribute("name");
            // A DOM element returns an empty string for a missing attribute. Missing or empty
            // flags therefore default to "false", and only the exact text "true" turns a flag on.
            String specDriven = schemaObj.getAttribute("spec-driven");
            if (specDriven == null || specDriven.length() <= 0) {
               specDriven = "false";
            }
            String multiOccurrence = schemaObj.getAttribute("multi-occurrence");
            if (multiOccurrence == null || multiOccurrence.length() <= 0) {
               multiOccurrence = "false";
            }

            // Register the object
            this.m_objects.put(name, new QuerySchemaObject(name, "true".equals(specDriven), "true"
                  .equals(multiOccurrence)));
         }

         // This second pass runs only after every object is registered, so a property may name an
         // object declared later in the file.
         nl = XPathAPI.selectNodeList(e, "objects/object");
         for (int i = 0; i < nl.getLength(); i++) {
            Element schemaObj = (Element) nl.item(i);
            String name = schemaObj.getAttribute("name");
            QuerySchemaObject obj = this.m_objects.get(name);
            NodeList properties = XPathAPI.selectNodeList(schemaObj, "property");
            QuerySchemaProperty[] props = new QuerySchemaProperty[properties.getLength()];
            for (int j = 0; j < properties.getLength(); j++) {
               Element property = (Element) properties.item(j);
               String propName = property.getAttribute("name");
               String propType = property.getAttribute("type");

               // A non-literal property type must be the name of a registered object. Otherwise
               // loading stops with the invalid-type error, which the catch below wraps in the
               // initialization error.
               if (!QuerySchema.isLiteralType(propType)) {
                  QuerySchemaObject type = this.m_objects.get(propType);
                  if (type == null) {
                     throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                           ResourceList.SEARCH_ERROR_GOT_INVALID_TYPE, new Object[] { propType }));
                  }
               }

               // The property keeps its type as the raw string, either a literal type name or an
               // object name.
               props[j] = new QuerySchemaProperty(propName, obj, propType);
            }
            obj.setProperties(props);
         }

         // Functions
         nl = XPathAPI.selectNodeList(e, "functions/function");
         for (int i = 0; i < nl.getLength(); i++) {
            Element fctElement = (Element) nl.item(i);
            final String fctName = fctElement.getAttribute("name");
            final NodeList argElements = XPathAPI.selectNodeList(fctElement, "arg");
            final QuerySchemaFunction.Arg[] args = new QuerySchemaFunction.Arg[argElements.getLength()];
            for (int j = 0; j < argElements.getLength(); j++) {
               final Element property = (Element) argElements.item(j);
               final String argName = property.getAttribute("name");
               final String argType = property.getAttribute("type");
               // An argument is optional only when the attribute is exactly "true". Unlike
               // property types, argument types are not checked against the registered objects.
               final boolean isOptional = "true".equals(property.getAttribute("optional"));

               args[j] = new QuerySchemaFunction.Arg(argName, argType, isOptional);
            }
            QuerySchemaFunction fctObj = new QuerySchemaFunction(fctName, args);
            // A repeated function name replaces the earlier entry, and a repeated object name does
            // the same in the first pass.
            this.m_functions.put(fctName, fctObj);
         }
      } catch (Throwable e) {
         /*
          * Note: Do not log here. Let the logging take place somewhere else rather than here.
          */
         throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
               ResourceList.SEARCH_ERROR_FAILED_TO_INITIALIZE_QUERY_SCHEMA), e);
      } finally {
         // A failure to close is only logged, so it never replaces the schema result or the
         // exception already being thrown.
         if (reader != null) {
            try {
               reader.close();
            } catch (IOException e) {
               QuerySchema.logger.error(MessageUtils
                     .getErrorMessage(ResourceList.SEARCH_ERROR_FAILED_TO_CLOSE_READER), e);
            }
         }
      }
   }

   /**
    * Check if the type passed in is one of the literal types
    * 
    * @param type
    *           the type to check
    * @return true if it's a literal type
    */
   private static boolean isLiteralType(final String type) {
      boolean found = false;

      // The match is exact and case-sensitive against int, string, literal and date. A null type
      // gives false.
      for (int i = 0; i < QuerySchema.m_literalTypes.length; i++) {
         if (QuerySchema.m_literalTypes[i].equals(type)) {
            found = true;
            break;
         }
      }

      return found;
   }

   /**
    * Get the schema object with the given name.
    * 
    * @param name
    *           the name
    * @return the schema object
    */
   public QuerySchemaObject getObject(final String name) {
      // Returns null for a name that was not in the schema file.
      return this.m_objects.get(name);
   }

   /**
    * Returns the function with the given name.
    * 
    * @param name
    *           the name of the function
    * @return the function
    */
   public QuerySchemaFunction getFunction(final String name) {
      return this.m_functions.get(name);
   }
}
