/*
 * Exposes an item import job through the public job API by reading the feed held in the inherited
 * m_feed field. The catalog, file spec and spec map getters each build a fresh API object from an
 * ID stored on the feed, using the inherited context. They turn a checked AustinException into an
 * unchecked PIMInternalException with a localized message. The semantics getter translates the
 * feed's stored code into the API enum.
 */
package com.ibm.ccd.api.job;

import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.spec.FileSpecImpl;
import com.ibm.ccd.api.spec.SpecMapImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ItmFeedSemanticsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.job.ItemImport;
import com.ibm.pim.spec.FileSpec;
import com.ibm.pim.spec.SpecMap;

public class ItemImportImpl
extends ImportImpl
implements ItemImport
{
  public ItemImportImpl(DefaultContextImpl __context, Feed __feed)
  {
    super(__context, __feed);
  }
  
  public Catalog getCatalog()
  {
    try
    {
      // A new wrapper is built on every call, so two calls return separate objects for the same
      // catalog ID.
      return new CatalogImpl(getContext(), m_feed.getCtgId());
    }
    catch (AustinException ae)
    {
      throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }
  }
  
  public FileSpec getFileSpec()
  {
    try
    {
      return new FileSpecImpl(getContext(), m_feed.getFileSpecId());
    }
    catch (AustinException ae)
    {
      throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }
  }
  
  public ImportSemantics getSemantics()
  {
    // The stored code is compared against the database form of each known semantics value in turn,
    // and the first match wins.
    if (m_feed.getFeedSemantics().equals(ItmFeedSemanticsEnum.FEED_UPDATE_ENUM.db)) {
      return ImportSemantics.UPDATE;
    }
    if (m_feed.getFeedSemantics().equals(ItmFeedSemanticsEnum.FEED_REPLACE_ENUM.db)) {
      return ImportSemantics.REPLACE;
    }
    if (m_feed.getFeedSemantics().equals(ItmFeedSemanticsEnum.FEED_DELETE_ENUM.db)) {
      return ImportSemantics.DELETE;
    }
    // Any other stored code lands here and becomes the single argument of the localized
    // invalid-type message.
    Object[] args = { m_feed.getFeedSemantics() };
    throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_TYPE, args));
  }
  
  public SpecMap getSpecMap()
  {
    try
    {
      return new SpecMapImpl(getContext(), m_feed.getSpecMapId());
    }
    catch (AustinException ae)
    {
      throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }
  }
}
