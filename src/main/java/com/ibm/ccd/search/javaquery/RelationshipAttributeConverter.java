package com.ibm.ccd.search.javaquery;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.search.ast.AtomicAttribute;
import com.ibm.ccd.search.ast.AtomicPredicate;
import com.ibm.ccd.search.ast.CompoundPredicate;
import com.ibm.ccd.search.ast.ConstAttribute;
import com.ibm.ccd.search.ast.FromClause;
import com.ibm.ccd.search.ast.ISearchDataSource;
import com.ibm.ccd.search.ast.ISearchPredicate;
import com.ibm.ccd.search.ast.NamedAttribute;
import com.ibm.ccd.search.ast.NamedAttributeType;
import com.ibm.ccd.search.ast.SearchAST;
import com.ibm.ccd.search.ast.SearchAttribute;
import com.ibm.ccd.search.ast.SelectClause;
import com.ibm.ccd.search.ast.SpecDrivenAttribute;
import com.ibm.ccd.search.ast.WhereClause;
import com.ibm.ccd.search.ast.visitors.AbstractSearchNodeVisitor;
import com.ibm.ccd.search.parser.sym;
import com.ibm.ccd.search.query.SearchQuery;
import com.ibm.ccd.search.query.SearchResultSet;
import com.ibm.ccd.search.util.SearchUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * This class is used to convert a SearchAST for a query of the type:
 * Select item 
 * From catalog:name
 * Where rel/item/catalog:name = 'foo' AND rel/item/attr = 'value'.
 */

public class RelationshipAttributeConverter
{

	public static final String copyright = "Licensed Material - Property of Examplesoft "
			+ ", 5724-I68. Copyright Examplesoft 2000, 2007 - All Rights "
			+ "Reserved. US Government Users Restricted Rights - Use, duplication or disclosure"
			+ " restricted by GSA ADP Schedule Contract with Examplesoft.";

	/**
	 * Shared by every converted query. Each converted query selects only the item, whose id is
	 * read back from column RESULT_SET_ITEM_COLUMN.
	 */
	final static SearchAttribute[] SELECTABLES = new SearchAttribute[]
	{
		new SearchAttribute(new AtomicAttribute[]
		{ new NamedAttribute(NamedAttributeType.ITEM) }) };
	final static SelectClause SELECT_CLAUSE = new SelectClause(SELECTABLES);

	/**
	 * The node we are converting
	 */
	private INode m_relationshipNode;
	
	/**
	 * The value in the result set in which we can find the item id.
	 */
	public static final int RESULT_SET_ITEM_COLUMN = 1;

	/**
	 * Constructor.
	 */
	public RelationshipAttributeConverter()
	{
		super();
	}

	/**
	 * Convert this search AST to another search AST.
	 * @param relationshipNode The node being converted.
	 * @param relationshipSearchPredicates
	 *            The list of predicates applied to the relationship attribute
	 * @param searchDataSource
	 *            A search data source, which we need to pass on to the new
	 *            query.
	 * @return An instance of SearchAST.
	 */
	public SearchAST convert(INode relationshipNode, List relationshipSearchPredicates,
			ISearchDataSource searchDataSource)
	{
		// Held only so that the error messages in getCatalogName can report the path of the
		// relationship node.
		m_relationshipNode = relationshipNode;
		
		// This must run before computeWhereClause. It removes the catalog-name predicate from the
		// caller's list, so that predicate is not carried into the new where clause. The list
		// passed in is therefore modified.
		String catalogName = getCatalogName(relationshipSearchPredicates);

		FromClause fromClause = new FromClause(0, catalogName, null);
		// If the only predicate was the catalog name, the list is now empty and the where clause
		// is null, so the query selects every item in the catalog.
		WhereClause whereClause = computeWhereClause(relationshipSearchPredicates);

		// The catalog is looked up by name and attached after the FromClause is built. If the name
		// is unknown, whatever getCatalog returns for it ends up in the from clause.
		ICatalog catalog = searchDataSource.getCatalog(fromClause
				.getContainerName());
		fromClause.setContainer(catalog);
		SearchAST searchAST = new SearchAST(SELECT_CLAUSE, fromClause,
				whereClause);

		return searchAST;
	}

	/**
	 * Extract and remove the catalog restriction in the rel attribute
	 * predicates. If the catalog is not specified in the rel attribute
	 * predicates or the catalog is specified more than once,  we will raise an error.
	 * 
	 * @param relationshipSearchPredicates
	 *            The relationship attribute search predicates.
	 * @return The catalog name.
	 */
	String getCatalogName(List relationshipSearchPredicates)
	{
		String catalogName = null;

		Iterator atomicPredicateIterator = relationshipSearchPredicates.iterator();
		while (atomicPredicateIterator.hasNext())
		{
			AtomicPredicate atomicPredicate = (AtomicPredicate) atomicPredicateIterator.next();
			SearchAttribute lhs = atomicPredicate.getLhs();
			AtomicAttribute[] atomicAttributes = lhs.getAtomicAttributes();
			// Matches a left side of exactly four parts: item, then the relationship attribute,
			// then catalog, then name. A longer or shorter path is treated as an ordinary
			// attribute predicate.
			if (atomicAttributes.length==4 && 
				atomicAttributes[0] instanceof NamedAttribute &&
				((NamedAttribute)atomicAttributes[0]).getType()==NamedAttributeType.ITEM &&
				atomicAttributes[2] instanceof NamedAttribute &&
				((NamedAttribute)atomicAttributes[2]).getType()==NamedAttributeType.CATALOG &&
				atomicAttributes[3] instanceof NamedAttribute &&
				((NamedAttribute)atomicAttributes[3]).getType()==NamedAttributeType.NAME)
			{
				// A second catalog-name predicate on the same relationship node is an error, even
				// if it names the same catalog.
				if (catalogName==null)
				{
					// The right side is cast to String, so a catalog-name predicate with a
					// non-string constant fails here with a ClassCastException.
					catalogName = (String) atomicPredicate.getRhs().getValue();
					// Removing through the iterator keeps the loop valid while the list shrinks.
					atomicPredicateIterator.remove();
				}
				else
				{
					throw new AustinException(AustinContext
							.getCurrentContext().getErrorMessage(
									ResourceList.SEARCH_ERROR_CATALOG_NAME_SPECIFIED_MORE_THAN_ONCE,
									new Object[]
									{ m_relationshipNode.getPath(),catalogName, atomicPredicate.getRhs().getValue() }));
				}
			}
		}	
		
		// Reaching here with no catalog name means no predicate named a catalog, and that is an
		// error.
		if (catalogName!=null)
		{
			return catalogName;
		}
		else
		{
			throw new AustinException(AustinContext
					.getCurrentContext().getErrorMessage(
							ResourceList.SEARCH_ERROR_NO_CATALOG_NAME_SPECIFIED_FOR_REL_ATTR,
							new Object[]
							{ m_relationshipNode.getPath() }));
		}
	}

	/**
	 * @param relationshipPredicates
	 *            The search predicates within a set of relationship attributes.
	 * @return The where clause, evaluated over catalog.
	 */
	private WhereClause computeWhereClause(List relationshipPredicates)
	{
		// relationshipPredicates refer to attributes of the Form
		// rel:item:catalog:name.  We now replace rel:item with item. 
		
		List atomicPredicatesNew = new LinkedList();
		Iterator polyglotAtomicPredicateIterator = relationshipPredicates.iterator();

		while (polyglotAtomicPredicateIterator.hasNext())
		{
			AtomicPredicate atomicPredicateOld = (AtomicPredicate) polyglotAtomicPredicateIterator.next();

			SearchAttribute lhsOld = atomicPredicateOld.getLhs();
			AtomicAttribute[] atomicAttributesOld = lhsOld.getAtomicAttributes();
			// Drops the relationship step and keeps item as the head. For example, item/rel/attr
			// (3 parts) becomes item/attr (2 parts). Every left side must have at least two parts,
			// or the array size is negative or the assignment below goes out of bounds.
			AtomicAttribute[] atomicAttributesNew = new AtomicAttribute[atomicAttributesOld.length-1];
			atomicAttributesNew[0] =  new NamedAttribute(NamedAttributeType.ITEM);
			// Copies old parts 2..n-1 into new parts 1..n-2, so old part 1 (the relationship) is
			// skipped.
			for (int i=2; i<atomicAttributesOld.length; i++)
			{
				atomicAttributesNew[i-1] = atomicAttributesOld[i];
			}
			
			SearchAttribute lhsNew = new SearchAttribute(atomicAttributesNew);
			
			// Operator, right side and negation are kept unchanged. Only the attribute path is
			// rewritten.
			AtomicPredicate atomicPredicateNew = new AtomicPredicate(lhsNew,
					atomicPredicateOld.getOp(), atomicPredicateOld.getRhs(),
					atomicPredicateOld.isNot());
			atomicPredicatesNew.add(atomicPredicateNew);
		}

		WhereClause whereClause;
		// The list sizes decide the clause shape: nothing gives no clause, one predicate is used
		// as is, and two or more are joined into a compound.
		if (atomicPredicatesNew.size() == 0)
		{
			whereClause = null;
		}
		else if (atomicPredicatesNew.size() == 1)
		{
			AtomicPredicate atomicPredicate = (AtomicPredicate) atomicPredicatesNew
					.get(0);
			whereClause = new WhereClause(atomicPredicate);
		}
		else
		{
			CompoundPredicate compoundPredicate = convertListToCompoundPredicate(
					atomicPredicatesNew, 0);
			whereClause = new WhereClause(compoundPredicate);

		}

		return whereClause;
	}

	/**
	 * Convert the list into a compound predicate.
	 * 
	 * @param atomicPredicatesNew
	 *            The list of atomic predicates.
	 * @param index
	 *            The current index.
	 * @return The compound predicate equivalent of the list.
	 */
	private CompoundPredicate convertListToCompoundPredicate(
			List atomicPredicatesNew, int index)
	{
		int size = atomicPredicatesNew.size();

		// Builds a right-nested chain. For p0, p1, p2 this gives (p0, (p1, p2)), and for two
		// predicates just (p0, p1). It needs at least two elements, since size-2 and size-1 must
		// be valid indexes.
		if (index < size - 2)
		{
			// The same operator code 19 joins every pair, so all predicates combine the same way.
			return new CompoundPredicate((AtomicPredicate) atomicPredicatesNew
					.get(index), sym.OP_AND,
					convertListToCompoundPredicate(atomicPredicatesNew,
							++index));

		}
		else
		{
			return new CompoundPredicate((AtomicPredicate) atomicPredicatesNew
					.get(size - 2), sym.OP_AND,
					(AtomicPredicate) atomicPredicatesNew.get(size - 1));
		}

	}
	
	/**
	 * This method returns the subset of the conditions in the searchPredicate which 
	 * are of the type simplePredicate.where(relationship).simplePredicate.
	 * During the process, it adds the simplePredicate to simpleBinOpToAtomicMap.
	 * 
	 * @param dataSource The data source for the query.
	 * @param searchPredicate The full entire where predicate.
	 * @param locationCategoryTreeId The tree id referred based on the path.
	 * @param simpleBinOpToAtomicMap A map whose keys are Atomic Predicates.  
	 * As this method works, it inserts into simpleBinOpToAtomicMap the where simplePredicate.where(relationship).simplePredicate --> simplePredicate
	 * @return The list of simple predicates
	 */
	static List getSimplePredicateListForRelationshipAttrs(ISearchDataSource dataSource,
		ISearchPredicate searchPredicate, int locationCategoryTreeId, HashMap simpleBinOpToAtomicMap)
	{
		// Holds one converted predicate for each relationship node that has at least one
		// Java-attribute predicate.
		List atomicPredicates = new LinkedList();
		
		/* 
		 * Build an index from relationship node --> list of atomic predicates
		 * that traverse that relationship as their first step.
		 */
		HashMap relationshipNodeToPredicates = getRelationshipNodeToPredicates(searchPredicate);
		
		/*
		 * Now run through the Set, looking for entries with at least one predicate
		 * that has Java attributes.
		 */
		Iterator relationshipNodeIterator = relationshipNodeToPredicates.entrySet().iterator();
		while (relationshipNodeIterator.hasNext())
		{
			Map.Entry entry = (Map.Entry) relationshipNodeIterator.next();
			List atomicPredicatesForNode = (List) entry.getValue();
			
			/*
			 * Sift through the predicates.  If They are all pure SQL, remove the
			 * entry from the map and move onto the next entry.
			 */
			boolean allSql = true;
			AtomicPredicate atomicPredicate = null;
			Iterator atomicPredicatesIterator = atomicPredicatesForNode.iterator();
			while (atomicPredicatesIterator.hasNext())
			{
				atomicPredicate = (AtomicPredicate) atomicPredicatesIterator.next();
				// One predicate with Java attributes is enough to send the whole group for this
				// node through the catalog query. Groups that are all SQL are left to the normal
				// path.
				if (atomicPredicate.hasJavaAttributes())
				{
					allSql = false;
					break;
				}
			}
			if (allSql)
			{
				// Removing through the entry-set iterator also removes the node from the map, so
				// the map ends up holding only the nodes that were converted.
				relationshipNodeIterator.remove();
			}
			else
			{
				INode relationshipNode = (INode) entry.getKey();
				// This runs a catalog query now, while the predicate list is being built, and it
				// removes the catalog-name predicate from the node's list.
				AtomicPredicate apNew = getConvertedAtomicPredicateForRelationshipNode(
					dataSource,relationshipNode, atomicPredicatesForNode);
				SimpleBinOpPredicate sbop = convertAtomicPredicateToSimpleBinOp(apNew,locationCategoryTreeId);
				atomicPredicates.add(sbop);
				simpleBinOpToAtomicMap.put(atomicPredicate, sbop);
			}
		}
		return atomicPredicates;
	}
	
	/**
	 * For a given atomic predicate, we convert the predicate to a simple binary
	 * operatation predicate for querying catalog.
	 * @param atomicPredicate The input atomic predicate.
	 * @param locationCategoryTreeId The id of the location category tree.
	 * @return An instance of SimpleBinOpPredicate
	 */
	private static SimpleBinOpPredicate convertAtomicPredicateToSimpleBinOp(
			AtomicPredicate atomicPredicate, int locationCategoryTreeId)
	{
		SearchAttribute qa = atomicPredicate.getLhs();

		AtomicAttribute[] atomicAttributes = qa.getAtomicAttributes();
		// The last part of the path must be a SpecDrivenAttribute, or the cast fails. Its spec
		// path becomes the TextPath that is resolved against the location tree.
		AtomicAttribute finalAttribute = atomicAttributes[atomicAttributes.length - 1];
		SpecDrivenAttribute sda = (SpecDrivenAttribute) finalAttribute;
		String specPath = sda.getAttributePath();

		TextPath tp = new TextPath(specPath, locationCategoryTreeId);

		ConstAttribute constAttribute = atomicPredicate.getRhs();

		int simpleOp = atomicPredicate.getOp();
		SimpleBinOpPredicate simpleBinOpPredicate = new SimpleBinOpPredicate(tp,
				atomicPredicate.isNot(),
				simpleOp, constAttribute, sda.isOverride());

		return simpleBinOpPredicate;
	}

	/**
	 * Returns a Map whose keys are relationship nodes.  There is an entry for
	 * each relationship node.  The value is a list of atomic predicates.
	 * Each of the atomic predicates has attributes of the form
	 * relNode.(relationship/item)+
	 * 
	 * @param searchPredicate The where clause.  
	 * @return The map.
	 */
	static HashMap getRelationshipNodeToPredicates(ISearchPredicate searchPredicate)
	{
		HashMap relationshipNodeToPredicates = new HashMap();
		searchPredicate.accept(new AbstractSearchNodeVisitor() {

			/**
			 * This visitor method adds to the relationshipNodeToPredicates
			 * Map.
			 * 
			 * @see com.ibm.ccd.search.ast.visitors.ISearchNodeVisitor#visit(com.ibm.ccd.search.ast.AtomicPredicate)
			 */
			@Override
			public void visit(AtomicPredicate atomicPredicate)
			{
				SearchAttribute lhs = atomicPredicate.getLhs();
				// First step: validate the lhs.
				AtomicAttribute[] atomicAttributes = lhs
						.getAtomicAttributes();
				// Only paths whose second part is a spec attribute of relationship type are
				// grouped. More than two parts are needed so that something follows the
				// relationship step.
				if ((atomicAttributes.length > 2)
						&& (atomicAttributes[1] instanceof SpecDrivenAttribute))
				{
					SpecDrivenAttribute specAttribute = (SpecDrivenAttribute) atomicAttributes[1];
					if (specAttribute.getNode().getBasicType() == BasicTypeEnum.RELATIONSHIP_ENUM)
					{
						INode relationshipNode = specAttribute.getNode();
						// Predicates are grouped by the relationship node itself, so several
						// predicates that go through the same relationship share one list, in the
						// order they were visited.
						List l = (List) relationshipNodeToPredicates.get(relationshipNode);
						if (l==null)
						{
							l = new LinkedList();
							relationshipNodeToPredicates.put(relationshipNode,l);
						}
						l.add(atomicPredicate);
					}
				}
			}
		});
	return relationshipNodeToPredicates;
	}
	
	/**
	 * For a list of atomic predicates which select a single node in a tree,
	 * we create an atomic predicate of the form Where rel1/rel2/rel3/item equalsOneOf (....).
	 * We do this by querying the catalog.
	 * @param dataSource The data source for the predicate.
	 * @param relationshipNode The relationship node the predicates apply to.
	 * @param atomicPredicatesForNode The set of attributes.
	 */
	static AtomicPredicate getConvertedAtomicPredicateForRelationshipNode(
			ISearchDataSource dataSource, INode relationshipNode, List atomicPredicatesForNode)
	{
		RelationshipAttributeConverter relationshipAttributeConverter = new RelationshipAttributeConverter();
		SearchAST relationshipAttributeAST = relationshipAttributeConverter.convert(
			relationshipNode, atomicPredicatesForNode, dataSource);
		SearchQuery relationshipAttributeQuery = new SearchQuery(dataSource, relationshipAttributeAST);
		SearchResultSet srs = relationshipAttributeQuery.execute();
		// Ids are taken from the single selected column. If nothing matches, an empty id array
		// still yields a predicate.
		int[] itemIds = SearchUtils.getEntryIds(srs,RESULT_SET_ITEM_COLUMN);

		// The first predicate must still be in the list after convert has removed the catalog-name
		// one, so at least one other predicate per node is required.
		AtomicPredicate atomicPredicateFirst = (AtomicPredicate) atomicPredicatesForNode.get(0);
		SearchAttribute searchAttributeFirst = atomicPredicateFirst.getLhs();
		AtomicAttribute[] searchAttributeFirstAA = searchAttributeFirst.getAtomicAttributes();
		// Keeps only the item and relationship parts, so the new predicate tests the relationship
		// value against the found item ids.
		AtomicAttribute[] aaNew = new AtomicAttribute[]{searchAttributeFirstAA[0],searchAttributeFirstAA[1]}; 
		SearchAttribute searchAttribute = new SearchAttribute(aaNew);
		ConstAttribute constAttribute = new ConstAttribute(itemIds);
		AtomicPredicate atomicPredicate = new AtomicPredicate(searchAttribute,sym.OP_IN, constAttribute,false);

		return atomicPredicate;
	}
	
	
}
