/*
 * Resolves the data source objects that a parsed search query names, as a visitor over its syntax
 * tree. For a FROM clause it looks up the catalog, category tree or collaboration area by name and
 * stores the container back on the clause, so later visits reuse it. For a spec-driven attribute
 * it resolves the attribute's node and, for link nodes, records which catalog the link points to.
 * The link lookup reads the FROM clause given to the constructor, so that clause should be
 * resolved first.
 */
package com.ibm.ccd.search.ast.visitors;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.search.ast.FromClause;
import com.ibm.ccd.search.ast.ISearchDataSource;
import com.ibm.ccd.search.ast.SpecDrivenAttribute;
import com.ibm.ccd.search.exceptions.SearchQueryGenerationException;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

public class PopulateFromDBVisitor extends AbstractSearchNodeVisitor
{
   public static final String copyright = "" + "Licensed Material - Property of Example , 5724-I68. "
      + "Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
      + "US Government Users Restricted Rights - Use, duplication or disclosure "
      + "restricted by GSA ADP Schedule Contract with Example Corp.";

   /**
    * Source of every catalog, category tree, collaboration area and node lookup in both visit
    * methods.
    */
   private ISearchDataSource m_dataSource;
   /**
    * Read only when a spec-driven attribute is a link, to find the catalog whose link settings
    * apply.
    */
   private FromClause m_fromClause;

   /**
    * Constructor
    * @param dataSource
    * @param fromClause
    */
   public PopulateFromDBVisitor(ISearchDataSource dataSource, FromClause fromClause)
   {
      m_dataSource = dataSource;
      m_fromClause = fromClause;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.ccd.search.ast.visitors.AbstractSearchNodeVisitor#visit(com.ibm.ccd.search.ast.FromClause)
    */
   @Override
   public void visit(FromClause fromClause)
   {
      String containerName = fromClause.getContainerName();
      IContainer container = fromClause.getContainer();
      // A container already set on the clause is kept as is, so the type switch and its lookups
      // run only on the first visit.
      if (container == null)
      {
         // 0 = catalog, 1 = category tree, 2 = collaboration area
         switch (fromClause.getContainerType())
         {
            case FromClause.CATALOG:
            {
               container = m_dataSource.getCatalog(containerName);
               break;
            }
            case FromClause.HIERARCHY:
            {
               container = m_dataSource.getCategoryTree(containerName);
               break;
            }
            case FromClause.COLLABORATION_AREA:
            {
               // A missing collaboration area fails here with its own message, before the generic
               // container check below.
               ICollaborationArea colArea = m_dataSource.getCollaborationArea(containerName);
               if (colArea != null)
               {
                  container = colArea.getContainer();
               }
               else
               {
                  throw new SearchQueryGenerationException(AustinContext
                     .getCurrentContext().getMessage(
                        ResourceList.SEARCH_ERROR_INVALID_COLLABORATION,
                        new Object[] {containerName}), null, null);
               }
               break;
            }
            default:
            {
               // An unknown container type fails without naming the container, since the message
               // gets no arguments.
               throw new SearchQueryGenerationException(AustinContext
                  .getCurrentContext().getMessage(
                     ResourceList.SEARCH_ERROR_INVALID_FROM_CLAUSE_TYPE), null, null);
            }
         }
         // Stored even when a catalog or tree lookup returned null; the check below then throws.
         fromClause.setContainer(container);
      }
      
      // Catches catalog and category tree names that resolved to nothing, reporting the container
      // name.
      if (container == null)
      {
         throw new SearchQueryGenerationException(AustinContext.getCurrentContext()
            .getMessage(ResourceList.SEARCH_ERROR_INVALID_CONTAINER,
               new Object[] {containerName}), null, null);
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.ccd.search.ast.visitors.AbstractSearchNodeVisitor#visit(com.ibm.ccd.search.ast.SpecDrivenAttribute)
    */
   @Override
   public void visit(SpecDrivenAttribute attribute)
   {
      String specName = attribute.getSpecName();
      String attrPath = attribute.getAttributePath();
      // The resolved node is stored on the attribute whether or not it is a link.
      INode node = m_dataSource.getNode(specName, attrPath);
      attribute.setNode(node);

      if (node.isLink())
      {

         // The catalog lookup uses the FROM clause given to the constructor, not the one passed to
         // visit(FromClause). Its container, once set, is used as is, so a collaboration area
         // gives its own catalog; a category tree gives none.
         ICatalog fromCatalog = m_fromClause.getContainer() instanceof ICatalog ? (ICatalog) m_fromClause.getContainer()
                                              : m_dataSource.getCatalog(m_fromClause.getContainerName());
         // With no catalog found there is no linked lookup, and the attribute's linked id is left
         // untouched.
         ICatalog linkedCatalog = fromCatalog == null ? null
                                              : fromCatalog.getLinkedCatalogForNode(node.getId());

         if (linkedCatalog != null)
         {

            int linkedCtgId = linkedCatalog.getId();
            // The linked container id is the linked catalog's own id.
            attribute.setLinkedContainerId(linkedCtgId);

         }

      }
   }

}
