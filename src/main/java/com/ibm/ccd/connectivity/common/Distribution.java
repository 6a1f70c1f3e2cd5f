/*
 * Wraps one stored distribution record (a GenDisDstMktDistribution row) with change tracking,
 * lookups and persistence. Getters and setters pass through to the wrapped record, and each setter
 * sets the modified flag only when the new value differs from the stored one. Static finders read
 * through the current thread's DB context and wrap each row they find. commitToDb either inserts a
 * never-stored record under a fresh sequence id or, when modified is set, updates an existing row.
 * deleteById removes a row and its distribution-list entries in one transaction, and
 * getHtmlDisplayString renders the record as an HTML fragment.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.LocModeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDisDglDistributionListTable;
import com.ibm.ccd.common.gendb.GenDisDstMktDistribution;
import com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;

import java.util.HashMap;
import java.util.StringTokenizer;

public class Distribution implements INamed
{
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/connectivity/common/Distribution.java#1 $";
    private static final String cvsTagName = "$Name:  $";
    
    private static Logger logger = Logger.getLogger(Distribution.class.getName());

    
    /**
     * The wrapped record that every getter and setter reads or writes, so it must be non-null
     * before any of them is called; invalidate swaps in a blank record, and set makes two
     * Distribution objects share one record.
     */
    public GenDisDstMktDistribution thisDist;
    
    /** Indicates whether we need to run the update when committing to the DB */
    private boolean modified;

	/**
	 * Fixed at construction to the bean-type constant; this is not the stored distribution type
	 * that getDistributionType returns.
	 */
	private final String type;
    
    /**
     * Class Constructor
     */
    public Distribution()
    {
    	thisDist = null;
        modified = false;
        type = AvailableBeanTypes.TYPE_DISTRIBUTION;
        // Replaces the null record with a blank one, so an object built here is valid and ready
        // for setters and is treated as new by commitToDb.
        invalidate();
    }


    
    /**
     * The given record is wrapped as it is, without invalidate, and modified stays false, so
     * commitToDb only updates it after a setter really changes a field; a null argument leaves
     * isValid false and makes every getter throw NullPointerException.
     */
    public Distribution(GenDisDstMktDistribution dist)
    {
        thisDist = null;
        modified = false;
        type = AvailableBeanTypes.TYPE_DISTRIBUTION;
        thisDist = dist;

    }

    /**
     * Copies only the reference, so both objects then share one record and a setter on either
     * changes what the other sees; this object's modified flag is left as it was.
     */
    public void set(Distribution d)
    {
        thisDist = d.thisDist;
    }
    
    public String getType() {
		return type;
	}

    /**
     * Checks only for a non-null record, so the blank record made by invalidate also counts as
     * valid.
     */
    public boolean isValid() 
    {
        return(thisDist != null);
    } // isValid()
    
    /**
     * Return the Distribution Name
     * @return the Distribution name
     */
    public String getName()
    {
        return(thisDist.getDistributionName());
    }
    
    /**
     *   Returns company id
     */
    public int getCompanyId()
    {
      return(thisDist.getCompanyId());
    } // getCompanyId()

    /**
     *   Returns distribution id
     */
    public int getDistributionId()
    {
      return(thisDist.getDistributionId());
    } // getDistributionId()
    
    /**
     * Returns Distribution name
     */
    public String getDistributionName()
    {
        return(thisDist.getDistributionName());
    } // getDistributionName

    /**
     * Returns destination type
     */
    public String getDestinationType()
    {
        return(thisDist.getDestination());
    } // getDestinationType


    /**
     * Reads the record's type column, which setType writes; the destination column is read
     * separately by getDestinationType.
     */
    public String getDistributionType()
    {
        return(thisDist.getType());
    } 

    public String getEmail()
    {
        return(thisDist.getEmail());
    } 

    public String getHostname()
    {
        return(thisDist.getHostname());
    } 

    public String getUserid()
    {
        return(thisDist.getUserid());
    } 

    public String getPassword()
    {
        return(thisDist.getPassword());
    } 

    public String getPath()
    {
        return(thisDist.getPath());
    } 

    public String getLocalPath()
    {
        return(thisDist.getLocalpath());
    } 

    public String getFrom()
    {
        return(thisDist.getFrom());
    } 

    public String getTo()
    {
        return(thisDist.getTo());
    } 

    public String getSub()
    {
        return(thisDist.getSub());
    } 


    /**
     *   Sets the distribution name; the record is marked modified if the name changed
     * @param in string
     */
    public void setName(String in) 
    {
        // The argument must be non-null because equals is called on it, and the same holds for
        // every string setter below; setName and setDistributionName write the same column.
        if(!in.equals(thisDist.getDistributionName()))
        {    
            modified = true;
            thisDist.setDistributionName(in);      
        }  
    } // setName

    /**
     *  Sets company id
     */    
    public void setCompanyId(int in)
    {
        // Ints are compared by value, so setting the current id again leaves modified unchanged.
        if(in!=thisDist.getCompanyId())
        {       
            modified = true;
            thisDist.setCompanyId(in);
            
        }
    } // setCompanyId


    /**
     * Sets Distribution Id  
     */    
    public void setDistributionId(int in)
    {
        if(in!=thisDist.getDistributionId())
        {       
            modified = true;
            thisDist.setDistributionId(in);
        } 
    } // setDistributionId

    
    /**
     * Sets Distribution name
     */    
    public void setDistributionName(String in)
    {
        if(!in.equals(thisDist.getDistributionName()))
        {       
            modified = true;
            thisDist.setDistributionName(in);
            
        }
    } // setDistributionName

    /**
     * Sets Destination type
     */    
    public void setDestinationType(String in)
    {
        if(!in.equals(thisDist.getDestination()))
        {       
            modified = true;
            thisDist.setDestination(in);
            
        }
    } // setDestinationType


    public void setType(String in)
    {
        if(!in.equals(thisDist.getType()))
        {       
            modified = true;
            thisDist.setType(in);
            
        }
    } 


    public void setEmail(String in)
    {
        if(!in.equals(thisDist.getEmail()))
        {       
            modified = true;
            thisDist.setEmail(in);
            
        }
    } 

    public void setHostname(String in)
    {
        if(!in.equals(thisDist.getHostname()))
        {       
            modified = true;
            thisDist.setHostname(in);
            
        }
    } 

    public void setUserid(String in)
    {
        if(!in.equals(thisDist.getUserid()))
        {       
            modified = true;
            thisDist.setUserid(in);
            
        }
    } 


    public void setPassword(String in)
    {
        if(!in.equals(thisDist.getPassword()))
        {       
            modified = true;
            thisDist.setPassword(in);
            
        }
    } 

    public void setPath(String in)
    {
        if(!in.equals(thisDist.getPath()))
        {       
            modified = true;
            thisDist.setPath(in);
            
        }
    } 

    public void setLocalPath(String in)
    {
        if(!in.equals(thisDist.getLocalpath()))
        {       
            modified = true;
            thisDist.setLocalpath(in);
            
        }
    } 

    public void setFrom(String in)
    {
        if(!in.equals(thisDist.getFrom()))
        {       
            modified = true;
            thisDist.setFrom(in);
            
        }
    } 

    public void setTo(String in)
    {
        if(!in.equals(thisDist.getTo()))
        {       
            modified = true;
            thisDist.setTo(in);
            
        }
    } 

    public void setSub(String in)
    {
        if(!in.equals(thisDist.getSub()))
        {       
            modified = true;
            thisDist.setSub(in);
            
        }
    } 


    /**
     * Discards the current record for a blank one whose type is the db value of the LocModeEnum
     * looked up by "E", and clears modified because the blank record has no pending edits.
     */
    public void invalidate()
    {
        thisDist = new GenDisDstMktDistribution();
        thisDist.setType(LocModeEnum.getEnumFromDbName("E").db);
        modified = false;
    }
    
    /**
     * Looks up by id within the company of the current context and returns null when no row
     * matches, rather than throwing.
     */
    public static Distribution getById(int distribution_id) throws AustinException 
    {
        // Get the distribution object based on id
        GenDisDstMktDistribution dist = GenDisDstMktDistributionTable.
			getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), 
                distribution_id);

        if(dist == null)
        	return(null);

        
        // Construct and return Distribution         
        return (new Distribution(dist));       
    } // getById
    
    public static Distribution getByName(String distribution_name) throws AustinException 
    {
        // Get the distribution object based on name
    	
        GenDisDstMktDistribution dist = GenDisDstMktDistributionTable.
			getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), 
                AustinContext.getCurrentContext().getCompanyId(), 
                distribution_name);
        
        if(dist == null)
        	return(null);

        // Construct and return Distribution        
        return (new Distribution(dist));
        
    } // getByName


    public static Distribution[] getByIdList(String distribution_list) 
    	throws AustinException
    {
        // A null or empty list yields an empty array, never null.
        if (distribution_list == null || distribution_list.length() == 0)
            return new Distribution[0];
        
		// StringTokenizer skips empty tokens, so "3||7" counts 2 tokens and the array has length
		// 2; an id with no row leaves a null entry in its slot.
		StringTokenizer dtok = new StringTokenizer(distribution_list, "|");
		Distribution[] distList = new Distribution[dtok.countTokens()];
		int i = 0;
		while (dtok.hasMoreTokens())
		{
			distList[i] = Distribution.getById(Checks
					.checkDistId(dtok.nextToken()));
			i++;
		}

		return distList;

    }

    public static Distribution[] getByNameList(String distribution_list) 
    	throws AustinException
    {
        if (distribution_list == null || distribution_list.length() == 0)
            return new Distribution[0];
        
		StringTokenizer dtok = new StringTokenizer(distribution_list, "|");
		Distribution[] distList = new Distribution[dtok.countTokens()];
		int i = 0;
		while (dtok.hasMoreTokens())
		{
			// The same "|"-split as getByIdList, so a name that itself contains "|" cannot be
			// looked up this way, and unknown names leave null entries.
			distList[i] = Distribution.getByName(dtok.nextToken());
			i++;
		}

		return distList;

    }
    

    
    public static Distribution[] getByCompany(int companyId) throws AustinException 
    {
        // Get the distribution objects based on company
    	
        GenDisDstMktDistribution dist[] = GenDisDstMktDistributionTable.
			getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), 
                companyId);
        
        // Unlike the list methods, no rows gives null rather than an empty array, so callers must
        // check for null.
        if(dist == null || dist.length == 0)
        	return(null);

        
        Distribution list[] = new Distribution[dist.length];     
        for(int i=0; i<list.length; i++){
            // Construct and return Distribution           
    		list[i] = new Distribution(dist[i]);
        }  
        return (list);
    } /* getByCompany */


   

    
    public static void deleteById(int distribution_id) throws AustinException
    {
        // Deletes within the effective company of the security context, while the finders look up
        // by the context's company id.
        int cmpId = AustinContext.getCurrentContext().getSecurityContext().getEffCmpId();
        
        // put the two operations into a transaction
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
        
        // Both deletes share the transaction opened above and are committed together only after
        // both succeed; an AustinException from either rolls back and is rethrown.
        try
        {
        	// Delete the distribution
        	GenDisDstMktDistributionTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(), cmpId, distribution_id);
        	// Delete entries in the Distribution List
        	GenDisDglDistributionListTable.delByDistributionId(ThreadResource.getResourceForCurrentThread().getDBContext(), cmpId, distribution_id);
        }
        catch(AustinException e)
        {
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            throw e;
        }
        
        ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        
    }

    
    public void commitToDb() throws AustinException
    {
        IDBContext context = ThreadResource.getResourceForCurrentThread().getDBContext();
        String txToken = null;
        // This method owns the transaction only when none is open yet; inside a caller's
        // transaction it neither commits, rolls back nor cleans up, leaving that to the caller.
        boolean bTransactionOwnedHere = !context.inTransaction();
        
        if (bTransactionOwnedHere)	// Start a transaction if one isn't already started
            txToken = context.useTransaction("Distribution.commitToDb");
    
        try
        {
        	// An id that Checks rejects marks a record never stored, which takes the insert path;
        	// the name must be unused within the effective company, or a named error is thrown
        	// before any sequence value is taken.
        	if(!Checks.isDistIdValid(thisDist.getDistributionId()))
            {
                if(GenDisDstMktDistributionTable.getByName(
                        ThreadResource.getResourceForCurrentThread().getDBContext(), 
                        AustinContext.getCurrentContext().getSecurityContext().getEffCmpId(), 
                        thisDist.getDistributionName()) != null)
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.CONNECTIVITY_ERROR_RECORD_BY_THE_NAME, 
                            new Object[] {thisDist.getDistributionName() }));
                
                //get the sequence and make sure the underlying id defined at the element is set correctly
				thisDist.setDistributionId( GenDisDstMktDistributionTable.
						getSequence(ThreadResource.getResourceForCurrentThread().getDBContext()));	
                
            	// The insert path runs whether or not modified is set, since a new record has no
            	// row to update.
            	GenDisDstMktDistributionTable.insertAll(
					ThreadResource.getResourceForCurrentThread().getDBContext(), thisDist);
            }
            else if(modified) 
            {
            	// An already-stored record is written only when some setter changed a field, so an
            	// unchanged record costs no database call.
            	GenDisDstMktDistributionTable.
    				update( ThreadResource.getResourceForCurrentThread().getDBContext(), thisDist);
            }
            
			// Commit changes if we own the transaction
			if (bTransactionOwnedHere)
				context.commit(txToken);
        	
        }
        catch(Exception e)
        {
			// rollback if we own the transaction
			if (bTransactionOwnedHere)
				context.rollback(txToken);
				
    		 // Any exception, including the duplicate-name AustinException thrown above, is logged
    		 // and then rethrown wrapped in a new AustinException.
    		 logger.error(MessageUtils.getErrorMessage(
    					ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
    		 throw new AustinException(e);
        }
		finally
		{ 
			// Close exposed connection if we own the transaction
			if (bTransactionOwnedHere)
				context.cleanUp();
		}
    }

    /**
     * sFctName names a script function that the link calls with this record's id, for example
     * sFctName "edit" with id 12 gives onClick='edit(12); return false'; a record whose type
     * equals the staging-area db value gets the name as plain text with no link, and the name is
     * HTML-escaped in both forms.
     */
    public String getHtmlDisplayString(String sFctName) {
    	
    	String sReturn;
    	
		if(LocModeEnum.STAGING_AREA_ENUM.db.equals(this.getDistributionType())) {
			sReturn = AustinContext.getCurrentContext().getImageString(4974,
					"center", 0) + escapeHtml(this.getName()) + "<br>";
		} else {
			sReturn = AustinContext.getCurrentContext().getImageString(4974,
					"center", 0) + "<a href='' onClick='" + sFctName+"(" + this.getDistributionId() + "); return false'>" +
					escapeHtml(this.getName()) + "</a><br>";
		}
    	return(sReturn);
    }

    /**
     * Escapes the five HTML-special characters; for example "a<b" becomes "a&lt;b". A null
     * argument is returned unchanged.
     */
    private static String escapeHtml(String s)
    {
        if (s == null)
            return null;
        // Sized to the input length as a starting capacity; the buffer grows as entities such as
        // "&amp;" make the output longer.
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            switch (c)
            {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Create a distribution from the parameters in the hashMap and commit it to the DB
     * @param hmParameters
     * @return the new distribution
     */
  
    public static Distribution createDistribution(HashMap hmParameters)
    {

        // Takes the company id from the current context and the id from Checks.checkDistId(null);
        // each other field is read from the map under its key and passed through
        // StringUtils.checkString, with "" as the second argument for every key except userid.
        GenDisDstMktDistribution genDis = new GenDisDstMktDistribution(
                    AustinContext.getCurrentContext().getCompanyId(),
                    Checks.checkDistId(null),
                    StringUtils.checkString((String)hmParameters.get("distribution_name"),""),
                    StringUtils.checkString((String)hmParameters.get("destination"),""),
                    StringUtils.checkString((String)hmParameters.get("type"),""),
                    StringUtils.checkString((String)hmParameters.get("email"),""),
                    StringUtils.checkString((String)hmParameters.get("hostname"),""),
                    StringUtils.checkString((String)hmParameters.get("userid")),
                    StringUtils.checkString((String)hmParameters.get("password"),""),
                    StringUtils.checkString((String)hmParameters.get("path"),""),
                    StringUtils.checkString((String)hmParameters.get("from"),""),
                    StringUtils.checkString((String)hmParameters.get("to"),""),
                    StringUtils.checkString((String)hmParameters.get("sub"),""),
                    StringUtils.checkString((String)hmParameters.get("localpath"),""));
 
        Distribution dist = new Distribution(genDis); 
        // Persists at once through commitToDb, so a clash with an existing name in the effective
        // company surfaces here as an AustinException.
        dist.commitToDb();
        return(dist);   
    }


    public static void printUsage(int nReturnCode)
    {
        // The listed option names match the map keys read by createDistribution, plus
        // company_code.
        System.out.println(
            "Usage:\n" +
            "-company_code=xxx " +
            "-distribution_name=xxx " +
            "-destination=xxx " +
            "-type=xxx " +
            "-email=xxx " +
            "-hostname=xxx " +
            "-userid=xxx " +
            "-password=xxx " +
            "-path=xxx " +
            "-from=xxx " +
            "-to=xxx " +
            "-sub=xxx " +
            "-localpath=xxx " +
            "\n" +
            "--help");
        // Ends the whole JVM with the given code, so this method never returns to its caller.
        System.exit(nReturnCode);
    }
}
