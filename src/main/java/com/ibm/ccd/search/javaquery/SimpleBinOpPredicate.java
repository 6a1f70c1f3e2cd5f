/*
 * A single search condition that compares a text path with a constant through an operator code,
 * with negation, an override flag and an OR flag that is off until setOr is called. toString
 * renders it for display. evaluateProcessingExpression resolves lookup-table keys into item ids,
 * stores them on the constant as its processing object, and returns false when none resolve.
 */
package com.ibm.ccd.search.javaquery;

import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.search.ast.ConstAttribute;
import com.ibm.ccd.search.ast.ISearchDataSource;
import com.ibm.ccd.search.interfaces.ISimplePredicate;
import com.ibm.ccd.search.parser.sym;

import java.util.Iterator;
import java.util.List;

public class SimpleBinOpPredicate implements ISimplePredicate
{
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	private TextPath m_path;
	private int m_iOp;
	private ConstAttribute m_expr;
	private boolean m_bNegated;
	private boolean m_bOverride;
	private boolean m_isOr;
	
	

	public SimpleBinOpPredicate(TextPath path, boolean bNegate, int iOp, ConstAttribute expr, boolean bOverride)
	{
		m_path = path;
		m_iOp = iOp;
		m_expr = expr;
		m_bNegated = bNegate;
		m_bOverride = bOverride;
		m_isOr = false;
	}

	public String toString()
	{
		try
		{
			// OP_ISNULL has no right-hand operand, so only the path and operator are rendered,
			// giving for example "{path} <op> value (override)".
			String sRightExpr = sym.OP_ISNULL == m_iOp ? "" : " " + m_expr;
			String sOverride = m_bOverride ? " (override)" : "";
			return "{" +  m_path + "} " + JavaSearchUtils.opToStr(m_iOp, m_bNegated) +  sRightExpr + sOverride;
		}
		catch (Exception e)
		{
			// Rendering failures are swallowed so toString returns the exception text instead of
			// throwing.
			e.printStackTrace();
			return e + "";
		}
    }
	
	public boolean evaluateProcessingExpression(ISearchDataSource searchDataSource)
	{
		boolean valid = true;
		
		// Null checks and nodes that are not lookup tables need no key resolution and stay valid.
		if (sym.OP_ISNULL != m_iOp)
		{
			BasicTypeEnum basicType = m_path.getNode().getBasicType();
			if (BasicTypeEnum.LOOKUP_TABLE_ENUM == basicType)
			{
				String lookupId = m_path.getNode().getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db);
				// A lookup id that does not parse as an int becomes -1.
				int code = StringUtils.checkInt(lookupId, -1);
				ILookupTable lt = searchDataSource.getLookupTable(code);
				MultiTypeList ml = new MultiTypeList();
				if (m_iOp == sym.OP_IN)
				{	// operator 18 carries a list of constant keys
					// Keys with no table entry are skipped: with keys a, b and c where only b
					// exists, ml ends up holding one item id.
					List inList = (List)m_expr.getValue();
					for (Iterator ite = inList.iterator(); ite.hasNext();)
					{
						ConstAttribute ca = (ConstAttribute)ite.next();
						String key = (String) ca.getValue();
						ILookupTable.ILkpValues lkpvals = lt.getValuesForKey(key);
						if (lkpvals != null)
							ml.addInt(lkpvals.getItemId());
					}
				}
				else
				{
					String key = (String) m_expr.getValue();
					ILookupTable.ILkpValues lkpvals = lt.getValuesForKey(key);
					if (lkpvals != null)
						ml.addInt(lkpvals.getItemId());
				}
				// When no key matched, the constant's processing object is left unchanged and the
				// predicate reports itself invalid.
				if (ml.size() <= 0)
				{
					// no matching entries in the lookup table
					valid = false;
				}
				else
					m_expr.setProcessingObject(ml.toArrayInt());
			}
		}
		
		return valid;
	}

	public TextPath getPath()
	{
		return m_path;
	}

	public int getiOp()
	{
		return m_iOp;
	}

	public ConstAttribute getExpr()
	{
		return m_expr;
	}

	public boolean isbNegated()
	{
		return m_bNegated;
	}

	public boolean isbOverride()
	{
		return m_bOverride;
	}

	/**
	 * The flag cannot be cleared once set.
	 */
	public void setOr()
	{
		m_isOr = true;
	}
	
	public boolean isOr()
	{
		return m_isOr;
	}
}
