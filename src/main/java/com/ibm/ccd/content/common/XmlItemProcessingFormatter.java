/*
 * Builds an XML error log for catalog items. header opens the document with the current date and
 * the escaped catalog name, format writes one item element per entry that has errors, and footer
 * closes the root element. A caller must call header, then format for each entry, then footer, for
 * the errorlog element to nest correctly. Entries whose error list counts as empty under
 * Checks.isEmpty add an empty string.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntryProcessingFormatter;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Creates XML error log entries.
 */

@SuppressWarnings("unchecked")
public class XmlItemProcessingFormatter implements IEntryProcessingFormatter
{
   public static final String copyright = 
      "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
   
   private final static String TAB = "    ";
   
   private ICatalog _ctg;
   
   /*
    * Constructor.
    */
   public XmlItemProcessingFormatter (ICatalog ctg)
   {
      _ctg = ctg;
   }

   public String header()
   {
      StringBuffer buf = new StringBuffer();
      
      buf.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
      buf.append("<errorlog date=\"" + new Date() + "\" " +
               "catalog=\"" + escapeXml(_ctg.getName()) + "\">\n");
      return buf.toString();
   }

   public String footer()
   {
      StringBuffer buf = new StringBuffer();
      
      buf.append("</errorlog>\n");

      return buf.toString();
   }


   public String format(IEntry entry, List errList)
   {
      StringBuffer buf = new StringBuffer();
      // The cast throws ClassCastException if the entry is not an IItem.
      IItem item = (IItem)entry;
      
      if (!Checks.isEmpty(errList))
      {
         String pk = "";
         
         // If reading the key throws AustinException, pk stays "" and the item is written as
         // pk="".
         try
         {
            pk = item.getPrimaryKey();
         }
         catch (AustinException e)
         {
         }
         
         // If the key is null, escapeXml returns null and concatenation writes pk="null".
         buf.append("<item pk=\"" + escapeXml(pk) + "\">\n");
         
         // Each error is written out as an error element inside the item element.
         Iterator it = errList.iterator();
         while (it.hasNext())
         {
            // String.valueOf turns a null error into "null". The same escaping also keeps "<" and
            // "&" in the message text from breaking the element.
            buf.append(TAB + "<error>" + escapeXml(String.valueOf(it.next())) + "</error>\n");
         }
         
         buf.append("</item>\n");
      }

      return buf.toString();
   }

   // Escapes characters that are not allowed inside an XML attribute value.
   private static String escapeXml(String value)
   {
      if (value == null)
      {
         return null;
      }
      // Ampersand goes first so entities from later replacements are not escaped twice; "<"
      // becomes "&lt;", not "&amp;lt;".
      return value.replace("&", "&amp;").replace("<", "&lt;")
            .replace(">", "&gt;").replace("\"", "&quot;");
   }

}
