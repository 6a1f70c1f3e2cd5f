/*
 * Chooses the positional-path predicate for a simple predicate: binary-operator predicates get
 * PosPathBinOpPredicate, and every other predicate is cast to SimpleLocCatPredicate and wrapped in
 * PosPathLocCatPredicate.
 */
package com.ibm.ccd.serialized.parser;

import com.ibm.ccd.serialized.interfaces.IPosPathPredicate;
import com.ibm.ccd.serialized.interfaces.ISimplePredicate;

/**
 * This class is used to generate valid IPosPathPredicates 
 */
public class PosPathPredicateFactory {
	public final static String copyright = "Licensed Material - Property of Acme Ltd , 5724-I68. Copyright Acme Ltd 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";

	public PosPathPredicateFactory() {
		super();
	}

	public static IPosPathPredicate getPosPathPredicate(ISimplePredicate simplePredicate) {
		IPosPathPredicate pp = null;
		if (simplePredicate instanceof SimpleBinOpPredicate) {
			pp = new PosPathBinOpPredicate((SimpleBinOpPredicate)simplePredicate);
		} else {
			// A predicate of any other type fails this cast with ClassCastException, and the
			// constructor throws AustinException when the named category tree does not exist.
			pp = new PosPathLocCatPredicate((SimpleLocCatPredicate)simplePredicate);
		}
		return pp;
	}
}
