package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Const;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * AbstractRsProcessor is a abstract class that implements IRsProcessor and
 * therefore enables you to process ResultSet objects returned from database
 * manipulation. It populates the result set with the requested type of object
 * (one or more instances, based on the query).  It also handles logging the
 * time taken to process the ResultSet.
 * <p>
 * When you extend the AbstractRsProcessor class, you must: 
 * <ul>
 *   <li>Implement the processRecord method to generate a business object from 
 *       one record of the result set. (For multiple records, the process 
 *       method itself iterates through the result set and calls processRecord.
 *   <li>Provide a prototype return object of the desired class in your parameterless
 *       default constructor.
 * 
 */
public abstract class AbstractRsProcessor implements IRsProcessor, IRecordProcessor
{
	/******************************************************************************* 
	 * Default constructor; results are returned as a plain Object array. 
	 ******************************************************************************/
	public AbstractRsProcessor() 
	{
		super();
		// With no sample supplied, process returns a plain Object[] of the collected records.
		this._arrayTypeObj = Const.JAVA_LANG_OBJECT_EMPTY_ARRAY;
	}
	
	/******************************************************************************* 
	 * Construct the AbstractRsProcessor with an arry obj sample. If you expect to
	 * return a object array you can pass in an object array sample. The process method
	 * will create array based on the type of the sample Obj.
	 * 
	 * @param obj
	 *            The array type object 
	 *******************************************************************************
	 */
	public AbstractRsProcessor(Object[] obj) 
	{
		// The sample decides the component type of the array process returns; for example, a
		// String[0] sample with three kept records gives a String[3].
		this._arrayTypeObj = Const.JAVA_LANG_OBJECT_EMPTY_ARRAY;
		this._arrayTypeObj = obj;
	}

	
	// ********************************************************************
	//
	// Interface Implementation
	//
	// ********************************************************************

	// IRsProcessor ********************************
	
	/**
	 * Process the ResultSet object and convert it to a meaningful form. For
	 * example: the process method could iterate over the actual ResultSet rows,
	 * summarize the data, and convert it into a business object.
	 * 
	 * @param rs The ResultSet object from the database query
	 * 
	 * @return The object to return from the method, such as an object or array of objects
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException
	{
		// Collects only the non-null records, so the result length can be less than the row count.
		ArrayList rsObjectList = new ArrayList();
		Object obj = null;
		try
		{
			this.preProcess();
			// Reads through the entire result set and processes the rows(objects)
			// Assumes that the load parameters bring an acceptable # of results
			ThreadResource.getResourceForCurrentThread().getPerfLog()
					.beginIteration("AbstractRsProcessor::ReadingResultSet");
			// Reads every row into memory before returning.
			while (rs.next())
			{
				// A null from processRecord skips that row instead of storing a null element.
				obj = this.processRecord(rs);
				if (obj != null)
				{
					rsObjectList.add(obj);
				}
			}
			// If the list fits in the sample, toArray returns the sample itself; with no records
			// and a zero-length sample, that same sample is returned. A record that is not an
			// instance of the sample's component type makes toArray throw ArrayStoreException.
			obj = rsObjectList.toArray(this._arrayTypeObj);
			// Reached only after every row has been read.
			ThreadResource.getResourceForCurrentThread().getPerfLog()
					.endIteration("AbstractRsProcessor::ReadingResultSet");			
		}
		finally 
		{ 
			// Runs whether or not reading succeeded, so anything set up in preProcess is released
			// here.
			this.postProcess(); 
		}
		// Always the array built above, never the last single record.
		return obj;
	}
	
	/**
	 * This is an adapter / helper method that is called by process before the
	 * records are read. Subclasses should override this method to add their own
	 * pre-processing steps as necessary.
	 * 
	 * NOTE: The preProcess and postProcess methods are intended to be used only in the
	 * context of a single query on a ResultSet. The AbstractRSProcessor should not be
	 * called to process multiple result sets as the same instance of preProcess and
	 * post process.
	 * 
	 * @throws AustinException
	 */
	public void preProcess() throws AustinException
	{
		// Do nothing in the default implementation
		return;
	}
	
	/**
	 * This is an adapter / helper method that implements the postProcessing steps after process
	 * This method should be overriden by subclasses if more post-processing is necessary.
	 * 
	 * @throws AustinException
	 */
	public void postProcess() throws AustinException
	{
		// Do nothing in the default implementation
		return;
	}


	// ****************************************************
	//
	// Instance Variables
	//
	// ****************************************************
	private Object[] _arrayTypeObj;
	
	
} // end of class
