package com.ibm.ccd.content.common;

import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntryProcessingFormatter;

import java.util.Date;
import java.util.List;

/**
 * Creates XML error log entries.
 */

@SuppressWarnings("unchecked")
public class XmlCategoryProcessingFormatter implements IEntryProcessingFormatter
{
   public static final String copyright = 
   "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
   
   private final static String TAB = "    ";
   
   private ICategoryTree _ctr;
   
   /*
    * Constructor.
    */
   public XmlCategoryProcessingFormatter (ICategoryTree ctr)
   {
      _ctr = ctr;
   }

   public String header()
   {
      StringBuffer buf = new StringBuffer();
      
      // The declaration says UTF-8, so whoever writes these strings out must encode them as UTF-8
      // to match.
      buf.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
      // Opens the errorlog root element that footer closes, so output is only well-formed when
      // every entry is written between header and footer.
      buf.append("<errorlog date=\"" + new Date() + "\" " +
      		       "categoryTree=\"" + escapeXml(_ctr.getName()) + "\">\n");
      return buf.toString();
   }

   public String footer()
   {
      StringBuffer buf = new StringBuffer();
      
      buf.append("</errorlog>\n");

      return buf.toString();
   }


   // Categories contribute no entries to the error log.
   public String format(IEntry entry, List errList)
   {
      return "";
   }

   // Escapes characters that are not allowed inside an XML attribute value.
   private static String escapeXml(String value)
   {
      if (value == null)
      {
         return null;
      }
      // Ampersand is replaced first so the entities added by later replacements are not escaped
      // again; "<" becomes "&lt;", not "&amp;lt;".
      return value.replace("&", "&amp;").replace("<", "&lt;")
            .replace(">", "&gt;").replace("\"", "&quot;");
   }

}
