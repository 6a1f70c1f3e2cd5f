package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;

/**
 * Subclasses must supply getScriptContextType; the display-children and draft hooks have defaults
 * that subclasses may override.
 */
public abstract class AbstractTrigoObject extends AbstractVersioned implements IEntry {
   
   public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

   private static final String cvsHeader = "$Header: //depot/dev/main/src/java/com.ibm.ccd.element/common/AbstractTrigoObject.java#97 $";

   private static final String cvsTagName = "$Name:  $";

   private static Logger logger = Logger.getLogger(AbstractTrigoObject.class.getName());
   
   
   public AbstractTrigoObject(){
      super(); 
   }

   /** 
    * @return the script context type of this object
    */
   abstract public ScriptContextEnum getScriptContextType();
   
   /** 
    * getter for companyId, taken from the current context
    * @return the company id of the current context
    */
   public int getCompanyId() {
      int retval;
      // This is read on every call rather than stored, so the same object reports a different
      // company id when used under a different current context.
      retval = AustinContext.getCurrentContext().getCompanyId();
      return retval;
   }

   /**
    * Get the list of element objects that can be put into an entry node
    * for the specification-driven object display.
    * 
    * @param entryNode The EntryNode that this element is contained in.
    * @return The list of element objects for the specification-driven
    * object display; null by default.
    */
   public ArrayList getChildrenForSpecDrivenDisplay(EntryNode entryNode) {
      // Callers must check for null rather than an empty list.
      return null;
   }
   
   /**
    * Whether drafts may be saved for this element's entry node.
    * @return false by default
    */
   public boolean allowDraftsToBeSaved() {
      // Drafts are refused unless a subclass overrides this.
      return false;
   }
}
