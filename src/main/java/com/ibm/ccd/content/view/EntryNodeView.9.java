package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;

/**
 * View specific methods that access the model view.
 */
public abstract class EntryNodeView
{
	/**
	 * This is the output buffer that header rendering appends to.
	 */
	StringBuffer m_sbMainStuff;
	/**
	 * This holds the zero-based index of the selected tab. If it matches no tab, every tab is
	 * drawn as unselected.
	 */
	int m_iActiveTab;

	public static EntryNode addEntryNode(EntryNode itemnode, INode node, int iAttrParentOrder)
			throws AustinException
	{
		EntryNode nRet = null;

		// adding entry nodes by path is not supported
		if (iAttrParentOrder >= 0 && node != null && itemnode != null)
		{
			// getPath() is called for its side effects only; its result is discarded before the
			// exception is thrown.
			node.getPath();
			throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_THIS_CODE_CALLS_GETATTRIBUTEVALUESUSINGPATH));
		}
		return nRet;
	}

	/**
	 * This method intentionally does nothing and ignores all of its arguments.
	 */
	public static void delEntryNode(EntryNode node, int i, int r) throws AustinException
	{
		// do nothing
	}

	/**
	 * Delegates with displayHiddenField set to true.
	 */
	public String displayCoreLeafEntryNode(EntryNode en, boolean edit) throws AustinException
	{
		return displayCoreLeafEntryNode(en, edit, true);
	}

	/**
	 * Renders one leaf entry as a table row with its name, help link, inheritance controls and value.
	 * @param en
	 * @param edit
	 * @param displayHiddenField
	 * @throws AustinException
	 */
	public String displayCoreLeafEntryNode(EntryNode en, boolean edit, boolean displayHiddenField) throws AustinException
	{
		StringBuffer buf = new StringBuffer(5000);

		// A null entry or a missing permission produces an empty string, not an exception.
		if (en != null) 
			// without a view, permission is assumed
			if (getView() == null || getView().isPermissionAvailable(en.getNode()))
			{
				buf.append("                    <tr bgcolor='#e4e4e4'>");
				buf.append("                     <td style='padding-left:2'>");
				buf.append("                      <font size='1'><b>").append(getNameOrDisplayName(en.getNode())).append("</b></font>");
				buf.append("                     </td>");
				buf.append("                     <td>");
				// en has already been checked for null at this point, so the guard here always
				// takes the getHelpLink branch.
				buf.append("                      <table border=0 cellspacing=0 cellpadding=0><tr><td>"	+ (en == null ? "" : getHelpLink(en.getNode())) + "</td><td>");
				// Non-persisted nodes show no inherited-view entries.
				buf.append((en.getNode().isNonPersisted() ? "" : getInheritViewEntries(en)));
				buf.append("</td><td>");
				// The override button appears only in edit mode and only when the entry allows
				// overriding its inherited value.
				if(edit && canOverideInherited(en))
					buf.append(getInheritOverideButton(en,edit));
				buf.append("</td></tr></table>");
				buf.append("                     </td><td");
				buf.append(" colspan='2'>");
				// Only element 1 of the array returned by displayItemLeafNode is rendered; the
				// other elements are ignored here.
				buf.append(displayItemLeafNode(en, edit, displayHiddenField)[1]);
				buf.append("                     </td>");
				buf.append("                     </tr>");
				// A thin grey row spanning all four columns separates one entry from the next.
				buf.append("                     <tr bgcolor='#949494'><td colspan='4'></td></tr>");
			}
		return buf.toString();
	}

	/**
	 * Appends the tab strip to m_sbMainStuff and highlights the tab at m_iActiveTab. m_sbMainStuff
	 * must be non-null before this is called, and getView() must return a non-null view.
	 */
	protected void displayEntryHeaderTabs()
	{
		int ii = getView().getTabsCount();
		// -- draw the tabs here...
		int startWrapOnRow = 5;
		// Up to five tabs (0 to 5 when startWrapOnRow is 5) render in a single row; six or more
		// split into two rows, with tabs 0-4 on the first and tab 5 onward on the second. With
		// zero tabs the loop is skipped and only the filler cell, end image and separator rows are
		// written.
		if (ii < startWrapOnRow + 1) // all tabs fit in one row
		{
			m_sbMainStuff
					.append("  <tr height='19'><td>");
			m_sbMainStuff
					.append("    <table width='100%' height='19' border='0' cellspacing='0' cellpadding='0'><tr>");

			for (int i = 0; i < ii; i++)
			{
				// ---- left cap
				m_sbMainStuff
						.append("      <td rowspan='4' width='6' height='19' align='left'>");
				String bg = "";
				if (m_iActiveTab == i)
				{
					// Only the active tab gets a solid bgcolor along with its background image,
					// and only it renders without an onClick handler.
					bg = "bgcolor='#c1ccde' background='/images/hpdemo/tab_selected_background.gif'";
					if (i == 0)
					{
						m_sbMainStuff
								.append("<img border=0 src='/images/hpdemo/tab_leftcap_selected.gif' width='6' height='19'></td>");
					}
					else
					{
						m_sbMainStuff
								.append("<img border=0 src='/images/hpdemo/tab_unselected_selected.gif' width='10' height='19'></td>");
					}
				}
				else
				{
					bg = "background='/images/hpdemo/tab_unselected_background.gif'";
					if (i == 0)
					{
						m_sbMainStuff
								.append("<img border=0 src='/images/hpdemo/tab_leftcap_unselected.gif' width='6' height='19'></td>");
					}
					else if (m_iActiveTab == i - 1)
					{
						m_sbMainStuff
								.append("<img border=0 src='/images/hpdemo/tab_selected_unselected.gif' width='10' height='19'></td>");
					}
					else
					{
						m_sbMainStuff
								.append("<img border=0 src='/images/hpdemo/tab_unselected_unselected.gif' width='7' height='19'></td>");
					}
				}
				// -- content
				if (m_iActiveTab == i)
				{
					m_sbMainStuff
							.append("<td nowrap rowspan='4' "
									+ "height='19' align='left' " + bg
									+ ">&nbsp;");
					m_sbMainStuff.append("      ");
					m_sbMainStuff.append("      <font color='#000000' size=2><b>");
				}
				else
				{
					// Inactive tabs post their own index through submit_change_tab_form, so the
					// index passed must match the position in getView().getTabs().
					m_sbMainStuff.append("<td nowrap style='cursor:hand' "
						+ "onClick='submit_change_tab_form(" + i + "); return false;' "
						+ "rowspan='4' height='19' align='left' " + bg + ">&nbsp;");
					m_sbMainStuff.append("      ");
					m_sbMainStuff.append("      <font color='#ffffff' size=1><b>");
				}
					
				// Each entry in getTabs() must be a CtgTab; any other type fails this cast with a
				// ClassCastException.
				m_sbMainStuff.append(((CtgTab) getView().getTabs().get(i)).getTabName());

				m_sbMainStuff.append("      </b></font>");
				m_sbMainStuff.append("      ");
				m_sbMainStuff.append("&nbsp;</td>");
				// -- right cap
				if (i == (getView().getTabsCount() - 1)) // on the last pass do the ending
				{
					m_sbMainStuff
							.append("      <td rowspan='4' width='6' height='19' align='left'>");
					if (m_iActiveTab == i)
					{
						m_sbMainStuff
								.append("<img border=0 src='/images/hpdemo/tab_rightcap_selected.gif' width='6' height='19'></td>");
					}
					else
					{
						m_sbMainStuff
								.append("<img border=0 src='/images/hpdemo/tab_rightcap_unselected.gif' width='6' height='19'></td>");
					}
				}
			}
			m_sbMainStuff
					.append("      <td height='16' width='100%'><img border=0 src='/images/hpdemo/spacer.gif' width='1' height='16'></td>");
			m_sbMainStuff
					.append("      <td rowspan='4' width='2' height='19' align='right'><img border=0 src='/images/hpdemo/tab_end.gif' width='2' height='19'></td>");
			m_sbMainStuff.append("    </tr>");
			m_sbMainStuff.append("    <tr> ");
			m_sbMainStuff
					.append("      <td height='1' bgcolor='#7992B1'><img border=0 src='/images/hpdemo/spacer.gif' width='1' height='1'></td>");
			m_sbMainStuff.append("    </tr>");
			m_sbMainStuff.append("    <tr> ");
			m_sbMainStuff
					.append("      <td height='1' bgcolor='#c1ccde'><img border=0 src='/images/hpdemo/spacer.gif' width='1' height='1'></td>");
			m_sbMainStuff.append("    </tr>");
			m_sbMainStuff.append("    <tr> ");
			m_sbMainStuff
					.append("      <td height='1' bgcolor='#c1ccde'><img border=0 src='/images/hpdemo/spacer.gif' width='1' height='1'></td>");
			m_sbMainStuff.append("    </tr>");
			m_sbMainStuff.append("    </table>");
			m_sbMainStuff.append("  </td></tr>");
		}
		else
		{   //2 rows wrapping--------------------------------------------------------------------------------------------------------------- 2 rows
			m_sbMainStuff
					.append("  <tr height='19'><td>");
			m_sbMainStuff
					.append("    <table width='100%' height='19' border='0' cellspacing='0' cellpadding='0'><tr>");

			boolean bFirst = true;
			for (int i = 0; i < ii; i++)
			{
				// At index startWrapOnRow the first row is closed, with its filler, end cap and
				// three coloured separator rows, and a new table is opened for the second row.
				// From here on bFirst is false, so every image name switches from the _1row to the
				// _2row variant.
				if (i == startWrapOnRow)
				{

					bFirst = false;
					
					// the end part of row 1
					m_sbMainStuff
							.append("      <td height='16' width='100%'><img border=0 src='/images/hpdemo/spacer.gif' width='1' height='16'></td>");
					
					// ---- right cap
					m_sbMainStuff
							.append("      <td rowspan='4' width='2' height='19' align='right'><img border=0 src='/images/hpdemo/tab_end_1row.gif' width='2' height='19'></td>");
					m_sbMainStuff.append("    </tr>");
					m_sbMainStuff.append("    <tr> ");
					m_sbMainStuff
							.append("      <td height='1' bgcolor='#627792'><img border=0 src='/images/hpdemo/spacer.gif' width='1' height='1'></td>");
					m_sbMainStuff.append("    </tr>");
					m_sbMainStuff.append("    <tr> ");
					m_sbMainStuff
					.append("      <td height='1' bgcolor='#4a627f'><img border=0 src='/images/hpdemo/spacer.gif' width='1' height='1'></td>");
					m_sbMainStuff.append("    </tr>");
					m_sbMainStuff.append("    <tr> ");
					m_sbMainStuff
					.append("      <td height='1' bgcolor='#3a5372'><img border=0 src='/images/hpdemo/spacer.gif' width='1' height='1'></td>");
					m_sbMainStuff.append("    </tr>");
					m_sbMainStuff.append("    </table>");
					m_sbMainStuff.append("  </td></tr>");
					m_sbMainStuff.append("  <tr height='19'><td>");
					m_sbMainStuff
							.append("    <table width='100%' height='19' border='0' cellspacing='0' cellpadding='0'><tr>");
						
				}
				// ---- left cap
				m_sbMainStuff
						.append("      <td rowspan='4' width='6' height='19' align='left'>");
				String bg = "";
				if (m_iActiveTab == i)
				{
					bg = "bgcolor='#c1ccde' background='/images/hpdemo/tab_selected_background_" + (bFirst ? "1" : "2") + "row.gif'";
					// Tab 0 and the first tab of the second row both start a row, so they take the
					// outer left cap instead of a join image.
					if (i == 0 || i == startWrapOnRow)
					{
						m_sbMainStuff
								.append("<img border=0 src='/images/hpdemo/tab_leftcap_selected_" + (bFirst ? "1" : "2") + "row.gif' width='6' height='19'></td>");
					}
					else
					{
						m_sbMainStuff
								.append("<img border=0 src='/images/hpdemo/tab_unselected_selected_" + (bFirst ? "1" : "2") + "row.gif' width='10' height='19'></td>");
					}
				}
				else
				{
					bg = "background='/images/hpdemo/tab_unselected_background_" + (bFirst ? "1" : "2") + "row.gif'";

					if (i == 0 || i == startWrapOnRow)
					{
						m_sbMainStuff
								.append("<img border=0 src='/images/hpdemo/tab_leftcap_unselected_" + (bFirst ? "1" : "2") + "row.gif' width='6' height='19'></td>");
					}
					else if (m_iActiveTab == i - 1)
					{
						m_sbMainStuff
								.append("<img border=0 src='/images/hpdemo/tab_selected_unselected_" + (bFirst ? "1" : "2") + "row.gif' width='10' height='19'></td>");
					}
					else
					{
						m_sbMainStuff
								.append("<img border=0 src='/images/hpdemo/tab_unselected_unselected_" + (bFirst ? "1" : "2") + "row.gif' width='7' height='19'></td>");
					}
				}
				// -- content
				if (m_iActiveTab == i)
				{
					m_sbMainStuff
							.append("<td nowrap rowspan='4' "
									+ "height='19' align='left' " + bg
									+ ">&nbsp;");
					m_sbMainStuff.append("      ");
					m_sbMainStuff.append("      <font color='#000000' size=2><b>");
				}
				else
				{
					m_sbMainStuff.append("<td nowrap style='cursor:hand' "
						+ "onClick='submit_change_tab_form(" + i + "); return false;' "
						+ "rowspan='4' height='19' align='left' " + bg + ">&nbsp;");
					m_sbMainStuff.append("      ");
					m_sbMainStuff.append("      <font color='#ffffff' size=1><b>");
				}
					
				m_sbMainStuff.append(((CtgTab) getView().getTabs().get(i)).getTabName());

				m_sbMainStuff.append("      </b></font>");
				m_sbMainStuff.append("      ");
				m_sbMainStuff.append("&nbsp;</td>");
				// -- right cap
				if (i == (getView().getTabsCount() - 1) || i == startWrapOnRow - 1) // on the last pass of a row do the ending
				{
					m_sbMainStuff
							.append("      <td rowspan='4' width='6' height='19' align='left'>");
					if (m_iActiveTab == i)
					{
						m_sbMainStuff
								.append("<img border=0 src='/images/hpdemo/tab_rightcap_selected_" + (bFirst ? "1" : "2") + "row.gif' width='6' height='19'></td>");
					}
					else
					{
						m_sbMainStuff
								.append("<img border=0 src='/images/hpdemo/tab_rightcap_unselected_" + (bFirst ? "1" : "2") + "row.gif' width='6' height='19'></td>");
					}
				}
			}
			// end part of the bottom row
			m_sbMainStuff
					.append("      <td height='16' width='100%' background='/images/hpdemo/tab_end_back_2row.gif'><img border=0 src='/images/hpdemo/spacer.gif' width='1' height='16'></td>");
			
			// ---- right cap  bottom row
			m_sbMainStuff
					.append("      <td rowspan='4' width='2' height='19' align='right'><img border=0 src='/images/hpdemo/tab_end_2row.gif' width='2' height='19'></td>");
			
			m_sbMainStuff.append("    </tr>");
			m_sbMainStuff.append("    <tr> ");
			m_sbMainStuff
					.append("      <td height='1' bgcolor='#7992b1'><img border=0 src='/images/hpdemo/spacer.gif' width='1' height='1'></td>");
			m_sbMainStuff.append("    </tr>");
			m_sbMainStuff.append("    <tr> ");
			m_sbMainStuff
					.append("      <td height='1' bgcolor='#c1ccde'><img border=0 src='/images/hpdemo/spacer.gif' width='1' height='1'></td>");
			m_sbMainStuff.append("    </tr>");
			m_sbMainStuff.append("    <tr> ");
			m_sbMainStuff
					.append("      <td height='1' bgcolor='#c1ccde'><img border=0 src='/images/hpdemo/spacer.gif' width='1' height='1'></td>");
			m_sbMainStuff.append("    </tr>");
			m_sbMainStuff.append("    </table>");
			m_sbMainStuff.append("  </td></tr>");
		}
	}
}
