/*
 * Renders the validation errors of the work entry held by m_wWorkEntryHolder as a two-column table
 * of attribute and error text. Rows are added only when the entry state equals the
 * validation-failed state; otherwise the table shows its empty message. Global errors get a
 * rendered link to their entry node on the tab that contains it. Location errors get a plain
 * "/spec/node" label. The finished table is written to out in one call at the end.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.rendering.widgets.PostbackWidget;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.StringWriter;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ValidationErrorWidget extends AbstractHighlightEntryNodeWidget {

	private static Logger logger = Logger.getLogger(ValidationErrorWidget.class.getName());
	
	

	public ValidationErrorWidget() {
		super();
	}
	
	protected void _init() throws AustinException {
        super._init();
    }

    protected void _render(Writer out) throws Exception {
        // The table has two columns, headed by the attribute and error messages, matching the
        // two-element cell arrays added below.
        TableBean resultsTable = new TableBean(null,
		        										m_rend.getSubMenu(),
		        										AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_VALIDATION_ERRORS),
		        									    2,
		        									    new String[] {AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ITEM_DIFF_ATTRIBUTE_TXT), AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_ERROR)},
		        									    null);
		
		// This message appears whenever no rows are added, including when the state is not
		// validation failed.
		resultsTable.setMsgIfEmpty(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_NO_VALIDATION_ERRORS));
	    
	    
        
		String sState = m_wWorkEntryHolder.getPropertyAsString(
		    	WorkEntryHolder.PROPERTY_WORKENTRY_STATE);
		
		ICtgView ctgView = m_wWorkEntryHolder.getApplicableView();

		
		// only list errors when the entry failed validation
		if (sState.equals(WorkEntryStateEnum.VALIDATION_FAILED_ENUM.db)) {
            
            // The widget map is cleared before any entry node links are built for this render.
            clearWidgetMap();                

			EntryValidationErrors validationErrors = m_wWorkEntryHolder.getWorkEntry().getValidationErrors();

			// One cell array is reused for every row, so cell[0] is reset to null for each error;
			// an error without an entry node then gets an empty attribute column instead of the
			// previous label.
			String [] cell = new String[2];
        	
        	//display global level errors                
            List globalLevelErrors = validationErrors.getGlobals();
			if ( globalLevelErrors != null){
				Iterator iterator = globalLevelErrors.iterator();
				while (iterator.hasNext()){
					ValidationError validationError = (ValidationError)iterator.next();
					cell[0] = null;
					EntryNode entryNode = validationError.getEntryNode();
					if (entryNode != null) {

						// render a link to the entry node on the tab that contains it
						int tabIndex = ctgView.getTabIndexContainingNodeId(entryNode.getNode().getId());
						StringWriter sWriter = new StringWriter();
						PostbackWidget postbackWidget;
						
						String exactPath = entryNode.getExactPath();
						postbackWidget = this.getEntryNodeLink(tabIndex, exactPath, exactPath, 1);
						// The link is rendered into a StringWriter so that its HTML becomes the
						// text of the first cell.
						postbackWidget.render(sWriter, this);
                		cell[0] = sWriter.toString();
                	}
					cell[1] = validationError.toString();  
					resultsTable.addRow( cell );
				}
			}
			
			//display location level errors
            Map locations2ErrorsMap = validationErrors.getLocationErrors();        
            
            if (locations2ErrorsMap != null)
			{
				// Map keys are ignored, and each value is cast to ArrayList, so a value of any
				// other list type would fail the cast.
				java.util.Collection errorLists = locations2ErrorsMap.values();
				Iterator listIterator = errorLists.iterator();
				while (listIterator.hasNext()){

				    java.util.ArrayList validationErrorList = (java.util.ArrayList)listIterator.next();
				    
				    for (int ii = 0; ii < validationErrorList.size(); ii++) {
				    	ValidationError validationError = (ValidationError)validationErrorList.get(ii);
				    	cell[0] = null;
				        EntryNode entryNode = validationError.getEntryNode();
				        if (entryNode != null)
				        {
				            // For a spec named Prod and a node named Price the label is
				            // "/Prod/Price"; a null node name leaves "/Prod/".
				            String attribLabel = "/" + entryNode.getNode().getSpec().getName() + "/"; 
				            String nodeLabel = entryNode.getNode().getName();
				            if (nodeLabel != null)
				            {
				                attribLabel += nodeLabel;
				            }
				            
				            cell[0] = attribLabel;
				        }
				        cell[1] = validationError.toString();  
				        resultsTable.addRow( cell );
				    }

				}
			}
		}  //state  
		out.write(resultsTable.displayTable());
	}
}
