/*
 * Builds a numbered, step-by-step wizard for one servlet request from an array of select beans,
 * and tracks which step is current. The constructor wires each bean to the submenu URL and back
 * links. It also runs doSelect on the bean whose select string matches the request's "doit"
 * parameter, and records any failure so render can show an alert. The current 1-based step comes
 * from the request's "sequence" parameter unless setSequence pins it. display then draws each
 * visible bean as a step before, at or after that number, plus a hidden form that earlier steps
 * fill in and submit.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 *
 * Manage select beans and handle navigation around them
 *
 */

public class SelectBeanManager
{
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. "
			+ "Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users "
			+ "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "
			+ "Schedule Contract with Example Vendor.";

	/**
	 * Names both the request parameter and the hidden form field that carry the 1-based step
	 * number.
	 */
	public String SEQUENCE = "sequence";
	private HttpServletRequest m_request = null;
	private String m_url = null;
	/**
	 * Empty back links stay in use as the current links unless the request supplies a back link
	 * with a current entry.
	 */
	private BackLink m_current_back_links = new BackLink("");
	private BackLink m_new_back_links = new BackLink("");
	private String m_back_message = null;
	private String m_default_doit = null;
	private ISelectBean[] m_select_beans = null;
	/**
	 * Parallel to m_select_beans: hidden beans are skipped by display and get no step number, so
	 * later visible beans are numbered without gaps.
	 */
	private boolean[] m_displayBean = null;
	private boolean m_noSelect = false;
	private int m_subMenu = -1;
	private BackLink m_backLink = null;
	/**
	 * 1-based current step; -1 means not yet known from the request or from setSequence.
	 */
	private int m_sequence = -1;
	/**
	 * Per-bean value posted as "sequence" by that step's back link; zero or negative means the
	 * step's own number is used instead.
	 */
	private int[] m_nextBackSequence = null;
	/**
	 * Once true, getSequence stops reading the request and returns the pinned value.
	 */
	private boolean m_sequenceSet = false;
	/**
	 * Maps select string to array index stored as a decimal string; with duplicate strings the
	 * later bean's index wins.
	 */
	private HashMap m_name_to_index = null;
	private boolean m_errorInDoSelect = false;

	public SelectBeanManager(HttpServletRequest request, int subMenu,
			String back_message, String default_doit, boolean noSelect,
			ISelectBean[] select_beans) throws AustinException
	{
		m_request = request;
		m_subMenu = subMenu;
		m_url = Tools.getURL(subMenu);
		m_backLink = new BackLink(request);
		if (m_backLink.getCurrent() != null)
		{
			m_current_back_links = m_backLink;
		}
		m_back_message = back_message;
		m_default_doit = default_doit;
		m_select_beans = select_beans;
		m_noSelect = noSelect;
		// Both arrays are sized to the bean count; with zero beans the loop never runs and
		// m_name_to_index stays null.
		m_displayBean = new boolean[select_beans.length];
		m_nextBackSequence = new int[select_beans.length];
		// "-1" stands in when the request has no doit parameter, so it matches no bean string
		// unless a bean uses "-1".
		String selectBeanString = StringUtils.checkString(request
				.getParameter("doit"), "-1");

		for (int i = 0; i < select_beans.length; i++)
		{
			if (m_name_to_index == null)
			{
				m_name_to_index = new HashMap();
			}
			m_name_to_index.put(select_beans[i].getSelectBeanString(), i + "");
			m_displayBean[i] = true;
			m_nextBackSequence[i] = -1;
			if (!m_noSelect)
			{
				// Bean i is step i+1, so the step after it is i+2; for example, bean 0 gets next
				// sequence 2.
				select_beans[i].setNextSequence(i + 2);
			}
			select_beans[i].setAustinContext();
			select_beans[i].setURL(m_url);
			select_beans[i].setCurrentBackLinks(m_current_back_links);
			String backString = "";
			if (default_doit != null && !default_doit.equals(""))
			{
				backString = "<input type=hidden name=doit value='"
						+ default_doit + "'>";
			}
			// Each pass builds a fresh link from the same request back link; the field keeps only
			// the last one, and display rebuilds these per step.
			m_new_back_links = m_backLink.addNewLink(Tools.getURL(subMenu),
					back_message, backString);
			select_beans[i].setNewBackLinks(m_new_back_links);

			// A bean that rejects the noSelect mode aborts construction with its select string in
			// the message; earlier beans are already configured and may have run doSelect.
			if (!select_beans[i].setNoSelect(m_noSelect))
			{
				throw new AustinException(AustinContext.getCurrentContext()
						.getErrorMessage(ResourceList.COMMON_ERROR_NO_SEQUENCE,
								new Object[] { select_beans[i]
										.getSelectBeanString() }));
			}
			String currentBeanString = select_beans[i].getSelectBeanString();
			// Only the bean named by doit runs doSelect, and only once, during construction.
			if (selectBeanString.equals(currentBeanString))
			{
				try
				{
					select_beans[i].doSelect(request);
				} catch (AustinException ae)
				{
					// exception might occur if object no longer exists
					setSequence(i + 1);
					// A failed doSelect pins the current step to that bean's own step (i+1) and
					// raises the flag that render turns into an alert.
					m_errorInDoSelect = true;
				}
			}

		}
	}

	/**
	 * return the index of the specified bean within m_select_beans
	 */
	public int getIndexForBean(ISelectBean sel_bean)
	{
		// Yields -1 when there are no beans or the string is unknown; a parse failure is printed
		// and also yields -1.
		int index = -1;
		if (m_name_to_index != null)
		{
			try
			{
				String str_index = (String) m_name_to_index.get(sel_bean
						.getSelectBeanString());
				if (str_index != null)
				{
					index = Integer.parseInt(str_index);
				}
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return index;
	}

	public void setNextBackSequenceForBean(int index, int nextBackSequence)
	{
		// The caller must pass a valid index; the string and bean overloads pass -1 for unknown
		// beans, which throws ArrayIndexOutOfBoundsException here.
		m_nextBackSequence[index] = nextBackSequence;
	}

	public void setNextBackSequenceForBean(String selectBeanString,
			int nextBackSequence)
	{
		int index = containsSelectBean(selectBeanString);
		setNextBackSequenceForBean(index, nextBackSequence);
	}

	public void setNextBackSequenceForBean(ISelectBean selectBean,
			int nextBackSequence)
	{
		String selectBeanString = selectBean.getSelectBeanString();
		int index = containsSelectBean(selectBeanString);
		setNextBackSequenceForBean(index, nextBackSequence);
	}

	private void setDisplayOptionForBean(int index, boolean displayOption)
	{
		// Indexes at or past the bean count are silently ignored.
		if (m_displayBean == null || m_displayBean.length <= index)
		{
			return;
		}
		m_displayBean[index] = displayOption;
	}

	public void hideBean(int index)
	{
		setDisplayOptionForBean(index, false);
	}

	public void showBean(int index)
	{
		setDisplayOptionForBean(index, true);
	}

	public boolean isBeanVisible(int index)
	{
		if (m_displayBean == null || m_displayBean.length <= index)
		{
			return false;
		}
		return m_displayBean[index];
	}

	public String render(int subMenu, String title, String desc)
			throws AustinException
	{
		StringBuffer buf = new StringBuffer(128);
		AustinContext currentContext = AustinContext.getCurrentContext();
		buf.append(currentContext.getGUIContext().getLook().startWizard(
				subMenu, title));

		// The alert is shown once and the flag is cleared, so a second render of the same manager
		// shows no alert.
		if (m_errorInDoSelect)
		{
			buf.append(UtilBean.showAlert(currentContext
					.getMessage(ResourceList.COMMON_INFO_OBJ_NO_LONGER_EXISTS)));
			m_errorInDoSelect = false;
		}
		if (!"".equals(desc))
		{
			buf.append("\n<table border='0' width='100%' cellspacing='0' cellpadding='2'><tr><td>");
			buf.append(desc);
			buf.append("</td></tr></table>\n");
		}

		buf.append(display());

		buf.append(currentContext.getGUIContext().getLook().endWizard());

		return buf.toString();
	}

	public StringBuffer display() throws AustinException
	{
		StringBuffer displayString = new StringBuffer("");

		String selectBeanString = StringUtils.checkString(m_request
				.getParameter("doit"), "-1");
		String doit2 = StringUtils.checkString(m_request.getParameter("doit2"),
				"-1");
		displayString
				.append("<table border='0' cellspacing='0' cellpadding='0' width='100%'>");
		// Hidden form posted by the clickable earlier steps: doit is fixed to select_step, doit2
		// is echoed back escaped, and the empty sequence field is filled by the step's onclick.
		displayString.append(
				"<form method=post name=select_step_form action='").append(
				m_url).append("' >").append(
				"<input type=hidden name=doit value=select_step>").append(
				"<input type=hidden name=doit2 value='").append(escapeAttribute(doit2)).append(
				"'>").append(m_current_back_links.getIntoForm()).append("\n")
				.append("<input type=hidden name=").append(SEQUENCE).append(
						">").append("</form>");

		// Zero-based count of visible beans drawn so far; the displayed step number is current+1.
		int current = 0;
		// In noSelect mode the visible beans are listed in order through getCurrent, with no
		// numbering or step states.
		if (m_noSelect)
		{
			for (int i = 0; i < m_select_beans.length; i++)
			{
				if (m_displayBean[i])
				{
					displayString
							.append("<tr><td nowrap align='left' width='100%'>");
					displayString.append(m_select_beans[i]
							.getCurrent(m_request));
					displayString.append("</td></tr>");
				}
			}
			displayString.append("</table>");
		} else
		{
			getSequence();
			// With no step from the request or setSequence, the step after the doit bean becomes
			// current. If doit names bean 1, the step is 1+2 = 3; if doit names no bean, it is
			// -1+2 = 1, the first step.
			if (m_sequence < 0)
			{
				m_sequence = containsSelectBean(selectBeanString) + 2;
			}
			for (int i = 0; i < m_select_beans.length; i++)
			{
				if (m_displayBean[i])
				{
					String seqString;
					// Returning through this step's back link posts its override when one was set,
					// otherwise the step's own number.
					if (m_nextBackSequence[i] > 0)
					{
						seqString = "<input type=hidden name=sequence value='"
								+ m_nextBackSequence[i] + "'>";
					} else
					{
						seqString = "<input type=hidden name=sequence value='"
								+ (current + 1) + "'>";
					}
					String backString;
					if (m_default_doit != null
							&& !m_default_doit.equals(""))
					{
						backString = seqString
								+ "<input type=hidden name=doit value='"
								+ m_default_doit + "'>";
					} else
					{
						backString = seqString;
					}

					m_new_back_links = m_backLink.addNewLink(Tools
							.getURL(m_subMenu), m_back_message, backString);
					m_select_beans[i].setNewBackLinks(m_new_back_links);

					String currentBeanString = m_select_beans[i]
							.getSelectBeanString();

					// when the sequence was set explicitly, the bean before the
					// displayable bean at that sequence is treated as the selected one
					if (m_sequenceSet)
					{
						// Finds the visible bean whose 1-based position equals the pinned step and
						// treats the bean just before it as the selected one, giving that bean the
						// pinned step as its next sequence. With step 3 and beans 0, 1 and 2 all
						// visible, bean 1 is used. At position 1, bean 0 is used.
						int displayableBeanCnt = 0;
						for (int c = 0; c < m_select_beans.length; c++)
						{
							if (m_displayBean[c])
							{
								displayableBeanCnt++;
								if (displayableBeanCnt == getSequence())
								{
									currentBeanString = m_select_beans[(c > 0 ? c- 1 : 0)].getSelectBeanString();
									m_select_beans[(c > 0 ? c- 1 : 0)]
											.setNextSequence(m_sequence);
								}
							}
						}
					}

					// Without a pinned step, the bean named by doit makes the step after it
					// current. A match at visible position 2 (step 3) sets the sequence to 4.
					if (selectBeanString.equals(currentBeanString)
							&& !m_sequenceSet)
					{
						m_sequence = current + 1 + 1; // add 1 for the next
						// bean and add
						// one since we start
						// at 1 not 0
						m_select_beans[i].setNextSequence(m_sequence);
					}
					displayString.append("<tr>");
					AustinContext currentContext = AustinContext.getCurrentContext();
					// Steps equal to the sequence are drawn as current with getCurrent. Lower
					// steps are clickable and use getAfter. Higher steps use getBefore.
					if (m_sequence == current + 1)
					{
						displayString
								.append(
										"<td class='wizard_current' valign='middle' width='12'>")
								.append(
										currentContext
												.getImageString(
														1823,
														12, 17, 0)).append(
										"</td>");
						displayString
								.append("<td class='wizard_current' valign='middle' width='20'>");
						displayString.append("&nbsp;").append(current + 1)
								.append("&nbsp;");
						displayString.append("</td>");
						displayString
								.append("<td nowrap align='left' valign='middle' width='100%' bgcolor='#edf1f2'>");
						displayString.append(m_select_beans[i]
								.getCurrent(m_request));
						displayString.append("</td>");
					} else if (m_sequence > current + 1)
					{
						displayString
								.append(
										"<td class='wizard_before' valign='middle' width='12'>")
								.append(
										currentContext
												.getImageString(
														1824,
														12, 17, 0)).append(
										"</td>");
						displayString
								.append("<td class='wizard_before' valign='middle' width='20' ");
						// Clicking an earlier step writes its number into the hidden form's
						// sequence field and submits the form, so the next request reopens that
						// step.
						displayString
								.append("onclick='document.select_step_form.sequence.value=")
								.append(current + 1)
								.append(
										"; document.select_step_form.submit(); return false'>&nbsp;")
								.append(current + 1).append("&nbsp;");
						displayString.append("</td>");
						displayString
								.append("<td nowrap align='left' valign='middle' width='100%'>");
						displayString.append(m_select_beans[i].getAfter());
						displayString.append("</td>");
					} else
					{
						displayString
								.append(
										"<td class='wizard_after' valign='middle' width='12'>")
								.append(
										currentContext
												.getImageString(
														1824,
														12, 17, 0)).append(
										"</td>");
						displayString
								.append("<td class='wizard_after' valign='middle' width='20'>");
						displayString.append("&nbsp;").append(current + 1)
								.append("&nbsp;");
						displayString.append("</td>");
						displayString
								.append("<td nowrap align='left' valign='middle' width='100%'>");
						displayString.append(m_select_beans[i].getBefore());
						displayString.append("</td>");
					}
					displayString.append("</tr>");
					// Only visible beans advance the counter, so hidden beans never take a step
					// number.
					current++;
				}
			}
			displayString.append("</table>");
		}
		return displayString;
	}

	/**
	 * Returns the 0-based array index, not the 1-based step, or -1 for an unknown bean.
	 */
	public int getSelectBeanSequenceId(ISelectBean selectBean)
	{
		String selectBeanString = selectBean.getSelectBeanString();
		return containsSelectBean(selectBeanString);
	}

	public int getSelectBeanSequenceId(String selectBeanString)
	{
		return containsSelectBean(selectBeanString);
	}

	private int containsSelectBean(String selectBeanString)
	{
		// Linear scan where the first match wins, unlike m_name_to_index, where the last duplicate
		// wins.
		for (int i = 0; i < m_select_beans.length; i++)
		{
			String currentString = m_select_beans[i].getSelectBeanString();
			if (selectBeanString.equals(currentString))
			{
				return i;
			}
		}
		return -1;
	}

	public boolean isActive()
	{
		// getSelectedBean returns the doit value, or "-1" when it is missing.
		String selectedBeanString = getSelectedBean();
		// Called for its side effect of refreshing m_sequence from the request.
		getSequence();
		// Selecting any known bean, including bean 0, counts as active, as does a positive
		// sequence.
		return containsSelectBean(selectedBeanString) >= 0 || m_sequence > 0;
	}

	// Returns whether the given bean string is the one selected by the request
	// and belongs to one of the beans of this manager.
    public boolean isBeanSelected(String selectBeanString)
    {
        boolean toReturn = false;
        String selectedBeanString = getSelectedBean();
        // getSelectedBean never returns null, so this comparison cannot throw for a null argument.
        if ( selectedBeanString.equals(selectBeanString) )
        {
            if (containsSelectBean(selectBeanString) >= 0)
            {
                toReturn = true;
            }    
        }
        return toReturn;
    }
    
	public boolean isCurrentBean(ISelectBean selectBean)
	{
		// The bean's 0-based array index plus one is compared with the 1-based sequence, so bean
		// 0 is current when the sequence is 1.
		return isCurrentSequence(getSelectBeanSequenceId(selectBean) + 1);
	}

	/**
	 * An unknown string gives index -1 and so step 0, which a request can never set because only
	 * positive request values are taken.
	 */
	public boolean isCurrentBean(String selectBeanString)
	{
		return isCurrentSequence(getSelectBeanSequenceId(selectBeanString) + 1);
	}

    public boolean isBeanSelected(int selectBeanIndex)
    {
        // The index must lie within the bean array; no range check is made.
        String selectBeanString = m_select_beans[selectBeanIndex]
                .getSelectBeanString();
        return isBeanSelected(selectBeanString);
    }

    public boolean isBeanSelected(ISelectBean selectBean)
    {
        String selectBeanString = selectBean.getSelectBeanString();
        return isBeanSelected(selectBeanString);
    }

	public String getSelectedBean()
	{
		return StringUtils.checkString(m_request.getParameter("doit"), "-1");
	}

	public boolean isCurrentSequence(int sequence)
	{
		getSequence();
		return m_sequence == sequence;
	}

	public int getSequence()
	{
		// Only a positive request value replaces m_sequence. A missing, non-numeric or
		// non-positive value leaves the old value, which may be -1 or the value display derived.
		if (!m_sequenceSet)
		{
			int _sequence = StringUtils.checkInt(m_request
					.getParameter(SEQUENCE), -1);
			if (_sequence > 0)
			{
				m_sequence = _sequence;
			}
		}
		return m_sequence;
	}

	public int getSequence(HttpServletRequest request)
	{
		// Reads the given request directly, without touching or consulting the manager's stored
		// step.
		return StringUtils.checkInt(request.getParameter(SEQUENCE), -1);
	}

	public void setSequence(int sequence)
	{
		// Pinning makes later getSequence calls ignore the request and switches display to its
		// pinned-step selection.
		m_sequenceSet = true;
		m_sequence = sequence;
	}

	public boolean isComplete()
	{
		// Complete once the step passes the bean count: with 3 beans, step 4 is complete. Hidden
		// beans still count here.
		return m_select_beans.length < getSequence();
	}

	private String getDoIt()
	{
		return StringUtils.checkString(m_request.getParameter("doit"), "-1");
	}

	/**
	 * Escapes the five HTML-special characters so a value can sit inside a single-quoted
	 * attribute; for example, a'b becomes a&#39;b.
	 */
	private static String escapeAttribute(String value)
	{
		StringBuffer out = new StringBuffer(value.length() + 16);
		for (int i = 0; i < value.length(); i++)
		{
			char ch = value.charAt(i);
			switch (ch)
			{
			case '&': out.append("&amp;"); break;
			case '<': out.append("&lt;"); break;
			case '>': out.append("&gt;"); break;
			case '"': out.append("&quot;"); break;
			case '\'': out.append("&#39;"); break;
			default: out.append(ch);
			}
		}
		return out.toString();
	}

	public int getBeanCount()
	{
		// A null bean array counts as zero beans.
		return m_select_beans == null ? 0 : m_select_beans.length;
	}

}
