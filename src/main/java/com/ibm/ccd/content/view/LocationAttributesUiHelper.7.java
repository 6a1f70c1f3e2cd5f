package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.InheritanceValue;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * HTML generation for AttributesUiHelper applies to location attributes only 
 * 
 */
public class LocationAttributesUiHelper {
	
    
    /**
     * Only the listed type codes get an editor; every other code returns false.
     */
    static public boolean hasEditor(BasicTypeEnum eType) {
    	boolean hasEditor = false;
    	// basic type codes that have an editor
    	switch(eType.num) {
    		case 0:
            case 3:
            case 7:
            case 8:
            case 10:
            case 14:
            case 16:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            	hasEditor = true;
            	break;   
            default:
        	    hasEditor = false;
        }
        return hasEditor;
    }
  
  	public static void writeRowCore(Writer out, Info info, EntryNode en, int domId) throws IOException {
		AustinContext ctx = AustinContext.getCurrentContext();
		
		// a read only node gets a view control instead of an edit control
		INode node = en.getNode();
		// A row is read only if either the node test or the caller's flag says so. The flag in
		// info applies to every row.
		boolean ro = isReadOnly(node, info) || info.ro;
		
		String path = en.getExactPath();
		
		InheritanceValue inhVal = null;
		boolean hasInheritedValue = false;
		final boolean supportsInheritance = en.supportsInheritance();
		if (supportsInheritance){
			inhVal = en.getInheritedValue();  // value from parent
			hasInheritedValue = inhVal != null;
		}
			
    	// determine if current node is an inherited value to ensure row is styled correctly
    	// if there's a problem with type conversion then the current value is an overridden value,
     	boolean isOverride = !en.isValueInherited() || !supportsInheritance || en.getFailedTypeConversionLastSetAttempt() != null;
    
	 	// Inherit Markers
		if (supportsInheritance){
			out.write("<td valign=top>");
			// The category id is -1 when there is no inherited value. This keeps getCategoryId
			// from being called on null.
			writeInhMarker(out, inhVal, isOverride, hasInheritedValue ? inhVal.getCategoryId() : -1, domId, info, ro);
			out.write("</td>");
		}  else {
			out.write("<td></td>");
		}    
		
		// if this field is not mapped to the currently selected location, it is treated as read only
		ro = ro || (info.location != null && 
					en.getLocationCategoryId() != info.location.getId() && 
					path.indexOf('#') != -1);
		
		if (!ro)
		{
			    
		    EditCtrl editCtrl = getEditCtrl(en, info, domId); 
		   
		    out.write("<td class=\"Ae\">");
		 
		    // inheritance styling
		    if (supportsInheritance) {
		    	 
			    String viewCtrl = getViewCtrl(en, true);
			    // An empty view string means the inherited value is null. In that case a
			    // placeholder glyph is written in place of the value, and the "Bf" class is added.
			    boolean isNull = "".equals(viewCtrl);
			    
			    String title;
			    int inhId = -1;
			    if (inhVal == null){
			    	title = ctx.getMessage(ResourceList.CONTENT_INFO_NOTHING_TO_INHERIT);
			    } else {
			    	inhId = inhVal.getCategoryId(); 
			    	String locPath = info.getPathForLocationId(inhId);
			    	title = ctx.getMessage(ResourceList.CONTENT_INFO_VALUE_INHERITED_FROM, new Object[]{locPath});  
			    }
			    out.write(
			    		"<a inhId=\"" + inhId + "\" class=\"" +  
			    		"Bc" + " " + 
			    		"Bi" + " " + (isOverride ? "Al" : "")  + " " + (isNull ? "Bf" : "") + "\"" +   
						" onkeypress='UI.ov(" + domId+ ");' onkeydown='UI.rs(" + domId+ ");' onclick='return false;' " +
			    		"href='' id=\"inhv-" + domId +"\" title=\"" + StringUtils.escapeForHTML(title) + "\">");
  			
				if (!isNull){
					out.write(viewCtrl);
				} else {
					out.write("&#x78;");
				}
				out.write("</a>");
		    }
	        
	        // Only the first editable row clears the isFirst flag; later rows see it already
	        // false.
	        if (info.isFirst) {
	        	info.isFirst = false;
	        }
	
	        out.write(editCtrl.renderForType());

		    // html for inheritance, again requires an id
 		    if (supportsInheritance) {
 		    	// The span id "notnull-" plus domId lets the value be found by id. When the row is
 		    	// inherited, the span gets the "Al" class.
 		    	out.write("<span id=\"notnull-" + domId +"\"" + (isOverride ? "" : " class=Al") + ">");
 		    }
 		    // html for value 
		    out.write(editCtrl.val);
		    if (supportsInheritance) {
		    	out.write("</span>");
		    }
			
		} else {
	    	out.write("<td class=\"Bc\">");
			out.write(getViewCtrl(en));
		}
	    //  end data td
	    out.write("</td>");
		
		// menu cell, empty when read only
		if (!ro)
			out.write("<td class='Bh' onclick='UI.cm(" + domId+ ");'>&#x36;</td>");
		else
			out.write("<td></td>");
		 
	    // inheritance data 
		if (!ro && supportsInheritance){
			int inhSrcId;   // the source of the inherited value
			if (inhVal != null){
				inhSrcId = inhVal.getCategoryId();
			}else{
				inhSrcId = -1;   // nothing to inherit from
			}

			String inhInputName = 	"name=\"@" + StringUtils.escapeForHTML(path) + "\" ";
	        // The hidden input carries "o" or "i" for override or inherit, then the source
	        // category id, with -1 when there is nothing to inherit. For example, an inherited
	        // value from category 42 gives "i,42". The input name is the exact path prefixed with
	        // '@'.
	        String inhInputValue = 	"value=\"" + (isOverride ? "o" : "i") + "," + inhSrcId + "\" ";
			out.write("<input id=\"i-" + domId +"\" " + inhInputName + inhInputValue + "type=hidden>");
		} 
		// This closes a second cell with no matching open tag written here.
		out.write("</td>");
	
		// cell with the validation error marker of this row
		out.write("<td>");	
		writeValidationErrDiv(out, info, path);
		out.write("</td>");
	}
	
	private static void writeInhMarker(Writer out, InheritanceValue inhVal, boolean isOverride, int categoryId, int domId, Info info, boolean ro) throws IOException {
		// the inherited value, kept on the icon when the value is overridden
	    String extra = inhVal != null && inhVal.getValue() != null && isOverride ? StringUtils.escapeForHTML(inhVal.getValue().toString()) : "" ;
	    
	    String inhIconSrc = (isOverride 
	    		? "/images/newlook/node_attrib_override.gif" 
	    		: "/images/newlook/node_attrib_inherit.gif");  
			
		// A read-only row gets no click handler, so the marker cannot switch between inherit and
		// override.
		String clickAndStyling = ro ? "" : "onclick='UI.io(" + domId+ ");return false;' ";
		String stylingClass = (ro ? "Bd" : "Be");

		out.write("<img id=\"io-" + domId +"\" " 
				+ clickAndStyling
				+ "src=\"" + inhIconSrc + "\" " 
				+ "title=\"" + StringUtils.escapeForHTML(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_INHERIT_OVERRIDE))  + "\" class=\"" + stylingClass + "\" " 	
				+ "v='" + extra + "'>");
	}
	
	public static void writeValidationErrDiv(Writer out, Info info, String exactPath) throws IOException {
	    // only issue error marker if there is an associated error
        Map pathToError = info.pathToError;
        // A path with no entry in pathToError gets no marker, and the cell stays empty.
        ValidationError err = (ValidationError) pathToError.get(exactPath);
        if (err != null) {
        		String classValErr = "Ah";  
        		String valErrMarker = "&#x72;";
 		     
        		// tooltip with the error text
        		String escErrStr = StringUtils.escapeForHTML(err.toString());
        		// err is never null at this point, so the title attribute is always written.
        		String errAlt = err != null ? "title=\"" + escErrStr + "\" " : "";
        		
        		out.write("<div " + errAlt + "class=\"" + classValErr + "\">");
        		out.write(valErrMarker+"</div>");
            
        } 
	}
	
  	/** Method to render a simple section as a table with one row per leaf
     *  @param out    The writer the HTML is written to
     *  @param leaves The entry nodes to render
     *  @param info   The info about the current container, view, location, etc
     */
	public static void renderSimpleSection (Writer out, List leaves, Info info) throws IOException, AustinException {
 		// row index of the rendered leaf
		int index = 0;
		
	     // outer table - not sortable		    
		out.write("<table cellpadding=0 cellspacing=0 style='table-layout:fixed; width:480px'>");
		// There are six column widths, though each row writes only five cells.
		out.write("<col width='10'><col width='199'><col width='18'><col width='500'><col width='18'><col width='18'>");
   
    	Iterator it = leaves.iterator();
    	while (it.hasNext()) {
    	    EntryNode leaf = (EntryNode) it.next();
            // index starts at 0 and goes up by one per leaf, in list order.
            renderRow(out, leaf, info, index++);
    	}
        out.write("</table>");
	}
	
    /**
     * Determines if a given entry is read-only based on:
     * - Entry's container is not the latest version
     * - Collaboration area entry without a step or collaboration area
     * - Entry reserved by another user, or not reserved where the step requires it
     * - No access to modify items
     *  
     */
    public static boolean checkEntryReadOnly(
            final ICollaborationArea ca,
            final IEntry entry,
            final int caId,
            final int stepId,
            final IStepAtPath stepAtPath) {
        
        boolean isReadOnly = false;
        AustinContext ctx = AustinContext.getCurrentContext();
               
        IContainer container = entry.getContainer();
        boolean bIsLatest = container.isLatest();
        // Entries in a container that is not the latest version are always read only.
        if (!bIsLatest) {
        	isReadOnly = true;
        	
        } else {
        	boolean bIsColArea = container.isCollaborationArea();
        	if (bIsColArea) {
	            // A collaboration area entry needs both a step id and a collaboration area id. If
	            // either is -1, the entry is read only.
	            if (stepId == -1 || caId == -1) {
	            	isReadOnly = true;
	            } else {
		            // Check if entry is reserved by another user
		            boolean bIsEntryReservedByAnotherUser = ca.isEntryReservedByAnotherUser(entry.getId(), stepAtPath,ctx.getSecurityContext().getUserId());
		            if (bIsEntryReservedByAnotherUser) {
		            	isReadOnly = true;
		            } else {
		                // reservation logic
	        			AbstractStep wflStep = (AbstractStep) stepAtPath.getStep();
	        			// When there is no step, the reservation rule is not applied.
	        			if (wflStep != null) {
		                    boolean bIsEntryReserved = ca.isEntryReserved(entry.getId(), stepAtPath);		                              
		                    // This applies only when the step requires reservation and the entry
		                    // is not reserved. A reservation held by another user was already
		                    // handled above.
		                    if (wflStep.getReserveEntriesFlag() && !bIsEntryReserved) {
		                        isReadOnly = true;
		                    }	
		                }
		            }	            	
	            }
        	} else {
        		// Outside a collaboration area, modify access can come from the catalog's object
        		// group or from the entry's selection membership.
        		boolean bModifyACG = ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__modify_items, container.getObjectGroupId()) 
        				          || CtgView.doesEntryHaveAccess(entry, ObjectActionInfo.SelectionMembers__modify_items);
	            if (!bModifyACG) {
	            	isReadOnly = true;
	            }
        	}
        }

        return isReadOnly;
    }

	
	/**
	 * Test if a node must be read only for a particular instance.
	 * 
	 * Does not include test for nested collections.
	 */
    
	public static boolean isReadOnly(INode node, Info info)
	{
		return isReadOnly(node, info, false);
	}
    

	public static boolean isReadOnly(INode node, Info info, boolean forAddInstance)
	{
		ICtgView view = info.view;
		IEntry entry = info.entry;
		
		// A null node is always read only. Calculated nodes become editable only when a new
		// collection instance is added.
		boolean bReadOnly = node == null 
			|| !node.isEditable()
			
			// calculated nodes are read only unless a new instance of a collection is added;
			// in a view, a node that is neither editable nor required is read only
			|| (!forAddInstance && node.isCalculated()) 
			|| (view != null && !view.isEditable(node, entry) && !view.isRequired(node, entry)); 
		
		return bReadOnly;
	}
	
    static public String buildSelect(INode node, EntryNode entryNode, String value, int id, String extra, Info info)	    
	{
		// This overload passes "" in place of the extra argument it receives, and passes null for
		// the next argument.
		return buildSelect(node, entryNode, value, id, "", null, info);
	}

}
