/*
 * Builds the textual path of a query attribute one segment at a time. Named segments are joined
 * with dots, spec-driven segments are added in brackets, and a leading "@@" marks the path as
 * special.
 */
package com.ibm.ccd.search.ast.visitors;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.search.ast.AtomicAttribute;
import com.ibm.ccd.search.ast.NamedAttribute;
import com.ibm.ccd.search.ast.SpecDrivenAttribute;

public class QueryAttributePath
{

   private String m_path;

   public QueryAttributePath()
   {
      // Starts with an empty path, so the first named segment gets no leading dot.
      this("");
   }

   public QueryAttributePath(String path)
   {
      m_path = "";
      m_path = path;
   }

   public int getLength()
   {
      // Counts one segment plus one per '.' or '[' anywhere in the path, even inside a bracketed
      // segment; "A.B['x']" gives 3.
      int len = 1;
      char[] chars = m_path.toCharArray();
      for (int i = 0; i < chars.length; i++)
      {
         switch (chars[i])
         {
            case '.':
            case '[':
            {
               len++;
               break;
            }
            default:
            // do nothing

         }

      }
      return len;
   }

   public String getDisplayPath()
   {
      if (isSpecial())
         return m_path.substring(2);
      else return m_path;
   }

   public void makeSpecial()
   {
      m_path = "@@" + m_path;
   }

   public boolean isSpecial()
   {
      return m_path.startsWith("@@");
   }

   public void append(AtomicAttribute attr)
   {
      StringBuffer buf = new StringBuffer(m_path);
      if (attr instanceof NamedAttribute)
      {
         // A dot is only added after existing text, so "" then "A" then "B" gives "A.B".
         if (m_path.length() > 0)
         {
            buf.append(".");
         }
         buf.append(((NamedAttribute) attr).getName());
      }
      else if (attr instanceof SpecDrivenAttribute)
      {
         SpecDrivenAttribute specDrivenAttr = (SpecDrivenAttribute) attr;
         // Bracketed segments get no dot: "A" followed by one becomes "A['...']", holding protocol
         // then path.
         buf.append("['" + specDrivenAttr.getProtocol() + specDrivenAttr.getPath() + "']");
      }
      else
      {
         // Any other attribute type throws before the assignment below, so the path stays
         // unchanged.
         throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
            ResourceList.SEARCH_ERROR_UNSUPPORTED_ATOMIC_ATTRIBUTE_TYPE));
      }
      m_path = buf.toString();
   }

   public String toString()
   {
      return m_path;
   }
}
