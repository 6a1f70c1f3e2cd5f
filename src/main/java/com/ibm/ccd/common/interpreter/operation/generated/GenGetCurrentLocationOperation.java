package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Returns the current location that is represented as {@link ICategory} for a script.
 */
public class GenGetCurrentLocationOperation extends COperation{
	private static Logger logger = Logger.getLogger(GenGetCurrentLocationOperation.class.getName());


	/**
	 * Default constructor for this operation that doesn't automatically initialize the
	 * parameter list during instantiation.
	 */
	public GenGetCurrentLocationOperation() {}

	/**
	 * Initializes parameter list for this operation.
	 * 
	 * @param  al				Parameters for this operation as strings.
	 * @throws AustinException	A populated <code>AustinException</code>.
	 */
	@Override
	protected void _init( ArrayList al ) throws AustinException {
		// Deliberately left blank. The current location has no parameters.
	}

	/**
	 * Generic invocation point that returns the current location as {@link ICategory}.
	 * 
	 * @param  hmContext		{@link HashMap} context from the script.
	 * @return Object			{@link ICategory} The current location.
	 * @throws AustinException	A populated AustinException.
	 */
	@Override
	protected Object _invoke( HashMap hmContext )
		throws AustinException {
		// Call the execute method.
		Object result = execute(hmContext);

		// Return.
		return result;
	}

	/**
	 * Returns the current location as represented by an {@link ICategory}.
	 * 
	 * @param  hmContext		Context from the script.
	 * @return ICategory		The current location as an {@link ICategory}, or <code>null</code>.
	 * @throws AustinException	A populated AustinException.
	 */
	public static Object execute ( HashMap hmContext )
		throws AustinException {
		// Retrieve the context objects.
    	ICategoryTree tree = ( ICategoryTree ) hmContext.get( ScriptContextEnum.CURRENT_LOCATION_TREE_ENUM.db );
		String catId = ( String ) hmContext.get( ScriptContextEnum.CURRENT_LOCATION_ENUM.db );

		// Initialize the output.
		ICategory result = null;
		// A missing id or the sentinel "-1" means there is no current location, so the result
		// stays null. A missing tree also gives null.
		if(catId != null && !"-1".equals(catId)){
			if(tree != null){
				// The id is held in the context as a string and parsed here. A non-numeric value
				// throws NumberFormatException, which is not an AustinException.
				result = tree.getCategory(Integer.parseInt(catId));
			}
		}


		// Return.
        return result;
	}

	@Override
	public String getReturnType() {
		return null;
	}

	@Override
	public String getJava() {
		StringBuffer sb = new StringBuffer();
		// The emitted source calls the static execute method directly. It relies on a variable
		// named hmContext in the surrounding code and breaks if execute is renamed.
		sb.append( "GenGetCurrentLocationOperation.execute(hmContext )" );
		return sb.toString();
	}

	@Override
	public HashSet getImports(){
		HashSet hs = super.getImports();
		// Both category types are added to the parent's import set for the emitted code.
		hs.add( "com.ibm.ccd.content.interfaces.ICategoryTree" );
		hs.add( "com.ibm.ccd.content.interfaces.ICategory");
		return hs;
	}
	
}
