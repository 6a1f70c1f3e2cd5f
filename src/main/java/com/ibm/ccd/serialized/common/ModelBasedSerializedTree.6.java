package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.INode;

/**
 * An editable serialized tree that reads node information from an ICachedNodeProvider.
 */
public class ModelBasedSerializedTree extends EditableSerializedTree
{
	static final PosPath META_DATA_MAX_SPEC_VERSION_POS_PATH;

	/**
	 * Stores the version boxed as an Integer at the fixed metadata position.
	 */
	final void setMaxSpecVersion(int maxVersion)
	{
		set(META_DATA_MAX_SPEC_VERSION_POS_PATH, new Integer(maxVersion));
	}

	public boolean set(EntryPath entryPath, Object value) throws TypeConversionException
	{
		return set(entryPath, value, null);
	}

	public boolean set(EntryPath entryPath, Object value, IndexPath indexPath) throws TypeConversionException
	{
		// The location is validated before the node is looked up and the value converted.
		checkLocationExists(entryPath);

		PosPath posPath = entryPath.getPosPath();
		INode node = getNodeProvider().getNode(entryPath.getNodeId());
		// The inheritance flag is passed to the conversion and controls how null values are
		// treated.
		boolean nullsOverride = supportsInheritanceForEntryPath(entryPath);

		Object convertedValue = DBTypeUtility.convertValueForBasicType(value, node.getBasicType(), nullsOverride, null);

		//---------------------------------------------
		// Precision and fraction digit checks

		String bigValue = convertedValue.toString();
		// DB type number 1: decimal values
		if (DBTypeUtility.getDbTypeForBasicType(node.getBasicType()).num == 1)
		{
			// The facet-based checks need both totalDigits and fractionDigits; other decimal nodes
			// fall through to the precision check.
			if (node.getBasicType() == BasicTypeEnum.NUMBER_ENUM && node.hasTotalDigits() && node.hasFractionDigits() && bigValue != "")
			{
				int indexOfDecimalPoint = bigValue.indexOf('.');
				int indexOfExponent = bigValue.indexOf('E');
				long decimalpart =- 1;
				long partbeforedecimalpoint =- 1;
				int FractionDigits = node.getFractionDigits();
				int TotalDigits = node.getTotalDigits();
				
				
				// NaN has no digits to count and would pass the range checks, so it is rejected up
				// front.
				if(bigValue.equals("NaN"))
					throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_NUMBER_VALUE_IS,new Object[]{bigValue,entryPath.getAttrPath()}));				
				if(indexOfExponent<0)
				{
					if(indexOfDecimalPoint>=0)//If decimal point exists
					{
						// A ".0" suffix means no real fraction, so parsing is skipped and
						// decimalpart stays 0.
						if(bigValue.endsWith(".0"))//bigValue is a interger and has an decimal part 0, such as 1.0, 6.0
						{
							decimalpart = 0;							
						}else
						{
							if (bigValue.endsWith("0"))
							{	//drop one trailing zero of the decimal part
								// Trims one trailing zero so "1.50" is counted as two characters
								// after the dot rather than three.
								bigValue = bigValue.substring(0, bigValue.length()-1);
							}
							try
							{
								decimalpart = Long.parseLong(bigValue.substring(indexOfDecimalPoint+1,bigValue.length()));//read post decimal point
							}
							catch(NumberFormatException nfe)
							{
								throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_FRACTION_DIGITS_OF_IS,new Object[]{bigValue,entryPath.getAttrPath()}));		
							}
						}									
						// Fraction digits are counted from the string after the dot. With
						// FractionDigits 0 only a zero fraction such as "6.0" is accepted.
						if(((FractionDigits == 0)&&(decimalpart>0))||((FractionDigits!=0)&&((bigValue.length()-indexOfDecimalPoint-1)>FractionDigits)))
						{
							throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_FRACTION_DIGITS_OF_TOO,new Object[]{bigValue,entryPath.getAttrPath()}));		
						}
						
						try
						{
							partbeforedecimalpoint = Long.parseLong(bigValue.substring(0, indexOfDecimalPoint));//read before decimal point
							if(partbeforedecimalpoint<0)
								partbeforedecimalpoint=0-partbeforedecimalpoint;//partbeforedecimalpoint is negative.
						}
						catch(NumberFormatException nfe)
						{
							throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_TOTAL_NUMBER_OF_DIGITS_ILLEGAL,new Object[]{bigValue,entryPath.getAttrPath()}));		
						}
						// Integer digits plus declared fraction digits must fit TotalDigits:
						// "-12.34" with FractionDigits 2 counts 2+2 = 4, accepted when TotalDigits
						// is 4 or more.
						if(String.valueOf(partbeforedecimalpoint).length()+FractionDigits>TotalDigits)
							throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_TOTAL_NUMBER_OF_DIGITS_GREAT,new Object[]{bigValue,entryPath.getAttrPath()}));		
					}
				}else//indexOfExponent>=0
				{
					int postExponentNumber =Integer.parseInt(bigValue.substring(indexOfExponent+1));
					decimalpart = Long.parseLong(bigValue.substring(indexOfDecimalPoint+1,indexOfExponent));
					if(decimalpart>0)//decimal part>0, 1.23E4
					{
						// Counts fraction digits left after applying the exponent: for "1.23E-1"
						// that is 4-1-1-(-1) = 3, and for "1.23E4" it is -2, so a positive
						// exponent can absorb all fraction digits.
						if(((indexOfExponent-indexOfDecimalPoint-1-postExponentNumber)>FractionDigits))
						{
							throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_FRACTION_DIGITS_OF_TOO,new Object[]{bigValue,entryPath.getAttrPath()}));		
						}
					}else
					{//decimal part==0, 1.0E4
						if(decimalpart==0)
						{
							// For a mantissa fraction of 0, only a negative exponent creates
							// fraction digits: "1.0E-3" needs 3.
							if(((-postExponentNumber)>FractionDigits))
							{
								throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_FRACTION_DIGITS_OF_TOO,new Object[]{bigValue,entryPath.getAttrPath()}));		
							}
						}
					}
					// Integer digits are taken as exponent + 1 plus the declared fraction digits:
					// "1.5E4" with FractionDigits 2 needs 4+1+2 = 7 total digits.
					if(postExponentNumber+1+FractionDigits>TotalDigits)
					{
						throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_TOTAL_DIGITS_OF_TOO,new Object[]{bigValue,entryPath.getAttrPath()}));		
					}
				}
				// Range facets are checked after the digit checks, on the double value. The
				// else-if chain reports only the first violated bound.
				double theNumber = Double .parseDouble(bigValue); 
				if(node.hasMinExclusive() && theNumber<=node.getMinExclusive())
				{
					throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_DOES_NOT_SATISFY_MIN_VALUE_EXCLUSIVE,new Object[]{bigValue,entryPath.getAttrPath()}));
				}
				else if(node.hasMinInclusive() && theNumber<node.getMinInclusive())
				{
					throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_DOES_NOT_SATISFY_MIN_VALUE_INCLUSIVE,new Object[]{bigValue,entryPath.getAttrPath()}));
				}
				else if(node.hasMaxExclusive() && theNumber>=node.getMaxExclusive())
				{
					throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_DOES_NOT_SATISFY_MAX_VALUE_EXCLUSIVE,new Object[]{bigValue,entryPath.getAttrPath()}));
				}
				else if(node.hasMaxInclusive() && theNumber>node.getMaxInclusive())
				{
					throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_DOES_NOT_SATISFY_MAX_VALUE_INCLUSIVE,new Object[]{bigValue,entryPath.getAttrPath()}));
				}
				
			}
			else
			{
				int indexOfDot = bigValue.indexOf('.');
				int indexOfE = bigValue.indexOf('E');
				long decimalNumber =- 1;
				
				int definedPrecision = node.getPrecision();
				if(bigValue.equals("NaN"))
					throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_NUMBER_VALUE_IS,new Object[]{bigValue,entryPath.getAttrPath()}));				
				if(indexOfE<0)
				{	if(indexOfDot>=0)//If decimal point exists
					{
						if(bigValue.endsWith(".0"))//bigValue is a interger and has an decimal part 0, such as 1.0, 6.0
						{
							decimalNumber = 0;							
						}
						else
						{
							if (bigValue.endsWith("0"))
							{	//drop one trailing zero of the decimal part
								bigValue = bigValue.substring(0, bigValue.length()-1);
							}
							
							try
							{
								decimalNumber = Long.parseLong(bigValue.substring(indexOfDot+1,bigValue.length()));//read post decimal point
							}
							catch(NumberFormatException nfe)
							{
								throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_PRECISION_OF_IS_ILLEGAL,new Object[]{bigValue,entryPath.getAttrPath()}));
							}
						}
						// Precision 0 rejects any non-zero fraction, and otherwise the digits
						// after the dot may not exceed the precision: "1.234" fails precision 2.
						if(((definedPrecision == 0)&&(decimalNumber>0))||((definedPrecision!=0)&&(bigValue.length()-indexOfDot-1)>definedPrecision))
						{
							throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_PRECISION_OF_TOO_GREAT,new Object[]{bigValue,entryPath.getAttrPath()}));		
						}
					}

				}
				else//indexOfE>=0
				{
					int postExponentNumber =Integer.parseInt(bigValue.substring(indexOfE+1));
					decimalNumber = Long.parseLong(bigValue.substring(indexOfDot+1,indexOfE));
					if(decimalNumber>0)//decimal number>0, 1.23E4
					{
						// Same exponent adjustment as the fraction-digit check, compared against
						// the node precision.
						if(((indexOfE-indexOfDot-1-postExponentNumber)>node.getPrecision()))
						{
							throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_PRECISION_OF_TOO_GREAT,new Object[]{bigValue,entryPath.getAttrPath()}));		
						}
					}else
					{//decimal number==0, 1.0E4
						if(decimalNumber==0)
						{
							if(((-postExponentNumber)>node.getPrecision()))
							{
								throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_PRECISION_OF_TOO_GREAT,new Object[]{bigValue,entryPath.getAttrPath()}));		
							}
						}
					}
				}
				
			}
		}
		
		// DB type number 2: integer values
		if (DBTypeUtility.getDbTypeForBasicType(node.getBasicType()).num == 2 && node.hasTotalDigits())
		{
			//we have int type with total digits
			if(node.getBasicType() == BasicTypeEnum.INTEGER_ENUM && bigValue != "")
			{
				//first we need to convert to long
				long theInt = -1;
				int TotalDigits = node.getTotalDigits(); 
			
				try
				{
					theInt = Long.parseLong(bigValue);
				}
				catch(NumberFormatException nfe)
				{
					throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_TOTAL_NUMBER_OF_DIGITS_ILLEGAL,new Object[]{bigValue,entryPath.getAttrPath()}));								
				}
				if(theInt<0)//minus
				{
					
					// The string of a negative long includes the minus sign, so one is subtracted:
					// -123 has length 4 but 3 digits.
					if (String.valueOf(theInt).length()-1 > TotalDigits) {
						throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_TOTAL_NUMBER_OF_DIGITS_GREAT, new Object[] { bigValue, entryPath.getAttrPath() }));
					}
				}
				else
				{
					  if (String.valueOf(theInt).length() > TotalDigits) {
				        throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_TOTAL_NUMBER_OF_DIGITS_GREAT, new Object[] { bigValue, entryPath.getAttrPath() }));
				      }
				}
				// Range facets are compared as long values here, so no rounding through double
				// occurs.
				if(node.hasMinExclusive() && theInt<=node.getMinExclusive())
				{
					throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_DOES_NOT_SATISFY_MIN_VALUE_EXCLUSIVE,new Object[]{bigValue,entryPath.getAttrPath()}));
				}
				else if(node.hasMinInclusive() && theInt<node.getMinInclusive())
				{
					throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_DOES_NOT_SATISFY_MIN_VALUE_INCLUSIVE,new Object[]{bigValue,entryPath.getAttrPath()}));
				}
				else if(node.hasMaxExclusive() && theInt>=node.getMaxExclusive())
				{
					throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_DOES_NOT_SATISFY_MAX_VALUE_EXCLUSIVE,new Object[]{bigValue,entryPath.getAttrPath()}));
				}
				else if(node.hasMaxInclusive() && theInt>node.getMaxInclusive())
				{
					throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_DOES_NOT_SATISFY_MAX_VALUE_INCLUSIVE,new Object[]{bigValue,entryPath.getAttrPath()}));
				}
				
			}	
		}
		
		//---------------------------------------------
		// End of precision and fraction digit checks
		
		/*
		* Get indexPath (area 4 of the layout)
		*/
		IndexPath ip = (indexPath != null) ? indexPath : getIndexPathForPosPath(posPath, 4);
		// A negative final index means the value has no slot yet and is written by position path
		// below.
		int finalIndex = ip.getLastIndex();
		Object existingValue = null;
		try
		{
			existingValue = get(finalIndex, true);
		}
		catch (IllegalIndexForValueException e)
		{
			// An index with no value is reported as an invalid entry path for this attribute.
			throw new IllegalEntryPathForValueException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_SET_CALLED_WITH_INVALID_ENTRY,new Object[]{entryPath.getAttrPath()}),e);
		}
		boolean missingValue = (existingValue == SerializedTreeMissingObject.NON_EXISTENT_VALUE_SINGLE_OCCURRENCE) ? true : false;

		int locationCategoryId = entryPath.getLocationId();

		/*
		* If we cannot get the existing value, check to see
		* if that is because of missing pointers in the dir
		*/
		if (existingValue == SerializedTreeMissingObject.MULTIPLE_OCCURRENCE_VALUE_NOT_FOUND || missingValue)
		{
			// Parent directory indices of the index path
			int[] parent = ip.getParentIndices();
			int len = parent.length;

			// Check for missing pointers for nested single occurrence directories and non-existent
			// multiple occurrence directories.
			for (int indicesLevel = 0; indicesLevel < len; ++indicesLevel)
			{
				if (parent[indicesLevel] < 0)
				{

					/*****************
					*
					* Handle missing nested single-occurrence directories
					*
					******************/
					if (missingValue && (indicesLevel > 1))
					{
						// Get the node id at the current index level
						int missingNodeId = posPath.idAt(indicesLevel);

						// Get the parent of that node in the INode tree
						INode missingNode = getNodeProvider().getNode(missingNodeId).getParent();

						// Get the base index for the indicesLevel-1 node
						int baseIndexOfMissingNode = parent[indicesLevel - 1];

						// Get the index of the pointer in the indicesLevel-2 directory
						int pointerToFinalBaseIndex = scanDirForIndexReturningPointerToIndex(parent[(indicesLevel - 2)],
							baseIndexOfMissingNode);

						// Sync up the model for the missing pointer
						syncValueToModel(missingNode, baseIndexOfMissingNode, true, pointerToFinalBaseIndex,
							locationCategoryId);

						// After adding the missing entry to model and the pointer for it to the parent dir
						// re-calculate the index path
						parent = getIndexPathForPosPath(posPath, 4)
							.getDirIndices();

						// Move the index level back so the same level is checked again and clear
						// the missingValue
						indicesLevel = indicesLevel - 1;
						// Clearing the flag means the nested-directory repair runs at most once
						// per call.
						missingValue = false;
					}

					/********************************
					* Handle multiple occurrence node (raw id -69 marks a specific occurrence)
					********************************/
					else if ((posPath.rawIdAt(indicesLevel)) == -69)
					{
						// PosPath of the directory holding the occurrences
						PosPath posPathToOccurrenceMultiDirectory = posPath.subPosPath(0, indicesLevel);
						int nodeId = posPath.idAt(indicesLevel);
						INode multiNode = getNodeProvider().getNode(nodeId);
						int childOccur = posPath.posAt(indicesLevel);
						// An occurrence is added only when its position is at least the node's
						// minimum occurrence count.
						if (multiNode.getMinOccurrence() <= childOccur)
						{
							addChildOccurrence(posPathToOccurrenceMultiDirectory, nodeId, childOccur);
						}
						// Together with the loop increment this skips the following level after an
						// occurrence has been added.
						indicesLevel = indicesLevel + 1;
					}
				}
			}
		}

		boolean changedResult;
		// Writing is skipped when the stored value already equals the converted one, and false is
		// returned so callers see no change.
		if (!existingValue.equals(convertedValue))
		{
			// With no usable index the write goes through the position path, which also records
			// location data; otherwise the value is written in place at the known index.
			if ((missingValue) || (finalIndex < 0))
			{
				set(posPath, convertedValue);
			}
			else
			{
				setValueAtIndex(finalIndex, convertedValue, ip.getPointerToFinalIndex());
			}
			// Records 0 for an UnsetObject and 1 for any other value against the entry's location.
			rememberLocationHasData(locationCategoryId, value instanceof UnsetObject ? 0 : 1);
			changedResult = true;
		}
		else
		{
			changedResult = false;
		}

		return changedResult;
	}

	@Override
	public void set(PosPath posPath, Object value)
	{
		int locationId = posPath.getLocationId();
		// A location id of -1 has no location to record, so only the value is stored.
		if (locationId != -1)
		{
			rememberLocationHasData(locationId, value instanceof UnsetObject ? 0 : 1);
		}
		super.set(posPath, value);
	}

}
