package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.ModelNode;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Schema node adding display-name, help-URL and default-value lookups with per-instance caching,
 * plus locale-aware naming and HTML badges for its attributes.
 */
public class Node extends ModelNode
    implements INode
{
  
  protected String m_cachedDisplayName;
  protected String m_cachedHelpUrl;
  protected String m_cachedDefaultValue;
  
  public String getDisplayName() throws AustinException
  {
    // The check is by reference against the sentinel, so a cached null or empty value is never
    // re-read; a string merely equal to the sentinel would still be refetched.
    if(m_cachedDisplayName == INode.UNSET_DISPLAY_NAME)
    {
      m_cachedDisplayName = this.getAttributeValue(SchemaFacetEnum.DISPLAY_NAME_ENUM.db);
    }
    return m_cachedDisplayName;
  }
  
  public String getHelpURL() throws AustinException
  {
    if(m_cachedHelpUrl == INode.UNSET_HELP_URL)
    {
      m_cachedHelpUrl = this.getAttributeValue(SchemaFacetEnum.HELP_URL_ENUM.db);
    }
    return m_cachedHelpUrl;
  }
  
  public String getEntryNodeDisplayName() throws AustinException
  {
    String result;
    // A locale node is labelled by its parent, so the result reads like "Title (fr_FR)".
    if(isLocaleNode())
    {
      Locale pref_loc = UtilBean.getEntryDisplayLocale();
      INode parent = this.getParent();
      result = parent.getDisplayNameForLocale(pref_loc);
      if(StringUtils.isEmpty(result))
      {
        result = parent.getName();
      }
      // Append the locale of this locale node to the parent's name
      Locale loc = this.getLocale();
      if(loc != null)
      {
        result += " (" + getDisplayStringForLocale(loc) + ")";
      }    }
    else
    {
      // Fallback order is preferred-locale name, then the plain display name, then the raw node
      // name.
      result = "";
      Locale pref_loc = UtilBean.getEntryDisplayLocale();
      if(pref_loc != null)
      {
        // A null locale is skipped here because getDisplayNameForLocale would just return null.
        result = this.getDisplayNameForLocale(pref_loc);
      }
      if(StringUtils.isEmpty(result))
      {
        result = this.getDisplayName();
      }
      if(StringUtils.isEmpty(result))
      {
        result = this.getName();
      }    }

    return result;
  }
  
  public String getDefaultValue() throws AustinException
  {
    if(m_cachedDefaultValue == INode.UNSET_DEFAULT_VALUE)
    {
      m_cachedDefaultValue = this.getAttributeValue(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db);
    }
    return m_cachedDefaultValue;
  }
  
  /** Get the full path to the specified locale for a localized node. */
  protected String getLocalePath(Locale inLocale)
  {
    String path = this.getPath() + "/" + inLocale.toString();

    return path;
  }
  
  private static String getDisplayStringForLocale(Locale in)
  {
    String result;
    result = in.toString();
    return result;
  }
  
  /** Return the display name of this node for the given locale, or null if no locale is given. */
  public String getDisplayNameForLocale(Locale inLocale) throws AustinException
  {
    String result = null;
    if(inLocale != null)
    {
      // A per-locale attribute such as "fr_FR_display_name" takes precedence over the locale child
      // node.
      result = this.getAttributeValue(inLocale.toString() + "_display_name");

      if(StringUtils.isEmpty(result) && this.isLocalized())
      {
        INode locale_node = this.getLocaleNode(inLocale);

        if(locale_node == null)
        {
          // With no locale child, the fallback joins name and locale with no space, e.g.
          // "title(fr_FR)", unlike the " (fr_FR)" form built for locale nodes.
          result = getName() + "(" + getDisplayStringForLocale(inLocale) + ")";
        }
        else
        {
          result = locale_node.getDisplayName();
        }      }
    }

    return result;
  }
  
  /** Get all locales that this node's spec supports. */
  public Set getLocales() throws AustinException
  {
    Set locset;
    locset = this.getSpec().getLocales();
    return locset;
  }
  
  /** Get the node that is the locale child of this node.
   * @return this node if it is not localized; null if no locale is given or no such child exists
   */
  public INode getLocaleNode(Locale inLocale)
  {
    INode result;
    if(!this.isLocalized())
    {
      result = this;
    }
    else if(inLocale == null)
    {
      result = null;
    }
    else
    {
      // Locale children live at the parent path plus "/" and the locale string, e.g. "a/b/fr_FR".
      String path = this.getPath() + "/" + inLocale.toString();
      result = this.getSpec().getINode(path);
    }

    return result;
  }
  
  public String getHTMLForAttributes() throws AustinException
  {
    String html = getHTMLForAttributes(this.isRequired());

    return html;
  }
  
  public String getHTMLForAttributes(boolean isRequired) throws AustinException
  {
    String html = "";
    AustinContext ctx = AustinContext.getCurrentContext();

    // Badges are appended in the fixed order required, unique, indexed, each preceded by a
    // non-breaking space.
    html += isRequired ? ("&nbsp;" + ctx.getImageString(1658, ctx.getMessage(ResourceList.COMMON_INFO_REQUIRED), 16, 16, "absmiddle", 0)) : "";
    html += this.isUnique() ? ("&nbsp;" + ctx.getImageString(1659, ctx.getMessage(ResourceList.COMMON_INFO_UNIQUE), 16, 16, "absmiddle", 0)) : "";
    html += this.isIndexed() ? ("&nbsp;" + ctx.getImageString(1660, ctx.getMessage(ResourceList.COMMON_INFO_INDEXED), 16, 16, "absmiddle", 0)) : "";

    String rule = "";
    String validation_rule = this.getValidationRule();
    String value_rule      = this.getValueRule();
    String non_persisted_attribute_rule = this.getNonPersistedAttributeRule();
    String pattern         = this.getPattern();

    // Each non-empty rule is added as "label:\nrule\n" so the tooltip lists them in a fixed order.
    if(!StringUtils.isEmpty(validation_rule))
    {
      rule += SchemaFacetEnum.VALIDATION_RULE_ENUM.toString() + ":\n" + validation_rule + "\n";
    }
    if(!StringUtils.isEmpty(value_rule))
    {
      rule += SchemaFacetEnum.VALUE_RULE_ENUM.toString() + ":\n" + value_rule + "\n";
    }
    if(!StringUtils.isEmpty(non_persisted_attribute_rule))
    {
      rule += SchemaFacetEnum.NON_PERSISTED_ATTRIBUTE_RULE_ENUM.toString() + ":\n" + non_persisted_attribute_rule + "\n";
    }
    if(!StringUtils.isEmpty(pattern))
    {
      rule += SchemaFacetEnum.PATTERN_ENUM.toString() + ":\n" + pattern + "\n";
    }

    // The validation icon appears only when at least one rule or pattern is set; the text is
    // HTML-escaped because it goes inside the alt attribute.
    if(rule.length() > 0)
    {
      html += "&nbsp;<img src='/images/newlook/node_attrib_validation.gif' alt='"
      + StringUtils.escapeForHTML(rule) + "'"
      + "width=16 height=16 align='absmiddle' border='0'>";
    }

    return html;
  }
  
  /** Get the relative order in which this node falls relative to all other
   * nodes in the same grouping. This number starts at zero and is unique within
   * a grouping of sibling nodes; -1 if this node is not among its siblings. */
  public int getOrderInSiblings()
  {
    int result = -1;
    List siblings = getSiblingList();

    for(int i = 0; i < siblings.size(); i++)
    {
      // Matches by identity, not equals, so an equal but distinct sibling is not taken as this
      // node.
      if(siblings.get(i) == this)
      {
        result = i;
        break;
      }    }

    return result;
  }
}
