package com.ibm.ccd.console.export;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.element.common.AbstractTrigoObjectSet;
import com.ibm.ccd.element.common.ArrayIdSource;

import java.util.Map;

/**
 * Holds syndication records for a fixed array of ids, loaded one range at a time from that array.
 */
public class ExportSet extends AbstractTrigoObjectSet 
{
  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  /**
   * Constructor
   */
  public ExportSet(int[] aTrigoObjectIds, boolean bReadOnly) throws AustinException
  {
    setReadOnly(bReadOnly);
    m_idSource = new ArrayIdSource(aTrigoObjectIds);
  }

  /**
   * Returns a map keyed by the syndication id as a decimal string. Rows of other companies are
   * excluded, so their ids have no entry.
   */
  private Map populateTrigoObjectMap(String sDelimitedIds) throws AustinException
  {
    // load the syndication records for the given ids of the current company
    String sQuery =   "\n SELECT * "
                    + "\n   FROM TCTG_SYN_SYNDICATION "
                    + "\n  WHERE "
                    + DelimitedStringTools.fixInStatementMaxExpression("SYN_SYNDICATION_ID IN",
                                                                       sDelimitedIds,
                                                                       false) 
                    +  "\n"
                    +  "    AND SYN_COMPANY_ID = "
                    + AustinContext.getCurrentContext().getCompanyId();

    IQuery query = new Query(sQuery);
    return (Map) query.execute(new GenCtgSynSyndicationByIdProcessor());

  }

  /**
   * Set data members based on "next" ids from our id source
   * @param iStart Start of records to fetch
   * @param iEnd   End of records to fetch
  */
  @Override
  protected void fetchTrigoObjects(int iStart, int iEnd) throws AustinException 
  {
    int[] aIds = m_idSource.getIds(iStart, iEnd);
    String sDelimitedIds = DelimitedStringTools.arrayToDelim(aIds,",");
    Map idToTrigoObjectMap = populateTrigoObjectMap(sDelimitedIds);


    //
    // make sure we set the array out to be of member data size
    // otherwise the result objects may be < than the n
    // passed in.
    //
    m_trigoObjectArray = null; // lets get rid of our old one first
    // Sized to the id count rather than the row count, so slot i always matches aIds[i]; ids with
    // no row stay null.
    m_trigoObjectArray = new GenCtgSynSyndication[aIds.length];
    for(int i = 0; i < aIds.length; i++)
    {
      // The key must be a string to match the processor's keys; id 42 looks up "42", and an
      // Integer key would never match.
      m_trigoObjectArray[i] = (GenCtgSynSyndication) idToTrigoObjectMap.get(aIds[i] + "");
    }    
     idToTrigoObjectMap = null;
    

    
  }

}
